/*
 * Shows the goods search screen with a history of past keywords. A search tap trims the typed text
 * and records it in the ACache entry under "Words" unless it is already there. It then refreshes
 * the history tags and opens SearchResultGoodsActivity with the keyword as the "SearchWords"
 * extra. The cached SaveWordBase is read in initView2 and again inside searchWords, and is kept in
 * savewokbase so onResume can hand it to a fresh SkuAdapters that fills searchHistoryFlow. Tapping
 * a history tag opens the results without touching the history, and the delete-history icon asks
 * for confirmation before removing the cache entry and emptying the flow layout.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.home.productdetail.SkuAdapters;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.SaveWordBase;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;

//商品搜索页面
public class SearchClassifyGoodsActivity extends BaseActivity implements SkuAdapters.OnClickListener{
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.classify_search)
    LinearLayout classifySearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.search_history_flow)
    CustomFlowLayout searchHistoryFlow;
    @BindView(R.id.iv_delete_et)
    ImageView ivDeleteEt;
    /**
     * Keyed store for the history; the list lives under the "Words" key as a SaveWordBase.
     */
    private ACache mAcache;
    private SkuAdapters mSkuAdapters;
    /**
     * Last history read from the cache, or null when none is stored; onResume passes it to the
     * adapter.
     */
    private SaveWordBase savewokbase;
    /**
     * The cached list that searchWords appends to; it is only set when a history already exists.
     */
    List<String> historyWords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_classify_goods;
    }

    @Override
    protected void initView2() {
        mAcache = ACache.get(activityContext);
        // Null on first run or after the history was cleared, in which case onResume shows no
        // tags.
        savewokbase = (SaveWordBase) mAcache.getAsObject("Words");

    }

    @Override
    protected void initData2() {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag){
            case "":


                break;
        }

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }



    @OnClick({R.id.iv_go_back, R.id.tv_search, R.id.iv_delete_history, R.id.iv_delete_et})
    public void OnClick(View view) {


        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.tv_search:
                // Trimmed, so "tea" and " tea " count as the same history entry.
                searchWords(etSearch.getText().toString().trim());
                break;
            case R.id.iv_delete_history:
                showCustomDialog();
                break;
            case R.id.iv_delete_et:
                // Only clears the box; nothing is searched and the history stays.
                etSearch.setText("");

                break;


        }
    }

    /**
     * Empty input is ignored. With no cache, a one-item list is stored. Otherwise the word is
     * compared with each entry by exact, case-sensitive equals, and a match opens the results at
     * once without storing or redrawing anything. A new word goes to the end, so history ["tea"]
     * plus "cup" becomes ["tea", "cup"], oldest first.
     */
    private void searchWords(String searchWords) {
                if(TextUtils.isEmpty(searchWords)){
                    return;
                }
                // Shown again here because the delete dialog sets it INVISIBLE.
                searchHistoryFlow.setVisibility(View.VISIBLE);
                savewokbase = (SaveWordBase) mAcache.getAsObject("Words");
                SaveWordBase saveBasse = new SaveWordBase();
                if (savewokbase == null){//第一次如果缓存为空
                    List<String> tempList = new ArrayList<>();
                    tempList.add(searchWords);
                    saveBasse.setListWords(tempList);
                    mAcache.put("Words",saveBasse);
                }else {

                    historyWords = savewokbase.getListWords();
                    for (String item:historyWords) {
                        //判断重复添加
                        if (searchWords.equals(item)) {
                            goToSearchResult(searchWords);
                            return ;//如果要添加的字符串已经存在缓存中  直接返回
                        }
                    }
                    historyWords.add(searchWords);
                    saveBasse.setListWords(historyWords);
                    mAcache.put("Words",saveBasse);
                }
                // Read back from the cache so the adapter gets exactly what was stored;
                // mSkuAdapters exists because onResume builds it before the screen can take taps.
                savewokbase = (SaveWordBase) mAcache.getAsObject("Words");
                if (savewokbase != null){
                    mSkuAdapters.setSaveWorkBase(savewokbase);
            }

        goToSearchResult(searchWords);

}

    void goToSearchResult(String searchWords){
        Intent intent = new Intent(activityContext, SearchResultGoodsActivity.class);
        intent.putExtra("SearchWords",searchWords);
        startActivity(intent);
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // SearchClassifyGoodsActivity_ViewBinding; binding looks views up in the decor view, so
        // the layout must already be set when super.onCreate returns.
        ButterKnife.bind(this);
    }


    private void showCustomDialog() {
        //自定义的dialog
        CustomContentDialog dialog = new CustomContentDialog(SearchClassifyGoodsActivity.this);
        dialog.setContentTxt("确定删除全部纪录");
        dialog.setConfirmTxt("确定");
        dialog.setCancleTxt("取消");
        // The dialog's buttons are told apart by id, so they must carry
        // dialog_search_delete_cancel and dialog_search_delete_conform.
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.dialog_search_delete_cancel:
                        dialog.dismiss();

                        break;
                    //确定按钮
                    case R.id.dialog_search_delete_conform:
                        //清空搜索记录
                        mAcache.remove("Words");
                        // After the cache entry is removed, the flow layout is hidden, painted
                        // white and emptied, so the old tags vanish at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                searchHistoryFlow.setVisibility(View.INVISIBLE);
                                searchHistoryFlow.setBackgroundColor(ContextCompat.getColor(activityContext,R.color.white));
                                searchHistoryFlow.removeAllViews();
                            }
                        });

                        dialog.dismiss();


                        break;
                }
            }
        });

        dialog.show();
        //设置窗口大小
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is set after show() to 70% of the display width, cast down to int; a
        // 1080-pixel-wide display gives 756.
        lp.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(lp);
    }

    @Override
    protected void onResume() {
        // A new adapter is built on every resume, so the tags are rebuilt from savewokbase when
        // the user returns from the results screen.
        mSkuAdapters = new SkuAdapters(activityContext,searchHistoryFlow);
        mSkuAdapters.setOnClickListener(this);
        if (savewokbase != null){
            mSkuAdapters.setSaveWorkBase(savewokbase);}
        super.onResume();

    }

    @Override
    public void onItemClickListener(int position, String text) {
        // A tag tap searches for its text directly, leaving the history order unchanged.
        goToSearchResult(text);
    }

}

/*
 * Search screen for goods. It keeps a cached history of search words, shows hot words fetched by a
 * presenter, and on a search swaps the history panel for a tabbed pager of result fragments: one
 * with category id 0, then one per product category. initData creates the presenter and cache and
 * starts the hot-word request; init, which needs that presenter, asks for categories. Both replies
 * come back through showResult, keyed by a method tag. A search saves the word under the cache key
 * GoodsWords and, one second later, posts a sticky EventBus event carrying the keyword.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.adapter.home.productdetail.SkuAdapters;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.model.base.home.SaveWordBase;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.HotSearchModel;
import com.prinevel.store.mvp.model.WholeSaleHomeCategoryModel;
import com.prinevel.store.mvp.presenter.SearchGoodsPresenter;
import com.prinevel.store.mvp.ui.fragment.SearchWordsGoodsFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchWordsGoodsActivity extends BaseFragmentActivity implements IBaseView, SkuAdapters.OnClickListener {

    //----------------widget--start------------------------
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    /**
     * This id comes from com.m7.imkfsdk's R, not from com.prinevel.order.R.
     */
    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete_et)
    ImageView ivDeleteEt;
    @BindView(R.id.classify_search)
    LinearLayout classifySearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.search_history_flow)//搜索历史  搜索记录
    CustomFlowLayout searchHistoryFlow;//搜索历史容器
    @BindView(R.id.searchHistoryFlowHot)//热门搜索
    CustomFlowLayout searchHistoryFlowHot;
    @BindView(R.id.ll_history_words)
    LinearLayout llHistoryWords;
    @BindView(R.id.fl_data)
    FrameLayout flData;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    //--------------------------end------------------------
    private List<String> mTabName = new ArrayList<>();
    /**
     * Pages of the pager, index-aligned with mTabName; addCategory rebuilds both together and the
     * pager adapter reads them directly.
     */
    private List<SearchWordsGoodsFragment> mFragments = new ArrayList<>();
    private SearchGoodsPresenter mPresenter = null;

    /**
     * Adapter for the hot-word flow; created only when the hot-word reply has at least one entry.
     */
    private SkuAdapters mSkuAdapter;
    /**
     * Adapter for the history flow; recreated on every onResume, and searchWords refreshes it
     * through this field.
     */
    private SkuAdapters mSkuAdapters;
    private SaveWordBase hotWords;
    /**
     * Last history read from the cache; null when nothing has been saved yet.
     */
    private SaveWordBase savewokbase;
    private ACache mAcache;
    private RLoadingDialog loadingDialog;
    private String wholesaleSEQ = "";
    private String businessSeq = "";

    /**
     * Static, so the delayed event in showSearchResult sends whatever keyword is current when it
     * fires, not necessarily the one passed in.
     */
    public static String mSearchWords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {

        // init calls this presenter, so it must exist before init runs.
        mPresenter = new SearchGoodsPresenter(this, this);
        mAcache = ACache.get(mContext);

        // If an extra is absent these become null, replacing the "" defaults.
        businessSeq = getIntent().getStringExtra("businessSeq");
        wholesaleSEQ = getIntent().getStringExtra("wholesaleSEQ");
        // Read here so onResume can show the saved history on first display.
        savewokbase = (SaveWordBase) mAcache.getAsObject("GoodsWords");
        loadingDialog = new RLoadingDialog(mContext, false);

        mPresenter.getHotSearch(businessSeq);
    }

    @Override
    protected void init() {
        //热门搜索
        searchHistoryFlowHot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // The reply arrives in showResult under tag wholesale_Product_Category, as JSON text.
        mPresenter.getProductCategory(wholesaleSEQ);
    }


    @OnClick({R.id.iv_go_back, R.id.iv_delete_et, R.id.tv_search, R.id.iv_delete_history})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_delete_et:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                // Surrounding spaces are dropped; an empty result is ignored by searchWords.
                String trim = etSearch.getText().toString().trim();
                searchWords(trim);
                break;
            case R.id.iv_delete_history:
                showCustomDialog();
                break;
        }
    }

    /**
     * Builds a new history adapter over searchHistoryFlow each time the screen resumes and fills
     * it from savewokbase, which searchWords keeps current, so returning here shows the latest
     * saved words.
     */
    @Override
    protected void onResume() {
        //搜索历史
        mSkuAdapters = new SkuAdapters(mContext, searchHistoryFlow);
        mSkuAdapters.setOnClickListener(this);
        if (savewokbase != null) {
            mSkuAdapters.setSaveWorkBase(savewokbase);
        }
        super.onResume();
    }

    /**
     * 搜索操作
     *
     * @param trim
     */

    private void searchWords(String trim) {
        // Empty or null input does nothing: no history entry, no view change, no event.
        if (TextUtils.isEmpty(trim)) return;
        searchHistoryFlow.setVisibility(View.VISIBLE);
        // Reread from the cache rather than relying on the field, so the duplicate check sees what
        // was last stored.
        savewokbase = (SaveWordBase) mAcache.getAsObject("GoodsWords");
        SaveWordBase saveWordBase = new SaveWordBase();//存储类
        if (savewokbase == null) {
            List<String> listWords = new ArrayList<>();
            listWords.add(trim);
            saveWordBase.setListWords(listWords);
            mAcache.put("GoodsWords", saveWordBase);
        } else {
            // searchWordList is the list held by the cached object; a new word is appended to it
            // and saved again, wrapped in a new SaveWordBase.
            searchWordList = savewokbase.getListWords();
            for (String s : searchWordList) {
                // A word already in history is neither added again nor moved; the result is shown
                // at once. Example: with history [shoe, bag], searching bag leaves it unchanged,
                // while searching hat saves [shoe, bag, hat].
                if (trim.equals(s)) {
                    showSearchResult(trim);
                    return;
                }
            }
            searchWordList.add(trim);
            saveWordBase.setListWords(searchWordList);
            mAcache.put("GoodsWords", saveWordBase);
        }
        // Reads back what was just stored so the history flow shows the saved list.
        savewokbase = (SaveWordBase) mAcache.getAsObject("GoodsWords");
        if (savewokbase != null) {
            //刷新搜索历史
            mSkuAdapters.setSaveWorkBase(savewokbase);
        }

        showSearchResult(trim);
    }

    /**
     * 清空搜索历史
     */
    private void showCustomDialog() {
        // Confirmation dialog; its listener tells the two buttons apart by view id.
        final CustomContentDialog dialog = new CustomContentDialog(this);
        dialog.setContentTxt("确定删除全部纪录");
        dialog.setConfirmTxt("确定");
        dialog.setCancleTxt("取消");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_search_delete_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_search_delete_conform:
                        // Removes the whole history key, so the next search starts a new one-word
                        // list.
                        mAcache.remove("GoodsWords");
                        // Hides and empties the history flow, so the words leave the screen as
                        // well as the cache.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                searchHistoryFlow.setVisibility(View.INVISIBLE);
                                searchHistoryFlow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                searchHistoryFlow.removeAllViews();
                            }
                        });
                        dialog.dismiss();
                        break;
                }
            }
        });

        dialog.show();
        SetViewUtils.setPositionDialog(SearchWordsGoodsActivity.this, dialog, -2.0, 0.7, Gravity.CENTER);
    }

    @Override
    public void showLoading(String methodTag) {
        // The checks keep show and dismiss from repeating when requests overlap; the tag is
        // unused, so all requests share one dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException throwable, String methodTag) {
        // Every failed request shows the same message, whatever its tag.
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "hot_search":// 搜索热词
                // Relies on the presenter passing a List<HotSearchModel> for this tag; an empty
                // list leaves the hot flow untouched.
                List<HotSearchModel> hotSearchModels = (List<HotSearchModel>) object;
                if (hotSearchModels.size() > 0) {
                    mSkuAdapter = new SkuAdapters(mContext, searchHistoryFlowHot);
                    mSkuAdapter.setOnClickListener(this);
                    List<String> hotWordList = new ArrayList<>(hotSearchModels.size());
                    for (HotSearchModel model : hotSearchModels) {
                        // Blank keywords are skipped, so fewer words can be shown than the reply
                        // holds.
                        if (!TextUtils.isEmpty(model.getKeyWord())) {
                            hotWordList.add(model.getKeyWord());
                        }
                    }
                    // hotWords is reused across replies; each reply replaces its word list.
                    if (hotWords == null) {
                        hotWords = new SaveWordBase();
                    }
                    hotWords.setListWords(hotWordList);
                    mSkuAdapter.setSaveWorkBase(hotWords);
                }

                break;
            case "wholesale_Product_Category":
                // 商城商品分类列表
                if (!TextUtils.isEmpty(object.toString())) {
                    Type type = new TypeToken<List<WholeSaleHomeCategoryModel>>() {
                    }.getType();
                    List<WholeSaleHomeCategoryModel> list = new Gson().fromJson(object.toString(), type);

                    addCategory(list);
                }
                break;
        }
    }

    private void addCategory(List<WholeSaleHomeCategoryModel> list) {
        // Clearing first makes a repeated reply rebuild the tabs instead of adding to them.
        // Example: three categories give four tabs, the first with category id 0, then the ids in
        // reply order.
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(SearchWordsGoodsFragment.newInstance(0, businessSeq, wholesaleSEQ));
        for (WholeSaleHomeCategoryModel dataBean : list) {
            mTabName.add(dataBean.getName());
            mFragments.add(SearchWordsGoodsFragment.newInstance(dataBean.getId(), businessSeq, wholesaleSEQ));
        }

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The adapter is set before setupWithViewPager, which takes tab titles from getPageTitle.
        viewPager.setAdapter(adapter);
        layoutTab.setupWithViewPager(viewPager);
        SetViewUtils.reflex(layoutTab);
        // Color value 0 is fully transparent.
        layoutTab.setBackgroundColor(0);
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps straight to the page without the slide animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the activity's two lists directly, so they must stay the same length; getPageTitle
     * throws if mTabName is shorter than mFragments.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    //=============================================文本显示之后跳转到搜索结果页面==========================

    void showSearchResult(String keyword) {

        mSearchWords = keyword;
        // The first search swaps the history panel for the results frame; later searches find it
        // already visible and skip this.
        if (flData.getVisibility() == View.GONE) {
            flData.setVisibility(View.VISIBLE);
            llHistoryWords.setVisibility(View.GONE);
        }

        // The event is sent a second later and is sticky, so a subscriber that registers
        // afterwards still receives it. The payload is read from mSearchWords when it fires, so
        // two searches within that second both send the later word.
        llHistoryWords.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), mSearchWords));
            }
        }, 1000);
    }

    /**
     * Holds the history list from the most recent searchWords call that found saved history.
     */
    List<String> searchWordList;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none appear after the screen closes; mContext must be an
        // Activity for the cast.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
    }

    @Override
    public void onItemClickListener(int position, String str) {
        searchWords(str);
    }
}

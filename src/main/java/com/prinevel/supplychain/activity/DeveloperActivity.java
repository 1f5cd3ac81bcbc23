/*
 * Shows a partner-invitation poster built from a JSON list item passed in the "data" extra, with
 * buttons to share the poster or copy its link. initView2 parses the extra with Gson, loads the
 * poster image with Glide and picks a title by checking the menu name for an agent-tier keyword.
 * The share and copy clicks read the fields that parse filled in. No request goes through the base
 * screen's result callbacks, so they are all empty.
 */
package com.prinevel.supplychain.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.DeveloperBean;

/**
 * @描述 发展小伙伴
 */
public class DeveloperActivity extends BaseActivity {

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    /**
     * Filled only by initView2. All stay null when the extra is missing or empty.
     */
    private String url;
    private String PosterUrl;
    private String tile;
    private String tileName;
    private String content;

    @Override
    protected void initData2() {

    }



    /**
     * Puts the link on the clipboard as plain text with no label, and confirms with a toast.
     */
    private void copy(String url) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, url);
        manager.setPrimaryClip(clipData);
        ToastUtil.show(activityContext, "复制链接成功");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develope;
    }

    @Override
    protected void initView2() {
        // Gson throws on malformed JSON here, while an empty or missing extra skips the whole
        // block.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)){
            DeveloperBean.DataBean.ListBean listBean = new Gson().fromJson(data, DeveloperBean.DataBean.ListBean.class);
            if (listBean != null){
                PosterUrl = listBean.getPosterUrl();
                tile = listBean.getTitle();
                tileName = listBean.getMenuName();
                content = listBean.getContent();
                Glide.with(activityContext)
                        .load(PosterUrl)
                        .apply(new GlideOptions().commonLoad())
                        .into(ivPoster);
                url = listBean.getUrl();
                // The keywords are checked in order and the first match wins. A name with none of
                // the four keeps the layout's default title.
                if (!TextUtils.isEmpty(tileName)){
                    if (tileName.contains("省级")){
                        tvTitle.setText("邀请加盟成为省级代理商");
                    }else if (tileName.contains("市级")){
                        tvTitle.setText("邀请加盟成为市级代理商");
                    }else if (tileName.contains("县级")){
                        tvTitle.setText("邀请加盟成为县级代理商");
                    }else if (tileName.contains("镇级")){
                        tvTitle.setText("邀请加盟成为镇级代理商");
                    }
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.iv_return, R.id.rl_share, R.id.rl_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_share:
                // Shares the poster image URL along with the title and content from the parsed
                // item.
                UmShareUtil.startShareImage(DeveloperActivity.this,PosterUrl,tile,content);
                break;
            case R.id.rl_copy:
                // Copies the item's url field, not the poster URL.
                copy(url);
                break;
        }
    }

    /**
     * Empty because this screen sends no presenter requests, so no results or errors arrive here.
     */
    @Override
    public void showResult(Object object, String type) {

    }

    @Override
    public void showError(ApiException e, String type) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String type) {

    }

    @Override
    public void closeLoading(String type) {

    }

}

/*
 * Shows an invitation poster built from a JSON item passed in the launching intent under the
 * "data" extra, and lets the user go back, copy the item's link or share the poster. initView2
 * parses the extra with Gson and keeps the poster URL, title, content and link in fields. It loads
 * the poster through Glide and picks a heading from the menu name. The click handler later reads
 * those same fields, so they stay null if the extra is missing, empty or parses to nothing. The
 * base class's loading, error, result and toast callbacks are left empty.
 */
package com.prinevel.largemerchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.prinevel.largemerchant.model.DeveloperBean;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;

public class DeveloperActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Poster image address; it is loaded into ivPoster and also passed to the share call as the
     * image.
     */
    private String PosterUrl;
    /**
     * Share title and the link that the copy button puts on the clipboard; both are null until
     * initView2 parses an item.
     */
    private String tile, url;
    /**
     * Menu name, used only to choose the heading text.
     */
    private String tileName;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develope;
    }

    @Override
    protected void initView2() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // isEmpty covers both a missing extra (null) and an empty string, so no parse is attempted
        // in either case.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // The null check below covers input that Gson maps to no object, such as the JSON
            // literal null.
            DeveloperBean.DataBean.ListBean item = gson.fromJson(data, DeveloperBean.DataBean.ListBean.class);
            if (item != null) {
                PosterUrl = item.getPosterUrl();
                tile = item.getTitle();
                tileName = item.getMenuName();
                content = item.getContent();
                Glide.with(activityContext).load(PosterUrl).apply(new GlideOptions().commonLoad()).into(ivPoster);
                url = item.getUrl();
                if (!TextUtils.isEmpty(tileName)) {
                    // Level keywords are tested in a fixed order (province, city, county, town)
                    // and the first match wins, so a name containing both 市级 and 县级 gets the city
                    // heading; a name with none of them leaves the layout's heading unchanged.
                    if (tileName.contains("省级")) {
                        tvTitle.setText("邀请加盟成为省级代理商");
                    } else if (tileName.contains("市级")) {
                        tvTitle.setText("邀请加盟成为市级代理商");
                    } else if (tileName.contains("县级")) {
                        tvTitle.setText("邀请加盟成为县级代理商");
                    } else if (tileName.contains("镇级")) {
                        tvTitle.setText("邀请加盟成为镇级代理商");
                    }
                }

            }
        }

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; those fields
        // are null before this call.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the return, copy and share views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_return, R.id.rl_copy, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_copy:
                copy(url);
                break;
            case R.id.rl_share:
                // Shares the poster image together with the title and content text, all of them
                // read from fields set in initView2.
                UmShareUtil.startShareImage(this, PosterUrl, tile, content);
                break;
        }
    }

    /**
     * Puts the given text on the system clipboard as an unlabeled plain-text clip, replacing the
     * current clip, and then shows a confirmation toast.
     */
    private void copy(String spannableString) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, spannableString);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.show(activityContext, "复制链接成功");
    }

    @Override
    public void showLoading(@Nullable String methodTag) {

    }

    @Override
    public void closeLoading(@Nullable String methodTag) {

    }

    @Override
    public void showError(ApiException e, @Nullable String methodTag) {

    }

    @Override
    public void showResult(Object response, @Nullable String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}

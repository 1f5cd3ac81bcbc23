/*
 * Shows an invitation poster described by one list item passed in as JSON, and lets the user copy
 * its link or share the poster. initView2 parses the "data" extra with Gson and stores the poster
 * URL, title, content and link in fields. It then loads the poster with Glide and picks a heading
 * from the menu name. onViewClicked later reads those stored fields to copy or share. The
 * base-class loading, error and result callbacks are empty because nothing here starts a request.
 */
package com.prinevel.provincialagent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.prinevel.provincialagent.model.DeveloperBean;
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
    /**
     * Poster image URL, loaded into ivPoster and passed to the share helper. It and the fields
     * below stay null when the "data" extra is missing or empty, and copy and share then receive
     * null.
     */
    private String PosterUrl;
    private String tile;
    private String tileName;
    private String content;
    /**
     * Link that the copy button puts on the clipboard.
     */
    private String url;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develope;
    }

    @Override
    protected void initView2() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // Only runs for a non-empty extra, so the JSON always describes a single list item.
            DeveloperBean.DataBean.ListBean listBean = gson.fromJson(data, DeveloperBean.DataBean.ListBean.class);
            if (listBean != null) {
                PosterUrl = listBean.getPosterUrl();
                tile = listBean.getTitle();
                tileName = listBean.getMenuName();
                content = listBean.getContent();
                Glide.with(activityContext).load(PosterUrl).apply(new GlideOptions().commonLoad()).into(ivPoster);
                url = listBean.getUrl();
                // The first keyword that matches wins, checked in the order provincial, city,
                // county, town. For example, a menu name containing both 省级 and 市级 gets the
                // provincial heading. If no keyword matches, tvTitle keeps the text from the
                // layout.
                if (!TextUtils.isEmpty(tileName)) {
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
        // Connects the @BindView fields and the @OnClick handler of this activity to views in its
        // layout.
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading(String methdTag) {

    }

    @Override
    public void closeLoading(String methdTag) {

    }

    @Override
    public void showError(ApiException e, String methdTag) {

    }

    @Override
    public void showResult(Object o, String methdTag) {

    }

    @Override
    public void showToast(String methdTag) {

    }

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
                // Shares the poster image together with the title and content stored by initView2.
                UmShareUtil.startShareImage(this,PosterUrl,tile,content);

                break;
        }
    }


    /**
     * Puts the text on the system clipboard as plain text with a null label, replacing whatever
     * was there, then confirms with a toast.
     */
    private void copy(String code) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, code));
        ToastUtil.show(activityContext, "复制链接成功");

    }
}

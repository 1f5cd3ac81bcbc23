package com.prinevel.lovespellgroup.base.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;

/**
 * Base of the screens that show one layout: onCreate sets getLayoutId(), binds the ButterKnife
 * fields, then runs initData, initView, initViews, initView2, setupRecorder and initData2 in that
 * order (each empty unless overridden; the video screens build their recorder in setupRecorder). The subclasses that pair initData with initView or initViews read their
 * extras in initData and show them in the view hook; those that pair initView2 with initData2
 * read their extras and build the presenter in initView2 and load in initData2. It is its own
 * IBaseView, so presenters report to it.
 */
public abstract class BaseActivity extends BaseAppCompatRxActivity implements IBaseView {
    /**
     * This activity, set before any init hook runs.
     */
    protected Context activityContext;
    protected Context mContext;
    private RLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView();
        initViews();
        initView2();
        setupRecorder();
        initData2();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initView2() {
    }

    protected void setupRecorder() {
    }

    protected void initData() {
    }

    protected void initData2() {
    }

    /**
     * Glide requests tied to this activity.
     */
    public RequestManager getImageLoader() {
        return Glide.with(this);
    }

    /**
     * Shows the screen's loading dialog (one per screen, made on first use) for the request tag.
     */
    public void setShowDailog(String tag) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new RLoadingDialog(this, true);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void setDialogDismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}

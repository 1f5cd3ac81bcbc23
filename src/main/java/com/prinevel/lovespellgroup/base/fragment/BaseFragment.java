package com.prinevel.lovespellgroup.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;

/**
 * Base of the fragments. onCreateView inflates getLayoutId() once per instance and keeps it in
 * rootView (a pager that makes the view anew gets the same view back, detached from its old
 * parent), and binds the ButterKnife fields; once the view exists (onViewCreated) the hooks run,
 * once per instance, in this order, each empty unless overridden: initBundleData, initPresenter,
 * initData (the subclasses read their arguments, set their ids and register with the event bus
 * there, and their view setters use them); the view setters initView, initViews,
 * initView2, prepareViews, setupView, setupViews, onViewInit, initRecyclerView; the listener
 * setters addListeners, initListener, initListeners; the loaders initData2, loadData. It is its
 * own IBaseView, so presenters report to it.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    /**
     * The host activity, set in onAttach.
     */
    protected Activity activity;
    protected Context context;
    protected Context mContext;
    protected Context activityContext;
    protected View rootView;
    private RLoadingDialog mLoadingDialog;
    private boolean dataInitialised;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
        this.mContext = context;
        this.activityContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dataInitialised) {
            return;
        }
        dataInitialised = true;
        initBundleData();
        initPresenter();
        initData();
        initView();
        initViews();
        initView2();
        prepareViews();
        setupView();
        setupViews();
        onViewInit();
        initRecyclerView();
        addListeners();
        initListener();
        initListeners();
        initData2();
        loadData();
    }

    protected abstract int getLayoutId();

    protected void initBundleData() {
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initView2() {
    }

    protected void prepareViews() {
    }

    protected void setupView() {
    }

    protected void setupViews() {
    }

    protected void onViewInit() {
    }

    protected void initRecyclerView() {
    }

    protected void addListeners() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void initData2() {
    }

    protected void loadData() {
    }

    /**
     * Shows the fragment's loading dialog (made on first use) for the request tag.
     */
    public void setShowDailog(String tag) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new RLoadingDialog(getActivity(), true);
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

    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void closeLoading(String tag) {
    }
}

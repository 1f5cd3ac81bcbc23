/*
 * Shows a paged list of invited sellers for one seq value, fetching ten rows per page through
 * InvitedMemberPresenter and rendering them with InvitedSellerRvAdapter inside a
 * SmartRefreshLayout. Each request goes to the presenter, which answers through showLoading,
 * showResult, showError and closeLoading, with the list call tagged "invited_seller_list". The
 * refresh field decides how a result is used: the first result is appended, a pull-down or resume
 * result replaces the list, and a load-more result is appended. page and refresh are shared by the
 * request paths and the callbacks, so each callback acts on whatever mode the last request path
 * set.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.InvitedMerchantModel;
import com.prinevel.store.mvp.presenter.InvitedMemberPresenter;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.adapter.InvitedSellerRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvitedSellerFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, PullToRefreshBase.OnRefreshListener {
    @BindView(R.id.invited_merchant_srl)
    SmartRefreshLayout invited_merchant_srl;
    @BindView(R.id.invited_merchant_rv)
    RecyclerView invited_merchant_rv;
    /**
     * Created in initData and handed to the adapter constructor in initView.
     */
    private List<InvitedMerchantModel.WholesaleUserVMBean> data;
    private InvitedSellerRvAdapter adapter;
    private InvitedMemberPresenter mPresenter;
    private RLoadingDialog loadingDialog;
    // 0: first load, 1: pull-down refresh, 2: load more
    private int refresh = 0;
    /**
     * 1-based number of the last requested page. Load more raises it, and pull-down refresh and
     * every resume after the first load reset it to 1. A failed load-more request lowers it again.
     */
    private int page = 1;
    /**
     * Filter value sent with every request. It is never null after initData, because a missing or
     * empty argument becomes an empty string.
     */
    private String seq;
    private static final String KEY_SEQ = "INFO_MODEL";

    /**
     * Stores seq in the fragment arguments, which Android keeps when it recreates the fragment, so
     * initData can read it back under KEY_SEQ.
     */
    public static InvitedSellerFragment newInstance(String seq) {
        Bundle args = new Bundle();
        args.putString(KEY_SEQ, seq);
        InvitedSellerFragment fragment = new InvitedSellerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求数据
     */
    private void requestData() {
        mPresenter.getInvitedSeller(seq, page, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        invited_merchant_rv.setLayoutManager(manager);
        invited_merchant_rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new InvitedSellerRvAdapter(data);
        invited_merchant_rv.setAdapter(adapter);
        invited_merchant_srl.setEnableRefresh(true);
        invited_merchant_srl.setEnableLoadMore(true);
        invited_merchant_srl.setOnLoadMoreListener(this);
        invited_merchant_srl.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            seq = getArguments().getString(KEY_SEQ);
        }
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        loadingDialog = new RLoadingDialog(mContext, false);
        data = new ArrayList<>();
        // The host activity is cast to InvitedMemberActivity, so attaching this fragment to any
        // other activity throws ClassCastException here.
        mPresenter = new InvitedMemberPresenter(this, (InvitedMemberActivity) getActivity());
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // mContext is cast to Activity, so it must be one when the fragment is destroyed.
        DToast.cancelActivityToast((Activity) mContext);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh = 2;
        // The page number is raised before the request. For example, if page is 1, this asks for
        // page 2 and page stays 2 unless the request fails.
        mPresenter.getInvitedSeller(seq, ++page, 10);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first load, every resume reloads page 1 and replaces the list.
        if (refresh != 0) {
            refresh = 1;
            page = 1;
        }
        requestData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        if (refresh == 2) {
            page--;
        }
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        // Only the "invited_seller_list" tag is handled and other tags are ignored. A null tag
        // throws NullPointerException from the String switch.
        switch (methodTag) {
            case "invited_seller_list":
                InvitedMerchantModel m = ((InvitedMerchantModel) object);
                switch (refresh) {
                    case 0:
                        // The first result is appended and the mode switches to 1, so later
                        // refreshes and resumes replace the list instead of adding to it.
                        adapter.addData(m.getWholesaleUserVM());
                        refresh = 1;
                        break;
                    case 1:
                        adapter.setNewData(m.getWholesaleUserVM());
                        break;
                    case 2:
                        // An empty page leaves the list unchanged and tells the user there is no
                        // more data.
                        if (m.getWholesaleUserVM().size() > 0) {
                            adapter.addData(m.getWholesaleUserVM());

                        } else {
                            showToast("没有更多数据");
                        }
                        break;

                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh = 1;
        page = 1;
        mPresenter.getInvitedSeller(seq, 1, 10);
    }


}

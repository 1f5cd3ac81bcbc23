/*
 * Shows a scrolling list of invited brands for the seq passed in the fragment arguments, and loads
 * it ten rows at a time through InvitedBrandPresenter. Pull-down, load-more and every onResume
 * send a page request, and the presenter answers through showResult or showError with a method
 * tag. The refresh field decides what a result does to the list: 0 for the first load, 1 to
 * replace the list, and 2 to append a further page. page holds the number of the page last asked
 * for, and it is stepped back when a load-more fails.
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
import com.prinevel.store.mvp.model.InvitedBrandModel;
import com.prinevel.store.mvp.presenter.InvitedBrandPresenter;
import com.prinevel.store.mvp.ui.activity.InvitedBrandActivity;
import com.prinevel.store.mvp.ui.adapter.InvitedBrandRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvitedBrandFragment extends BaseFragment
        implements PullToRefreshBase.OnRefreshListener , OnLoadMoreListener, OnRefreshListener {
    /**
     * Bundle key for the seq argument; newInstance writes it and initData reads it back.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    @BindView(R.id.invited_merchant_srl)
    SmartRefreshLayout invited_merchant_srl;
    @BindView(R.id.invited_merchant_rv)
    RecyclerView invited_merchant_rv;

    private String seq;
    private List<InvitedBrandModel.DataBeanX.DataBean> data;
    private InvitedBrandRvAdapter adapter;
    private RLoadingDialog loadingDialog;
    /**
     * List mode for the next result: 0 is the first load (append), 1 replaces the list, and 2
     * appends a further page. showResult acts on it.
     */
    private int refresh = 0;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    private InvitedBrandPresenter mPresenter;


    public static InvitedBrandFragment newInstance(String seq){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEQ, seq);
        InvitedBrandFragment fragment = new InvitedBrandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited;
    }

    private void requestData() {
        mPresenter.getInvitedBrand(seq, page, 10);
    }

    @Override
    protected void initView() {
        //设置LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        invited_merchant_rv.setLayoutManager(manager);
        //设置分割线
        invited_merchant_rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //设置adapter
        adapter = new InvitedBrandRvAdapter(data);
        invited_merchant_rv.setAdapter(adapter);
        //设置刷新属性
        invited_merchant_srl.setEnableRefresh(true);
        invited_merchant_srl.setEnableLoadMore(true);
        invited_merchant_srl.setOnLoadMoreListener(this);
        invited_merchant_srl.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        if (null != getArguments()){
            seq = getArguments().getString(KEY_SEQ);
        }
        // A missing argument or a null seq becomes "", so seq is non-null from here on.
        if (TextUtils.isEmpty(seq)){
            seq = "";
        }
        loadingDialog = new RLoadingDialog(context, false);
        data = new ArrayList<>();
        // The cast requires the host activity to be an InvitedBrandActivity; any other host throws
        // ClassCastException here.
        mPresenter = new InvitedBrandPresenter(this, (InvitedBrandActivity) getActivity());
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Switches to append mode and asks for the next page. If that request fails, showError
        // steps page back so the next load-more asks for the same page again: for example, page 3
        // fails, page returns to 2, and the retry requests 3.
        refresh = 2;
        page++;

        mPresenter.getInvitedBrand(seq, page, 10);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Requests the current page and leaves the list mode as it is.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; after load-more it restarts at page 1 and replaces the list.
        if (refresh == 2) {
            refresh = 1;
            page = 1;
        }
        requestData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        // Only a failed load-more is undone, and the page > 1 check keeps page from dropping below
        // 1.
        if (refresh == 2 && page > 1) {
            page--;
        }
        showToast("网络不给力");

    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        switch (methodTag){
            case "invited_brand_list":
                InvitedBrandModel model = (InvitedBrandModel) object;
                // On the first load (mode 0) the rows are appended to the empty adapter and the
                // mode moves to 1. Later resumes and refreshes then replace the list instead of
                // adding the same rows again.
                switch (refresh) {
                    case 0:
                        adapter.addData(model.getData().getData());
                        refresh = 1;
                        break;

                    case 1:

                        adapter.setNewData(model.getData().getData());
                        break;

                    case 2:
                        // An empty further page leaves the list unchanged and only tells the user
                        // there is no more data.
                        if (model.getData().getData().size() <= 0) {
                            showToast("没有更多数据");
                        } else {
                            adapter.addData(model.getData().getData());
                        }
                        break;
                }
                break;
        }


    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down starts over from page 1 in replace mode; the first page is passed as a literal
        // 1 rather than through page.
        refresh = 1;
        page = 1;
        mPresenter.getInvitedBrand(seq, 1, 10);
    }
}

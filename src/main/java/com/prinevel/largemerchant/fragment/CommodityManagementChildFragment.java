/*
 * Lists the products of one category page by page in a pull-to-refresh RecyclerView, filtered by a
 * search keyword. Each instance reads its categoryId from its arguments, asks MyGMChildPresenter
 * for a page, and gets the answer back through showResult or showError, keyed by method tag.
 * pageNum is the paging state they share: refresh and search reset it to 1, load-more increments
 * it, and a failed load-more step is rolled back. The view fields are bound in onCreateView and
 * released in onDestroyView.
 */
package com.prinevel.largemerchant.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinevel.largemerchant.adapter.CommodityManagementChildAdapter;
import com.prinevel.largemerchant.model.ProductManageListBean;
import com.prinevel.largemerchant.presenter.MyGMChildPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理子
 */

public class CommodityManagementChildFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    Unbinder unbinder;
    /**
     * Passed with every page request; starts empty and changes only on a SEARCH_KEY_WORD event.
     */
    private String keyword = "";
    /**
     * 1-based page index; the result handler reads it to decide between replacing and appending.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 20;
    /**
     * Stays null until initData copies it from the arguments; the parent creates its first tab
     * with 0.
     */
    private Integer categoryId;
    private int userId;
    private MyGMChildPresenter myGMChildPresenter;
    private CommodityManagementChildAdapter adapter;

    public static CommodityManagementChildFragment newInstance(int categoryId, int userId) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("userId", userId);
        CommodityManagementChildFragment fragment = new CommodityManagementChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also used by the search event, so a new keyword always restarts at page 1.
     */
    private void onRefresh() {
        pageNum = 1;
        myGMChildPresenter.getProductManageList(NewLoginUtil.getPhone(mContext), categoryId, pageNum, keyword, pageSize);
    }

    /**
     * Called on both success and failure so the refresh and load-more spinners close; skipped once
     * the views are unbound.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_management_child;
    }

    @Override
    protected void initView() {
        onRefresh();
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(layoutManager);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new CommodityManagementChildAdapter(getContext(), 0);
        goodsMmRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getInt("categoryId");
            userId = arguments.getInt("userId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every request path goes through this presenter, so it must exist before onRefresh first
        // runs.
        myGMChildPresenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which showResult checks for.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 this asks for page 3; if that request fails, showError sets
        // pageNum back to 2.
        pageNum++;
        myGMChildPresenter.getProductManageList(NewLoginUtil.getPhone(mContext), categoryId, pageNum, keyword, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case SEARCH_KEY_WORD:
                // Only the visible child fragment reloads, and the keyword is taken from the
                // parent's static keyName rather than from the event payload, which only has to be
                // a non-null String.
                if (messageEvent.getData() != null && messageEvent.getData() instanceof String && isVisible()) {
                    keyword = CommodityManagementFragment.keyName;
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        if ("getProductManageList".equals(methodTag) && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SmartRefreshStop();
        // A response that arrives after onDestroyView finds the views nulled and is ignored.
        if (goodsMmSrl == null) {
            return;
        }
        switch (methodTag) {
            case "getProductManageList": {
                ProductManageListBean productManageListBean = (ProductManageListBean) object;
                // An empty first page swaps the list for the empty view; an empty later page keeps
                // the list shown.
                if (pageNum == 1 && productManageListBean.getData().getList().size() < 1) {
                    goodsMmSrl.setVisibility(View.GONE);
                    rlCartEmpty.setVisibility(View.VISIBLE);
                } else {
                    goodsMmSrl.setVisibility(View.VISIBLE);
                    rlCartEmpty.setVisibility(View.GONE);
                    // The flag is true only for page 1, the case where the adapter gets a fresh
                    // list instead of more rows.
                    adapter.addAll(productManageListBean.getData().getList(), pageNum == 1);
                    adapter.notifyDataSetChanged();
                    // With 0 items on page 2 or later, the toast reports that all data is loaded;
                    // a short non-empty page, such as 5 of 20, shows no toast.
                    if (pageNum > 1 && productManageListBean.getData().getList().size() < pageSize && productManageListBean.getData().getList().size() == 0) {
                        ToastUtil.show(mContext, "已经加载完所有数据");
                    }
                }
            }
            break;
        }
    }

    @Override
    public void showToast(String s) {

    }
}

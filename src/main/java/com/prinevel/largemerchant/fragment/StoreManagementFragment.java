/*
 * Shows a paged, pull-to-refresh list of group-buy shops that can be searched by a trimmed query
 * and switched between listed and delisted through a confirmation popup. setupView() creates the
 * presenter, requests page 1, and builds the list and the popup. The presenter answers through
 * showResult() or showError(), keyed by a method tag. Paging state lives in page and pageSize and
 * the search filter in userNameOrPhone, so refresh, load-more and search all issue the same list
 * request. A row click from the adapter stores the shop id and target status, which the popup's
 * confirm button later sends.
 */
package com.prinevel.largemerchant.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.largemerchant.adapter.StoreManagementAdapter;
import com.prinevel.largemerchant.model.GroupBuyShopManageListBase;
import com.prinevel.largemerchant.presenter.MyGMChildPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.m7.imkfsdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class StoreManagementFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, StoreManagementAdapter.StoreManagementChildOnClick {
    @BindView(com.prinevel.order.R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(com.prinevel.order.R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(com.prinevel.order.R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;
    @BindView(com.prinevel.order.R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.et_search)
    EditText etSearch;
    private StoreManagementAdapter storeManagementAdapter;
    private QuickPopup popup;
    Unbinder unbinder;
    /**
     * 1-based page of the last list request; load-more raises it before asking, and showError()
     * lowers it again on failure.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Status to request for the shop in storeId, chosen in onClick() and read by the confirm
     * button and by the toast after success.
     */
    private int mStatus;
    private int storeId;
    private String userNameOrPhone = "";
    private MyGMChildPresenter presenter;


    /**
     * Builds the two-button popup once; onClick() needs it non-null, so this must run before any
     * row can be clicked.
     */
    private void initTipPop() {

        popup = QuickPopupBuilder.with(mContext)
                .contentView(com.prinevel.order.R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(com.prinevel.order.R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                popup.dismiss();
                            }
                        })
                        .withClick(com.prinevel.order.R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = 21)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();

                                //确定
                                presenter.groupBuyPutOrDelShop(mStatus, storeId);
                            }
                        }))
                .build();

        TextView tvLeft = popup.findViewById(com.prinevel.order.R.id.btn_left);
        TextView tvRight = popup.findViewById(com.prinevel.order.R.id.btn_right);
        tvRight.setTextColor(Color.parseColor("#e6212a"));
        tvLeft.setText("取消");
        tvRight.setText("确定");


    }

    public static StoreManagementFragment newInstance() {
        Bundle args = new Bundle();

        StoreManagementFragment fragment = new StoreManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
    }

    /**
     * Resets to page 1 and reloads with the current filter; used by setup, pull-to-refresh, search
     * and after a status change.
     */
    private void onRefresh() {
        page = 1;
        presenter.getGroupBuyShopManageList((page), pageSize, userNameOrPhone);
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.fragment_large_store_management;
    }

    /**
     * Ends both the refresh and load-more indicators. The null check matters because unbind()
     * nulls goodsMmSrl, and a response can still arrive after the view is destroyed.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected void setupView() {
        // The hosting activity is cast to BaseFragmentActivity, so hosting this fragment in any
        // other activity throws ClassCastException here.
        presenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        onRefresh();
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(linearLayoutManager);
        storeManagementAdapter = new StoreManagementAdapter(getContext(), 0, this);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        goodsMmRv.setAdapter(storeManagementAdapter);
        initTipPop();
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

    /**
     * Status is the shop's current state as text: "0" asks to list it (target 1) and "1" asks to
     * delist it (target 0). Any other value only updates storeId and shows nothing.
     */
    @Override
    public void onClick(final int storeId, String status) {
        TextView tvMain = popup.findViewById(com.prinevel.order.R.id.tv_main_title);
        this.storeId = storeId;
        switch (status) {
            //上架
            case "0":
                mStatus = 1;
                tvMain.setText("确定上架?");
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }
                break;
            //下架
            case "1":
                mStatus = 0;
                tvMain.setText("确定下架?");
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }
                break;
        }

    }

    /**
     * Only a failed list request on a later page is rolled back. For example, if page 3 fails,
     * page drops to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        if ("getGroupBuyShopManageList".equals(methodTag) && page > 1) {
            page = page - 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields to the view returned by the base class; the unbinder is kept for
        // onDestroyView().
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches the search click; calling it twice would throw.
        unbinder.unbind();
    }

    @OnClick({com.prinevel.order.R.id.rl_search})
    public void onViewClicked() {
        // The trimmed search text becomes the filter for this and every later page request until
        // the next search.
        userNameOrPhone = etSearch.getText().toString().trim();
        onRefresh();
    }

    @Override
    public void showResult(Object result, String methodTag) {
        SmartRefreshStop();
        switch (methodTag) {
            case "getGroupBuyShopManageList":
                GroupBuyShopManageListBase base = (GroupBuyShopManageListBase) result;
                // An empty first page swaps the list for the empty view and leaves the adapter
                // untouched.
                if (page == 1 && base.getData().getList().size() < 1) {
                    goodsMmSrl.setVisibility(View.GONE);
                    rlCartEmpty.setVisibility(View.VISIBLE);
                    break;
                }
                goodsMmSrl.setVisibility(View.VISIBLE);
                rlCartEmpty.setVisibility(View.GONE);
                storeManagementAdapter.addAll(base.getData().getList(), page == 1 ? true : false);
                storeManagementAdapter.notifyDataSetChanged();
                // The toast fires only when a later page comes back empty; the size check against
                // pageSize is then always met.
                if (page > 1 && base.getData().getList().size() < pageSize && base.getData().getList().size() == 0) {
                    ToastUtil.show(mContext, "已经加载完所有数据");
                }
                break;
            // After a status change succeeds, the toast picks its text from mStatus (0 for
            // delisting), and the list reloads from page 1 to show the new state.
            case "groupBuyPutOrDelShop":
                if (mStatus == 0) {
                    ToastUtil.show(mContext, "下架成功");
                } else {
                    ToastUtil.show(mContext, "上架成功");
                }

                onRefresh();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is raised before the request so that showResult() sees the page being loaded.
        page = page + 1;
        presenter.getGroupBuyShopManageList((page), pageSize, userNameOrPhone);
    }
}

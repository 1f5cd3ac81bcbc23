/*
 * Shows a paged, searchable list of a downstream user's products, optionally limited to one
 * category. It reloads whenever the listing mode switches between two states. Requests go through
 * MyGMChildPresenter.getProductList with the current category, keyword, page number, user and
 * status. Results come back through showResult, and failures through showError, each tagged by a
 * method string. pageNo is shared state: refresh resets it to 1, load-more increments it, and a
 * failed page request rolls it back. EventBus messages set status and waitAdd, which decide which
 * product set is requested, and also tell the adapter which mode it is in.
 */
package com.prinevel.largemerchant.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.largemerchant.activity.ThePriceSetActivity;
import com.prinevel.largemerchant.adapter.DownstreamProductListAdapter;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.largemerchant.presenter.MyGMChildPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the pull-to-refresh and load-more listener for its SmartRefreshLayout, and as the
 * adapter's item-click callback.
 */
public class DownstreamProductListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, DownstreamProductListAdapter.MyGoodsManagementChildOnClick {

    @BindView(R.id.editSearch)
    EditText editSearch;

    @BindView(R.id.tv_search_sure)
    TextView tvSearchSure;

    @BindView(R.id.goods_mm_rv)
    RecyclerView goodsMmRv;

    @BindView(R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;

    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;

    /**
     * Null means no category filter. initData turns a 0 argument into null before any request uses
     * it.
     */
    Integer categoryId;

    /**
     * The keyword actually sent to the presenter. It changes only through searchData, so typing
     * alone does not filter the list.
     */
    String searchKeyword = "";
    String pendingKeyword = "";

    Integer userId;

    /**
     * A 1-based page index. Page 1 replaces the adapter's contents, and each higher page appends
     * to them.
     */
    Integer pageNo = 1;

    MyGMChildPresenter productPresenter = null;

    DownstreamProductListAdapter productAdapter = null;

    private int mStatus;

    private int mid;

    private int type;

    /**
     * Sent as the status filter, 0 or 1, set by the GOODS_WAIT_ADDS and GOODS_ADDEDS events.
     * waitAdd is kept as its boolean mirror: true while status is 0.
     */
    private int status = 0;

    private boolean waitAdd = true;

    /**
     * Packs the arguments into a Bundle so they survive fragment recreation, and initData reads
     * them back out.
     */
    public static DownstreamProductListFragment newInstance(int categoryId, int userId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("userId", userId);
        bundle.putInt("type", type);
        DownstreamProductListFragment studyPathChildAnswerFragment = new DownstreamProductListFragment();
        studyPathChildAnswerFragment.setArguments(bundle);
        return studyPathChildAnswerFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstream_productlist_layout;
    }

    /**
     * The delayed reload that is pending after the search box was emptied. It is kept so that
     * further edits can cancel it.
     */
    private Runnable searchRunnable;

    /**
     * Commits the trimmed box text as the search keyword and restarts from page 1.
     */
    private void searchData() {
        searchKeyword = editSearch.getText().toString().trim();
        onRefresh();
    }

    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int type) {
        ThePriceSetActivity.start(getContext(), item.getId(), type);
    }

    /**
     * Ends both refresh and load-more animations. The null check covers a call that arrives after
     * the views were unbound.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(layoutManager);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);

        // The adapter gets the current waitAdd and type values at creation. Later mode changes
        // reach it through setWitAdd.
        productAdapter = new DownstreamProductListAdapter(getContext(), 0,  this, waitAdd, type);
        goodsMmRv.setAdapter(productAdapter);

        productPresenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        // Initial load of page 1 with the current filters, without waiting for a pull-to-refresh
        // gesture.
        productPresenter.getProductList(categoryId, searchKeyword, pageNo, userId, status);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit cancels any pending reload, so only the latest emptying of the box
                // can trigger one.
                if (searchRunnable != null) {
                    editSearch.removeCallbacks(searchRunnable);
                    searchRunnable = null;
                }
                // Reload the full list shortly after the search box is cleared
                if (TextUtils.isEmpty(editable.toString())) {
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            searchData();
                        }
                    };
                    // The reload runs after 2000 ms. If the user types again within that time, the
                    // check above cancels it.
                    editSearch.postDelayed(searchRunnable, 2000);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Registration is what lets onMainEventBus receive the mode-change and refresh messages.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing categoryId and an explicit 0
            // are treated the same.
            categoryId = bundle.getInt("categoryId");
            userId = bundle.getInt("userId");
            if (categoryId == 0) {
                categoryId = null;
            }
            type = bundle.getInt("type");
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Asks for the next page with unchanged filters. If the request fails, showError undoes
        // this increment.
        pageNo = pageNo + 1;
        productPresenter.getProductList(categoryId, searchKeyword, pageNo, userId, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        // Maps the event's integer tag to an EnumEventTag. Tags not listed below are ignored.
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            // Switches to status 0 and reloads from page 1, so the list never mixes items from
            // both states.
            case GOODS_WAIT_ADDS:
                status = 0;
                waitAdd = true;
                if (productAdapter != null) {
                    productAdapter.setWitAdd(true);
                }
                onRefresh();
                break;
            case GOODS_ADDEDS:
                status = 1;
                waitAdd = false;
                if (productAdapter != null) {
                    productAdapter.setWitAdd(false);
                }
                onRefresh();
                break;
            case REFRESH_DATA:
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging and re-requests page 1. This is used by the search, the events and
     * pull-to-refresh.
     */
    void onRefresh() {
        pageNo = 1;
        productPresenter.getProductList(categoryId, searchKeyword, pageNo, userId, status);
    }

    @OnClick(R.id.tv_search_sure)
    public void onViewClicked() {
        searchData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // A failed page request steps pageNo back. For example, if page 3 fails, pageNo returns to
        // 2 and the next load-more asks for 3 again. A failed page 1 is left unchanged.
        if ("productList".equals(methodTag) && pageNo > 1) {
            pageNo = pageNo - 1;
        }
        SmartRefreshStop();
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "productList":
                if (result instanceof GetProductList) {
                    GetProductList getProductList = (GetProductList) result;
                    // Only code 200 updates the list. Any other code shows the server message and
                    // leaves the list as it was.
                    if (getProductList.getCode() == 200) {
                        if (getProductList.getData() != null && getProductList.getData().getList() != null) {
                            if (getProductList.getData().getList().size() > 0) {
                                // The second argument makes page 1 replace the adapter's items and
                                // later pages append to them.
                                productAdapter.addAll(getProductList.getData().getList(), pageNo == 1);
                                productAdapter.notifyDataSetChanged();
                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);
                                // Fewer than 20 items marks the last page. For example, 12 items
                                // on page 3 turns load-more off, and a full page of 20 keeps it
                                // on.
                                if (getProductList.getData().getList().size() < 20) {
                                    goodsMmSrl.setEnableLoadMore(false);
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty later page keeps the items already shown. Only an empty
                                // first page switches to the empty-state view.
                                if (pageNo == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (pageNo == 1) {
                                rlShopCart.setVisibility(View.GONE);
                                rlCartEmpty.setVisibility(View.VISIBLE);
                            }
                            // With no list in the response, load-more is turned off so no further
                            // pages are requested.
                            goodsMmSrl.setEnableLoadMore(false);
                        }
                    } else {
                        showToast(getProductList.getMessage());
                    }
                }
                break;
            // Response to a change of listing state. The toast text depends on waitAdd, and the
            // list then reloads from page 1.
            case "getProductList":
                if (waitAdd) {
                    ToastUtils.makeText(mContext, "上架成功");
                } else {
                    ToastUtils.makeText(mContext, "成功下架");
                }
                onRefresh();
                break;
            default:
                break;
        }
        // Runs for every tag, so the refresh indicators stop even when the result was not a
        // product list.
        SmartRefreshStop();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    @Override
    public void onClick(View v, int id, boolean flag) {

    }
}

/*
 * Shows a paged, pull-to-refresh product list for one category and user, with a search box, and
 * switches between a status-0 and a status-1 listing when event-bus messages arrive. initData
 * reads the arguments and registers for events, and initView builds the list, adapter and
 * presenter and requests page 1. Every load goes through productPresenter.getProductList with the
 * shared categoryId, searchKeyword, pageNumber, userId and status fields. The presenter answers
 * through showResult or showError, tagged by method name. pageNumber is the shared cursor:
 * refreshes reset it to 1, load-more increments it, and a failed page load rolls it back.
 */
package com.prinevel.provincialagent.fragment;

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

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.provincialagent.activity.ThePriceSetActivity;
import com.prinevel.provincialagent.adapter.DownstreamProductListAdapter;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.provincialagent.presenter.MyGMChildPresenter;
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

public class DownstreamProductListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener,
        DownstreamProductListAdapter.MyGoodsManagementChildOnClick {

    Integer categoryId;
    Integer userId;

    /**
     * Sent with every request but changed only by searchData, so typing alone does not change the
     * results until searchData runs.
     */
    String searchKeyword = "";
    String defaultKeyword = "";
    /**
     * A 1-based page cursor; page 1 replaces the adapter contents and later pages are appended
     * (see addAll in showResult).
     */
    Integer pageNumber = 1;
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
    private int mStatus;
    private int mid;
    private int type;
    /**
     * The event handler always changes these two together: status 0 goes with waitAdd true, and
     * status 1 goes with waitAdd false.
     */
    private int status = 0;
    private boolean waitAdd = true;
    MyGMChildPresenter productPresenter = null;
    DownstreamProductListAdapter productAdapter = null;

    /**
     * The pending delayed reload; at most one is posted at a time, because each text change
     * removes the previous one.
     */
    private Runnable searchRunnable;


    /**
     * The arguments go in a Bundle so they survive fragment recreation; initData reads them back
     * under the same keys.
     */
    public static DownstreamProductListFragment newInstance(int categoryId, int userId, int type) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("userId", userId);
        args.putInt("type", type);
        DownstreamProductListFragment fragment = new DownstreamProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstream_productlist_layout;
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
        // The adapter gets this fragment as its click callback, along with the current waitAdd and
        // type values; later changes to waitAdd are pushed with setWitAdd.
        productAdapter = new DownstreamProductListAdapter(getContext(), 0, this, waitAdd, type);
        goodsMmRv.setAdapter(productAdapter);
        productPresenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        // First load of page 1 with the current fields, which start as an empty keyword and status
        // 0.
        productPresenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);


        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels any pending reload, so typing again within the 2000 ms window
                // restarts the wait, or drops it if the text is no longer empty.
                if (searchRunnable != null) {
                    editSearch.removeCallbacks(searchRunnable);
                    searchRunnable = null;
                }

                // Reload the full list shortly after the search box is cleared
                if (TextUtils.isEmpty(s.toString())) {
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            searchData();
                        }
                    };
                    // Example: clearing the box at t=0 runs searchData at about t=2000 ms with an
                    // empty keyword; if a character is typed at t=1500, that reload never happens.
                    editSearch.postDelayed(searchRunnable, 2000);
                }
            }
        });
    }

    private void searchData() {
        // The text is trimmed, so a keyword of only spaces searches with an empty string.
        searchKeyword = editSearch.getText().toString().trim();
        onRefresh();
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            categoryId = arguments.getInt("categoryId");
            userId = arguments.getInt("userId");
            // A categoryId of 0 becomes null; getInt also returns 0 when the key is absent, so a
            // missing category is sent as null.
            if (categoryId == 0) {
                categoryId = null;
            }
            type = arguments.getInt("type");
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it; showError undoes this if the load fails.
        pageNumber = pageNumber + 1;
        productPresenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Shared by pull-to-refresh, search, event handling and the reload after an action in
     * showResult; it always restarts from page 1 with the current keyword and status.
     */
    void onRefresh() {
        pageNumber = 1;
        productPresenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);
    }

    @Override
    public void showError(ApiException error, String methodTag) {
        // Example: if loading page 3 fails, pageNumber drops back to 2, so the next load-more asks
        // for page 3 again; page 1 is never decremented.
        if ("productList".equals(methodTag) && pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        SmartRefreshStop();
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "productList":
                if(result instanceof GetProductList) {
                    GetProductList data = (GetProductList) result;
                    // Only code 200 touches the list; any other code shows the server message and
                    // leaves the list as it was.
                    if (data.getCode() == 200) {
                        if (data.getData() != null && data.getData().getList() != null) {
                            if (data.getData().getList().size() > 0) {
                                // The second argument is true only for page 1, so a refresh
                                // replaces the items and later pages are appended.
                                productAdapter.addAll(data.getData().getList(), pageNumber == 1);
                                productAdapter.notifyDataSetChanged();
                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);
                                // A page shorter than 20 items is taken as the last one: 13 items
                                // turns load-more off, while exactly 20 keeps it on.
                                if (data.getData().getList().size() < 20) {
                                    goodsMmSrl.setEnableLoadMore(false);
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty later page leaves the current items on screen, and
                                // load-more stays enabled in this branch; only an empty first page
                                // switches to the empty view.
                                if (pageNumber == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A missing data object or list is treated as the end: load-more is
                            // turned off, and on page 1 the empty view is shown.
                            if (pageNumber == 1) {
                                rlShopCart.setVisibility(View.GONE);
                                rlCartEmpty.setVisibility(View.VISIBLE);
                            }
                            goodsMmSrl.setEnableLoadMore(false);
                        }
                    } else {
                        showToast(data.getMessage());
                    }
                }
                break;
            case "getProductList":
                // The toast text depends on waitAdd at the moment the reply arrives; after it, the
                // list reloads from page 1.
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
        // Runs for every tag, so the refresh and load-more indicators always stop after a reply.
        SmartRefreshStop();
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onClick(View v, int position, boolean isOperate) {

    }

    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int type) {
        // Opens the price-setting screen for the tapped item, passing the type the adapter
        // supplies rather than the fragment's own type field.
        ThePriceSetActivity.start(getContext(), item.getId(), type);
    }

    /**
     * The null check covers replies that arrive after unbind has cleared goodsMmSrl.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        int tagInt = event.getTagInt();
        // valueOf maps the integer tag to an EnumEventTag; any tag other than the three handled
        // here is ignored.
        switch (EnumEventTag.valueOf(tagInt)) {
            case REFRESH_DATA:
                onRefresh();
                break;
            case GOODS_WAIT_ADDS:
                // Switching mode sets status for the next request and the adapter's waitAdd, then
                // reloads page 1; the adapter is still null if the event arrives before initView.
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
            default:
                break;
        }
    }

    /**
     * The confirm button searches at once with the current text, unlike the delayed reload that
     * only follows clearing the box.
     */
    @OnClick(R.id.tv_search_sure)
    public void onViewClicked() {
        searchData();
    }

}

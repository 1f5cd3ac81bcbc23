/*
 * Shows a paged, searchable product list for one category and user, and opens a pricing screen for
 * a tapped item. Requests go through MyGMChildPresenter, which reports back through showLoading,
 * showResult, showError and closeLoading, each keyed by a method tag. showResult fills the adapter
 * and switches between the list, the empty view and load-more. pageNumber is shared state:
 * onLoadMore advances it, onRefresh resets it and showError steps it back. status and waitAdd
 * choose between the not-yet-listed set and the listed set; EventBus messages switch them and
 * trigger a reload.
 */
package com.prinevel.supplychain.fragment;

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
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.ThePriceSetActivity;
import com.prinevel.supplychain.adapter.DownstreamProductListAdapter;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.presenter.MyGMChildPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下级商品列表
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
    //搜索关键字
    String searchKeyword = "";
    String searchCache = "";
    //当前页
    Integer pageNumber = 1;
    //商品种类
    Integer categoryId;
    //用户id
    Integer userId;

    /**
     * Sent to the presenter as the list filter. onMainEventBus always changes it together with
     * waitAdd, so status 0 goes with waitAdd true and status 1 with false.
     */
    private int status = 0;    // 0：待上架  1：已上架

    private boolean waitAdd = true;  //true：待上架,false:已上架

    MyGMChildPresenter presenter = null;
    DownstreamProductListAdapter adapter = null;
    /**
     * The pending delayed search posted on editSearch, kept so that the next text change can
     * cancel it before it fires.
     */
    private Runnable searchRunnable;
    private int type;
    private int mStatus;
    private int mid;

    /**
     * Stores the three ids in the argument bundle, which initData reads back; a categoryId of 0 is
     * later turned into null.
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

    /**
     * 搜索框搜索数据
     */
    private void searchData() {
        // Trimmed so that surrounding spaces are not sent; an entry of only spaces searches with
        // an empty keyword. The search always restarts from page 1 through onRefresh.
        searchKeyword = editSearch.getText().toString().trim();
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downstream_productlist_layout;
    }

    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int type) {
        // This type is the value passed in by the adapter, and it shadows the fragment's type
        // field.
        ThePriceSetActivity.start(getContext(),item.getId(),type);
    }


    @Override
    public void onClick(View v, int position, boolean status) {

    }

    /**
     * 请求完成停止刷新
     */
    public void SmartRefreshStop() {
        // unbind sets goodsMmSrl to null, so a response that arrives after the view is gone skips
        // the stop calls instead of throwing.
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        goodsMmRv.addItemDecoration(decoration);

        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);

        // The adapter receives waitAdd and type as they stand now. Later status changes reach it
        // through setWitAdd rather than by rebuilding it.
        adapter = new DownstreamProductListAdapter(getContext(), 0, this, waitAdd, type);
        goodsMmRv.setAdapter(adapter);
        presenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        // Requests the first page. It uses categoryId, userId and type, which hold the argument
        // values only if initData has already run.
        presenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels any search still waiting, so only the last change within the
                // delay can fire.
                if (searchRunnable != null) {
                    editSearch.removeCallbacks(searchRunnable);
                    searchRunnable = null;
                }
                // A new search is scheduled only when the box becomes empty. Clearing the text
                // reloads the unfiltered list 2000 ms later, while typed text is searched only
                // through the search button.
                if (TextUtils.isEmpty(s.toString())) {
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            searchData();
                        }
                    };
                    //2秒后去搜索
                    editSearch.postDelayed(searchRunnable, 2000);
                }
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent categoryId and an explicit 0
            // are both sent to the presenter as null.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request. A failed page steps it back.
        pageNumber += 1;
        presenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);
    }

    //Eventbus 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        // Both status cases update status, waitAdd and the adapter together, then reload from page
        // 1. adapter is null until initViews builds it, which is why it is checked.
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            //待上架
            case GOODS_WAIT_ADDS:
                status = 0;
                waitAdd = true;
                if (adapter != null)
                    adapter.setWitAdd(waitAdd);
                onRefresh();
                break;
            //已上架
            case GOODS_ADDEDS:
                status = 1;
                waitAdd = false;
                if (adapter != null)
                    adapter.setWitAdd(waitAdd);
                onRefresh();
                break;
            //刷新
            case REFRESH_DATA:
                onRefresh();
                break;
            default:
                break;
        }
    }

    void onRefresh() {
        // Resets paging so that the next result starts the list over rather than extending it.
        // Pull-to-refresh, searches, event messages and the reload after a list action all use
        // this.
        pageNumber = 1;
        presenter.getProductList(categoryId, searchKeyword, pageNumber, userId, status);
    }

    @OnClick({R.id.tv_search_sure})
    public void onViewClicked() {
        searchData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a failed productList page after the first is stepped back. If loading page 3 fails,
        // pageNumber returns to 2, so the next pull asks for page 3 again; a failed page 1 stays
        // at 1.
        if ("productList".equals(methodTag) && pageNumber > 1) {
            pageNumber = pageNumber - 1;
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
                    GetProductList info = (GetProductList) result;
                    if (info.getCode() == 200) {//请求成功
                        if (info.getData() != null && info.getData().getList() != null) {
                            if (info.getData().getList().size() > 0) {//跟新数据
                                // The second argument is true only for page 1, telling the adapter
                                // whether this result begins a fresh list.
                                adapter.addAll(info.getData().getList(), pageNumber == 1);
                                adapter.notifyDataSetChanged();
                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);
                                // A full page holds 20 items. A page of 7 disables load-more as
                                // the end of the list, while a page of exactly 20 keeps it on. If
                                // the page after that is empty, the list and load-more are left as
                                // they were.
                                if (info.getData().getList().size() < 20) {
                                    //取消上拉加载
                                    goodsMmSrl.setEnableLoadMore(false);
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true);
                                }
                            } else {//没有数据
                                // An empty later page leaves the existing rows visible; only an
                                // empty first page swaps in the empty view.
                                if (pageNumber == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //没有数据
                            if (pageNumber == 1) {
                                rlShopCart.setVisibility(View.GONE);
                                rlCartEmpty.setVisibility(View.VISIBLE);
                            }
                            //取消上拉加载
                            goodsMmSrl.setEnableLoadMore(false);
                        }
                    } else {
                        showToast(info.getMessage());
                    }
                }
                break;
            case "getProductList":
                // This tag follows a list or unlist action. waitAdd picks the listed-success text
                // in the not-yet-listed view and the unlisted-success text otherwise, and then the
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
        // Runs for every tag, including non-200 codes and unknown tags, so the refresh and
        // load-more spinners always stop after a result.
        SmartRefreshStop();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}

/*
 * Shows pages of a supply-chain product list in a two-column grid, with pull-to-refresh, load-more
 * and two sort toggles. A constructor stores the filter values as arguments, initBundleData reads
 * them back, and intView sets up the list and the EventBus subscription and requests page 1. Every
 * request goes through SuppliersChainHomePresenter.getProductList with the same filter fields. The
 * presenter answers through showResult, showError, showLoading and closeLoading, keyed by a method
 * tag. The mfresh flag, set before each request, tells showResult whether to replace the list or
 * append to it, and lets showError roll back the page of a failed load-more.
 */
package com.prinevel.provincialagent.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.provincialagent.activity.MyProductDetailActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.provincialagent.adapter.SupplyChainHomeGoodsAdapter;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.provincialagent.presenter.SuppliersChainHomePresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class SupplyChainHomeChildFragment extends BaseFragment implements
        OnLoadMoreListener, OnRefreshListener, SupplyChainHomeGoodsAdapter.ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @Override
    public void ItemItemOnClicData(GetProductList.DataBean.ListBean item) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {


        }
    }

    /**
     * Used when the framework recreates the fragment. The arguments bundle set by the other
     * constructors is restored along with the fragment.
     */
    public SupplyChainHomeChildFragment() {
    }

    /**
     * The values go into the arguments bundle, not fields, so they survive recreation. classifyId
     * is unboxed by putInt, so it must be non-null.
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(String businessSeq, String wholesaleSEQ, int regionalId,Integer classifyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("走几次","newInstance2");
    }

    @Override
    public void onItemClick(GetProductList.DataBean.ListBean item) {
        MyProductDetailActivity.start(activityContext,item.getId(),mRegionalId);
    }

    @Override
    public void closeLoading(String methodTag) {
        // The dialog is built in initBundleData. The null check covers a callback that arrives
        // earlier, and isShowing avoids dismissing twice.
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
    }


    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(Integer id, String businessSeq, String wholesaleSEQ, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("SupplyChainHomeChildFragment", "newInstance");
    }

    private CommonStoreHomePresenter mPresenter = null;
    private RLoadingDialog mRLoadingDialog;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;
    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Each flag records which direction its sort tab applies on the next tap. The two flags are
     * independent, so switching tabs keeps each tab's last direction.
     */
    private boolean isSynthesizeDown = true, isPriceDown = true;
    private int id;
    private int page = 1;
    private int rows = 10;
    /**
     * Sort code sent with every request. It is 0 until a tab is tapped, then 1 or 2 from the
     * synthesize tab and 3 or 4 from the price tab.
     */
    private int sort = 0;
    /**
     * 0 when the pending request replaces the list, 1 when it appends a further page. Read by
     * showResult and showError.
     */
    private int mfresh = 0;
    /**
     * Built with this fragment as both arguments, so the presenter reports back through the
     * callbacks below.
     */
    private SuppliersChainHomePresenter suppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    /**
     * Page number sent with product-list requests. It starts at 1, and Refresh and onRefresh reset
     * it to 1.
     */
    private Integer mPageNum = 1;
    private Integer mClassifyId ;
    private Integer mPageSize = 10;
    private String wholesaleSEQ;
    private String businessSeq;

    private SupplyChainHomeGoodsAdapter adapter;
    /**
     * The user's id as a string for role 6, otherwise empty. Set in intView and sent with every
     * request.
     */
    private String mDownstreamId;
    private int mOperation;
    private int mRegionalId;
    private int status = 1;

    @OnClick({R.id.ll_price_lifting, R.id.llSynthesize, R.id.ll_no_data})
    @SuppressLint("ResourceType")
    public void OnClick(View view) {

        // Tapping a sort tab flips its direction, shows the matching icon, highlights that tab and
        // reloads from page 1. For example, the first tap on the price tab sets sort to 3 with
        // jg_icon2, the next sets 4 with jg_icon, and the one after sets 3 again.
        switch (view.getId()) {
            case R.id.llSynthesize:
                resetPaging();
                if (isSynthesizeDown) {
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable drawable = getActivity().getResources()
                            .getDrawable(R.drawable.jg_icon2);
                    // setCompoundDrawables draws nothing without bounds, so the icon is first
                    // sized to its own minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;
                    Drawable drawable = getActivity().getResources()
                            .getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                }
                // The tapped tab takes the colour that initBundleData gives tvRecommend at start,
                // and the other tab takes the plain colour.
                tvRecommend.setTextColor(0xffff6023);
                tvPriceLifting.setTextColor(0xff2e2d2d);
                Refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();
                if (isPriceDown) {
                    isPriceDown = false;
                    sort = 3;
                    Drawable drawable = getActivity().getResources()
                            .getDrawable(R.drawable.jg_icon2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isPriceDown = true;
                    sort = 4;
                    Drawable drawable = getActivity().getResources()
                            .getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xff2e2d2d);
                tvPriceLifting.setTextColor(0xffff6023);
                Refresh();
                break;
            // Tapping the empty-state panel retries the load with the current sort.
            case R.id.ll_no_data:
                Refresh();
                break;
        }
    }

    public void Refresh() {
        // The operation is re-read on every refresh, so a change since the last load is picked up.
        // The keyword is a static field on the main activity, shared by every instance of this
        // fragment.
        mOperation = NewLoginUtil.getOperation(activityContext);


        LogUtil.e("mOperation=", ",mOperations=" + mOperation + ",mRegionalId=" + mRegionalId);
        mPageNum = 1;
        mfresh = 0;
        suppliersChainHomePresenter.getProductList(id, NewSupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_childl_new;
    }

    @Override
    protected void initView() {
        intView();
    }


    private void intView() {

        EventBus.getDefault().register(this);
        LogUtils.e("SupplyChainHomeChildFragment", "init");
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        pagerItemRv.setLayoutManager(manager);

        adapter = new SupplyChainHomeGoodsAdapter(this);
        adapter.setOnItemChildClickListener(this);
        // Every item spans one of the two grid columns, giving two items per row.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {

                return 1;
            }
        });
        pagerItemRv.setAdapter(adapter);


        mOperation = NewLoginUtil.getOperation(activityContext);

        LogUtil.e("mOperation=", ",mOperation=" + mOperation + ",mRegionalId=" + mRegionalId);

        // Only role 6 sends its own user id as the downstream id; all other roles send an empty
        // string.
        if (NewLoginUtil.getRoleId(activityContext) == 6) {
            mDownstreamId = String.valueOf(NewLoginUtil.getUserId(activityContext));
        } else {
            mDownstreamId = "";
        }

        // Two page-1 requests are sent here, this one and the one inside Refresh. Both have mfresh
        // 0, so each answer replaces the list.
        suppliersChainHomePresenter.getProductList(id, NewSupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId);
        Refresh();
    }

    @Override
    protected void initBundleData() {
        // Created before any request can call showLoading.
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
        id = getArguments().getInt("Id");
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        mRegionalId = getArguments().getInt("regionalId");
        // Bundle.getInt returns 0 for a missing key. A fragment built with the Id constructor
        // therefore gets classifyId 0, and one built with the classifyId constructor gets id 0.
        mClassifyId = getArguments().getInt("classifyId");
        // Views are used here, so the view bindings must already be in place when the base class
        // calls this method.
        tvRecommend.setTextColor(0xffff6023);
        tvPriceLifting.setTextColor(0xff2e2d2d);
        LogUtils.e("SupplyChainHomeChildFragment", "initBundleData");
        ValidateUtils.isValidate(wholesaleSEQ);
    }

    void resetPaging() {
        page = 1;
        mfresh = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("SupplyChainHomeChildFragment", "onCreate");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        // Balances the register in intView. Without it the default bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mfresh is set before the request so that showResult appends and showError can step
        // mPageNum back. The load-more spinner is closed at once rather than when the response
        // arrives.
        mfresh = 1;
        mPageNum = mPageNum + 1;
        suppliersChainHomePresenter.getProductList(id, NewSupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId);
        pagerItemRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same as Refresh, except that mOperation is not re-read.
        mPageNum = 1;
        mfresh = 0;
        suppliersChainHomePresenter.getProductList(id, NewSupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId);


    }

    /**
     * Sticky, so an event posted before intView registered is still delivered once when it
     * registers. Handled on the main thread because it touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        EnumEventTag enumEventTag = EnumEventTag.valueOf(tagInt);
        switch (enumEventTag) {

            case HIDE_ADD_SHOP_CART_BTN:
                // The adapter is created in intView, so this check covers events that arrive
                // before it exists.
                if (adapter != null) {
                    adapter.setShopCartBtnState(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case HIDE_ADD_SHOP_DATA_REFRESH:

                if (adapter != null) {
                    adapter.notifyDataSetChanged();

                }
                break;
            case REFRESH_DATA:
                Refresh();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // The refresh indicator is stopped for every failed request. Only two tags also show a
        // toast; a failed "getProductList" load-more steps the page back.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        // Example: a load-more for page 3 fails while mfresh is 1, so mPageNum returns to 2 and
        // the next load-more asks for page 3 again.
        switch (methodTag) {
            case "getProductList":
                if (mfresh == 1) {
                    mPageNum = mPageNum - 1;
                }
                break;
            case "wholesale_merchant_pagelist":
                ToastUtil.show(activityContext, "获取首页数据失败");
                break;
            case "AddShoppingCart":
                ToastUtil.show(activityContext, "加入购物车失败");
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (mRLoadingDialog != null && !mRLoadingDialog.isShowing()) {
            mRLoadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "getProductList":
                GetProductList getProductList = (GetProductList) object;
                // A null result or any code other than 200 shows a failure toast and leaves the
                // list as it was.
                if (getProductList != null && getProductList.getCode() == 200) {
                    // mfresh: 0 = refresh, 1 = load more
                    switch (mfresh) {
                        case 0:
                            // The empty state is shown first and swapped for the list only when at
                            // least one item came back. A null list leaves the empty state up
                            // without touching the adapter, while an empty list also clears the
                            // adapter.
                            llNoData.setVisibility(View.VISIBLE);
                            pagerItemRefresh.setVisibility(View.GONE);
                            if (getProductList.getData().getList() != null) {
                                if (getProductList.getData().getList().size() > 0) {
                                    pagerItemRefresh.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                    adapter.setNewData(getProductList.getData().getList());
                                } else {
                                    adapter.setNewData(null);
                                    llNoData.setVisibility(View.VISIBLE);
                                    pagerItemRefresh.setVisibility(View.GONE);
                                }
                            }

                            break;
                        case 1:
                            // A null or empty page ends the load-more with a toast and keeps the
                            // current items.
                            if (getProductList.getData().getList() == null) {
                                ToastUtils.makeText(activityContext, "没有更多数据");
                                return;
                            }
                            if (getProductList.getData().getList().size() <= 0) {
                                ToastUtils.makeText(activityContext, "没有更多数据");
                                return;
                            }
                            adapter.addData(getProductList.getData().getList());
                            adapter.notifyDataSetChanged();

                            break;
                    }
                } else {
                    ToastUtil.show(activityContext, "请求失败");
                }
                break;
            case "AddShoppingCart":
                JSONObject jsonObject = null;
                try {
                    // The response is parsed from its string form. Code and Msg must both be
                    // present, or the JSONException is printed and nothing is shown. The message
                    // is shown whatever the code.
                    jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("Code");
                    String msg = jsonObject.getString("Msg");
                    if (code == 200) {
                        ToastUtils.makeText(activityContext, msg);
                    } else {
                        ToastUtils.makeText(activityContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }


}

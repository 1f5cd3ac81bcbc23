/*
 * Shows a two-column grid of products for one brand id, loaded page by page through
 * SuppliersChainHomePresenter.getProductBrandList with the keyword, sort code, page, region and
 * role. initData reads the arguments bundle. initViews registers for EventBus, wires the refresh
 * layout and adapter, and sends the first request. Results come back through showResult or
 * showError, keyed by a method tag string. The mfresh flag is set before each request and tells
 * those callbacks whether to replace the list (0) or append a page (1). Tapping either sort header
 * flips its direction and reloads from page 1, and a REFRESH_DATA_PP event reloads with the parent
 * screen's current keyword.
 */
package com.prinevel.supplychain.fragment.brandplaza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.supplychain.activity.MyProductDetailActivity;
import com.prinevel.supplychain.adapter.SupplyChainHomeGoodsAdapter;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.presenter.SuppliersChainHomePresenter;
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

/**
 * 功    能 品牌
 */
@SuppressLint("ValidFragment")
public class SupplyChainHomeChildFragmentPP extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, SupplyChainHomeGoodsAdapter.ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The bound view fields are package-private so the binding class in this package can assign
     * them when onCreateView binds, and clear them again on unbind.
     */
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.ll_no_data_pp)
    LinearLayout llNoData;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;
    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;

    @BindView(R.id.iv_brandPlaza)
    ImageView ivBrandPlaza;

    private CommonStoreHomePresenter mPresenter = null;
    Unbinder unbinder;
    private SupplyChainHomeGoodsAdapter adapter;
    private RLoadingDialog mRLoadingDialog;
    /**
     * Direction toggles for the two sort headers, kept separately: true means the next tap on that
     * header picks the first code of its pair (1 or 3).
     */
    private boolean isSynthesizeDown = true;
    private boolean isPriceDown = true;
    private int page = 1;
    private int rows = 10;
    private String mDownstreamId;
    private int searchType;
    private String businessSeq;
    private String wholesaleSEQ;
    /**
     * Starts at 0, and that value is sent with every request until a header is tapped.
     */
    private int sort = 0;//排序；1、2 综合排序 3、4 价格排序
    /**
     * 0 means the next result replaces the list and 1 means it is appended; showError also reads
     * it to decide whether to roll the page back.
     */
    private int mfresh = 0;
    private Integer mClassifyId;
    /**
     * Built at field initialisation with this fragment passed for both constructor arguments, so
     * it exists before any view is set up.
     */
    private SuppliersChainHomePresenter suppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    /**
     * One-based page number sent with each list request; onLoadMore advances it, and showError
     * undoes that advance on failure.
     */
    private Integer mPageNum = 1;
    private Integer mPageSize = 10;
    private int mOperation;//运营主体
    private int mRegionalId;
    private int status = 1;
    /**
     * Brand list id taken from the "Id" argument and sent with every list request.
     */
    private int id;
    /**
     * Empty until a REFRESH_DATA_PP event copies in the parent's keyword, so the first loads are
     * unfiltered.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_childl_new_pp;
    }

    /**
     * EventBus registration here is paired with unregister in onDestroy. Refresh at the end uses
     * id and mRegionalId, which keep their defaults (0) if this runs before initData.
     */
    private void intView() {
        EventBus.getDefault().register(this);
        LogUtils.e("SupplyChainHomeChildFragment", "init");
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        // Two columns; the span lookup below returns 1 for every position, so each item fills
        // exactly one column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        pagerItemRv.setLayoutManager(manager);
        adapter = new SupplyChainHomeGoodsAdapter(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return 1;
            }
        });

        pagerItemRv.setAdapter(adapter);
        mOperation = NewLoginUtil.getOperation(context);
        LogUtil.e("mOperation=", ",mOperation=" + mOperation + ",mRegionalId=" + mRegionalId);
        // Only role 6 gets its own user id as the downstream id; every other role gets an empty
        // string.
        if (NewLoginUtil.getRoleId(context) == 6) {
            this.mDownstreamId = String.valueOf(NewLoginUtil.getUserId(context));
        } else {
            this.mDownstreamId = "";
        }

        Refresh();
    }

    /**
     * Stores the arguments under the keys initData reads back. A null id throws
     * NullPointerException when it is unboxed for putInt.
     */
    public static SupplyChainHomeChildFragmentPP newInstance(String businessSeq, String wholesaleSEQ, int regionalId, Integer id) {
        SupplyChainHomeChildFragmentPP fragment = new SupplyChainHomeChildFragmentPP();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ResourceType")
    @OnClick({R.id.llSynthesize, R.id.ll_price_lifting, R.id.ll_no_data_pp})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_no_data_pp:
                Refresh();
                break;
            case R.id.llSynthesize:
                resetPaging();
                if (isSynthesizeDown) {
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xffff6023);
                tvPriceLifting.setTextColor(0xff2e2d2d);
                Refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();
                if (isPriceDown) {
                    isPriceDown = false;
                    sort = 3;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isPriceDown = true;
                    sort = 4;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xff2e2d2d);
                tvPriceLifting.setTextColor(0xffff6023);
                Refresh();
                break;
        }
    }

    // 刷新 数据
    public void Refresh() {
        // Resetting to page 1 and replace mode means showResult swaps out the whole list instead
        // of appending to it. The role id is read fresh on every request.
        mPageNum = 1;
        mfresh = 0;
        suppliersChainHomePresenter.getProductBrandList(id,keyword,mPageNum,mPageSize,sort,mRegionalId,NewLoginUtil.getRoleId(context));
    }

    @Override
    protected void initViews() {
        intView();
    }

    @Override
    protected void initData() {
        // The dialog is created here; showLoading and closeLoading check for null, so calls made
        // before this point do nothing.
        mRLoadingDialog = new RLoadingDialog(context, false);
        // getArguments() is null unless the fragment was built with arguments, as newInstance
        // does, so the reads below need that.
        id = getArguments().getInt("Id");
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        // The region sent with list requests and with product detail opens is the stored user id.
        mRegionalId = NewLoginUtil.getUserId(context);
        // Bundle.getInt returns 0 for a missing key, so mClassifyId is 0 when no "classifyId" was
        // put.
        mClassifyId = getArguments().getInt("classifyId");
        tvRecommend.setTextColor(0xffff6023);
        tvPriceLifting.setTextColor(0xff2e2d2d);

        LogUtils.e("SupplyChainHomeChildFragment", "initBundleData");
        ValidateUtils.isValidate(wholesaleSEQ);

    }

    @Override
    public void closeLoading(String methodTag) {
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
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

    /**
     * The base class inflates the layout first; binding runs on that view, and the unbinder is
     * kept for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // The cast assumes the context held by the base fragment is an Activity.
        DToast.cancelActivityToast(((Activity) context));
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so view work that arrives after this point would find them
        // null.
        unbinder.unbind();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // No child view ids are handled yet; every child click falls through to default.
        switch (view.getId()) {
            default:
                break;
        }
    }


    @Override
    public void onItemClick(GetProductList.DataBean.ListBean productInfo) {
        // Opens the detail screen with the product id, the region id and the fixed value 2.
        MyProductDetailActivity.start(context, productInfo.getId(), mRegionalId, 2);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Switching to append mode before the request makes showResult add the page to the grid,
        // and makes showError roll back the page number if the request fails.
        mfresh = 1;
        mPageNum += 1;

        suppliersChainHomePresenter.getProductBrandList(id,keyword,mPageNum,mPageSize,sort,mRegionalId,NewLoginUtil.getRoleId(context));

        // The load-more footer is finished as soon as the request is sent, not when the result
        // arrives.
        pagerItemRefresh.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case REFRESH_DATA_PP:
                if (messageEvent.getData() != null && ((messageEvent.getData() instanceof String))) {
                    if (isVisible()) {//当前显示
                        keyword = SupplyChainHomeFragmentPP.mkeyword;
                        Refresh();
                    }
                }
                break;
            case HIDE_ADD_SHOP_CART_BTN:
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
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same as Refresh, but triggered by the pull gesture; the refresh layout is stopped later
        // in showResult or showError.
        mPageNum = 1;
        mfresh = 0;
        suppliersChainHomePresenter.getProductBrandList(id,keyword,mPageNum,mPageSize,sort,mRegionalId,NewLoginUtil.getRoleId(context));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // The refresh animation is stopped first for every tag, so a failed request never leaves
        // the spinner running.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "wholesale_merchant_pagelist":
                ToastUtil.show(context, "获取首页数据失败");
                break;
            case "AddShoppingCart":
                ToastUtil.show(context, "加入购物车失败");
                break;
            case "getProductBrandList":
                // Undoes onLoadMore's advance so that the next load-more retries the same page.
                // For example, a failed load of page 4 sets mPageNum back to 3, and the next pull
                // asks for 4 again.
                if (mfresh == 1 && mPageNum > 1) {
                    mPageNum -= 1;
                }
                ToastUtil.show(context, "请求失败");
                break;
            default:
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
        // Apart from the 200 check, the list result is handled by mode. In replace mode the
        // no-data view is shown first and swapped for the grid only if the list is non-empty. An
        // empty list clears the adapter, while a null list leaves the no-data view showing and the
        // old items in place.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "getProductBrandList":
                GetProductList getProductList = (GetProductList) object;
                if (getProductList != null && getProductList.getCode() == 200) {
                    switch (mfresh) {
                        case 0:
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
                            // In append mode, a null list returns early and an empty list falls
                            // through; both show the same "no more data" toast.
                            if (getProductList.getData().getList() == null) {
                                ToastUtils.makeText(context, "没有更多数据");
                                return;
                            }
                            if (getProductList.getData().getList().size() > 0) {
                                adapter.addData(getProductList.getData().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.makeText(context, "没有更多数据");
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.show(context, "请求失败");
                }
                break;
            case "AddShoppingCart":
                //请求成功 ★★★
                try {
                    // The cart result is parsed from its string form as JSON with keys "Code" and
                    // "Msg". Both branches toast Msg, and a parse failure only prints the stack
                    // trace.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("Code");
                    String msg = jsonObject.getString("Msg");
                    if (code == 200) {
                        ToastUtils.makeText(context, msg);
                    } else {
                        ToastUtils.makeText(context, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);
    }

    @Override
    public void ItemItemOnClicData(GetProductList.DataBean.ListBean productInfo) {

    }

    @OnClick(R.id.iv_brandPlaza)
    public void onViewClicked() {
    }

}

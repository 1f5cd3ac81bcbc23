/*
 * Shows one page of a supply-chain product catalogue as a two-column grid, with pull-to-refresh,
 * load-more paging, two toggling sort labels and an optional brand banner image. The constructors
 * store their arguments in a Bundle, initBundleData reads them back into fields, and initData
 * leads through intView to the first Refresh. Refresh, onRefresh and onLoadMore all send requests
 * through SuppliersChainHomePresenter and share mPageNum, mfresh, sort and the cached mOperation.
 * The presenter answers through showLoading, showResult, showError and closeLoading, keyed by a
 * method tag. In showResult, mfresh decides whether a product page replaces the grid or is
 * appended to it.
 */
package com.prinevel.supplychain.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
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
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.supplychain.activity.MyProductDetailActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.brandplaza.BrandPlazaActivity;
import com.prinevel.supplychain.adapter.SupplyChainHomeGoodsAdapter;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.model.HomeBannerUnitBean;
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
 * Acts as the presenter's view, as a pager listener for the refresh layout, and as the click
 * listener for grid items.
 */
@SuppressLint("ValidFragment")
public class SupplyChainHomeChildFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, SupplyChainHomeGoodsAdapter.ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;
    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_brandPlaza)
    ImageView ivBrandPlaza;
    private CommonStoreHomePresenter mPresenter = null;

    private RLoadingDialog mRLoadingDialog;
    /**
     * Flipped on each tap of the synthesize label, so taps alternate sort between 1 and 2.
     */
    private boolean isSynthesizeDown = true;// 点击大于  销量切换状态
    /**
     * Flipped on each tap of the price label, so taps alternate sort between 3 and 4.
     */
    private boolean isPriceDown = true;// 点击大于  价格切换状态
    private int page = 1;
    private int rows = 10;

    private int id;   //区ID  商户ID
    /**
     * Starts at 0 and is set to 1 to 4 only by the two sort labels; every product request sends
     * the current value.
     */
    private int sort = 0;
    private int mRegionalId;  //区ID  商户ID
    private int mfresh = 0; // 0 = refresh, 1 = load more
    private SupplyChainHomeGoodsAdapter adapter;
    private String wholesaleSEQ;
    private String businessSeq;
    /**
     * Built when the field is initialised, with this fragment passed twice, so every request made
     * before and after the views exist goes through the same presenter.
     */
    private SuppliersChainHomePresenter suppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    private int searchType;
    /**
     * One-based page index sent with product requests; it is reset to 1 on each refresh and
     * stepped back in showError when a load-more fails.
     */
    private Integer mPageNum = 1;
    private Integer mPageSize = 10;
    /**
     * Cached from NewLoginUtil only in Refresh; onRefresh and onLoadMore reuse this cached value
     * without reading it again.
     */
    private int mOperation;
    /**
     * Always 1 here, and sent unchanged with every product request.
     */
    private int status = 1;// STATUS=1
    Unbinder unbinder;
    private boolean isCreated = false;
    private Integer mClassifyId;
    /**
     * Holds the user id as text when the role id is 6, or after a Refresh with operation 5;
     * otherwise it holds the empty string.
     */
    private String mDownstreamId;

    /**
     * No-argument constructor, which Android needs when it recreates the fragment; the arguments
     * Bundle set by the other constructors carries the real values.
     */
    public SupplyChainHomeChildFragment() {
    }

    /**
     * Id must not be null, because putInt unboxes it. Instances built here have no "classifyId"
     * key, so initBundleData reads 0 for it.
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(Integer Id, String businessSeq, String wholesaleSEQ, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt("Id", Id);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("SupplyChainHomeChildFragment", "newInstance");
    }

    /**
     * classifyId must not be null, because putInt unboxes it. No "Id" key is stored here, so
     * initBundleData reads 0 for id.
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(String businessSeq, String wholesaleSEQ, int regionalId, Integer classifyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("走几次", "newInstance2");

    }

    /**
     * Registration is matched by the unregister call in onDestroy. Because the subscriber is
     * sticky, a pending sticky MessageEvent is delivered during register, before the adapter below
     * exists.
     */
    private void intView() {
//        添加注册EventBus
        EventBus.getDefault().register(this);
        LogUtils.e("SupplyChainHomeChildFragment", "init");
        pagerItemRefresh.setEnableRefresh(true);//启用刷新
        pagerItemRefresh.setEnableLoadMore(true);//启用加载
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);

        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        pagerItemRv.setLayoutManager(layoutManager1);
        adapter = new SupplyChainHomeGoodsAdapter(this);
        adapter.setOnItemChildClickListener(this);

        // Each item spans one cell of the two-column grid, so products always sit two to a row.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {//一行代码解决
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return 1;
            }
        });
        pagerItemRv.setAdapter(adapter);
        LogUtil.e("mOperation=", ",mOperation=" + mOperation + ",mRegionalId=" + mRegionalId);

//       判断角色是否是商家放角色ID

        if (NewLoginUtil.getRoleId(context) == 6) {
            mDownstreamId = String.valueOf(NewLoginUtil.getUserId(context));
        } else {
            mDownstreamId = "";
        }

        // The first load runs as soon as the views are wired, in replace mode.
        Refresh();

    }

    /**
     * Taps on the empty-state view retry the load. Each sort label toggles its own direction flag,
     * icon and sort code. Example: a first tap on the synthesize label sets sort 1 with jg_icon2,
     * and a second tap sets sort 2 with jg_icon; the price label gives 3 and then 4 in the same
     * way. Tapping one label never resets the other label's flag or icon, and both labels reload
     * from page 1.
     */
    @SuppressLint("ResourceType")
    @OnClick({R.id.llSynthesize, R.id.ll_no_data, R.id.ll_price_lifting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no_data:
                Refresh();
                break;
            case R.id.llSynthesize:
                resetPaging();
                if (isSynthesizeDown) {
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                }
                // The tapped label gets 0xFFFF6023 and the other label gets 0xFF2E2D2D, which is
                // the same pairing initBundleData sets as the default.
                tvRecommend.setTextColor(0xFFFF6023);
                tvPriceLifting.setTextColor(0xFF2E2D2D);

                Refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();

                if (isPriceDown) {
                    isPriceDown = false;
                    sort = 3;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isPriceDown = true;
                    sort = 4;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    //这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xFF2E2D2D);
                tvPriceLifting.setTextColor(0xFFFF6023);
                Refresh();

                break;
            default:
                break;
        }

    }

    /**
     * Reads the operation again on every call, resets paging to page 1 in replace mode, and picks
     * searchType from it. Operations 1, 4 and 5 give searchType 1 and skip the banner request.
     * Operation 5 also replaces mDownstreamId with the user id whatever the role. Any other
     * operation gives searchType 0 and asks for the banner before the product list. The search
     * keyword comes from the static SupplyChainMainActivity.mkeyword.
     */
    public void Refresh() {
        mOperation = NewLoginUtil.getOperation(context);
        LogUtil.e("mOperation=", ",mOperations=" + mOperation + ",mRegionalId=" + mRegionalId);
        mPageNum = 1;
        mfresh = 0;
        if (mOperation == 1 || mOperation == 4 || mOperation == 5) {
            searchType = 1;
            if (mOperation == 5) {
                mDownstreamId = String.valueOf(NewLoginUtil.getUserId(context));
            }
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        } else {
            searchType = 0;
            suppliersChainHomePresenter.getHomeBannerUnit();
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_childl_new;
    }

    @Override
    protected void initData() {
        intView();

    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the unused key of each constructor becomes 0.
     * mClassifyId therefore holds a boxed 0, never null. The colour calls touch bound views, so
     * the views must already be bound when this runs.
     */
    @Override
    protected void initBundleData() {
        mRLoadingDialog = new RLoadingDialog(context, false);
        id = getArguments().getInt("Id");
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        mRegionalId = getArguments().getInt("regionalId");
        mClassifyId = getArguments().getInt("classifyId");
        tvRecommend.setTextColor(0xFFFF6023);
        tvPriceLifting.setTextColor(0xFF2E2D2D);
        LogUtils.e("SupplyChainHomeChildFragment", "initBundleData");
        ValidateUtils.isValidate(wholesaleSEQ);
    }


    /**
     * Dismisses the dialog only when it is showing, so repeated calls for several tags are
     * harmless.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (null != mRLoadingDialog && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
    }

    /**
     * 重置分页
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Cancels pending toasts and drops the EventBus subscription. The cast requires the fragment's
     * context to be an Activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
        EventBus.getDefault().unregister(this);
    }
    /**
     * After unbind, ButterKnife sets the bound view fields to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }

    /**
     * Opens the product detail page for the tapped item's id within this fragment's region.
     */
    @Override
    public void onItemClick(GetProductList.DataBean.ListBean item) {
        MyProductDetailActivity.start(context, item.getId(), mRegionalId);

    }

    /**
     * Sends the next page in append mode. Example: with mPageNum at 1, this requests page 2. If
     * that request fails, showError moves mPageNum back to 1, so the next load-more asks for page
     * 2 again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mfresh = 1;
        mPageNum += 1;
        // searchType is 1 when the cached operation is 1, 4 or 5, as in Refresh; every other
        // cached operation sends 0.
        if (mOperation == 1 || mOperation == 4 || mOperation == 5) {
            searchType = 1;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        } else {
            searchType = 0;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        }
        // Stops the load-more indicator as soon as the request is sent; showResult and showError
        // also stop it.
        pagerItemRefresh.finishLoadMore();

    }

    /**
     * Runs on the main thread and also receives sticky events. REFRESH_DATA reloads from page 1,
     * HIDE_ADD_SHOP_CART_BTN turns off the cart button in the grid and redraws it, and
     * HIDE_ADD_SHOP_DATA_REFRESH only redraws it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        int Tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(Tag)) {
            case REFRESH_DATA:
                Refresh();
                break;
            case HIDE_ADD_SHOP_CART_BTN:// 隐藏按钮
                // adapter is still null when a sticky event arrives during registration in
                // intView, so the grid is left alone in that case.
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
            default:
                break;
        }
    }


    /**
     * Reloads page 1 in replace mode using the cached operation and downstream id. Unlike Refresh,
     * it neither reads the operation again nor requests the banner.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        mfresh = 0;
        if (mOperation == 1 || mOperation == 4 || mOperation == 5) {
            searchType = 1;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        } else {
            searchType = 0;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_brandPlaza)
    public void onViewClicked() {
        startActivity(new Intent(context, BrandPlazaActivity.class));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断 Fragment 是否初始化成功
        if (!isCreated) {
            return;
        } else {
            if (isVisibleToUser) {
                Refresh();
            }
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

        // Stops the refresh and load-more indicators on every error, whatever the request was. A
        // failed "getProductList" load-more steps the page back.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);

        switch (methodTag) {
            case "getProductList":
                // Only a failed load-more moves the page back. Example: a failed request for page
                // 3 leaves mPageNum at 2. A failed refresh stays on page 1.
                if (mfresh == 1) {
                    mPageNum = mPageNum - 1;
                }
                break;
            case "wholesale_merchant_pagelist":
                ToastUtil.show(context, "获取首页数据失败");
                break;
            case "AddShoppingCart":
                ToastUtil.show(context, "加入购物车失败");
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading(String methodTag) {

        if (null != mRLoadingDialog && !mRLoadingDialog.isShowing()) {
            mRLoadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Stops both indicators before any tag is handled, so a result with an unknown tag still
        // ends the spinner.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);

        switch (methodTag) {
            case "getProductList":
                GetProductList tempBean;
                try {
                    tempBean = (GetProductList) object;
                    if (tempBean != null && tempBean.getCode() == 200) {
                        // mfresh still holds the mode of the latest request, so this choice
                        // follows whichever of refresh or load-more was sent last.
                        switch (mfresh) {
                            case 0:
                                // Shows the empty state first and swaps it out only for a
                                // non-empty list. A null list leaves the empty state showing and
                                // the adapter's old data in place.
                                llNoData.setVisibility(View.VISIBLE);
                                pagerItemRefresh.setVisibility(View.GONE);
                                if (tempBean.getData().getList() != null) {
                                    if (tempBean.getData().getList().size() > 0) {
                                        llNoData.setVisibility(View.GONE);
                                        pagerItemRefresh.setVisibility(View.VISIBLE);
                                        adapter.setNewData(tempBean.getData().getList());
                                    } else {
                                        adapter.setNewData(null);
                                        llNoData.setVisibility(View.VISIBLE);
                                        pagerItemRefresh.setVisibility(View.GONE);
                                    }
                                }
                                break;
                            case 1:
                                // A null or empty page in append mode only shows the no-more-data
                                // toast and returns, so mPageNum keeps the index it was moved to.
                                if (tempBean.getData().getList() != null) {
                                    if (tempBean.getData().getList().size() > 0) {
                                        adapter.addData(tempBean.getData().getList());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.makeText(context, "没有更多数据");
                                        return;
                                    }
                                } else {
                                    ToastUtils.makeText(context, "没有更多数据");
                                    return;
                                }
                                break;
                        }
                    } else {
                        ToastUtil.show(context, "请求失败");
                    }
                } catch (Exception e) {
                }
                break;
            case "getHomeBannerUnit":
                HomeBannerUnitBean tempBeans = (HomeBannerUnitBean) object;
                try {
                    // The banner shows only when the image path is not empty; the path is trimmed
                    // before Glide loads it into the view.
                    if (!TextUtils.isEmpty(tempBeans.getData().getImgPath())) {
                        if (ivBrandPlaza != null) {
                            ivBrandPlaza.setVisibility(View.VISIBLE);
                        }
                        Glide.with(context)
                                .load(tempBeans.getData().getImgPath().trim())
                                .apply(new GlideOptions().commonLoad())
                                .into(ivBrandPlaza);
                    } else {
                        if (ivBrandPlaza != null) {
                            ivBrandPlaza.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                }
                break;
            case "AddShoppingCart":
                try {

                    // The result is read as JSON text from toString(), and both the "Code" and the
                    // "Msg" keys must be present. The Msg text is shown whether or not Code is
                    // 200.
                    JSONObject mJSONObject = new JSONObject(object.toString());
                    int Code = mJSONObject.getInt("Code");
                    String Msg = mJSONObject.getString("Msg");
                    if (Code == 200) {
                        ToastUtils.makeText(context, Msg);
                    } else {
                        ToastUtils.makeText(context, Msg);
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
    public void showToast(String toast) {
        // Shows presenter messages through the same ToastUtil that onDestroy cancels.
        ToastUtil.show(context, toast);
    }

    @Override
    public void ItemItemOnClicData(GetProductList.DataBean.ListBean item) {
    }
}

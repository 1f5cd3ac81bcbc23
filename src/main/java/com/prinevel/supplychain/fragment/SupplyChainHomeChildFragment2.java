/*
 * Shows one page of a supply-chain home screen: a two-column grid of products loaded page by page
 * through SuppliersChainHomePresenter, with pull-to-refresh, load-more and two sort headers. The
 * constructors put their arguments in a Bundle, initBundleData copies them into fields, and
 * initData builds the list and starts the first load. Refresh, onRefresh and onLoadMore all send
 * the same shared fields (page number, sort, region, operation, keyword) to getProductList.
 * Answers come back through showResult and showError, keyed by methodTag, and mfresh decides
 * whether a product page replaces the list or is appended to it. EventBus messages and becoming
 * visible can also trigger a reload or a redraw.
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
 * 首页 供应链
 */
@SuppressLint("ValidFragment")
public class SupplyChainHomeChildFragment2 extends BaseFragment
        implements
        OnLoadMoreListener,
        OnRefreshListener,
        SupplyChainHomeGoodsAdapter.ItemOnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * ButterKnife fills these view fields in onCreateView and sets them back to null in
     * onDestroyView, so they are only usable while the view exists.
     */
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    Unbinder unbinder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;
    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;
    @BindView(R.id.iv_brandPlaza)
    ImageView ivBrandPlaza;
    /**
     * Page size sent with every getProductList call.
     */
    private Integer mPageSize = 10;

    private String businessSeq;
    private int mRegionalId;
    /**
     * Read from the "classifyId" argument; when the first constructor is used that key is never
     * stored, so Bundle.getInt yields 0.
     */
    private Integer mClassifyId;
    private String wholesaleSEQ;
    private int id;
    private RLoadingDialog mRLoadingDialog;
    private SupplyChainHomeGoodsAdapter adapter;
    private String mDownstreamId;
    private CommonStoreHomePresenter mPresenter = null;
    private boolean isSynthesizeDown = true;
    private boolean isPriceDown = true;
    /**
     * Stays 0 until a sort header is clicked; after that it is 1 or 2 for llSynthesize and 3 or 4
     * for the price header, and it is sent with every later request.
     */
    private int sort = 0;
    /**
     * 0 means the next product result replaces the list and 1 means it is appended; showError also
     * reads it to roll back a failed load-more.
     */
    private int mfresh = 0;
    private int page = 1;
    private int rows = 10;
    /**
     * Takes this fragment as both arguments and reports back through showLoading, showResult,
     * showError and closeLoading, each tagged with a methodTag.
     */
    private SuppliersChainHomePresenter suppliersChainHomePresenter = new SuppliersChainHomePresenter(this, this);
    /**
     * Current product page: reset to 1 by Refresh and onRefresh, raised by onLoadMore, and lowered
     * again when a load-more request fails.
     */
    private Integer mPageNum = 1;
    private int status = 1;
    /**
     * Reread from NewLoginUtil only in Refresh; onRefresh and onLoadMore reuse whatever value
     * Refresh last stored.
     */
    private int mOperation;
    private int searchType;
    /**
     * Lets setUserVisibleHint, which can run before the views are built, skip refreshing until
     * initData has finished.
     */
    private boolean isCreated = false;

    /**
     * putInt unboxes id, so passing a null id throws NullPointerException; no "classifyId" entry
     * is stored.
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment2(Integer id, String businessSeq, String wholesaleSEQ, int regionalId) {
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("SupplyChainHomeChildFragment", "newInstance");
    }

    /**
     * Same as the other constructor but also stores classifyId; both Integer parameters are
     * unboxed, so neither may be null.
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment2(String businessSeq, String wholesaleSEQ, int regionalId, Integer classifyId, Integer id) {

        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        bundle.putInt("classifyId", classifyId);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("走几次", "newInstance2");
    }

    /**
     * The downstream id must be set before Refresh, because every product request sends
     * mDownstreamId.
     */
    private void intView() {
        //注册EventBus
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
        // Every item spans 1 of the 2 grid columns, so products are laid out two per row.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {

                return 1;
            }
        });

        pagerItemRv.setAdapter(adapter);
        LogUtil.e("mOperation=", ",mOperation=" + mOperation + ",mRegionalId=" + mRegionalId);


        // A role id of 6 sends the user's own id as the downstream id; any other role sends an
        // empty string.
        int roleId = NewLoginUtil.getRoleId(mContext);
        if (roleId == 6) {
            mDownstreamId = String.valueOf(NewLoginUtil.getUserId(mContext));
        } else {
            mDownstreamId = "";
        }

        Refresh();

    }

    /**
     * Each sort header flips its own direction, goes back to page one in replace mode and reloads.
     * For example, the first llSynthesize click finds isSynthesizeDown true, so it sets sort 1 and
     * the jg_icon2 arrow; the next click sets sort 2 and jg_icon.
     */
    @SuppressLint("ResourceType")
    @OnClick({R.id.llSynthesize, R.id.ll_no_data, R.id.ll_price_lifting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llSynthesize:
                resetPaging();
                if (isSynthesizeDown == true) {
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;

                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);

                }
                // The header just clicked gets the first text color and the other header gets the
                // second.
                tvRecommend.setTextColor(0xFFFF6023);
                tvPriceLifting.setTextColor(0xFF2E2D2D);
                Refresh();
                break;
            // Tapping the empty-state view retries the first page.
            case R.id.ll_no_data:
                Refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();
                if (isPriceDown == true) {
                    isPriceDown = false;
                    sort = 3;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isPriceDown = true;
                    sort = 4;
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xFF2E2D2D);
                tvPriceLifting.setTextColor(0xFFFF6023);

                Refresh();
                break;
        }
    }

    /**
     * Starts over from page one in replace mode. Only in this path is mOperation reread and, when
     * it is not 1, the brand banner requested as well; searchType follows mOperation when it is 1
     * and is 0 otherwise.
     */
    public void Refresh() {
        mOperation = NewLoginUtil.getOperation(mContext);
        LogUtil.e("mOperation=", ",mOperations=" + mOperation + ",mRegionalId=" + mRegionalId);
        mPageNum = 1;
        mfresh = 0;
        if (mOperation == 1) {
            searchType = mOperation;
            // mkeyword is a static field shared with SupplyChainMainActivity, so the search
            // keyword comes from there.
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
        isCreated = true;

    }

    /**
     * Sets tvRecommend and tvPriceLifting, so the ButterKnife binding from onCreateView must
     * already have run.
     */
    @Override
    protected void initBundleData() {
        mRLoadingDialog = new RLoadingDialog(mContext, false);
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
     * Dismisses the dialog only when it is showing, so repeated calls do nothing.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
    }

    /**
     * Setting mfresh to 0 makes the next product result replace the list instead of being
     * appended.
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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unregisters from EventBus, matching the register call in intView, and cancels pending
     * toasts; mContext is cast to Activity for DToast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(((Activity) (mContext)));
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the bound view fields back to null; callbacks that come later must null-check them, as
     * the banner branch of showResult does.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

        }
    }

    @Override
    public void ItemItemOnClicData(GetProductList.DataBean.ListBean item) {

    }


    /**
     * Opens the product detail page with the tapped item's id and the fragment's region id.
     */
    @Override
    public void onItemClick(GetProductList.DataBean.ListBean item) {
       MyProductDetailActivity.start(mContext, item.getId(), mRegionalId);

    }


    /**
     * Same request as Refresh except for the page number. For example, after the first page
     * mPageNum goes from 1 to 2 and mfresh is 1, so the result is appended; if the request fails,
     * showError puts mPageNum back to 1.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mfresh = 1;
        mPageNum++;
        if (mOperation == 1) {
            searchType = mOperation;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        } else {
            searchType = 0;
            suppliersChainHomePresenter.getProductList(id, SupplyChainMainActivity.mkeyword, mOperation, mPageNum, mPageSize, sort, mRegionalId, status, mDownstreamId, mClassifyId, searchType);
        }

        // Ends the load-more indicator right after the request is sent; showResult and showError
        // also stop it through SmartRefreshStop.
        pagerItemRefresh.finishLoadMore();

    }

    /**
     * Runs on the main thread. The int tag is mapped to an EnumEventTag, and any other tag is
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {

        int tagInt = messageEvent.getTagInt();

        switch (EnumEventTag.valueOf(tagInt)) {
            case REFRESH_DATA:
                Refresh();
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
            default:
        }
    }

    /**
     * Pull-to-refresh handler: unlike Refresh it keeps the stored mOperation and does not request
     * the banner.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;//加载第一页
        mfresh = 0;
        if (mOperation == 1) {
            searchType = mOperation;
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

    /**
     * Reloads every time the page becomes visible again, but only after initData has built the
     * adapter and views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            Refresh();
        }
    }

    /**
     * For a failed load-more, the page number is stepped back so the next load-more asks for the
     * same page again. For example, a failed request for page 3 sets mPageNum to 2, and the next
     * attempt requests 3 again. A failed first-page load leaves it at 1.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "getProductList":
                if (mfresh == 1 && mPageNum > 1) {
                    mPageNum--;
                }
                break;
            case "wholesale_merchant_pagelist":
                ToastUtil.show(mContext, "获取首页数据失败");
                break;
            case "AddShoppingCart":
                ToastUtil.show(mContext, "加入购物车失败");
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (mRLoadingDialog != null && !mRLoadingDialog.isShowing()) {
            mRLoadingDialog.show();
        }
    }

    /**
     * Stops the refresh animation and then handles the result according to the methodTag of the
     * request that produced it.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "getProductList":
                GetProductList mGetProductList = (GetProductList) object;
                if (mGetProductList != null && mGetProductList.getCode() == 200) {
                    // Replace mode shows the empty view first and switches to the list only when a
                    // non-empty list arrives, so a null list or an exception caught below leaves
                    // the empty view showing.
                    switch (mfresh) {
                        case 0:
                            try {
                                llNoData.setVisibility(View.VISIBLE);
                                pagerItemRefresh.setVisibility(View.GONE);
                                if (mGetProductList.getData().getList() != null) {
                                    if (mGetProductList.getData().getList().size() > 0) {
                                        pagerItemRefresh.setVisibility(View.VISIBLE);
                                        llNoData.setVisibility(View.GONE);
                                        adapter.setNewData(mGetProductList.getData().getList());
                                    } else {
                                        adapter.setNewData(null);
                                        llNoData.setVisibility(View.VISIBLE);
                                        pagerItemRefresh.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {

                            }

                            break;
                        // Append mode: an empty or null list shows a "no more data" toast and
                        // leaves the list unchanged.
                        case 1:
                            if (mGetProductList.getData().getList() != null) {
                                if (mGetProductList.getData().getList().size() <= 0) {
                                    ToastUtils.makeText(mContext, "没有更多数据");
                                } else {
                                    adapter.addData(mGetProductList.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtils.makeText(mContext, "没有更多数据");
                            }
                            break;
                    }

                } else {
                    // A null result or any code other than 200 shows a request-failed toast.
                    ToastUtil.show(mContext, "请求失败");
                }
                break;
            // The result is parsed as JSON from its toString form, and Msg is shown whatever the
            // Code is; a JSONException only prints its stack trace and shows nothing.
            case "AddShoppingCart":
                try {
                    JSONObject obj = new JSONObject(object.toString());
                    int code = obj.getInt("Code");
                    String msg = obj.getString("Msg");
                    if (code == 200) {
                        ToastUtils.makeText(mContext, msg);
                    } else {
                        ToastUtils.makeText(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // A non-empty image path shows the brand banner and loads the trimmed path with Glide;
            // an empty one hides it. ivBrandPlaza is null-checked because the answer can arrive
            // after the views are unbound.
            case "getHomeBannerUnit":
                HomeBannerUnitBean homeBannerUnitBean = (HomeBannerUnitBean) object;
                if (!TextUtils.isEmpty(homeBannerUnitBean.getData().getImgPath())) {
                    if (ivBrandPlaza != null) {

                        ivBrandPlaza.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(homeBannerUnitBean.getData().getImgPath().trim()).apply(new GlideOptions().commonLoad()).into(ivBrandPlaza);//加载图片

                    }

                } else {
                    try {
                        if (ivBrandPlaza != null) {
                            ivBrandPlaza.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {

                    }

                }
                break;

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }


    /**
     * Tapping the brand banner opens BrandPlazaActivity.
     */
    @OnClick({R.id.iv_brandPlaza})
    public void onViewClicked() {
        startActivity(new Intent(mContext, BrandPlazaActivity.class));

    }
}

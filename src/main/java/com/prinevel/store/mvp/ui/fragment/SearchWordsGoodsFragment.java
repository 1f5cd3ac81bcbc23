/*
 * Shows a two-column, pageable grid of a merchant's goods for the current search words, with two
 * toggle tabs to re-sort them and a way to add an item to the shopping cart. Every list request
 * goes through refresh(), which passes the ids, sort code, shared search words, page and page size
 * to SearchGoodsPresenter. The presenter answers through showResult or showError, keyed by a
 * method tag. The fields page, mfresh and requesting are shared between the request path and these
 * callbacks: mfresh decides whether a result replaces or extends the list, and requesting blocks
 * search events while a list request is in flight.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.presenter.SearchGoodsPresenter;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;
import com.prinevel.store.mvp.ui.activity.SearchWordsGoodsActivity;
import com.prinevel.store.mvp.ui.adapter.StoreHomeGoodsAdapter;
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
 * Acts as the load-more and pull-to-refresh listener for the SmartRefreshLayout and as the
 * adapter's item callback, while presenter results arrive through the overridden showResult,
 * showError and loading methods.
 */
public class SearchWordsGoodsFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, StoreHomeGoodsAdapter.ItemOnClickListener {
    /**
     * Created in initData before the EventBus registration, so a sticky search event delivered
     * during registration can already issue a request.
     */
    private SearchGoodsPresenter mPresenter = null;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;

    private StoreHomeGoodsAdapter mAdaper;
    private RLoadingDialog mRLoadingDialog;
    /**
     * Id argument passed with every list request; stays 0 if the fragment has no arguments.
     */
    private int id;
    /**
     * One-based page number; load-more advances it and showError rolls a failed load-more back.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int rows = 10;

    /**
     * Sort code sent to the presenter: 0 until a tab is tapped, then 1 or 2 from the first tab and
     * 3 or 4 from the price tab.
     */
    private int sort = 0;

    /**
     * Toggle state per tab; each tap picks the sort code and arrow icon from the value before
     * flipping it.
     */
    private boolean isSynthesizeDown = true;
    private boolean isPriceDown = true;
    private String wholesaleSEQ;
    private String businessSeq;

    // 0: first page / refresh, 1: load more
    private int mfresh = 0;
    /**
     * True from refresh() until showResult handles a page-list result or showError runs; while
     * true, search events are ignored.
     */
    private boolean requesting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_word_goods;
    }

    /**
     * Sets a two-column grid and enables both pull-to-refresh and load-more with this fragment as
     * listener; mAdaper is created in initData, so the grid gets a non-null adapter only if
     * initData ran first.
     */
    private void intView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        pagerItemRv.setLayoutManager(manager);
        pagerItemRv.setAdapter(mAdaper);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
    }

    /**
     * The argument keys here must match those read back in initData and onMainEventBus.
     */
    public static SearchWordsGoodsFragment newInstance(int param, String businessSeq, String wholesaleSEQ) {
        Bundle bundle = new Bundle();
        bundle.putInt("Id", param);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        SearchWordsGoodsFragment fragment = new SearchWordsGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Single entry point for page-list requests; the search words are read from the static field
     * on SearchWordsGoodsActivity at request time rather than stored here.
     */
    private void refresh() {
        requesting = true;

        mPresenter.GetMerchantPageList(wholesaleSEQ, businessSeq, id, sort, SearchWordsGoodsActivity.mSearchWords, page, rows);

    }

    /**
     * Adds the tapped item to the cart; the third argument joins getSku() and getMoq() with a bar,
     * e.g. A1 and 5 give A1|5.
     */
    @Override
    public void ItemItemOnClicData(WholeSaleHomeGoodsModel.MerchantPageVMBean item) {
        mPresenter.AddShoppingCart(businessSeq, item.getCode(), item.getSku() + "|" + item.getMoq());
    }

    /**
     * Each tap restarts from page 1 with a new sort code. Example: the first tap on the first tab
     * sees isSynthesizeDown true, so it sets it false, sort 1 and the jg_icon2 arrow; the next tap
     * gives sort 2 and jg_icon. The tapped tab takes color 0XFFFF6023 and the other 0XFF2E2D2D.
     * The two toggle states are independent, so switching tabs keeps each tab's last direction.
     */
    @SuppressLint("ResourceType")
    @OnClick({R.id.llSynthesize, R.id.ll_price_lifting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llSynthesize:

                resetPaging();
                if (isSynthesizeDown) {
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable up_arrow = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so they
                    // are set from its minimum size.
                    up_arrow.setBounds(0, 0, up_arrow.getMinimumWidth(), up_arrow.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, up_arrow, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;
                    Drawable up_arrow = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    up_arrow.setBounds(0, 0, up_arrow.getMinimumWidth(), up_arrow.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, up_arrow, null);
                }

                tvRecommend.setTextColor(0XFFFF6023);
                tvPriceLifting.setTextColor(0XFF2E2D2D);

                refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();
                if (isPriceDown) {
                    isPriceDown = false;
                    sort = 3;
                    Drawable up_arrow = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    up_arrow.setBounds(0, 0, up_arrow.getMinimumWidth(), up_arrow.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, up_arrow, null);
                } else {
                    isPriceDown = true;
                    sort = 4;
                    Drawable up_arrow = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    up_arrow.setBounds(0, 0, up_arrow.getMinimumWidth(), up_arrow.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, up_arrow, null);
                }
                tvRecommend.setTextColor(0XFF2E2D2D);
                tvPriceLifting.setTextColor(0XFFFF6023);
                refresh();
                break;
        }
    }

    @Override
    protected void initViews() {
        intView();
    }

    @Override
    protected void initData() {
        mPresenter = new SearchGoodsPresenter(this, (SearchWordsGoodsActivity) getActivity());
        if (getArguments() != null) {
            id = getArguments().getInt("Id");
        }
        // Registering delivers a sticky SEARCH_KEY_WORD event right away, before wholesaleSEQ and
        // businessSeq are read below; onMainEventBus therefore falls back to the arguments when
        // they are empty.
        EventBus.getDefault().register(this);
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        mAdaper = new StoreHomeGoodsAdapter(businessSeq, this);

        // Initial colors mark the first tab as active, although sort stays 0 until a tab is
        // tapped.
        tvRecommend.setTextColor(0XFFFF6023);
        tvPriceLifting.setTextColor(0XFF2E2D2D);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
    }

    /**
     * Returns to the first page in replace mode, so the next result replaces the list instead of
     * being appended.
     */
    void resetPaging() {
        page = 1;
        mfresh = 0;
    }


    /**
     * Cancels pending toasts and unregisters from EventBus so no further events reach the
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(WholeSaleHomeGoodsModel.MerchantPageVMBean item) {
        ProductDetailActivity.start(activityContext, item.getCode(), "" + item.getSEQ(), false);
    }

    /**
     * Advances the page before requesting; finishLoadMore is called right after the request is
     * sent, not when its result arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mfresh = 1;
        page++;
        refresh();
        pagerItemRefresh.finishLoadMore();
    }

    /**
     * Sticky, so a search posted before this fragment registered is still received. Only String
     * payloads trigger a reload, and not while a request is in flight, so repeated events do not
     * stack requests.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        EnumEventTag mEnumEventTag = EnumEventTag.valueOf(tagInt);
        switch (mEnumEventTag) {
            case SEARCH_KEY_WORD:
                boolean flag = messageEvent.getData() != null && messageEvent.getData() instanceof String;
                if (flag && !requesting) {
                    resetPaging();
                    // The ids can still be empty when the sticky event arrives during registration
                    // in initData, so they are filled from the arguments before requesting.
                    if (!TextUtils.isEmpty(wholesaleSEQ) && !TextUtils.isEmpty(businessSeq)) {
                        refresh();
                    } else {
                        if (getArguments() != null) {
                            wholesaleSEQ = getArguments().getString("wholesaleSEQ");
                            businessSeq = getArguments().getString("businessSeq");
                            refresh();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mfresh = 0;
        refresh();
    }

    /**
     * A failed load-more steps the page back so the next load-more asks for the same page again: a
     * request for page 3 fails, page drops to 2, and the retry requests 3. The requesting flag is
     * cleared for any failing tag.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        requesting = false;
        if (mfresh == 1 && "wholesale_merchant_pagelist".equals(methodTag) && page > 1) {
            page--;
        }
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (mRLoadingDialog != null && !mRLoadingDialog.isShowing()) {
            mRLoadingDialog.show();
        }
    }

    /**
     * Stops the refresh or load-more animation for every result, whatever its tag.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "wholesale_merchant_pagelist":
                requesting = false;
                WholeSaleHomeGoodsModel model = (WholeSaleHomeGoodsModel) object;
                // In mode 0 the list is replaced and the empty view stays visible unless the
                // result has items; in mode 1 items are appended, and a null or empty page shows a
                // toast and returns.
                switch (mfresh) {
                    case 0:
                        llNoData.setVisibility(View.VISIBLE);
                        if (model.getMerchantPageVM() != null && model.getMerchantPageVM().size() > 0) {
                            mAdaper.setNewData(model.getMerchantPageVM());
                            llNoData.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (model.getMerchantPageVM() == null) {
                            ToastUtils.makeText(activityContext, "没有更多数据");
                            return;
                        }
                        if (model.getMerchantPageVM().size() <= 0) {
                            ToastUtils.makeText(activityContext, "没有更多数据");
                            return;
                        }
                        mAdaper.addData(model.getMerchantPageVM());
                        mAdaper.notifyDataSetChanged();
                        break;
                }

                break;
            // The cart result is parsed from its string form; a Code of 200 shows the returned
            // Msg, any other code shows a fixed failure toast, and text that fails to parse is
            // only logged.
            case "AddShoppingCart":
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("Code");
                    if (code == 200) {
                        String msg0 = jsonObject.getString("Msg");
                        ToastUtils.makeText(activityContext, msg0);
                    } else {
                        ToastUtil.show(activityContext, "加入购物车失败");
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

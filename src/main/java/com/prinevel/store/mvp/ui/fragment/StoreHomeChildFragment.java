/*
 * Shows one category of a store's goods as a two-column grid that is fetched page by page through
 * a presenter, with pull-to-refresh, load-more, two toggling sort headers and an add-to-cart
 * action. Every fetch sends the shared fields page, rows, sort and the category id, and only runs
 * when wholesaleSEQ passes ValidateUtils. The presenter reports back through showLoading,
 * closeLoading, showResult and showError with a method tag, and showResult reads mfresh to choose
 * between replacing the list (0) and appending to it (1). EventBus registration happens when the
 * views are set up and is undone in onDestroy.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.ValidateUtils;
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
import com.prinevel.store.mvp.presenter.CommonStoreHomePresenter;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.OtherStoreActivity;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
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
 * The presenter calls back into the showLoading, closeLoading, showResult, showError and showToast
 * overrides, and the adapter calls back into onItemClick and ItemItemOnClicData.
 */
public class StoreHomeChildFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, StoreHomeGoodsAdapter.ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set in initData. Click, refresh and cart handlers call it without a null check, so they rely
     * on initData having run first.
     */
    private CommonStoreHomePresenter mPresenter = null;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;
    /**
     * Category id read from the "Id" argument and sent with every page request.
     */
    private int id;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_price_lifting)
    TextView tvPriceLifting;
    private StoreHomeGoodsAdapter adapter;

    /**
     * Each flag says which direction the next tap picks. For example, the first tap on the
     * synthesize header sees true, sets sort 1 and flips the flag to false, and the second tap
     * sets sort 2 and flips it back to true.
     */
    private boolean isSynthesizeDown = true;
    private boolean isPriceDown = true;

    private RLoadingDialog mRLoadingDialog;
    //1综合排序升序  2综合排序降序  3价格升序 4价格降序
    private int page = 1, rows = 10, sort = 0;
    /**
     * Every page request is skipped unless this value passes ValidateUtils.isValidate.
     */
    private String wholesaleSEQ;

    /**
     * Sent with add-to-cart calls and handed to the adapter, which gets whatever value this field
     * holds when intView runs.
     */
    private String businessSeq;
    //0刷新   1加载
    private int mfresh = 0;

    /**
     * Registering here is balanced by the unregister in onDestroy, and EventBus throws if the same
     * subscriber registers twice.
     */
    private void intView() {
        //注册EventBus
        EventBus.getDefault().register(this);
        //设置刷新组件是否可以使用
        pagerItemRefresh.setEnableRefresh(true);
        //设置加载组件是否可以使用
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        // Two spans per row, so each ordinary item takes half the width.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        pagerItemRv.setLayoutManager(manager);
        adapter = new StoreHomeGoodsAdapter(businessSeq, this);
        adapter.setOnItemChildClickListener(this);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Items of type 2, 3, 4 or 5 span both columns and fill a whole row, and every
                // other type takes one span. For example, two type-1 items sit side by side while
                // a type-3 item stands alone. The lookup reads adapter data at index i, so that
                // index must exist.
                int type = adapter.getData().get(i).getType();
                return (type == 2 || type == 3 || type == 4 || type == 5) ? 2 : 1;
            }
        });
        pagerItemRv.setAdapter(adapter);
    }

    /**
     * The argument keys must match the ones initData reads back.
     */
    public static StoreHomeChildFragment newInstance(int id, String businessSeq, String wholesaleSEQ) {
        Bundle args = new Bundle();
        args.putInt("Id", id);
        args.putString("businessSeq", businessSeq);
        args.putString("wholesaleSEQ", wholesaleSEQ);
        StoreHomeChildFragment fragment = new StoreHomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //加入到购物车
    @Override
    public void ItemItemOnClicData(WholeSaleHomeGoodsModel.MerchantPageVMBean data) {
        // The third argument joins sku and moq with a bar, so sku "A1" with moq 5 sends "A1|5".
        // The outcome comes back under the "AddShoppingCart" tag.
        mPresenter.AddShoppingCart(businessSeq, data.getCode(), data.getSku() + "|" + data.getMoq());
    }

    @SuppressLint("ResourceType")
    @OnClick({R.id.llSynthesize, R.id.ll_price_lifting})
    public void OnClick(View view) {
        // Both headers follow the same steps: reset paging, flip the direction, swap the arrow
        // icon, highlight the tapped header, then reload page 1.
        switch (view.getId()) {
            //综合排序 升序(1)降序(2)
            case R.id.llSynthesize:
                // Resetting first makes mfresh 0, so the response replaces the list instead of
                // being appended to it.
                resetPaging();
                if (isSynthesizeDown) {
                    //升序
                    isSynthesizeDown = false;
                    sort = 1;
                    Drawable shuDrawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would have zero size and not appear.
                    shuDrawable.setBounds(0, 0, shuDrawable.getMinimumWidth(), shuDrawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, shuDrawable, null);
                } else {
                    //降序
                    isSynthesizeDown = true;
                    sort = 2;
                    Drawable shuDrawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    shuDrawable.setBounds(0, 0, shuDrawable.getMinimumWidth(), shuDrawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, shuDrawable, null);
                }
                // The active header turns orange and the other turns grey.
                tvRecommend.setTextColor(Color.parseColor("#ffff6023"));
                tvPriceLifting.setTextColor(Color.parseColor("#ff2e2d2d"));
                // Without a valid wholesaleSEQ the icon and colours still change but no data is
                // reloaded.
                if (ValidateUtils.isValidate(wholesaleSEQ)) {
                    mPresenter.GetMerchantPageList(activityContext, wholesaleSEQ, id, sort, "", page, rows);
                }
                break;
            //价格升降 升序(3)降序(4)
            case R.id.ll_price_lifting:
                // Same steps as the synthesize header, using sort 3 and 4 and its own direction
                // flag.
                resetPaging();
                if (isPriceDown) {
                    //升序
                    isPriceDown = false;
                    sort = 3;
                    Drawable shuDrawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    shuDrawable.setBounds(0, 0, shuDrawable.getMinimumWidth(), shuDrawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, shuDrawable, null);
                } else {
                    //降序
                    isPriceDown = true;
                    sort = 4;
                    Drawable shuDrawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    shuDrawable.setBounds(0, 0, shuDrawable.getMinimumWidth(), shuDrawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, shuDrawable, null);
                }
                tvRecommend.setTextColor(Color.parseColor("#ff2e2d2d"));
                tvPriceLifting.setTextColor(Color.parseColor("#ffff6023"));
                if (ValidateUtils.isValidate(wholesaleSEQ)) {
                    mPresenter.GetMerchantPageList(activityContext, wholesaleSEQ, id, sort, "", page, rows);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void initViews() {
        intView();
    }

    @Override
    protected void initData() {
        // The host must be one of the three activities, because any other type falls through to
        // the last cast and throws ClassCastException.
        if (getActivity() instanceof OtherStoreActivity) {
            mPresenter = new CommonStoreHomePresenter(this, (OtherStoreActivity) getActivity());
        } else if (getActivity() instanceof NewStoreMainActivity) {
            mPresenter = new CommonStoreHomePresenter(this, (NewStoreMainActivity) getActivity());
        } else {
            mPresenter = new CommonStoreHomePresenter(this, (StoreMainActivity) getActivity());
        }
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
        // getArguments is only filled when the fragment is built through newInstance, and
        // otherwise this call throws NullPointerException.
        id = getArguments().getInt("Id");
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        // The default ordering starts with the recommend header highlighted.
        tvRecommend.setTextColor(Color.parseColor("#ffff6023"));
        tvPriceLifting.setTextColor(Color.parseColor("#ff2e2d2d"));
        // The first load uses sort 0 and page 1, because no header has been tapped yet.
        if (ValidateUtils.isValidate(wholesaleSEQ)) {
            mPresenter.GetMerchantPageList(activityContext, wholesaleSEQ, id, sort, "", page, rows);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_childl;
    }

    @Override
    public void closeLoading(String methodTag) {
        // The null check covers callbacks that arrive before initData has created the dialog.
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
            mRLoadingDialog.dismiss();
        }
    }

    /**
     * 重置分页参数
     */
    void resetPaging() {
        // Sort is left unchanged, so a refresh keeps the current ordering.
        page = 1;
        mfresh = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none appear after the fragment is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the default case exists, so child-view clicks currently do nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onItemClick(WholeSaleHomeGoodsModel.MerchantPageVMBean data) {
        // Concatenating with an empty string turns the SEQ value into the string the detail screen
        // expects.
        ProductDetailActivity.start(activityContext, data.getCode(), data.getSEQ() + "", false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request is sent, and it advances even when the request is
        // skipped. mfresh 1 makes showResult append the rows. finishLoadMore runs right after the
        // request is issued, not when the result arrives.
        mfresh = 1;
        page += 1;
        if (ValidateUtils.isValidate(wholesaleSEQ)) {
            mPresenter.GetMerchantPageList(activityContext, wholesaleSEQ, id, sort, "", page, rows);
        }
        pagerItemRefresh.finishLoadMore();
    }

    /**
     * Because the subscription is sticky, this also receives the last matching sticky event posted
     * before registration. It runs on the main thread, so touching the adapter here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        EnumEventTag tag = EnumEventTag.valueOf(event.getTagInt());
        switch (tag) {
            case HIDE_ADD_SHOP_DATA_REFRESH:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case HIDE_ADD_SHOP_CART_BTN:
                if (adapter != null) {
                    // Hides the cart button in the adapter, then redraws every row so the change
                    // shows.
                    adapter.setShopCartBtnState(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as resetPaging. When no request is sent, the spinner is stopped here, because
        // no callback will arrive to stop it.
        page = 1;
        mfresh = 0;
        if (ValidateUtils.isValidate(wholesaleSEQ)) {
            mPresenter.GetMerchantPageList(activityContext, wholesaleSEQ, id, sort, "", page, rows);
        } else {
            SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        //关闭刷新
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        // The tag tells which request failed. Tags not listed here only stop the refresh.
        switch (methodTag) {
            case "wholesale_merchant_pagelist":
                ToastUtil.show(activityContext, "获取首页数据失败");
                break;
            case "AddShoppingCart":
                ToastUtil.show(activityContext, "加入购物车失败");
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
    public void showResult(Object data, String methodTag) {
        //关闭刷新
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "wholesale_merchant_pagelist":
                WholeSaleHomeGoodsModel model = (WholeSaleHomeGoodsModel) data;
                if (model != null) {
                    // 0 comes from the first load, refresh or a sort change and replaces the list.
                    // 1 comes from load-more and appends.
                    switch (mfresh) {
                        case 0:
                            // The placeholder is shown first, so a null list leaves it visible
                            // while the old rows stay in the adapter.
                            llNoData.setVisibility(View.VISIBLE);
                            if (model.getMerchantPageVM() != null) {
                                if (model.getMerchantPageVM().size() > 0) {
                                    adapter.setNewData(model.getMerchantPageVM());
                                    llNoData.setVisibility(View.GONE);
                                } else {
                                    // An empty first page clears the grid and keeps the
                                    // placeholder.
                                    adapter.setNewData(null);
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 1:
                            // A null or empty page only shows a toast, and page keeps the value
                            // that onLoadMore gave it.
                            if (model.getMerchantPageVM() == null) {
                                ToastUtils.makeText(activityContext, "没有更多数据");
                                return;
                            }
                            if (model.getMerchantPageVM().size() <= 0) {
                                ToastUtils.makeText(activityContext, "没有更多数据");
                                return;
                            }
                            // addData puts the new rows after the existing ones.
                            adapter.addData(model.getMerchantPageVM());
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "AddShoppingCart":
                try {
                    // The reply is read as JSON holding an int "Code" and a string "Msg". The
                    // server message is shown whether Code is 200 or not. A missing key throws
                    // JSONException, which is printed and produces no toast.
                    JSONObject _data = new JSONObject(data.toString());
                    int code = _data.getInt("Code");
                    String msg = _data.getString("Msg");
                    if (code == 200) {
                        ToastUtils.makeText(activityContext, msg);
                    } else {
                        ToastUtils.makeText(activityContext, msg);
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
        // Presenter messages go through the same ToastUtil that onDestroy cancels.
        ToastUtil.show(activityContext, msg);
    }
}

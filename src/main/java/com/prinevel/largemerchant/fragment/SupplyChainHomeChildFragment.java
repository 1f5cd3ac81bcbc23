/*
 * Shows one supplier's products as a two-column grid with pull-to-refresh, load-more paging and
 * two sort toggles, and opens a detail screen when an item is tapped. The constructors store their
 * arguments in the Bundle, initBundleData copies them into fields, and setupViews then builds the
 * list and sends the first request through SuppliersChainHomePresenter. Each product-list request
 * sends the shared keyword from LargeMerchantMainActivity plus the login type, page number, page
 * size, sort code, user id and classify id. Results are handled in showResult and showError by
 * method tag. The mfresh flag is set before each request and tells showResult whether to replace
 * the list (0) or append to it (1). EventBus events can force a refresh or redraw the adapter.
 */
package com.prinevel.largemerchant.fragment;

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
import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.largemerchant.activity.MyProductDetailActivity;
import com.prinevel.largemerchant.adapter.SupplyChainHomeGoodsAdapter;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.largemerchant.presenter.SuppliersChainHomePresenter;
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
 * 加载子列表
 */
@SuppressLint("ValidFragment")
public class SupplyChainHomeChildFragment extends BaseFragment implements OnLoadMoreListener,
        OnRefreshListener, SupplyChainHomeGoodsAdapter.ItemOnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Bound fields are filled by the view binding class and set back to null by its unbind, so use
     * them only while the view exists.
     */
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

    @BindView(R.id.ll_price_lifting)
    LinearLayout llPriceLifting;
    private CommonStoreHomePresenter mPresenter = null;
    /**
     * Read from the "Id" argument; it is 0 when the fragment was built with the classify-id
     * constructor, which never stores that key.
     */
    private int id;
    private String wholesaleSEQ;//店铺编号
    private String businessSeq;//公司编号
    private RLoadingDialog mRLoadingDialog;
    private int mRegionalId;//需要传递到详情页面
    private int mOperation;//企业类型

    /**
     * True means the next tap on that header picks the ascending code (1 for synthesize, 3 for
     * price); false means it picks the descending code (2 or 4).
     */
    private boolean isSynthesizeDown = true; //综合排序
    private boolean isPriceDown = true; //价格
    private int page = 1;
    private int rows = 10;//一页有多少条数据

    /**
     * Stays 0 until a sort header is tapped; after that it holds 1 to 4 as set in OnClick and is
     * sent with every list request.
     */
    private int sort = 0;//排序

    //当数据进来时,判断一下是否为刷新还是加载更多
    private int mfresh = 0;//初始化进来加载数据

    /**
     * 供应商编号
     */
    private String mDownstreamId;
    /**
     * 适配器
     */
    private SupplyChainHomeGoodsAdapter adapter;
    /**
     * 加载视图p层
     */
    private SuppliersChainHomePresenter suppliersChainHomePresenter
            = new SuppliersChainHomePresenter(this, this);
    /**
     * 下标
     */
    private Integer mPageNum = 1;
    /**
     * 一页请求多少条数据
     */
    private Integer mPageSize = 10;
    /**
     * 分类id
     */
    private Integer mClassifyId;
    /**
     * 商品状态
     */
    private int status = 1;

    /**
     * The framework uses the empty constructor when it re-creates the fragment, and the arguments
     * Bundle saved by the other constructors is restored with it.
     */
    public SupplyChainHomeChildFragment() {
    }

    /**
     * @param id
     * @param businessSeq
     * @param wholesaleSEQ
     * @param regionalId
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(Integer id, String businessSeq, String wholesaleSEQ, int regionalId) {
        // This constructor never stores "classifyId", so initBundleData reads 0 for it.
        Bundle bundle = new Bundle();
        bundle.putInt("Id", id);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("SupplyChainHomeChildFragment","newInstance");
    }

    /**
     * @param businessSeq
     * @param wholesaleSEQ
     * @param regionalId
     * @param classifyId
     */
    @SuppressLint("ValidFragment")
    public SupplyChainHomeChildFragment(String businessSeq, String wholesaleSEQ, int regionalId, Integer classifyId) {
        Bundle bundle = new Bundle();
        // classifyId is unboxed here, so it must not be null.
        bundle.putInt("classifyId", classifyId);
        bundle.putString("businessSeq", businessSeq);
        bundle.putString("wholesaleSEQ", wholesaleSEQ);
        bundle.putInt("regionalId", regionalId);
        setArguments(bundle);
        LogUtils.e("走几次", "newInstance2");
    }

    /**
     * Needs the views already bound, since it configures the refresh layout and the list. The
     * sticky subscription means any stored MessageEvent is delivered as soon as registration
     * happens. Registering the same fragment a second time makes EventBus throw, and onDestroy
     * undoes the registration.
     */
    private void intView() {
        EventBus.getDefault().register(this);
        LogUtils.e("SupplyChainHomeChildFragment","init");
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),2);
        pagerItemRv.setLayoutManager(linearLayoutManager);

        adapter = new SupplyChainHomeGoodsAdapter(this);
        adapter.setOnItemChildClickListener(this);
        // Every cell takes one of the two grid columns, so products always sit two per row.
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return 1;//占据1个列数
            }
        });
        pagerItemRv.setAdapter(adapter);

        //获取登录类型
        mOperation = NewLoginUtil.getOperation(mContext);

        // mOperation and the user id come from NewLoginUtil; mDownstreamId must be set before
        // Refresh runs, because Refresh sends it. Refresh below re-reads the login type and sends
        // the page-1 request again.
        LogUtil.e("mOperation=", ",mOperation=" + mOperation + ",mRegionalId=" + mRegionalId);
        //供应商编号
        mDownstreamId = String.valueOf(NewLoginUtil.getUserId(mContext));
        //初始化请求数据
        suppliersChainHomePresenter.getProductList(
                LargeMerchantMainActivity.mkeyword,
                mOperation,
                mPageNum,//起始默认是1
                mPageSize,//查询条数默认是10
                sort,
                mDownstreamId,
                mClassifyId);
        //默认刷新
        Refresh();

    }

    /**
     * Each header flips its own flag on every tap. Synthesize taps go 1, 2, 1 and price taps go 3,
     * 4, 3. The flags are independent: after price is set to 3, a synthesize tap and then a price
     * tap give 4. The tapped header turns orange, the other grey, and its arrow icon swaps. Every
     * sort tap reloads from page 1, and a tap on the empty view only retries.
     */
    @SuppressLint("ResourceType")
    @OnClick({R.id.ll_no_data, R.id.llSynthesize, R.id.ll_price_lifting})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llSynthesize:
                resetPaging();
                if (isSynthesizeDown) {
                    isSynthesizeDown = false;

                    sort = 1;//1为升序排列
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                    // intrinsic size is set first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isSynthesizeDown = true;
                    sort = 2;//2为降序排列
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvRecommend.setCompoundDrawables(null, null, drawable, null);
                }
                tvRecommend.setTextColor(0xffff6023);
                tvPriceLifting.setTextColor(0xff2e2d2d);

                Refresh();

                break;
            case R.id.ll_no_data:
                Refresh();
                break;
            case R.id.ll_price_lifting:
                resetPaging();
                if (isPriceDown) {
                    isPriceDown = false;
                    sort = 3;//3为价格升序排列

                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isPriceDown = true;
                    sort = 4;//4为价格降序排列

                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.jg_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriceLifting.setCompoundDrawables(null, null, drawable, null);

                }
                tvRecommend.setTextColor(0xff2e2d2d);
                tvPriceLifting.setTextColor(0xffff6023);

                Refresh();

                break;
        }

    }

    @Override
    protected void setupViews() {
        intView();
    }

    /**
     * 布局文件.
     *
     * @return 布局View ID.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_childl_new;
    }

    /**
     * 获取数据参数.
     */
    @Override
    protected void initBundleData() {
        // Missing int keys read as 0, the Bundle default. The method also sets the header colours,
        // so the views must already be bound.
        mRLoadingDialog = new RLoadingDialog(mContext, false);
        id = getArguments().getInt("Id");
        wholesaleSEQ = getArguments().getString("wholesaleSEQ");
        businessSeq = getArguments().getString("businessSeq");
        mRegionalId = getArguments().getInt("regionalId");
        mClassifyId = getArguments().getInt("classifyId");
        tvRecommend.setTextColor(0xffff6023);
        tvPriceLifting.setTextColor(0xff2e2d2d);
        LogUtils.e("SupplyChainHomeChildFragment","initBundleData");
        ValidateUtils.isValidate(wholesaleSEQ);

    }

    @Override
    public void showLoading(String methodTag) {
        // A request made while the dialog is already up does not show it a second time.
        if (mRLoadingDialog != null && !mRLoadingDialog.isShowing()) mRLoadingDialog.show();
    }


    @Override
    public void showResult(Object object, String methodTag) {
        // The indicator is stopped before any checks, so it ends even when the response carries an
        // error code.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "getProductList"://获取首页列表

                GetProductList getProductListcall = (GetProductList) object;
                // Only a non-null response with code 200 counts as success; anything else shows
                // the failure toast and leaves the list untouched.
                if (getProductListcall != null && getProductListcall.getCode() == 200) {

                    //下拉刷新
                    if (mfresh == 0) {
                        // The empty view is shown first and swapped for the list only when the
                        // page has items. If the list is null, the empty view stays and the
                        // adapter keeps its old rows.
                        llNoData.setVisibility(View.VISIBLE);
                        pagerItemRefresh.setVisibility(View.GONE);
                        if (getProductListcall.getData().getList() != null) {
                            if (getProductListcall.getData().getList().size() > 0) {
                                pagerItemRefresh.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                adapter.setNewData(getProductListcall.getData().getList());
                            } else {
                                // Passing null clears the adapter, so stale rows from an earlier
                                // sort or refresh are not left behind the empty view.
                                adapter.setNewData(null);
                                llNoData.setVisibility(View.VISIBLE);
                                pagerItemRefresh.setVisibility(View.GONE);
                            }
                        }


                    } else if (mfresh == 1) {//上拉加载更多
                        if (getProductListcall.getData().getList() != null) {
                            if (getProductListcall.getData().getList().size() > 0) {
                                // The new page is appended after the rows already shown.
                                adapter.addData(getProductListcall.getData().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                // mPageNum is not stepped back here, so the next load-more asks
                                // for the page after this empty one.
                                ToastUtils.makeText(mContext, "没有更多数据");
                            }
                        }else {
                            ToastUtils.makeText(mContext, "没有更多数据");
                        }

                    }

                } else {
                    ToastUtil.show(mContext, "请求失败");

                }
                break;
            case "AddShoppingCart"://加入购物车
                try {

                    // Expects the response's string form to be JSON with "Code" and "Msg" keys;
                    // Msg is shown whatever the code is.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    int code = jsonObject.getInt("Code");
                    String msg = jsonObject.getString("Msg");
                    if (code == 200) {
                        ToastUtils.makeText(mContext, msg);
                    } else {
                        ToastUtils.makeText(mContext, msg);

                    }

                } catch (JSONException e) {
                    // Bad JSON or a missing key ends here and no toast is shown.
                    e.printStackTrace();
                }
                break;

        }

    }


    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        // Only these two tags show a toast. A failed "getProductList" load-more steps the page
        // back; other tags only stop the refresh indicator.
        switch (methodTag) {
            case "getProductList":
                // mfresh 1 means the failed call was a load-more. For example, when a request for
                // page 3 fails, mPageNum drops back to 2, so the next load-more asks for page 3
                // again.
                if (mfresh == 1) {
                    mPageNum = mPageNum - 1;
                }
                break;
            case "wholesale_merchant_pagelist":
                ToastUtil.show(mContext, "获取首页数据失败");
                break;
            case "AddShoppingCart"://加入购物车
                ToastUtil.show(mContext, "加入购物车失败");
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only when the dialog is showing, so a late close after a dismissal does
        // nothing.
        if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) mRLoadingDialog.dismiss();
    }


    /**
     * 重置分页数据
     */
    void resetPaging() {
        // Resets the page counter and switches showResult to replace mode; the page number
        // actually sent, mPageNum, is reset by Refresh.
        page = 1;

        mfresh = 0;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("SupplyChainHomeChildFragment","onCreate");
    }

    /**
     * Re-reads the login type on every call, unlike onRefresh, which reuses the cached mOperation.
     */
    public void Refresh() {
        //获取登录类型
        mOperation = NewLoginUtil.getOperation(mContext);
        LogUtil.e("mOperation=", ",mOperations=" + mOperation + ",mRegionalId=" + mRegionalId);

        mPageNum = 1;
        mfresh = 0;
        //初始化请求数据
        suppliersChainHomePresenter.getProductList(
                LargeMerchantMainActivity.mkeyword,
                mOperation,
                mPageNum,//起始默认是1
                mPageSize,//查询条数默认是10
                sort,
                mDownstreamId,
                mClassifyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // mContext is cast to Activity, so the fragment must be attached to an Activity context.
        DToast.cancelActivityToast(((Activity) mContext));
        // Matches the registration in intView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 通讯
     *
     * @param messageEvent 事件bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // Tags other than the three handled below are ignored.
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case REFRESH_DATA://刷新数据
                Refresh();
                break;
            case HIDE_ADD_SHOP_CART_BTN://隐藏加入购物车
                if (adapter != null) {
                    // Hides the add-to-cart button in every cell, then redraws all rows so the
                    // change shows at once.
                    adapter.setShopCartBtnState(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case HIDE_ADD_SHOP_DATA_REFRESH://隐藏加入时数据刷新
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 下拉刷新。
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // A pull-down always restarts at page 1 in replace mode, keeping the current sort.
        mPageNum = 1;
        mfresh = 0;

        //初始化请求数据
        suppliersChainHomePresenter.getProductList(
                LargeMerchantMainActivity.mkeyword,
                mOperation,
                mPageNum,//起始默认是1
                mPageSize,//查询条数默认是10
                sort,
                mDownstreamId,
                mClassifyId);

    }

    /**
     * 上拉加载更多。
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Example: after page 1 is shown, mPageNum becomes 2 and page 2 is requested in append
        // mode.
        mfresh = 1;

        mPageNum = mPageNum + 1;


        //请求下一页数据
        suppliersChainHomePresenter.getProductList(
                LargeMerchantMainActivity.mkeyword,
                mOperation,
                mPageNum,
                mPageSize,//查询条数默认是10
                sort,
                mDownstreamId,
                mClassifyId);

        // Ends the load-more animation as soon as the request is sent, before any response;
        // showResult and showError stop the refresh layout again when it arrives.
        pagerItemRefresh.finishLoadMore();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read and discarded, so taps on child views inside a cell have no effect.
        view.getId();
    }

    @Override
    public void onItemClick(GetProductList.DataBean.ListBean specsEntity) {
        // Opens the detail screen with the product id and the regional id taken from the
        // arguments.
        MyProductDetailActivity.start(mContext, specsEntity.getId(), mRegionalId);
    }

    @Override
    public void ItemItemOnClicData(GetProductList.DataBean.ListBean specsEntity) {

    }
}

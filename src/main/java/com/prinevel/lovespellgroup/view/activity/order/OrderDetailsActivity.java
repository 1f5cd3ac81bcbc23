/*
 * Shows one order as the header of a two-column grid of group-buy goods, with paging,
 * pull-to-refresh and a bottom sheet for choosing a refund reason. initView2 reads the order
 * number, status and type from the intent, the SEQ from stored login data, and builds the
 * header-only adapter. initData2 wires the refresh layout and asks the presenter for the order
 * details and the first goods page. The presenter answers through showResult/showError, keyed by a
 * method tag. The adapter calls onCreateHeaderHolder/onBindHeaderHolder, which fill the header
 * from mDetailsBase and the status chosen by mType or mOrderStatus. The refresh field decides
 * whether a goods page replaces or extends the list.
 */
package com.prinevel.lovespellgroup.view.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.adapter.spellgroup.SpellGroupCollageAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.order.OrderDetailsBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.CollageGoodsBase;
import com.prinevel.lovespellgroup.presenter.order.OrderDetailsPersenter;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupJoinInfoActivity;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.lovespellgroup.widget.UiData;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, SpellGroupCollageAdpter.OnClickCollageGoods, BaseRecyclerAdapter.OnLoadingHeaderCallBack, View.OnClickListener {
    /**
     * Tag that showResult and showError switch on to recognise the order-details response;
     * COLLAGE_GOODS_LIST plays the same role for the goods list.
     */
    private static final String ORDER_DETAILS = "Orderdetails";

    private String mOrderNo;                //订单号
    private int mOrderStatus;               //订单的状态类型
    private int mType;                      //进入订单的类型，拼团订单型

    /**
     * Created during field initialisation with this activity passed for both arguments, before
     * onCreate runs.
     */
    private OrderDetailsPersenter mPresenter = new OrderDetailsPersenter(this, this);
    private static final String COLLAGE_GOODS_LIST = "collage_goods_list";
    private RLoadingDialog rloadingDialog;
    /**
     * Merge mode for the next goods page in showResult: 0 until the first page arrives, 1 to
     * replace the list (set after the first page and by pull-to-refresh), 2 to append (set by load
     * more).
     */
    private int refresh = 0;
    /**
     * pageRow is the item count per request; pageSize is the page number being requested, starting
     * at 1.
     */
    private int pageRow = 10;
    private int pageSize = 1;
    /**
     * SEQ from the stored Login object. Every goods request parses it with Integer.valueOf, so it
     * must hold a decimal integer.
     */
    private String seq;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rl_apply_seller)
    RelativeLayout rlApplySeller;

    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_contact_seller)
    TextView tvContactSeller;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;

    /**
     * Holds the refund-reason bottom sheet, which is created lazily on the first refund tap and
     * reused after that.
     */
    private UiData uiDtata;
    /**
     * Inflated refund-reason layout used as the bottom sheet's content; its four buttons report to
     * onClick.
     */
    private View mview;
    private String refundsReason;                       //退款的原因

    private SpellGroupCollageAdpter mAdpter;

    private RequestManager mRequestManager;


    /**
     * Back finishes the activity. The refund button builds the bottom sheet on its first use,
     * gives it mview as content, and shows the same sheet on later taps.
     */
    @OnClick({R.id.iv_return, R.id.tv_apply_refund})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:                //返回退出界面
                finish();
                break;
            case R.id.tv_apply_refund:          //申请退款
                if (uiDtata.getBottomSheetDialog() == null) {
                    uiDtata.setBottomSheetDialog(new BottomSheetDialog(activityContext));
                    uiDtata.getBottomSheetDialog().setContentView(mview);
                }
                uiDtata.getBottomSheetDialog().show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void OnClickCollageGoods(CollageGoodsBase.CollageGoodsBean item) {
        Intent intent = new Intent(activityContext, SpellGroupJoinInfoActivity.class);
        intent.putExtra("code", item.getCode());
        intent.putExtra("groupid", item.getGroupId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        iniView();
        super.onResume();
    }

    @Override
    protected void initData2() {
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 2);
        pagerItemRv.setLayoutManager(layoutmanager);
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
        tvLeft.setVisibility(View.INVISIBLE);
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
        tvTitle.setText("订单详情");

        // Details are requested only when an order number came in the intent, whereas the goods
        // list is always requested. Without details the header shows just the status.
        if (!TextUtils.isEmpty(mOrderNo)) {
            mPresenter.Orderdetails(mOrderNo);
        }
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);
    }


    @Override
    protected void initView2() {
        uiDtata = new UiData();
        mview = LayoutInflater.from(activityContext).inflate(R.layout.bs_dialog_refund_reason_view, null, false);
        mview.findViewById(R.id.tv_bs_no_shoping).setOnClickListener(this);
        mview.findViewById(R.id.tv_info_wrong).setOnClickListener(this);
        mview.findViewById(R.id.tv_other_reason).setOnClickListener(this);
        mview.findViewById(R.id.tv_bs_dialog_cancel).setOnClickListener(this);
        // ONLY_HEADER mode: the adapter asks this activity to create and bind the header through
        // the OnLoadingHeaderCallBack methods below.
        mAdpter = new SpellGroupCollageAdpter(this, BaseRecyclerAdapter.ONLY_HEADER, this);
        mAdpter.setOnLoadingHeaderCallBack(this);
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();

        mOrderNo = getIntent().getStringExtra("OrderNo");
        // A missing OrderStatus or type extra becomes -1. Type -1 then makes the header use
        // mOrderStatus as the status.
        mOrderStatus = getIntent().getIntExtra("OrderStatus", -1);
        mType = getIntent().getIntExtra("type", -1);        //进入订单详情的类型
        mRequestManager = Glide.with(activityContext);
        // Both overrides only call super, so this listener adds no scroll behaviour.
        pagerItemRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    //判断进入详情的页面类型
    private void iniView() {
        switch (mType) {
            case -1:
                updateStatusView(mOrderStatus, null);
                break;
            case 0://待付保证金
            case 1://待付尾款
            case 2://已付全款
            case 3://已退款
            case 4://已完成
            case 5://已取消
                updateStatusView(mType, null);
                break;

        }
    }

    @Override
    public void showLoading(String methodTag) {
        switch (methodTag) {
            case COLLAGE_GOODS_LIST:
                if (rloadingDialog == null) {
                    rloadingDialog = new RLoadingDialog(activityContext, true);
                    rloadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (rloadingDialog != null && rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case ORDER_DETAILS:

                break;
        }
    }

    @Override
    public void showResult(Object applicationModel, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case ORDER_DETAILS:
                mDetailsBase = (OrderDetailsBase.ResultdataBean) applicationModel;
                pagerItemRv.setAdapter(mAdpter);
                mAdpter.notifyDataSetChanged();
                break;
            case COLLAGE_GOODS_LIST:
                CollageGoodsBase mCollageGoodsBase = (CollageGoodsBase) applicationModel;
                // Merges the page according to the refresh mode set by the request that produced
                // it.
                switch (refresh) {
                    case 1:
                        // Pull-to-refresh result: the adapter's items are replaced with page 1.
                        mAdpter.resetItem(mCollageGoodsBase.getCollageGoods());
                        break;
                    case 2:
                        // An empty page shows the toast and steps the page back. The empty list
                        // is still appended, which leaves the items unchanged.
                        if (mCollageGoodsBase != null && mCollageGoodsBase.getCollageGoods().size() <= 0) {
                            pageSize--;
                            ToastUtils.makeText(activityContext, "没有更多数据");
                        }
                        mAdpter.addAll(mCollageGoodsBase.getCollageGoods());
                        mAdpter.notifyDataSetChanged();
                        break;
                    // First page: items are appended and the adapter attached. Afterwards refresh
                    // becomes 1, so a goods response that arrives without load more replaces the
                    // list.
                    case 0://第一次访问
                        if (mCollageGoodsBase != null) {
                            int size = mCollageGoodsBase.getCollageGoods().size();//拼团订单	长度
                            mAdpter.addAll(mCollageGoodsBase.getCollageGoods());
                            pagerItemRv.setAdapter(mAdpter);
                        }
                        mAdpter.notifyDataSetChanged();
                        refresh = 1;
                        break;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refresh = 2;
        pageSize = pageSize + 1;
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = 1;
        pageSize = 1;
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(activityContext).inflate(R.layout.head_spell_group_order_details, null);
        return new mViewHeader(headerView);
    }

    /**
     * Order details from the last ORDER_DETAILS response. It is null until that response arrives,
     * and onBindHeaderHolder skips the detail fields while it is null.
     */
    private OrderDetailsBase.ResultdataBean mDetailsBase;

    //根据不同的订单类型显示不同的值
    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        mViewHeader headerholder = (mViewHeader) holder;

        switch (mType) {
            case -1:
                updateStatusView(mOrderStatus, headerholder);
                break;
            case 0://待付保证金
            case 1://待付尾款
            case 2://已付全款
            case 3://已退款
            case 4://已完成
            case 5://已取消
                updateStatusView(mType, headerholder);
                break;
        }

        if (mDetailsBase != null) {
            if (mDetailsBase.getUserAddressModel() != null) {
                OrderDetailsBase.ResultdataBean.UserAddressModelBean userAddressModel = mDetailsBase.getUserAddressModel();
                if (userAddressModel != null) {
                    // The line reads name(phone), and the address line joins province, city, area
                    // and street with no separators. The arrow for setting an address is hidden.
                    headerholder.tvUserNamePhone.setText(userAddressModel.getName() + "(" + userAddressModel.getPhone() + ")");
                    headerholder.tvUserAddress.setText(userAddressModel.getProvince() + userAddressModel.getCity() + userAddressModel.getArea() + userAddressModel.getAddress());
                    headerholder.ivGoSetAddress.setVisibility(View.GONE);
                }
            }

            if (mDetailsBase.getOrderModel() != null) {
                OrderDetailsBase.ResultdataBean.OrderModelBean orderModel = mDetailsBase.getOrderModel();
                // An isstandard value of 5 labels the image "品牌" on a yellow background; every
                // other value gets "自营" on red.
                if (orderModel.getIsstandard() == 5) {
                    headerholder.ivGoodsImgUrl.setLabelText("品牌");
                    headerholder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                } else {
                    headerholder.ivGoodsImgUrl.setLabelText("自营");

                    headerholder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));

                }
                // A path containing "http" is used as is; any other path is prefixed with the
                // imageUrl string resource. A null path is sent to ImageLoader as an empty string,
                // together with the no_have_picture resource.
                String imgurl = "";
                if (orderModel.getProductImg() != null) {
                    if (orderModel.getProductImg().contains("http")) {
                        imgurl = orderModel.getProductImg();
                    } else {
                        imgurl = getResources().getString(R.string.imageUrl) + orderModel.getProductImg();
                    }
                }
                ImageLoader.loadImage(mRequestManager, headerholder.ivGoodsImgUrl, imgurl, R.drawable.no_have_picture);
                // String concatenation means a null name shows as the text "null".
                headerholder.tvGoodsName.setText("" + orderModel.getName());

                headerholder.tvSpellTiemSlot.setVisibility(View.GONE);
                // Money fields are in hundredths and are scaled by 0.01, so 2590 shows as 25.90.
                // All amounts go through AppUtils.doubleToString.
                headerholder.tvAllPrice.setText("￥:" + AppUtils.doubleToString(orderModel.getOrderMoney() * 0.01));
                headerholder.tvGoodsSpec.setText("规格:" + orderModel.getItemSpecifics());
                headerholder.tvSpellNumber.setText("数量:" + orderModel.getBuyCount());
                headerholder.tvPrice.setText("金额:￥" + AppUtils.doubleToString(orderModel.getPrice() * 0.01));         //商品单价
                headerholder.tvProductPrice.setText("￥:" + AppUtils.doubleToString(orderModel.getPrice() * 0.01));
                // Suffix 0 is the deposit payment and suffix 1 the tail payment. Each shown amount
                // is union pay plus balance for that stage, for example 1000 + 500 shows as 15 yuan.
                headerholder.tvAlreadyBind.setText("￥:" + AppUtils.doubleToString(orderModel.getUnionPayMoney0() * 0.01 + orderModel.getBalanceMoney0() * 0.01));
                headerholder.tvAlreadyTail.setText("￥:" + AppUtils.doubleToString(orderModel.getUnionPayMoney1() * 0.01 + orderModel.getBalanceMoney1() * 0.01));
                headerholder.tvBond.setText("￥:" + AppUtils.doubleToString(orderModel.getMarginMoney() * 0.01));
                headerholder.tvOrderNumber.setText("订单编号:" + orderModel.getOrderNo());
                headerholder.tvOrderTime.setText("订单创建时间:" + TimeUtlis.StrTime(orderModel.getCreateDate()));
                // Each payment number is set only when non-empty; otherwise the view keeps
                // whatever text it already had. The two payment times are always set.
                if (!TextUtils.isEmpty(orderModel.getOrderPayNo0())) {
                    headerholder.tvBondNumber.setText("保证金交易单号:" + orderModel.getOrderPayNo0());
                }
                headerholder.tvBondTiem.setText("保证金交易时间:" + TimeUtlis.StrTime(orderModel.getPayTime0()));
                if (!TextUtils.isEmpty(orderModel.getOrderPayNo1())) {
                    headerholder.tvBalanceNumber.setText("余款交易单号:" + orderModel.getOrderPayNo1());
                }
                // getPayTime1 is cast to String before formatting, so its value must be a String
                // or null.
                headerholder.tvBalanceTime.setText("余款交易时间:" + TimeUtlis.StrTime((String) orderModel.getPayTime1()));
                headerholder.tvAllPrice.setText("￥:" + AppUtils.doubleToString(orderModel.getOrderMoney() * 0.01));
                // The top creation time uses TimeChinese, while the order-info block uses StrTime
                // on the same createDate.
                headerholder.tvCreationTime.setText("" + TimeUtlis.TimeChinese(orderModel.getCreateDate()));
            }
        }


    }

    /**
     * 动态更换视图
     *
     * @param mOrderStatus 订单类型
     */
    void updateStatusView(int mOrderStatus, mViewHeader headerholder) {
        switch (mOrderStatus) {
            case 0:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("待付保证金");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.GONE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            case 1:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("待付尾款");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.VISIBLE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            case 2:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("已付全款");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.VISIBLE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            case 3:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("已退款");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.VISIBLE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            case 4:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("已完成");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.VISIBLE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            case 5:
                if (headerholder != null) {
                    headerholder.tsuccessfulTrade.setText("已取消");
                    headerholder.llSpellGroupOrderInfo.setVisibility(View.VISIBLE);
                }
                rlApplySeller.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bs_no_shoping:      //退货原因
                refundsReason = "我不想买了";
                openRefundsDetails(refundsReason);
                if (uiDtata.getBottomSheetDialog() != null) {
                    uiDtata.getBottomSheetDialog().dismiss();
                }
                break;
            case R.id.tv_info_wrong:         //退货原因
                refundsReason = "填写信息有误,重新拍";
                openRefundsDetails(refundsReason);
                if (uiDtata.getBottomSheetDialog() != null) {
                    uiDtata.getBottomSheetDialog().dismiss();
                }
                break;
            case R.id.tv_other_reason:        //退货原因
                refundsReason = "其他原因";
                openRefundsDetails(refundsReason);
                if (uiDtata.getBottomSheetDialog() != null) {
                    uiDtata.getBottomSheetDialog().dismiss();
                }
                break;
            case R.id.tv_bs_dialog_cancel:    //取消
                if (uiDtata.getBottomSheetDialog() != null) {
                    uiDtata.getBottomSheetDialog().dismiss();
                }
                break;
        }
    }

    /**
     * Opens the refund screen with the chosen reason and this order's number; mOrderNo may be null
     * if the intent had none.
     */
    void openRefundsDetails(String refundsReason) {
        Intent intent = new Intent(activityContext, RefundsDetailsActivity.class);
        intent.putExtra("refundsReason", refundsReason);
        intent.putExtra("OrderNo", mOrderNo);
        startActivity(intent);
    }

    /**
     * Header holder; its view fields are filled in the constructor through ButterKnife.bind(this,
     * itemView), using the binding class for this holder.
     */
    class mViewHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.tsuccessful_trade)
        TextView tsuccessfulTrade;
        @BindView(R.id.tv_creation_time)
        TextView tvCreationTime;

        @BindView(R.id.rl_no_set_address)
        RelativeLayout rlNoSetAddress;
        @BindView(R.id.im_xq_location)
        ImageView imXqLocation;
        @BindView(R.id.tv_user_name_phone)
        TextView tvUserNamePhone;
        @BindView(R.id.ll_user_name_phone)
        LinearLayout llUserNamePhone;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.iv_go_set_address)
        ImageView ivGoSetAddress;
        @BindView(R.id.rl_show_default_address)
        RelativeLayout rlShowDefaultAddress;
        @BindView(R.id.rl_select_address)
        RelativeLayout rlSelectAddress;
        @BindView(R.id.iv_goods_imgUrl)
        LabelImageView ivGoodsImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_spell_tiem_slot)
        TextView tvSpellTiemSlot;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_spell_number)
        TextView tvSpellNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_bond)
        TextView tvBond;
        @BindView(R.id.tv_all_price)
        TextView tvAllPrice;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_bond_number)
        TextView tvBondNumber;
        @BindView(R.id.tv_bond_tiem)
        TextView tvBondTiem;
        @BindView(R.id.tv_balance_number)
        TextView tvBalanceNumber;
        @BindView(R.id.tv_balance_time)
        TextView tvBalanceTime;
        @BindView(R.id.ll_spell_group_order_info)
        LinearLayout llSpellGroupOrderInfo;
        @BindView(R.id.tv_already_bind)
        TextView tvAlreadyBind;
        @BindView(R.id.tv_already_tail)
        TextView tvAlreadyTail;

        public mViewHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

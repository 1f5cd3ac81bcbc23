/*
 * Fills one product row of an order detail screen from an order detail bean and wires its buttons
 * back to the adapter's listener. Each bind first hides the logistics parts, then picks a delivery
 * label or a ship button from the bean's delivery text and the type from setType. A logistics
 * voucher or waybill then replaces those with logistics views, after which a confirm-receipt
 * button is shown or hidden, and goods data and a refund tag are filled last. Row views are
 * reused, so every branch sets visibility explicitly, and setType and setTKList must be called
 * before onBindViewHolder.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.supplychain.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.supplychain.model.OrderDetailDataBean;

public class MyOrderDetailsProductViewHolder extends RecyclerViewHolder {

    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;    //商品图片
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;   //商品名字
    @BindView(R.id.tv_spe_number)
    TextView tvSpeNumber;   //商品规格
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;     //商品金额
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;      //商品数量
    @BindView(R.id.tv_location_info)
    TextView tvLocationInfo;     //物流信息
    @BindView(R.id.tv_order_daishouhuo)
    TextView tvOrderDaishouhuo;     //待收货
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;   //产品状态

    /**
     * Shown only when type is 1 and the bean is delivered but not finished.
     */
    @BindView(R.id.tv_ConfirmReceipt)
    TextView tvConfirmReceipt;   //确认收货

    /**
     * Shown only for type 0 together with the waiting-to-ship label.
     */
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;    //发货


    //物流名称 和凭证
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R.id.lin_logistics_type)
    LinearLayout linLogisticsType;
    /**
     * Tapping this row passes the voucher string with code 0.
     */
    @BindView(R.id.lin_laction_voucher)
    LinearLayout linLactionVoucher;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;


    //物流公司名和运送单号
    @BindView(R.id.tv_courier_services_company_name)
    TextView tvCourierServicesCompanyName;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.lin_courier_services_company)
    LinearLayout linCourierServicesCompany;
    @BindView(R.id.lin_tracking_number)
    LinearLayout linTrackingNumber;


    /**
     * When true, the refund status tag is hidden on every bind.
     */
    boolean tkList = false;
    boolean showDeliver = false;

    /**
     * Compared with 0 and 1 in onBindViewHolder; any other value shows neither the ship button nor
     * the confirm button.
     */
    int type;
    private int mOrderStatus;

    public void setTKList(boolean TKList) {
        tkList = TKList;
    }


    private Drawable drawableUp;
    private Drawable drawableDw;

    /**
     * The order status is stored and logged here and is not read by the bind logic.
     */
    public void setType(int type, int orderStatus) {
        this.type = type;
        mOrderStatus = orderStatus;
        LogUtils.e("订单状态2", "mOrderStatus=" + mOrderStatus);
    }

    @Override
    public void onBindViewHolder(final Object obj) {
        if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            final OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
            String spec = "规格：" + bean.getSpec();
            // Reset before any branch so that logistics views from a previously bound bean do not
            // stay visible on a reused row.
            tvLocationInfo.setVisibility(View.GONE);
            linLogisticsType.setVisibility(View.GONE);
            linLactionVoucher.setVisibility(View.GONE);
            linTrackingNumber.setVisibility(View.GONE);

            // deliverDesc is matched against exact labels. Non-empty text other than these two
            // hides both status views.
            if (TextUtils.isEmpty(bean.getDeliverDesc())) {

                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);

            } else if ("待收货".equals(bean.getDeliverDesc())) {

                tvOrderDaishouhuo.setVisibility(View.VISIBLE);
                tvFahuo.setVisibility(View.GONE);
                tvOrderDaishouhuo.setText(bean.getDeliverDesc());


            } else if ("待发货".equals(bean.getDeliverDesc())) {


                // Type 0 turns the waiting-to-ship state into a tappable ship button; any other
                // type shows it as a plain label, as in the waiting-to-receive case.
                if (type == 0) {
                    tvFahuo.setVisibility(View.VISIBLE);
                    tvFahuo.setText("发货");

                    tvOrderDaishouhuo.setVisibility(View.GONE);

                    // Each bind replaces the earlier listener; it reports the whole bound object
                    // with code 1 and does nothing when no listener is set.
                    tvFahuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener != null) {
                                setItemListener.setItemOnListener(obj, 1);
                            }
                        }
                    });
                } else {
                    tvOrderDaishouhuo.setVisibility(View.VISIBLE);
                    tvFahuo.setVisibility(View.GONE);
                    tvOrderDaishouhuo.setText(bean.getDeliverDesc());

                }


            } else {
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
            }


            // Placed after the label logic so it wins: a bean with a voucher or waybill hides the
            // label and ship button even when its delivery text matched.
            if (!TextUtils.isEmpty(bean.getLogisticsVoucher()) || !TextUtils.isEmpty(bean.getWaybillNo())) {


                //显示物流信息
                tvLocationInfo.setVisibility(View.VISIBLE);
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);


                // The instanceof check is false for a null listener, so no null check is needed; a
                // listener of another type gets no callback.
                tvLocationInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                            MyOrderDetailsProductAdapter.ItemDetailsOnClick detailsOnClick = (MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener;
                            detailsOnClick.setItemOnClick(bean, 1);
                        }
                    }
                });
                // A voucher takes priority, so when a voucher and a carrier are both present only
                // the voucher row is shown.
                if (!TextUtils.isEmpty(bean.getLogisticsVoucher())) {

                    //显示物流凭证
                    linLactionVoucher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                                MyOrderDetailsProductAdapter.ItemDetailsOnClick detailsOnClick = (MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener;
                                detailsOnClick.setItemOnClick(bean.getLogisticsVoucher(), 0);
                            }
                        }
                    });
                    linLogisticsType.setVisibility(View.VISIBLE);
                    linLactionVoucher.setVisibility(View.VISIBLE);
                    tvLogisticsType.setText("物流");
                    setImgLoad(bean.getLogisticsVoucher(), imgVoucher);

                } else if (!TextUtils.isEmpty(bean.getCarrier())) {

                    // Reached only with an empty voucher, so the outer condition guarantees a
                    // non-empty waybill number; with a waybill but no carrier, only the location
                    // text shows.
                    linTrackingNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                                MyOrderDetailsProductAdapter.ItemDetailsOnClick detailsOnClick = (MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener;
                                detailsOnClick.setItemOnClick(bean, 1);
                            }
                        }
                    });

                    //显示快递公司和运单号
                    linLogisticsType.setVisibility(View.VISIBLE);
                    linTrackingNumber.setVisibility(View.VISIBLE);
                    tvLogisticsType.setText("快递");
                    tvCourierServicesCompanyName.setText(bean.getCarrier());
                    tvTrackingNumber.setText(bean.getWaybillNo());

                }

            }


            LogUtils.e("订单详情", "bean.isDeliver()=" + bean.isDeliver() + ",bean.isFinish()=" + bean.isFinish());
            // Otherwise the confirm button is hidden.
            if (type == 1 && bean.isDeliver()) {
                // Example: type 1 with a bean that is delivered but not finished shows the button,
                // and the same bean with finish set to true hides it.
                if (!bean.isFinish()) {
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                    tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener != null) {
                                // Code 2 marks confirm receipt, while the ship button sends code 1
                                // through the same listener method.
                                setItemListener.setItemOnListener(obj, 2);
                            }

                        }
                    });
                } else {
                    tvConfirmReceipt.setVisibility(View.GONE);

                }
            } else {
                tvConfirmReceipt.setVisibility(View.GONE);
            }


            setImgLoad(bean.getPicUrl(), ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            tvSpeNumber.setText(spec);
            // The amount label shows the retail unit price, not a total.
            tvOrderTotalPrice.setText("金额 ￥" + bean.getRetailUnitPrice());
            tvGoodsNumber.setText("数量：" + bean.getGoodsNum());

            // When tkList is true, the tag is hidden regardless of reviewStatus.
            if (!tkList) {

                if (bean.getReviewStatus() != null) {
                    tvProductStatus.setVisibility(View.VISIBLE);
                    // Values 1 to 3 show the in-progress refund tag and 4 the refunded tag; any
                    // other value, or null, hides it.
                    if (bean.getReviewStatus() == 1 || bean.getReviewStatus() == 2 || bean.getReviewStatus() == 3) {
                        tvProductStatus.setText("退款中");

                    } else if (bean.getReviewStatus() == 4) {
                        tvProductStatus.setText("已退款");
                    } else {
                        tvProductStatus.setVisibility(View.GONE);
                    }
                } else {
                    tvProductStatus.setVisibility(View.GONE);
                }
            } else {
                tvProductStatus.setVisibility(View.GONE);
            }


        }
    }

    public MyOrderDetailsProductViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderDetailsProductViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    /**
     * Only this constructor loads the two arrow drawables, so context must be non-null here; the
     * other constructors leave them null.
     */
    public MyOrderDetailsProductViewHolder(View itemView, Context context) {
        super(itemView, context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_next_up);
        drawableDw = context.getResources().getDrawable(R.drawable.icon_next_dw);
    }

    /**
     * Empty, so binding happens only through the single-argument overload.
     */
    @Override
    public void onBindViewHolder(Context mContext, Object obj) {

    }


}

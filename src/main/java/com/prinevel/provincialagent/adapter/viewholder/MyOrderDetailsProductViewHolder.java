/*
 * Fills one product row of the order-detail list and wires its action buttons to the listener held
 * by the base holder. Each bind first hides the optional rows, then chooses the delivery labels,
 * then replaces them with logistics details when a voucher or waybill exists, and then decides
 * whether to offer receipt confirmation. The list type, stored by setType, chooses between the
 * ship action (type 0) and the confirm-receipt action (type 1). Clicks report back through
 * setItemOnListener with code 1 for ship or 2 for confirm. When the listener is the adapter's
 * ItemDetailsOnClick, clicks also report through setItemOnClick with code 1 for the item or 0 for
 * the voucher URL.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.provincialagent.model.OrderDetailDataBean;

public class MyOrderDetailsProductViewHolder extends RecyclerViewHolder {
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_spe_number)
    TextView tvSpeNumber;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_daishouhuo)
    TextView tvOrderDaishouhuo;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_location_info)
    TextView tvLocationInfo;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    @BindView(R.id.lin_logistics_type)
    LinearLayout linLogisticsType;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.lin_laction_voucher)
    LinearLayout linLactionVoucher;
    @BindView(R.id.tv_courier_services_company_name)
    TextView tvCourierServicesCompanyName;
    @BindView(R.id.lin_courier_services_company)
    LinearLayout linCourierServicesCompany;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.lin_tracking_number)
    LinearLayout linTrackingNumber;
    @BindView(R.id.tv_ConfirmReceipt)
    TextView tvConfirmReceipt;

    /**
     * When true, the refund-status label is always hidden. It is set through setTKList.
     */
    boolean refundMode = false;

    boolean deliverDescVisible = false;

    /**
     * These two drawables are loaded only by the (View, Context) constructor; the other two
     * constructors leave them null.
     */
    private Drawable drawableUp;
    private Drawable drawableDw;

    public MyOrderDetailsProductViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderDetailsProductViewHolder(View itemView, View headView, Context context) {
        super(itemView, headView, context);
    }

    public MyOrderDetailsProductViewHolder(View itemView, Context context) {
        super(itemView, context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_next_up);
        drawableDw = context.getResources().getDrawable(R.drawable.icon_next_dw);
    }

    @Override
    public void onBindViewHolder(Context context, Object obj) {
    }

    /**
     * 0 selects the pending-shipment list and 1 the pending-receipt list, as set through setType.
     * Other values get neither the ship nor the confirm action.
     */
    int listType;

    /**
     * Stored and logged by setType; no bind logic in this holder reads it.
     */
    private int mOrderStatus;

    /**
     * 设置适配器类型
     *
     * @param listType 0：待发货列表
     * @param listType 1：待收货列表
     */
    public void setType(int listType, int mOrderStatus) {
        this.listType = listType;
        this.mOrderStatus = mOrderStatus;
        LogUtils.e("订单状态2", "mOrderStatus=" + mOrderStatus);
    }

    @Override
    public void onBindViewHolder(final Object obj) {
        if (obj instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            final OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) obj;
            String goodsSpec = "规格：" + bean.getSpec();

            // Every optional row starts hidden on each bind so that a recycled view does not keep
            // rows from a previous item; the branches below switch back on only what applies.
            tvLocationInfo.setVisibility(View.GONE);
            linLogisticsType.setVisibility(View.GONE);
            linLactionVoucher.setVisibility(View.GONE);
            linTrackingNumber.setVisibility(View.GONE);
            tvConfirmReceipt.setVisibility(View.GONE);

            // The delivery text picks which of the two labels shows. "待收货" always shows as text.
            // "待发货" becomes a ship button only on list type 0, and shows as text otherwise. Any
            // other non-empty text hides both labels.
            if (TextUtils.isEmpty(bean.getDeliverDesc())) {
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
            } else {
                if ("待收货".equals(bean.getDeliverDesc())) {
                    tvOrderDaishouhuo.setVisibility(View.VISIBLE);
                    tvFahuo.setVisibility(View.GONE);
                    tvOrderDaishouhuo.setText(bean.getDeliverDesc());
                } else if ("待发货".equals(bean.getDeliverDesc())) {
                    if (listType == 0) {
                        tvFahuo.setVisibility(View.VISIBLE);
                        tvFahuo.setText("发货");
                        tvOrderDaishouhuo.setVisibility(View.GONE);
                        // The listener gets the original bound object with code 1. It is set only
                        // in this branch, and a null listener makes the click do nothing.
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
            }

            // A voucher or a waybill number moves the row into logistics display. This hides both
            // delivery labels, even the ship button chosen above, and shows the location link,
            // which reports the item with code 1.
            if (!TextUtils.isEmpty(bean.getLogisticsVoucher()) || !TextUtils.isEmpty(bean.getWaybillNo())) {
                tvLocationInfo.setVisibility(View.VISIBLE);
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvLocationInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only listeners that implement the adapter's ItemDetailsOnClick get these
                        // clicks; a plain listener or null makes the tap do nothing.
                        if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                            ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener).setItemOnClick(bean, 1);
                        }
                    }
                });
                // A voucher takes precedence over courier data. For example, a voucher URL
                // together with a carrier and waybill shows only the voucher image, under the "物流"
                // type label.
                if (!TextUtils.isEmpty(bean.getLogisticsVoucher())) {
                    linLactionVoucher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                                ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener).setItemOnClick(bean.getLogisticsVoucher(), 0);
                            }
                        }
                    });
                    linLogisticsType.setVisibility(View.VISIBLE);
                    linLactionVoucher.setVisibility(View.VISIBLE);
                    tvLogisticsType.setText("物流");
                    setImgLoad(bean.getLogisticsVoucher(), imgVoucher);
                } else if (!TextUtils.isEmpty(bean.getCarrier())) {
                    linTrackingNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setItemListener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick) {
                                ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) setItemListener).setItemOnClick(bean, 1);
                            }
                        }
                    });
                    linLogisticsType.setVisibility(View.VISIBLE);
                    linTrackingNumber.setVisibility(View.VISIBLE);
                    tvLogisticsType.setText("快递");
                    tvCourierServicesCompanyName.setText(bean.getCarrier());
                    tvTrackingNumber.setText(bean.getWaybillNo());
                }
            }

            LogUtils.e("订单详情", "bean.isDeliver()=" + bean.isDeliver() + ",bean.isFinish()=" + bean.isFinish());
            // Confirm receipt is offered only on list type 1, for an item that is delivered and
            // not yet finished. In every other case the button stays hidden from the reset above.
            if (listType == 1) {
                if (bean.isDeliver()) {
                    if (!bean.isFinish()) {
                        tvConfirmReceipt.setVisibility(View.VISIBLE);
                        tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setItemListener != null) {
                                    // The confirm click passes the original bound object with code
                                    // 2, so the listener can tell it apart from the ship click's
                                    // code 1.
                                    setItemListener.setItemOnListener(obj, 2);
                                }
                            }
                        });
                    } else {
                        tvConfirmReceipt.setVisibility(View.GONE);
                    }

                }
            }
            setImgLoad(bean.getPicUrl(), ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            tvSpeNumber.setText(goodsSpec);
            // The amount label shows the retail unit price, not a total, whatever the quantity.
            tvOrderTotalPrice.setText("金额 ￥" + bean.getRetailUnitPrice());
            tvGoodsNumber.setText("数量：" + bean.getGoodsNum());

            // Refund mode or a null status hides the label. Otherwise statuses 1 to 3 show
            // refunding, 4 shows refunded, and any other value hides the label.
            if (refundMode || bean.getReviewStatus() == null) {
                tvProductStatus.setVisibility(View.GONE);
            } else {
                tvProductStatus.setVisibility(View.VISIBLE);
                if (1 == bean.getReviewStatus() || 2 == bean.getReviewStatus() || 3 == bean.getReviewStatus()) {
                    tvProductStatus.setText("退款中");
                } else if (4 == bean.getReviewStatus()) {
                    tvProductStatus.setText("已退款");
                } else {
                    tvProductStatus.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Stored only; it changes the status label from the next bind onward.
     */
    public void setTKList(boolean TKList) {
        this.refundMode = TKList;
    }
}

/*
 * Binds one product row of an order-detail screen from an OrderDetailsBean, choosing which status,
 * logistics and action views appear. Each bind first hides the logistics views, then shows either
 * a delivery-status text or a ship button, based on the delivery description and the type set by
 * setType. Logistics data, either a voucher image or a courier with waybill, then replaces those.
 * Ship, confirm-receipt and logistics taps go to setItemListener, read at click time, with an int
 * code that tells the actions apart; setType and setTKList must run before binding for their
 * values to apply.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.largemerchant.adapter.MyOrderDetailsProductAdapter;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;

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
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * Loaded only by the constructor that takes itemView and a Context; the other constructors
     * leave both null.
     */
    private Drawable drawableUp,drawableDw;
    /**
     * Read during bind: 0 turns a "待发货" item into a ship button, and 1 allows the confirm-receipt
     * view for delivered items.
     */
    int type;
    private int mOrderStatus;
    /**
     * When true, the refund-status badge is always hidden.
     */
    boolean tkList=false;
    boolean visibleOS=false;
    public MyOrderDetailsProductViewHolder(View itemView) {
        super(itemView);
    }

    public MyOrderDetailsProductViewHolder(View itemView, View view, Context mContext) {
        super(itemView, view, mContext);
    }


    public MyOrderDetailsProductViewHolder(View itemView, Context mContext) {
        super(itemView, mContext);
        drawableUp = mContext.getResources().getDrawable(R.drawable.icon_next_up);
        drawableDw = mContext.getResources().getDrawable(R.drawable.icon_next_dw);
    }

    @Override
    public void onBindViewHolder(Context context, Object mObject) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final Object object) {
        // Any other object, including null, fails this check and leaves the row as it was.
        if (object instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            final OrderDetailDataBean.DataBean.OrderDetailsBean bean=(OrderDetailDataBean.DataBean.OrderDetailsBean) object;
            // 规格
            String norDesc="规格："+bean.getSpec();

            // Every bind starts with these four logistics views hidden, so a reused row never
            // keeps a previous item's logistics. The branches below re-show only what applies to
            // this bean.
            tvLocationInfo.setVisibility(View.GONE);
            linLogisticsType.setVisibility(View.GONE);
            linLactionVoucher.setVisibility(View.GONE);
            linTrackingNumber.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getDeliverDesc())){
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
            }else {
                // Only "待收货" and "待发货" are handled. Any other non-empty description hides both
                // views.
                if ("待收货".equals(bean.getDeliverDesc())){
                    tvOrderDaishouhuo.setVisibility(View.VISIBLE);
                    tvFahuo.setVisibility(View.GONE);
                    tvOrderDaishouhuo.setText(bean.getDeliverDesc());
                }else if ("待发货".equals(bean.getDeliverDesc())){
                    // Type 0 shows a "发货" button. Its click calls
                    // setItemListener.setItemOnListener with the bound object and code 1, and if
                    // no listener is set at click time, the tap does nothing.
                    if (type==0){
                        tvFahuo.setVisibility(View.VISIBLE);
                        tvFahuo.setText("发货");
                        tvOrderDaishouhuo.setVisibility(View.GONE);

                        tvFahuo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                                if (listener!=null){
                                    listener.setItemOnListener(object,1);
                                }
                            }
                        });
                    }else {
                        // Any type other than 0 shows the "待发货" text instead of an action.
                        tvOrderDaishouhuo.setVisibility(View.VISIBLE);
                        tvFahuo.setVisibility(View.GONE);
                        tvOrderDaishouhuo.setText(bean.getDeliverDesc());
                    }
                }else {
                    tvOrderDaishouhuo.setVisibility(View.GONE);
                    tvFahuo.setVisibility(View.GONE);
                }
            }
            // Either a voucher or a waybill number counts as logistics data. This block runs after
            // the delivery-status block and overrides it by hiding both status views.
            if (!TextUtils.isEmpty(bean.getLogisticsVoucher())||!TextUtils.isEmpty(bean.getWaybillNo())){
                tvLocationInfo.setVisibility(View.VISIBLE);
                tvOrderDaishouhuo.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);

                // The tap is forwarded as the bean with code 1, but only when the listener is a
                // MyOrderDetailsProductAdapter.ItemDetailsOnClick; any other listener type ignores
                // it.
                tvLocationInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                        if (listener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick){
                            ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) listener).setItemOnClick(bean,1);
                        }
                    }
                });


                // A voucher takes precedence: with both a voucher and a carrier set, only the
                // voucher row appears, labelled "物流".
                if (!TextUtils.isEmpty(bean.getLogisticsVoucher())){
                    linLactionVoucher.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                            if (listener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick){
                                ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) listener).setItemOnClick(bean.getLogisticsVoucher(),0);
                            }
                        }
                    });
                    linLogisticsType.setVisibility(View.VISIBLE);
                    linLactionVoucher.setVisibility(View.VISIBLE);
                    tvLogisticsType.setText("物流");
                    setImgLoad(bean.getLogisticsVoucher(),imgVoucher);
                }else {
                    // Without a voucher, the courier row appears only when a carrier is set, so a
                    // waybill number with an empty carrier shows tvLocationInfo but no logistics
                    // row.
                    if (!TextUtils.isEmpty(bean.getCarrier())){
                        linTrackingNumber.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                                if (listener instanceof MyOrderDetailsProductAdapter.ItemDetailsOnClick){
                                    ((MyOrderDetailsProductAdapter.ItemDetailsOnClick) listener).setItemOnClick(bean,1);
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
            }
            LogUtils.e("订单详情","bean.isDeliver()="+bean.isDeliver()+",bean.isFinish()="+bean.isFinish());
            // Unless type is 1 and the item is delivered, the confirm-receipt view is
            // hidden.
            if (type==1&&bean.isDeliver()){
                // Delivered and not finished shows the confirm view, whose click sends the bound
                // object with code 2. Delivered and finished hides it.
                if (!bean.isFinish()){
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                    tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyBaseRecyclerAdapter.SetItemListener listener = setItemListener;
                            if (listener!=null){
                                listener.setItemOnListener(object,2);
                            }
                        }
                    });
                }else {
                    tvConfirmReceipt.setVisibility(View.GONE);
                }
            }else {
                tvConfirmReceipt.setVisibility(View.GONE);
            }

            setImgLoad(bean.getPicUrl(),ivImgUrl);//加载图片
            tvGoodsName.setText(bean.getGoodsName());//商品名字
            tvSpeNumber.setText(norDesc);//商品规格

            // This view shows the retail unit price, with a label chosen by the invoice flag, e.g.
            // 12.5 with an invoice gives "含税 ￥12.5".
            if (bean.isWhetherInvoice()){
                tvOrderTotalPrice.setText("含税 ￥"+bean.getRetailUnitPrice());
                tvInvoice.setText("开发票");
            }else {
                tvOrderTotalPrice.setText("不含税 ￥"+bean.getRetailUnitPrice());
                tvInvoice.setText("不开发票");
            }

            tvGoodsNumber.setText("数量："+bean.getGoodsNum());//商品数量
            // The refund-list flag overrides the status: with tkList true the badge is hidden
            // whatever getReviewStatus returns. Otherwise 1, 2 or 3 shows "退款中", 4 shows "已退款",
            // and anything else or null hides it; the null check keeps the comparisons from
            // unboxing null.
            if (!tkList&&bean.getReviewStatus()!=null){
                tvProductStatus.setVisibility(View.VISIBLE);
                if (bean.getReviewStatus()==1||bean.getReviewStatus()==2||bean.getReviewStatus()==3){
                    tvProductStatus.setText("退款中");
                }else if (bean.getReviewStatus()==4){
                    tvProductStatus.setText("已退款");
                }else {
                    tvProductStatus.setVisibility(View.GONE);
                }
            }else {
                tvProductStatus.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Sets the refund-list mode read by the next onBindViewHolder(Object) call.
     */
    public void setTKList(boolean TKList){
        this.tkList=TKList;
    }
    /**
     * Stores both values for later binds; only type is read by onBindViewHolder, so call this
     * before binding for it to apply.
     */
    public void setType(int type,int orderStatus){
        this.type=type;
        mOrderStatus=orderStatus;
        LogUtils.e("订单状态2","mOrderStatus="+mOrderStatus);
    }
}

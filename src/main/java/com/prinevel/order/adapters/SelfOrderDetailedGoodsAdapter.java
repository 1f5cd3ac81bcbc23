/*
 * Shows the goods lines of a self-operated order in a RecyclerView, using one of two row layouts
 * chosen by a single adapter-wide mode rather than per item. setTpye sets that mode, and both
 * onCreateDefaultViewHolder and onBindDefaultViewHolder read it, so it must be set before rows are
 * created and kept in step with existing holders. Binding fills the image, brand label, name,
 * spec, price and quantity. In completed mode it also wires a return button that reports the row
 * position through the listener given to setMyOnClickListerId, gated by the item's YN and answerYN
 * values.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.OrderNewListInfosBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

/**
 * 自营订单  商品
 */

public class SelfOrderDetailedGoodsAdapter extends BaseRecyclerAdapter<OrderNewListInfosBean> {
    /**
     * Mode values for mTpye. TYPE_WAITRECEIEVE and any unlisted value, including the default 0,
     * use the goods layout. TYPE_COMPLETED and ONLY_WAIT_SURE both use the sales layout but bind
     * it differently.
     */
    public static final int TYPE_WAITRECEIEVE = 1;
    public static final int TYPE_COMPLETED = 2;
    public static final int ONLY_WAIT_SURE = 3;
    /**
     * Receives the adapter position when an enabled return button is tapped; it stays null until
     * setMyOnClickListerId is called.
     */
    private MyOnClickListerId myOnClickListerId;
    private int mTpye;
    private String confirmTime = "";
    /**
     * Holds the answerYN of the last completed-mode row that reached the default YN branch. It is
     * shared across all rows, which is why each row copies it into rowAnswerYN before setting its
     * listener.
     */
    private String answerYN="";
    public SelfOrderDetailedGoodsAdapter(Context mContext) {
        super(mContext, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // The viewType argument is ignored and the layout comes only from mTpye, so every row in
        // the list gets the same holder class.
        switch (mTpye) {
            case TYPE_WAITRECEIEVE:
                view = mInflater.inflate(R.layout.item_self_order_detaiied_goods, parent, false);
                holder = new GoodsViewHolder(view);
                break;
            case TYPE_COMPLETED:
                view = mInflater.inflate(R.layout.item_self_order_sales_view, parent, false);
                holder = new SalesViewHolder(view);
                break;
            case ONLY_WAIT_SURE:
                view = mInflater.inflate(R.layout.item_self_order_sales_view, parent, false);
                holder = new SalesViewHolder(view);
                break;
            default:
                view = mInflater.inflate(R.layout.item_self_order_detaiied_goods, parent, false);
                holder = new GoodsViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, OrderNewListInfosBean info, final int position) {

        // Any exception during binding, such as a holder cast that no longer matches mTpye, is
        // caught and printed, leaving the row showing whatever the recycled holder last held.
        try {
            double specialOffer = info.getSpecialOffer();
            int giveNum = info.getGiveNum();
            int actualPurchase = info.getActualPurchase();
            double dlprice = info.getDlprice();//单价
            int iActivity = info.getIActivity();//是否是活动商品
            double reducePrice = info.getReducePrice();//优惠金额总和
            String actualPayment = String.valueOf(info.getActualPayment());//订单实际支付（已优惠）
            // actualPayment goes through its string form into BigNumber.toBigDecimal; the result
            // is shown only as the total in the two sales-layout modes.
            double toBigDecimal = BigNumber.toBigDecimal(actualPayment);
            String imgurl;
            switch (mTpye) {
                case TYPE_WAITRECEIEVE:
                // default shares this branch, so an unset or unknown mode binds the goods layout,
                // matching onCreateDefaultViewHolder's default.
                default:
                    GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
                    // A missing URL or one containing "http" is used as-is. Any other value is
                    // prefixed with the imageUrl string resource.
                    if (info.getImgUrl() == null || info.getImgUrl().contains("http")) {
                        imgurl = info.getImgUrl();
                    } else {
                        imgurl = mContext.getString(R.string.imageUrl) + info.getImgUrl();
                    }
                    // A distributionOrder of 8 gets the "品牌" (brand) label on a yellow background;
                    // every other value gets "自营" (self-operated) on red.
                    if (info.getDistributionOrder() == 8) {
                        viewHolder.ivOrgoodImg.setLabelText("品牌");
                        viewHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                    } else {
                        viewHolder.ivOrgoodImg.setLabelText("自营");
                        viewHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                    }
                    Glide.with(mContext).load(imgurl).apply(new GlideOptions().commonLoad()).into(viewHolder.ivOrgoodImg);
                    String MerchatName = info.getName();
                    viewHolder.tvOrgoodName.setText(MerchatName);
                    String companyName = info.getCompanyName();
                    viewHolder.tvOrgoodFournisseur.setText("供货商:" + companyName);
                    String catle = info.getOther1Name();
                    viewHolder.tvOrgoodNorme.setText("规格:" + catle);

                    // Made visible on every bind because the no-discount paths below hide it, and
                    // a recycled holder would otherwise keep it hidden.
                    viewHolder.tvOrmoney.setVisibility(View.VISIBLE);
                    // For an activity item (iActivity 1) with a special offer, the unit price is
                    // struck through and the offer is shown. With only a total reduction, the
                    // per-unit reduced price is shown instead. Otherwise, and for all non-activity
                    // items, only the plain unit price is shown and tvOrmoney is hidden.
                    if (iActivity == 1) {
                        if (specialOffer > 0) {
                            // setFlags replaces all paint flags, so the plain branches must set
                            // ANTI_ALIAS_FLAG alone to remove a strike-through left by a previous
                            // row.
                            viewHolder.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                            viewHolder.tv_oroldmoney.setText("单价：" + dlprice);
                            // In this layout the offer is shown as a bare number, while the sales
                            // layouts prefix it with "特价：".
                            viewHolder.tvOrmoney.setText(specialOffer + "");
                        } else {
                            if (reducePrice > 0) {
                                // The total reduction is spread over actualPurchase units in
                                // double arithmetic: dlprice 10, reducePrice 6 and actualPurchase
                                // 3 give 10 - 6/3 = 8 before BigNumber.toBigDecimal.
                                double toBigDecimal1 = BigNumber.toBigDecimal(dlprice - reducePrice / actualPurchase);
                                viewHolder.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                                viewHolder.tv_oroldmoney.setText("单价：" + dlprice);
                                viewHolder.tvOrmoney.setText(toBigDecimal1 + "");

                            } else {
                                //  是活动无优惠价
                                viewHolder.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                                viewHolder.tv_oroldmoney.setText("单价: " + dlprice);
                                viewHolder.tvOrmoney.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //不是活动
                        viewHolder.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                        viewHolder.tv_oroldmoney.setText("单价: " + dlprice);
                        viewHolder.tvOrmoney.setVisibility(View.GONE);
                    }
                    // With gift units, buycount 5, giveNum 1 and actualPurchase 6 read "数量
                    // :5(送1共6)"; without gifts only the bought count appears.
                    if (giveNum != 0) {
                        viewHolder.btOrgood.setText("数量 :" + info.getBuycount() + "(送" + giveNum + "共" + actualPurchase + ")");
                    } else {
                        viewHolder.btOrgood.setText("数量 :" + info.getBuycount());
                    }
                    break;
                // Completed mode repeats the image, label and price steps of the goods branch on
                // the sales layout. It also adds the total payment and decides whether the return
                // button is offered.
                case TYPE_COMPLETED:
                    final SalesViewHolder salesViewHolder = (SalesViewHolder) holder;
                    if (info.getImgUrl() == null || info.getImgUrl().contains("http")) {
                        imgurl = info.getImgUrl();
                    } else {
                        imgurl = mContext.getString(R.string.imageUrl) + info.getImgUrl();
                    }

                    if (info.getDistributionOrder() == 8) {
                        salesViewHolder.ivOrgoodImg.setLabelText("品牌");
                        salesViewHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                    } else {
                        salesViewHolder.ivOrgoodImg.setLabelText("自营");
                        salesViewHolder.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                    }
                    Glide.with(mContext).load(imgurl).apply(new GlideOptions().commonLoad()).into(salesViewHolder.ivOrgoodImg);
                    salesViewHolder.tvOrgoodName.setText(info.getName());
                    salesViewHolder.tvOrgoodNorme.setText("规格:" + info.getOther1Name());
                    salesViewHolder.tv_allmoney.setText("总价: " + toBigDecimal);
                    salesViewHolder.tvOrmoney.setVisibility(View.VISIBLE);

                    if (iActivity == 1) {
                        if (specialOffer > 0) {
                            salesViewHolder.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                            salesViewHolder.tv_oroldmoney.setText("单价：" + dlprice);
                            salesViewHolder.tvOrmoney.setText("特价：" + specialOffer);
                        } else {
                            if (reducePrice > 0) {
                                double toBigDecimal1 = BigNumber.toBigDecimal(dlprice - reducePrice / actualPurchase);
                                salesViewHolder.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                                salesViewHolder.tv_oroldmoney.setText("单价：" + dlprice);
                                salesViewHolder.tvOrmoney.setText("优惠价：" + toBigDecimal1);

                            } else {
                                //  是活动无优惠价
                                salesViewHolder.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                                salesViewHolder.tv_oroldmoney.setText("单价: " + dlprice);
                                salesViewHolder.tvOrmoney.setVisibility(View.GONE);

                            }
                        }
                    } else {
                        //不是活动
                        salesViewHolder.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                        salesViewHolder.tv_oroldmoney.setText("单价: " + dlprice);
                        salesViewHolder.tvOrmoney.setVisibility(View.GONE);
                    }

                    // Quantity goes to tvOrderNumber here, because btOrgood in this layout is the
                    // return button.
                    if (giveNum != 0) {
                        salesViewHolder.tvOrderNumber.setText("数量 :" + info.getBuycount() + "(送" + giveNum + "共" + actualPurchase + ")");
                    } else {
                        salesViewHolder.tvOrderNumber.setText("数量 :" + info.getBuycount());
                    }

                    // YN values 7 to 11 hide the return button and leave answerYN untouched. Any
                    // other value reads the item's answerYN and shows the button, subject to the
                    // check after the listener is set.
                    switch (info.getYN()) {
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            salesViewHolder.btOrgood.setVisibility(View.GONE);
                            break;
                        default:
                            answerYN = info.getAnswerYN();
                            salesViewHolder.btOrgood.setVisibility(View.VISIBLE);
                            //0 表示可以退货
                            break;
                    }
                    // The listener runs later, so it captures this row's value in a final local;
                    // reading the shared answerYN field at click time could see another row's
                    // value.
                    final String rowAnswerYN = answerYN;
                    salesViewHolder.btOrgood.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogUtils.e("","--------"+rowAnswerYN);
                            // Only "0" calls the listener with the bound position.
                            // myOnClickListerId must be set by then, since this runs at click time
                            // outside the bind's try block.
                            if ("0".equals(rowAnswerYN)) {
                                myOnClickListerId.OnClickId(position);
                            } else {
                                ToastUtils.makeText(mContext, "商品已过退货期");
                            }
                        }
                    });

                    // Runs after the YN switch and can only hide the button. The button stays
                    // visible only when YN is outside 7 to 11 and answerYN is "0".
                    if (!"0".equals(answerYN)){
                        salesViewHolder.btOrgood.setVisibility(View.GONE);
                    }
                    break;
                // Awaiting-confirmation mode uses the sales layout read-only. Total and quantity
                // also show the returned amount and count, and the return button is always hidden.
                case ONLY_WAIT_SURE:
                    System.out.println("-----------33333333----------");
                    SalesViewHolder salesViewHolder1 = (SalesViewHolder) holder;
                    if (info.getImgUrl() == null || info.getImgUrl().contains("http")) {
                        imgurl = info.getImgUrl();
                    } else {
                        imgurl = mContext.getString(R.string.imageUrl) + info.getImgUrl();
                    }

                    if (info.getDistributionOrder() == 8) {
                        salesViewHolder1.ivOrgoodImg.setLabelText("品牌");
                        salesViewHolder1.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                    } else {
                        salesViewHolder1.ivOrgoodImg.setLabelText("自营");
                        salesViewHolder1.ivOrgoodImg.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                    }
                    Glide.with(mContext).load(imgurl).apply(new GlideOptions().commonLoad()).into(salesViewHolder1.ivOrgoodImg);
                    salesViewHolder1.tvOrgoodName.setText(info.getName());
                    salesViewHolder1.tvOrgoodNorme.setText("规格:" + info.getOther1Name());
                    salesViewHolder1.tv_allmoney.setText("总价: " + toBigDecimal + " (退: " + info.getReturnPrice() + ")");
                    salesViewHolder1.tvOrmoney.setVisibility(View.VISIBLE);

                    if (iActivity == 1) {
                        if (specialOffer > 0) {
                            salesViewHolder1.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                            salesViewHolder1.tv_oroldmoney.setText("单价：" + dlprice);
                            salesViewHolder1.tvOrmoney.setText("特价：" + specialOffer);
                        } else {
                            if (reducePrice > 0) {
                                double toBigDecimal1 = BigNumber.toBigDecimal(dlprice - reducePrice / actualPurchase);
                                salesViewHolder1.tv_oroldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //加上删除线
                                salesViewHolder1.tv_oroldmoney.setText("单价：" + dlprice);
                                salesViewHolder1.tvOrmoney.setText("优惠价：" + toBigDecimal1);

                            } else {
                                //  是活动无优惠价
                                salesViewHolder1.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                                salesViewHolder1.tv_oroldmoney.setText("单价: " + dlprice);
                                salesViewHolder1.tvOrmoney.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        //不是活动
                        salesViewHolder1.tv_oroldmoney.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //取消加上删除线
                        salesViewHolder1.tv_oroldmoney.setText("单价: " + dlprice);
                        salesViewHolder1.tvOrmoney.setVisibility(View.GONE);
                    }

                    if (giveNum != 0) {
                        salesViewHolder1.tvOrderNumber.setText("数量 :" + info.getBuycount() + "(送" + giveNum + "共" + actualPurchase + ") (退: " + info.getReturnNum() + ")");
                    } else {
                        salesViewHolder1.tvOrderNumber.setText("数量 :" + info.getBuycount() + " (退: " + info.getReturnNum() + ")");
                    }
                    // Hidden on every bind, so no return action is offered and no click listener
                    // is set in this mode.
                    salesViewHolder1.btOrgood.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before a completed-mode row whose answerYN is "0" is tapped.
     */
    public void setMyOnClickListerId(MyOnClickListerId myOnClickListerId) {
        this.myOnClickListerId = myOnClickListerId;
    }

    /**
     * Sets the mode read by both holder creation and binding. Already-created holders keep their
     * old layout, so changing the mode after rows exist needs the holders rebuilt; otherwise a
     * mismatched cast is swallowed by the bind's catch.
     */
    public void setTpye(int tpye) {
        this.mTpye = tpye;
    }

    /**
     * Row holder for the goods layout. Its quantity text sits in btOrgood, bound as a TextView,
     * and the name, supplier and spec views use ids ending in "s".
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_orgood_img)
        LabelImageView ivOrgoodImg;
        @BindView(R.id.tv_orgood_names)
        TextView tvOrgoodName;
        @BindView(R.id.tv_orgood_fournisseurs)
        TextView tvOrgoodFournisseur;
        @BindView(R.id.tv_orgood_normes)
        TextView tvOrgoodNorme;
        @BindView(R.id.bt_orgoods)
        TextView btOrgood;

        @BindView(R.id.tv_ormoney)
        TextView tvOrmoney;
        @BindView(R.id.tv_oroldmoney)
        TextView tv_oroldmoney;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Row holder for the sales layout, used by both the completed and awaiting-confirmation modes.
     * btOrgood is a real Button for the return action, and tvOrderNumber carries the quantity.
     */
    public class SalesViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_orgood_img)
        LabelImageView ivOrgoodImg;
        @BindView(R.id.tv_orgood_name)
        TextView tvOrgoodName;
        @BindView(R.id.tv_orgood_norme)
        TextView tvOrgoodNorme;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.bt_orgood)
        Button btOrgood;
        @BindView(R.id.tv_ormoney)
        TextView tvOrmoney;
        @BindView(R.id.tv_oroldmoney)
        TextView tv_oroldmoney;
        @BindView(R.id.tv_allmoney)
        TextView tv_allmoney;


        public SalesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

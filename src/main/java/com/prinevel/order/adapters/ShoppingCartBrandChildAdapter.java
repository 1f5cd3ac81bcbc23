/*
 * Binds one shopping-cart group's product rows into a RecyclerView. Each row shows the name, unit
 * price and special price, minimum order quantity, spec, bought count and line total, plus a
 * product image sized to a square a quarter of the screen wide. Taps are not handled here but
 * forwarded: a tap on the row body goes to a MyOnClickListerId with its position, and the
 * selector, minus, plus and delete controls go to a CheckGroupInterface with the group position
 * held by this adapter. The owner must call setCheckInterface and setGroupPosition before the user
 * taps those controls. Positions are read from the holder at tap time, so they follow later moves.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.BrandChildBean;
import com.prinevel.order.myInterface.CheckGroupInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

/**
 * 购物车品牌组适配器
 */
public class ShoppingCartBrandChildAdapter extends BaseRecyclerAdapter<BrandChildBean> {

    private final String TAG = "ShoppingCartAdapter";

    private Context context;
    private MyOnClickListerId myOnClickListerId;
    private CheckGroupInterface checkInterface;// 复选框接口
    /**
     * Built once in the constructor and then reused for every row's total text, so all rows share
     * this one span.
     */
    private AbsoluteSizeSpan span;//设置字体大小
    /**
     * Read once in the constructor; setParams derives every product image size from this value.
     */
    private float screenW;//屏幕宽度
    /**
     * One value for the whole adapter. Every row's listeners read this field when tapped rather
     * than copying it at bind, so they pass whatever it holds at tap time.
     */
    private int groupPosition;

    public ShoppingCartBrandChildAdapter(Context context) {
        super(context, NEITHER);
        this.context = context;
        // getDimension returns a pixel value already scaled for the device, and the int cast drops
        // the fraction, so the span gets an absolute pixel size.
        int size = (int) context.getResources().getDimension(R.dimen.ten_10sp);                               //设置字体大小为10sp 显示使用
        span = new AbsoluteSizeSpan(size);
        screenW = TDevice.getScreenWidth();                                                                             //获得屏幕宽度 按照比例设置图片大小
    }

    /**
     * 适配图片大小 手机等比适配
     */
    private void setParams(View priductImg) {

        // Width and height are both a quarter of screenW, which gives a square; e.g. a 1080 px
        // wide screen gives 270 × 270. The view must already have layout params, which its parent
        // in the inflated layout supplies.
        ViewGroup.LayoutParams layoutParams = priductImg.getLayoutParams();
        //获得需要显示的控件宽度
        layoutParams.width = (int) (screenW / 4);
        //获得需要显示的控件高度 ,相对布局父布局
        layoutParams.height = (int) (screenW / 4);
        //设置需要显示的控件
        priductImg.setLayoutParams(layoutParams);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent without attaching lets the row root take its layout params from
        // the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_child, parent, false);
        return (new ChildViewHolder(v));

    }

    @Override
    protected void onBindViewHolder(final RecyclerView.ViewHolder holder, final BrandChildBean brandChildBean, int position) {

        // Any exception while binding is printed and swallowed, and the list does not crash. A
        // null name, brand type or image path is bound as empty, so the row is still fully
        // rebound.
        try {
            // The cast relies on onCreateDefaultViewHolder, which only returns ChildViewHolder; if
            // it throws, the catch below handles it.
            final ChildViewHolder childViewHolder = (ChildViewHolder) holder;

            // With a null bean nothing is rebound, so the recycled holder keeps the previous row's
            // views and listeners.
            if (brandChildBean != null) {                                                                        //判断实体类是否为空

                childViewHolder.nameText.setText(brandChildBean.getName() == null ? "" : brandChildBean.getName().trim());   //购物车商品名称
                childViewHolder.priceText.setText(brandChildBean.getDlprice() + "");                            //购物车商品单价
                // comeFrom is compared as a string. "0" gets the self-operated label and "1" the
                // brand label. Any other value, null included, gets an empty label on a fully
                // transparent background, so a recycled row loses its old tag.
                if ("0".equals(brandChildBean.getComeFrom())) {                                                   //判断品牌类型
                    childViewHolder.brandLogo.setLabelText("自营");                                                //设置显示区域text
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#EF1C29"));           //设置显示区域背景颜色
                } else if ("1".equals(brandChildBean.getComeFrom())) {
                    childViewHolder.brandLogo.setLabelText("品牌");                                                //设置显示区域text
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#EFCF21"));           //设置显示区域背景颜色
                } else {
                    childViewHolder.brandLogo.setLabelText("");                                                    //设置显示区域text
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#00000000"));            //设置显示区域背景颜色
                }


                // Only a special price above zero counts. setFlags replaces the whole flag set, so
                // both branches write it to undo the previous row's state. Both branches keep
                // anti-aliasing.
                if (brandChildBean.getSpecialOffer() > 0) {                                                                                                 //判断是否有特价
                    childViewHolder.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);                                      //原价加删除线
                    childViewHolder.specialOfferText.setText(brandChildBean.getSpecialOffer() + "");                                                        //显示特价
                } else {
                    childViewHolder.priceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);                                                                    //取消删除线
                    childViewHolder.specialOfferText.setText("");                                                                                           //清空特价
                }
                childViewHolder.quantityText.setText(brandChildBean.getQidingCount() + "");                                                                  //商品起定量
                childViewHolder.specificationsText.setText(brandChildBean.getOther1Name());                                                                  //商品规格
                childViewHolder.countText.setText(brandChildBean.getBuycount() + "");                                                                           //购物车商品购买数量
                // The total is the bean's actual payment as supplied; it is not computed here.
                SpannableString ss = StringUtils.toSpannableString(brandChildBean.getActualPayment() + "", span);                                                          //按设定字体大小生成总价文本
                childViewHolder.allPriceText.setText(ss);                                                                                                                //重新设置商品总价格


                // Only exact equality disables minus. For example, a minimum of 5 with a count of
                // 5 disables it, while a count of 6 enables it. Both branches set the state, so a
                // recycled holder never keeps the old one.
                if (brandChildBean.getQidingCount() == (brandChildBean.getBuycount())) {                                                                   //当购买数量等于起定量时。不可以减数量
                    childViewHolder.subtractButton.setEnabled(false);
                } else {
                    childViewHolder.subtractButton.setEnabled(true);
                }
                // Resets the logo view to the quarter-width square on every bind.
                this.setParams(childViewHolder.brandLogo);

                // A path that already contains "http" is used as is. Any other path gets the
                // imageUrl string resource put in front of it, e.g. "p/1.jpg" becomes imageUrl +
                // "p/1.jpg". A null path stays null and is passed to Glide as null.
                String url = brandChildBean.getPriductImg() == null ? null : (brandChildBean.getPriductImg().contains("http") ? (brandChildBean.getPriductImg()) : (context.getString(R.string.imageUrl) + brandChildBean.getPriductImg()));   //判断图片路径是否完整
                //加载商品图片
                Glide.with(context).load(url).apply(new GlideOptions().commonLoad()).into(childViewHolder.brandLogo);

                //设置内容布局的点击事件
                childViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the holder at tap time, not from the bind-time
                        // position argument, so inserts or removals made since binding are
                        // reflected.
                        int position = holder.getLayoutPosition();
                        // This listener is optional; when none is set, the tap is ignored.
                        if (myOnClickListerId != null) {
                            myOnClickListerId.OnClickId(position);
                        }
                    }
                });

                //选择框布局点击事件
                childViewHolder.selectorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The bean is not changed here. checkChild receives the opposite of the
                        // current state, so the interface must update the bean and trigger a
                        // rebind before the check mark below shows the change.
                        if (brandChildBean.isChecked()) {
                            int childPosition = holder.getLayoutPosition();
                            // checkInterface is called without a null check, so setCheckInterface
                            // must run before the first tap.
                            checkInterface.checkChild(groupPosition, childPosition, false);
                        } else {
                            int childPosition = holder.getLayoutPosition();
                            checkInterface.checkChild(groupPosition, childPosition, true);
                        }
                    }
                });
                // The selected state, not a checked state, drives the box's look, because checkBox
                // is a TextView.
                childViewHolder.checkBox.setSelected(brandChildBean.isChecked());

                //购买数量点击事件 不做处理
                childViewHolder.countText.setOnClickListener(new View.OnClickListener() {
                    // Even an empty listener makes the count view clickable, so taps on it are
                    // consumed and never reach the row layout's listener.
                    @Override
                    public void onClick(View v) {
                    }
                });

                //商品数量减号布局点击事件
                childViewHolder.subtractButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int childPosition = holder.getLayoutPosition();
                        // The first argument picks the direction: 0 here for minus, 1 in the plus
                        // listener. The disabled state set above is the only guard against going
                        // below the minimum.
                        checkInterface.allPrice(0, groupPosition, childPosition);
                    }
                });

                //商品数量加号布局点击事件
                childViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int childPosition = holder.getLayoutPosition();
                        checkInterface.allPrice(1, groupPosition, childPosition);
                    }
                });

                //商品删除按钮
                childViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int childPosition = holder.getLayoutPosition();
                        // The order number, turned into a string, identifies the item alongside
                        // its group and child positions.
                        checkInterface.delete(groupPosition, childPosition, brandChildBean.getOrdernumber() + "");
                    }
                });
            }
        } catch (Exception e) {
            // Only the stack trace is logged. A failure part-way leaves the views set before it
            // bound to this row and the later ones showing stale values.
            e.printStackTrace();
        }
    }

    /**
     * 商品复选框，全选、反选、子选 接口
     * @param checkInterface
     */
    public void setCheckInterface(CheckGroupInterface checkInterface) {
        // Must be set before any selector, minus, plus or delete tap, because those listeners call
        // it directly.
        this.checkInterface = checkInterface;
    }

    /**
     * 设置所属分组位置
     * @param groupPosition 分组位置
     */
    public void setGroupPosition(int groupPosition) {
        // This value is shared by all rows in this adapter, so changing it changes what every
        // existing row reports on its next tap.
        this.groupPosition = groupPosition;
    }

    /**
     * 商品点击跳转接口
     * @param myOnItemClickInterface
     */
    public void setOnItemClickInterface(MyOnClickListerId myOnItemClickInterface) {
        // Optional: the row-tap listener checks for null before calling it.
        this.myOnClickListerId = myOnItemClickInterface;
    }

    /**
     * Finds each row's views once when it is inflated, so binding does not search the view tree
     * again.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;                                  //item 布局
        LabelImageView brandLogo;                                   //品牌Logo
        RelativeLayout selectorLayout;                              //选择框布局
        TextView checkBox;                                          //选择框
        TextView nameText;                                        //名称
        TextView priceText;                                       //价格
        TextView specialOfferText;                                //特价
        TextView quantityText;                                    //起定量
        TextView specificationsText;                              //规格
        TextView countText;                                       //购买数量
        TextView allPriceText;                                    //单次购买价格
        ImageView subtractButton;                                   //减
        ImageView addButton;                                        //增
        Button deleteButton;                                      //删除


        public ChildViewHolder(View itemView) {
            super(itemView);
            // Content views are looked up under smContentView and the delete button under
            // smMenuViewRight. Both containers must exist in item_shopping_cart_child, or the
            // lookups below throw a NullPointerException.
            View smContentView = itemView.findViewById(R.id.smContentView);
            View smMenuViewRight = itemView.findViewById(R.id.smMenuViewRight);
            itemLayout = (LinearLayout) smContentView.findViewById(R.id.ll_item_view);
            brandLogo = (LabelImageView) smContentView.findViewById(R.id.shopping_cart_brand_logo);                            //初始化图片ID
            selectorLayout = (RelativeLayout) smContentView.findViewById(R.id.rl_selector);
            checkBox = (TextView) smContentView.findViewById(R.id.cb_selector);                                       //初始化选择框ID
            nameText = (TextView) smContentView.findViewById(R.id.tv_name);                                                   //初始化名称TextViewID
            priceText = (TextView) smContentView.findViewById(R.id.tv_price);                                                 //初始化价格TextViewID
            specialOfferText = (TextView) smContentView.findViewById(R.id.tv_specialoffer_price);                             //初始化特价TextViewID
            quantityText = (TextView) smContentView.findViewById(R.id.tv_quantitative);                                       //初始化起定量TextViewID
            specificationsText = (TextView) smContentView.findViewById(R.id.tv_specifications);                               //初始化规格TextViewID
            countText = (TextView) smContentView.findViewById(R.id.tv_count);                                                 //初始化数量TextViewID
            allPriceText = (TextView) smContentView.findViewById(R.id.tv_all_price);                                          //初始化统计价格TextViewID
            subtractButton = (ImageView) smContentView.findViewById(R.id.iv_subtract);                                            //初始化减ImageViewID
            addButton = (ImageView) smContentView.findViewById(R.id.iv_add);                                                      //初始化增ImageViewID
            deleteButton = (Button) smMenuViewRight.findViewById(R.id.btn_delete);                                          //初始化删除ButtonID

        }
    }
}

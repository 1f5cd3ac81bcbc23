/*
 * Binds ShoppingCart items to RecyclerView rows showing name, price, special-offer price, minimum
 * order count, specification, bought count and a styled total. Each row's logo image is sized to a
 * quarter of the screen width and labelled by where the item comes from. Taps on the row go to the
 * MyOnClickListerId given to setOnItemClickInterface. Selector, quantity and delete taps go to the
 * CheckInterface given to setCheckInterface. The listeners read these fields when a tap happens,
 * so both setters must be called before the user can tap. Selection state lives on each model's
 * checked flag, so the model list carries it between binds.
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
import com.prinevel.order.entity.shoppingcart.ShoppingCart;
import com.prinevel.order.myInterface.CheckInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.lid.lib.LabelImageView;

/**
 * 购物车适配器
 */
public class ShoppingCartAdapter extends BaseRecyclerAdapter<ShoppingCart> {
    private final String TAG = "ShoppingCartAdapter";
    private CheckInterface checkInterface;//选择框自定义接口
    private MyOnClickListerId myOnClickListerId;
    private Context context;
    /**
     * Built once from a dimension resource in the constructor and passed to every bind when the
     * total text is styled.
     */
    private AbsoluteSizeSpan span;
    /**
     * Read once in the constructor. setParams uses it for every row.
     */
    private float screenW;

    public ShoppingCartAdapter(Context context) {
        super(context, NEITHER);
        this.context = context;
        span = new AbsoluteSizeSpan((int)context.getResources().getDimension(R.dimen.ten_10sp));
        screenW = TDevice.getScreenWidth();
    }

    /**
     * Makes the view a square with a side of a quarter of the screen width, truncated to int. For
     * example, a 1080 px wide screen gives 270 by 270. The view must already have layout params,
     * which a view inflated from a layout has.
     */
    private void setParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int)(screenW /4);
        lp.height = (int)(screenW /4);
        view.setLayoutParams(lp);
    }
    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_shopping_cart_child, null);
        return new ChildViewHolder(view);
    }
    /**
     * 赋值
     *
     * @param holder   缓存类
     * @param model    商品数据
     * @param position 子列表位置
     */
    @Override
    protected void onBindViewHolder(
            final RecyclerView.ViewHolder holder, final ShoppingCart model, int position) {
        // Any exception during binding is printed and swallowed. The row then keeps whatever was
        // set before the failing step.
        try {
            final ChildViewHolder childViewHolder = ((ChildViewHolder) holder);
            // A null model leaves the recycled row's earlier texts and listeners as they were.
            if (model != null) {
                childViewHolder.nameText.setText(model.getName() == null ? "" : model.getName().trim());
                childViewHolder.priceText.setText(""+model.getDlprice());
                // comeFrom "0" and "1" each pick a label text and colour. Any other value,
                // including null, clears the text and uses a fully transparent background, so a
                // recycled row shows no earlier label.
                if ("0".equals(model.getComeFrom())){
                    childViewHolder.brandLogo.setLabelText("自营");
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                }else if("1".equals(model.getComeFrom())){
                    childViewHolder.brandLogo.setLabelText("品牌");
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                }else {
                    childViewHolder.brandLogo.setLabelText("");
                    childViewHolder.brandLogo.setLabelBackgroundColor(Color.parseColor("#00000000"));
                }
                // Only a positive special offer counts. Zero or a negative value shows the plain
                // price and an empty offer text.
                if (model.getSpecialOffer() > 0){
                    // The paint belongs to the recycled TextView, so the else branch resets the
                    // flags. Without that, a struck-through price would carry over to rows with no
                    // special offer. Both branches keep anti-aliasing.
                    childViewHolder.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    childViewHolder.specialOfferText.setText(""+model.getSpecialOffer());
                }else {
                    childViewHolder.priceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    childViewHolder.specialOfferText.setText("");
                }
                childViewHolder.quantityText.setText(""+model.getQidingCount());
                childViewHolder.specificationsText.setText(model.getOther1Name());
                childViewHolder.countText.setText(""+model.getBuycount());
                // The total goes through StringUtils with the shared span before it is shown.
                SpannableString sp = StringUtils.toSpannableString(""+model.getActualPayment(),span);
                childViewHolder.allPriceText.setText(sp);
                // Only equality disables subtract. With a minimum of 5, a count of 5 disables it
                // and a count of 6 enables it.
                if(model.getQidingCount()==model.getBuycount()) {
                       childViewHolder.subtractButton.setEnabled(false);
                }else{
                       childViewHolder.subtractButton.setEnabled(true);
                }
                setParams(childViewHolder.brandLogo);
                // Stays empty when the model has no image path.
                String path="";
                // Image paths containing "http" are used as given. Other non-null paths are
                // prefixed with the imageUrl string resource.
                if (model.getPriductImg() != null && model.getPriductImg().contains("http")) {
                     path = model.getPriductImg();
                } else if (model.getPriductImg() != null) {
                     path = context.getString(R.string.imageUrl) + model.getPriductImg();
                }
                Glide.with(context).load(path).apply(new GlideOptions().commonLoad()).into(childViewHolder.brandLogo);
                // Listeners are attached again on every bind so they capture this row's model.
                // Each one reads the position with getLayoutPosition at tap time, so it matches
                // the row's current place after other rows move.
                childViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getLayoutPosition();
                        myOnClickListerId.OnClickId(position);
                    }
                });
                //选择框的点击事件
                childViewHolder.selectorLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The model's flag is flipped first, then the new state is reported with
                        // the row position.
                        if (model.isChecked()) {
                            model.setChecked(false);
                            int position = holder.getLayoutPosition();
                            checkInterface.checkGroup(position, false);
                        } else {
                            model.setChecked(true);
                            int position = holder.getLayoutPosition();
                            checkInterface.checkGroup(position, true);
                        }

                    }
                });
                // The selector is a TextView whose selected state shows the checked look.
                childViewHolder.checkBox.setSelected(model.isChecked());
                childViewHolder.countText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                //增减按钮的点击事件
                childViewHolder.subtractButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        // Code 0 means subtract and code 1 means add. This adapter does not change
                        // the count itself; it only reports the direction and position.
                        checkInterface.allPrice(0, position);
                    }
                });
                childViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        checkInterface.allPrice(1, position);
                    }
                });
                //删除按钮的点击事件
                childViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        // The order number is turned into a string by concatenation, so a null
                        // order number arrives as "null".
                        checkInterface.delete(position,""+model.getOrdernumber());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param checkInterface
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        // Used by the selector, add, subtract and delete taps.
        this.checkInterface = checkInterface;
    }

    /**
     * 点击商品的监听事件
     * @param myOnClickListerId 接口
     */
    public void setOnItemClickInterface(MyOnClickListerId myOnClickListerId){
        // Used by taps on the whole row.
        this.myOnClickListerId = myOnClickListerId;
    }

    /**
     * 子列表缓存
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;//整个布局
        RelativeLayout selectorLayout;//选择框
        TextView checkBox;//选择框
        TextView nameText;//商品名称
        TextView priceText;//商品价格
        TextView specialOfferText;//商品特价
        TextView quantityText;//起订数量
        TextView specificationsText;//商品规格
        TextView countText;//商品购买量
        TextView allPriceText;//商品总价
        ImageView subtractButton;//减少商品数量按钮
        ImageView addButton;//增加商品数量按钮
        LabelImageView brandLogo;//可以设置文字的图片控件
        Button deleteButton;//删除按钮
        /**
         * The delete button is found inside the right menu container and every other view inside
         * the content container. Both containers and all the ids must exist in
         * item_shopping_cart_child, or the lookups throw a NullPointerException.
         */
        public ChildViewHolder(View view) {
            super(view);
            View contentView = view.findViewById(R.id.smContentView);
            View menuView = view.findViewById(R.id.smMenuViewRight);
            itemLayout = contentView.findViewById(R.id.ll_item_view);
            brandLogo = contentView.findViewById(R.id.shopping_cart_brand_logo);
            selectorLayout = contentView.findViewById(R.id.rl_selector);
            checkBox = contentView.findViewById(R.id.cb_selector);
            nameText = contentView.findViewById(R.id.tv_name);
            priceText = contentView.findViewById(R.id.tv_price);
            specialOfferText = contentView.findViewById(R.id.tv_specialoffer_price);
            quantityText = contentView.findViewById(R.id.tv_quantitative);
            specificationsText = contentView.findViewById(R.id.tv_specifications);
            countText = contentView.findViewById(R.id.tv_count);
            allPriceText = contentView.findViewById(R.id.tv_all_price);
            subtractButton = contentView.findViewById(R.id.iv_subtract);
            addButton = contentView.findViewById(R.id.iv_add);
            deleteButton = menuView.findViewById(R.id.btn_delete);
        }
    }
}

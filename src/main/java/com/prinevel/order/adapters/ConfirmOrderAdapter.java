/*
 * Fills the rows of an order confirmation list from Pay.OrderNewListBean entries, with one
 * inflated item_confirm_order row per entry. The constructor reads the screen width once. getView
 * reuses rows through a ViewHolder kept in the view tag, makes the product image a square a
 * quarter of that width wide, and binds the name, supplier, prices, quantity, gift note and total.
 * A tap on a row is passed by position to the MyOnClickListerId given through
 * setOnItemClickInterface.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.entity.shoppingcart.Pay;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {

    private Context context;
    private List<Pay.OrderNewListBean> dataList;
    private LayoutInflater inflater;
    private MyOnClickListerId myOnClickListerId;
    /**
     * Screen width, read once at construction; setParams uses it to size every product image.
     */
    private float screenW;
    private final AbsoluteSizeSpan span;

    public ConfirmOrderAdapter(Context ct, List<Pay.OrderNewListBean> list) {
        this.context = ct;
        this.inflater = LayoutInflater.from(ct);
        this.dataList = list;
        // Turns the sp dimension resource into whole pixels, dropping any fraction, before the
        // size span is built from it.
        int i =(int)context.getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(i);
        screenW = TDevice.getScreenWidth();
    }
    /**
     * Makes the view square, each side a quarter of screenW: on a screen 1080 pixels wide, both
     * width and height become 270. If the view has no layout params, the exception is caught and
     * printed and the inflated size stays.
     */
    private void setParams(View view){
        try {
            //动态设置图片的宽高 为屏幕的1/4 也可以根据imageview的比例设置
            ViewGroup.LayoutParams para = view.getLayoutParams();
            //设置图片的宽度是屏幕的1/4
            para.width = (int)(screenW / 4f);
            //设置高度
            para.height = (int)(screenW  / 4f);
            view.setLayoutParams(para);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        if (dataList != null)
            return dataList.size();
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Inflates a row or reuses a recycled one, then binds the entry at position. Any exception
     * while binding is printed and the row is returned as far as it was filled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only on a fresh inflation. The holder stored in the tag lets
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_confirm_order, null);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_view);
            holder.line = (TextView) convertView.findViewById(R.id.tv_line);
            holder.productImage = (ImageView) convertView.findViewById(R.id.imageView);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.supplier = (TextView) convertView.findViewById(R.id.tv_supplier);
            holder.specifications = (TextView) convertView.findViewById(R.id.tv_specifications);
            holder.unitPrice = (TextView) convertView.findViewById(R.id.tv_unit_price);
            holder.specialOfferPrice = (TextView) convertView.findViewById(R.id.tv_specialoffer_price);
            holder.count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.allCount = (TextView) convertView.findViewById(R.id.tv_all_count);
            holder.unitName = (TextView) convertView.findViewById(R.id.tv_unitname);
            holder.allPrice = (TextView) convertView.findViewById(R.id.tv_all_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The separator is hidden only on the first row. Other rows set it visible explicitly,
            // because a recycled first row would otherwise keep it hidden.
            if (position == 0) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            // Sizing runs on every bind, whether the row is new or recycled.
            setParams(holder.productImage);

            Pay.OrderNewListBean bean = dataList.get(position);
            if (bean != null) {

                holder.name.setText(bean.getName() == null ? "" : bean.getName().trim());
                holder.supplier.setText(""+bean.getCompanyName());
                holder.specifications.setText(""+bean.getOther1Name());
                holder.unitPrice.setText(""+bean.getDlprice());
                // A positive special offer strikes through the unit price and shows the offer next
                // to it: price 10 with offer 8.5 shows 10 crossed out beside 8.5. setFlags
                // replaces the whole flag set, so the else branch resets to anti-aliasing alone;
                // without it a recycled row would keep the strike-through.
                if (bean.getSpecialOffer()>0){
                    holder.unitPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.specialOfferPrice.setText(""+bean.getSpecialOffer());
                }else {
                    holder.unitPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    holder.specialOfferPrice.setText("");
                }
                holder.count.setText(""+bean.getBuycount());

                // The gift note appears only when the give count is present and is not the string
                // "0". It puts the give count and the actual purchase count in parentheses; give 2
                // and actual 12 yield (送2共12).
                if (bean.getGiveNum()!=null&&!"0".equals(bean.getGiveNum())){
                    holder.allCount.setText("("+"送"+bean.getGiveNum()+"共"+bean.getActualPurchase()+")");
                    holder.allCount.setVisibility(View.VISIBLE);
                }else {
                    holder.allCount.setVisibility(View.GONE);
                }
                holder.unitName.setText("/"+bean.getUnitName());
                // The actual payment is passed through StringUtils.toPlainString before it is
                // shown.
                holder.allPrice.setText(StringUtils.toPlainString(""+bean.getActualPayment()));
                // A new listener is made on each bind and captures the final position, so the
                // callback always gets the index the row currently shows in dataList.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        myOnClickListerId.OnClickId(position);
                    }
                });

                String imgurl = bean.getProductImg();
                // A present path that does not contain "http" gets the imageUrl string resource prefixed.
                // Anything else is loaded as it is.
                if (imgurl != null && !imgurl.contains("http")) {
                    imgurl = context.getString(R.string.imageUrl) + imgurl;
                }
                Glide.with(context)
                        .load(imgurl)
                        .apply(new GlideOptions().commonLoad())
                        .into(holder.productImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds a row's child views so getView looks them up only once per inflated row.
     */
    class ViewHolder {
        LinearLayout itemLayout;
        TextView line;
        ImageView productImage;
        TextView name;
        TextView supplier;
        TextView specifications;
        TextView unitPrice;
        TextView specialOfferPrice;
        TextView count;
        TextView allCount;
        TextView unitName;
        TextView allPrice;
    }

    /**
     * The row listeners read this field when a row is tapped, not when the row is bound. Setting
     * it after rows exist still takes effect for them.
     */
    public void setOnItemClickInterface(MyOnClickListerId mm) {
        myOnClickListerId = mm;
    }


}

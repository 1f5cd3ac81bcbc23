/*
 * A ListView adapter that shows a product's promotions, one row each, with a name, a discount text
 * and a validity period. Rows reuse views through a ViewHolder stored in the view's tag. Each row
 * is filled from whichever of three promotion kinds has a positive value: buy-X-get-Y,
 * spend-X-save-Y, or special price.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.ProductDetailPack.ActivityInfoListBean;

import java.util.List;

public class ActivityListAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports zero rows, so getItem and getView are not reached.
     */
    private final List<ActivityInfoListBean> list;
    private Context mContext;
    /**
     * Appended after quantities. For example, fullNum 10, giveNum 1 and unit "件" give "  满 10 件  送
     * 1 件".
     */
    private String unit;


    public ActivityListAdapter(Context context, List<ActivityInfoListBean> activityInfoList, String unit) {
        mContext = context;
        this.list = activityInfoList;
        this.unit = unit;
    }

    @Override
    public int getCount() {

        return (list == null) ? 0 : list.size();
    }

    @Override
    public ActivityInfoListBean getItem(int position) {
        // Has no bounds or null check; it relies on positions staying below getCount().
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup group) {
        ViewHolder holder = null;
        if (v == null) {
            holder = new ViewHolder();
            v = View.inflate(mContext, R.layout.item_activity_list, null);
            holder.nameText = (TextView) v.findViewById(R.id.tv_name);
            holder.discountText = (TextView) v.findViewById(R.id.tv_youhui);
            holder.timeText = (TextView) v.findViewById(R.id.tv_time);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The three checks are not exclusive. When several apply, the last match wins, in the
        // order special price, then full price, then full quantity. Any exception, such as a null
        // date, is logged and leaves the discount and time blank.
        holder.nameText.setText("");
        // Clearing first matters for recycled rows. Otherwise a row with no positive value would
        // keep the previous row's text.
        holder.discountText.setText("");
        holder.timeText.setText("");
        try {
            ActivityInfoListBean infoListBean = list.get(position);

            if (infoListBean.getFullNum() > 0) {
                holder.nameText.setText(infoListBean.getStandardName());
                holder.discountText.setText("  满 "+infoListBean.getFullNum()+" "+unit+"  送 "+infoListBean.getGiveNum()+" "+unit);

                // Only the 'T' separator between date and time is replaced with a space; the rest
                // of the text is shown as received.
                String numStartDate = infoListBean.getNumStartDate().replace("T", " ");
                String numEndDate = infoListBean.getNumEndDate().replace("T", " ");
                holder.timeText.setText("" + numStartDate + " 至 " + numEndDate);
            }

            if (infoListBean.getFullPrice() > 0){
                holder.nameText.setText(infoListBean.getStandardName());
                // Both amounts are joined in their Java string form with the 元 currency label.
                holder.discountText.setText("  满 " + infoListBean.getFullPrice() + " 元" + " 减 " + infoListBean.getReducePrice() + " 元");
                String priceStartDate = infoListBean.getPriceStartDate().replace("T", " ");
                String priceEndDate = infoListBean.getPriceEndDate().replace("T", " ");
                holder.timeText.setText("" + priceStartDate + " 至 " + priceEndDate);
            }

            if (infoListBean.getSpecialOffer() > 0){
                holder.nameText.setText(infoListBean.getStandardName());
                holder.discountText.setText("特价 " + infoListBean.getSpecialOffer() + "元");
                String specialStartDate = infoListBean.getSpecialStartDate().replace("T", " ");
                String specialEndDate = infoListBean.getSpecialEndDate().replace("T", " ");
                holder.timeText.setText("" + specialStartDate + " 至 " + specialEndDate);
            }

        }catch (Exception ex){
            // The name is not cleared here, so a name set before the failure stays visible.
            ex.printStackTrace();
            holder.discountText.setText("");
            holder.timeText.setText("");
        }

        return v;
    }

    private class ViewHolder {
        TextView nameText;
        TextView discountText;
        TextView timeText;
    }
}

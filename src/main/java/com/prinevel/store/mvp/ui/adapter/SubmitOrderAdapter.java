/*
 * Shows an order confirmation grouped by wholesaler: each group header is the wholesaler's name,
 * and each child shows a product's image, name, price, count and spec. The last child of each
 * group also shows the group's product count and money, plus a message box. Typed messages are
 * kept in leavingMsgs by group position rather than in the recycled views, and setLastMsgToData
 * copies them to the group models.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.model.SubmitInfoModel;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class SubmitOrderAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {
    private Context context;
    private List<SubmitInfoModel.ResultdataBean.ListOrderBean> groups;
    private LayoutInflater inflater;
    private HashSet<View> lastView;
    /**
     * Message typed for each group, keyed by group position.
     */
    private SparseArray<String> leavingMsgs;

    public SubmitOrderAdapter(Context context, List<SubmitInfoModel.ResultdataBean.ListOrderBean> groups) {
        this.context = context;
        this.groups = groups;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lastView = new HashSet<>();
        leavingMsgs = new SparseArray<>();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final SubmitInfoModel.ResultdataBean.ListOrderBean.ListProductModelBean childItem = groups.get(groupPosition).getChildItem(childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.child_submit_order_layout, null);
        }
        ImageView imgGoods = convertView.findViewById(R.id.imgGoods);
        TextView tvGoodName = convertView.findViewById(R.id.tvGoodName);
        TextView tvGoodPrice = convertView.findViewById(R.id.tvGoodPrice);
        TextView tvGoodPriceDot = convertView.findViewById(R.id.tvGoodPriceDot);
        TextView tvGoodNum = convertView.findViewById(R.id.tvGoodNum);
        TextView tvGoodSpec = convertView.findViewById(R.id.tvGoodSpec);

        Glide.with(context).load(childItem.getPriductImg()).into(imgGoods);
        tvGoodName.setText(childItem.getName());
        // Locale.US fixes the decimal separator as '.', which the split below relies on. Example:
        // a price of 12.5 formats to "12.50" and is shown as "金额:¥12" followed by ".50".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String priceStr = String.valueOf(childItem.getDiscountprice());
        if (!TextUtils.isEmpty(priceStr)) {
            try {
                String price[] = df.format(Float.valueOf(priceStr)).split("\\.");
                tvGoodPrice.setText("金额:¥" + price[0]);
                tvGoodPriceDot.setText("." + price[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        tvGoodNum.setText("数量:" + childItem.getBuyCount());
        tvGoodSpec.setText("规格:" + childItem.getStandardName());
        View bottomLine = convertView.findViewById(R.id.bottomLine);
        // The divider is hidden only under the last child of the last group.
        if (groupPosition + 1 == groups.size()) {
            if (isLastChild) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        RelativeLayout rlPartStatic = convertView.findViewById(R.id.rlPartStatic);
        RelativeLayout rlLeavingMsg = convertView.findViewById(R.id.rlLeavingMsg);
        // The last child of each group carries that group's footer, with totals and the message
        // box.
        if (isLastChild) {
            rlPartStatic.setVisibility(View.VISIBLE);
            rlLeavingMsg.setVisibility(View.VISIBLE);
            TextView submitOrderTotalMoneyGoods = convertView.findViewById(R.id.submitOrderTotalMoneyGoods);
            TextView submitOrderCountGoods = convertView.findViewById(R.id.submitOrderCountGoods);
            submitOrderCountGoods.setText(context.getString(R.string.goods_count_format, groups.get(groupPosition).getProdcutCount()));
            submitOrderTotalMoneyGoods.setText(DataDisposeUtil.getFloat((float) groups.get(groupPosition).getProdcutMoney(), 2));
            //留言信息
            EditText editText = convertView.findViewById(R.id.editLeavingMsg);
            Logger.e(editText.getText().toString().trim());
            // The watcher is kept in the view's tag so that a recycled EditText drops the watcher
            // bound to its old group before setText. Otherwise setText would write this group's
            // text into the old group's slot.
            TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.editLeavingMsg);
            if (oldWatcher != null) {
                editText.removeTextChangedListener(oldWatcher);
            }
            // Restores this group's typed text, or empty if nothing was typed.
            editText.setText(leavingMsgs.get(groupPosition, ""));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is saved at once under the captured group position, so text
                    // survives the row being scrolled away and recycled.
                    leavingMsgs.put(groupPosition, s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.editLeavingMsg, watcher);
            if (childPosition == groups.get(groupPosition).getChildrenCount() - 1) {
                lastView.add(editText);
            }
        } else {
            rlPartStatic.setVisibility(View.GONE);
            rlLeavingMsg.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildrenCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows only show the wholesaler name.
        final SubmitInfoModel.ResultdataBean.ListOrderBean group = (SubmitInfoModel.ResultdataBean.ListOrderBean) getGroup(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.group_submit_order_layout, null);
        }
        TextView tvStoreName = convertView.findViewById(R.id.tvStoreName);
        tvStoreName.setText(group.getWholesaleName());
        return convertView;
    }

    /**
     * Each group's non-empty typed message is stored on that group. Call this before reading the
     * leaving messages from groups.
     */
    public void setLastMsgToData() {
        // Messages are trimmed first, so "  hi " is stored as "hi". A blank or whitespace-only
        // message is not written, so the group keeps whatever message it already had.
        for (int count = 0; count < groups.size(); count++) {
            String stringMsg = leavingMsgs.get(count, "").trim();
            if (!TextUtils.isEmpty(stringMsg)) {
                groups.get(count).setLeavingMsg(stringMsg);
            }
        }

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Consumes child clicks without any action.
        return true;
    }
}

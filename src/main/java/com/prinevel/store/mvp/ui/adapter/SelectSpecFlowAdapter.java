/*
 * Renders one row per product specification parameter, with the parameter name as a title and its
 * options as tappable labels in a flow layout. convert builds each label through createView, which
 * styles it, marks the stored selected option, and attaches a click handler when the adapter is
 * enabled. A tap sets the select flags in that row so that only the tapped option is selected, and
 * repaints the sibling labels in place without rebinding. It then reports the row index, option
 * index, parameter name and label to the listener, together with this adapter.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnTagClickListener;
import com.prinevel.store.mvp.model.ProductDetailModel;

import java.util.HashMap;
import java.util.List;

public class SelectSpecFlowAdapter extends BaseQuickAdapter<ProductDetailModel.ResultdataBean.ProStandardJointsBean, BaseViewHolder> {
    /**
     * Gets every option tap; when the adapter is enabled it must be non-null, because the click
     * handler calls it without a check.
     */
    private OnTagClickListener listener;
    /**
     * Set once at construction; when false, labels are disabled and get no click handler, so the
     * selection cannot change.
     */
    private boolean enable;
    /**
     * Maps each option name to the label last created for it; rebinding a row replaces its
     * entries, and options with the same name in different rows overwrite each other.
     */
    private HashMap<String, TextView> textViews;

    public SelectSpecFlowAdapter(boolean Isenable, @Nullable List<ProductDetailModel.ResultdataBean.ProStandardJointsBean> data, OnTagClickListener listener) {
        super(R.layout.item_select_spec_flow, data);
        this.listener = listener;
        enable = Isenable;
        textViews = new HashMap<>();
    }

    /**
     * lable is the option text, pos its index in the row's option list and position the adapter
     * position of the row; convert passes the enable field as the last argument.
     */
    private TextView createView(final String lable, final int pos, final int position, boolean isSelect, boolean enable) {
        TextView textView1 = new TextView(mContext);
        // The default background goes on first and only an enabled, selected label switches to the
        // red one, so a disabled label never looks selected even if its flag is set.
        textView1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
        textView1.setTextSize(16);
        textView1.setTextColor(Color.rgb(33, 33, 33));
        textView1.setGravity(Gravity.CENTER);
        textView1.setPadding(15, 0, 15, 0);
        textView1.setText(lable);
        textView1.setLines(1);

        if (enable) {
            textView1.setEnabled(true);
            if (isSelect) {
                textView1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg));
            }
        } else {
            textView1.setEnabled(false);
        }

        if (enable) {
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailModel.ResultdataBean.ProStandardJointsBean.ListStandardJointsBean listStandardJointsBean;
                    // Reads the row again through getData() using the position captured at bind
                    // time, so that position must still point at the same row when the label is
                    // tapped.
                    for (int i = 0; i < getData().get(position).getListStandardJoints().size(); i++) {
                        listStandardJointsBean = getData().get(position).getListStandardJoints().get(i);
                        // Child i of the parent layout matches option i because convert clears the
                        // layout and adds labels in list order; a tapped label gets spec_red_bg_1,
                        // not the spec_red_bg used at bind time.
                        if (i == pos) {
                            listStandardJointsBean.setSelect(true);
                            ((ViewGroup) v.getParent()).getChildAt(i).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_1));
                        } else {
                            listStandardJointsBean.setSelect(false);
                            ((ViewGroup) v.getParent()).getChildAt(i).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
                        }
                    }
                    // Runs after the flags and backgrounds are updated, so the listener already
                    // sees the new selection in getData().
                    listener.onClick(position, pos, getData().get(position).getParamterName(), lable, SelectSpecFlowAdapter.this);
                }
            });
        }
        return textView1;
    }

    /**
     * Builds new wrap-content params with 10px margins on every side; convert shares one instance
     * among all labels of a row.
     */
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(10, 10, 10, 10);
        return marginLayoutParams;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailModel.ResultdataBean.ProStandardJointsBean item) {
        helper.setText(R.id.selectSpecFlowTvTitle, item.getParamterName());
        CustomFlowLayout customFlowLayout = helper.getView(R.id.cfSelectedSpec);
        // A recycled row still holds the previous item's labels, so it is cleared first; otherwise
        // options would pile up.
        customFlowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams layoutParams = getMarginLayoutParams();
        List<ProductDetailModel.ResultdataBean.ProStandardJointsBean.ListStandardJointsBean> standardJoints = item.getListStandardJoints();
        for (int i = 0; i < standardJoints.size(); i++) {
            // getLayoutPosition at bind time becomes the row index that the click handler
            // captures.
            TextView textView = createView(standardJoints.get(i).getName(), i, helper.getLayoutPosition(), standardJoints.get(i).isSelect(), enable);
            textViews.put(standardJoints.get(i).getName(), textView);
            customFlowLayout.addView(textView, layoutParams);
        }
    }
}

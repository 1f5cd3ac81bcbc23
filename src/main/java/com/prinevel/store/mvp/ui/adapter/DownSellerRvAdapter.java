/*
 * Renders each downstream seller applicant as a list row, turning its status into labels and two
 * action buttons. convert sets the avatar badge, name, phone, joining date and a status-dependent
 * button layout. Taps on the two registered buttons come back through onItemChildClick, which
 * forwards them unchanged to the listener given at construction. The same two buttons mean
 * different actions per status, so the listener has to read the item's status at the given
 * position to know what a tap means.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.mvp.model.CommonSellerModel;
import com.prinevel.store.mvp.ui.widget.view.label.LabelImageView;

import java.util.List;

public class DownSellerRvAdapter extends BaseQuickAdapter<CommonSellerModel.WholesaleUserVMBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private OnItemChildClickedListener listener;

    /**
     * Registers itself as the child-click handler, so the listener must be non-null by the time
     * any registered child is tapped.
     */
    public DownSellerRvAdapter(@Nullable List<CommonSellerModel.WholesaleUserVMBean> data, OnItemChildClickedListener l) {
        super(R.layout.item_down_seller, data);
        this.listener=l;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSellerModel.WholesaleUserVMBean item) {
        // Only child ids registered here reach onItemChildClick; a new button needs its own
        // registration.
        helper.addOnClickListener(R.id.item_down_seller_tv_discount);
        helper.addOnClickListener(R.id.item_down_seller_tv_refuse);

        LabelImageView iv = helper.getView(R.id.item_down_seller_iv_icon);
        // isWholesale 1 gets the red "批" badge; any other value, including 0, gets the amber "商"
        // badge.
        if (item.getIsWholesale() == 1) {
            iv.setTextContent("批");
            iv.setLabelBackGroundColor(Color.parseColor("#F73031"));
        } else {
            iv.setTextContent("商");
            iv.setLabelBackGroundColor(Color.parseColor("#E7AA08"));
        }
        //显示头像
        Glide.with(mContext).load(item.getHeadPortraitURL()).apply(new GlideOptions().commonLoad()).into((LabelImageView) helper.getView(R.id.item_down_seller_iv_icon));
        if (TextUtils.isEmpty(item.getUsername())) {
            helper.setText(R.id.item_down_seller_tv_name, "匿名");
        } else {
            helper.setText(R.id.item_down_seller_tv_name, item.getUsername());
        }
        helper.setText(R.id.item_down_seller_tv_phone, item.getMobile());
        // Keeps the first ten characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; a null
        // date or one shorter than ten characters throws here.
        helper.setText(R.id.item_down_seller_tv_time, item.getCreate_date().substring(0,10));
        // Each branch sets visibility and text for the shared views, because rows are recycled and
        // would otherwise keep the previous item's state.
        if (item.getStatus() == 1) {//拒绝态
            helper.setVisible(R.id.item_down_seller_tv_state,true);
            helper.setText(R.id.item_down_seller_tv_state,"已拒绝");
            helper.setTextColor(R.id.item_down_seller_tv_state,Color.parseColor("#FF3636"));
            helper.setBackgroundRes(R.id.item_down_seller_tv_state, R.drawable.shape_radius_all_red_stroke);

            helper.setVisible(R.id.item_down_seller_tv_discount, false);
            helper.setText(R.id.item_down_seller_tv_refuse, "同意");
            helper.setBackgroundRes(R.id.item_down_seller_tv_refuse, R.drawable.shape_radius_all_green);
        } else if (item.getStatus() == 2) {//同意态
            helper.setVisible(R.id.item_down_seller_tv_state,true);
            helper.setText(R.id.item_down_seller_tv_state,"已同意");
            helper.setTextColor(R.id.item_down_seller_tv_state,Color.parseColor("#42C74A"));
            helper.setBackgroundRes(R.id.item_down_seller_tv_state, R.drawable.shape_radius_all_green_stroke);
            helper.setVisible(R.id.item_down_seller_tv_discount, true);
            // A non-empty ratio must parse as a number or Float.valueOf throws; "0" or "0.0" shows
            // the prompt, while "8.5" shows "8.5折".
            if (TextUtils.isEmpty(item.getDiscountRaio()) || Float.valueOf(item.getDiscountRaio()) == 0) {
                helper.setText(R.id.item_down_seller_tv_discount, "设置折扣");
            } else {
                helper.setText(R.id.item_down_seller_tv_discount, item.getDiscountRaio() + "折");
            }
            helper.setText(R.id.item_down_seller_tv_refuse, "拒绝");
            helper.setBackgroundRes(R.id.item_down_seller_tv_refuse, R.drawable.shape_radius_all_red);
        } else {
            helper.setVisible(R.id.item_down_seller_tv_state,false);
            helper.setVisible(R.id.item_down_seller_tv_discount, true);
            helper.setText(R.id.item_down_seller_tv_discount, "拒绝申请");
            helper.setBackgroundRes(R.id.item_down_seller_tv_discount, R.drawable.shape_radius_all_red);
            helper.setText(R.id.item_down_seller_tv_refuse, "同意申请");
            helper.setBackgroundRes(R.id.item_down_seller_tv_refuse, R.drawable.shape_radius_all_green);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        listener.onClick(adapter,view,position);
    }
}

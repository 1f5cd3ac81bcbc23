/*
 * Shows a list of saved addresses and passes taps on the default checkbox, delete and edit
 * controls of each row to the listener given in the constructor. convert draws each row: a default
 * address gets a selected icon and a red "[默认地址]" prefix, and any other address gets a plain icon
 * and text. The adapter registers itself as its own child-click listener and forwards each click
 * with the adapter, view and position.
 */
package com.prinevel.provincialagent.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.AddressBean;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class NewAddressManagementAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    private OnItemChildClickedListener listener;
    /**
     * The same list given to the constructor; clear empties it directly, so the caller's list is
     * emptied too.
     */
    private List<AddressBean> mData;

    public NewAddressManagementAdapter(@Nullable List<AddressBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_address_layout, data);
        mData = data;
        this.listener = listener;
        // The adapter handles its own child clicks and relays them in onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Only views registered here report child clicks; a tap on any other part of the row does
        // not reach the listener.
        helper.addOnClickListener(com.xyz.step.R.id.checkbox);
        helper.addOnClickListener(R.id.tvDel);
        helper.addOnClickListener(R.id.tvEdit);
        // Only the value 1 marks the default address; any other value gets the plain layout.
        if (item.getIsDefault() == 1) {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.drfk_xz);
            helper.setText(R.id.tvAllSelect, "默认地址");
            TextColorSpan textColorSpan = new TextColorSpan.Builder()
                    .setTextColor(Color.parseColor("#e6212a"))
                    .setTextSize(DensityUtil.dip2px(mContext, 14)).create();
            // "[默认地址]" is 6 characters long, so the bounds 0 and 6 pass the red 14dp span for
            // exactly that prefix, leaving the address after it plain.
            helper.setText(R.id.tvAddress, Spanny.spanTextWithEnd(("[默认地址]" + item.getRegionProvinceName() +
                    item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress()), 0, 6, textColorSpan));
        } else {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.round);
            helper.setText(R.id.tvAllSelect, "设为默认地址");
            helper.setText(R.id.tvAddress, item.getRegionProvinceName() +
                    item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress());
        }
        helper.setText(R.id.tvCategoryName, item.getUserName());
        helper.setText(R.id.tvPhone, PhoneUtil.formatPhoneNumber(item.getMobileNumber()));

    }

    public void clear() {
        // Does nothing when the constructor received null for the data.
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener is called without a null check, so one must be supplied.
        listener.onClick(adapter, view, position);
    }

}

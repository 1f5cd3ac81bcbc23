/*
 * Shows a list of AddressBean rows through BaseQuickAdapter. Each row shows a default-address
 * marker, the joined region and street text, the user name and a formatted phone number. Taps on
 * the checkbox, delete and edit views are registered per row. They then come back to this adapter
 * as child clicks, which it forwards to the OnItemChildClickedListener given at construction.
 */
package com.prinevel.largemerchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.largemerchant.model.AddressBean;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class NewAddressManagementAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The same list reference given to the base adapter. clear() empties it in place only when it
     * is non-null.
     */
    private List<AddressBean> mData;
    private OnItemChildClickedListener listener;

    public NewAddressManagementAdapter(@Nullable List<AddressBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_address_layout, data);
        mData = data;
        this.listener = listener;

        // The adapter is its own child-click handler, so the clicks registered in convert reach
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {

        // Registering these ids on every bind is what sends their taps to the child-click handler.
        // The checkbox id comes from com.xyz.step.R, not the app's R.
        helper.addOnClickListener(com.xyz.step.R.id.checkbox);
        helper.addOnClickListener(R.id.tvDel);
        helper.addOnClickListener(R.id.tvEdit);

        // Only getIsDefault() equal to 1 counts as the default address. Any other value shows the
        // "set as default" state.
        if (item.getIsDefault() == 1) {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.drfk_xz);
            helper.setText(R.id.tvAllSelect, "默认地址");

            TextColorSpan textColorSpan = new TextColorSpan.Builder()
                    .setTextColor(Color.parseColor("#e6212a"))
                    .setTextSize(DensityUtil.dip2px(mContext, 14)).create();
            // The bracketed prefix is six characters long, matching the 0 to 6 range given to
            // spanTextWithEnd, which gets a red color and 14dp converted to pixels.
            String addressStr = "[默认地址]" + item.getRegionProvinceName()
                    + item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress();
            helper.setText(R.id.tvAddress, Spanny.spanTextWithEnd(addressStr, 0, 6, textColorSpan));
        } else {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.round);
            helper.setText(R.id.tvAllSelect, "设为默认地址");
            // Non-default rows join the same four parts with no prefix and no span.
            String addressStr = item.getRegionProvinceName()
                    + item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress();
            helper.setText(R.id.tvAddress, addressStr);
        }
        helper.setText(R.id.tvCategoryName, item.getUserName());
        helper.setText(R.id.tvPhone, PhoneUtil.formatPhoneNumber(item.getMobileNumber()));
    }

    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Forwards the adapter, the clicked view and the position unchanged. The receiver tells
        // checkbox, delete and edit apart by the view.
        listener.onClick(adapter, view, position);

    }
}

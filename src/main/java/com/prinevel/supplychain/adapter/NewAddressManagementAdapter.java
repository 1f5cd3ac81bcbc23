/*
 * Shows a list of delivery addresses, marking the one whose isDefault is 1 with a selected icon, a
 * label and a red tag before its address. Taps on each row's checkbox, delete and edit controls
 * reach onItemChildClick, since the adapter registers itself as the child-click listener. They are
 * then passed on unchanged to the OnItemChildClickedListener given at construction.
 */
package com.prinevel.supplychain.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.supplychain.model.AddressBean;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class NewAddressManagementAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private OnItemChildClickedListener listener;

    /**
     * Same list object handed to the base adapter, kept so clear can empty it in place.
     */
    private List<AddressBean> mData;

    public NewAddressManagementAdapter(@Nullable List<AddressBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_address_layout, data);
        mData = data;
        this.listener = listener;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Registering these ids is what lets their taps reach onItemChildClick.
        helper.addOnClickListener(com.xyz.step.R.id.checkbox);
        helper.addOnClickListener(R.id.tvDel);
        helper.addOnClickListener(R.id.tvEdit);

        // Only an isDefault of 1 counts as default; any other value gets the plain layout.
        if (item.getIsDefault() == 1) {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.drfk_xz);
            helper.setText(R.id.tvAllSelect, "默认地址");

            String tag = "[默认地址]";
            // Province, city, district and street are joined with no separator.
            String address = item.getRegionProvinceName() + item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress();


            TextColorSpan span = new TextColorSpan.Builder()
                    .setTextColor(Color.parseColor("#e6212a"))
                    .setTextSize(DensityUtil.dip2px(mContext, 14))
                    .create();

            // The tag is six characters, so the red span covers indexes 0 to 6, just the bracketed
            // label. The address after it keeps the normal style.
            helper.setText(R.id.tvAddress, Spanny.spanTextWithEnd(tag + address, 0, tag.length(), span));

        } else {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.round);
            helper.setText(R.id.tvAllSelect, "设为默认地址");

            helper.setText(R.id.tvAddress, item.getRegionProvinceName() + item.getRegionCityName() + item.getRegionDistrictName() + item.getAddress());
        }

        helper.setText(R.id.tvCategoryName, item.getUserName());
        helper.setText(R.id.tvPhone, PhoneUtil.formatPhoneNumber(item.getMobileNumber()));
    }

    public void clear() {
        // Empties the shared list in place and refreshes. With null data there is nothing to
        // clear, and no refresh happens.
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tap straight to the host listener, which must be non-null.
        listener.onClick(adapter, view, position);
    }
}

/*
 * Adapter for the address list. Each row shows the name, the formatted phone and the full address,
 * and registers its checkbox, delete and edit children for clicks. The adapter handles its own
 * child clicks and passes each one unchanged to the listener given at construction, so the owner
 * decides what each child does.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.hyphenate.util.DensityUtil;

import java.util.List;

/**
 * 地址管理的适配器
 */
public class AddressManagementAdapter extends BaseQuickAdapter<AddressBase.ResultdataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    private OnItemChildClickedListener listener;
    private List<AddressBase.ResultdataBean> mData;

    public AddressManagementAdapter(@Nullable List<AddressBase.ResultdataBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_address_layout, data);
        // The same list object is handed to the base adapter, so clear() empties the data on
        // display.
        this.mData = data;
        this.listener = listener;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBase.ResultdataBean item) {
        // Child ids are registered on every bind so that onItemChildClick fires for them.
        helper.addOnClickListener(com.xyz.step.R.id.checkbox);
        helper.addOnClickListener(R.id.tvDel);
        helper.addOnClickListener(R.id.tvEdit);
        // Default rows get the selected checkbox image and a "[默认地址]" prefix; span 0 to 6 covers
        // exactly those six prefix characters, drawn red at 14dp.
        if (item.isIsDefault()) {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.drfk_xz);
            helper.setText(R.id.tvAllSelect, "默认地址");
            TextColorSpan colorSpan = new TextColorSpan.Builder().setTextColor(Color.parseColor("#e6212a")).setTextSize(DensityUtil.dip2px(mContext, 14)).create();
            helper.setText(R.id.tvAddress, Spanny.spanTextWithEnd("[默认地址]" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress(), 0, 6, colorSpan));

        } else {
            helper.setImageResource(com.xyz.step.R.id.checkbox, R.drawable.round);
            helper.setText(R.id.tvAllSelect, "设为默认地址");
            helper.setText(R.id.tvAddress, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        }

        helper.setText(R.id.tvCategoryName, item.getName());
        helper.setText(R.id.tvPhone, PhoneUtil.formatPhoneNumber(item.getPhone()));


    }


    /**
     * Does nothing, not even a refresh, when the adapter was built with a null list.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Needs the non-null listener passed to the constructor; the adapter, view and position go
        // through as received.
        listener.onClick(adapter, view, position);

    }

}

/*
 * Binds each address entry's name into a text view of a popup list row, reusing the shared
 * address-list item layout for street choices.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.CityAddressModel;

import java.util.List;

public class StreetListRvAdapter extends BaseQuickAdapter<CityAddressModel.DataBean, BaseViewHolder> {
    public StreetListRvAdapter(@Nullable List<CityAddressModel.DataBean> data) {
        super(R.layout.item_pop_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityAddressModel.DataBean item) {
        helper.setText(R.id.pop_address_list_tv_name,item.getName());
    }
}

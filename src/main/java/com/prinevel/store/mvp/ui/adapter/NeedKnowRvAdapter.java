/*
 * Shows a list of NeedKnowModel entries, one row per entry, each inflated from item_need_know and
 * filled with the entry's title and content text.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.NeedKnowModel;

import java.util.List;

public class NeedKnowRvAdapter extends BaseQuickAdapter<NeedKnowModel, BaseViewHolder> {

    /**
     * Passes the row layout and the caller's list to BaseQuickAdapter; the list parameter is
     * annotated as nullable.
     */
    public NeedKnowRvAdapter(@Nullable List<NeedKnowModel> data) {
        super(R.layout.item_need_know, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedKnowModel item) {
        helper.setText(R.id.needKnowTvTitle, item.getTitle());
        helper.setText(R.id.needKnowTvContent, item.getContent());
    }
}

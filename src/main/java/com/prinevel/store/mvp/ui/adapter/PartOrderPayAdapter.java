/*
 * Lists the parts a split order was divided into, each showing its number in the list and its pay
 * amount. Taps on a row's pay button go to the OnItemChildClickedListener given at construction.
 * To do this, the adapter registers itself as its own child-click listener.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.mvp.model.PartPayDetailModel;

import java.util.List;

/**
 *
 * 拆分详情适配器
 *
 */

public class PartOrderPayAdapter extends BaseQuickAdapter<PartPayDetailModel.DataBean.OrderSplitDtlBean,BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private OnItemChildClickedListener listener;

    public PartOrderPayAdapter(@Nullable List<PartPayDetailModel.DataBean.OrderSplitDtlBean> data,OnItemChildClickedListener listener) {
        super(R.layout.item_part_order_pay, data);
        this.listener = listener;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartPayDetailModel.DataBean.OrderSplitDtlBean item) {
        // Registering the id makes BaseQuickAdapter report taps on tvOrderPay through
        // onItemChildClick.
        helper.addOnClickListener(R.id.tvOrderPay);
        // Layout position is zero-based, so the first row formats 1 into the part_order_count
        // string and the third row formats 3.
        helper.setText(R.id.tvOrderCount, mContext.getString(R.string.part_order_count,helper.getLayoutPosition()+1));

        helper.setText(R.id.tvOrderMoney, "¥" + item.getPayAmount());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        listener.onClick(adapter,view,position);
    }
}

package com.prinevel.store.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.mvp.model.CommonSellerModel;

import java.util.List;

/**
 * 我的供货商Adapter
 */
public class MySupplierRvAdapter extends BaseQuickAdapter<CommonSellerModel.WholesaleUserVMBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    private OnItemChildClickedListener listener;

    /**
     * Registers as the child-click handler; only views flagged in convert can trigger it.
     */
    public MySupplierRvAdapter(@Nullable List<CommonSellerModel.WholesaleUserVMBean> data, OnItemChildClickedListener listener) {
        super(R.layout.item_my_supplier, data);
        this.listener = listener;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSellerModel.WholesaleUserVMBean item) {

        // Status 0 shows "待审核" and status 1 shows "审核不通过", both on the yellow background. Only
        // status 2 flags the action view for clicks and sets the layout's own text and background
        // again, since a reused row may have shown another status. Other statuses change nothing.
        if (item.getStatus() == 0) {
            helper.setText(R.id.itemMySupplierTvAct, "待审核");
            helper.setBackgroundRes(R.id.itemMySupplierTvAct, R.drawable.shape_radius_all_yellow);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.itemMySupplierTvAct, "进店");
            helper.setBackgroundRes(R.id.itemMySupplierTvAct, R.drawable.shape_radius_all_red);
            helper.addOnClickListener(R.id.itemMySupplierTvAct);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.itemMySupplierTvAct, "审核不通过");
            helper.setBackgroundRes(R.id.itemMySupplierTvAct, R.drawable.shape_radius_all_yellow);
        }

        Glide.with(mContext)
                .load(item.getHeadPortraitURL())
                .apply(new GlideOptions()
                        .commonLoad())
                .into((ImageView) helper.getView(R.id.itemMySupplierIvIcon));

        helper.setText(R.id.itemMySupplierTvName, item.getUsername());
        helper.setText(R.id.itemMySupplierTvPhone, mContext.getString(R.string.strings_format_phone_number, item.getMobile()));
        // Unlike the invited lists, the detail address is appended too, all joined with no
        // separator.
        helper.setText(R.id.itemMySupplierTvAddress, mContext.getString(R.string.strings_format_address, item.getProvince() + item.getCity() + item.getArea() + item.getStreet()+item.getAdressdetail()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flagged child click is forwarded. Only status-2 rows flag itemMySupplierTvAct, but a
        // reused view keeps the flag, so taps from other rows can arrive too; the listener ignores
        // those.
        listener.onClick(adapter, view, position);
    }
}

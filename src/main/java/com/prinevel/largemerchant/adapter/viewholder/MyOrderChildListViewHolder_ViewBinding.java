/*
 * Assigns each of the eleven @BindView fields of a MyOrderChildListViewHolder by looking up its
 * resource id inside a source view, and sets them back to null on unbind. The constructor has to
 * finish before the holder's bind code reads any of these fields; unbind may be called only once.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MyOrderChildListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private MyOrderChildListViewHolder target;

    @UiThread
    public MyOrderChildListViewHolder_ViewBinding(MyOrderChildListViewHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist under source with the requested type; the quoted field
        // name is what Utils.findRequiredViewAsType reports when it does not.
        target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
        target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvSpeNumber = Utils.findRequiredViewAsType(source, R.id.tv_spe_number, "field 'tvSpeNumber'", TextView.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.tvOrderDeliverDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_deliver_desc, "field 'tvOrderDeliverDesc'", TextView.class);
        target.llGoodsItem = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'llGoodsItem'", LinearLayout.class);
        target.tvOpenToBooking = Utils.findRequiredViewAsType(source, R.id.tv_OpenToBooking, "field 'tvOpenToBooking'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets the check and the clearing below work on one reference
        // after this.target is set to null.
        MyOrderChildListViewHolder target = this.target;
        // A second call finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the holder no longer references this row's views.
        target.ivImgUrl = null;
        target.tvProductStatus = null;
        target.tvGoodsName = null;
        target.tvSpeNumber = null;
        target.tvOrderTotalPrice = null;
        target.tvUnitPrice = null;
        target.tvGoodsNumber = null;
        target.tvOrderDeliverDesc = null;
        target.llGoodsItem = null;
        target.tvOpenToBooking = null;
        target.tvInvoice = null;
    }
}

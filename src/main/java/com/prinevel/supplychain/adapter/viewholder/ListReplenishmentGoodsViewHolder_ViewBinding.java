/*
 * Connects the fields of a replenishment-goods row holder to views found by resource id in an
 * inflated row, and later detaches them. The constructor looks up each view once and stores it
 * straight into the holder's fields, so the holder can use them after construction. unbind()
 * reverses this by dropping the holder reference and nulling each field. A binding object can be
 * unbound only once, since a second call finds no holder and throws.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps it and calls unbind()
 * when the row's views are no longer in use.
 */
public class ListReplenishmentGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind() and null afterwards, which is how unbind() tells
     * that it already ran.
     */
    private ListReplenishmentGoodsViewHolder target;

    /**
     * Must run on the main thread with source being the row's root view; every lookup below
     * searches source's hierarchy, so each id must exist under it.
     */
    @UiThread
    public ListReplenishmentGoodsViewHolder_ViewBinding(ListReplenishmentGoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view is not of the given class, so a layout missing any of these views
        // fails here rather than later with a null field.
        target.chbChild = Utils.findRequiredViewAsType(source, R.id.chbChild, "field 'chbChild'", CheckBox.class);
        target.imgNoSelect = Utils.findRequiredViewAsType(source, R.id.img_no_select, "field 'imgNoSelect'", ImageView.class);
        target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
        target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'tvProductStatus'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSep = Utils.findRequiredViewAsType(source, R.id.tv_goods_sep, "field 'tvGoodsSep'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.imgSubtract = Utils.findRequiredViewAsType(source, R.id.imgSubtract, "field 'imgSubtract'", ImageButton.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tvGoodNum, "field 'tvGoodNum'", EditText.class);
        target.imgPlus = Utils.findRequiredViewAsType(source, R.id.imgPlus, "field 'imgPlus'", ImageButton.class);
        target.llGoodsItem = Utils.findRequiredViewAsType(source, R.id.ll_goods_item, "field 'llGoodsItem'", LinearLayout.class);
        target.tvCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFee, "field 'tvCarpoolingFee'", TextView.class);
        // The two Spinner fields come from separate ids, spinner and spinner2, and each is bound
        // on its own.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.llCarpoolingFee = Utils.findRequiredViewAsType(source, R.id.ll_CarpoolingFee, "field 'llCarpoolingFee'", LinearLayout.class);
        target.llQuantity = Utils.findRequiredViewAsType(source, R.id.ll_quantity, "field 'llQuantity'", LinearLayout.class);
        target.tvCarpoolingFeePrice = Utils.findRequiredViewAsType(source, R.id.tv_CarpoolingFeePrice, "field 'tvCarpoolingFeePrice'", TextView.class);
        target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
        // Only the nested RecyclerView's reference is bound here; adapter and layout manager setup
        // is left to the holder.
        target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
        // etYear, etMoon and etSun are three separate EditText fields, each bound to its own id.
        target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
        target.etMoon = Utils.findRequiredViewAsType(source, R.id.et_moon, "field 'etMoon'", EditText.class);
        target.etSun = Utils.findRequiredViewAsType(source, R.id.et_sun, "field 'etSun'", EditText.class);
        target.imgAddSfterSales = Utils.findRequiredViewAsType(source, R.id.img_add_sfter_sales, "field 'imgAddSfterSales'", ImageView.class);
        // Four image slots, imgSales1 to imgSales4, each bound to its own id.
        target.imgSales1 = Utils.findRequiredViewAsType(source, R.id.img_sales1, "field 'imgSales1'", ImageView.class);
        target.imgSales2 = Utils.findRequiredViewAsType(source, R.id.img_sales2, "field 'imgSales2'", ImageView.class);
        target.imgSales3 = Utils.findRequiredViewAsType(source, R.id.img_sales3, "field 'imgSales3'", ImageView.class);
        target.imgSales4 = Utils.findRequiredViewAsType(source, R.id.img_sales4, "field 'imgSales4'", ImageView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_Unit, "field 'tvUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListReplenishmentGoodsViewHolder target = this.target;
        // A second call on the same binding ends here, because the field was nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding drops its holder reference, while the
        // nulling below works on the local copy.
        this.target = null;

        // Nulling every field lets the views be released while the holder object may live on;
        // touching any of them after unbind() gives a NullPointerException.
        target.chbChild = null;
        target.imgNoSelect = null;
        target.ivImgUrl = null;
        target.tvProductStatus = null;
        target.tvGoodsName = null;
        target.tvGoodsSep = null;
        target.tvGoodsNumber = null;
        target.imgSubtract = null;
        target.tvGoodNum = null;
        target.imgPlus = null;
        target.llGoodsItem = null;
        target.tvCarpoolingFee = null;
        target.spinner = null;
        target.llCarpoolingFee = null;
        target.llQuantity = null;
        target.tvCarpoolingFeePrice = null;
        target.etQuantity = null;
        target.spinner2 = null;
        target.rlvImg = null;
        target.etYear = null;
        target.etMoon = null;
        target.etSun = null;
        target.imgAddSfterSales = null;
        target.imgSales1 = null;
        target.imgSales2 = null;
        target.imgSales3 = null;
        target.imgSales4 = null;
        target.tvUnit = null;
    }
}

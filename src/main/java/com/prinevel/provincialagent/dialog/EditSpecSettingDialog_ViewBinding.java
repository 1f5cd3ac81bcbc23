/*
 * Connects an editing dialog's layout to its fields and click handler. The constructor first
 * resolves 45 required views into the dialog's fields: a list, many number fields, each with a
 * minus and a plus image, a submit text, a close image and two layout groups. It then attaches 37
 * debounced click listeners. Every one of them forwards to the single target.onViewClicked,
 * passing the tapped view. unbind clears the 45 fields and can run only once. Any id missing from
 * the layout stops construction with an exception, so the layout, the fields and the handler must
 * be kept in step.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.provincialagent.adapter.EditSpecSettingAdapter;
import com.prinevel.provincialagent.model.ProductSkuByIdBean;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * Binds the views of EditSpecSettingDialog and routes its clicks (the form of the other bindings).
 */
public class EditSpecSettingDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog that receives views and clicks. It is set by the constructor and nulled on
   * the first unbind, which is how a repeated unbind is detected.
   */
  private EditSpecSettingDialog target;

  /**
   * Must run on the main thread after the dialog's content view exists. source is the root
   * searched for every id. The order is fields first, then listeners, so onViewClicked can never
   * be reached through a listener before the fields it may read are filled.
   */
  @UiThread
  public EditSpecSettingDialog_ViewBinding(final EditSpecSettingDialog target, View source) {
    this.target = target;

    // A single scratch reference is reused for each click source. The listeners capture target,
    // not this variable, so reassigning it does not affect earlier listeners.
    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
    // view cannot be cast to the given class. Construction therefore either fills all 45 fields or
    // fails.
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.rlvSpecList = Utils.findRequiredViewAsType(source, R.id.rlv_spec_list, "field 'rlvSpecList'", RecyclerView.class);
    // From here the fields mostly come in threes: a reduce image, an input, then an add image for
    // the same quantity. The same images are looked up again below to receive click listeners, and
    // both lookups return the same view object.
    target.salesPriceReduce = Utils.findRequiredViewAsType(source, R.id.sales_price_reduce, "field 'salesPriceReduce'", ImageView.class);
    target.editSalesPrice = Utils.findRequiredViewAsType(source, R.id.edit_sales_price, "field 'editSalesPrice'", EditText.class);
    target.salesPriceAdd = Utils.findRequiredViewAsType(source, R.id.sales_price_add, "field 'salesPriceAdd'", ImageView.class);
    target.markingOffSalereduce = Utils.findRequiredViewAsType(source, R.id.marking_off_salereduce, "field 'markingOffSalereduce'", ImageView.class);
    target.editMarkingOffSale = Utils.findRequiredViewAsType(source, R.id.edit_marking_off_sale, "field 'editMarkingOffSale'", EditText.class);
    target.markingOffSaleadd = Utils.findRequiredViewAsType(source, R.id.marking_off_saleadd, "field 'markingOffSaleadd'", ImageView.class);
    target.suggestedRetailPricereduce = Utils.findRequiredViewAsType(source, R.id.suggested_retail_pricereduce, "field 'suggestedRetailPricereduce'", ImageView.class);
    target.editSuggestedRetailPrice = Utils.findRequiredViewAsType(source, R.id.edit_suggested_retail_price, "field 'editSuggestedRetailPrice'", EditText.class);
    target.suggestedRetailPriceadd = Utils.findRequiredViewAsType(source, R.id.suggested_retail_priceadd, "field 'suggestedRetailPriceadd'", ImageView.class);
    target.startupNumberReduce = Utils.findRequiredViewAsType(source, R.id.startup_number_Reduce, "field 'startupNumberReduce'", ImageView.class);
    target.etStartupNumber = Utils.findRequiredViewAsType(source, R.id.et_startup_number, "field 'etStartupNumber'", EditText.class);
    target.startupNumberAdd = Utils.findRequiredViewAsType(source, R.id.startup_number_Add, "field 'startupNumberAdd'", ImageView.class);
    target.imgStockReduce = Utils.findRequiredViewAsType(source, R.id.img_stock_Reduce, "field 'imgStockReduce'", ImageView.class);
    // This field is bound as an EditText despite its tv prefix, so the layout must hold an
    // editable field under tv_stock.
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", EditText.class);
    target.imgStockAdd = Utils.findRequiredViewAsType(source, R.id.img_stock_Add, "field 'imgStockAdd'", ImageView.class);
    // tv_submitted is both a field and a click source further down; tvPlatformPrice is only read
    // or written by the dialog and gets no listener.
    target.tvSubmitted = Utils.findRequiredViewAsType(source, R.id.tv_submitted, "field 'tvSubmitted'", TextView.class);
    target.tvPlatformPrice = Utils.findRequiredViewAsType(source, R.id.tv_platform_price, "field 'tvPlatformPrice'", TextView.class);
    // llExclusiveConfession gets a field but no click listener, unlike llSelfSupport on the next
    // line, which is also wired for clicks below.
    target.llExclusiveConfession = Utils.findRequiredViewAsType(source, R.id.ll_ExclusiveConfession, "field 'llExclusiveConfession'", LinearLayout.class);
    target.llSelfSupport = Utils.findRequiredViewAsType(source, R.id.ll_selfSupport, "field 'llSelfSupport'", LinearLayout.class);
    // A second block of reduce, input and add triplets begins here. It uses differently cased ids
    // from the first block, so both sets of ids must exist in the one layout.
    target.ivPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_price_reduce, "field 'ivPriceReduce'", ImageView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.ivPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_price_add, "field 'ivPriceAdd'", ImageView.class);
    target.ivEditMinimumOrderQuantityReduce = Utils.findRequiredViewAsType(source, R.id.iv_edit_MinimumOrderQuantity_reduce, "field 'ivEditMinimumOrderQuantityReduce'", ImageView.class);
    target.editMinimumOrderQuantity = Utils.findRequiredViewAsType(source, R.id.edit_MinimumOrderQuantity, "field 'editMinimumOrderQuantity'", EditText.class);
    target.ivEditMinimumOrderQuantityAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_MinimumOrderQuantity_add, "field 'ivEditMinimumOrderQuantityAdd'", ImageView.class);
    target.ivSuggestedRetailPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_SuggestedRetailPrice_reduce, "field 'ivSuggestedRetailPriceReduce'", ImageView.class);
    // This is a different view from editSuggestedRetailPrice: the ids differ only in case and
    // underscores, and the 2 suffix keeps the field names apart.
    target.editSuggestedRetailPrice2 = Utils.findRequiredViewAsType(source, R.id.edit_SuggestedRetailPrice, "field 'editSuggestedRetailPrice2'", EditText.class);
    target.ivSuggestedRetailPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_SuggestedRetailPrice_add, "field 'ivSuggestedRetailPriceAdd'", ImageView.class);
    target.ivCostPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_CostPrice_Reduce, "field 'ivCostPriceReduce'", ImageView.class);
    target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_CostPrice, "field 'etCostPrice'", EditText.class);
    target.ivCostPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_CostPrice_Add, "field 'ivCostPriceAdd'", ImageView.class);
    target.ivInventoryReduce = Utils.findRequiredViewAsType(source, R.id.iv_Inventory_reduce, "field 'ivInventoryReduce'", ImageView.class);
    target.editInventory = Utils.findRequiredViewAsType(source, R.id.edit_Inventory, "field 'editInventory'", EditText.class);
    target.ivInventoryAdd = Utils.findRequiredViewAsType(source, R.id.iv_Inventory_add, "field 'ivInventoryAdd'", ImageView.class);
    target.ivSafetyStockReduce = Utils.findRequiredViewAsType(source, R.id.iv_SafetyStock_reduce, "field 'ivSafetyStockReduce'", ImageView.class);
    target.editSafetyStock = Utils.findRequiredViewAsType(source, R.id.edit_SafetyStock, "field 'editSafetyStock'", EditText.class);
    target.ivSafetyStockAdd = Utils.findRequiredViewAsType(source, R.id.iv_SafetyStock_add, "field 'ivSafetyStockAdd'", ImageView.class);
    target.ivUnitQuantityReduce = Utils.findRequiredViewAsType(source, R.id.iv_UnitQuantity_reduce, "field 'ivUnitQuantityReduce'", ImageView.class);
    target.editUnitQuantity = Utils.findRequiredViewAsType(source, R.id.edit_UnitQuantity, "field 'editUnitQuantity'", EditText.class);
    target.ivUnitQuantityAdd = Utils.findRequiredViewAsType(source, R.id.iv_UnitQuantity_add, "field 'ivUnitQuantityAdd'", ImageView.class);
    target.ivSubUnitReduce = Utils.findRequiredViewAsType(source, R.id.iv_SubUnit_Reduce, "field 'ivSubUnitReduce'", ImageView.class);
    target.etSubUnit = Utils.findRequiredViewAsType(source, R.id.et_SubUnit, "field 'etSubUnit'", EditText.class);
    target.ivSubUnitAdd = Utils.findRequiredViewAsType(source, R.id.iv_SubUnit_Add, "field 'ivSubUnitAdd'", ImageView.class);
    // Each click source gets its own DebouncingOnClickListener. In the ButterKnife library, these
    // share one static enabled flag: after a click, all such listeners ignore further clicks until
    // a runnable posted to the clicked view re-enables them. Two fast taps, even on different
    // buttons here, therefore reach onViewClicked only once. The string argument appears only in
    // the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.sales_price_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the 37
        // sources apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_price_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marking_off_salereduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marking_off_saleadd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggested_retail_pricereduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggested_retail_priceadd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startup_number_Reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startup_number_Add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stock_Reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stock_Add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit text shares the same handler as the minus and plus images; it gets no separate
    // entry point.
    view = Utils.findRequiredView(source, R.id.tv_submitted, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image likewise routes to onViewClicked, so closing the dialog depends on that
    // method handling this view.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_MinimumOrderQuantity_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listeners are not attached strictly in pairs: this cost price add and the sub unit add
    // and reduce come before the remaining pairs, and cost price reduce follows later. The order
    // has no effect, since each listener is independent.
    view = Utils.findRequiredView(source, R.id.iv_CostPrice_Add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SubUnit_Add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SubUnit_Reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_MinimumOrderQuantity_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SuggestedRetailPrice_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SuggestedRetailPrice_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_CostPrice_Reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Inventory_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Inventory_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SafetyStock_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_SafetyStock_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_UnitQuantity_reduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_UnitQuantity_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the input fields themselves, not only their images, are click sources. In the
    // Android framework, a tap that first moves focus into a focusable EditText is not delivered
    // as a click, so onViewClicked may see these fields only on a later tap. The first-block
    // inputs get no such listener.
    view = Utils.findRequiredView(source, R.id.edit_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_SuggestedRetailPrice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_MinimumOrderQuantity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_CostPrice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_Inventory, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_SafetyStock, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_UnitQuantity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_SubUnit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The llSelfSupport container is the last click source; taps on its children that do not
    // handle clicks themselves reach this listener.
    view = Utils.findRequiredView(source, R.id.ll_selfSupport, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSpecSettingDialog target = this.target;
    // Calling unbind a second time throws IllegalStateException, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned. After this, any use of them by
    // the dialog throws NullPointerException.
    target.ivCloseDialog = null;
    target.rlvSpecList = null;
    target.salesPriceReduce = null;
    target.editSalesPrice = null;
    target.salesPriceAdd = null;
    target.markingOffSalereduce = null;
    target.editMarkingOffSale = null;
    target.markingOffSaleadd = null;
    target.suggestedRetailPricereduce = null;
    target.editSuggestedRetailPrice = null;
    target.suggestedRetailPriceadd = null;
    target.startupNumberReduce = null;
    target.etStartupNumber = null;
    target.startupNumberAdd = null;
    target.imgStockReduce = null;
    target.tvStock = null;
    target.imgStockAdd = null;
    target.tvSubmitted = null;
    target.tvPlatformPrice = null;
    target.llExclusiveConfession = null;
    target.llSelfSupport = null;
    target.ivPriceReduce = null;
    target.editPrice = null;
    target.ivPriceAdd = null;
    target.ivEditMinimumOrderQuantityReduce = null;
    target.editMinimumOrderQuantity = null;
    target.ivEditMinimumOrderQuantityAdd = null;
    target.ivSuggestedRetailPriceReduce = null;
    target.editSuggestedRetailPrice2 = null;
    target.ivSuggestedRetailPriceAdd = null;
    target.ivCostPriceReduce = null;
    target.etCostPrice = null;
    target.ivCostPriceAdd = null;
    target.ivInventoryReduce = null;
    target.editInventory = null;
    target.ivInventoryAdd = null;
    target.ivSafetyStockReduce = null;
    target.editSafetyStock = null;
    target.ivSafetyStockAdd = null;
    target.ivUnitQuantityReduce = null;
    target.editUnitQuantity = null;
    target.ivUnitQuantityAdd = null;
    target.ivSubUnitReduce = null;
    target.etSubUnit = null;
    target.ivSubUnitAdd = null;
  }
}

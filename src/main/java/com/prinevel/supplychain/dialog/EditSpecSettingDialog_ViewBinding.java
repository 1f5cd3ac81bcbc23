/*
 * Wires EditSpecSettingDialog to its layout: 45 view lookups fill the dialog's fields, and 37 of
 * those ids also get a click listener that forwards to the dialog's onViewClicked. The constructor
 * without a source uses the dialog window's decor view as the root, so binding must happen once
 * the content view is in place. unbind reverses both steps, nulling the fields and detaching every
 * listener it attached, and can be called only once. Each clickable view is kept in its own field
 * so that unbind can reach it again.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into EditSpecSettingDialog fields and routes its clicks.
 */
public class EditSpecSettingDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which tests it to reject a second call.
     */
    private EditSpecSettingDialog target;
    /**
     * Each view* field below holds one view that was given a click listener in the constructor,
     * and unbind uses it to remove that listener. Adding a click binding therefore needs a new
     * field, an assignment in the constructor and a matching detach in unbind.
     */
    private View viewIvCloseDialog;
    private View viewSalesPriceAdd;
    private View viewSalesPriceReduce;
    private View viewMarkingOffSaleadd;
    private View viewMarkingOffSalereduce;
    private View viewSuggestedRetailPriceadd;
    private View viewSuggestedRetailPricereduce;
    private View viewStartupNumberAdd;
    private View viewStartupNumberReduce;
    private View viewTvSubmitted;
    private View viewImgStockAdd;
    private View viewImgStockReduce;
    private View viewEditPrice;
    private View viewIvPriceAdd;
    private View viewIvPriceReduce;
    private View viewEditSuggestedRetailPrice;
    private View viewIvSuggestedRetailPriceAdd;
    private View viewIvSuggestedRetailPriceReduce;
    private View viewEditMinimumOrderQuantity;
    private View viewIvEditMinimumOrderQuantityAdd;
    private View viewIvEditMinimumOrderQuantityReduce;
    private View viewEtCostPrice;
    private View viewIvCostPriceAdd;
    private View viewIvCostPriceReduce;
    private View viewEditInventory;
    private View viewIvInventoryAdd;
    private View viewIvInventoryReduce;
    private View viewEditSafetyStock;
    private View viewIvSafetyStockAdd;
    private View viewIvSafetyStockReduce;
    private View viewEditUnitQuantity;
    private View viewIvUnitQuantityAdd;
    private View viewIvUnitQuantityReduce;
    private View viewEtSubUnit;
    private View viewIvSubUnitAdd;
    private View viewIvSubUnitReduce;
    /**
     * Refers to the same LinearLayout as target.llSelfSupport, since both come from the
     * ll_selfSupport lookup on the same source view.
     */
    private View viewLlSelfSupport;

    @UiThread
    public EditSpecSettingDialog_ViewBinding(EditSpecSettingDialog target) {
        // Uses the decor view of the dialog's window as the search root. If setContentView has not
        // run yet, the required ids are not found and the first lookup throws
        // IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSpecSettingDialog_ViewBinding(final EditSpecSettingDialog target, View source) {
        // Kept only for unbind. The listeners below capture the final parameter instead, so
        // nulling this field does not stop them; only the detaching in unbind does.
        this.target = target;

        // Reused as scratch for each click lookup below before being copied into its own view*
        // field.
        View view;
        // Each required lookup throws IllegalStateException with the quoted field name if the id
        // is missing or the view is not the stated class. A failure stops binding partway, with
        // the fields set earlier in this list left assigned.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        // rlv_spec_list, tv_stock, edit_sales_price, edit_marking_off_sale, et_startup_number,
        // edit_suggested_retail_price, ll_ExclusiveConfession and tv_platform_price are bound as
        // fields only and get no click listener below; the other 37 ids get both.
        target.rlvSpecList = Utils.findRequiredViewAsType(source, R.id.rlv_spec_list, "field 'rlvSpecList'", RecyclerView.class);
        target.tvSubmitted = Utils.findRequiredViewAsType(source, R.id.tv_submitted, "field 'tvSubmitted'", TextView.class);
        // suggested_retail_priceadd, edit_suggested_retail_price and suggested_retail_pricereduce
        // are different ids from iv_SuggestedRetailPrice_add, edit_SuggestedRetailPrice and
        // iv_SuggestedRetailPrice_reduce, which are bound further down. The layout must contain
        // both sets, or construction throws.
        target.suggestedRetailPriceadd = Utils.findRequiredViewAsType(source, R.id.suggested_retail_priceadd, "field 'suggestedRetailPriceadd'", ImageView.class);
        target.editSuggestedRetailPrice = Utils.findRequiredViewAsType(source, R.id.edit_suggested_retail_price, "field 'editSuggestedRetailPrice'", EditText.class);
        target.suggestedRetailPricereduce = Utils.findRequiredViewAsType(source, R.id.suggested_retail_pricereduce, "field 'suggestedRetailPricereduce'", ImageView.class);
        target.imgStockAdd = Utils.findRequiredViewAsType(source, R.id.img_stock_Add, "field 'imgStockAdd'", ImageView.class);
        // tvStock is cast to EditText, so the layout's tv_stock must be an EditText or a subclass
        // of it.
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", EditText.class);
        target.imgStockReduce = Utils.findRequiredViewAsType(source, R.id.img_stock_Reduce, "field 'imgStockReduce'", ImageView.class);
        target.salesPriceAdd = Utils.findRequiredViewAsType(source, R.id.sales_price_add, "field 'salesPriceAdd'", ImageView.class);
        target.editSalesPrice = Utils.findRequiredViewAsType(source, R.id.edit_sales_price, "field 'editSalesPrice'", EditText.class);
        target.salesPriceReduce = Utils.findRequiredViewAsType(source, R.id.sales_price_reduce, "field 'salesPriceReduce'", ImageView.class);
        target.markingOffSaleadd = Utils.findRequiredViewAsType(source, R.id.marking_off_saleadd, "field 'markingOffSaleadd'", ImageView.class);
        target.editMarkingOffSale = Utils.findRequiredViewAsType(source, R.id.edit_marking_off_sale, "field 'editMarkingOffSale'", EditText.class);
        target.markingOffSalereduce = Utils.findRequiredViewAsType(source, R.id.marking_off_salereduce, "field 'markingOffSalereduce'", ImageView.class);
        target.startupNumberAdd = Utils.findRequiredViewAsType(source, R.id.startup_number_Add, "field 'startupNumberAdd'", ImageView.class);
        target.etStartupNumber = Utils.findRequiredViewAsType(source, R.id.et_startup_number, "field 'etStartupNumber'", EditText.class);
        target.startupNumberReduce = Utils.findRequiredViewAsType(source, R.id.startup_number_Reduce, "field 'startupNumberReduce'", ImageView.class);
        // Both llSelfSupport and llExclusiveConfession must be LinearLayout or a subclass, or the
        // type check throws.
        target.llSelfSupport = Utils.findRequiredViewAsType(source, R.id.ll_selfSupport, "field 'llSelfSupport'", LinearLayout.class);
        target.llExclusiveConfession = Utils.findRequiredViewAsType(source, R.id.ll_ExclusiveConfession, "field 'llExclusiveConfession'", LinearLayout.class);
        target.tvPlatformPrice = Utils.findRequiredViewAsType(source, R.id.tv_platform_price, "field 'tvPlatformPrice'", TextView.class);
        target.ivPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_price_add, "field 'ivPriceAdd'", ImageView.class);
        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
        target.ivPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_price_reduce, "field 'ivPriceReduce'", ImageView.class);
        target.ivSuggestedRetailPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_SuggestedRetailPrice_add, "field 'ivSuggestedRetailPriceAdd'", ImageView.class);
        // editSuggestedRetailPrice2 holds edit_SuggestedRetailPrice, while
        // editSuggestedRetailPrice above holds edit_suggested_retail_price, a separate view.
        target.editSuggestedRetailPrice2 = Utils.findRequiredViewAsType(source, R.id.edit_SuggestedRetailPrice, "field 'editSuggestedRetailPrice2'", EditText.class);
        target.ivSuggestedRetailPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_SuggestedRetailPrice_reduce, "field 'ivSuggestedRetailPriceReduce'", ImageView.class);
        target.ivEditMinimumOrderQuantityAdd = Utils.findRequiredViewAsType(source, R.id.iv_edit_MinimumOrderQuantity_add, "field 'ivEditMinimumOrderQuantityAdd'", ImageView.class);
        target.editMinimumOrderQuantity = Utils.findRequiredViewAsType(source, R.id.edit_MinimumOrderQuantity, "field 'editMinimumOrderQuantity'", EditText.class);
        target.ivEditMinimumOrderQuantityReduce = Utils.findRequiredViewAsType(source, R.id.iv_edit_MinimumOrderQuantity_reduce, "field 'ivEditMinimumOrderQuantityReduce'", ImageView.class);
        target.ivCostPriceAdd = Utils.findRequiredViewAsType(source, R.id.iv_CostPrice_Add, "field 'ivCostPriceAdd'", ImageView.class);
        target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_CostPrice, "field 'etCostPrice'", EditText.class);
        target.ivCostPriceReduce = Utils.findRequiredViewAsType(source, R.id.iv_CostPrice_Reduce, "field 'ivCostPriceReduce'", ImageView.class);
        target.ivInventoryAdd = Utils.findRequiredViewAsType(source, R.id.iv_Inventory_add, "field 'ivInventoryAdd'", ImageView.class);
        target.editInventory = Utils.findRequiredViewAsType(source, R.id.edit_Inventory, "field 'editInventory'", EditText.class);
        target.ivInventoryReduce = Utils.findRequiredViewAsType(source, R.id.iv_Inventory_reduce, "field 'ivInventoryReduce'", ImageView.class);
        target.ivSafetyStockAdd = Utils.findRequiredViewAsType(source, R.id.iv_SafetyStock_add, "field 'ivSafetyStockAdd'", ImageView.class);
        target.editSafetyStock = Utils.findRequiredViewAsType(source, R.id.edit_SafetyStock, "field 'editSafetyStock'", EditText.class);
        target.ivSafetyStockReduce = Utils.findRequiredViewAsType(source, R.id.iv_SafetyStock_reduce, "field 'ivSafetyStockReduce'", ImageView.class);
        target.ivUnitQuantityAdd = Utils.findRequiredViewAsType(source, R.id.iv_UnitQuantity_add, "field 'ivUnitQuantityAdd'", ImageView.class);
        target.editUnitQuantity = Utils.findRequiredViewAsType(source, R.id.edit_UnitQuantity, "field 'editUnitQuantity'", EditText.class);
        target.ivUnitQuantityReduce = Utils.findRequiredViewAsType(source, R.id.iv_UnitQuantity_reduce, "field 'ivUnitQuantityReduce'", ImageView.class);
        target.ivSubUnitAdd = Utils.findRequiredViewAsType(source, R.id.iv_SubUnit_Add, "field 'ivSubUnitAdd'", ImageView.class);
        target.etSubUnit = Utils.findRequiredViewAsType(source, R.id.et_SubUnit, "field 'etSubUnit'", EditText.class);
        target.ivSubUnitReduce = Utils.findRequiredViewAsType(source, R.id.iv_SubUnit_Reduce, "field 'ivSubUnitReduce'", ImageView.class);
        // From here on each clickable id is looked up again with findRequiredView, which returns
        // the same view as the typed lookup above. Its description names the method instead of the
        // field, so a missing id reports the click binding that failed.
        view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'onViewClicked'");
        viewIvCloseDialog = view;
        // DebouncingOnClickListener drops a click that arrives before the library re-enables
        // clicks on the main thread, and that state is shared by every debouncing listener.
        // Tapping sales_price_add and then sales_price_reduce within the same frame therefore
        // delivers only the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All 37 listeners call this same method with the clicked view, so onViewClicked
                // has to tell the buttons apart from that argument, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // For sales price, marking-off sale, suggested retail price, startup number and stock,
        // only the add and reduce buttons are routed, while their EditTexts are not.
        view = Utils.findRequiredView(source, R.id.sales_price_add, "method 'onViewClicked'");
        viewSalesPriceAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sales_price_reduce, "method 'onViewClicked'");
        viewSalesPriceReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.marking_off_saleadd, "method 'onViewClicked'");
        viewMarkingOffSaleadd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.marking_off_salereduce, "method 'onViewClicked'");
        viewMarkingOffSalereduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggested_retail_priceadd, "method 'onViewClicked'");
        viewSuggestedRetailPriceadd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.suggested_retail_pricereduce, "method 'onViewClicked'");
        viewSuggestedRetailPricereduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The startup number buttons are routed here, but et_startup_number itself has no listener
        // of its own.
        view = Utils.findRequiredView(source, R.id.startup_number_Add, "method 'onViewClicked'");
        viewStartupNumberAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.startup_number_Reduce, "method 'onViewClicked'");
        viewStartupNumberReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_submitted goes through the same onViewClicked as the plus and minus buttons, and
        // nothing in this binding sets the submit tap apart.
        view = Utils.findRequiredView(source, R.id.tv_submitted, "method 'onViewClicked'");
        viewTvSubmitted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order of these lookups matters only on failure: the first missing id in the sequence
        // is the one reported, and every listener attached before it stays attached.
        view = Utils.findRequiredView(source, R.id.img_stock_Add, "method 'onViewClicked'");
        viewImgStockAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_stock_Reduce, "method 'onViewClicked'");
        viewImgStockReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike edit_sales_price or et_startup_number, this EditText is clickable through the
        // binding, and so are the seven other EditTexts from here to et_SubUnit. From here each
        // group runs field, add button, reduce button.
        view = Utils.findRequiredView(source, R.id.edit_price, "method 'onViewClicked'");
        viewEditPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_price_add, "method 'onViewClicked'");
        viewIvPriceAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_price_reduce, "method 'onViewClicked'");
        viewIvPriceReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // edit_SuggestedRetailPrice, not edit_suggested_retail_price, is the clickable one of the
        // two suggested retail price EditTexts.
        view = Utils.findRequiredView(source, R.id.edit_SuggestedRetailPrice, "method 'onViewClicked'");
        viewEditSuggestedRetailPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_SuggestedRetailPrice_add, "method 'onViewClicked'");
        viewIvSuggestedRetailPriceAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_SuggestedRetailPrice_reduce, "method 'onViewClicked'");
        viewIvSuggestedRetailPriceReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The minimum order quantity group binds its field, add button and reduce button, in that
        // order, like the price group above.
        view = Utils.findRequiredView(source, R.id.edit_MinimumOrderQuantity, "method 'onViewClicked'");
        viewEditMinimumOrderQuantity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_MinimumOrderQuantity_add, "method 'onViewClicked'");
        viewIvEditMinimumOrderQuantityAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_MinimumOrderQuantity_reduce, "method 'onViewClicked'");
        viewIvEditMinimumOrderQuantityReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_CostPrice starts the cost price group; etCostPrice and viewEtCostPrice refer to the
        // same EditText.
        view = Utils.findRequiredView(source, R.id.et_CostPrice, "method 'onViewClicked'");
        viewEtCostPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_CostPrice_Add, "method 'onViewClicked'");
        viewIvCostPriceAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_CostPrice_Reduce, "method 'onViewClicked'");
        viewIvCostPriceReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If the lookup for edit_Inventory failed, the binding object would never be returned, so
        // the listeners already attached above could not be removed through unbind.
        view = Utils.findRequiredView(source, R.id.edit_Inventory, "method 'onViewClicked'");
        viewEditInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Inventory_add, "method 'onViewClicked'");
        viewIvInventoryAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Inventory_reduce, "method 'onViewClicked'");
        viewIvInventoryReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These ids are mixed case, so the R.id names here must match the layout's ids exactly,
        // case included.
        view = Utils.findRequiredView(source, R.id.edit_SafetyStock, "method 'onViewClicked'");
        viewEditSafetyStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_SafetyStock_add, "method 'onViewClicked'");
        viewIvSafetyStockAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_SafetyStock_reduce, "method 'onViewClicked'");
        viewIvSafetyStockReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_UnitQuantity, "method 'onViewClicked'");
        viewEditUnitQuantity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_UnitQuantity_add, "method 'onViewClicked'");
        viewIvUnitQuantityAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_UnitQuantity_reduce, "method 'onViewClicked'");
        viewIvUnitQuantityReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_SubUnit is an EditText, as the typed lookup for etSubUnit requires, and is routed to
        // onViewClicked like the other clickable fields.
        view = Utils.findRequiredView(source, R.id.et_SubUnit, "method 'onViewClicked'");
        viewEtSubUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_SubUnit_Add, "method 'onViewClicked'");
        viewIvSubUnitAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_SubUnit_Reduce closes the eight field, add and reduce groups that began at
        // edit_price.
        view = Utils.findRequiredView(source, R.id.iv_SubUnit_Reduce, "method 'onViewClicked'");
        viewIvSubUnitReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_selfSupport is the last click binding and the only LinearLayout that gets a listener,
        // while ll_ExclusiveConfession, bound above, gets none.
        view = Utils.findRequiredView(source, R.id.ll_selfSupport, "method 'onViewClicked'");
        viewLlSelfSupport = view;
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
        // Reading into a local before the check means the fields are cleared only once; a second
        // call sees null and throws.
        EditSpecSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the 45 fields drops the dialog's references to the layout's views, and dialog
        // code that touches them after unbind will find null.
        target.ivCloseDialog = null;
        target.rlvSpecList = null;
        target.tvSubmitted = null;
        target.suggestedRetailPriceadd = null;
        target.editSuggestedRetailPrice = null;
        target.suggestedRetailPricereduce = null;
        target.imgStockAdd = null;
        target.tvStock = null;
        target.imgStockReduce = null;
        target.salesPriceAdd = null;
        target.editSalesPrice = null;
        target.salesPriceReduce = null;
        target.markingOffSaleadd = null;
        target.editMarkingOffSale = null;
        target.markingOffSalereduce = null;
        target.startupNumberAdd = null;
        target.etStartupNumber = null;
        target.startupNumberReduce = null;
        target.llSelfSupport = null;
        target.llExclusiveConfession = null;
        target.tvPlatformPrice = null;
        target.ivPriceAdd = null;
        target.editPrice = null;
        target.ivPriceReduce = null;
        target.ivSuggestedRetailPriceAdd = null;
        target.editSuggestedRetailPrice2 = null;
        target.ivSuggestedRetailPriceReduce = null;
        target.ivEditMinimumOrderQuantityAdd = null;
        target.editMinimumOrderQuantity = null;
        target.ivEditMinimumOrderQuantityReduce = null;
        target.ivCostPriceAdd = null;
        target.etCostPrice = null;
        target.ivCostPriceReduce = null;
        target.ivInventoryAdd = null;
        target.editInventory = null;
        target.ivInventoryReduce = null;
        target.ivSafetyStockAdd = null;
        target.editSafetyStock = null;
        target.ivSafetyStockReduce = null;
        target.ivUnitQuantityAdd = null;
        target.editUnitQuantity = null;
        target.ivUnitQuantityReduce = null;
        target.ivSubUnitAdd = null;
        target.etSubUnit = null;
        target.ivSubUnitReduce = null;
        // Each stored view loses its listener before its reference is dropped. The listeners
        // capture the dialog directly, so without this step a tap after unbind would still reach
        // onViewClicked while the fields above are null.
        viewIvCloseDialog.setOnClickListener(null);
        viewIvCloseDialog = null;
        viewSalesPriceAdd.setOnClickListener(null);
        viewSalesPriceAdd = null;
        viewSalesPriceReduce.setOnClickListener(null);
        viewSalesPriceReduce = null;
        viewMarkingOffSaleadd.setOnClickListener(null);
        viewMarkingOffSaleadd = null;
        viewMarkingOffSalereduce.setOnClickListener(null);
        viewMarkingOffSalereduce = null;
        viewSuggestedRetailPriceadd.setOnClickListener(null);
        viewSuggestedRetailPriceadd = null;
        viewSuggestedRetailPricereduce.setOnClickListener(null);
        viewSuggestedRetailPricereduce = null;
        viewStartupNumberAdd.setOnClickListener(null);
        viewStartupNumberAdd = null;
        viewStartupNumberReduce.setOnClickListener(null);
        viewStartupNumberReduce = null;
        viewTvSubmitted.setOnClickListener(null);
        viewTvSubmitted = null;
        viewImgStockAdd.setOnClickListener(null);
        viewImgStockAdd = null;
        viewImgStockReduce.setOnClickListener(null);
        viewImgStockReduce = null;
        viewEditPrice.setOnClickListener(null);
        viewEditPrice = null;
        viewIvPriceAdd.setOnClickListener(null);
        viewIvPriceAdd = null;
        viewIvPriceReduce.setOnClickListener(null);
        viewIvPriceReduce = null;
        viewEditSuggestedRetailPrice.setOnClickListener(null);
        viewEditSuggestedRetailPrice = null;
        viewIvSuggestedRetailPriceAdd.setOnClickListener(null);
        viewIvSuggestedRetailPriceAdd = null;
        viewIvSuggestedRetailPriceReduce.setOnClickListener(null);
        viewIvSuggestedRetailPriceReduce = null;
        viewEditMinimumOrderQuantity.setOnClickListener(null);
        viewEditMinimumOrderQuantity = null;
        viewIvEditMinimumOrderQuantityAdd.setOnClickListener(null);
        viewIvEditMinimumOrderQuantityAdd = null;
        viewIvEditMinimumOrderQuantityReduce.setOnClickListener(null);
        viewIvEditMinimumOrderQuantityReduce = null;
        viewEtCostPrice.setOnClickListener(null);
        viewEtCostPrice = null;
        viewIvCostPriceAdd.setOnClickListener(null);
        viewIvCostPriceAdd = null;
        viewIvCostPriceReduce.setOnClickListener(null);
        viewIvCostPriceReduce = null;
        viewEditInventory.setOnClickListener(null);
        viewEditInventory = null;
        viewIvInventoryAdd.setOnClickListener(null);
        viewIvInventoryAdd = null;
        viewIvInventoryReduce.setOnClickListener(null);
        viewIvInventoryReduce = null;
        viewEditSafetyStock.setOnClickListener(null);
        viewEditSafetyStock = null;
        viewIvSafetyStockAdd.setOnClickListener(null);
        viewIvSafetyStockAdd = null;
        viewIvSafetyStockReduce.setOnClickListener(null);
        viewIvSafetyStockReduce = null;
        viewEditUnitQuantity.setOnClickListener(null);
        viewEditUnitQuantity = null;
        viewIvUnitQuantityAdd.setOnClickListener(null);
        viewIvUnitQuantityAdd = null;
        viewIvUnitQuantityReduce.setOnClickListener(null);
        viewIvUnitQuantityReduce = null;
        viewEtSubUnit.setOnClickListener(null);
        viewEtSubUnit = null;
        viewIvSubUnitAdd.setOnClickListener(null);
        viewIvSubUnitAdd = null;
        viewIvSubUnitReduce.setOnClickListener(null);
        viewIvSubUnitReduce = null;
        // The last detach. A view* field that is assigned in the constructor but has no line here
        // keeps forwarding clicks after unbind.
        viewLlSelfSupport.setOnClickListener(null);
        viewLlSelfSupport = null;
    }
}

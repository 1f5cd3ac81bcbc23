/*
 * Connects the views of a SpecSettingDialog to its fields and click handling, and later undoes
 * that connection. The two-argument constructor looks up each view by id inside a source view and
 * stores it in the matching dialog field. For each clickable view it also keeps a reference in a
 * view field of its own and attaches a listener. Every listener passes the click to the dialog's
 * single OnClick method, which has to tell the buttons apart by the view it receives. unbind
 * reverses all of this once: it nulls the dialog's fields, detaches the listeners and drops the
 * kept references.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SpecSettingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled in. It is set to null by unbind, and a null value is how
     * a second unbind call is detected.
     */
    private SpecSettingDialog target;
    /**
     * Each view field below holds a clickable view found in the constructor, so that unbind can
     * remove its listener later. The constructor assigns every one of them before it returns,
     * which lets unbind dereference them all without null checks.
     */
    private View view2131297340;
    private View view2131297341;
    private View view2131297461;
    private View view2131297462;
    private View view2131297451;
    private View view2131297452;
    private View view2131297396;
    private View view2131297397;
    private View view2131297336;
    private View view2131299750;
    private View view2131296302;
    private View view2131296303;

    @UiThread
    public SpecSettingDialog_ViewBinding(SpecSettingDialog target) {
        // Uses the decor view of the dialog's window as the search root. The dialog's content
        // therefore has to be in that window already, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecSettingDialog_ViewBinding(final SpecSettingDialog target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the dialog field if there is
        // one, and then kept in its own view field.
        View view;
        // findRequiredViewAsType throws if the id is missing under the source view or the view is
        // not an EditText. The quoted text names the field in that error.
        target.etCostPrice = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'etCostPrice'", EditText.class);
        // Clickable views go through findRequiredView first, because the same View object is
        // needed for the field, the listener and the kept reference. castView then checks that it
        // is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_cost_price_add, "field 'ivCostPriceAdd' and method 'OnClick'");
        target.ivCostPriceAdd = Utils.castView(view, R.id.iv_cost_price_add, "field 'ivCostPriceAdd'", ImageView.class);
        view2131297340 = view;
        // DebouncingOnClickListener forwards a click and then ignores further clicks until a task
        // it posts has run, so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same OnClick and passes itself as p0.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cost_price_reduce, "field 'ivCostPriceReduce' and method 'OnClick'");
        target.ivCostPriceReduce = Utils.castView(view, R.id.iv_cost_price_reduce, "field 'ivCostPriceReduce'", ImageView.class);
        view2131297341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etSellingPrice = Utils.findRequiredViewAsType(source, R.id.et_selling_price, "field 'etSellingPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_selling_price_add, "field 'ivSellingPriceAdd' and method 'OnClick'");
        target.ivSellingPriceAdd = Utils.castView(view, R.id.iv_selling_price_add, "field 'ivSellingPriceAdd'", ImageView.class);
        view2131297461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selling_price_reduce, "field 'ivSellingPriceReduce' and method 'OnClick'");
        target.ivSellingPriceReduce = Utils.castView(view, R.id.iv_selling_price_reduce, "field 'ivSellingPriceReduce'", ImageView.class);
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'etRetailPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_retail_price_add, "field 'ivRetailPriceAdd' and method 'OnClick'");
        target.ivRetailPriceAdd = Utils.castView(view, R.id.iv_retail_price_add, "field 'ivRetailPriceAdd'", ImageView.class);
        view2131297451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_retail_price_reduce, "field 'ivRetailPriceReduce' and method 'OnClick'");
        target.ivRetailPriceReduce = Utils.castView(view, R.id.iv_retail_price_reduce, "field 'ivRetailPriceReduce'", ImageView.class);
        view2131297452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_inventory_add, "field 'ivInventoryAdd' and method 'OnClick'");
        target.ivInventoryAdd = Utils.castView(view, R.id.iv_inventory_add, "field 'ivInventoryAdd'", ImageView.class);
        view2131297396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_inventory_reduce, "field 'ivInventoryReduce' and method 'OnClick'");
        target.ivInventoryReduce = Utils.castView(view, R.id.iv_inventory_reduce, "field 'ivInventoryReduce'", ImageView.class);
        view2131297397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The start-up number field and its add and reduce images are only bound as fields. No
        // listener is attached to those images here and no view field keeps them, so unbind only
        // nulls the dialog fields for them.
        target.etStartupNumber = Utils.findRequiredViewAsType(source, R.id.et_startup_number, "field 'etStartupNumber'", EditText.class);
        target.ivStartupNumberAdd = Utils.findRequiredViewAsType(source, R.id.iv_startup_number_add, "field 'ivStartupNumberAdd'", ImageView.class);
        target.ivStartupNumberReduce = Utils.findRequiredViewAsType(source, R.id.iv_startup_number_reduce, "field 'ivStartupNumberReduce'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'OnClick'");
        target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Both RecyclerViews are bound as fields only.
        target.specSettingDialogRv = Utils.findRequiredViewAsType(source, R.id.specSettingDialogRv, "field 'specSettingDialogRv'", RecyclerView.class);
        target.specSettingDialogRvCustom = Utils.findRequiredViewAsType(source, R.id.specSettingDialogRvCustom, "field 'specSettingDialogRvCustom'", RecyclerView.class);
        // The submit view and the two Moq images below get listeners but no dialog field, so the
        // view field here is the only reference this class keeps to each of them.
        view = Utils.findRequiredView(source, R.id.tv_submitted, "method 'OnClick'");
        view2131299750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SpecDialogSettingIvMoqAdd, "method 'OnClick'");
        view2131296302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.SpecDialogSettingIvMoqReduce, "method 'OnClick'");
        view2131296303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local variable so the nulling below can still reach the dialog
        // after this.target is cleared.
        SpecSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before any other work means a repeat call fails at the check above
        // instead of working on views that were already released.
        this.target = null;

        // Nulling the dialog's fields stops the dialog from holding on to views from its layout
        // after unbinding.
        target.etCostPrice = null;
        target.ivCostPriceAdd = null;
        target.ivCostPriceReduce = null;
        target.etSellingPrice = null;
        target.ivSellingPriceAdd = null;
        target.ivSellingPriceReduce = null;
        target.etRetailPrice = null;
        target.ivRetailPriceAdd = null;
        target.ivRetailPriceReduce = null;
        target.etInventory = null;
        target.ivInventoryAdd = null;
        target.ivInventoryReduce = null;
        target.etStartupNumber = null;
        target.ivStartupNumberAdd = null;
        target.ivStartupNumberReduce = null;
        target.ivCloseDialog = null;
        target.specSettingDialogRv = null;
        target.specSettingDialogRvCustom = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // back to the dialog through the listener.
        view2131297340.setOnClickListener(null);
        view2131297340 = null;
        view2131297341.setOnClickListener(null);
        view2131297341 = null;
        view2131297461.setOnClickListener(null);
        view2131297461 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
        view2131297451.setOnClickListener(null);
        view2131297451 = null;
        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131297396.setOnClickListener(null);
        view2131297396 = null;
        view2131297397.setOnClickListener(null);
        view2131297397 = null;
        view2131297336.setOnClickListener(null);
        view2131297336 = null;
        view2131299750.setOnClickListener(null);
        view2131299750 = null;
        view2131296302.setOnClickListener(null);
        view2131296302 = null;
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
    }
}

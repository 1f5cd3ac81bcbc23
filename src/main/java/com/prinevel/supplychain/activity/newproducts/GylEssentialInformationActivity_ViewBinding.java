/*
 * Looks up each view of the essential-information form by id under a given root, stores it in the
 * matching field of the activity, and sends clicks on five of those views to the activity's single
 * onViewClicked(View) handler through debouncing listeners. The one-argument constructor searches
 * the whole window's decor view, so the activity's content must already be set when it runs.
 * unbind reverses these steps: it drops the activity, nulls the view fields and detaches the five
 * listeners, and it may be called only once per binding.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into GylEssentialInformationActivity fields and routes its clicks.
 */
public class GylEssentialInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private GylEssentialInformationActivity target;
    /**
     * The five clickable views are kept so unbind can detach their listeners; each is looked up
     * again for its click even when it is also bound as a field.
     */
    private View viewRlAdd;
    private View viewTvReturn;
    private View viewTvNextStep;
    private View viewTvClassification;
    private View viewTvSupplierSelection;

    @UiThread
    public GylEssentialInformationActivity_ViewBinding(GylEssentialInformationActivity target) {
        // The decor view is the search root, so any view in the activity's layout can be found; if
        // setContentView has not run yet, the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylEssentialInformationActivity_ViewBinding(final GylEssentialInformationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an IllegalStateException that names the quoted field when the id is
        // absent from the layout or the view is not of the given class, so a renamed or retyped
        // view fails at bind time rather than later.
        target.tvClassificationSettings = Utils.findRequiredViewAsType(source, R.id.tv_classificationSettings, "field 'tvClassificationSettings'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.tvProductKeywords = Utils.findRequiredViewAsType(source, R.id.tv_productKeywords, "field 'tvProductKeywords'", TextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        // tvReturn is bound as an ImageView, so the activity's field must be declared with a type
        // that accepts one.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.etTradeName = Utils.findRequiredViewAsType(source, R.id.et_tradeName, "field 'etTradeName'", EditText.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.etProductProfile = Utils.findRequiredViewAsType(source, R.id.et_productProfile, "field 'etProductProfile'", EditText.class);
        target.etProductKeywords = Utils.findRequiredViewAsType(source, R.id.et_productKeywords, "field 'etProductKeywords'", EditText.class);
        target.etProductPackaging = Utils.findRequiredViewAsType(source, R.id.et_productPackaging, "field 'etProductPackaging'", EditText.class);
        target.etCommodityUnit = Utils.findRequiredViewAsType(source, R.id.et_commodityUnit, "field 'etCommodityUnit'", EditText.class);
        target.etOriginalFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_originalFactoryNumber, "field 'etOriginalFactoryNumber'", EditText.class);
        target.etProductBarCode = Utils.findRequiredViewAsType(source, R.id.et_productBarCode, "field 'etProductBarCode'", EditText.class);
        target.etCommodityRanking = Utils.findRequiredViewAsType(source, R.id.et_commodityRanking, "field 'etCommodityRanking'", EditText.class);
        target.tvSupplierSelection = Utils.findRequiredViewAsType(source, R.id.tv_supplierSelection, "field 'tvSupplierSelection'", TextView.class);
        // The quoted text only labels the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        viewRlAdd = view;
        // All five listeners forward the clicked view to the same onViewClicked, so the activity
        // can tell them apart only by that view. The debouncing base drops further taps, on any
        // debounced view, until the main thread has come back around after the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onViewClicked'");
        viewTvNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_classification, "method 'onViewClicked'");
        viewTvClassification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplierSelection, "method 'onViewClicked'");
        viewTvSupplierSelection = view;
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
        GylEssentialInformationActivity target = this.target;
        // A second call throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here releases the activity from this binding object.
        this.target = null;

        // Nulling the fields stops the activity from holding released views after unbind.
        target.tvClassificationSettings = null;
        target.rlList = null;
        target.rlAdd = null;
        target.tvProductKeywords = null;
        target.rlMain = null;
        target.tvNextStep = null;
        target.tvReturn = null;
        target.tvText = null;
        target.etTradeName = null;
        target.tvClassification = null;
        target.etProductProfile = null;
        target.etProductKeywords = null;
        target.etProductPackaging = null;
        target.etCommodityUnit = null;
        target.etOriginalFactoryNumber = null;
        target.etProductBarCode = null;
        target.etCommodityRanking = null;
        target.tvSupplierSelection = null;
        // Removing each listener also drops the target reference captured inside it, so the views
        // no longer reach the activity and later taps do nothing.
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
        viewTvClassification.setOnClickListener(null);
        viewTvClassification = null;
        viewTvSupplierSelection.setOnClickListener(null);
        viewTvSupplierSelection = null;
    }
}

/*
 * Looks up the activity's views by id and stores them in its fields. It attaches click listeners
 * to the four clickable views, and each listener routes the click to onViewClicked. unbind
 * reverses all of it: it nulls the target's fields, detaches the listeners, and drops its own
 * references, so a second call finds no target and throws.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GylEssentialInformationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeat unbind is detected.
     */
    private GylEssentialInformationActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View tvReturnView;
    private View tvClassificationView;
    private View tvNextStepView;
    private View rlAddView;

    @UiThread
    public GylEssentialInformationActivity_ViewBinding(GylEssentialInformationActivity target) {
        // With no root given, the window's decor view is used as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylEssentialInformationActivity_ViewBinding(final GylEssentialInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // A DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener and only need the cast to the field's type.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.etTradeName = Utils.findRequiredViewAsType(source, R.id.et_tradeName, "field 'etTradeName'", EditText.class);
        target.tvClassificationSettings = Utils.findRequiredViewAsType(source, R.id.tv_classificationSettings, "field 'tvClassificationSettings'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
        target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        tvClassificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etProductProfile = Utils.findRequiredViewAsType(source, R.id.et_productProfile, "field 'etProductProfile'", EditText.class);
        target.etProductKeywords = Utils.findRequiredViewAsType(source, R.id.et_productKeywords, "field 'etProductKeywords'", EditText.class);
        target.etCommodityRanking = Utils.findRequiredViewAsType(source, R.id.et_commodityRanking, "field 'etCommodityRanking'", EditText.class);
        target.etProductPackaging = Utils.findRequiredViewAsType(source, R.id.et_productPackaging, "field 'etProductPackaging'", EditText.class);
        target.etCommodityUnit = Utils.findRequiredViewAsType(source, R.id.et_commodityUnit, "field 'etCommodityUnit'", EditText.class);
        target.etOriginalFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_originalFactoryNumber, "field 'etOriginalFactoryNumber'", EditText.class);
        target.etProductBarCode = Utils.findRequiredViewAsType(source, R.id.et_productBarCode, "field 'etProductBarCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        tvNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        rlAddView = view;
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
        // A second unbind finds target already null and fails instead of touching the cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.tvReturn = null;
        target.tvText = null;
        target.etTradeName = null;
        target.tvClassificationSettings = null;
        target.tvClassification = null;
        target.etProductProfile = null;
        target.etProductKeywords = null;
        target.etCommodityRanking = null;
        target.etProductPackaging = null;
        target.etCommodityUnit = null;
        target.etOriginalFactoryNumber = null;
        target.etProductBarCode = null;
        target.tvNextStep = null;
        target.rlList = null;
        target.rlAdd = null;

        // Each listener holds the target, so detaching them breaks the views' link back to the
        // activity.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvClassificationView.setOnClickListener(null);
        tvClassificationView = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;
    }
}

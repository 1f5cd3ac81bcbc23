/*
 * Binds EssentialInformationActivity's views by id and sends clicks on its return button,
 * classification label and next button to onViewClicked. The constructor finds each view under a
 * root view and casts it into the activity's field. For the three clickable views it also stores
 * the view privately and attaches a debouncing listener. unbind clears the activity's thirteen
 * fields and the three listeners, and it may be called only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class EssentialInformationActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second call to unbind is detected.
     */
    private EssentialInformationActivity target;

    /**
     * The three clickable views, kept so unbind can remove their listeners.
     */
    private View viewTvReturn;
    private View viewTvClassification;
    private View viewTvNextStep;

    /**
     * Searches from the window's decor view, so the content layout must already be set.
     */
    @UiThread
    public EssentialInformationActivity_ViewBinding(EssentialInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EssentialInformationActivity_ViewBinding(final EssentialInformationActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent and names the field and method in its
        // message. tv_return is cast to ImageView, so the layout must use an ImageView for that
        // id.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable fields are found and type-checked in one call and get no listener.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.etTradeName = Utils.findRequiredViewAsType(source, R.id.et_tradeName, "field 'etTradeName'", EditText.class);
        target.tvClassificationSettings = Utils.findRequiredViewAsType(source, R.id.tv_classificationSettings, "field 'tvClassificationSettings'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
        target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        viewTvClassification = view;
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
        viewTvNextStep = view;
        // Forwards to the same onViewClicked as the other two listeners; the handler tells the
        // three views apart by id.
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
        // Reads and clears target first, so a repeated call throws at the null check instead of
        // touching the views again.
        EssentialInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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

        // Removing each listener drops its reference to the activity, and the stored view is then
        // released.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvClassification.setOnClickListener(null);
        viewTvClassification = null;
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
    }
}

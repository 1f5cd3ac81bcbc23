/*
 * Connects the merchant fragment's layout to its fields and click handler with ButterKnife. The
 * constructor finds two containers, two labels and two icons in the source view and stores them on
 * the target. Clicks on both icons and on the complete and back buttons all go to
 * target.onViewClicked through debouncing listeners. The four clickable views are kept in fields
 * so that unbind can detach their listeners. unbind then clears every binding and may run only
 * once.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class MerchantsInFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private MerchantsInFragment target;
    /**
     * Each of these views keeps a click listener that refers to the target, so they are stored for
     * unbind to detach.
     */
    private View view2131297395;
    private View view2131297417;
    private View view2131296480;
    private View view2131296470;

    @UiThread
    public MerchantsInFragment_ViewBinding(final MerchantsInFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
        // layout without any of these ids fails at bind time.
        target.llIndustryClassify = Utils.findRequiredViewAsType(source, R.id.ll_industry_classify, "field 'llIndustryClassify'", LinearLayout.class);
        target.llMerchantsClassify = Utils.findRequiredViewAsType(source, R.id.ll_merchants_classify, "field 'llMerchantsClassify'", LinearLayout.class);
        target.tvIndustryClassify = Utils.findRequiredViewAsType(source, R.id.tv_industry_classify, "field 'tvIndustryClassify'", TextView.class);
        target.tvMerchantsClassify = Utils.findRequiredViewAsType(source, R.id.tv_merchants_classify, "field 'tvMerchantsClassify'", TextView.class);
        View view;
        // Each icon is both a field and a click source: the view is found once, cast for the
        // field, then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_industry_classify, "field 'ivIndustryClassify' and method 'onViewClicked'");
        target.ivIndustryClassify = Utils.castView(view, R.id.iv_industry_classify, "field 'ivIndustryClassify'", ImageView.class);
        view2131297395 = view;
        // The debouncing listener ignores rapid repeat taps and passes the clicked view, so
        // onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_merchants_classify, "field 'ivMerchantsClassify' and method 'onViewClicked'");
        target.ivMerchantsClassify = Utils.castView(view, R.id.iv_merchants_classify, "field 'ivMerchantsClassify'", ImageView.class);
        view2131297417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The complete and back buttons get only a listener, with no field on the target.
        view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296470 = view;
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
        MerchantsInFragment target = this.target;
        // A second call finds target null and throws, so unbind must be called exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llIndustryClassify = null;
        target.llMerchantsClassify = null;
        target.tvIndustryClassify = null;
        target.tvMerchantsClassify = null;
        target.ivIndustryClassify = null;
        target.ivMerchantsClassify = null;

        // Removing the listeners drops their reference to the fragment before the view fields are
        // nulled.
        view2131297395.setOnClickListener(null);
        view2131297395 = null;
        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
    }
}

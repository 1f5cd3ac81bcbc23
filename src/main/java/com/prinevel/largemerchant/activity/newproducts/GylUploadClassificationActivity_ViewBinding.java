/*
 * Binds the views of the classification screen into the activity's fields and sends clicks on the
 * return, save and reselect views to its onViewClicked. unbind clears those fields and listeners
 * again and may run only once.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GylUploadClassificationActivity_ViewBinding implements Unbinder {
    private GylUploadClassificationActivity target;

    private View tvReturnView;
    private View tvBackView;
    private View tvReselectView;

    @UiThread
    public GylUploadClassificationActivity_ViewBinding(GylUploadClassificationActivity target) {
        // Binds against the window's decor view, so every id is searched for in the whole content
        // of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylUploadClassificationActivity_ViewBinding(final GylUploadClassificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout without it
        // fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // ButterKnife's debouncing listener drops further clicks until the next frame after one,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_selectedText, "field 'tvSelectedText'", TextView.class);
        target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reselect, "field 'tvReselect' and method 'onViewClicked'");
        target.tvReselect = Utils.castView(view, R.id.tv_reselect, "field 'tvReselect'", TextView.class);
        tvReselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GylUploadClassificationActivity target = this.target;
        // The target is cleared first, so a second unbind call throws here instead of acting on
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.tvSelectedText = null;
        target.tvClassification = null;
        target.tvReselect = null;
        target.rvList = null;

        // Listeners are removed before the view references are dropped so the views no longer
        // point back to the activity.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvReselectView.setOnClickListener(null);
        tvReselectView = null;
    }
}

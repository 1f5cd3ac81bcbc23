/*
 * Binds the refund-quantity input dialog's text field and its close and confirm buttons from the
 * dialog's view tree, and sends both button clicks to the dialog's single onViewClicked handler.
 * unbind undoes all of this. The one-argument constructor looks the views up under the dialog
 * window's decor view, so it can only find them once the dialog's content view has been set.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ApplyAfterSalesProductViewHolder$InputDialog_ViewBinding implements Unbinder {
    private ApplyAfterSalesProductViewHolder.InputDialog target;

    private View closeView;
    private View determineView;

    @UiThread
    public ApplyAfterSalesProductViewHolder$InputDialog_ViewBinding(ApplyAfterSalesProductViewHolder.InputDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAfterSalesProductViewHolder$InputDialog_ViewBinding(final ApplyAfterSalesProductViewHolder.InputDialog dialog, View source) {
        this.target = dialog;

        dialog.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        dialog.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        // Kept so unbind can detach the click listener, because only the dialog's fields are
        // cleared through target.
        closeView = view;
        // The debouncing listener drops further clicks until the main thread has run again after
        // the first, so a fast double tap on confirm does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                dialog.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
        dialog.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
        determineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                dialog.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAfterSalesProductViewHolder.InputDialog target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etText = null;
        target.tvClose = null;
        target.tvDetermine = null;

        closeView.setOnClickListener(null);
        closeView = null;
        determineView.setOnClickListener(null);
        determineView = null;
    }
}

/*
 * Links SelfInfoAddressActivity to its layout. It looks up the title, list and add button in a
 * root view, stores them in the activity's fields and sends clicks on the add button and the back
 * view to onViewClicked. unbind reverses this once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfInfoAddressActivity_ViewBinding implements Unbinder {
    private SelfInfoAddressActivity target;

    /**
     * These fields keep the add button view and the back view so unbind can remove their click
     * listeners.
     */
    private View view2131296513;
    private View view2131296401;

    @UiThread
    public SelfInfoAddressActivity_ViewBinding(SelfInfoAddressActivity target) {
        // Uses the window's decor view as the lookup root, so the ids must exist in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfInfoAddressActivity_ViewBinding(final SelfInfoAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.rilAddressRecycler = Utils.findRequiredViewAsType(source, R.id.ril_address_recycler, "field 'rilAddressRecycler'", RecyclerView.class);
        // The add button is both a field and a click target. It is looked up once, cast to Button
        // for the field, and the same view then gets the listener.
        view = Utils.findRequiredView(source, R.id.btn_self_info_new, "field 'btnSelfInfoNew' and method 'onViewClicked'");
        target.btnSelfInfoNew = Utils.castView(view, R.id.btn_self_info_new, "field 'btnSelfInfoNew'", Button.class);
        view2131296513 = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap opens the edit screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296401 = view;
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
        SelfInfoAddressActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared and both click listeners are removed, so no view
        // keeps a reference back to the activity.
        target.titleName = null;
        target.rilAddressRecycler = null;
        target.btnSelfInfoNew = null;

        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}

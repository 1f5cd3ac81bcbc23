/*
 * Links SelfInfoActivity to its layout. It looks up the title text, the list and two clickable
 * views in a root view, stores them in the activity's fields and sends both clicks to
 * onViewClicked. unbind undoes all of this once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelfInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private SelfInfoActivity target;

    /**
     * These two fields keep the back view and the logout view so unbind can remove their click
     * listeners.
     */
    private View view2131296401;
    private View view2131296509;

    @UiThread
    public SelfInfoActivity_ViewBinding(SelfInfoActivity target) {
        // Uses the window's decor view as the root, so the ids must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelfInfoActivity_ViewBinding(final SelfInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is missing or the view has the wrong
        // type. The quoted text names the field in that error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSelfInfoRecycler = Utils.findRequiredViewAsType(source, R.id.self__info_recycler, "field 'mSelfInfoRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296401 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_self__info_dropout, "method 'onViewClicked'");
        view2131296509 = view;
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
        SelfInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mSelfInfoRecycler = null;

        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
    }
}

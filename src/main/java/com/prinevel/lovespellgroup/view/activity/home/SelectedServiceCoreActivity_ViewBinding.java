/*
 * Connects SelectedServiceCoreActivity's annotated fields and click handler to views found under a
 * root view, and clears them again in unbind. The one-argument constructor uses the activity's
 * decor view as that root, so the layout must already be set. Each lookup is required, and a
 * missing id makes the constructor fail. Clicks on the return arrow pass through a debouncing
 * listener to the activity's OnClick.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelectedServiceCoreActivity_ViewBinding implements Unbinder {
    private SelectedServiceCoreActivity target;

    /**
     * Kept so that unbind can detach the click listener from the return arrow.
     */
    private View ivReturnView;

    @UiThread
    public SelectedServiceCoreActivity_ViewBinding(SelectedServiceCoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedServiceCoreActivity_ViewBinding(final SelectedServiceCoreActivity target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rvSelectedServiceCore = Utils.findRequiredViewAsType(source, R.id.rv_selected_service_core, "field 'rvSelectedServiceCore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectedServiceCoreActivity target = this.target;
        if (target == null) {
            // A second unbind call throws, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.imgRight = null;
        target.rvSelectedServiceCore = null;

        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}

/*
 * Connects the activity's view fields and its OnClick method to the views of its layout for
 * ButterKnife. The constructor looks up each view by id in the source view and fails if one is
 * missing or has the wrong type. Taps on the back icon and on the cancel-all text go to
 * target.OnClick through debouncing listeners. unbind undoes this exactly once, clearing the
 * fields, removing the listeners and dropping the target.
 */
package com.prinevel.lovespellgroup.view.activity.spellgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineServiceCenterActivity_ViewBinding implements Unbinder {
    private OfflineServiceCenterActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View ivReturnView;
    private View tvCancelAllGroupView;

    @UiThread
    public OfflineServiceCenterActivity_ViewBinding(OfflineServiceCenterActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineServiceCenterActivity_ViewBinding(final OfflineServiceCenterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        this.ivReturnView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // press yields one OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
        target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_all_group, "field 'tvCancelAllGroup' and method 'OnClick'");
        target.tvCancelAllGroup = Utils.castView(view, R.id.tv_cancel_all_group, "field 'tvCancelAllGroup'", TextView.class);
        this.tvCancelAllGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineServiceCenterActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.rlTitle = null;
        target.pagerItemRv = null;
        target.pagerItemRefresh = null;
        target.tvCancelAllGroup = null;
        target.tvNoData = null;

        // Removes the listeners so the views no longer call back into the released activity.
        this.ivReturnView.setOnClickListener(null);
        this.ivReturnView = null;
        this.tvCancelAllGroupView.setOnClickListener(null);
        this.tvCancelAllGroupView = null;
    }
}

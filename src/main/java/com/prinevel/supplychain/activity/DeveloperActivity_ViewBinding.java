/*
 * Looks up seven views by id under a root view and stores them in a DeveloperActivity's fields,
 * then routes clicks on the return arrow, the share row and the copy row to its onViewClicked. The
 * constructor runs on the UI thread after the layout exists. unbind clears the fields and the
 * three listeners, and may run only once.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into DeveloperActivity fields and routes its clicks.
 */
public class DeveloperActivity_ViewBinding implements Unbinder {
    private DeveloperActivity target;
    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View viewIvReturn;
    private View viewRlShare;
    private View viewRlCopy;

    @UiThread
    public DeveloperActivity_ViewBinding(DeveloperActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeveloperActivity_ViewBinding(final DeveloperActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.rlCopy = Utils.findRequiredViewAsType(source, R.id.rl_copy, "field 'rlCopy'", RelativeLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        // iv_return is looked up again, untyped, for the click binding; it is the same view stored
        // in ivReturn.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so one tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
        viewRlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_copy, "method 'onViewClicked'");
        viewRlCopy = view;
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
        DeveloperActivity target = this.target;
        // A second call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.ivReturn = null;
        target.rl1 = null;
        target.tvTitle = null;
        target.rlShare = null;
        target.rlCopy = null;
        target.ll2 = null;
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewRlShare.setOnClickListener(null);
        viewRlShare = null;
        viewRlCopy.setOnClickListener(null);
        viewRlCopy = null;
    }
}

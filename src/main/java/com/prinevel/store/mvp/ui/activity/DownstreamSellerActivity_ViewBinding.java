/*
 * Wires the views of the downstream seller screen into DownstreamSellerActivity and sends every
 * click to its single onViewClicked handler. The constructor finds each view by id under a root
 * view and casts it into the matching field on the activity. For clickable views it also keeps a
 * private reference and installs a debouncing click listener. unbind reverses this: it nulls the
 * activity's fields and detaches each stored listener, and it can run only once per binding. Every
 * lookup is required, so the activity's layout must already contain each id when the binding is
 * built.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchWithBtnLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownstreamSellerActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set in the constructor and cleared first in unbind,
     * and that null value is how unbind knows it has already run.
     */
    private DownstreamSellerActivity target;

    /**
     * Clickable views, kept here so unbind can detach their listeners. The last four
     * (ll_show_screen, tv_touing, tv_condition_reset, tv_sure_screen) have no matching field on
     * the activity and are bound only for their click.
     */
    private View viewIvReturn;
    private View viewTvToday;
    private View viewTvYesday;
    private View viewTvSevenDay;
    private View viewTvAllTime;
    private View viewTvHasAgreedTo;
    private View viewTvHasRefusedTo;
    private View viewTvPending;
    private View viewTvAllStatus;
    private View viewLlShowScreen;
    private View viewTvTouing;
    private View viewTvConditionReset;
    private View viewTvSureScreen;

    /**
     * Uses the window's decor view as the search root, so any id inside the activity's content
     * layout can be found.
     */
    @UiThread
    public DownstreamSellerActivity_ViewBinding(DownstreamSellerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description string that appears in the error when the id is missing or
     * the view has another type. A failing lookup throws out of the constructor, so every field
     * after it stays unset.
     */
    @UiThread
    public DownstreamSellerActivity_ViewBinding(final DownstreamSellerActivity target, View source) {
        this.target = target;

        // Reused holder. Each clickable view is found once, cast into the activity field, stored,
        // and then given its listener, so the same View object serves as both the field and the
        // click source.
        View view;
        view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        // Every listener passes the clicked view to onViewClicked, which must tell the buttons
        // apart by id. The debouncing base class drops a click that arrives before the previous
        // click's re-enable post has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one call and get no listener, so unbind has
        // nothing to detach for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.downSellerEditLlSearch = Utils.findRequiredViewAsType(source, R.id.downSellerEditLlSearch, "field 'downSellerEditLlSearch'", SearchWithBtnLayout.class);
        // The four time-range options, from today through all time, are bound like the return
        // button: a field plus click forwarding.
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
        target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        viewTvToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yesday, "field 'tvYesday' and method 'onViewClicked'");
        target.tvYesday = Utils.castView(view, R.id.tv_yesday, "field 'tvYesday'", TextView.class);
        viewTvYesday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tvSevenDay' and method 'onViewClicked'");
        target.tvSevenDay = Utils.castView(view, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
        viewTvSevenDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_time, "field 'tvAllTime' and method 'onViewClicked'");
        target.tvAllTime = Utils.castView(view, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        viewTvAllTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreed, refused, pending and all-status options follow the same field-plus-click
        // pattern.
        view = Utils.findRequiredView(source, R.id.tv_has_agreed_to, "field 'tvHasAgreedTo' and method 'onViewClicked'");
        target.tvHasAgreedTo = Utils.castView(view, R.id.tv_has_agreed_to, "field 'tvHasAgreedTo'", TextView.class);
        viewTvHasAgreedTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_has_refused_to, "field 'tvHasRefusedTo' and method 'onViewClicked'");
        target.tvHasRefusedTo = Utils.castView(view, R.id.tv_has_refused_to, "field 'tvHasRefusedTo'", TextView.class);
        viewTvHasRefusedTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending, "field 'tvPending' and method 'onViewClicked'");
        target.tvPending = Utils.castView(view, R.id.tv_pending, "field 'tvPending'", TextView.class);
        viewTvPending = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_status, "field 'tvAllStatus' and method 'onViewClicked'");
        target.tvAllStatus = Utils.castView(view, R.id.tv_all_status, "field 'tvAllStatus'", TextView.class);
        viewTvAllStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The filter container, refresh layout, list and empty-state layout are plain fields that
        // the activity drives itself.
        target.linChooseScreen = Utils.findRequiredViewAsType(source, R.id.lin_choose_screen, "field 'linChooseScreen'", LinearLayout.class);
        target.downSellerSrl = Utils.findRequiredViewAsType(source, R.id.downSellerSrl, "field 'downSellerSrl'", SmartRefreshLayout.class);
        target.downSellerRv = Utils.findRequiredViewAsType(source, R.id.downSellerRv, "field 'downSellerRv'", RecyclerView.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        // From here on only the click matters. Each view is kept in a private field for unbind but
        // is never exposed on the activity.
        view = Utils.findRequiredView(source, R.id.ll_show_screen, "method 'onViewClicked'");
        viewLlShowScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_touing, "method 'onViewClicked'");
        viewTvTouing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_condition_reset, "method 'onViewClicked'");
        viewTvConditionReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_screen, "method 'onViewClicked'");
        viewTvSureScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs once, on the main thread, after the activity is done with its views. A second call
     * throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        DownstreamSellerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call fails at the check above even if a
        // later step in this call throws.
        this.target = null;

        // Nulling the activity's fields lets it drop its references to the view tree. Calling a
        // method on one of these fields afterwards throws NullPointerException.
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.downSellerEditLlSearch = null;
        target.tvToday = null;
        target.tvYesday = null;
        target.tvSevenDay = null;
        target.tvAllTime = null;
        target.tvHasAgreedTo = null;
        target.tvHasRefusedTo = null;
        target.tvPending = null;
        target.tvAllStatus = null;
        target.linChooseScreen = null;
        target.downSellerSrl = null;
        target.downSellerRv = null;
        target.rlCartEmpty = null;

        // Each stored clickable view loses its listener, which holds the activity, and then the
        // reference to the view itself is dropped.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvToday.setOnClickListener(null);
        viewTvToday = null;
        viewTvYesday.setOnClickListener(null);
        viewTvYesday = null;
        viewTvSevenDay.setOnClickListener(null);
        viewTvSevenDay = null;
        viewTvAllTime.setOnClickListener(null);
        viewTvAllTime = null;
        viewTvHasAgreedTo.setOnClickListener(null);
        viewTvHasAgreedTo = null;
        viewTvHasRefusedTo.setOnClickListener(null);
        viewTvHasRefusedTo = null;
        viewTvPending.setOnClickListener(null);
        viewTvPending = null;
        viewTvAllStatus.setOnClickListener(null);
        viewTvAllStatus = null;
        viewLlShowScreen.setOnClickListener(null);
        viewLlShowScreen = null;
        viewTvTouing.setOnClickListener(null);
        viewTvTouing = null;
        viewTvConditionReset.setOnClickListener(null);
        viewTvConditionReset = null;
        viewTvSureScreen.setOnClickListener(null);
        viewTvSureScreen = null;
    }
}

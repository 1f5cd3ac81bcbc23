/*
 * Binds the fragment's view fields to the views found by id under source, using ButterKnife's
 * required lookups, and routes clicks on ll_search and rl_good to the fragment's onViewClicked
 * through debouncing listeners. The constructor must run before the fragment touches those fields.
 * unbind reverses it by nulling each field and detaching both listeners, and may be called only
 * once.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

public class OrderNewClassifyBackupFragment_ViewBinding implements Unbinder {
    private OrderNewClassifyBackupFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297825;
    private View view2131298452;

    @UiThread
    public OrderNewClassifyBackupFragment_ViewBinding(final OrderNewClassifyBackupFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent or the view has another type, naming the
        // field in its message.
        target.llTools = Utils.findRequiredViewAsType(source, R.id.tools, "field 'llTools'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.tools_scrlllview, "field 'scrollView'", ScrollView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.classifyListPager = Utils.findRequiredViewAsType(source, R.id.goods_pager, "field 'classifyListPager'", ViewPager.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.my_gridView, "field 'gridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view2131297825 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHotType = Utils.findRequiredViewAsType(source, R.id.ll_hottype, "field 'llHotType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_good, "field 'rlGood' and method 'onViewClicked'");
        target.rlGood = Utils.castView(view, R.id.rl_good, "field 'rlGood'", RelativeLayout.class);
        view2131298452 = view;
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
        OrderNewClassifyBackupFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTools = null;
        target.scrollView = null;
        target.swipeRefreshLayout = null;
        target.classifyListPager = null;
        target.gridView = null;
        target.llSearch = null;
        target.llHotType = null;
        target.rlGood = null;

        // Removing the listeners drops the references they hold to the fragment.
        view2131297825.setOnClickListener(null);
        view2131297825 = null;
        view2131298452.setOnClickListener(null);
        view2131298452 = null;
    }
}

/*
 * Connects a GoodsDetailsActivity to its layout using Butter Knife helpers. The constructor finds
 * each required view by id, writes five of them into the activity's fields, and attaches debounced
 * click listeners to four views. All four listeners forward to the one onViewClicked(View) method,
 * which tells them apart by the view it receives. The clicked views are kept here so that unbind
 * can detach their listeners and drop every reference exactly once.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    private GoodsDetailsActivity target;
    private View ivBackView;
    private View rlGoodsView;
    private View ivMessageView;
    private View rlDetailsView;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        // iv_back is both a bound field and a click source, so it is found once untyped and then
        // cast, rather than searched for twice.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'ivCursor'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
        rlGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_details, "method 'onViewClicked'");
        rlDetailsView = view;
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
        GoodsDetailsActivity target = this.target;
        // Because target is cleared first, a second unbind call fails this check and throws,
        // rather than clearing views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoods = null;
        target.tvDetails = null;
        target.iv_back = null;
        target.ivCursor = null;
        target.viewPager = null;

        // The listeners are removed, not just the references dropped, because each one captures
        // the activity and would keep it reachable from its view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlGoodsView.setOnClickListener(null);
        rlGoodsView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        rlDetailsView.setOnClickListener(null);
        rlDetailsView = null;
    }
}

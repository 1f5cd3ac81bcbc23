/*
 * Connects OrderCartFragment's bound fields and click handler to its views. The constructor finds
 * each required view in source and assigns it to the target's field. It gives the message icon and
 * the three tab labels a DebouncingOnClickListener that forwards to onViewClicked. It keeps those
 * four views so unbind can later remove their listeners. unbind clears the target's fields and the
 * listeners, and can succeed only once.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyViewPager;

public class OrderCartFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private OrderCartFragment target;

    /**
     * These four fields hold the clickable views, so their listeners can still be removed in
     * unbind after the target's fields are cleared.
     */
    private View view2131297418;
    private View view2131299708;
    private View view2131299707;
    private View view2131299709;

    @UiThread
    public OrderCartFragment_ViewBinding(final OrderCartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the given field when the id
        // is absent or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        view2131297418 = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one it has
        // delivered, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shopping_cart_biaozhun, "field 'tvBiaoZhun' and method 'onViewClicked'");
        target.tvBiaoZhun = Utils.castView(view, R.id.tv_shopping_cart_biaozhun, "field 'tvBiaoZhun'", TextView.class);
        view2131299708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shopping_cart_biaopei, "field 'tvBiaoPei' and method 'onViewClicked'");
        target.tvBiaoPei = Utils.castView(view, R.id.tv_shopping_cart_biaopei, "field 'tvBiaoPei'", TextView.class);
        view2131299707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shopping_cart_brand, "field 'tv_shopping_cart_brand' and method 'onViewClicked'");
        target.tv_shopping_cart_brand = Utils.castView(view, R.id.tv_shopping_cart_brand, "field 'tv_shopping_cart_brand'", TextView.class);
        view2131299709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCursor = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart_cursor, "field 'ivCursor'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCartFragment target = this.target;
        // The guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivMessage = null;
        target.tvBiaoZhun = null;
        target.tvBiaoPei = null;
        target.tv_shopping_cart_brand = null;
        target.ivCursor = null;
        target.viewPager = null;

        // Removing the listeners stops the views from holding target through the forwarding
        // callbacks.
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131299708.setOnClickListener(null);
        view2131299708 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
        view2131299709.setOnClickListener(null);
        view2131299709 = null;
    }
}

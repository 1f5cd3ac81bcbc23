/*
 * Binds the views of a product-info fragment to its fields and routes six clickable views to a
 * single click handler, using ButterKnife's Unbinder contract. The constructor looks up every view
 * in the given root and stores it on the fragment. For the six clickable views it also keeps a
 * private reference and attaches a debouncing listener. unbind() reverses this in order: it
 * releases the fragment reference, nulls every bound field and then detaches the listeners. A
 * second call to unbind() throws.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyListView;
import com.prinevel.order.widget.TopProductViewPager;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.prinevel.order.widget.viewPagerIndicator.CirclePageIndicator;

/**
 * The target field doubles as the liveness flag: it is non-null from construction until the first
 * unbind(), and unbind() relies on that to reject repeated calls.
 */
public class ProductInfoFragment_ViewBinding implements Unbinder {
    private ProductInfoFragment target;

    /**
     * This and the five fields below it keep the six clickable views only so unbind() can remove
     * their listeners. The fragment's own fields, such as btBuy, are nulled separately, so these
     * copies are still available at that point.
     */
    private View viewBtBuy;

    private View viewRlColor;

    private View viewBtAddCart;

    private View viewLlCart;

    private View viewLlCustomer;

    private View viewLlLove;

    /**
     * Must run on the main thread because it reads views and sets listeners. Every ID must exist
     * under source with the expected class. A missing ID or a wrong class throws
     * IllegalStateException, whose message includes the description string, and the fragment is
     * then left partly bound.
     */
    @UiThread
    public ProductInfoFragment_ViewBinding(final ProductInfoFragment target, View source) {
        this.target = target;

        View view;
        // For clickable views, the raw View is fetched first and then cast into the field. That
        // one reference can then take the listener and be remembered for unbind().
        view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClicked'");
        target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
        viewBtBuy = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the current
        // one has been dispatched. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked with the clicked view. The
                // fragment must branch on that view's ID to tell buy, color, add-cart, cart,
                // customer and love apart.
                target.onViewClicked(p0);
            }
        });
        // Views with no handler are looked up and cast in one call, and no private reference is
        // kept. unbind() only has to null the fragment's field for them.
        target.tvAddressResult = Utils.findRequiredViewAsType(source, R.id.tv_address_result, "field 'tvAddressResult'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onViewClicked'");
        target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", LinearLayout.class);
        viewRlColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
        target.tvPlatformPrice = Utils.findRequiredViewAsType(source, R.id.tv_platform_price, "field 'tvPlatformPrice'", TextView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_top_new, "field 'viewPager'", TopProductViewPager.class);
        target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDiscout = Utils.findRequiredViewAsType(source, R.id.tv_discout, "field 'tvDiscout'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
        target.tvProduceCount = Utils.findRequiredViewAsType(source, R.id.tv_produceCount, "field 'tvProduceCount'", TextView.class);
        target.tvExpressResult = Utils.findRequiredViewAsType(source, R.id.tv_express_result, "field 'tvExpressResult'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.sl_scrollView = Utils.findRequiredViewAsType(source, R.id.sl_scrollView, "field 'sl_scrollView'", NestedScrollView.class);
        target.tvChoseResult = Utils.findRequiredViewAsType(source, R.id.tv_chose_result, "field 'tvChoseResult'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_add_cart, "field 'btAddCart' and method 'onViewClicked'");
        target.btAddCart = Utils.castView(view, R.id.bt_add_cart, "field 'btAddCart'", Button.class);
        viewBtAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
        target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
        viewLlCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
        target.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        viewLlCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_love, "field 'llLove' and method 'onViewClicked'");
        target.llLove = Utils.castView(view, R.id.ll_love, "field 'llLove'", LinearLayout.class);
        viewLlLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
        target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        target.ll_shelves = Utils.findRequiredViewAsType(source, R.id.ll_shelves, "field 'll_shelves'", LinearLayout.class);
        target.tv_shelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tv_shelves'", TextView.class);
        target.lv_activity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lv_activity'", MyListView.class);
        target.ll_youhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'll_youhui'", LinearLayout.class);
        target.tvIsOrderSquare = Utils.findRequiredViewAsType(source, R.id.tv_is_order_square, "field 'tvIsOrderSquare'", TextView.class);
        target.tvIsTaxincluded = Utils.findRequiredViewAsType(source, R.id.tv_is_taxincluded, "field 'tvIsTaxincluded'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInfoFragment target = this.target;
        // A second call finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any work so that every later call is rejected by the check
        // above, even if a step below throws.
        this.target = null;

        // Nulling each bound field drops the fragment's references to the view tree. The views can
        // then be collected while the fragment object itself lives on.
        target.btBuy = null;
        target.tvAddressResult = null;
        target.tvStartAddress = null;
        target.rlAddress = null;
        target.rlColor = null;
        target.tvMarketPrice = null;
        target.tvPlatformPrice = null;
        target.mIndicator = null;
        target.viewPager = null;
        target.llButtom = null;
        target.tvName = null;
        target.tvDiscout = null;
        target.tvPrice = null;
        target.tvMoq = null;
        target.tvProduceCount = null;
        target.tvExpressResult = null;
        target.swipeRefreshLayout = null;
        target.sl_scrollView = null;
        target.tvChoseResult = null;
        target.tvExplain = null;
        target.btAddCart = null;
        target.llCart = null;
        target.llCustomer = null;
        target.llLove = null;
        target.tvLove = null;
        target.ivLove = null;
        target.pb_progress = null;
        target.rlBody = null;
        target.ll_shelves = null;
        target.tv_shelves = null;
        target.lv_activity = null;
        target.ll_youhui = null;
        target.tvIsOrderSquare = null;
        target.tvIsTaxincluded = null;

        // Each anonymous listener captures target. Detaching them stops the views from keeping the
        // fragment reachable and from delivering clicks to it after unbind().
        viewBtBuy.setOnClickListener(null);
        viewBtBuy = null;
        viewRlColor.setOnClickListener(null);
        viewRlColor = null;
        viewBtAddCart.setOnClickListener(null);
        viewBtAddCart = null;
        viewLlCart.setOnClickListener(null);
        viewLlCart = null;
        viewLlCustomer.setOnClickListener(null);
        viewLlCustomer = null;
        viewLlLove.setOnClickListener(null);
        viewLlLove = null;
    }
}

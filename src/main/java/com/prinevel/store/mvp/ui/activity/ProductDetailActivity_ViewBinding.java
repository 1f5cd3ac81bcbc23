/*
 * Finds the product detail screen's views inside a root view and stores them in the activity's
 * fields. It also attaches a debouncing click listener to thirteen views, and every one of them
 * forwards to the activity's single onViewClicked method. The binding keeps the activity and those
 * thirteen clickable views in its own fields, so that unbind can later detach the listeners. It
 * then clears every field it filled. The constructor has to run after the layout exists in the
 * given root, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.order.R;
import com.youth.banner.Banner;

/**
 * Holds the bound activity and the clickable views, because unbind has to reach them after
 * construction.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how it detects a
   * second call.
   */
  private ProductDetailActivity target;

  /**
   * The thirteen click-view fields are needed because several clickable views (iv_back, the three
   * tabs, the store and cart entries, check-all and service) have no field on the activity, so
   * only these references let unbind remove their listeners.
   */
  private View rlProductDetailEvaluateView;

  private View tvBuyImmediatelyView;

  private View tvAddToShopCartView;

  private View rlSelectSpecView;

  private View ivRightView;

  private View ivBackView;

  private View tab1AttrView;

  private View tab2DetailView;

  private View tab3BuyKnowView;

  private View llEnterStoreView;

  private View llEnterShopCartView;

  private View tvProductDetailEvaluateCheckAllView;

  private View productDetailServiceView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * otherwise the first required lookup throws.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for views that need both a typed field and a listener, so each of them is
    // looked up only once.
    View view;
    target.rlProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.rlProductDetailAddress, "field 'rlProductDetailAddress'", RelativeLayout.class);
    // The view is found untyped, then cast into the activity's field, kept here for unbind, and
    // given a listener. The description names both the field and the method so that a failure
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate' and method 'onViewClicked'");
    target.rlProductDetailEvaluate = Utils.castView(view, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate'", RelativeLayout.class);
    rlProductDetailEvaluateView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled. All thirteen listeners call the same onViewClicked, so the activity must tell the
    // sources apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddress, "field 'tvProductDetailAddress'", TextView.class);
    target.tvProductDetailAddressMsg = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressMsg, "field 'tvProductDetailAddressMsg'", TextView.class);
    target.tvProductDetailEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateNumber, "field 'tvProductDetailEvaluateNumber'", TextView.class);
    target.tvProductDetailEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateName, "field 'tvProductDetailEvaluateName'", TextView.class);
    target.tvProductDetailEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateTip, "field 'tvProductDetailEvaluateTip'", TextView.class);
    target.tvProductDetailEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateContent, "field 'tvProductDetailEvaluateContent'", TextView.class);
    target.ivProductDetailEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.ivProductDetailEvaluateAvatar, "field 'ivProductDetailEvaluateAvatar'", ImageView.class);
    // The three divider fields are stored as plain View, so no cast is done and any view class
    // with that id is accepted.
    target.dividerAddress = Utils.findRequiredView(source, R.id.dividerAddress, "field 'dividerAddress'");
    target.dividerEvaluate = Utils.findRequiredView(source, R.id.dividerEvaluate, "field 'dividerEvaluate'");
    target.dividerEvaluateTip = Utils.findRequiredView(source, R.id.dividerEvaluateTip, "field 'dividerEvaluateTip'");
    // This id comes from a different R class than every other lookup here, so the layout must use
    // that package's scrollView id, and the view must be a MyScrollView or the cast fails.
    target.scrollView = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.productDetailBanner = Utils.findRequiredViewAsType(source, R.id.productDetailBanner, "field 'productDetailBanner'", Banner.class);
    target.tvBannerSize = Utils.findRequiredViewAsType(source, R.id.tvBannerSize, "field 'tvBannerSize'", TextView.class);
    target.tab1TxtAttr = Utils.findRequiredViewAsType(source, R.id.tab1TxtAttr, "field 'tab1TxtAttr'", TextView.class);
    target.tab1BtmLineAttr = Utils.findRequiredView(source, R.id.tab1BtmLineAttr, "field 'tab1BtmLineAttr'");
    target.tab2TxtDetail = Utils.findRequiredViewAsType(source, R.id.tab2TxtDetail, "field 'tab2TxtDetail'", TextView.class);
    target.tab2BtmLineDetail = Utils.findRequiredView(source, R.id.tab2BtmLineDetail, "field 'tab2BtmLineDetail'");
    target.tab3TxtBuyKnow = Utils.findRequiredViewAsType(source, R.id.tab3TxtBuyKnow, "field 'tab3TxtBuyKnow'", TextView.class);
    target.tab3BtmLineBuyKnow = Utils.findRequiredView(source, R.id.tab3BtmLineBuyKnow, "field 'tab3BtmLineBuyKnow'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsOriginalPrice, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    // Same find, cast, store and listen sequence as the evaluate row. Because of it, the buy,
    // add-to-cart and select-spec views all end up in the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
    target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
    tvBuyImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
    target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
    tvAddToShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_spec, "field 'rl_select_spec' and method 'onViewClicked'");
    target.rl_select_spec = Utils.castView(view, R.id.rl_select_spec, "field 'rl_select_spec'", RelativeLayout.class);
    rlSelectSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The webView, list and recycler views are only stored here; filling them with content is left
    // to the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ll_parameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'll_parameter'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.rvProductDetailNeedKnow = Utils.findRequiredViewAsType(source, R.id.rvProductDetailNeedKnow, "field 'rvProductDetailNeedKnow'", RecyclerView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'", ImageView.class);
    target.ivTradeLicense = Utils.findRequiredViewAsType(source, R.id.ivTradeLicense, "field 'ivTradeLicense'", ImageView.class);
    target.rlProductDetailBtmBar = Utils.findRequiredViewAsType(source, R.id.rlProductDetailBtmBar, "field 'rlProductDetailBtmBar'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // iv_right gets both a typed field and a listener, unlike iv_back below, which gets only a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_string_license = Utils.findRequiredViewAsType(source, R.id.tv_string_license, "field 'tv_string_license'", TextView.class);
    // No activity field exists for iv_back, so the description names only the method, and the view
    // is reachable later only through ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tab containers are clickable, while their text and underline children were bound
    // above as plain fields.
    view = Utils.findRequiredView(source, R.id.tab1Attr, "method 'onViewClicked'");
    tab1AttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2Detail, "method 'onViewClicked'");
    tab2DetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3BuyKnow, "method 'onViewClicked'");
    tab3BuyKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnterStore, "method 'onViewClicked'");
    llEnterStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnterShopCart, "method 'onViewClicked'");
    llEnterShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProductDetailEvaluateCheckAll, "method 'onViewClicked'");
    tvProductDetailEvaluateCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the thirteen listeners; once the constructor returns, every click-view field is
    // non-null.
    view = Utils.findRequiredView(source, R.id.productDetailService, "method 'onViewClicked'");
    productDetailServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, normally when the activity is torn down. The target is read and
   * nulled first, so any later call fails at the guard instead of clearing things twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means it no longer holds the view tree. Any later use of
    // these fields in the activity then gets null.
    target.rlProductDetailAddress = null;
    target.rlProductDetailEvaluate = null;
    target.tvProductDetailAddress = null;
    target.tvProductDetailAddressMsg = null;
    target.tvProductDetailEvaluateNumber = null;
    target.tvProductDetailEvaluateName = null;
    target.tvProductDetailEvaluateTip = null;
    target.tvProductDetailEvaluateContent = null;
    target.ivProductDetailEvaluateAvatar = null;
    target.dividerAddress = null;
    target.dividerEvaluate = null;
    target.dividerEvaluateTip = null;
    target.scrollView = null;
    target.productDetailBanner = null;
    target.tvBannerSize = null;
    target.tab1TxtAttr = null;
    target.tab1BtmLineAttr = null;
    target.tab2TxtDetail = null;
    target.tab2BtmLineDetail = null;
    target.tab3TxtBuyKnow = null;
    target.tab3BtmLineBuyKnow = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvGoodsSpec = null;
    target.tvBuyImmediately = null;
    target.tvAddToShopCart = null;
    target.rl_select_spec = null;
    target.webView = null;
    target.tv_order_number = null;
    target.tvNumber = null;
    target.ll_parameter = null;
    target.listview = null;
    target.rvProductDetailNeedKnow = null;
    target.iv_no_data = null;
    target.ivBusinessLicense = null;
    target.ivTradeLicense = null;
    target.rlProductDetailBtmBar = null;
    target.tv_title = null;
    target.rlTitle = null;
    target.iv_right = null;
    target.tv_string_license = null;

    // Each listener captures the target, so detaching it stops the view tree from keeping the
    // activity alive. No null checks are needed because the constructor either set all thirteen
    // references or threw before this object existed.
    rlProductDetailEvaluateView.setOnClickListener(null);
    rlProductDetailEvaluateView = null;
    tvBuyImmediatelyView.setOnClickListener(null);
    tvBuyImmediatelyView = null;
    tvAddToShopCartView.setOnClickListener(null);
    tvAddToShopCartView = null;
    rlSelectSpecView.setOnClickListener(null);
    rlSelectSpecView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tab1AttrView.setOnClickListener(null);
    tab1AttrView = null;
    tab2DetailView.setOnClickListener(null);
    tab2DetailView = null;
    tab3BuyKnowView.setOnClickListener(null);
    tab3BuyKnowView = null;
    llEnterStoreView.setOnClickListener(null);
    llEnterStoreView = null;
    llEnterShopCartView.setOnClickListener(null);
    llEnterShopCartView = null;
    tvProductDetailEvaluateCheckAllView.setOnClickListener(null);
    tvProductDetailEvaluateCheckAllView = null;
    productDetailServiceView.setOnClickListener(null);
    productDetailServiceView = null;
  }
}

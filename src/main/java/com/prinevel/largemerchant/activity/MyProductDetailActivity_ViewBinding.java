/*
 * Connects a product detail screen's layout views to the fields of MyProductDetailActivity and
 * routes their taps to its onViewClicked method, in the Butter Knife binding style. The
 * two-argument constructor looks up each view by resource id under a root view, casts it where a
 * typed field needs it, and writes it into the activity. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. All listeners forward to the same
 * onViewClicked(View), so the activity must tell taps apart by the view it receives. unbind()
 * reverses this exactly once: it clears the activity's view fields, then detaches and forgets
 * every stored listener view.
 */
package com.prinevel.largemerchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Holds the bound activity until unbind() runs, plus one private View reference for each clickable
 * view. unbind() needs those references to remove listeners, even for iv_back, which the activity
 * has no field for.
 */
public class MyProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() sets it to null, and that is how
   * a second unbind() is detected and rejected.
   */
  private MyProductDetailActivity target;

  /**
   * Each click field below is written once in the constructor and cleared in unbind(). They are
   * kept apart from the activity's fields because unbind() nulls those first and still needs these
   * views afterwards to call setOnClickListener(null).
   */
  private View clickRlProductDetailEvaluate;

  private View clickTvBuyImmediately;

  private View clickTvAddToShopCart;

  private View clickRlSelectSpec;

  private View clickIvRight;

  private View clickTvProductDetailEvaluateCheckAll;

  /**
   * Holds the first of the three tab containers (tab1Attr, tab2Detail, tab3BuyKnow). They share
   * the one onViewClicked handler with every other clickable view here.
   */
  private View clickTab1Attr;

  private View clickTab2Detail;

  private View clickTab3BuyKnow;

  private View clickLlEnterStore;

  private View clickLlEnterShopCart;

  private View clickProductDetailService;

  private View clickTvViewAll;

  private View clickTvCharacteristic;

  /**
   * This is the only reference to the iv_back view, because the constructor does not assign it to
   * any activity field.
   */
  private View clickIvBack;

  /**
   * Binds against the whole activity window, for callers that have no narrower root view. The
   * UiThread annotation means it must run on the main thread, like any view access.
   */
  @UiThread
  public MyProductDetailActivity_ViewBinding(MyProductDetailActivity target) {
    // The decor view is the top of the window's view tree, so every id below is searched across
    // the whole screen. The activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs one lookup per view in a fixed order and stops at the first failure. If any required id
   * is missing under source, or has an unexpected type, Butter Knife throws, and the activity
   * keeps whatever fields were assigned before that point.
   */
  @UiThread
  public MyProductDetailActivity_ViewBinding(final MyProductDetailActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view: it is found, cast into the activity's
    // field, stored in a click field, and given its listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description only feeds the
    // error message that Butter Knife raises when the view is missing or has the wrong type.
    target.rlProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.rlProductDetailAddress, "field 'rlProductDetailAddress'", RelativeLayout.class);
    // Clickable views are found as plain View first, because the same object is needed in two
    // forms: cast to RelativeLayout for the activity field, and uncast for the listener and the
    // click field.
    view = Utils.findRequiredView(source, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate' and method 'onViewClicked'");
    target.rlProductDetailEvaluate = Utils.castView(view, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate'", RelativeLayout.class);
    // Saved here because unbind() clears target.rlProductDetailEvaluate before it removes
    // listeners, and then needs this reference to reach the view.
    clickRlProductDetailEvaluate = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on this row
    // calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Example: a tap on this row calls target.onViewClicked(p0), and p0.getId() equals
        // R.id.rlProductDetailEvaluate. The activity branches on that id to decide what to do.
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
    // These dividers are bound as plain View with no cast. Any widget type in the layout is
    // accepted, as long as the id exists.
    target.dividerAddress = Utils.findRequiredView(source, R.id.dividerAddress, "field 'dividerAddress'");
    target.dividerEvaluate = Utils.findRequiredView(source, R.id.dividerEvaluate, "field 'dividerEvaluate'");
    target.dividerEvaluateTip = Utils.findRequiredView(source, R.id.dividerEvaluateTip, "field 'dividerEvaluateTip'");
    // Unlike the other ids, this one comes from com.xyz.step.R rather than com.prinevel.order.R.
    // The lookup succeeds only if that id value matches the scroll view in the inflated layout.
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
    // This button and the add-to-cart button below follow the same find, cast, store and listen
    // pattern as the evaluate row. Both arrive in the shared onViewClicked, told apart only by
    // view id.
    view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
    target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
    clickTvBuyImmediately = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
    target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
    clickTvAddToShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name, id and description keep the underscore form rl_select_spec. Renaming the
    // activity field means changing both this assignment and the matching null in unbind().
    view = Utils.findRequiredView(source, R.id.rl_select_spec, "field 'rl_select_spec' and method 'onViewClicked'");
    target.rl_select_spec = Utils.castView(view, R.id.rl_select_spec, "field 'rl_select_spec'", RelativeLayout.class);
    clickRlSelectSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three WebView fields are bound in total (webView, webView2 and webView3 further down), each
    // required under the root. They are plain lookups with no listener.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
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
    // The layout id rl_title and the field name rlTitle differ. The description string names the
    // field, so an error here reports 'rlTitle' even though the missing id is rl_title.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The top-right image is clickable. Like every other clickable view here, it is debounced and
    // forwards to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    clickIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_string_license = Utils.findRequiredViewAsType(source, R.id.tv_string_license, "field 'tv_string_license'", TextView.class);
    target.tvSaleLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleLinePrice, "field 'tvSaleLinePrice'", TextView.class);
    target.ll_price2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'll_price2'", LinearLayout.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_price2_text = Utils.findRequiredViewAsType(source, R.id.tv_price2_text, "field 'tv_price2_text'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // Field and id names differ here as well: bannerRv is the RecyclerView with id rv_top, and
    // mViewpager below is found by id viewPager.
    target.bannerRv = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'bannerRv'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", LinearLayout.class);
    target.tvGoodsSpecDisplay = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpecDisplay, "field 'tvGoodsSpecDisplay'", TextView.class);
    target.ivSelectSpec = Utils.findRequiredViewAsType(source, R.id.ivSelectSpec, "field 'ivSelectSpec'", ImageView.class);
    target.tvProductDetailAddressTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressTip, "field 'tvProductDetailAddressTip'", TextView.class);
    target.ivProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.ivProductDetailAddress, "field 'ivProductDetailAddress'", ImageView.class);
    // The "check all" text for the evaluation section gets its own listener, separate from the
    // evaluate row above. Both call onViewClicked, and only the view id distinguishes them.
    view = Utils.findRequiredView(source, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll' and method 'onViewClicked'");
    target.tvProductDetailEvaluateCheckAll = Utils.castView(view, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll'", TextView.class);
    clickTvProductDetailEvaluateCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tab containers are each bound and listened to separately. Their text and underline
    // child views were bound earlier without listeners, so only taps on these containers reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab1Attr, "field 'tab1Attr' and method 'onViewClicked'");
    target.tab1Attr = Utils.castView(view, R.id.tab1Attr, "field 'tab1Attr'", RelativeLayout.class);
    clickTab1Attr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2Detail, "field 'tab2Detail' and method 'onViewClicked'");
    target.tab2Detail = Utils.castView(view, R.id.tab2Detail, "field 'tab2Detail'", RelativeLayout.class);
    clickTab2Detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3BuyKnow, "field 'tab3BuyKnow' and method 'onViewClicked'");
    target.tab3BuyKnow = Utils.castView(view, R.id.tab3BuyKnow, "field 'tab3BuyKnow'", RelativeLayout.class);
    clickTab3BuyKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnterStore, "field 'llEnterStore' and method 'onViewClicked'");
    target.llEnterStore = Utils.castView(view, R.id.llEnterStore, "field 'llEnterStore'", LinearLayout.class);
    clickLlEnterStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnterShopCart, "field 'llEnterShopCart' and method 'onViewClicked'");
    // llEnterShopCart is found by the ll prefix id but cast to RelativeLayout, while llEnterStore
    // above is cast to LinearLayout. Each cast must match the layout's real widget class, or
    // castView throws.
    target.llEnterShopCart = Utils.castView(view, R.id.llEnterShopCart, "field 'llEnterShopCart'", RelativeLayout.class);
    clickLlEnterShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // productDetailService is an ImageView that takes taps through the same debounced handler.
    view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'onViewClicked'");
    target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
    clickProductDetailService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quantity and make-up-the-bill views are display-only bindings with no listeners. Their
    // ids use the underscore style, e.g. tv_addProductQuantity for tvAddProductQuantity.
    target.tvAddProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_addProductQuantity, "field 'tvAddProductQuantity'", TextView.class);
    target.tvTotalProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalProductQuantity, "field 'tvTotalProductQuantity'", TextView.class);
    target.llMakeuped = Utils.findRequiredViewAsType(source, R.id.ll_makeuped, "field 'llMakeuped'", LinearLayout.class);
    target.rvMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.rv_MakeUpTheBill, "field 'rvMakeUpTheBill'", RecyclerView.class);
    target.llMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.ll_MakeUpTheBill, "field 'llMakeUpTheBill'", LinearLayout.class);
    // The id tv_ViewAll maps to the field tvViewAll. A tap forwards a view whose getId() equals
    // R.id.tv_ViewAll.
    view = Utils.findRequiredView(source, R.id.tv_ViewAll, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tv_ViewAll, "field 'tvViewAll'", TextView.class);
    clickTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsPriceHs = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice_hs, "field 'tvGoodsPriceHs'", TextView.class);
    // tv_characteristic is clickable, while tabCharacteristic and rl_characteristic below are
    // bound only for display.
    view = Utils.findRequiredView(source, R.id.tv_characteristic, "field 'tvCharacteristic' and method 'onViewClicked'");
    target.tvCharacteristic = Utils.castView(view, R.id.tv_characteristic, "field 'tvCharacteristic'", TextView.class);
    clickTvCharacteristic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an untyped View, like the tab underline views, so the layout may use any widget for
    // it.
    target.tabCharacteristic = Utils.findRequiredView(source, R.id.tabCharacteristic, "field 'tabCharacteristic'");
    target.rlCharacteristic = Utils.findRequiredViewAsType(source, R.id.rl_characteristic, "field 'rlCharacteristic'", RelativeLayout.class);
    target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
    // Only the method is named in the description, because no activity field receives this view.
    // It lives solely in clickIvBack, and unbind() detaches its listener through that reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Ends the binding. The CallSuper annotation requires any override to call this method. A second
   * call throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first, while the activity's fields can still
    // be reached through the copy.
    MyProductDetailActivity target = this.target;
    // A null target means unbind() has already run. Failing here keeps the click fields below from
    // being dereferenced after they were set to null, which would throw a NullPointerException
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Every activity field assigned in the constructor is nulled here. Code in the activity that
    // touches these views after unbind() therefore sees null and must check for it.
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
    target.webView2 = null;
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
    target.tvSaleLinePrice = null;
    target.ll_price2 = null;
    target.tv_price2 = null;
    target.tv_price2_text = null;
    target.ivVideo = null;
    target.bannerRv = null;
    target.mViewpager = null;
    target.del = null;
    target.tvGoodsSpecDisplay = null;
    target.ivSelectSpec = null;
    target.tvProductDetailAddressTip = null;
    target.ivProductDetailAddress = null;
    target.tvProductDetailEvaluateCheckAll = null;
    target.tab1Attr = null;
    target.tab2Detail = null;
    target.tab3BuyKnow = null;
    target.llEnterStore = null;
    target.llEnterShopCart = null;
    target.productDetailService = null;
    target.tvAddProductQuantity = null;
    target.tvTotalProductQuantity = null;
    target.llMakeuped = null;
    target.rvMakeUpTheBill = null;
    target.llMakeUpTheBill = null;
    target.tvViewAll = null;
    target.tvGoodsPriceHs = null;
    target.tvCharacteristic = null;
    target.tabCharacteristic = null;
    target.rlCharacteristic = null;
    target.webView3 = null;

    // Listeners are removed after the fields are cleared. Each listener still holds the activity,
    // and a late tap would call onViewClicked while its view fields are null. Removing them stops
    // that and drops the listener's hold on the activity.
    clickRlProductDetailEvaluate.setOnClickListener(null);
    clickRlProductDetailEvaluate = null;
    clickTvBuyImmediately.setOnClickListener(null);
    clickTvBuyImmediately = null;
    clickTvAddToShopCart.setOnClickListener(null);
    clickTvAddToShopCart = null;
    clickRlSelectSpec.setOnClickListener(null);
    clickRlSelectSpec = null;
    clickIvRight.setOnClickListener(null);
    clickIvRight = null;
    clickTvProductDetailEvaluateCheckAll.setOnClickListener(null);
    clickTvProductDetailEvaluateCheckAll = null;
    clickTab1Attr.setOnClickListener(null);
    clickTab1Attr = null;
    clickTab2Detail.setOnClickListener(null);
    clickTab2Detail = null;
    clickTab3BuyKnow.setOnClickListener(null);
    clickTab3BuyKnow = null;
    clickLlEnterStore.setOnClickListener(null);
    clickLlEnterStore = null;
    clickLlEnterShopCart.setOnClickListener(null);
    clickLlEnterShopCart = null;
    clickProductDetailService.setOnClickListener(null);
    clickProductDetailService = null;
    clickTvViewAll.setOnClickListener(null);
    clickTvViewAll = null;
    clickTvCharacteristic.setOnClickListener(null);
    clickTvCharacteristic = null;
    // iv_back is detached last. Its view was never stored in the activity, so this is the only
    // point where its listener is released.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
  }
}

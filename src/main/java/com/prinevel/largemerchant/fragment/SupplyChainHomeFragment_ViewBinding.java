/*
 * Connects a supply-chain home fragment to its inflated layout through ButterKnife. The
 * constructor looks up each required view by id, stores it in a field of the fragment, and
 * attaches a debouncing click listener to eleven of those views, all of which call the fragment's
 * single OnClick method. Each clickable view is also kept in a field of this binding so that
 * unbind can detach its listener later. The fragment must build this binding after its layout is
 * inflated and call unbind exactly once when its views are torn down.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.youth.banner.Banner;

/**
 * Implements the Unbinder contract: construction binds, and one later call to unbind releases
 * every view and listener reference in both this object and the fragment.
 */
public class SupplyChainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it back to null, and that null is how a
   * second unbind call is detected.
   */
  private SupplyChainHomeFragment target;

  /**
   * Each view field below keeps the raw View that got a click listener, because unbind nulls the
   * fragment's typed fields first and still needs these to remove the listeners.
   */
  private View viewLlSearch1;

  private View viewStoreHomeBuyTv;

  private View viewStoreHomeBuyTv2;

  private View viewAdviceSettleTvCheckProgress;

  private View viewStoreHomeBuyIvAvatar2;

  private View viewLlShare;

  private View viewLlShare2;

  private View viewTvSearch;

  private View viewRlNews;

  private View viewProductDetailService;

  private View viewAdviceSettleTvToInvite;

  /**
   * Expects source to be the root of the fragment's inflated layout on the UI thread; if any id is
   * missing, or a view has the wrong class, ButterKnife throws IllegalStateException with the
   * quoted field description, so the fragment is never left half-bound.
   */
  @UiThread
  public SupplyChainHomeFragment_ViewBinding(final SupplyChainHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check, so a layout change that
    // turns this view into another widget type fails here rather than at first use.
    target.cdlContainer = Utils.findRequiredViewAsType(source, R.id.cdlContainer, "field 'cdlContainer'", CoordinatorLayout.class);
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
    target.viewDividerTabLayout = Utils.findRequiredView(source, R.id.viewDividerTabLayout, "field 'viewDividerTabLayout'");
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewDividerScrollView = Utils.findRequiredView(source, R.id.viewDividerScrollView, "field 'viewDividerScrollView'");
    target.svCommonStoreHomeAdviceSettle = Utils.findRequiredViewAsType(source, R.id.svCommonStoreHomeAdviceSettle, "field 'svCommonStoreHomeAdviceSettle'", ScrollView.class);
    // Views that carry a listener are first looked up as a plain View and then cast in a second
    // step, so the same instance can be stored both as the typed field and as the raw reference;
    // the description names the method too, so a missing-view error also points at OnClick.
    view = Utils.findRequiredView(source, R.id.ll_search_1, "field 'llSearch1' and method 'OnClick'");
    target.llSearch1 = Utils.castView(view, R.id.ll_search_1, "field 'llSearch1'", LinearLayout.class);
    viewLlSearch1 = view;
    // The debouncing listener drops a second click that arrives before the first is done being
    // handled, which stops a double tap from running OnClick twice; p0 is the clicked view, so
    // OnClick must tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two search rows are bound for display only and get no listener, so they have no
    // raw-view field and unbind only nulls them.
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.ll_search_2, "field 'llSearch2'", LinearLayout.class);
    target.llSearch3 = Utils.findRequiredViewAsType(source, R.id.ll_search_3, "field 'llSearch3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv' and method 'OnClick'");
    target.storeHomeBuyTv = Utils.castView(view, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv'", TextView.class);
    viewStoreHomeBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Same find, cast, keep and listen sequence as above; each clickable view repeats it with its
    // own raw-view field.
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2' and method 'OnClick'");
    target.storeHomeBuyTv_2 = Utils.castView(view, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2'", TextView.class);
    viewStoreHomeBuyTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.storeHomeTvPhone = Utils.findRequiredViewAsType(source, R.id.storeHomeTvPhone, "field 'storeHomeTvPhone'", TextView.class);
    target.storeHomeTvAds = Utils.findRequiredViewAsType(source, R.id.storeHomeTvAds, "field 'storeHomeTvAds'", TextView.class);
    target.storeHomeTvName = Utils.findRequiredViewAsType(source, R.id.storeHomeTvName, "field 'storeHomeTvName'", TextView.class);
    target.storeHomeBuyIvAvatar = Utils.findRequiredViewAsType(source, R.id.storeHomeBuyIvAvatar, "field 'storeHomeBuyIvAvatar'", RoundImageView.class);
    target.AdviceSettleTvTip = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip, "field 'AdviceSettleTvTip'", TextView.class);
    target.AdviceSettleTvTip1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip1, "field 'AdviceSettleTvTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress' and method 'OnClick'");
    target.AdviceSettleTvCheckProgress = Utils.castView(view, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress'", TextView.class);
    viewAdviceSettleTvCheckProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.dividerMiddle = Utils.findRequiredView(source, R.id.dividerMiddle, "field 'dividerMiddle'");
    target.linBenner = Utils.findRequiredViewAsType(source, R.id.lin_benner, "field 'linBenner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlAgential = Utils.findRequiredViewAsType(source, R.id.rl_agential, "field 'rlAgential'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2' and method 'OnClick'");
    target.storeHomeBuyIvAvatar2 = Utils.castView(view, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2'", RoundImageView.class);
    viewStoreHomeBuyIvAvatar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'OnClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    viewLlShare2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_Jump = Utils.findRequiredViewAsType(source, R.id.tv_Jump, "field 'tv_Jump'", TextView.class);
    // This id comes from a different R class than the rest, so the fragment's layout must contain
    // a view whose id matches that library's et_search resource, or binding fails here.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'OnClick'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    viewRlNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'OnClick'");
    target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
    viewProductDetailService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.AdviceSettleTvWay1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay1, "field 'AdviceSettleTvWay1'", TextView.class);
    target.AdviceSettleTvWay2 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay2, "field 'AdviceSettleTvWay2'", TextView.class);
    target.AdviceSettleTvWay3 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay3, "field 'AdviceSettleTvWay3'", TextView.class);
    // Last of the eleven clickable bindings; each one has a matching listener removal at the end
    // of unbind.
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite' and method 'OnClick'");
    target.AdviceSettleTvToInvite = Utils.castView(view, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite'", TextView.class);
    viewAdviceSettleTvToInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, otherwise the
   * fragment's fields and listeners would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplyChainHomeFragment target = this.target;
    // A second call, or a call after a failed construction, finds target already null and throws
    // rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later line throws, this binding is
    // already marked as released.
    this.target = null;

    // Nulling every bound field lets the old views be garbage-collected while the fragment
    // instance lives on, for example in the back stack; code that runs after unbind must not read
    // these fields.
    target.cdlContainer = null;
    target.viewMargin = null;
    target.viewDividerTabLayout = null;
    target.layoutTab = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.viewDividerScrollView = null;
    target.svCommonStoreHomeAdviceSettle = null;
    target.llSearch1 = null;
    target.llSearch2 = null;
    target.llSearch3 = null;
    target.storeHomeBuyTv = null;
    target.storeHomeBuyTv_2 = null;
    target.storeHomeTvPhone = null;
    target.storeHomeTvAds = null;
    target.storeHomeTvName = null;
    target.storeHomeBuyIvAvatar = null;
    target.AdviceSettleTvTip = null;
    target.AdviceSettleTvTip1 = null;
    target.AdviceSettleTvCheckProgress = null;
    target.dividerMiddle = null;
    target.linBenner = null;
    target.banner = null;
    target.rlAgential = null;
    target.storeHomeBuyIvAvatar2 = null;
    target.ll_share = null;
    target.ll_share2 = null;
    target.tv_Jump = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvNewsNoRead = null;
    target.rlNews = null;
    target.productDetailService = null;
    target.AdviceSettleTvWay1 = null;
    target.AdviceSettleTvWay2 = null;
    target.AdviceSettleTvWay3 = null;
    target.AdviceSettleTvToInvite = null;

    // Each anonymous listener captured the final target parameter, so it keeps the fragment
    // reachable from the view; setting the listener to null cuts that link, and the raw reference
    // is then dropped.
    viewLlSearch1.setOnClickListener(null);
    viewLlSearch1 = null;
    viewStoreHomeBuyTv.setOnClickListener(null);
    viewStoreHomeBuyTv = null;
    viewStoreHomeBuyTv2.setOnClickListener(null);
    viewStoreHomeBuyTv2 = null;
    viewAdviceSettleTvCheckProgress.setOnClickListener(null);
    viewAdviceSettleTvCheckProgress = null;
    viewStoreHomeBuyIvAvatar2.setOnClickListener(null);
    viewStoreHomeBuyIvAvatar2 = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlShare2.setOnClickListener(null);
    viewLlShare2 = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewRlNews.setOnClickListener(null);
    viewRlNews = null;
    viewProductDetailService.setOnClickListener(null);
    viewProductDetailService = null;
    // This is the last listener removal; after it neither this binding nor the fragment holds any
    // reference to the bound layout.
    viewAdviceSettleTvToInvite.setOnClickListener(null);
    viewAdviceSettleTvToInvite = null;
  }
}

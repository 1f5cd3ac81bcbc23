/*
 * Connects a SupplyChainHomeFragment to the views of its layout. The constructor looks up each
 * view by resource id, casts it to the class the fragment field expects and assigns it. For
 * thirteen of these views it also installs a debounced click listener that forwards the clicked
 * view to the fragment's single OnClick method. unbind undoes both steps: it nulls every field the
 * constructor set and detaches each listener through the view references kept in this class's own
 * fields. The constructor must run before unbind, and unbind can succeed only once per instance.
 */
package com.prinevel.supplychain.fragment;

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

public class SupplyChainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; the null check on it is what rejects a second unbind.
   */
  private SupplyChainHomeFragment target;

  /**
   * Each of these thirteen View fields mirrors one clickable view, so unbind can remove its
   * listener without reading the fragment's fields, which it nulls first.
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

  private View viewLlApplyForOrder;

  private View viewLlNearbyMerchants;

  /**
   * Must run on the UI thread once the layout rooted at source exists. Lookups run top to bottom
   * and stop at the first failure: Utils throws IllegalStateException naming the field when an id
   * is absent or the view has the wrong class. Fields and listeners set before that point stay in
   * place.
   */
  @UiThread
  public SupplyChainHomeFragment_ViewBinding(final SupplyChainHomeFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each of those lookups
    // happens only once.
    View view;
    target.cdlContainer = Utils.findRequiredViewAsType(source, R.id.cdlContainer, "field 'cdlContainer'", CoordinatorLayout.class);
    // findRequiredView returns a plain View, so these fields get no class check, and a view of any
    // class with this id is accepted.
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
    target.viewDividerTabLayout = Utils.findRequiredView(source, R.id.viewDividerTabLayout, "field 'viewDividerTabLayout'");
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewDividerScrollView = Utils.findRequiredView(source, R.id.viewDividerScrollView, "field 'viewDividerScrollView'");
    target.svCommonStoreHomeAdviceSettle = Utils.findRequiredViewAsType(source, R.id.svCommonStoreHomeAdviceSettle, "field 'svCommonStoreHomeAdviceSettle'", ScrollView.class);
    // The lookup and the cast are done separately so the same view both fills llSearch1 and
    // receives the listener. The description string names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.ll_search_1, "field 'llSearch1' and method 'OnClick'");
    target.llSearch1 = Utils.castView(view, R.id.ll_search_1, "field 'llSearch1'", LinearLayout.class);
    viewLlSearch1 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread
    // re-enables clicks after the last one, so a rapid double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners pass the clicked view, so OnClick must decide what to do from
        // that view alone.
        target.OnClick(p0);
      }
    });
    // llSearch2 and llSearch3 are bound as fields only; unlike llSearch1, this class sets no click
    // listener on them.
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
    // The cast target is RoundImageView, so a plain ImageView under this id would fail the cast
    // when binding.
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
    // The resource id storeHomeBuyIvAvatar_2 is spelled differently from the field
    // storeHomeBuyIvAvatar2. The description string uses the field name, so errors point to the
    // fragment field.
    view = Utils.findRequiredView(source, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2' and method 'OnClick'");
    target.storeHomeBuyIvAvatar2 = Utils.castView(view, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2'", RoundImageView.class);
    viewStoreHomeBuyIvAvatar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field name ll_share keeps its underscore in the description string, and that is how a
    // missing-view error will name it.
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
    // This id comes from com.m7.imkfsdk.R rather than the app's R, so the layout must contain a
    // view with that library id for the lookup to succeed.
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
    // Bound as ImageView, so the view under productDetailService must be an ImageView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'OnClick'");
    target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
    viewProductDetailService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three AdviceSettleTvWay views are field-only bindings; AdviceSettleTvToInvite below gets
    // the listener.
    target.AdviceSettleTvWay1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay1, "field 'AdviceSettleTvWay1'", TextView.class);
    target.AdviceSettleTvWay2 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay2, "field 'AdviceSettleTvWay2'", TextView.class);
    target.AdviceSettleTvWay3 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay3, "field 'AdviceSettleTvWay3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite' and method 'OnClick'");
    target.AdviceSettleTvToInvite = Utils.castView(view, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite'", TextView.class);
    viewAdviceSettleTvToInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvApplyForOrder is bound as a field only; of this pair, the click listener sits on
    // llApplyForOrder.
    target.tvApplyForOrder = Utils.findRequiredViewAsType(source, R.id.tv_ApplyForOrder, "field 'tvApplyForOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ApplyForOrder, "field 'llApplyForOrder' and method 'OnClick'");
    target.llApplyForOrder = Utils.castView(view, R.id.ll_ApplyForOrder, "field 'llApplyForOrder'", LinearLayout.class);
    viewLlApplyForOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearbyMerchants, "field 'llNearbyMerchants' and method 'OnClick'");
    target.llNearbyMerchants = Utils.castView(view, R.id.ll_nearbyMerchants, "field 'llNearbyMerchants'", LinearLayout.class);
    viewLlNearbyMerchants = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound last, so if any earlier lookup throws, this field keeps whatever value it had before.
    target.tvNearbyMerchants = Utils.findRequiredViewAsType(source, R.id.tv_nearbyMerchants, "field 'tvNearbyMerchants'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainHomeFragment target = this.target;
    // Throwing here makes a double unbind explicit. Without the check, the field clears below
    // would dereference the null target and fail with a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment lives on,
    // and later access to them fails fast with a NullPointerException.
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
    target.tvApplyForOrder = null;
    target.llApplyForOrder = null;
    target.llNearbyMerchants = null;
    target.tvNearbyMerchants = null;

    // Each listener is anonymous and captures the fragment. Clearing it stops views that outlive
    // this binding from calling OnClick and from keeping the fragment reachable.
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
    viewAdviceSettleTvToInvite.setOnClickListener(null);
    viewAdviceSettleTvToInvite = null;
    viewLlApplyForOrder.setOnClickListener(null);
    viewLlApplyForOrder = null;
    viewLlNearbyMerchants.setOnClickListener(null);
    viewLlNearbyMerchants = null;
  }
}

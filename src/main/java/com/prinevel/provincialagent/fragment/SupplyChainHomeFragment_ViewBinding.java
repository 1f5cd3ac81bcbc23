/*
 * Binds the store home screen's layout into the fragment. The constructor looks up each required
 * view by id in the inflated root, casts it to the field's type and stores it on the fragment. For
 * eleven of those views it also installs a click listener that forwards to the fragment's single
 * OnClick. The binder keeps its own reference to each clickable view so that unbind can detach the
 * listeners after nulling every view field on the fragment. The constructor must run before the
 * fragment reads its view fields, and unbind may run only once.
 */
package com.prinevel.provincialagent.fragment;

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
   * Holds the bound fragment until unbind. A null target marks the binding as already cleared.
   */
  private SupplyChainHomeFragment target;

  /**
   * These hold the same views as the fragment's clickable fields. unbind nulls those fields before
   * detaching listeners, so it needs these separate references to reach the views.
   */
  private View llSearch1View;
  private View storeHomeBuyTvView;
  private View storeHomeBuyTv2View;
  private View checkProgressView;
  private View storeHomeBuyIvAvatar2View;
  private View llShareView;
  private View llShare2View;
  private View tvSearchView;
  private View rlNewsView;
  private View productDetailServiceView;
  private View toInviteView;

  @UiThread
  public SupplyChainHomeFragment_ViewBinding(final SupplyChainHomeFragment target, View source) {
    this.target = target;

    // A missing id throws at once, with the description string naming the field. Removing a view
    // from the layout therefore breaks binding at construction instead of leaving a null field for
    // later.
    target.cdlContainer = Utils.findRequiredViewAsType(source, R.id.cdlContainer, "field 'cdlContainer'", CoordinatorLayout.class);
    // Bound without a type, so the field receives a plain View and no cast check is made.
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
    target.viewDividerTabLayout = Utils.findRequiredView(source, R.id.viewDividerTabLayout, "field 'viewDividerTabLayout'");
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewDividerScrollView = Utils.findRequiredView(source, R.id.viewDividerScrollView, "field 'viewDividerScrollView'");
    target.svCommonStoreHomeAdviceSettle = Utils.findRequiredViewAsType(source, R.id.svCommonStoreHomeAdviceSettle, "field 'svCommonStoreHomeAdviceSettle'", ScrollView.class);
    // Reused for each view that is both a field and a click source. The view is looked up once,
    // cast for the field, and kept for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search_1, "field 'llSearch1' and method 'OnClick'");
    target.llSearch1 = Utils.castView(view, R.id.ll_search_1, "field 'llSearch1'", LinearLayout.class);
    llSearch1View = view;
    // The debouncing listener ignores further clicks, on any debounced view, until the main thread
    // runs the re-enable step it posts. A fast double tap therefore reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this one method, so OnClick must branch on p0, for example on
        // its id.
        target.OnClick(p0);
      }
    });
    // llSearch2 and llSearch3 get no listener from this binding, so taps on them do not reach
    // OnClick through it.
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.ll_search_2, "field 'llSearch2'", LinearLayout.class);
    target.llSearch3 = Utils.findRequiredViewAsType(source, R.id.ll_search_3, "field 'llSearch3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv' and method 'OnClick'");
    target.storeHomeBuyTv = Utils.castView(view, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv'", TextView.class);
    storeHomeBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The second buy view has its own listener kept in storeHomeBuyTv2View. Both buy views forward
    // to the same OnClick.
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2' and method 'OnClick'");
    target.storeHomeBuyTv_2 = Utils.castView(view, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2'", TextView.class);
    storeHomeBuyTv2View = view;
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
    // The two tip views, and the three way views further down, are bound as fields only, without
    // listeners.
    target.AdviceSettleTvTip = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip, "field 'AdviceSettleTvTip'", TextView.class);
    target.AdviceSettleTvTip1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip1, "field 'AdviceSettleTvTip1'", TextView.class);
    // The listener view for this field is stored as checkProgressView, and unbind detaches it
    // under that name.
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress' and method 'OnClick'");
    target.AdviceSettleTvCheckProgress = Utils.castView(view, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress'", TextView.class);
    checkProgressView = view;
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
    // Unlike storeHomeBuyIvAvatar, which is bound above without a listener, this second avatar is
    // clickable.
    view = Utils.findRequiredView(source, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2' and method 'OnClick'");
    target.storeHomeBuyIvAvatar2 = Utils.castView(view, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2'", RoundImageView.class);
    storeHomeBuyIvAvatar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_share and ll_share2 are separate views with separate listeners. Both forward to the same
    // OnClick.
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'OnClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    llShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_Jump = Utils.findRequiredViewAsType(source, R.id.tv_Jump, "field 'tv_Jump'", TextView.class);
    // This id comes from com.m7.imkfsdk.R, not com.prinevel.order.R like the others, so the layout
    // must use that same resource id.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound without a listener, so taps here reach OnClick only if they land on rlNews, which is
    // bound next.
    target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'OnClick'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    rlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'OnClick'");
    target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
    productDetailServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.AdviceSettleTvWay1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay1, "field 'AdviceSettleTvWay1'", TextView.class);
    target.AdviceSettleTvWay2 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay2, "field 'AdviceSettleTvWay2'", TextView.class);
    target.AdviceSettleTvWay3 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay3, "field 'AdviceSettleTvWay3'", TextView.class);
    // This is the last of the eleven click bindings. unbind detaches it last, as toInviteView.
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite' and method 'OnClick'");
    target.AdviceSettleTvToInvite = Utils.castView(view, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite'", TextView.class);
    toInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyChainHomeFragment target = this.target;
    // Taking target into a local and nulling the field first makes a repeat call throw here.
    // Otherwise the rest would run again on cleared views, and llSearch1View.setOnClickListener
    // would hit null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is nulled, so the fragment no longer holds the view tree.
    // Any later read of these fields in the fragment returns null.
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

    // Listeners are removed after the fragment's fields are cleared, using the binder's own
    // references. Each anonymous listener captures target, so detaching it stops the released
    // views from holding the fragment.
    llSearch1View.setOnClickListener(null);
    llSearch1View = null;
    storeHomeBuyTvView.setOnClickListener(null);
    storeHomeBuyTvView = null;
    storeHomeBuyTv2View.setOnClickListener(null);
    storeHomeBuyTv2View = null;
    checkProgressView.setOnClickListener(null);
    checkProgressView = null;
    storeHomeBuyIvAvatar2View.setOnClickListener(null);
    storeHomeBuyIvAvatar2View = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llShare2View.setOnClickListener(null);
    llShare2View = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;
    productDetailServiceView.setOnClickListener(null);
    productDetailServiceView = null;
    toInviteView.setOnClickListener(null);
    toInviteView = null;
  }
}

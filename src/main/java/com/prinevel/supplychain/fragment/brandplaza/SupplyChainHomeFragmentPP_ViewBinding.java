/*
 * Wires a SupplyChainHomeFragmentPP to its inflated layout. The constructor looks up each view by
 * resource id under the given root, casts it to the declared widget type and stores it in the
 * fragment's fields. It also attaches a debouncing click listener to thirteen of those views, each
 * forwarding the click to the fragment's OnClick, and keeps the views that got listeners in this
 * object's own fields. unbind reverses the work: it drops the fragment reference, nulls every view
 * field it set on the fragment, then detaches and forgets each listener. Construction must happen
 * on the UI thread, and unbind may succeed only once per binding.
 */
package com.prinevel.supplychain.fragment.brandplaza;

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
 * Implements Butterknife's Unbinder, whose single unbind method releases everything the
 * constructor bound.
 */
public class SupplyChainHomeFragmentPP_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value means the bindings are already
   * released, which unbind checks to reject a second call.
   */
  private SupplyChainHomeFragmentPP target;

  /**
   * Each ClickedView field keeps the raw View that got a listener, apart from the typed field on
   * the fragment, because unbind nulls the fragment's fields first and still needs these
   * references afterward to detach the listeners.
   */
  private View llSearch1ClickedView;

  private View storeHomeBuyTvClickedView;

  private View storeHomeBuyTv2ClickedView;

  private View adviceSettleTvCheckProgressClickedView;

  private View storeHomeBuyIvAvatar2ClickedView;

  private View llShareClickedView;

  private View llShare2ClickedView;

  private View tvSearchClickedView;

  private View rlNewsClickedView;

  private View productDetailServiceClickedView;

  private View adviceSettleTvToInviteClickedView;

  private View llApplyForOrderClickedView;

  private View llReturnClickedView;

  /**
   * Runs on the UI thread; source is the root View searched for every id, and target is declared
   * final because each anonymous listener below captures it.
   */
  @UiThread
  public SupplyChainHomeFragmentPP_ViewBinding(final SupplyChainHomeFragmentPP target,
      View source) {
    this.target = target;

    // Every findRequired call throws IllegalStateException when the id is absent under source, and
    // the AsType variants also fail when the view is not of the given class. The quoted
    // description names the field in that message, so a layout missing any of these views fails at
    // bind time rather than with a later null pointer.
    target.cdlContainer = Utils.findRequiredViewAsType(source, R.id.cdlContainer, "field 'cdlContainer'", CoordinatorLayout.class);
    // Bound with plain findRequiredView, so the field stays typed as View with no cast.
    target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
    target.viewDividerTabLayout = Utils.findRequiredView(source, R.id.viewDividerTabLayout, "field 'viewDividerTabLayout'");
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The resource id is app_bar_layout while the field is appBarLayout; the description string
    // uses the field name, so error messages point at the Java field rather than the id.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewDividerScrollView = Utils.findRequiredView(source, R.id.viewDividerScrollView, "field 'viewDividerScrollView'");
    target.svCommonStoreHomeAdviceSettle = Utils.findRequiredViewAsType(source, R.id.svCommonStoreHomeAdviceSettle, "field 'svCommonStoreHomeAdviceSettle'", ScrollView.class);
    // Reused for each clickable view: it holds the untyped lookup result long enough to cast it
    // into the fragment field, save it for unbind and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search_1, "field 'llSearch1' and method 'OnClick'");
    // castView checks the found view against LinearLayout and throws if the layout declares
    // another type under this id.
    target.llSearch1 = Utils.castView(view, R.id.ll_search_1, "field 'llSearch1'", LinearLayout.class);
    llSearch1ClickedView = view;
    // DebouncingOnClickListener ignores clicks while its reset is pending on the main thread, so a
    // rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so all thirteen listeners call the same OnClick and
        // differ only in the view they pass.
        target.OnClick(p0);
      }
    });
    // ll_search_2 and ll_search_3 are bound without listeners, unlike ll_search_1 above, so this
    // class forwards no clicks from them to OnClick.
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.ll_search_2, "field 'llSearch2'", LinearLayout.class);
    target.llSearch3 = Utils.findRequiredViewAsType(source, R.id.ll_search_3, "field 'llSearch3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv' and method 'OnClick'");
    target.storeHomeBuyTv = Utils.castView(view, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv'", TextView.class);
    storeHomeBuyTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2' and method 'OnClick'");
    target.storeHomeBuyTv_2 = Utils.castView(view, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2'", TextView.class);
    storeHomeBuyTv2ClickedView = view;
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
    adviceSettleTvCheckProgressClickedView = view;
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
    // The id carries an underscore (storeHomeBuyIvAvatar_2) while the field and the saved view
    // drop it; the description strings follow the field.
    view = Utils.findRequiredView(source, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2' and method 'OnClick'");
    target.storeHomeBuyIvAvatar2 = Utils.castView(view, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2'", RoundImageView.class);
    storeHomeBuyIvAvatar2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'OnClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    llShare2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_Jump gets no listener here, so this binding does not forward a click on it to OnClick.
    target.tv_Jump = Utils.findRequiredViewAsType(source, R.id.tv_Jump, "field 'tv_Jump'", TextView.class);
    // This id is read from com.m7.imkfsdk.R rather than com.prinevel.order.R. The inflated layout
    // must still contain a view carrying that id value, or this lookup throws.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvNewsNoRead is only looked up; of the news views, only rl_news on the next lookup receives
    // a listener.
    target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'OnClick'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    rlNewsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The only clickable view cast to ImageView; a different widget type under
    // productDetailService makes castView throw.
    view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'OnClick'");
    target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
    productDetailServiceClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.AdviceSettleTvWay1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay1, "field 'AdviceSettleTvWay1'", TextView.class);
    target.AdviceSettleTvWay2 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay2, "field 'AdviceSettleTvWay2'", TextView.class);
    target.AdviceSettleTvWay3 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvWay3, "field 'AdviceSettleTvWay3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite' and method 'OnClick'");
    target.AdviceSettleTvToInvite = Utils.castView(view, R.id.AdviceSettleTvToInvite, "field 'AdviceSettleTvToInvite'", TextView.class);
    adviceSettleTvToInviteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_ApplyForOrder is bound as a plain TextView, while ll_ApplyForOrder, looked up next, is
    // the one that gets the listener.
    target.tvApplyForOrder = Utils.findRequiredViewAsType(source, R.id.tv_ApplyForOrder, "field 'tvApplyForOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ApplyForOrder, "field 'llApplyForOrder' and method 'OnClick'");
    target.llApplyForOrder = Utils.castView(view, R.id.ll_ApplyForOrder, "field 'llApplyForOrder'", LinearLayout.class);
    llApplyForOrderClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last clickable binding; its saved view is also the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.ll_Return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_Return, "field 'llReturn'", LinearLayout.class);
    llReturnClickedView = view;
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
    SupplyChainHomeFragmentPP target = this.target;
    // Reading and checking target before anything else makes a second unbind fail fast instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding already reads as released even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // object lives on, and any later access through these fields fails with a null pointer instead
    // of touching a detached view.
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
    target.llReturn = null;

    // Removing each listener drops the reference every view held to the fragment through the
    // captured target; the saved reference is then cleared so this object holds no view either.
    llSearch1ClickedView.setOnClickListener(null);
    llSearch1ClickedView = null;
    storeHomeBuyTvClickedView.setOnClickListener(null);
    storeHomeBuyTvClickedView = null;
    storeHomeBuyTv2ClickedView.setOnClickListener(null);
    storeHomeBuyTv2ClickedView = null;
    adviceSettleTvCheckProgressClickedView.setOnClickListener(null);
    adviceSettleTvCheckProgressClickedView = null;
    storeHomeBuyIvAvatar2ClickedView.setOnClickListener(null);
    storeHomeBuyIvAvatar2ClickedView = null;
    llShareClickedView.setOnClickListener(null);
    llShareClickedView = null;
    llShare2ClickedView.setOnClickListener(null);
    llShare2ClickedView = null;
    tvSearchClickedView.setOnClickListener(null);
    tvSearchClickedView = null;
    rlNewsClickedView.setOnClickListener(null);
    rlNewsClickedView = null;
    productDetailServiceClickedView.setOnClickListener(null);
    productDetailServiceClickedView = null;
    adviceSettleTvToInviteClickedView.setOnClickListener(null);
    adviceSettleTvToInviteClickedView = null;
    llApplyForOrderClickedView.setOnClickListener(null);
    llApplyForOrderClickedView = null;
    // Within each pair the listener must be removed while the saved reference is still set, since
    // the next line nulls that field.
    llReturnClickedView.setOnClickListener(null);
    llReturnClickedView = null;
  }
}

/*
 * Connects SpellGroupDetailsInfoActivity to its layout by looking up each view id under a root
 * view, casting it and storing it in the activity's field. Four views (ivReturn, tab1Attr,
 * tab2Detail, tvSureLaunchCollage) also get click listeners that all forward to the activity's
 * onViewClicked. unbind reverses this: it nulls every field, detaches the four listeners and marks
 * the binding as cleared, so it can run only once per instance.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.order.R;
import com.prinevel.order.widget.MyListView;
import com.youth.banner.Banner;

public class SpellGroupDetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value means the bindings were
   * already cleared.
   */
  private SpellGroupDetailsInfoActivity target;

  /**
   * The four clickable views are also kept here, because unbind nulls the activity's fields before
   * it detaches the listeners and would otherwise lose its reference to them.
   */
  private View viewIvReturn;

  private View viewTab1Attr;

  private View viewTab2Detail;

  private View viewTvSureLaunchCollage;

  @UiThread
  public SpellGroupDetailsInfoActivity_ViewBinding(SpellGroupDetailsInfoActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's layout must
    // already be in place; any id that cannot be found makes the lookup fail instead of leaving
    // the field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupDetailsInfoActivity_ViewBinding(final SpellGroupDetailsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing. The view is
    // looked up and cast in separate steps because the same uncast reference is also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    viewIvReturn = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on one of
    // these views reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, so that method must tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.spellInfoBanner = Utils.findRequiredViewAsType(source, R.id.spell_info_banner, "field 'spellInfoBanner'", Banner.class);
    target.tvBannerSize = Utils.findRequiredViewAsType(source, R.id.tv_banner_size, "field 'tvBannerSize'", TextView.class);
    target.tvIsOrderSquare = Utils.findRequiredViewAsType(source, R.id.tv_is_order_square, "field 'tvIsOrderSquare'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvMinNumber = Utils.findRequiredViewAsType(source, R.id.tv_min_number, "field 'tvMinNumber'", TextView.class);
    target.tvGoodsSpecNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec_no, "field 'tvGoodsSpecNo'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.ivSelectSpec = Utils.findRequiredViewAsType(source, R.id.iv_select_spec, "field 'ivSelectSpec'", ImageView.class);
    target.rlSelectSpec = Utils.findRequiredViewAsType(source, R.id.rl_select_spec, "field 'rlSelectSpec'", RelativeLayout.class);
    target.tab1TxtAttr = Utils.findRequiredViewAsType(source, R.id.tab1TxtAttr, "field 'tab1TxtAttr'", TextView.class);
    // The tab underline views are stored as plain View with no cast, so any view type in the
    // layout is accepted for them.
    target.tab1BtmLineAttr = Utils.findRequiredView(source, R.id.tab1BtmLineAttr, "field 'tab1BtmLineAttr'");
    view = Utils.findRequiredView(source, R.id.tab1Attr, "field 'tab1Attr' and method 'onViewClicked'");
    target.tab1Attr = Utils.castView(view, R.id.tab1Attr, "field 'tab1Attr'", RelativeLayout.class);
    viewTab1Attr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab2TxtDetail = Utils.findRequiredViewAsType(source, R.id.tab2TxtDetail, "field 'tab2TxtDetail'", TextView.class);
    target.tab2BtmLineDetail = Utils.findRequiredView(source, R.id.tab2BtmLineDetail, "field 'tab2BtmLineDetail'");
    view = Utils.findRequiredView(source, R.id.tab2Detail, "field 'tab2Detail' and method 'onViewClicked'");
    target.tab2Detail = Utils.castView(view, R.id.tab2Detail, "field 'tab2Detail'", RelativeLayout.class);
    viewTab2Detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab3TxtBuyKnow = Utils.findRequiredViewAsType(source, R.id.tab3TxtBuyKnow, "field 'tab3TxtBuyKnow'", TextView.class);
    target.tab3BtmLineBuyKnow = Utils.findRequiredView(source, R.id.tab3BtmLineBuyKnow, "field 'tab3BtmLineBuyKnow'");
    target.tab3BuyKnow = Utils.findRequiredViewAsType(source, R.id.tab3BuyKnow, "field 'tab3BuyKnow'", RelativeLayout.class);
    // The field named view is cast to TextView, so the element with this id in the layout must be
    // a TextView or the cast fails.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.llParameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'llParameter'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // This id comes from com.xyz.step.R rather than the com.prinevel.order.R used everywhere else,
    // but it is still searched for under the same source view.
    target.scrollView = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_launch_collage, "field 'tvSureLaunchCollage' and method 'onViewClicked'");
    target.tvSureLaunchCollage = Utils.castView(view, R.id.tv_sure_launch_collage, "field 'tvSureLaunchCollage'", TextView.class);
    viewTvSureLaunchCollage = view;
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
    SpellGroupDetailsInfoActivity target = this.target;
    // A second call to unbind throws instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding keeps no reference to
    // the activity.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view hierarchy once
    // unbinding is done.
    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.spellInfoBanner = null;
    target.tvBannerSize = null;
    target.tvIsOrderSquare = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvOrderNumber = null;
    target.tvMinNumber = null;
    target.tvGoodsSpecNo = null;
    target.tvGoodsSpec = null;
    target.ivSelectSpec = null;
    target.rlSelectSpec = null;
    target.tab1TxtAttr = null;
    target.tab1BtmLineAttr = null;
    target.tab1Attr = null;
    target.tab2TxtDetail = null;
    target.tab2BtmLineDetail = null;
    target.tab2Detail = null;
    target.tab3TxtBuyKnow = null;
    target.tab3BtmLineBuyKnow = null;
    target.tab3BuyKnow = null;
    target.view = null;
    target.listview = null;
    target.ivNoData = null;
    target.llParameter = null;
    target.webView = null;
    target.scrollView = null;
    target.tvSureLaunchCollage = null;

    // The saved view references are used here because the matching activity fields were nulled
    // above.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewTab1Attr.setOnClickListener(null);
    viewTab1Attr = null;
    viewTab2Detail.setOnClickListener(null);
    viewTab2Detail = null;
    viewTvSureLaunchCollage.setOnClickListener(null);
    viewTvSureLaunchCollage = null;
  }
}

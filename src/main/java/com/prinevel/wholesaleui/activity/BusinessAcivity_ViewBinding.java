/*
 * Binds BusinessAcivity's views from its layout and sends clicks on the four bar items to the
 * activity's onClick; unbind undoes both. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It also keeps the four clickable views so their listeners
 * can be removed later. unbind may run only once, and a second call throws.
 */
package com.prinevel.wholesaleui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class BusinessAcivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private BusinessAcivity target;

  /**
   * The four bar items are held apart from the activity's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View llBusinessHomeView;
  private View llMyOrderView;
  private View llShopCarView;
  private View llUserCenterView;

  @UiThread
  public BusinessAcivity_ViewBinding(BusinessAcivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAcivity_ViewBinding(final BusinessAcivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.businss_main_tab_content = Utils.findRequiredViewAsType(source, R.id.businss_main_tab_content, "field 'businss_main_tab_content'", FrameLayout.class);
    target.iv_business_home = Utils.findRequiredViewAsType(source, R.id.iv_business_home, "field 'iv_business_home'", ImageView.class);
    target.tv_business_home = Utils.findRequiredViewAsType(source, R.id.tv_business_home, "field 'tv_business_home'", TextView.class);
    View view;
    // Each clickable item is found once as a plain view and then cast, so the same view object
    // serves as both the field and the listener's owner.
    view = Utils.findRequiredView(source, R.id.ll_business_home, "field 'll_business_home' and method 'onClick'");
    target.ll_business_home = Utils.castView(view, R.id.ll_business_home, "field 'll_business_home'", LinearLayout.class);
    llBusinessHomeView = view;
    // The debouncing listener holds back repeated taps before passing the click on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_my_order = Utils.findRequiredViewAsType(source, R.id.iv_my_order, "field 'iv_my_order'", ImageView.class);
    target.tv_my_order = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tv_my_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onClick'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_shop_car = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'iv_shop_car'", ImageView.class);
    target.tv_shop_car = Utils.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tv_shop_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_car, "field 'll_shop_car' and method 'onClick'");
    target.ll_shop_car = Utils.castView(view, R.id.ll_shop_car, "field 'll_shop_car'", LinearLayout.class);
    llShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_user_center = Utils.findRequiredViewAsType(source, R.id.iv_user_center, "field 'iv_user_center'", ImageView.class);
    target.tv_user_center = Utils.findRequiredViewAsType(source, R.id.tv_user_center, "field 'tv_user_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_center, "field 'll_user_center' and method 'onClick'");
    target.ll_user_center = Utils.castView(view, R.id.ll_user_center, "field 'll_user_center'", LinearLayout.class);
    llUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottomId is the bar whose children the activity walks to mark the selected tab.
    target.bottomId = Utils.findRequiredViewAsType(source, R.id.bottomId, "field 'bottomId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAcivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // cleared.
    target.businss_main_tab_content = null;
    target.iv_business_home = null;
    target.tv_business_home = null;
    target.ll_business_home = null;
    target.iv_my_order = null;
    target.tv_my_order = null;
    target.ll_my_order = null;
    target.iv_shop_car = null;
    target.tv_shop_car = null;
    target.ll_shop_car = null;
    target.iv_user_center = null;
    target.tv_user_center = null;
    target.ll_user_center = null;
    target.bottomId = null;

    // Removing the listeners stops the views from holding anonymous listeners that point back at
    // the activity.
    llBusinessHomeView.setOnClickListener(null);
    llBusinessHomeView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llShopCarView.setOnClickListener(null);
    llShopCarView = null;
    llUserCenterView.setOnClickListener(null);
    llUserCenterView = null;
  }
}

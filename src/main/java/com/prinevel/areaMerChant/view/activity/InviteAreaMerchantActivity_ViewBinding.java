/*
 * Binds the activity's annotated view fields and its click handler to views under a given root.
 * The constructor looks up each required view by id and stores it in the activity; the six
 * clickable views also get a listener that forwards to onViewClicked, and are kept in fields here
 * so unbind can detach them. unbind clears the activity's view fields and those listeners, and can
 * succeed only once.
 */
package com.prinevel.areaMerChant.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class InviteAreaMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InviteAreaMerchantActivity target;

  /**
   * References to the six clickable views, kept so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131297314;

  private View view2131299593;

  private View view2131299119;

  private View view2131299192;

  private View view2131299746;

  private View view2131299616;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window content.
   */
  @UiThread
  public InviteAreaMerchantActivity_ViewBinding(InviteAreaMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws with a message naming the field when the id is absent from
   * the layout, so binding either completes or stops at the first missing view.
   */
  @UiThread
  public InviteAreaMerchantActivity_ViewBinding(final InviteAreaMerchantActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297314 = view;
    // Ignores clicks that arrive before the previous one has been fully handled on the main
    // thread, guarding against a double tap starting two pickers or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131299593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131299192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onViewClicked'");
    target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
    view2131299746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner and the layout-only views need no listener, so they are found and cast in one
    // step and are not kept here.
    target.sp_type = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'sp_type'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_regedit, "field 'tvRegedit' and method 'onViewClicked'");
    target.tvRegedit = Utils.castView(view, R.id.tv_regedit, "field 'tvRegedit'", TextView.class);
    view2131299616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_image2'", ImageView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_img3'", ImageView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.ll_area = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException if already unbound; otherwise nulls the target first, then every
   * bound field of the activity, then detaches and drops each kept listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    InviteAreaMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvProvince = null;
    target.tvArea = null;
    target.tvCity = null;
    target.tvStreet = null;
    target.sp_type = null;
    target.tvRegedit = null;
    target.iv_img1 = null;
    target.iv_image2 = null;
    target.iv_img3 = null;
    target.ll_type = null;
    target.ll_area = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null at this point.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131299593.setOnClickListener(null);
    view2131299593 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131299192.setOnClickListener(null);
    view2131299192 = null;
    view2131299746.setOnClickListener(null);
    view2131299746 = null;
    view2131299616.setOnClickListener(null);
    view2131299616 = null;
  }
}

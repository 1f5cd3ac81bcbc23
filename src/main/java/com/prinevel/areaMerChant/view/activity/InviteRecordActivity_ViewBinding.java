/*
 * Connects InviteRecordActivity's view fields and clicks to its layout. The constructor looks up
 * each view by id under a root view, casts it and stores it in the activity. For the six clickable
 * views it also installs a listener that forwards to onViewClicked and keeps the view in a field
 * of its own. unbind reverses all of this once: it nulls the activity's fields, removes those six
 * listeners and drops its own references. A second call throws.
 */
package com.prinevel.areaMerChant.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class InviteRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private InviteRecordActivity target;

  /**
   * Each view2131… field keeps one clickable view only so that unbind can remove its listener.
   */
  private View view2131297314;

  private View view2131299623;

  private View view2131299097;

  private View view2131299161;

  private View view2131297713;

  private View view2131299162;

  @UiThread
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297314 = view;
    // The debouncing listener drops a quick second click on any bound view, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no extra field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    // ll_cb is bound to onViewClicked like the buttons, which is what lets a tap on the row toggle
    // the checkbox.
    view = Utils.findRequiredView(source, R.id.ll_cb, "field 'llCb' and method 'onViewClicked'");
    target.llCb = Utils.castView(view, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_request, "field 'tvCancleRequest' and method 'onViewClicked'");
    target.tvCancleRequest = Utils.castView(view, R.id.tv_cancle_request, "field 'tvCancleRequest'", TextView.class);
    view2131299161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_request_ag, "field 'tvRequestAg' and method 'onViewClicked'");
    target.tvRequestAg = Utils.castView(view, R.id.tv_request_ag, "field 'tvRequestAg'", TextView.class);
    view2131299623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_request2, "field 'tvCancleRequest2' and method 'onViewClicked'");
    target.tvCancleRequest2 = Utils.castView(view, R.id.tv_cancle_request2, "field 'tvCancleRequest2'", TextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_request, "field 'tvAlertRequest' and method 'onViewClicked'");
    target.tvAlertRequest = Utils.castView(view, R.id.tv_alert_request, "field 'tvAlertRequest'", TextView.class);
    view2131299097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views come after the clickable ones but are still bound within this constructor,
    // so they are set before it returns.
    target.ll2Btn = Utils.findRequiredViewAsType(source, R.id.ll_2_btn, "field 'll2Btn'", LinearLayout.class);
    target.tv_xiyi = Utils.findRequiredViewAsType(source, R.id.tv_xiyi, "field 'tv_xiyi'", TextView.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind fails fast at the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.ivBack = null;
    target.tv_title = null;
    target.rlTitle = null;
    target.tvTime = null;
    target.tvArea = null;
    target.tvName = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvNotes = null;
    target.llCb = null;
    target.tvCancleRequest = null;
    target.tvRequestAg = null;
    target.tvCancleRequest2 = null;
    target.tvAlertRequest = null;
    target.ll2Btn = null;
    target.tv_xiyi = null;
    target.cb_xy = null;

    // Each listener captures target, so removing it stops the kept views from referencing the
    // activity.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    view2131299161.setOnClickListener(null);
    view2131299161 = null;
    view2131299623.setOnClickListener(null);
    view2131299623 = null;
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
  }
}

/*
 * Connects SellersRefuseActivity's view fields to views in its layout and sends taps on the return
 * and refuse views to onViewClicked. The constructor fills every field and keeps the two clickable
 * views. unbind later clears the fields and removes the listeners, and it can run only once per
 * binding.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SellersRefuseActivity_ViewBinding implements Unbinder {
  private SellersRefuseActivity target;

  private View tvReturnView;
  private View tvRefuseView;

  @UiThread
  public SellersRefuseActivity_ViewBinding(SellersRefuseActivity target) {
    // The window's decor view is the search root, so an id can sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellersRefuseActivity_ViewBinding(final SellersRefuseActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws with this description, which names the field
    // and the click method. The screen therefore fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one. This helps
    // keep a fast double tap on refuse from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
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
    SellersRefuseActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvDescription = null;
    target.tvRefuse = null;

    // The two views are kept only so their listeners can be removed here. After that, the
    // anonymous listeners no longer reference the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}

/*
 * Connects GylSpecificationPropertiesActivity's annotated fields to views in its layout by id,
 * using ButterKnife. The return, add, next-step and back views each get a debounced click listener
 * that calls the activity's onViewClicked with the clicked view. unbind reverses this, clearing
 * the fields and detaching those four listeners.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GylSpecificationPropertiesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private GylSpecificationPropertiesActivity target;

  /**
   * Only the clickable views are kept here, so unbind can remove their listeners later.
   */
  private View tvReturnView;
  private View rlAddView;
  private View tvNextStepView;
  private View tvBackView;

  @UiThread
  public GylSpecificationPropertiesActivity_ViewBinding(GylSpecificationPropertiesActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GylSpecificationPropertiesActivity_ViewBinding(final GylSpecificationPropertiesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout; castView also checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // Debouncing drops rapid repeated clicks, so one tap does not, for example, open the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GylSpecificationPropertiesActivity target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.rlTitle = null;
    target.rlList = null;
    target.rlAdd = null;
    target.tvNextStep = null;
    target.tvBack = null;
    target.llButton = null;

    // Detaching the listeners drops their references to the activity along with the fields cleared
    // above.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}

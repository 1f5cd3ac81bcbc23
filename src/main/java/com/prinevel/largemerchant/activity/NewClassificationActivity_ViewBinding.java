/*
 * Connects NewClassificationActivity's annotated fields to views found under a source view and
 * routes clicks on the return icon and the save text to onViewClicked. Clickable views are kept in
 * fields so unbind can detach their listeners after clearing every target field. A second unbind
 * throws IllegalStateException.
 */
package com.prinevel.largemerchant.activity;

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

public class NewClassificationActivity_ViewBinding implements Unbinder {
  private NewClassificationActivity target;

  private View view2131299625;

  private View view2131299573;

  @UiThread
  public NewClassificationActivity_ViewBinding(NewClassificationActivity target) {
    // Searches from the activity window's decor view, so all bound ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassificationActivity_ViewBinding(final NewClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    // Stored only so unbind can remove this view's listener.
    view2131299625 = view;
    // Debounced, so quick repeat taps on return reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Views with no click binding are only looked up and cast to the field's type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view2131299573 = view;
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
    NewClassificationActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvText = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.etName = null;
    target.tvSort = null;
    target.etSort = null;
    target.tvPreservation = null;

    // Listeners are removed from the two clickable views before their references are cleared.
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299573.setOnClickListener(null);
    view2131299573 = null;
  }
}

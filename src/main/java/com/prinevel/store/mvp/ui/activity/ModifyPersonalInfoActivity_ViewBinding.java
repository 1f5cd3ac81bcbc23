/*
 * Connects ModifyPersonalInfoActivity's view fields to views found under a root view and sends
 * clicks on the return icon and the save view to onViewClicked. The constructor assigns eight
 * fields and attaches two click listeners. unbind nulls all of them and may be called only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ModifyPersonalInfoActivity_ViewBinding implements Unbinder {
  private ModifyPersonalInfoActivity target;

  /**
   * Holds the return icon so unbind can clear its click listener.
   */
  private View view2131297267;

  /**
   * Holds the save view so unbind can clear its click listener.
   */
  private View view2131296284;

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(ModifyPersonalInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(final ModifyPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description names the bound field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // on the return icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ModifyPersonInfoEtLegalPerson = Utils.findRequiredViewAsType(source, R.id.ModifyPersonInfoEtLegalPerson, "field 'ModifyPersonInfoEtLegalPerson'", EditText.class);
    target.ModifyPersonInfoEtPhone = Utils.findRequiredViewAsType(source, R.id.ModifyPersonInfoEtPhone, "field 'ModifyPersonInfoEtPhone'", EditText.class);
    target.ModifyPersonInfoEtIdNumber = Utils.findRequiredViewAsType(source, R.id.ModifyPersonInfoEtIdNumber, "field 'ModifyPersonInfoEtIdNumber'", EditText.class);
    target.ModifyPersonInfoEtBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ModifyPersonInfoEtBusinessLicense, "field 'ModifyPersonInfoEtBusinessLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ModifyPersonInfoBtnSave, "field 'ModifyPersonInfoBtnSave' and method 'onViewClicked'");
    // The save control is cast to TextView to match the field's type, so the view with this id
    // must be a TextView or a subclass of it, or the cast fails.
    target.ModifyPersonInfoBtnSave = Utils.castView(view, R.id.ModifyPersonInfoBtnSave, "field 'ModifyPersonInfoBtnSave'", TextView.class);
    view2131296284 = view;
    // The save view gets the same debouncing listener, which keeps a fast double tap from sending
    // two updates.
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
    ModifyPersonalInfoActivity target = this.target;
    // A second call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ModifyPersonInfoEtLegalPerson = null;
    target.ModifyPersonInfoEtPhone = null;
    target.ModifyPersonInfoEtIdNumber = null;
    target.ModifyPersonInfoEtBusinessLicense = null;
    target.ModifyPersonInfoBtnSave = null;

    // Clearing the listeners stops the views from keeping references back to the activity after
    // unbinding.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
  }
}

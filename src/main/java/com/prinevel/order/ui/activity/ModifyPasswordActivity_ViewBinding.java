/*
 * Wires ModifyPasswordActivity to its layout. The constructor looks up the title and the three
 * password fields by id, stores them in the activity, and routes clicks on the back and modify
 * views to onViewClicked through debounced listeners. unbind undoes both, and can run only once
 * per binding.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View backView;
  private View modifyButtonView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, and the quoted
    // description names the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'etNew'", EditText.class);
    target.etNewRepeat = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new_repeat, "field 'etNewRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // A click that arrives right after another is dropped by the debouncing listener, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    modifyButtonView = view;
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
    ModifyPasswordActivity target = this.target;
    // Because target is cleared first, a second unbind fails fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etOld = null;
    target.etNew = null;
    target.etNewRepeat = null;

    // Removing the listeners drops the views' reference to the activity, which each anonymous
    // listener captures.
    backView.setOnClickListener(null);
    backView = null;
    modifyButtonView.setOnClickListener(null);
    modifyButtonView = null;
  }
}

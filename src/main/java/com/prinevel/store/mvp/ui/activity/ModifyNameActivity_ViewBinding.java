/*
 * Connects ModifyNameActivity's view fields to views found under a root view and sends clicks on
 * the return icon and the save button to onViewClicked. The constructor fills five fields and sets
 * two listeners. unbind clears them all and may run only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Holds the return icon so unbind can remove its click listener.
   */
  private View view2131297453;

  /**
   * Holds the save button so unbind can remove its click listener.
   */
  private View view2131297942;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    view2131297453 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession, so
    // one tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.modifyNameTvCode = Utils.findRequiredViewAsType(source, R.id.modifyNameTvCode, "field 'modifyNameTvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifyNameBtnSave, "field 'modifyNameBtnSave' and method 'onViewClicked'");
    target.modifyNameBtnSave = Utils.castView(view, R.id.modifyNameBtnSave, "field 'modifyNameBtnSave'", Button.class);
    view2131297942 = view;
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
    ModifyNameActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_return = null;
    target.tv_title = null;
    target.img_right = null;
    target.modifyNameTvCode = null;
    target.modifyNameBtnSave = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
  }
}

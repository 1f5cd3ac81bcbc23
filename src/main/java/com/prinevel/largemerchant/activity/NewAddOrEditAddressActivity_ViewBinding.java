/*
 * Connects NewAddOrEditAddressActivity's annotated fields to views found under a source view and
 * routes clicks on four of them to onViewClicked. The constructor looks up each required view by
 * id and casts it to the field's type. For clickable views it keeps a reference and attaches a
 * DebouncingOnClickListener. unbind reverses this by clearing the target's fields and detaching
 * the four listeners. It works once; a second call throws IllegalStateException because the target
 * is already null.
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

public class NewAddOrEditAddressActivity_ViewBinding implements Unbinder {
  private NewAddOrEditAddressActivity target;

  private View view2131297267;

  private View view2131298972;

  private View view2131296337;

  private View view2131296341;

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(NewAddOrEditAddressActivity target) {
    // Uses the activity window's decor view as the search root, so every bound id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(final NewAddOrEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    // Kept only so unbind can remove this view's click listener.
    view2131297267 = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // message, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131298972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addEditAddressEtName = Utils.findRequiredViewAsType(source, R.id.addEditAddressEtName, "field 'addEditAddressEtName'", EditText.class);
    target.addEditAddressEtPhone = Utils.findRequiredViewAsType(source, R.id.addEditAddressEtPhone, "field 'addEditAddressEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addEditAddressEtAddressCityArea, "field 'addEditAddressEtAddressCityArea' and method 'onViewClicked'");
    target.addEditAddressEtAddressCityArea = Utils.castView(view, R.id.addEditAddressEtAddressCityArea, "field 'addEditAddressEtAddressCityArea'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addEditAddressEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.addEditAddressEtDetailAddress, "field 'addEditAddressEtDetailAddress'", EditText.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainLayout'", LinearLayout.class);
    // The icon has a click binding but no field, so only its view reference is stored.
    view = Utils.findRequiredView(source, R.id.addEditAddressIvAddressCityArea, "method 'onViewClicked'");
    view2131296341 = view;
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
    NewAddOrEditAddressActivity target = this.target;
    // The target is cleared first, so any later call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addEditAddressEtName = null;
    target.addEditAddressEtPhone = null;
    target.addEditAddressEtAddressCityArea = null;
    target.addEditAddressEtDetailAddress = null;
    target.mBottomLine = null;
    target.mMainLayout = null;

    // Removing the listeners drops the views' references to the target's click handler before the
    // references themselves are cleared.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}

/*
 * Connects NewAddOrEditAddressActivity's annotated fields to views in its layout and routes four
 * clicks to its onViewClicked, in the pattern ButterKnife generates. The constructor looks up each
 * id under the given root view and casts it to the field's type. For each clickable id it keeps
 * the view in a field of its own so unbind can later detach the listener. unbind may run only
 * once: it clears the activity's fields and every listener, then drops the target.
 */
package com.prinevel.provincialagent.activity;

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

  private View ivReturnView;
  private View tvRightView;
  private View addEditAddressEtAddressCityArea;
  private View addEditAddressIvAddressCityArea;

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(NewAddOrEditAddressActivity target) {
    // With only an activity given, lookups start at its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(final NewAddOrEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error when the id is missing from the layout; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    addEditAddressEtAddressCityArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addEditAddressEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.addEditAddressEtDetailAddress, "field 'addEditAddressEtDetailAddress'", EditText.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainLayout'", LinearLayout.class);
    // The area icon has a click handler but no field in the activity, so only its view is kept
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.addEditAddressIvAddressCityArea, "method 'onViewClicked'");
    addEditAddressIvAddressCityArea = view;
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
    // A second call throws rather than clearing state that is already null.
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

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    addEditAddressEtAddressCityArea.setOnClickListener(null);
    addEditAddressEtAddressCityArea = null;
    addEditAddressIvAddressCityArea.setOnClickListener(null);
    addEditAddressIvAddressCityArea = null;
  }
}

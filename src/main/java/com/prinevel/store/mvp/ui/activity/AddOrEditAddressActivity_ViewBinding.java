/*
 * Connects AddOrEditAddressActivity's annotated fields to the views in its layout and sends clicks
 * on four views to onViewClicked. The constructor looks up every view by id, casts it where a
 * field needs a specific type, and keeps the clickable views so their listeners can be removed
 * later. unbind clears the activity's fields and listeners and may run only once.
 */
package com.prinevel.store.mvp.ui.activity;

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

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private AddOrEditAddressActivity target;

  /**
   * Kept only so that unbind can detach the click listener from each of these views.
   */
  private View view2131297267;

  private View view2131298972;

  private View view2131296337;

  private View view2131296341;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
    // Debouncing filters repeated clicks before they reach onViewClicked.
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
    // Bound as a plain View, so no cast is needed.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mMainLayout'", LinearLayout.class);
    // The icon has no field and is looked up only to receive clicks.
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
    AddOrEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity no longer refers to its views after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.addEditAddressEtName = null;
    target.addEditAddressEtPhone = null;
    target.addEditAddressEtAddressCityArea = null;
    target.addEditAddressEtDetailAddress = null;
    target.mBottomLine = null;
    target.mMainLayout = null;

    // Removes each listener, which holds the target, then drops the view reference.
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

/*
 * Connects the address-editing activity to its layout: each annotated field is looked up in the
 * given root view, type-checked and assigned, and four clickable views get listeners that forward
 * to onViewClicked. The clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears every field and the target reference, so a second call throws.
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

public class NewAddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings as already cleared.
   */
  private NewAddOrEditAddressActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131297267;

  private View view2131298972;

  private View view2131296337;

  private View view2131296341;

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(NewAddOrEditAddressActivity target) {
    // The window's decor view is the lookup root, so the activity's content must be in place
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddOrEditAddressActivity_ViewBinding(final NewAddOrEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
    // A debouncing listener drops a second click that arrives in quick succession, so a double tap
    // on a button triggers onViewClicked once.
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
    // The icon has no field in the activity; it is looked up only to attach its click.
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
    // A second unbind fails fast instead of clearing already-null fields.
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

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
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

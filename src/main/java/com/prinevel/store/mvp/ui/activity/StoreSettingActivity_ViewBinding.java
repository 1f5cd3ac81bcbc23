/*
 * Links StoreSettingActivity's annotated fields and its onViewClicked handler to views in the
 * layout, and removes those links in unbind. The constructor looks up each id under the source
 * view, fails when a required view is missing, stores the found views in the target's fields, and
 * routes four ids to onViewClicked through debouncing listeners. The clickable views are kept in
 * their own fields so unbind can remove their listeners. unbind can succeed only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class StoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks these bindings as cleared.
   */
  private StoreSettingActivity target;

  /**
   * Kept only so unbind can detach the listeners; the avatar and background rows have no field on
   * the target.
   */
  private View ivReturnClick;
  private View rlStoreSettingModifyPswTipClick;
  private View rlStoreSettingMyAvatarClick;
  private View rlStoreSettingModifyBgClick;

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSettingActivity_ViewBinding(final StoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent; the description string names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnClick = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.storeSettingTvBindPhone = Utils.findRequiredViewAsType(source, R.id.storeSettingTvBindPhone, "field 'storeSettingTvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlStoreSettingModifyPswTip, "field 'rlStoreSettingModifyPswTip' and method 'onViewClicked'");
    target.rlStoreSettingModifyPswTip = Utils.castView(view, R.id.rlStoreSettingModifyPswTip, "field 'rlStoreSettingModifyPswTip'", RelativeLayout.class);
    rlStoreSettingModifyPswTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeSettingIvAvatar = Utils.findRequiredViewAsType(source, R.id.storeSettingIvAvatar, "field 'storeSettingIvAvatar'", ImageView.class);
    target.storeSettingIvModifyBg = Utils.findRequiredViewAsType(source, R.id.storeSettingIvModifyBg, "field 'storeSettingIvModifyBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlStoreSettingMyAvatar, "method 'onViewClicked'");
    rlStoreSettingMyAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStoreSettingModifyBg, "method 'onViewClicked'");
    rlStoreSettingModifyBgClick = view;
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
    StoreSettingActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.storeSettingTvBindPhone = null;
    target.rlStoreSettingModifyPswTip = null;
    target.storeSettingIvAvatar = null;
    target.storeSettingIvModifyBg = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which reference
    // the target activity.
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    rlStoreSettingModifyPswTipClick.setOnClickListener(null);
    rlStoreSettingModifyPswTipClick = null;
    rlStoreSettingMyAvatarClick.setOnClickListener(null);
    rlStoreSettingMyAvatarClick = null;
    rlStoreSettingModifyBgClick.setOnClickListener(null);
    rlStoreSettingModifyBgClick = null;
  }
}

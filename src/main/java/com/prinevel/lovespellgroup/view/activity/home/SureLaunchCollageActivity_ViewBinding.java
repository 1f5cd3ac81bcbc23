/*
 * Binds SureLaunchCollageActivity's annotated fields to views found by ID, routes clicks on three
 * of them to its OnClick method, and undoes all of this in unbind. The constructors look up each
 * ID under a source view, cast it to the field's type and assign it to the target. The three
 * clickable views are also kept in their own fields so that unbind can remove their listeners.
 * unbind can run once: it clears the target reference first, so a second call throws.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SureLaunchCollageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and checked there to detect a second call.
   */
  private SureLaunchCollageActivity target;

  /**
   * Kept only so unbind can remove the listeners after the activity's fields have been nulled.
   */
  private View ivReturnView;
  private View rlSelectAddressView;
  private View tvGoSpellGroupView;

  @UiThread
  public SureLaunchCollageActivity_ViewBinding(SureLaunchCollageActivity target) {
    // Uses the window's decor view as the lookup root, so every ID must exist somewhere in the
    // activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureLaunchCollageActivity_ViewBinding(final SureLaunchCollageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the ID is not found under the source
    // view.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    // Throws if the found view is not an ImageView.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // posts its re-enable step, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call, and no listener is kept
    // for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.ivGoSetAddress = Utils.findRequiredViewAsType(source, R.id.iv_go_set_address, "field 'ivGoSetAddress'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.tvSelectBond = Utils.findRequiredViewAsType(source, R.id.tv_select_bond, "field 'tvSelectBond'", TextView.class);
    target.tvBond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tvBond'", TextView.class);
    target.tvBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_brokerage, "field 'tvBrokerage'", TextView.class);
    target.ivGoodsImgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'ivGoodsImgUrl'", ImageView.class);
    target.tvUserNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_user_name_phone, "field 'tvUserNamePhone'", TextView.class);
    // Same pattern as the return button: a required lookup, a cast, a kept reference and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'OnClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    rlSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlNoSetAddress = Utils.findRequiredViewAsType(source, R.id.rl_no_set_address, "field 'rlNoSetAddress'", RelativeLayout.class);
    target.llUserNamePhone = Utils.findRequiredViewAsType(source, R.id.ll_user_name_phone, "field 'llUserNamePhone'", LinearLayout.class);
    target.rlShowDefaultAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_default_address, "field 'rlShowDefaultAddress'", RelativeLayout.class);
    target.tvSpellTiemSlot = Utils.findRequiredViewAsType(source, R.id.tv_spell_tiem_slot, "field 'tvSpellTiemSlot'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvSpellNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tvSpellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSelectSpelltype = Utils.findRequiredViewAsType(source, R.id.tv_select_spelltype, "field 'tvSelectSpelltype'", TextView.class);
    // The launch button; the debounce here works together with the isLaunch flag in the activity.
    view = Utils.findRequiredView(source, R.id.tv_go_spell_group, "field 'tvGoSpellGroup' and method 'OnClick'");
    target.tvGoSpellGroup = Utils.castView(view, R.id.tv_go_spell_group, "field 'tvGoSpellGroup'", TextView.class);
    tvGoSpellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared before the activity's fields are nulled.
    SureLaunchCollageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null.
    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.tvUserAddress = null;
    target.ivGoSetAddress = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.rlGoodsPrice = null;
    target.tvSelectBond = null;
    target.tvBond = null;
    target.tvBrokerage = null;
    target.ivGoodsImgUrl = null;
    target.tvUserNamePhone = null;
    target.rlSelectAddress = null;
    target.rlNoSetAddress = null;
    target.llUserNamePhone = null;
    target.rlShowDefaultAddress = null;
    target.tvSpellTiemSlot = null;
    target.tvGoodsSpec = null;
    target.tvSpellNumber = null;
    target.tvPrice = null;
    target.tvSelectSpelltype = null;
    target.tvGoSpellGroup = null;
    target.tvServiceCenter = null;

    // The anonymous listeners capture the final target, so clearing them drops the views'
    // references to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    tvGoSpellGroupView.setOnClickListener(null);
    tvGoSpellGroupView = null;
  }
}

/*
 * Binds the views of ConfirmJoinSpellGroupActivity into its fields and routes clicks on four views
 * to onViewClicked. The constructor looks up each view by ID under a root view, by default the
 * window's decor view, and casts it into the matching field. Four of the views also get a click
 * listener that forwards the clicked view to the activity. unbind reverses all of this and may run
 * only once.
 */
package com.prinevel.lovespellgroup.view.activity.home;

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
import com.lid.lib.LabelImageView;

public class ConfirmJoinSpellGroupActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; listeners reach the activity through the final constructor parameter, not
   * this field.
   */
  private ConfirmJoinSpellGroupActivity target;

  /**
   * Views with click listeners are kept so that unbind can detach them even after the activity
   * fields are cleared.
   */
  private View ivReturnView;
  private View rlSelectAddressView;
  private View tvConfirmSpellGroupView;
  private View ivMessageView;

  @UiThread
  public ConfirmJoinSpellGroupActivity_ViewBinding(ConfirmJoinSpellGroupActivity target) {
    // Uses the decor view as the lookup root, so every ID below must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmJoinSpellGroupActivity_ViewBinding(final ConfirmJoinSpellGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing. The text names the field and method that need
    // it and is used only in that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step; a missing view or a wrong type
    // fails here rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rl_select_address' and method 'onViewClicked'");
    target.rl_select_address = Utils.castView(view, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);
    rlSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_no_set_address = Utils.findRequiredViewAsType(source, R.id.rl_no_set_address, "field 'rl_no_set_address'", RelativeLayout.class);
    target.rl_show_default_address = Utils.findRequiredViewAsType(source, R.id.rl_show_default_address, "field 'rl_show_default_address'", RelativeLayout.class);
    target.tv_user_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_name_phone, "field 'tv_user_name_phone'", TextView.class);
    target.tv_user_address = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
    target.iv_goods_imgUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_imgUrl, "field 'iv_goods_imgUrl'", LabelImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tv_goods_name'", TextView.class);
    target.tv_spell_number = Utils.findRequiredViewAsType(source, R.id.tv_spell_number, "field 'tv_spell_number'", TextView.class);
    target.tv_goods_spec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_select_bond = Utils.findRequiredViewAsType(source, R.id.tv_select_bond, "field 'tv_select_bond'", TextView.class);
    target.tv_select_bond1 = Utils.findRequiredViewAsType(source, R.id.tv_select_bond1, "field 'tv_select_bond1'", TextView.class);
    target.tv_sumprice1 = Utils.findRequiredViewAsType(source, R.id.tv_sumprice1, "field 'tv_sumprice1'", TextView.class);
    target.tv_sumprice = Utils.findRequiredViewAsType(source, R.id.tv_sumprice, "field 'tv_sumprice'", TextView.class);
    // The confirm button has no field in the activity; it is looked up only so its clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm_spell_group, "method 'onViewClicked'");
    tvConfirmSpellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message icon is likewise wired only for clicks and opens the message web screen through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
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
    ConfirmJoinSpellGroupActivity target = this.target;
    // Calling unbind a second time fails fast instead of clearing fields that may belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the check above even if
    // clearing fails partway.
    this.target = null;

    // Each bound field is nulled so the activity no longer refers to views of a window that is
    // going away.
    target.iv_return = null;
    target.tv_title = null;
    target.rl_select_address = null;
    target.rl_no_set_address = null;
    target.rl_show_default_address = null;
    target.tv_user_name_phone = null;
    target.tv_user_address = null;
    target.iv_goods_imgUrl = null;
    target.tv_goods_name = null;
    target.tv_spell_number = null;
    target.tv_goods_spec = null;
    target.tv_price = null;
    target.tv_goods_price = null;
    target.tv_select_bond = null;
    target.tv_select_bond1 = null;
    target.tv_sumprice1 = null;
    target.tv_sumprice = null;

    // Removing the listeners releases the anonymous classes that refer to the activity, after
    // which the stored views are dropped too.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlSelectAddressView.setOnClickListener(null);
    rlSelectAddressView = null;
    tvConfirmSpellGroupView.setOnClickListener(null);
    tvConfirmSpellGroupView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}

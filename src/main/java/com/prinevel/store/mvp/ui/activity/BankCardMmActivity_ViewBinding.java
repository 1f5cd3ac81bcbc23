/*
 * Connects BankCardMmActivity's annotated fields and click method to views in the activity's
 * layout and disconnects them again. The constructor looks up each required view, assigns it to
 * the target's field, and wires ivReturn, tvRight and bankCardMmBtnSubmit to onViewClicked through
 * a DebouncingOnClickListener. It keeps those three clickable views in fields so that unbind() can
 * remove their listeners later.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class BankCardMmActivity_ViewBinding implements Unbinder {
  private BankCardMmActivity target;

  private View view2131297267;

  private View view2131298972;

  private View view2131296403;

  @UiThread
  public BankCardMmActivity_ViewBinding(BankCardMmActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardMmActivity_ViewBinding(final BankCardMmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so each layout
    // change must keep these ids.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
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
    target.itemMyBankCardIvBg = Utils.findRequiredViewAsType(source, R.id.itemMyBankCardIvBg, "field 'itemMyBankCardIvBg'", ImageView.class);
    target.itemMyBankCardIvIcon = Utils.findRequiredViewAsType(source, R.id.itemMyBankCardIvIcon, "field 'itemMyBankCardIvIcon'", ImageView.class);
    target.itemMyBankCardTvCategory = Utils.findRequiredViewAsType(source, R.id.itemMyBankCardTvCategory, "field 'itemMyBankCardTvCategory'", TextView.class);
    target.itemMyBankCardTvType = Utils.findRequiredViewAsType(source, R.id.itemMyBankCardTvType, "field 'itemMyBankCardTvType'", TextView.class);
    target.itemMyBankCardTvCardNumber = Utils.findRequiredViewAsType(source, R.id.itemMyBankCardTvCardNumber, "field 'itemMyBankCardTvCardNumber'", TextView.class);
    // bankCardMmBtnSubmit has no field in the activity, so only its view is kept here for later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.bankCardMmBtnSubmit, "method 'onViewClicked'");
    view2131296403 = view;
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
    BankCardMmActivity target = this.target;
    // The target is cleared on the first call, so a second unbind() call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.itemMyBankCardIvBg = null;
    target.itemMyBankCardIvIcon = null;
    target.itemMyBankCardTvCategory = null;
    target.itemMyBankCardTvType = null;
    target.itemMyBankCardTvCardNumber = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}

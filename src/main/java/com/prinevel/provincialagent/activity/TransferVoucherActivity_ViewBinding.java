/*
 * Connects TransferVoucherActivity's annotated fields and click handler to the views of a layout.
 * The constructor looks up each id in the source view, casts it and stores it on the target. For
 * the four clickable views it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses all of this, nulling every field and detaching the
 * four listeners.
 */
package com.prinevel.provincialagent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class TransferVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private TransferVoucherActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View ivReturnView;

  private View rlPaiZaoView;

  private View rlXianCeView;

  private View tvImmediatePaymentView;

  @UiThread
  public TransferVoucherActivity_ViewBinding(TransferVoucherActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferVoucherActivity_ViewBinding(final TransferVoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // All four clickable views share this debounced forwarding, so a rapid second tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_paiZao, "field 'rlPaiZao' and method 'onViewClicked'");
    target.rlPaiZao = Utils.castView(view, R.id.rl_paiZao, "field 'rlPaiZao'", RelativeLayout.class);
    rlPaiZaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xianCe, "field 'rlXianCe' and method 'onViewClicked'");
    target.rlXianCe = Utils.castView(view, R.id.rl_xianCe, "field 'rlXianCe'", RelativeLayout.class);
    rlXianCeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = Utils.castView(view, R.id.tv_ImmediatePayment, "field 'tvImmediatePayment'", TextView.class);
    tvImmediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReasonsRejection = Utils.findRequiredViewAsType(source, R.id.tv_ReasonsRejection, "field 'tvReasonsRejection'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_DiscountPrice, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferVoucherActivity target = this.target;
    // Clearing target first means any later unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvAmount = null;
    target.rl = null;
    target.rlPaiZao = null;
    target.rlXianCe = null;
    target.tvImmediatePayment = null;
    target.tvReasonsRejection = null;
    target.tvPrice = null;
    target.tvDiscountPrice = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlPaiZaoView.setOnClickListener(null);
    rlPaiZaoView = null;
    rlXianCeView.setOnClickListener(null);
    rlXianCeView = null;
    tvImmediatePaymentView.setOnClickListener(null);
    tvImmediatePaymentView = null;
  }
}

/*
 * Connects the return-quantity dialog to its text field and its two buttons. The views are stored
 * on the dialog, and both buttons send their clicks to the single onViewClicked, which tells them
 * apart by id. The dialog creates this binding in onCreate after setContentView, so every id
 * looked up here must exist in that layout.
 */
package com.prinevel.provincialagent.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.provincialagent.adapter.SpinnerApplyAdapter;
import com.prinevel.provincialagent.model.OrderDetailDataBean;
import com.prinevel.provincialagent.model.SpinnerApplyBean;
import com.prinevel.store.app.util.toast.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of ApplyAfterSalesProductViewHolder.InputDialog and routes its clicks (the form of the other bindings).
 */
public class ApplyAfterSalesProductViewHolder$InputDialog_ViewBinding implements Unbinder {
  /**
   * Set until unbind; nulling it marks the binding as used up.
   */
  private ApplyAfterSalesProductViewHolder.InputDialog target;

  @UiThread
  public ApplyAfterSalesProductViewHolder$InputDialog_ViewBinding(final ApplyAfterSalesProductViewHolder.InputDialog target, View source) {
    this.target = target;

    // Reused for both button lookups, since it is needed only to attach each listener.
    View view;
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvDetermine = Utils.findRequiredViewAsType(source, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    // The close view is looked up again as a plain View so the click can be attached; it is the
    // same view as the field stored above.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that come before the first one has finished
    // being handled, so a quick double tap on confirm reports the quantity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm goes to the same method, where the switch on view id chooses between dismissing and
    // checking the typed quantity.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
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
    ApplyAfterSalesProductViewHolder.InputDialog target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the click listeners set above keep their reference to
    // the dialog.
    target.etText = null;
    target.tvClose = null;
    target.tvDetermine = null;
  }
}

/*
 * Attaches the price-change dialog's views to its fields and sends clicks on both the confirm text
 * and the close icon to the dialog's OnClick(View). The constructor that takes only the dialog
 * searches its window's decor view. unbind() nulls the dialog's fields, removes the two listeners,
 * and throws on a second call.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class OrderChangePriceDialog_ViewBinding implements Unbinder {
  private OrderChangePriceDialog target;

  private View tvSurePriceView;

  private View ivCloseView;

  @UiThread
  public OrderChangePriceDialog_ViewBinding(OrderChangePriceDialog target) {
    // The decor view contains the content view only after setContentView, which is why the dialog
    // binds in onCreate after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderChangePriceDialog_ViewBinding(final OrderChangePriceDialog target, View source) {
    this.target = target;

    View view;
    // These three views only display or accept text, so each is looked up and cast in one step
    // with no listener.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.etPutinPrice = Utils.findRequiredViewAsType(source, R.id.et_putin_price, "field 'etPutinPrice'", EditText.class);
    // The confirm view is both stored in tvSurePrice and saved separately, so its listener can be
    // removed even after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_sure_price, "field 'tvSurePrice' and method 'OnClick'");
    target.tvSurePrice = Utils.castView(view, R.id.tv_sure_price, "field 'tvSurePrice'", TextView.class);
    tvSurePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same OnClick, which switches on the view id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'OnClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChangePriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call hit the exception above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.etPutinPrice = null;
    target.tvSurePrice = null;
    target.ivClose = null;

    // Removing the listeners drops the views' references to the dialog, which the anonymous
    // listeners hold through the captured target.
    tvSurePriceView.setOnClickListener(null);
    tvSurePriceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

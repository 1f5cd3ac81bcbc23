/*
 * Connects MakeViewAllDialog's annotated fields and close handler to the views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the activity window's decor view.
 * Each lookup is required and typed, so a missing id or wrong view class fails at bind time. The
 * close icon gets a debouncing click listener that calls onViewClicked, and that view is kept so
 * unbind can detach the listener.
 */
package com.prinevel.largemerchant.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MakeViewAllDialog_ViewBinding implements Unbinder {
  private MakeViewAllDialog target;

  private View view2131297335;

  @UiThread
  public MakeViewAllDialog_ViewBinding(MakeViewAllDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeViewAllDialog_ViewBinding(final MakeViewAllDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeViewAllDialog target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.SmartRefreshLayout = null;

    // Detaching the listener stops further clicks from reaching the activity after unbind.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
  }
}

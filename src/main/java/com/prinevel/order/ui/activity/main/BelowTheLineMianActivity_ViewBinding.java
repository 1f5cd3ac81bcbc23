/*
 * Connects BelowTheLineMianActivity to its layout through ButterKnife helpers. The constructor
 * fills the activity's view fields and sends clicks on the back and class buttons to onViewClick.
 * unbind clears every field and listener it set and can run only once.
 */
package com.prinevel.order.ui.activity.main;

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
import com.prinevel.order.widget.RecyclerRefreshLayout;

public class BelowTheLineMianActivity_ViewBinding implements Unbinder {
  private BelowTheLineMianActivity target;

  private View backView;
  private View btnClassView;

  @UiThread
  public BelowTheLineMianActivity_ViewBinding(BelowTheLineMianActivity target) {
    // Looks views up in the window's decor view, so the layout has to be set first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelowTheLineMianActivity_ViewBinding(final BelowTheLineMianActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or has
    // another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerrefreshlayout = Utils.findRequiredViewAsType(source, R.id.recyclerrefreshlayout, "field 'recyclerrefreshlayout'", RecyclerRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat taps that come before the next frame, so a double tap
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rllTitle = Utils.findRequiredViewAsType(source, R.id.rll_title, "field 'rllTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btn_class' and method 'onViewClick'");
    target.btn_class = Utils.castView(view, R.id.btn_class, "field 'btn_class'", TextView.class);
    btnClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BelowTheLineMianActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerrefreshlayout = null;
    target.back = null;
    target.titleName = null;
    target.rllTitle = null;
    target.btn_class = null;

    // Removing the listeners keeps the buttons from holding on to the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    btnClassView.setOnClickListener(null);
    btnClassView = null;
  }
}

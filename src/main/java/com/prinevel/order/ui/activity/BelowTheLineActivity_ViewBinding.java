/*
 * Connects BelowTheLineActivity's annotated fields to the views in its layout and routes taps on
 * back and btn_class to onViewClick. Each lookup requires the view to exist with the expected
 * type, so the layout must already be set when the constructor runs. unbind then nulls the fields
 * and detaches both listeners, and it can succeed only once per instance.
 */
package com.prinevel.order.ui.activity;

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

public class BelowTheLineActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private BelowTheLineActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View backView;
  private View btnClassView;

  @UiThread
  public BelowTheLineActivity_ViewBinding(BelowTheLineActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, which contains
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelowTheLineActivity_ViewBinding(final BelowTheLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerrefreshlayout = Utils.findRequiredViewAsType(source, R.id.recyclerrefreshlayout, "field 'recyclerrefreshlayout'", RecyclerRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a rapid double tap reaches onViewClick once.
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
    BelowTheLineActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerrefreshlayout = null;
    target.back = null;
    target.titleName = null;
    target.rllTitle = null;
    target.btn_class = null;

    // Detaching the listeners stops the views from keeping references back to target.
    backView.setOnClickListener(null);
    backView = null;
    btnClassView.setOnClickListener(null);
    btnClassView = null;
  }
}

/*
 * Binds the activity's views and click handlers by resource id and undoes both in unbind. The
 * constructor assigns the activity's fields and keeps each clickable view, so unbind can detach
 * its listener and drop the references. Every click is routed to the activity's single onClick
 * switch.
 */
package com.prinevel.order.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GoodsSelectImageActivity_ViewBinding implements Unbinder {
  private GoodsSelectImageActivity target;

  private View previewView;
  private View doneView;
  private View backView;
  private View otherView;

  @UiThread
  public GoodsSelectImageActivity_ViewBinding(GoodsSelectImageActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelectImageActivity_ViewBinding(final GoodsSelectImageActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or has the wrong type, so the layout must
    // contain every id bound here.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mContentView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'onClick'");
    target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", Button.class);
    previewView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's debounce
    // resets, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include_title = Utils.findRequiredView(source, R.id.include_select_image, "field 'include_title'");
    // bt_back and bt_other get listeners but no field; initView looks up bt_other on its own.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_other, "method 'onClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectImageActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.mContentView = null;
    target.btnPreview = null;
    target.btnDone = null;
    target.include_title = null;

    // Clearing the listeners stops these views from keeping the activity reachable.
    previewView.setOnClickListener(null);
    previewView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}

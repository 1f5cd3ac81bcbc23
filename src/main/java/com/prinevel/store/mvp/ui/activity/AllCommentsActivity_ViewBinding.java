/*
 * Connects AllCommentsActivity's seven fields to its layout's views by id and sends taps on the
 * return icon to onViewClicked through a debouncing listener. unbind clears those fields, removes
 * the listener, and throws if it is called again.
 */
package com.prinevel.store.mvp.ui.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AllCommentsActivity target;

  /**
   * Only the return icon gets a click listener, so it is the only view kept for unbind.
   */
  private View view2131297453;

  @UiThread
  public AllCommentsActivity_ViewBinding(AllCommentsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentsActivity_ViewBinding(final AllCommentsActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_return view fails at once with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131297453 = view;
    // Repeat taps within the debounce window are dropped, so finish is requested once per gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allCommentsSrl = Utils.findRequiredViewAsType(source, R.id.allCommentsSrl, "field 'allCommentsSrl'", SmartRefreshLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Each remaining field is looked up and cast in one step, and binding fails if any id is
    // missing or has the wrong type.
    target.rlNodate = Utils.findRequiredViewAsType(source, R.id.rl_nodate, "field 'rlNodate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.recyclerView = null;
    target.allCommentsSrl = null;
    target.tvLeft = null;
    target.rlNodate = null;

    // The listener is removed so the icon no longer holds a reference back to the activity.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
  }
}

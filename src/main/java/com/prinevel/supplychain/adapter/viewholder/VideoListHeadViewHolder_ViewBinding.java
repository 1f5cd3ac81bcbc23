/*
 * Fills linGoToCamare on a VideoListHeadViewHolder from the item view and routes its clicks to
 * onViewClicked, which takes no arguments, so the clicked view is dropped. unbind clears the field
 * and the listener once; a second call throws.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class VideoListHeadViewHolder_ViewBinding implements Unbinder {
  private VideoListHeadViewHolder target;

  private View view2131297592;

  @UiThread
  public VideoListHeadViewHolder_ViewBinding(final VideoListHeadViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source lacks this id, so the header layout must contain it.
    view = Utils.findRequiredView(source, R.id.lin_go_to_camare, "field 'linGoToCamare' and method 'onViewClicked'");
    target.linGoToCamare = Utils.castView(view, R.id.lin_go_to_camare, "field 'linGoToCamare'", LinearLayout.class);
    // Kept only so unbind can remove the listener set below.
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linGoToCamare = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the target.
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
  }
}

/*
 * Connects the header's camera-entry layout to its field and to onViewClicked, and removes both in
 * unbind. The view is also kept here, so its listener can still be detached after the holder's
 * field is cleared.
 */
package com.prinevel.largemerchant.adapter.viewholder;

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

  /**
   * The camera-entry view, held only so unbind can remove its listener.
   */
  private View view2131297592;

  @UiThread
  public VideoListHeadViewHolder_ViewBinding(final VideoListHeadViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_go_to_camare, "field 'linGoToCamare' and method 'onViewClicked'");
    target.linGoToCamare = Utils.castView(view, R.id.lin_go_to_camare, "field 'linGoToCamare'", LinearLayout.class);
    view2131297592 = view;
    // Debounced, so a rapid repeated tap reaches onViewClicked once.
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
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linGoToCamare = null;

    // The listener captures target, so it is removed before the reference is dropped.
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
  }
}

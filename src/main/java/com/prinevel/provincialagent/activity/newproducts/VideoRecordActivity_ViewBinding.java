/*
 * Binds VideoRecordActivity's views by id and routes clicks on the camera-switch and back views to
 * its onViewClicked. unbind later clears those references and listeners. Each lookup is required,
 * so a missing view or a wrong type fails at bind time rather than later.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.FocusIndicator;
import com.prinevel.order.widget.RecordButtonView;
import com.prinevel.order.widget.SquareGLSurfaceView;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296563;

  private View view2131297524;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", SquareGLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.chanageCamera, "field 'chanageCamera' and method 'onViewClicked'");
    target.chanageCamera = Utils.castView(view, R.id.chanageCamera, "field 'chanageCamera'", ImageView.class);
    view2131296563 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, then forwards to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBack, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layoutBack, "field 'layoutBack'", LinearLayout.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordVideo = Utils.findRequiredViewAsType(source, R.id.recordVideo, "field 'recordVideo'", RecordButtonView.class);
    target.focusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'focusIndicator'", FocusIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second unbind throws, because the first call clears target. Field references are nulled
    // before the click listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.chanageCamera = null;
    target.layoutBack = null;
    target.recordVideo = null;
    target.focusIndicator = null;

    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
  }
}

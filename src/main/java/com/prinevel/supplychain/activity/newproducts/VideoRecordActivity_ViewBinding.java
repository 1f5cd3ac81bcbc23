/*
 * Butter Knife view binding for VideoRecordActivity. The constructor finds each bound field in the
 * given root and wires the camera-switch and back views to onViewClicked through debouncing click
 * listeners. It keeps those two views so that unbind can detach their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.prinevel.supplychain.activity.newproducts;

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
     * Camera-switch view, kept so that unbind can remove its click listener.
     */
    private View view2131296563;
    /**
     * Back view, kept for the same reason.
     */
    private View view2131297524;

    @UiThread
    public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type, throws an exception whose message names the
        // field.
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", SquareGLSurfaceView.class);
        view = Utils.findRequiredView(source, R.id.chanageCamera, "field 'chanageCamera' and method 'onViewClicked'");
        target.chanageCamera = Utils.castView(view, R.id.chanageCamera, "field 'chanageCamera'", ImageView.class);
        view2131296563 = view;
        // The debouncing listener suppresses clicks that come in quick succession before
        // forwarding the click to onViewClicked.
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
        // A second call throws because target was set to null by the first.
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

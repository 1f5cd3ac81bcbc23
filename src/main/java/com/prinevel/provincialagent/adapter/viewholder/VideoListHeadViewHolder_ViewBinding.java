/*
 * Wires the header holder to its layout. The constructor finds the required view, stores it in the
 * holder's linGoToCamare field and routes its taps to onViewClicked, and unbind reverses this. The
 * binding can be undone only once; a second unbind throws.
 */
package com.prinevel.provincialagent.adapter.viewholder;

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
     * Kept separately so unbind can still detach the click listener after the holder's field has
     * been cleared.
     */
    private View linGoToCamareView;

    @UiThread
    public VideoListHeadViewHolder_ViewBinding(final VideoListHeadViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the description string names the field and the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.lin_go_to_camare, "field 'linGoToCamare' and method 'onViewClicked'");
        target.linGoToCamare = Utils.castView(view, R.id.lin_go_to_camare, "field 'linGoToCamare'", LinearLayout.class);
        linGoToCamareView = view;
        // The debouncing listener drops taps that arrive before the main thread runs its posted
        // re-enable, so a fast double tap calls onViewClicked once.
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
        // Target is cleared just below, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linGoToCamare = null;

        linGoToCamareView.setOnClickListener(null);
        linGoToCamareView = null;
    }
}

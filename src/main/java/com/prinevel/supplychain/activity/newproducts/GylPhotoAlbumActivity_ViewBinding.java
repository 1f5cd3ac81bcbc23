/*
 * Finds the photo-album step's title bar, four picture lists, video thumbnail and delete icon by
 * id, and writes them into the activity's fields. Clicks on the video, delete, return, back and
 * next-step views all go to one onViewClicked(View) handler. The one-argument constructor searches
 * the activity's decor view, while the two-argument one searches any given root. unbind may run
 * only once; it nulls every field and detaches the five listeners.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into GylPhotoAlbumActivity fields and routes its clicks.
 */
public class GylPhotoAlbumActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the binding was released.
     */
    private GylPhotoAlbumActivity target;
    /**
     * Kept only so unbind can remove their click listeners; ivVideo, ivDelete and tvBack are
     * fetched again here even though they are also bound as fields.
     */
    private View viewIvVideo;
    private View viewTvReturn;
    private View viewTvNextStep;
    private View viewIvDelete;
    private View viewTvBack;

    @UiThread
    public GylPhotoAlbumActivity_ViewBinding(GylPhotoAlbumActivity target) {
        // The decor view covers the whole window, so setContentView must have run before this
        // constructor or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylPhotoAlbumActivity_ViewBinding(final GylPhotoAlbumActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view whose class does not match the one given, makes the lookup throw
        // an IllegalStateException that quotes the field name.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        // rlTitle is bound as a LinearLayout and tvReturn as an ImageView, whatever their prefixes
        // suggest.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
        target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
        target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
        target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
        viewIvVideo = view;
        // The clicked view is passed through unchanged, so onViewClicked must tell the five
        // sources apart by that view. Debouncing drops further taps, on any debounced view, until
        // the main thread has processed the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onViewClicked'");
        viewTvNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        viewIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GylPhotoAlbumActivity target = this.target;
        // This guards against a second unbind, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvText = null;
        target.tvNextStep = null;
        target.tvReturn = null;
        target.rlTitle = null;
        target.rvProductPicture = null;
        target.rvTestReportChart = null;
        target.rvPictureOfProductAuthorization = null;
        target.rvProductDetailsPicture = null;
        target.ivVideo = null;
        target.ivDelete = null;
        // Removing the listeners drops the activity reference that each anonymous listener
        // captured, so later taps cannot reach a torn-down activity.
        viewIvVideo.setOnClickListener(null);
        viewIvVideo = null;
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvNextStep.setOnClickListener(null);
        viewTvNextStep = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}

/*
 * Connects the layout's views to eleven fields of GylSpecificationSettingActivity and sends clicks
 * on five of them to its onViewClicked. The constructor resolves each view from a root view, which
 * is the decor view unless another is given. Lookups happen in the order written, and the first
 * missing or wrongly typed view stops construction with an error naming the field. The picture
 * lists are bound without click handlers. unbind clears every bound field and click listener, and
 * may be called only once.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class GylSpecificationSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled in unbind; a null value means unbind has already run.
     */
    private GylSpecificationSettingActivity target;

    /**
     * The five views that got click listeners are kept here only so unbind can remove those
     * listeners.
     */
    private View view2131299625;
    private View view2131299128;
    private View view2131299450;
    private View view2131297491;
    private View view2131297349;

    @UiThread
    public GylSpecificationSettingActivity_ViewBinding(final GylSpecificationSettingActivity target) {
        // Resolves views from the activity's decor view, so the activity must have set its layout
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylSpecificationSettingActivity_ViewBinding(final GylSpecificationSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description passed in is what appears in the failure message if tv_return is absent
        // from the layout or is not an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        view2131299625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_text is bound for display only and gets no click handler.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
        view2131299128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        view2131299450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The main list and the four picture RecyclerViews are bound as plain fields with no click
        // handling, each checked to be a RecyclerView.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
        target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
        target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
        target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
        // Video and delete image clicks go through the same onViewClicked as the navigation
        // buttons, so that method has to switch on the view id to tell all five apart.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view2131297491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the others, this debouncing listener ignores a click that follows another too
        // closely before passing it to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131297349 = view;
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
        GylSpecificationSettingActivity target = this.target;
        // Guards against double unbinding, which would otherwise fail on the already-nulled
        // listener views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled, so the activity keeps no reference to the
        // old views.
        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.tvNextStep = null;
        target.rlList = null;
        target.rvProductPicture = null;
        target.rvTestReportChart = null;
        target.rvPictureOfProductAuthorization = null;
        target.rvProductDetailsPicture = null;
        target.ivVideo = null;
        target.ivDelete = null;

        // Each click listener captures the target, so detaching them releases the activity from
        // these views.
        view2131299625.setOnClickListener(null);
        view2131299625 = null;
        view2131299128.setOnClickListener(null);
        view2131299128 = null;
        view2131299450.setOnClickListener(null);
        view2131299450 = null;
        view2131297491.setOnClickListener(null);
        view2131297491 = null;
        view2131297349.setOnClickListener(null);
        view2131297349 = null;
    }
}

/*
 * Connects GylSpecificationSettingActivity's fields to views found by id and routes five clickable
 * views (return, back, next step, video and delete) to its single onViewClicked, which must tell
 * them apart by view id. The four picture RecyclerViews and the main list are only looked up, with
 * no listener. Views are resolved from the activity's decor view unless another root is given.
 * unbind nulls every bound field and detaches each click listener, and a second call throws.
 */
package com.prinevel.supplychain.activity.newproducts;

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
    private GylSpecificationSettingActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove its listener.
     */
    private View tvReturnView;
    private View tvBack2View;
    private View tvNextStepView;
    private View ivVideoView;
    private View ivDeleteView;

    @UiThread
    public GylSpecificationSettingActivity_ViewBinding(GylSpecificationSettingActivity target) {
        // Delegates with the decor view as root, so all ids must be in the activity's window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GylSpecificationSettingActivity_ViewBinding(final GylSpecificationSettingActivity target, View source) {
        // target is stored so that unbind can clear its fields later and detect a repeated unbind.
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout without this view fails at
        // bind time.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
        tvReturnView = view;
        // The debouncing listener drops clicks until the main thread has run again, guarding
        // against double taps on navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
        tvBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
        tvNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These lists have no click handler here, so a typed lookup is enough, and a wrong view
        // type throws at bind time.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
        target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
        target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
        target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
        // The video and delete images share the same handler as navigation, so onViewClicked has
        // to switch on the view id to tell them apart.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        ivVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * May run only once; the null check on target turns a second call into an
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        GylSpecificationSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call is detected even if a later step throws.
        this.target = null;

        // Nulling every bound field keeps the activity from holding views after unbinding.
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

        // Each listener is detached before its reference is dropped, so a view outliving the
        // activity no longer calls back into it.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvBack2View.setOnClickListener(null);
        tvBack2View = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}

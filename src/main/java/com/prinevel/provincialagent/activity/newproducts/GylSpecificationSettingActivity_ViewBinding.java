/*
 * Connects GylSpecificationSettingActivity's annotated fields to views in its layout by id, using
 * ButterKnife. Five views (return, back, next step, video and delete) get debounced click
 * listeners, and all of them call the same onViewClicked with the clicked view. The other fields
 * are a title TextView and five RecyclerViews, including the four picture lists. unbind clears
 * every field and detaches the five listeners, and calling it a second time throws.
 */
package com.prinevel.provincialagent.activity.newproducts;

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
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GylSpecificationSettingActivity target;

  /**
   * Keeps each view that has a listener, so unbind can detach it without looking it up again.
   */
  private View tvReturnView;
  private View tvBackView;
  private View tvNextStepView;
  private View ivVideoView;
  private View ivDeleteView;

  @UiThread
  public GylSpecificationSettingActivity_ViewBinding(GylSpecificationSettingActivity target) {
    // The decor view as root makes the whole activity layout searchable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GylSpecificationSettingActivity_ViewBinding(final GylSpecificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception raised when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    tvReturnView = view;
    // Each listener receives the clicked view, so onViewClicked has to tell the five sources apart
    // by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back2, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back2, "field 'tvBack'", TextView.class);
    tvBackView = view;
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
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    // The four picture lists are bound without click handlers; they are plain required views of
    // type RecyclerView.
    target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
    target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
    target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
    target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
    // The video and delete images are clickable and take part in the same onViewClicked dispatch
    // as the buttons.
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

  @Override
  @CallSuper
  public void unbind() {
    GylSpecificationSettingActivity target = this.target;
    // Throws if the bindings were already cleared, so unbind must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed; both steps are needed to drop every
    // reference to the activity.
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

    // Detaching each stored view's listener keeps the view from calling into an activity whose
    // bindings are gone.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}

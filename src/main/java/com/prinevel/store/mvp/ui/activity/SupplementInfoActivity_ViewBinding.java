/*
 * Looks up the supplement-info screen's views and stores them in the activity's fields, then sends
 * clicks from the return image, the four picture text views and the save view to the activity's
 * single onViewClicked method. The constructor does all lookups and listener wiring in one pass,
 * and unbind reverses it. The clickable views are also kept in this object's own fields, because
 * unbind clears the activity's fields before it removes the listeners. Construct once after the
 * layout is in place and call unbind at most once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SupplementInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private SupplementInfoActivity target;

  /**
   * Separate references to the six clickable views, so unbind can still reach them to remove
   * listeners after the activity's own fields are set to null.
   */
  private View ivReturnClickView;
  private View supplementInfoTvBusinessLicensePicClickView;
  private View supplementInfoTvIdCardPicClickView;
  private View supplementInfoTvOtherPicClickView;
  private View supplementInfoTvAdsPicClickView;
  private View storeUserInfoBtnSaveClickView;

  @UiThread
  public SupplementInfoActivity_ViewBinding(SupplementInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementInfoActivity_ViewBinding(final SupplementInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, so onViewClicked must tell them apart by the
        // id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step, and nothing is kept here for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.supplementInfoTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvLegalPerson, "field 'supplementInfoTvLegalPerson'", TextView.class);
    target.supplementInfoTvPhone = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvPhone, "field 'supplementInfoTvPhone'", TextView.class);
    target.supplementInfoTvIdNumber = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvIdNumber, "field 'supplementInfoTvIdNumber'", TextView.class);
    target.supplementInfoTvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvBusinessLicense, "field 'supplementInfoTvBusinessLicense'", TextView.class);
    target.supplementInfoTvStoreName = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvStoreName, "field 'supplementInfoTvStoreName'", TextView.class);
    target.supplementInfoTvLocate = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvLocate, "field 'supplementInfoTvLocate'", TextView.class);
    target.supplementInfoTvDetailAds = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvDetailAds, "field 'supplementInfoTvDetailAds'", TextView.class);
    target.supplementInfoTvStoreType = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvStoreType, "field 'supplementInfoTvStoreType'", TextView.class);
    target.supplementInfoTvAuditState = Utils.findRequiredViewAsType(source, R.id.supplementInfoTvAuditState, "field 'supplementInfoTvAuditState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supplementInfoTvBusinessLicensePic, "field 'supplementInfoTvBusinessLicensePic' and method 'onViewClicked'");
    target.supplementInfoTvBusinessLicensePic = Utils.castView(view, R.id.supplementInfoTvBusinessLicensePic, "field 'supplementInfoTvBusinessLicensePic'", TextView.class);
    supplementInfoTvBusinessLicensePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplementInfoTvIdCardPic, "field 'supplementInfoTvIdCardPic' and method 'onViewClicked'");
    target.supplementInfoTvIdCardPic = Utils.castView(view, R.id.supplementInfoTvIdCardPic, "field 'supplementInfoTvIdCardPic'", TextView.class);
    supplementInfoTvIdCardPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplementInfoTvOtherPic, "field 'supplementInfoTvOtherPic' and method 'onViewClicked'");
    target.supplementInfoTvOtherPic = Utils.castView(view, R.id.supplementInfoTvOtherPic, "field 'supplementInfoTvOtherPic'", TextView.class);
    supplementInfoTvOtherPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplementInfoTvAdsPic, "field 'supplementInfoTvAdsPic' and method 'onViewClicked'");
    target.supplementInfoTvAdsPic = Utils.castView(view, R.id.supplementInfoTvAdsPic, "field 'supplementInfoTvAdsPic'", TextView.class);
    supplementInfoTvAdsPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeUserInfoBtnSave, "field 'storeUserInfoBtnSave' and method 'onViewClicked'");
    // The save control is cast to TextView, so in the layout it must be a TextView or a subclass
    // such as Button.
    target.storeUserInfoBtnSave = Utils.castView(view, R.id.storeUserInfoBtnSave, "field 'storeUserInfoBtnSave'", TextView.class);
    storeUserInfoBtnSaveClickView = view;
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
    // The target is copied locally and the field is nulled first, so a second unbind call reaches
    // the exception instead of clearing twice.
    SupplementInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.supplementInfoTvLegalPerson = null;
    target.supplementInfoTvPhone = null;
    target.supplementInfoTvIdNumber = null;
    target.supplementInfoTvBusinessLicense = null;
    target.supplementInfoTvStoreName = null;
    target.supplementInfoTvLocate = null;
    target.supplementInfoTvDetailAds = null;
    target.supplementInfoTvStoreType = null;
    target.supplementInfoTvAuditState = null;
    target.supplementInfoTvBusinessLicensePic = null;
    target.supplementInfoTvIdCardPic = null;
    target.supplementInfoTvOtherPic = null;
    target.supplementInfoTvAdsPic = null;
    target.storeUserInfoBtnSave = null;

    // Removing each listener drops the anonymous listener objects, which hold the activity and
    // would otherwise keep it reachable through the views.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    supplementInfoTvBusinessLicensePicClickView.setOnClickListener(null);
    supplementInfoTvBusinessLicensePicClickView = null;
    supplementInfoTvIdCardPicClickView.setOnClickListener(null);
    supplementInfoTvIdCardPicClickView = null;
    supplementInfoTvOtherPicClickView.setOnClickListener(null);
    supplementInfoTvOtherPicClickView = null;
    supplementInfoTvAdsPicClickView.setOnClickListener(null);
    supplementInfoTvAdsPicClickView = null;
    storeUserInfoBtnSaveClickView.setOnClickListener(null);
    storeUserInfoBtnSaveClickView = null;
  }
}

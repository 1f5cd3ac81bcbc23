/*
 * The constructor stores fourteen widgets of the store details form on the activity and then sets
 * debounced listeners on five views, all calling the activity's onViewClicked(View). unbind()
 * nulls the fourteen fields and the target, and it may run only once. Three of the clickable
 * views, ivReturn and the two lin_ photo rows, are found only to get their listener and are never
 * stored.
 */
package com.prinevel.largemerchant.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreInformationBean;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.enter.StoreInformation;
import com.prinevel.store.mvp.presenter.StoreInformationPresenter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of StoreSupplementaryInformationActivity and routes its clicks (the form of the other bindings).
 */
public class StoreSupplementaryInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; the check in unbind() relies on this.
   */
  private StoreSupplementaryInformationActivity target;

  /**
   * Must run on the main thread with a source tree that holds every id below. A missing id or a
   * wrong view type makes Butter Knife's Utils throw IllegalStateException that names the field.
   */
  @UiThread
  public StoreSupplementaryInformationActivity_ViewBinding(final StoreSupplementaryInformationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // All the text entries are cast to EditText, including edtCityName, edtIndustry and
    // edtAuditStatus, so the layout must declare each of them as an EditText or a subclass.
    target.edtLegalPersonName = Utils.findRequiredViewAsType(source, R.id.edt_legal_person_name, "field 'edtLegalPersonName'", EditText.class);
    target.edtCellPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_cell_phone_number, "field 'edtCellPhoneNumber'", EditText.class);
    target.edtIdNumber = Utils.findRequiredViewAsType(source, R.id.edt_id_number, "field 'edtIdNumber'", EditText.class);
    target.edtBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.edt_business_license_number, "field 'edtBusinessLicenseNumber'", EditText.class);
    target.edtShopeName = Utils.findRequiredViewAsType(source, R.id.edt_shope_name, "field 'edtShopeName'", EditText.class);
    target.edtCityName = Utils.findRequiredViewAsType(source, R.id.edt_city_name, "field 'edtCityName'", EditText.class);
    target.edtDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edt_detailed_address, "field 'edtDetailedAddress'", EditText.class);
    target.edtIndustry = Utils.findRequiredViewAsType(source, R.id.edt_industry, "field 'edtIndustry'", EditText.class);
    // For the two photo items only these TextViews are stored; the lin_ rows with the matching
    // names take the clicks below.
    target.tvPhotoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_photo_business_license, "field 'tvPhotoBusinessLicense'", TextView.class);
    target.tvShopHeadPhoto = Utils.findRequiredViewAsType(source, R.id.tv_shop_head_photo, "field 'tvShopHeadPhoto'", TextView.class);
    target.edtAuditStatus = Utils.findRequiredViewAsType(source, R.id.edt_audit_status, "field 'edtAuditStatus'", EditText.class);
    target.tvSaveSupplementaryInformation = Utils.findRequiredViewAsType(source, R.id.tv_save_supplementary_information, "field 'tvSaveSupplementaryInformation'", TextView.class);
    // ivReturn gets a listener but no field, so the activity cannot reach this view through the
    // binding.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    // The debouncing flag is shared by all such listeners. After one bound click, others are
    // ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRight was stored above and is looked up again here by the same id, so both lookups return
    // the same view.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view is likewise both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_save_supplementary_information, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business-licence row and the shop-head row both lead to onViewClicked; only the view
    // passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.lin_photo_business_license, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shop_head_photo, "method 'onViewClicked'");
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
    StoreSupplementaryInformationActivity target = this.target;
    // A second call throws, so unbind() must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the stored fields are cleared. The five listeners stay on their views and keep a
    // reference to the activity through the captured parameter.
    target.tvTitle = null;
    target.tvRight = null;
    target.edtLegalPersonName = null;
    target.edtCellPhoneNumber = null;
    target.edtIdNumber = null;
    target.edtBusinessLicenseNumber = null;
    target.edtShopeName = null;
    target.edtCityName = null;
    target.edtDetailedAddress = null;
    target.edtIndustry = null;
    target.tvPhotoBusinessLicense = null;
    target.tvShopHeadPhoto = null;
    target.edtAuditStatus = null;
    target.tvSaveSupplementaryInformation = null;
  }
}

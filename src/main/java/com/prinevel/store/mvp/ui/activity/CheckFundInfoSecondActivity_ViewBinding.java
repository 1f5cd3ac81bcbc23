/*
 * Connects CheckFundInfoSecondActivity to its inflated layout. The constructor looks up each view
 * by resource id, stores it in a field of the activity, and attaches click listeners that all
 * forward to the activity's one onViewClicked(View), which must tell the sources apart by the view
 * passed in. unbind() reverses only the field part: it nulls every stored view and drops the
 * reference to the activity. The lifecycle is one-shot: construct once after the layout exists,
 * then unbind once, because a second unbind throws. Every field name and id used here must exist
 * in the activity and the layout, or construction fails at runtime.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CheckFundUploadImgModel;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.RegionModel;
import com.prinevel.store.mvp.presenter.FundInfoSecondPresenter;
import com.prinevel.store.mvp.ui.adapter.RegionWheelAdapter;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of CheckFundInfoSecondActivity and routes its clicks (the form of the other bindings).
 */
public class CheckFundInfoSecondActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is non-null from construction until unbind(),
   * which sets it to null and relies on that null to detect a repeated unbind.
   */
  private CheckFundInfoSecondActivity target;

  @UiThread
  public CheckFundInfoSecondActivity_ViewBinding(final CheckFundInfoSecondActivity target, View source) {
    // Kept only so unbind() can reach the activity later; the listeners below capture the
    // constructor parameter, not this field.
    this.target = target;

    // Scratch holder reused for each click target. The view is needed only long enough to attach
    // its listener, so nothing here keeps it afterward.
    View view;
    // The header views (back arrow, title, right icon) are stored on the activity; of these only
    // iv_return also gets a click listener further down.
    target.iv_return = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'iv_return'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // Register type and account type are bound as TextView, while the free-text entries that
    // follow are EditText. Both of these TextViews also receive click listeners below.
    target.fundInfoSecondEtRegisterType = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtRegisterType, "field 'fundInfoSecondEtRegisterType'", TextView.class);
    target.fundInfoSecondEtAccountType = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAccountType, "field 'fundInfoSecondEtAccountType'", TextView.class);
    target.fundInfoSecondEtStoreName = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtStoreName, "field 'fundInfoSecondEtStoreName'", EditText.class);
    // Province, city and county are TextViews with click listeners. Street, doorplate and the
    // account and bank fields after them are EditTexts with no listener. Changing a row's type
    // here requires the matching widget in the layout.
    target.fundInfoSecondEtAddressProvince = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressProvince, "field 'fundInfoSecondEtAddressProvince'", TextView.class);
    target.fundInfoSecondEtAddressCity = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressCity, "field 'fundInfoSecondEtAddressCity'", TextView.class);
    target.fundInfoSecondEtAddressCounty = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressCounty, "field 'fundInfoSecondEtAddressCounty'", TextView.class);
    target.fundInfoSecondEtAddressStreet = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressStreet, "field 'fundInfoSecondEtAddressStreet'", EditText.class);
    target.fundInfoSecondEtAddressDoorplate = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressDoorplate, "field 'fundInfoSecondEtAddressDoorplate'", EditText.class);
    target.fundInfoSecondEtAccountName = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAccountName, "field 'fundInfoSecondEtAccountName'", EditText.class);
    target.fundInfoSecondEtAccountNumber = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAccountNumber, "field 'fundInfoSecondEtAccountNumber'", EditText.class);
    target.fundInfoSecondEtAccountBankDetail = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAccountBankDetail, "field 'fundInfoSecondEtAccountBankDetail'", EditText.class);
    target.fundInfoSecondEtAccountBankNumber = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAccountBankNumber, "field 'fundInfoSecondEtAccountBankNumber'", EditText.class);
    target.fundInfoSecondEtAddressSupplement = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressSupplement, "field 'fundInfoSecondEtAddressSupplement'", EditText.class);
    // From here the picture slots come in pairs: an ImageView for the picture and a TextView check
    // label, e.g. checkFundInfoIvBusinessLicense with fundInfoSecondTvBusinessLicenseCheck. Both
    // views of every pair are made clickable below.
    target.checkFundInfoIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvBusinessLicense, "field 'checkFundInfoIvBusinessLicense'", ImageView.class);
    target.fundInfoSecondTvBusinessLicenseCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvBusinessLicenseCheck, "field 'fundInfoSecondTvBusinessLicenseCheck'", TextView.class);
    target.checkFundInfoIvOpenLicense = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvOpenLicense, "field 'checkFundInfoIvOpenLicense'", ImageView.class);
    target.fundInfoSecondTvOpenLicenseCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvOpenLicenseCheck, "field 'fundInfoSecondTvOpenLicenseCheck'", TextView.class);
    target.checkFundInfoIvCollectMoneyPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvCollectMoneyPic, "field 'checkFundInfoIvCollectMoneyPic'", ImageView.class);
    target.fundInfoSecondTvCollectMoneyPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvCollectMoneyPicCheck, "field 'fundInfoSecondTvCollectMoneyPicCheck'", TextView.class);
    target.checkFundInfoIvBusinessPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvBusinessPic, "field 'checkFundInfoIvBusinessPic'", ImageView.class);
    target.fundInfoSecondTvBusinessPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvBusinessPicCheck, "field 'fundInfoSecondTvBusinessPicCheck'", TextView.class);
    target.checkFundInfoIvStoreAdrPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvStoreAdrPic, "field 'checkFundInfoIvStoreAdrPic'", ImageView.class);
    target.fundInfoSecondTvStoreAdrPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvStoreAdrPicCheck, "field 'fundInfoSecondTvStoreAdrPicCheck'", TextView.class);
    target.checkFundInfoIvLegalPersonPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvLegalPersonPic, "field 'checkFundInfoIvLegalPersonPic'", ImageView.class);
    target.fundInfoSecondTvLegalPersonPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvLegalPersonPicCheck, "field 'fundInfoSecondTvLegalPersonPicCheck'", TextView.class);
    target.fundInfoSecondBtnSubmit = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondBtnSubmit, "field 'fundInfoSecondBtnSubmit'", Button.class);
    // The inside-room slot also binds its RelativeLayout container and a tip TextView. Neither of
    // those two has a listener, so they are only held for the activity to show, hide or change.
    target.rlInsideRoomPic = Utils.findRequiredViewAsType(source, R.id.rlInsideRoomPic, "field 'rlInsideRoomPic'", RelativeLayout.class);
    target.fundInfoSecondTvInsideRoomPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvInsideRoomPicCheck, "field 'fundInfoSecondTvInsideRoomPicCheck'", TextView.class);
    target.checkFundInfoIvInsideRoomPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvInsideRoomPic, "field 'checkFundInfoIvInsideRoomPic'", ImageView.class);
    target.fundInfoSecondTvInsideRoomPicTip = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvInsideRoomPicTip, "field 'fundInfoSecondTvInsideRoomPicTip'", TextView.class);
    // Each field assigned here must also be nulled in unbind(). Both lists hold the same 34 fields
    // in the same order, which makes an unmatched addition easy to spot.
    target.fundInfoSecondEtSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtSocialCreditCode, "field 'fundInfoSecondEtSocialCreditCode'", EditText.class);
    // First of 21 click bindings. findRequiredView returns a plain View, so no cast is involved;
    // the 'method' description appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.fundInfoSecondEtRegisterType, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after the
    // previous click has run. In ButterKnife that flag is shared by all such listeners, so a fast
    // tap on a second view is ignored too, and a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target. A click delivered
        // after unbind() therefore still reaches the activity, whose view fields are null by then.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondEtAccountType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondEtAddressCity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondEtAddressCounty, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Province is attached after city and county. The order has no effect, because each view gets
    // its own listener and only the view's id tells the calls apart.
    view = Utils.findRequiredView(source, R.id.fundInfoSecondEtAddressProvince, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views of a slot reach onViewClicked, each with its own id. Any handling meant to be
    // shared by a slot has to list both ids there.
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvBusinessLicense, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvBusinessLicenseCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvOpenLicense, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvOpenLicenseCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvCollectMoneyPic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvCollectMoneyPicCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvBusinessPic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvBusinessPicCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvStoreAdrPic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvStoreAdrPicCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvLegalPersonPic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvLegalPersonPicCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit uses the same debounced listener, so a repeated tap within one debounce window
    // produces a single onViewClicked call.
    view = Utils.findRequiredView(source, R.id.fundInfoSecondBtnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inside-room slot is wired after submit, but listener order has no effect. Only its
    // ImageView and check label are clickable, not its container or tip.
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvInsideRoomPic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvInsideRoomPicCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back arrow, the last listener. Without this binding, iv_return would be stored but would not
    // respond to taps.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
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
    CheckFundInfoSecondActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only fields are cleared; the click listeners stay on the views and still hold the activity
    // through the captured parameter.
    this.target = null;

    // From here on, the activity's view fields read as null, so any code that touches them after
    // unbind() has to check for that.
    target.iv_return = null;
    target.tv_title = null;
    target.img_right = null;
    target.fundInfoSecondEtRegisterType = null;
    target.fundInfoSecondEtAccountType = null;
    target.fundInfoSecondEtStoreName = null;
    target.fundInfoSecondEtAddressProvince = null;
    target.fundInfoSecondEtAddressCity = null;
    target.fundInfoSecondEtAddressCounty = null;
    target.fundInfoSecondEtAddressStreet = null;
    target.fundInfoSecondEtAddressDoorplate = null;
    target.fundInfoSecondEtAccountName = null;
    target.fundInfoSecondEtAccountNumber = null;
    target.fundInfoSecondEtAccountBankDetail = null;
    target.fundInfoSecondEtAccountBankNumber = null;
    target.fundInfoSecondEtAddressSupplement = null;
    target.checkFundInfoIvBusinessLicense = null;
    target.fundInfoSecondTvBusinessLicenseCheck = null;
    target.checkFundInfoIvOpenLicense = null;
    target.fundInfoSecondTvOpenLicenseCheck = null;
    target.checkFundInfoIvCollectMoneyPic = null;
    target.fundInfoSecondTvCollectMoneyPicCheck = null;
    target.checkFundInfoIvBusinessPic = null;
    target.fundInfoSecondTvBusinessPicCheck = null;
    target.checkFundInfoIvStoreAdrPic = null;
    target.fundInfoSecondTvStoreAdrPicCheck = null;
    target.checkFundInfoIvLegalPersonPic = null;
    target.fundInfoSecondTvLegalPersonPicCheck = null;
    target.fundInfoSecondBtnSubmit = null;
    target.rlInsideRoomPic = null;
    target.fundInfoSecondTvInsideRoomPicCheck = null;
    target.checkFundInfoIvInsideRoomPic = null;
    target.fundInfoSecondTvInsideRoomPicTip = null;
    target.fundInfoSecondEtSocialCreditCode = null;
  }
}

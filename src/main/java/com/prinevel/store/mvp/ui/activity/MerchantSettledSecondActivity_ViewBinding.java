/*
 * Connects the second merchant form, with address, industry, four document pictures, agreement,
 * annuity plan and deduction mode, to MerchantSettledSecondActivity. The constructor stores
 * twenty-three views in the activity's fields and attaches a listener to nineteen views, each
 * forwarding to the activity's one onViewClicked(View) handler. Seven click sources are never
 * stored as fields: rlProvince, rlCity, rlCounty, rlIndustryType and the agreement, annuity and
 * deduction rows. For those, the handler sees only the row's id. unbind() clears the twenty-three
 * fields and refuses a second call.
 */
package com.prinevel.store.mvp.ui.activity;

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
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.order.widget.citypicker.CityPickView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.IndustryModel;
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.MSSecondPresenter;
import java.util.ArrayList;
import java.util.List;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of MerchantSettledSecondActivity and routes its clicks (the form of the other bindings).
 */
public class MerchantSettledSecondActivity_ViewBinding implements Unbinder {
  /**
   * Activity this binding fills; null after unbind(), which makes a repeated unbind throw.
   */
  private MerchantSettledSecondActivity target;

  /**
   * Runs on the main thread after the layout is inflated. Every lookup is required, so a missing
   * id or a view of the wrong class throws IllegalStateException naming the field.
   */
  @UiThread
  public MerchantSettledSecondActivity_ViewBinding(final MerchantSettledSecondActivity target, View source) {
    this.target = target;

    View view;
    // The title bar views are bound as plain fields here; only ivReturn is also given a listener
    // further down.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    // The register type, province, city and county are bound as TextView, though their names begin
    // with Et. Only the street and doorplate fields are EditText, so only those two are typed into
    // directly.
    target.fundInfoSecondEtRegisterType = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtRegisterType, "field 'fundInfoSecondEtRegisterType'", TextView.class);
    target.fundInfoSecondEtAddressProvince = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressProvince, "field 'fundInfoSecondEtAddressProvince'", TextView.class);
    target.fundInfoSecondEtAddressCity = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressCity, "field 'fundInfoSecondEtAddressCity'", TextView.class);
    target.fundInfoSecondEtAddressCounty = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressCounty, "field 'fundInfoSecondEtAddressCounty'", TextView.class);
    target.fundInfoSecondEtAddressStreet = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressStreet, "field 'fundInfoSecondEtAddressStreet'", EditText.class);
    target.fundInfoSecondEtAddressDoorplate = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondEtAddressDoorplate, "field 'fundInfoSecondEtAddressDoorplate'", EditText.class);
    // Four check texts, one for each document picture: business licence, store address picture,
    // opening licence and business picture. Each has a matching ImageView bound below.
    target.fundInfoSecondTvBusinessLicenseCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvBusinessLicenseCheck, "field 'fundInfoSecondTvBusinessLicenseCheck'", TextView.class);
    target.fundInfoSecondTvStoreAdrPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvStoreAdrPicCheck, "field 'fundInfoSecondTvStoreAdrPicCheck'", TextView.class);
    target.fundInfoSecondTvOpenLicenseCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvOpenLicenseCheck, "field 'fundInfoSecondTvOpenLicenseCheck'", TextView.class);
    target.fundInfoSecondTvBusinessPicCheck = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondTvBusinessPicCheck, "field 'fundInfoSecondTvBusinessPicCheck'", TextView.class);
    // The four document ImageViews are bound as fields and are also registered as click sources. A
    // tap on a picture or on its check text reaches the same handler with different ids.
    target.checkFundInfoIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvBusinessLicense, "field 'checkFundInfoIvBusinessLicense'", ImageView.class);
    target.checkFundInfoIvStoreAdrPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvStoreAdrPic, "field 'checkFundInfoIvStoreAdrPic'", ImageView.class);
    target.checkFundInfoIvOpenLicense = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvOpenLicense, "field 'checkFundInfoIvOpenLicense'", ImageView.class);
    target.checkFundInfoIvBusinessPic = Utils.findRequiredViewAsType(source, R.id.checkFundInfoIvBusinessPic, "field 'checkFundInfoIvBusinessPic'", ImageView.class);
    // The agreement, the three annuity options and the deduction mode icons are stored only as
    // fields. Their clicks come from the Rl rows registered below, so the handler receives the
    // row's id, never the icon's.
    target.merchantAgreeProtocolIv = Utils.findRequiredViewAsType(source, R.id.merchantAgreeProtocolIv, "field 'merchantAgreeProtocolIv'", ImageView.class);
    target.merchantAnnuityIv1080 = Utils.findRequiredViewAsType(source, R.id.merchantAnnuityIv1080, "field 'merchantAnnuityIv1080'", ImageView.class);
    target.merchantAnnuityIv1825 = Utils.findRequiredViewAsType(source, R.id.merchantAnnuityIv1825, "field 'merchantAnnuityIv1825'", ImageView.class);
    target.merchantAnnuityIv3880 = Utils.findRequiredViewAsType(source, R.id.merchantAnnuityIv3880, "field 'merchantAnnuityIv3880'", ImageView.class);
    target.merchantDeductPatternIv = Utils.findRequiredViewAsType(source, R.id.merchantDeductPatternIv, "field 'merchantDeductPatternIv'", ImageView.class);
    target.fundInfoSecondBtnSubmit = Utils.findRequiredViewAsType(source, R.id.fundInfoSecondBtnSubmit, "field 'fundInfoSecondBtnSubmit'", Button.class);
    // Province, city and county rows are click sources with no stored field. A handler case for
    // rlProvince, rlCity or rlCounty is the only way the activity reacts to them.
    view = Utils.findRequiredView(source, R.id.rlProvince, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. The anonymous class calls the final constructor parameter
    // target, so it is unaffected by unbind() nulling the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCounty, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The industry type row is also only a click source; the value it leads to is shown elsewhere,
    // for example in a bound TextView such as the register type field.
    view = Utils.findRequiredView(source, R.id.rlIndustryType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four document images are registered in the order business licence, opening licence,
    // business picture, store address picture. The order of registration has no effect, because
    // each view gets its own listener.
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvBusinessLicense, "method 'onViewClicked'");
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
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvBusinessPic, "method 'onViewClicked'");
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
    // The check texts follow in the same order as the images. Together with the images that makes
    // eight sources for the four documents.
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvBusinessLicenseCheck, "method 'onViewClicked'");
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
    view = Utils.findRequiredView(source, R.id.fundInfoSecondTvBusinessPicCheck, "method 'onViewClicked'");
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
    // The return icon was stored as a field above and is looked up again here as a click source.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids of the agreement, annuity and deduction rows start with a capital R; they must match
    // the layout exactly, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.RlMerchantAgreeProtocol, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three annuity rows are separate sources. Any rule that only one of them is chosen at a
    // time has to be kept by onViewClicked through the matching icon fields.
    view = Utils.findRequiredView(source, R.id.RlMerchantAnnuity1080, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RlMerchantAnnuity1825, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RlMerchantAnnuity3880, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deduction mode row is a single source, so the handler decides what each tap does with
    // merchantDeductPatternIv.
    view = Utils.findRequiredView(source, R.id.RlMerchantDeductPattern, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is the last of the nineteen click sources and is also stored as a field.
    view = Utils.findRequiredView(source, R.id.fundInfoSecondBtnSubmit, "method 'onViewClicked'");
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
    // Read into a local before the field is nulled, so the clearing below still has the activity.
    MerchantSettledSecondActivity target = this.target;
    // Throws on a second unbind(), because the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the activity's fields, so the binding is marked cleared before the clearing
    // itself starts.
    this.target = null;

    // Clears exactly the twenty-three stored fields. The seven rows that were only click sources
    // were never stored, so there is nothing to clear for them.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivReturn = null;
    target.fundInfoSecondEtRegisterType = null;
    target.fundInfoSecondEtAddressProvince = null;
    target.fundInfoSecondEtAddressCity = null;
    target.fundInfoSecondEtAddressCounty = null;
    target.fundInfoSecondEtAddressStreet = null;
    target.fundInfoSecondEtAddressDoorplate = null;
    target.fundInfoSecondTvBusinessLicenseCheck = null;
    target.fundInfoSecondTvStoreAdrPicCheck = null;
    target.fundInfoSecondTvOpenLicenseCheck = null;
    target.fundInfoSecondTvBusinessPicCheck = null;
    target.checkFundInfoIvBusinessLicense = null;
    target.checkFundInfoIvStoreAdrPic = null;
    target.checkFundInfoIvOpenLicense = null;
    target.checkFundInfoIvBusinessPic = null;
    target.merchantAgreeProtocolIv = null;
    target.merchantAnnuityIv1080 = null;
    target.merchantAnnuityIv1825 = null;
    target.merchantAnnuityIv3880 = null;
    target.merchantDeductPatternIv = null;
    target.fundInfoSecondBtnSubmit = null;
  }
}

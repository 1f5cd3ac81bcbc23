/*
 * Wires the merchant application form into MerchantSettledActivity: eighteen views are looked up
 * in source and stored in the activity's fields, and taps on seven of them go to the activity's
 * single onViewClicked(View) handler. The constructor needs the layout to be inflated first,
 * because every lookup is required and fails if its id is absent from source. unbind() clears the
 * eighteen field assignments again and throws if it is called a second time on the same binding.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.CallSuper;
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
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.RegexUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.IndustryModel;
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.MerchantSettledPresenter;
import java.util.ArrayList;
import java.util.List;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of MerchantSettledActivity and routes its clicks (the form of the other bindings).
 */
public class MerchantSettledActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MerchantSettledActivity target;

  @UiThread
  public MerchantSettledActivity_ViewBinding(final MerchantSettledActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is missing under source or the view found is not of the given class, so a layout
    // change that drops or retypes one of these ids fails here rather than later.
    target.merchantSettledEtLegalPerson = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtLegalPerson, "field 'merchantSettledEtLegalPerson'", EditText.class);
    target.merchantSettledEtLegalPersonIdNumber = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtLegalPersonIdNumber, "field 'merchantSettledEtLegalPersonIdNumber'", EditText.class);
    target.merchantSettledEtPhone = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtPhone, "field 'merchantSettledEtPhone'", EditText.class);
    target.merchantSettledEtName = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtName, "field 'merchantSettledEtName'", EditText.class);
    target.merchantSettledEtManagerName = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtManagerName, "field 'merchantSettledEtManagerName'", EditText.class);
    target.merchantSettledEtManagerPhone = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtManagerPhone, "field 'merchantSettledEtManagerPhone'", EditText.class);
    // The ID-card front and reverse each have a TextView and an ImageView, bound as separate
    // fields; both kinds are also registered as click sources below.
    target.merchantSettledTvReverseCheck = Utils.findRequiredViewAsType(source, R.id.merchantSettledTvReverseCheck, "field 'merchantSettledTvReverseCheck'", TextView.class);
    target.merchantSettledBtnSubmit = Utils.findRequiredViewAsType(source, R.id.merchantSettledBtnSubmit, "field 'merchantSettledBtnSubmit'", Button.class);
    target.merchantSettledTvFrontCheck = Utils.findRequiredViewAsType(source, R.id.merchantSettledTvFrontCheck, "field 'merchantSettledTvFrontCheck'", TextView.class);
    target.merchantSettledIvFront = Utils.findRequiredViewAsType(source, R.id.merchantSettledIvFront, "field 'merchantSettledIvFront'", ImageView.class);
    target.merchantSettledIvReverse = Utils.findRequiredViewAsType(source, R.id.merchantSettledIvReverse, "field 'merchantSettledIvReverse'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.merchantSettledTvGetCode = Utils.findRequiredViewAsType(source, R.id.merchantSettledTvGetCode, "field 'merchantSettledTvGetCode'", TextView.class);
    target.merchantSettledEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtVerifyCode, "field 'merchantSettledEtVerifyCode'", EditText.class);
    target.merchantSettledEtSocialCode = Utils.findRequiredViewAsType(source, R.id.merchantSettledEtSocialCode, "field 'merchantSettledEtSocialCode'", EditText.class);
    target.merchantSettledTvTip = Utils.findRequiredViewAsType(source, R.id.merchantSettledTvTip, "field 'merchantSettledTvTip'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Click sources are looked up again with findRequiredView, which needs no type. ivReturn is
    // both a bound field and a click source, so it is found twice.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. The listener calls the final constructor parameter target,
    // not the field, so clearing the field in unbind() does not detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every source passes the tapped view to the same method, so onViewClicked has only that
        // view (its id) to tell the seven sources apart. A new clickable view needs a lookup here
        // and a matching case there.
        target.onViewClicked(p0);
      }
    });
    // The submit button, found a second time as a click source after being stored as a field
    // above.
    view = Utils.findRequiredView(source, R.id.merchantSettledBtnSubmit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the front check text and, further down, the front image send their taps to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.merchantSettledTvFrontCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantSettledTvReverseCheck, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantSettledIvFront, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantSettledIvReverse, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The get-code text is clickable as well; it is the only TextView here besides the check texts
    // that gets a listener.
    view = Utils.findRequiredView(source, R.id.merchantSettledTvGetCode, "method 'onViewClicked'");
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
    // The field is read into a local first because it is nulled before the activity's fields are
    // cleared.
    MerchantSettledActivity target = this.target;
    // A second unbind() finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views. Any later use of
    // these fields in the activity sees null.
    target.merchantSettledEtLegalPerson = null;
    target.merchantSettledEtLegalPersonIdNumber = null;
    target.merchantSettledEtPhone = null;
    target.merchantSettledEtName = null;
    target.merchantSettledEtManagerName = null;
    target.merchantSettledEtManagerPhone = null;
    target.merchantSettledTvReverseCheck = null;
    target.merchantSettledBtnSubmit = null;
    target.merchantSettledTvFrontCheck = null;
    target.merchantSettledIvFront = null;
    target.merchantSettledIvReverse = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.merchantSettledTvGetCode = null;
    target.merchantSettledEtVerifyCode = null;
    target.merchantSettledEtSocialCode = null;
    target.merchantSettledTvTip = null;
    target.tvRight = null;
  }
}

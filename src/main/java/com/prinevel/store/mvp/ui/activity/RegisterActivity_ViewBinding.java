/*
 * Connects RegisterActivity to its layout: eleven views are looked up by id and written into the
 * activity's fields, and eight clickable views are hooked to its single onViewClicked handler.
 * Three of the clickable ids, ivWeixinLogin, storeUserInfoBtnSave and ivQqLogin, get a listener
 * but no field, so the activity reaches them only through the view passed to that handler. The
 * constructor must run after the layout is inflated, and unbind may run only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.jpush.android.api.JPushInterface;
import com.hyphenate.util.DensityUtil;
import com.orhanobut.logger.Logger;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.Spanny;
import com.prinevel.store.app.util.TextColorSpan;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.store.mvp.presenter.RegisterPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Map;

/**
 * Binds the views of RegisterActivity and routes its clicks (the form of the other bindings).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; unbind nulls it and uses that null to reject a
   * repeated call.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A lookup that finds no view with this id under source, or finds a view of another class,
    // throws IllegalStateException naming the field. The layout must therefore provide every one
    // of these ids with the listed widget class.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.registerEtPhone, "field 'registerEtPhone'", EditText.class);
    // The view with id registerTvCode must be an EditText; any other class fails this lookup.
    target.registerTvCode = Utils.findRequiredViewAsType(source, R.id.registerTvCode, "field 'registerTvCode'", EditText.class);
    target.registerTvGetCode = Utils.findRequiredViewAsType(source, R.id.registerTvGetCode, "field 'registerTvGetCode'", TextView.class);
    target.registerEtNewPsw = Utils.findRequiredViewAsType(source, R.id.registerEtNewPsw, "field 'registerEtNewPsw'", EditText.class);
    target.registerIvClearPsw = Utils.findRequiredViewAsType(source, R.id.registerIvClearPsw, "field 'registerIvClearPsw'", ImageView.class);
    target.registerIvHidePsw = Utils.findRequiredViewAsType(source, R.id.registerIvHidePsw, "field 'registerIvHidePsw'", ImageView.class);
    target.registerEtInviteCode = Utils.findRequiredViewAsType(source, R.id.registerEtInviteCode, "field 'registerEtInviteCode'", EditText.class);
    target.registerTvInviteCodeProtocol = Utils.findRequiredViewAsType(source, R.id.registerTvInviteCodeProtocol, "field 'registerTvInviteCodeProtocol'", TextView.class);
    // Click-only ids are fetched as plain View and must still exist, since findRequiredView throws
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.ivWeixinLogin, "method 'onViewClicked'");
    // Each listener is debounced, so a quick second tap, for example on the get-code text, is
    // dropped until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view unchanged, so onViewClicked has to switch on its
        // id to know which of the eight controls fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeUserInfoBtnSave, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTvGetCode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerIvClearPsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerIvHidePsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQqLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTvInviteCodeProtocol, "method 'onViewClicked'");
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
    // The target is copied locally and cleared first, so a second unbind finds null and throws
    // instead of running the clears again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven fields are cleared; the three click-only views have no field here.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.registerEtPhone = null;
    target.registerTvCode = null;
    target.registerTvGetCode = null;
    target.registerEtNewPsw = null;
    target.registerIvClearPsw = null;
    target.registerIvHidePsw = null;
    target.registerEtInviteCode = null;
    target.registerTvInviteCodeProtocol = null;
  }
}

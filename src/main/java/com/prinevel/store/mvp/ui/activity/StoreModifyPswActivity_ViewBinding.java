/*
 * Connects the @BindView fields and the onViewClicked handler of StoreModifyPswActivity to the
 * views of a layout. The constructor looks up each view by ID and casts it into the matching
 * activity field. For the seven clickable views it also keeps the view and sets a click listener
 * that forwards to onViewClicked. unbind reverses this: it nulls the activity fields, removes
 * those listeners and drops its own references, and it may run only once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class StoreModifyPswActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private StoreModifyPswActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View ivReturnView;
  private View storeSettingTvGetCodeView;
  private View storeSettingIvHidePswView;
  private View storeSettingIvImgCodeView;
  private View storeSettingIvClearPswView;
  private View storeUserInfoBtnSaveView;
  private View btModifyView;

  @UiThread
  public StoreModifyPswActivity_ViewBinding(StoreModifyPswActivity target) {
    // With only the activity given, lookups search the decor view of its window, the root of the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreModifyPswActivity_ViewBinding(final StoreModifyPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from source, naming the field and method from
    // this description in the message; the raw view is kept for the listener and then cast.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, then
    // calls doClick, which passes the clicked view to onViewClicked so its switch on getId picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.storeSettingTvPhone = Utils.findRequiredViewAsType(source, R.id.storeSettingTvPhone, "field 'storeSettingTvPhone'", TextView.class);
    target.storeSettingTvCode = Utils.findRequiredViewAsType(source, R.id.storeSettingTvCode, "field 'storeSettingTvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.storeSettingTvGetCode, "field 'storeSettingTvGetCode' and method 'onViewClicked'");
    target.storeSettingTvGetCode = Utils.castView(view, R.id.storeSettingTvGetCode, "field 'storeSettingTvGetCode'", TextView.class);
    storeSettingTvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeSettingEtNewPsw = Utils.findRequiredViewAsType(source, R.id.storeSettingEtNewPsw, "field 'storeSettingEtNewPsw'", EditText.class);
    target.storeSettingEtImgCode = Utils.findRequiredViewAsType(source, R.id.storeSettingEtImgCode, "field 'storeSettingEtImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.storeSettingIvHidePsw, "field 'storeSettingIvHidePsw' and method 'onViewClicked'");
    target.storeSettingIvHidePsw = Utils.castView(view, R.id.storeSettingIvHidePsw, "field 'storeSettingIvHidePsw'", ImageView.class);
    storeSettingIvHidePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeSettingIvImgCode, "field 'storeSettingIvImgCode' and method 'onViewClicked'");
    target.storeSettingIvImgCode = Utils.castView(view, R.id.storeSettingIvImgCode, "field 'storeSettingIvImgCode'", ImageView.class);
    storeSettingIvImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeSettingIvClearPsw, "field 'storeSettingIvClearPsw' and method 'onViewClicked'");
    target.storeSettingIvClearPsw = Utils.castView(view, R.id.storeSettingIvClearPsw, "field 'storeSettingIvClearPsw'", ImageView.class);
    storeSettingIvClearPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeUserInfoBtnSave, "field 'storeUserInfoBtnSave' and method 'onViewClicked'");
    target.storeUserInfoBtnSave = Utils.castView(view, R.id.storeUserInfoBtnSave, "field 'storeUserInfoBtnSave'", Button.class);
    storeUserInfoBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view ID bt_modify maps to the field btModify.
    view = Utils.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onViewClicked'");
    target.btModify = Utils.castView(view, R.id.bt_modify, "field 'btModify'", Button.class);
    btModifyView = view;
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
    StoreModifyPswActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding keeps no reference to the activity
    // afterwards.
    this.target = null;

    // Nulls every bound field, so code that touches these views after unbind gets null.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.storeSettingTvPhone = null;
    target.storeSettingTvCode = null;
    target.storeSettingTvGetCode = null;
    target.storeSettingEtNewPsw = null;
    target.storeSettingEtImgCode = null;
    target.storeSettingIvHidePsw = null;
    target.storeSettingIvImgCode = null;
    target.storeSettingIvClearPsw = null;
    target.storeUserInfoBtnSave = null;
    target.btModify = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // callbacks into the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    storeSettingTvGetCodeView.setOnClickListener(null);
    storeSettingTvGetCodeView = null;
    storeSettingIvHidePswView.setOnClickListener(null);
    storeSettingIvHidePswView = null;
    storeSettingIvImgCodeView.setOnClickListener(null);
    storeSettingIvImgCodeView = null;
    storeSettingIvClearPswView.setOnClickListener(null);
    storeSettingIvClearPswView = null;
    storeUserInfoBtnSaveView.setOnClickListener(null);
    storeUserInfoBtnSaveView = null;
    btModifyView.setOnClickListener(null);
    btModifyView = null;
  }
}

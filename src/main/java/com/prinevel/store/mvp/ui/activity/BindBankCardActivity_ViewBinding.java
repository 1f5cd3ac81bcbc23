/*
 * Wires a bank-card binding screen's layout views into fields of its activity, and routes eight of
 * those views' clicks to that activity's single onViewClicked method. The constructor looks up
 * each view by id under a root view, casts it to the field's widget type and assigns it to the
 * activity. For each clickable view it also attaches a ButterKnife DebouncingOnClickListener and
 * keeps the raw View in a private field of this class. unbind reverses all of this exactly once:
 * it nulls every activity field, then detaches each stored listener. Construction must run after
 * the layout is inflated.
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

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null here as its "already
   * cleared" marker.
   */
  private BindBankCardActivity target;

  /**
   * The eight private View fields exist only for clickable views, so unbind can remove their
   * listeners later; views bound without a listener need no such handle.
   */
  private View ivReturnView;

  private View myBankCardTvBankCategoryView;

  private View myBankCardIvBankCategorTipView;

  private View myBankCardTvBankTypeView;

  private View myBankCardIvTypeTipView;

  private View bankCardTvGetCodeView;

  private View bindBankCardBtnSubmitView;

  private View storeSettingIvImgCodeView;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method; ButterKnife puts it in the
    // IllegalStateException it throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    // castView throws IllegalStateException with the field description if the found view is not an
    // ImageView, so a layout change to another widget type fails here at bind time.
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, which guards against double taps on actions such as submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this screen calls the same handler, so onViewClicked must tell
        // them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; no listener is attached, so
    // no View handle is kept for tvTitle or tvRight.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myBankCardTvBankCategory, "field 'myBankCardTvBankCategory' and method 'onViewClicked'");
    target.myBankCardTvBankCategory = Utils.castView(view, R.id.myBankCardTvBankCategory, "field 'myBankCardTvBankCategory'", TextView.class);
    myBankCardTvBankCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBankCardIvBankCategorTip, "field 'myBankCardIvBankCategorTip' and method 'onViewClicked'");
    target.myBankCardIvBankCategorTip = Utils.castView(view, R.id.myBankCardIvBankCategorTip, "field 'myBankCardIvBankCategorTip'", ImageView.class);
    myBankCardIvBankCategorTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeMyBankCardEtDetail = Utils.findRequiredViewAsType(source, R.id.storeMyBankCardEtDetail, "field 'storeMyBankCardEtDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.myBankCardTvBankType, "field 'myBankCardTvBankType' and method 'onViewClicked'");
    target.myBankCardTvBankType = Utils.castView(view, R.id.myBankCardTvBankType, "field 'myBankCardTvBankType'", TextView.class);
    myBankCardTvBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBankCardIvTypeTip, "field 'myBankCardIvTypeTip' and method 'onViewClicked'");
    target.myBankCardIvTypeTip = Utils.castView(view, R.id.myBankCardIvTypeTip, "field 'myBankCardIvTypeTip'", ImageView.class);
    myBankCardIvTypeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeMyBankCardEtName = Utils.findRequiredViewAsType(source, R.id.storeMyBankCardEtName, "field 'storeMyBankCardEtName'", EditText.class);
    target.storeMyBankCardEtNumber = Utils.findRequiredViewAsType(source, R.id.storeMyBankCardEtNumber, "field 'storeMyBankCardEtNumber'", EditText.class);
    target.storeMyBankCardEtIdNumber = Utils.findRequiredViewAsType(source, R.id.storeMyBankCardEtIdNumber, "field 'storeMyBankCardEtIdNumber'", EditText.class);
    target.storeMyBankCardEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.storeMyBankCardEtPhoneNumber, "field 'storeMyBankCardEtPhoneNumber'", EditText.class);
    // This field is cast to EditText, so the layout element with this id must be an EditText or a
    // subclass of it.
    target.bankCardTvCode = Utils.findRequiredViewAsType(source, R.id.bankCardTvCode, "field 'bankCardTvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankCardTvGetCode, "field 'bankCardTvGetCode' and method 'onViewClicked'");
    target.bankCardTvGetCode = Utils.castView(view, R.id.bankCardTvGetCode, "field 'bankCardTvGetCode'", TextView.class);
    bankCardTvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindBankCardBtnSubmit, "field 'bindBankCardBtnSubmit' and method 'onViewClicked'");
    target.bindBankCardBtnSubmit = Utils.castView(view, R.id.bindBankCardBtnSubmit, "field 'bindBankCardBtnSubmit'", Button.class);
    bindBankCardBtnSubmitView = view;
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
    // If any lookup above throws, the fields and listeners assigned before it stay in place on the
    // activity, because nothing rolls them back.
    target.storeSettingEtImgCode = Utils.findRequiredViewAsType(source, R.id.storeSettingEtImgCode, "field 'storeSettingEtImgCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the field be cleared before the activity's views are
    // released.
    BindBankCardActivity target = this.target;
    // A second unbind call throws rather than doing nothing, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity lives on;
    // any later use of these fields in the activity throws NullPointerException.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.myBankCardTvBankCategory = null;
    target.myBankCardIvBankCategorTip = null;
    target.storeMyBankCardEtDetail = null;
    target.myBankCardTvBankType = null;
    target.myBankCardIvTypeTip = null;
    target.storeMyBankCardEtName = null;
    target.storeMyBankCardEtNumber = null;
    target.storeMyBankCardEtIdNumber = null;
    target.storeMyBankCardEtPhoneNumber = null;
    target.bankCardTvCode = null;
    target.bankCardTvGetCode = null;
    target.bindBankCardBtnSubmit = null;
    target.storeSettingIvImgCode = null;
    target.storeSettingEtImgCode = null;

    // Each anonymous listener captures the activity through target, so clearing the listeners
    // breaks the view-to-activity reference before the stored handles are dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    myBankCardTvBankCategoryView.setOnClickListener(null);
    myBankCardTvBankCategoryView = null;
    myBankCardIvBankCategorTipView.setOnClickListener(null);
    myBankCardIvBankCategorTipView = null;
    myBankCardTvBankTypeView.setOnClickListener(null);
    myBankCardTvBankTypeView = null;
    myBankCardIvTypeTipView.setOnClickListener(null);
    myBankCardIvTypeTipView = null;
    bankCardTvGetCodeView.setOnClickListener(null);
    bankCardTvGetCodeView = null;
    bindBankCardBtnSubmitView.setOnClickListener(null);
    bindBankCardBtnSubmitView = null;
    storeSettingIvImgCodeView.setOnClickListener(null);
    storeSettingIvImgCodeView = null;
  }
}

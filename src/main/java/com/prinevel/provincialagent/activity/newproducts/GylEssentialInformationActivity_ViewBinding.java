/*
 * Connects GylEssentialInformationActivity to its layout. The constructor finds fifteen views by
 * id and writes them into the activity's fields. It then gives four views debounced click
 * listeners that all call the activity's onViewClicked(View). unbind nulls the fields and may run
 * only once; a repeat call throws IllegalStateException.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.provincialagent.model.newproducts.Product;
import com.prinevel.provincialagent.model.newproducts.QueryByProductBean;
import com.prinevel.provincialagent.presenter.GylUploadProductPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.supplychain.util.NewLoginUtil;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds the views of GylEssentialInformationActivity and routes its clicks (the form of the other bindings).
 */
public class GylEssentialInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks the binding as already released.
   */
  private GylEssentialInformationActivity target;

  @UiThread
  public GylEssentialInformationActivity_ViewBinding(final GylEssentialInformationActivity target, View source) {
    this.target = target;

    // Reused for each of the four click-target lookups. Each listener stays attached to its own
    // view after the variable moves on.
    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etTradeName = Utils.findRequiredViewAsType(source, R.id.et_tradeName, "field 'etTradeName'", EditText.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.etProductProfile = Utils.findRequiredViewAsType(source, R.id.et_productProfile, "field 'etProductProfile'", EditText.class);
    target.etProductKeywords = Utils.findRequiredViewAsType(source, R.id.et_productKeywords, "field 'etProductKeywords'", EditText.class);
    target.etProductPackaging = Utils.findRequiredViewAsType(source, R.id.et_productPackaging, "field 'etProductPackaging'", EditText.class);
    target.etCommodityUnit = Utils.findRequiredViewAsType(source, R.id.et_commodityUnit, "field 'etCommodityUnit'", EditText.class);
    target.etOriginalFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_originalFactoryNumber, "field 'etOriginalFactoryNumber'", EditText.class);
    target.etProductBarCode = Utils.findRequiredViewAsType(source, R.id.et_productBarCode, "field 'etProductBarCode'", EditText.class);
    target.etCommodityRanking = Utils.findRequiredViewAsType(source, R.id.et_commodityRanking, "field 'etCommodityRanking'", EditText.class);
    target.tvClassificationSettings = Utils.findRequiredViewAsType(source, R.id.tv_classificationSettings, "field 'tvClassificationSettings'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    // rl_add is both stored as rlAdd and wired for clicks. The same view is reachable from the
    // field and is reported to onViewClicked under its id.
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives before its re-enable runnable has run on
    // the main thread. A quick double tap on next step or add therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_classification is a field and a click target. tvClassificationSettings is bound only as a
    // field and gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_classification, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onViewClicked'");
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
    GylEssentialInformationActivity target = this.target;
    // Calling unbind twice reaches this throw, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the fifteen fields set by the constructor. The click listeners remain on their
    // views and still capture the activity.
    target.tvReturn = null;
    target.tvText = null;
    target.etTradeName = null;
    target.tvClassification = null;
    target.etProductProfile = null;
    target.etProductKeywords = null;
    target.etProductPackaging = null;
    target.etCommodityUnit = null;
    target.etOriginalFactoryNumber = null;
    target.etProductBarCode = null;
    target.etCommodityRanking = null;
    target.tvClassificationSettings = null;
    target.rlAdd = null;
    target.rlList = null;
    target.tvNextStep = null;
  }
}

/*
 * Connects OrderCustomeApplyAfterSalesActivity to its layout. The constructor finds eleven views
 * by id and stores them in the activity's fields, then attaches debounced click listeners to three
 * ids, each of which forwards the clicked view to target.onViewClicked. The checkbox id resolves
 * through the imported R class, while every other id names com.prinevel.order.R explicitly. unbind
 * clears the eleven fields once and throws if called again.
 */
package com.prinevel.provincialagent.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.supplychain.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.supplychain.adapter.SpinnerApplyAdapter;
import com.prinevel.supplychain.model.AfterSalesImgBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.SpinnerApplyBean;
import com.prinevel.supplychain.model.enter.AfterSales;
import com.prinevel.supplychain.presenter.OrderCustomeApplyAfterSalesPresenter;
import com.xyz.step.R;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds the views of OrderCustomeApplyAfterSalesActivity and routes its clicks (the form of the other bindings).
 */
public class OrderCustomeApplyAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a repeat call.
   */
  private OrderCustomeApplyAfterSalesActivity target;

  @UiThread
  public OrderCustomeApplyAfterSalesActivity_ViewBinding(final OrderCustomeApplyAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_text, "field 'tvText'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Only the Spinner reference is stored. No selection listener is attached here, so item
    // handling is up to the activity.
    target.spinner = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.spinner, "field 'spinner'", Spinner.class);
    target.rlvImg = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.rlvProductList = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    // The only lookup through the imported R. Its click binding below uses that same
    // R.id.checkbox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The same view as tvReturn, fetched again untyped for its click listener.
    view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit gets a listener but no field, so the activity reaches it only through the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is also a field. Because CompoundButton toggles its checked state before its
    // click listener runs, onViewClicked already sees the new value from isChecked.
    view = Utils.findRequiredView(source, R.id.checkbox, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all three views, so it must branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because the field is cleared before the views are released.
    OrderCustomeApplyAfterSalesActivity target = this.target;
    // Guards against a second unbind on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fields set in the constructor, in the same order. A new field bound above
    // needs a line here too.
    target.tvReturn = null;
    target.tvText = null;
    target.rlTitle = null;
    target.spinner = null;
    target.rlvImg = null;
    target.edtRemark = null;
    target.tvOrderTotalPrice = null;
    target.rlvProductList = null;
    target.tvBack = null;
    target.tvAllSelect = null;
    target.checkbox = null;
  }
}

/*
 * Connects MerchantSCActivity to its layout. Sixteen views are found by id and stored on the
 * activity, and debounced click listeners that forward to onViewClicked(View) end up on eight
 * distinct views. unbind() nulls all sixteen fields and clears the activity reference, and it
 * throws if called twice. The checkbox id comes from a different R class than the others, so the
 * layout must use that id.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.presenter.MerchantSCPresenter;
import com.prinevel.store.mvp.ui.adapter.MerchantShoppingCartAdapter;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the views of MerchantSCActivity and routes its clicks (the form of the other bindings).
 */
public class MerchantSCActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind().
   */
  private MerchantSCActivity target;

  /**
   * Must run on the main thread. A missing or mis-typed view among the sixteen throws
   * IllegalStateException before the activity can use any of them.
   */
  @UiThread
  public MerchantSCActivity_ViewBinding(final MerchantSCActivity target, View source) {
    this.target = target;

    View view;
    // explv and ptrlShopCart use custom widget classes. findRequiredViewAsType casts to exactly
    // those classes, so the layout must declare these types or subclasses of them.
    target.explv = Utils.findRequiredViewAsType(source, R.id.explv, "field 'explv'", NestedExpandaleListView.class);
    target.tvEditOrComplete = Utils.findRequiredViewAsType(source, R.id.tvEditOrComplete, "field 'tvEditOrComplete'", TextView.class);
    target.rlShopCart = Utils.findRequiredViewAsType(source, R.id.rlShopCart, "field 'rlShopCart'", RelativeLayout.class);
    target.rlSettlementOrDelet = Utils.findRequiredViewAsType(source, R.id.rlSettlementOrDelet, "field 'rlSettlementOrDelet'", RelativeLayout.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvSettlementOrDelete = Utils.findRequiredViewAsType(source, R.id.tvSettlementOrDelete, "field 'tvSettlementOrDelete'", TextView.class);
    target.ptrlShopCart = Utils.findRequiredViewAsType(source, R.id.ptrlShopCart, "field 'ptrlShopCart'", PullToRefreshScrollView.class);
    // The empty-cart and no-network containers are stored without listeners; among the views in
    // this group, only llLookAround and btnReload are clickable.
    target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
    target.llLookAround = Utils.findRequiredViewAsType(source, R.id.llLookAround, "field 'llLookAround'", LinearLayout.class);
    // Resolved through com.xyz.step.R rather than this app's R. The same id is used for its
    // listener below, so both places must change together.
    target.checkbox = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rlNoNet, "field 'rlNoNet'", RelativeLayout.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btnReload, "field 'btnReload'", Button.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvEditOrComplete and tvAllSelect are plain TextViews given click listeners, so onViewClicked
    // receives them the same way it receives btnReload.
    view = Utils.findRequiredView(source, R.id.tvEditOrComplete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xyz.step.R.id.checkbox, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLookAround, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container rlSettlementOrDelet and the text tvSettlementOrDelete are both clickable. A
    // tap on the text and a tap on the surrounding layout reach onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.rlSettlementOrDelet, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettlementOrDelete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener keeps only the latest listener, so tvSettlementOrDelete ends up with this
    // one, and it calls the same onViewClicked as the one it replaces.
    view = Utils.findRequiredView(source, R.id.tvSettlementOrDelete, "method 'onViewClicked'");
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
    MerchantSCActivity target = this.target;
    // A second call finds the field null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners stay attached and reference the activity through the captured constructor
    // parameter, so only these fields change here.
    target.explv = null;
    target.tvEditOrComplete = null;
    target.rlShopCart = null;
    target.rlSettlementOrDelet = null;
    target.llTotalPrice = null;
    target.tvAllSelect = null;
    target.tvSettlementOrDelete = null;
    target.ptrlShopCart = null;
    target.rlCartEmpty = null;
    target.llLookAround = null;
    target.checkbox = null;
    target.rlNoNet = null;
    target.btnReload = null;
    target.tvTotalPrice = null;
    target.ivReturn = null;
    target.tvTitle = null;
  }
}

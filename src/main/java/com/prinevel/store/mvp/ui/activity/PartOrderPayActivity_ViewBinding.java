/*
 * Binds ten views of the partial payment screen into PartOrderPayActivity and forwards taps on
 * three of them, the return icon, the confirm text and the refresh text, to its
 * onViewClicked(View). The constructor needs the inflated layout, since each required lookup
 * throws if its id is missing or has the wrong class. unbind() clears the ten fields and throws if
 * it is called again.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.PartPayDetailModel;
import com.prinevel.store.mvp.presenter.PartOrderPayPresenter;
import com.prinevel.store.mvp.ui.adapter.PartOrderPayAdapter;
import org.greenrobot.eventbus.EventBus;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of PartOrderPayActivity and routes its clicks (the form of the other bindings).
 */
public class PartOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; null after unbind(), which makes a repeated unbind throw.
   */
  private PartOrderPayActivity target;

  /**
   * Main-thread constructor. source is the root in which each id below is searched.
   */
  @UiThread
  public PartOrderPayActivity_ViewBinding(final PartOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The total amount is shown in a TextView, while the part amount below is an EditText, so only
    // the part amount can be typed in.
    target.partOrderPayTvMoney = Utils.findRequiredViewAsType(source, R.id.partOrderPayTvMoney, "field 'partOrderPayTvMoney'", TextView.class);
    target.orderPayEtPartMoney = Utils.findRequiredViewAsType(source, R.id.orderPayEtPartMoney, "field 'orderPayEtPartMoney'", EditText.class);
    // The part payment detail container and the RecyclerView are only stored here; no listener or
    // adapter is attached to them in this binding.
    target.llPartPayDetail = Utils.findRequiredViewAsType(source, R.id.llPartPayDetail, "field 'llPartPayDetail'", LinearLayout.class);
    target.partOrderPayTvRefresh = Utils.findRequiredViewAsType(source, R.id.partOrderPayTvRefresh, "field 'partOrderPayTvRefresh'", TextView.class);
    target.partOrderPayTvTip = Utils.findRequiredViewAsType(source, R.id.partOrderPayTvTip, "field 'partOrderPayTvTip'", TextView.class);
    target.partOrderPayRv = Utils.findRequiredViewAsType(source, R.id.partOrderPayRv, "field 'partOrderPayRv'", RecyclerView.class);
    target.partOrderPayTvConfirm = Utils.findRequiredViewAsType(source, R.id.partOrderPayTvConfirm, "field 'partOrderPayTvConfirm'", TextView.class);
    // The three click sources all go to one handler, which must branch on the passed view's id.
    // The listeners call the final constructor parameter target, so clearing the field in unbind()
    // does not detach them.
    view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that comes before the main thread has re-enabled
    // clicks after the previous one, which keeps a double tap on confirm from reaching the handler
    // twice in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is a TextView used as a button and is also stored as a field above.
    view = Utils.findRequiredView(source, R.id.partOrderPayTvConfirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Refresh is likewise both a stored field and a click source.
    view = Utils.findRequiredView(source, R.id.partOrderPayTvRefresh, "method 'onViewClicked'");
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
    PartOrderPayActivity target = this.target;
    // A second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the ten fields drops the activity's view references. Code in the activity that runs
    // afterwards sees null.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.partOrderPayTvMoney = null;
    target.orderPayEtPartMoney = null;
    target.llPartPayDetail = null;
    target.partOrderPayTvRefresh = null;
    target.partOrderPayTvTip = null;
    target.partOrderPayRv = null;
    target.partOrderPayTvConfirm = null;
  }
}

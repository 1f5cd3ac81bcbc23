/*
 * Looks up the order-detail screen's views in the given root view and stores each one in the
 * matching field of the SelfOrderDetailedActivity. Clicks on seven of those views are sent to the
 * activity's onViewClicked. The constructor does every lookup and keeps each clickable view in its
 * own field so that unbind can later detach its listener. After unbind the activity's view fields
 * are null, and unbind may run only once. If a view is missing from the layout or has the wrong
 * type, construction fails instead of leaving a null field.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

public class SelfOrderDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private SelfOrderDetailedActivity target;

  /**
   * Each of the seven view fields holds one clickable view only so that unbind can remove its
   * click listener later.
   */
  private View view2131297314;

  private View view2131297418;

  private View view2131296468;

  private View view2131296508;

  private View view2131296519;

  private View view2131296514;

  private View view2131298456;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs, or the lookups find nothing and throw.
   */
  @UiThread
  public SelfOrderDetailedActivity_ViewBinding(SelfOrderDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfOrderDetailedActivity_ViewBinding(final SelfOrderDetailedActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // given a listener; the description string is what the thrown error shows if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297314 = view;
    // Every listener here forwards to the one onViewClicked, which has to tell the views apart by
    // id; the debouncing base drops a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in a single step.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llModifyAddress = Utils.findRequiredViewAsType(source, R.id.ll_modify_address, "field 'llModifyAddress'", LinearLayout.class);
    target.recyclerViewSelfOderDetailed = Utils.findRequiredViewAsType(source, R.id.recyclerView_self_oder_detailed, "field 'recyclerViewSelfOderDetailed'", RecyclerView.class);
    target.tvOrderDetailedNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detailed_number, "field 'tvOrderDetailedNumber'", TextView.class);
    target.tvOrderDetailedState = Utils.findRequiredViewAsType(source, R.id.tv_order_detailed_state, "field 'tvOrderDetailedState'", TextView.class);
    // The buttons are bound as TextView, so the layout view must be a TextView or a subclass of it
    // for the cast to pass.
    view = Utils.findRequiredView(source, R.id.btn_after_saled, "field 'btnAfterSaled' and method 'onViewClicked'");
    target.btnAfterSaled = Utils.castView(view, R.id.btn_after_saled, "field 'btnAfterSaled'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_logistics, "field 'btnSeeLogistics' and method 'onViewClicked'");
    target.btnSeeLogistics = Utils.castView(view, R.id.btn_see_logistics, "field 'btnSeeLogistics'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_delivery_goods, "field 'btnTakeDeliveryGoods' and method 'onViewClicked'");
    target.btnTakeDeliveryGoods = Utils.castView(view, R.id.btn_take_delivery_goods, "field 'btnTakeDeliveryGoods'", TextView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_self_service, "field 'btnSelfService' and method 'onViewClicked'");
    target.btnSelfService = Utils.castView(view, R.id.btn_self_service, "field 'btnSelfService'", TextView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWaitService = Utils.findRequiredViewAsType(source, R.id.rl_wait_service, "field 'rlWaitService'", RelativeLayout.class);
    target.rlWaitReceieve = Utils.findRequiredViewAsType(source, R.id.rl_wait_receieve, "field 'rlWaitReceieve'", RelativeLayout.class);
    target.tvYouhuiText = Utils.findRequiredViewAsType(source, R.id.tv_youhui_text, "field 'tvYouhuiText'", TextView.class);
    target.tvPaywayText = Utils.findRequiredViewAsType(source, R.id.tv_payway_text, "field 'tvPaywayText'", TextView.class);
    target.tvInvoiceText = Utils.findRequiredViewAsType(source, R.id.tv_invoice_text, "field 'tvInvoiceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onViewClicked'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    view2131298456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSureorderText = Utils.findRequiredViewAsType(source, R.id.tv_sureorder_text, "field 'tvSureorderText'", TextView.class);
    target.tvMarkText = Utils.findRequiredViewAsType(source, R.id.tv_mark_text, "field 'tvMarkText'", TextView.class);
    // The refresh container is cast to the project's VpSwipeRefreshLayout, so a layout view of any
    // other type fails here.
    target.mVswiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.vpswiperefreshlayout, "field 'mVswiperefreshlayout'", VpSwipeRefreshLayout.class);
  }

  /**
   * Releases the bindings exactly once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfOrderDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding the views after unbind.
    target.ivBack = null;
    target.tvTheme = null;
    target.ivMessage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llModifyAddress = null;
    target.recyclerViewSelfOderDetailed = null;
    target.tvOrderDetailedNumber = null;
    target.tvOrderDetailedState = null;
    target.btnAfterSaled = null;
    target.btnSeeLogistics = null;
    target.btnTakeDeliveryGoods = null;
    target.tvOrderTime = null;
    target.btnSelfService = null;
    target.rlWaitService = null;
    target.rlWaitReceieve = null;
    target.tvYouhuiText = null;
    target.tvPaywayText = null;
    target.tvInvoiceText = null;
    target.rlInvoice = null;
    target.tvSureorderText = null;
    target.tvMarkText = null;
    target.mVswiperefreshlayout = null;

    // Each listener holds the activity through the captured target, so removing it keeps the views
    // from keeping the activity reachable.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131298456.setOnClickListener(null);
    view2131298456 = null;
  }
}

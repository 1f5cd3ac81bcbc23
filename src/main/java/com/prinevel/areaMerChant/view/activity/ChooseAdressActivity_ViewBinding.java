/*
 * Binds the Butter Knife fields of ChooseAdressActivity to views found by id under a root view,
 * and routes clicks on six of those views to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity's decor view as that root. Each clickable view is
 * also kept in a field of its own so that unbind can detach its listener, and unbind clears every
 * binding it made.
 */
package com.prinevel.areaMerChant.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class ChooseAdressActivity_ViewBinding implements Unbinder {
  private ChooseAdressActivity target;

  /**
   * These six fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131298490;

  private View view2131299090;

  private View view2131299392;

  private View view2131299656;

  private View view2131299657;

  private View view2131299658;

  @UiThread
  public ChooseAdressActivity_ViewBinding(ChooseAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAdressActivity_ViewBinding(final ChooseAdressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description names both the field and onViewClicked, so a lookup error points to either
    // use of this view.
    view = Utils.findRequiredView(source, R.id.rl_return_back, "field 'rl_return_back' and method 'onViewClicked'");
    target.rl_return_back = Utils.castView(view, R.id.rl_return_back, "field 'rl_return_back'", RelativeLayout.class);
    view2131298490 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tv_adress' and method 'onViewClicked'");
    target.tv_adress = Utils.castView(view, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    view2131299090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_again, "field 'tv_location_again' and method 'onViewClicked'");
    target.tv_location_again = Utils.castView(view, R.id.tv_location_again, "field 'tv_location_again'", TextView.class);
    view2131299392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast into their fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_adress, "field 'tv_selected_adress' and method 'onViewClicked'");
    target.tv_selected_adress = Utils.castView(view, R.id.tv_selected_adress, "field 'tv_selected_adress'", TextView.class);
    view2131299656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_adress_city, "field 'tv_selected_adress_city' and method 'onViewClicked'");
    target.tv_selected_adress_city = Utils.castView(view, R.id.tv_selected_adress_city, "field 'tv_selected_adress_city'", TextView.class);
    view2131299657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_adress_district, "field 'tv_selected_adress_district' and method 'onViewClicked'");
    target.tv_selected_adress_district = Utils.castView(view, R.id.tv_selected_adress_district, "field 'tv_selected_adress_district'", TextView.class);
    view2131299658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws, then nulls every bound field and detaches
   * each kept listener so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseAdressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_return_back = null;
    target.tv_adress = null;
    target.tv_location_again = null;
    target.recyclerView = null;
    target.ll_select = null;
    target.tv_selected_adress = null;
    target.tv_choose = null;
    target.tv_selected_adress_city = null;
    target.tv_selected_adress_district = null;

    view2131298490.setOnClickListener(null);
    view2131298490 = null;
    view2131299090.setOnClickListener(null);
    view2131299090 = null;
    view2131299392.setOnClickListener(null);
    view2131299392 = null;
    view2131299656.setOnClickListener(null);
    view2131299656 = null;
    view2131299657.setOnClickListener(null);
    view2131299657 = null;
    view2131299658.setOnClickListener(null);
    view2131299658 = null;
  }
}

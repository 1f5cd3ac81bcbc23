/*
 * Connects AddressSelectedActivity to its layout. The constructors look up each required view by
 * id, cast it and assign it to the activity's fields. Clicks on the return and new-address views
 * go to the activity's OnClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the lookup root, and unbind undoes all of this once.
 */
package com.prinevel.lovespellgroup.view.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressSelectedActivity_ViewBinding implements Unbinder {
  private AddressSelectedActivity target;

  /**
   * Held so unbind can detach the click listener; the new-address view has no activity field, so
   * tvNewAddressView is its only reference.
   */
  private View ivReturnView;

  private View tvNewAddressView;

  @UiThread
  public AddressSelectedActivity_ViewBinding(AddressSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectedActivity_ViewBinding(final AddressSelectedActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the description string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pagerItemNoGoods = Utils.findRequiredViewAsType(source, R.id.pager_item_no_goods, "field 'pagerItemNoGoods'", TextView.class);
    target.recyclerrefreshlayout = Utils.findRequiredViewAsType(source, R.id.recyclerrefreshlayout, "field 'recyclerrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_address, "method 'OnClick'");
    tvNewAddressView = view;
    // Debouncing drops a repeat tap that arrives in quick succession, which keeps the editor from
    // opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectedActivity target = this.target;
    // target is cleared right after this check, so a second unbind call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.recyclerview = null;
    target.pagerItemNoGoods = null;
    target.recyclerrefreshlayout = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvNewAddressView.setOnClickListener(null);
    tvNewAddressView = null;
  }
}

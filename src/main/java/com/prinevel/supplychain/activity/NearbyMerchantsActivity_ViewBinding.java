/*
 * Attaches NearbyMerchantsActivity's annotated views under a root. The constructor finds each id,
 * casts it to the field type and stores it on the target. The return icon and search button also
 * get debouncing listeners that forward the clicked view to onViewClicked, which switches on its
 * id. The search box id comes from com.m7.imkfsdk.R and the others from com.prinevel.order.R.
 * unbind nulls every field, detaches both listeners and throws on a second call.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class NearbyMerchantsActivity_ViewBinding implements Unbinder {
  private NearbyMerchantsActivity target;

  private View retureView;

  private View tvSearchView;

  @UiThread
  public NearbyMerchantsActivity_ViewBinding(NearbyMerchantsActivity target) {
    // With no root given it searches the window's decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyMerchantsActivity_ViewBinding(final NearbyMerchantsActivity target, View source) {
    this.target = target;

    View view;
    // R here is com.prinevel.order.R; it must match the ids used in the activity's @BindView
    // annotations.
    view = Utils.findRequiredView(source, R.id.reture, "field 'reture' and method 'onViewClicked'");
    target.reture = Utils.castView(view, R.id.reture, "field 'reture'", ImageView.class);
    // Kept so that unbind can remove the listener.
    retureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the com.m7.imkfsdk id, the same one the activity's et_search binding resolves to. If
    // the layout lacks it, binding fails with the given description.
    target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Quick repeat taps on search are dropped until the first is handled, which avoids sending
    // duplicate getStores requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.tvWushuju = Utils.findRequiredViewAsType(source, R.id.tv_wushuju, "field 'tvWushuju'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMerchantsActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reture = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rvBusiness = null;
    target.tvWushuju = null;

    retureView.setOnClickListener(null);
    retureView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

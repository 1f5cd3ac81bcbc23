/*
 * Connects ClassifyGoodsActivity to its layout: it finds each @BindView view by id, stores it in
 * the activity's field, and routes clicks on the search bar and the back button to the activity's
 * OnClick. unbind reverses this by nulling the fields and detaching both listeners, and it may run
 * only once.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyGoodsActivity_ViewBinding implements Unbinder {
  private ClassifyGoodsActivity target;

  private View classifySearchView;

  private View ivGoBackView;

  @UiThread
  public ClassifyGoodsActivity_ViewBinding(ClassifyGoodsActivity target) {
    // Without a given root, the window's decor view is searched, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyGoodsActivity_ViewBinding(final ClassifyGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The search and back views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.classify_search, "field 'classifySearch' and method 'OnClick'");
    target.classifySearch = Utils.castView(view, R.id.classify_search, "field 'classifySearch'", LinearLayout.class);
    classifySearchView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.classifyCategoryList = Utils.findRequiredViewAsType(source, R.id.classify_category_list, "field 'classifyCategoryList'", RecyclerView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.classifyDetailGrid = Utils.findRequiredViewAsType(source, R.id.classify_detail_grid, "field 'classifyDetailGrid'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'OnClick'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyGoodsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifySearch = null;
    target.ivQrCode = null;
    target.classifyCategoryList = null;
    target.ivActivity = null;
    target.classifyDetailGrid = null;
    target.pagerItemRefresh = null;
    target.ivGoBack = null;
    target.llNoData = null;

    classifySearchView.setOnClickListener(null);
    classifySearchView = null;
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
  }
}

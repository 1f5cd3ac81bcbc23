/*
 * Connects SearchResultGoodsActivity's annotated fields and its OnClick handler to the views of
 * its layout for ButterKnife.bind. Each of the eight ids is looked up in the root view and cast to
 * the field's type. The back, clear and search controls also get a DebouncingOnClickListener that
 * calls the activity's OnClick with the tapped view, and OnClick then switches on its id. unbind
 * clears every field, removes the three listeners and its own references, and throws if it is run
 * twice.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultGoodsActivity_ViewBinding implements Unbinder {
  private SearchResultGoodsActivity target;

  /**
   * Held so unbind can remove the listeners set on these three views.
   */
  private View ivGoBackView;
  private View ivDeleteEtView;
  private View tvSearchView;

  @UiThread
  public SearchResultGoodsActivity_ViewBinding(SearchResultGoodsActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultGoodsActivity_ViewBinding(final SearchResultGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field and method named in the message if the layout lacks iv_go_back.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'ivGoBack' and method 'OnClick'");
    target.ivGoBack = Utils.castView(view, R.id.iv_go_back, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_et, "field 'ivDeleteEt' and method 'OnClick'");
    target.ivDeleteEt = Utils.castView(view, R.id.iv_delete_et, "field 'ivDeleteEt'", ImageView.class);
    ivDeleteEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.classifySearch = Utils.findRequiredViewAsType(source, R.id.classify_search, "field 'classifySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and keep no separate reference.
    target.pagerItemRv = Utils.findRequiredViewAsType(source, R.id.pager_item_rv, "field 'pagerItemRv'", RecyclerView.class);
    target.pagerItemRefresh = Utils.findRequiredViewAsType(source, R.id.pager_item_refresh, "field 'pagerItemRefresh'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultGoodsActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoBack = null;
    target.etSearch = null;
    target.ivDeleteEt = null;
    target.classifySearch = null;
    target.tvSearch = null;
    target.pagerItemRv = null;
    target.pagerItemRefresh = null;
    target.ivNoData = null;

    // Detaching the listeners drops their hold on the activity, which they reach through target.
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
    ivDeleteEtView.setOnClickListener(null);
    ivDeleteEtView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

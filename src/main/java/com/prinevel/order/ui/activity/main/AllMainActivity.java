/*
 * Shows a paged, pull-to-refresh list for the group id passed in the intent. getInternetData
 * requests a page using the stored SEQ, with operType 0 for a fresh load from page 1 and 1 for the
 * next page. onExecuteSSuccess parses the JSON reply, fills the adapter and sets its footer state,
 * while either failure callback shows the error view. The refresh layout calls onRefreshing and
 * onLoadMore, and the loading view's retry callback restarts from page 1.
 */
package com.prinevel.order.ui.activity.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.AllMainListAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.GirdContentBean;
import com.prinevel.order.entity.main.LisAplBean;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

public class AllMainActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.refreshLayout)
  RecyclerRefreshLayout refreshLayout;
  @BindView(R.id.loading_view)
  LoadingView loadingView;
  private int groupId;
  /**
   * Next page to request: reset to 1 on a fresh load and advanced only after a reply with items.
   */
  private int page;
  private AllMainListAdapter allMainListAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_all_main_list;
  }

  @Override
  protected void initData() {
    getInternetData(0);
  }

  private void getInternetData(int operType) {
    try {
      // operType 1 keeps page as left by the last successful reply, so a failed load-more asks for
      // the same page again.
      if (operType == 0) {
        page = 1;
      }
      Login login = SharedPreferencesHelper.load(mContext, Login.class);
      String Seq = login.getSEQ();
      doGetPostRequest(operType, mContext.getString(R.string.GetAppGroupMessage) + groupId + "&pageId=" + page + "&Seq=" + Seq, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    String titleName = intent.getStringExtra("titleName");
    // Defaults to 0 when the extra is absent.
    groupId = intent.getIntExtra("groupId", 0);
    tvTitle.setText(titleName);
    iv_back.setVisibility(View.VISIBLE);
    refreshLayout.setSuperRefreshLayoutListener(this);
    refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
    refreshLayout.setRefreshing(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    recyclerview.setLayoutManager(layoutManager);
    allMainListAdapter = new AllMainListAdapter(mContext);
    recyclerview.setAdapter(allMainListAdapter);
    loadingView.setErrorLoadingCallBack(new LoadingView.ErrorLoadingCallBack() {
      @Override
      public void OnClickListener() {//加载失败后重新加载页面
        getInternetData(0);
      }
    });
  }

  @Override
  protected void onOkhttpFail() {
    loadingView.showMessage(2);
    refreshLayout.setCanLoadMore(true);
    refreshLayout.onComplete();
  }

  @Override
  protected void onExecuteSSuccess(int type, String json) {
    // Only the types 0 and 1 sent by getInternetData are handled; others are ignored.
    if (type == 0 || type == 1) {
      try {
        refreshLayout.setCanLoadMore(true);
        refreshLayout.onComplete();
        loadingView.showMessage(1);
        Gson gson = new Gson();
        GirdContentBean girdContentBean = gson.fromJson(json, GirdContentBean.class);
        List<LisAplBean> lisApl = girdContentBean.getResult().getContent().getLisApl();
        if (type == 0) {
          // Cleared only after parsing succeeds, so a reply that fails to parse leaves the old
          // list on screen.
          allMainListAdapter.clear();
        }
        // An empty first page shows the empty state; an empty later page only marks the footer as
        // having no more.
        if (null == lisApl || lisApl.size() == 0) {
          if (type == 0) {
            loadingView.showMessage(4);
          } else {
            allMainListAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
          }
        } else {
          page++;
          allMainListAdapter.addAll(lisApl);
          int pageSize = girdContentBean.getResult().getContent().getPagesize();
          // A short page ends paging: with pagesize 10, a reply of 10 items allows more, while 7
          // items mark no more.
          allMainListAdapter.setState(lisApl.size() < pageSize ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE, true);
        }
      } catch (Exception e) {
        e.printStackTrace();
        loadingView.showMessage(2);
      }
    }
  }

  @Override
  protected void onExecuteFail(int type, String failStr) {
    loadingView.showMessage(2);
    refreshLayout.setCanLoadMore(true);
    refreshLayout.onComplete();
  }

  @Override
  public void onRefreshing() {
    refreshLayout.setOnLoading(true);
    getInternetData(0);
  }

  @Override
  public void onLoadMore() {
    // The footer shows the refreshing state if a pull-to-refresh is still running, otherwise the
    // loading state.
    allMainListAdapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
    getInternetData(1);
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }
}

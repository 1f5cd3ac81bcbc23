/*
 * Shows a paged list of bill make-up entries for one product, whose id comes from the launching
 * intent, in a window sized to wrap its content. Page 1 is requested when the window is set up and
 * again on either pull-to-refresh callback, and load-more asks for the next page. The presenter's
 * answers come back through showResult, which replaces the list for page 1 and appends later
 * pages. closeLoading, together with pageArrived, steps pageNum back when a requested page never
 * arrived, so pageNum stays at the last page actually shown.
 */
package com.prinevel.provincialagent.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.MakeUpTheBillListAdapter;
import com.prinevel.provincialagent.model.NewGoodsEditBean;
import com.prinevel.provincialagent.presenter.NewGoodsEditPresenter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 省级\地级合单查看全部
 */
public class MakeViewAllDialog extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener {
    private NewGoodsEditPresenter newGoodsEditPresenter = new NewGoodsEditPresenter(this, this);
    private MakeUpTheBillListAdapter makeUpTheBillListAdapter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    com.scwang.smartrefresh.layout.SmartRefreshLayout SmartRefreshLayout;


    /**
     * 1-based page counter shared by every request path: requestData and both refresh callbacks
     * reset it to 1, and onLoadMore raises it before sending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until initView2 reads the "productId" extra, which also falls back to 0 when the
     * extra is missing.
     */
    private int productId;
    /**
     * Set when a page of entries arrives, and cleared again by closeLoading.
     */
    private boolean pageArrived = false;

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    /**
     * The presenter calls this after every answer and every failure, but showResult only for a page
     * that arrived: the animation stops, and a page that did not arrive is asked for again.
     */
    @Override
    public void closeLoading(String methodTag) {
        SetViewUtils.SmartRefreshStop(SmartRefreshLayout);
        // Only a failed page request is rolled back. If load-more raised pageNum from 2 to 3 and
        // no page arrived, pageNum returns to 2, so the next load-more asks for 3 again; pageNum
        // is never stepped below 1.
        if ("getMakeupDetailList".equals(methodTag) && !pageArrived && pageNum > 1) {
            pageNum--;
        }
        // Cleared so the next request starts unmarked and a later failure is not taken for
        // success.
        pageArrived = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_makeviewall;
    }

    private void requestData() {
        // Resets paging so showResult treats the answer as page 1 and replaces the list rather
        // than appending to it.
        pageNum = 1;
        newGoodsEditPresenter.getMakeupDetailList(pageNum, pageSize, productId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {
        Window dialogWindow = this.getWindow();
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        ScreenUtils.getScreenWidth(this);
        // Both dimensions wrap the layout's content rather than filling the screen.
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        requestData();

        makeUpTheBillListAdapter = new MakeUpTheBillListAdapter(activityContext, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);

        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(makeUpTheBillListAdapter);
        // Both gestures go to this activity: pull-down calls onRefresh(RefreshLayout) and pull-up
        // calls onLoadMore.
        SmartRefreshLayout.setEnableRefresh(true);
        SmartRefreshLayout.setEnableLoadMore(true);

        SmartRefreshLayout.setOnLoadMoreListener(this);
        SmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initView2() {
        productId = this.getIntent().getIntExtra("productId", 0);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increments pageNum so the stored value matches the page in flight; closeLoading
        // undoes this if the page never arrives.
        newGoodsEditPresenter.getMakeupDetailList(++pageNum, pageSize, productId);
    }

    /**
     * Callback from the other refresh widget's listener interface; it restarts from page 1, like
     * the SmartRefreshLayout callback.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        MakeViewAllDialog.this.finish();
    }

    @Override
    public void showResult(Object objData, String methodTag) {
        // Stops the refresh or load-more animation here; closeLoading stops it as well, which
        // covers failures.
        SetViewUtils.SmartRefreshStop(SmartRefreshLayout);
        switch (methodTag) {
            case "getMakeupDetailList":
                // Marks the page as arrived before closeLoading runs, so the page number is kept.
                pageArrived = true;
                NewGoodsEditBean addProfitBean = (NewGoodsEditBean) objData;
                // pageNum still names the requested page here: page 1 clears the adapter first,
                // and any higher page adds its entries after those already shown.
                if (pageNum == 1) {
                    makeUpTheBillListAdapter.clear();
                    makeUpTheBillListAdapter.addAll(addProfitBean.getData().getList(), true);
                } else {
                    makeUpTheBillListAdapter.addAll(addProfitBean.getData().getList(), false);
                }
                break;
        }
    }

    /**
     * Pull-down refresh, with the same reset to page 1 as requestData.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        newGoodsEditPresenter.getMakeupDetailList(1, pageSize, productId);
    }
}

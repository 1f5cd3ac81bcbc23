/*
 * Shows a product's makeup detail rows as a paged list in an activity window that wraps its
 * content, closed by the close icon. Pull-to-refresh reloads page 1 and replaces the rows, while
 * load-more raises pageNum and appends the next page. The presenter answers through showResult and
 * closeLoading. pageNum is shared by every request path, and closeLoading rolls it back when a
 * requested page never arrived.
 */
package com.prinevel.supplychain.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.supplychain.adapter.MakeUpTheBillListAdapter;
import com.prinevel.supplychain.model.NewGoodsEditBean;
import com.prinevel.supplychain.presenter.NewGoodsEditPresenter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MakeViewAllDialog extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener,OnRefreshListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private MakeUpTheBillListAdapter makeUpTheBillListAdapter;
    private NewGoodsEditPresenter newGoodsEditPresenter=new NewGoodsEditPresenter(this,this);
    private int productId;
    /**
     * 1-based page last requested; when a result comes in, page 1 rebuilds the adapter and any
     * higher page is appended.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set when a page of rows arrives, and cleared again by closeLoading.
     */
    private boolean pageArrived = false;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    private void requestData() {
        // Reset because showResult clears the old rows only when pageNum is 1.
        pageNum = 1;
        newGoodsEditPresenter.getMakeupDetailList(1,pageSize,productId);
    }
    @Override
    protected void initData2() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        ScreenUtils.getScreenWidth(this);
        // 高度和宽度自适应
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Sends productId as read from the intent in initView2; until that has run, the field
        // holds 0.
        requestData();
        makeUpTheBillListAdapter=new MakeUpTheBillListAdapter(activityContext,0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(makeUpTheBillListAdapter);

        SmartRefreshLayout.setEnableRefresh(true);
        SmartRefreshLayout.setEnableLoadMore(true);
        // Only the SmartRefreshLayout listener interfaces are registered here, so gestures reach
        // onLoadMore and the RefreshLayout overload of onRefresh.
        SmartRefreshLayout.setOnLoadMoreListener(this);
        SmartRefreshLayout.setOnRefreshListener(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_makeviewall;
    }

    @Override
    protected void initView2() {
        productId = getIntent().getIntExtra("productId",0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        // Example: load-more moves pageNum from 2 to 3 and that request fails. No showResult sets
        // pageArrived, so pageNum returns to 2 and the next load-more asks for page 3 again. The
        // pageNum > 1 test keeps page 1 from dropping to 0.
        if ("getMakeupDetailList".equals(methodTag) && !pageArrived && pageNum > 1) {
            pageNum--;
        }
        pageArrived = false;
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
         // Raised before the request; closeLoading lowers it again if the page does not arrive.
         pageNum++;
         newGoodsEditPresenter.getMakeupDetailList(pageNum,pageSize,productId);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // PullToRefreshBase callback; does the same as the RefreshLayout onRefresh below.
        requestData();
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(SmartRefreshLayout);
        switch (methodTag){
            case "getMakeupDetailList":
                // Read by closeLoading, which must run after this for the same answer, or the page
                // just shown would be rolled back.
                pageArrived = true;
                NewGoodsEditBean goodsEditBean= (NewGoodsEditBean) object;
                // pageNum 1 means a fresh load, so the old rows are cleared before the new ones
                // are added.
                if (pageNum==1){
                    makeUpTheBillListAdapter.clear();
                    makeUpTheBillListAdapter.addAll(goodsEditBean.getData().getList(),true);
                }else {
                    makeUpTheBillListAdapter.addAll(goodsEditBean.getData().getList(),false);
                }
                break;
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum=1;
        newGoodsEditPresenter.getMakeupDetailList(1,pageSize,productId);

    }
}

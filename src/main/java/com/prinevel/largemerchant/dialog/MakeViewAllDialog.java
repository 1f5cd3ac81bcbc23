/*
 * Shows a paged list of make-up detail entries for one product in an activity whose window wraps
 * its content like a dialog. The product id comes from the launching intent in initView2.
 * initData2 sizes the window, sends the first request and wires the list and the pull-to-refresh
 * layout. Pull-down resets pageNum to 1 and pull-up advances it, each asking the presenter for
 * pageSize entries of that page. showResult replaces or extends the list depending on pageNum, and
 * pageArrived tells closeLoading whether to roll pageNum back.
 */
package com.prinevel.largemerchant.dialog;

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

import com.prinevel.largemerchant.adapter.MakeUpTheBillListAdapter;
import com.prinevel.largemerchant.model.NewGoodsEditBean;
import com.prinevel.largemerchant.presenter.NewGoodsEditPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MakeViewAllDialog extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private MakeUpTheBillListAdapter makeUpTheBillListAdapter;
    /**
     * Created at field initialisation with this activity as both view and context, so every answer
     * comes back through showResult and closeLoading below.
     */
    private NewGoodsEditPresenter newGoodsEditPresenter = new NewGoodsEditPresenter(this, this);
    /**
     * One-based page counter shared by every request path; the value 1 makes showResult replace
     * the list instead of appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Falls back to 0 when the intent carries no "productId" extra.
     */
    private int productId;
    /**
     * Set when a page of entries arrives, and cleared again by closeLoading.
     */
    private boolean pageArrived = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_makeviewall;
    }

    /**
     * Resets to the first page before asking; used for the first load and for the older
     * pull-to-refresh widget's callback.
     */
    private void requestData() {
        pageNum = 1;
        newGoodsEditPresenter.getMakeupDetailList(pageNum, pageSize, productId);
    }

    @Override
    protected void initData2() {

        Window window = this.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        ScreenUtils.getScreenWidth(this);

        // Wrapping both dimensions keeps the window only as large as its layout, so it floats over
        // the previous screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The first page is requested before the adapter exists; showResult needs the adapter
        // created just below by the time the answer arrives.
        requestData();

        makeUpTheBillListAdapter = new MakeUpTheBillListAdapter(activityContext, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(makeUpTheBillListAdapter);

        // Both gestures are on, and this activity is the listener for each, so pull-down lands in
        // onRefresh and pull-up in onLoadMore.
        SmartRefreshLayout.setEnableRefresh(true);  //是否启用下拉刷新功能
        SmartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        SmartRefreshLayout.setOnLoadMoreListener(this);//加载更多回调
        SmartRefreshLayout.setOnRefreshListener(this);//刷新监听


    }


    @Override
    protected void initView2() {
        productId = getIntent().getIntExtra("productId", 0);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      ButterKnife.bind(this);

    }


    /**
     * The presenter calls this after every answer and every failure, but showResult only for a page
     * that arrived: the animation stops, and a page that did not arrive is asked for again.
     */
    @Override
    public void closeLoading(String methodTag) {
        SetViewUtils.SmartRefreshStop(SmartRefreshLayout);
        // Example: pageNum is 3 and that request fails, so pageArrived stays false and pageNum
        // drops back to 2; the next pull-up asks for page 3 again. The pageNum > 1 test keeps page
        // 1 from falling to 0.
        if ("getMakeupDetailList".equals(methodTag) && !pageArrived && pageNum > 1) {
            pageNum--;
        }
        // Cleared so the next request's outcome is judged on its own.
        pageArrived = false;
    }

    @Override
    public void showError(ApiException apiException, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Also stops the refresh or load-more animation, as closeLoading does.
        SetViewUtils.SmartRefreshStop(SmartRefreshLayout);
        switch (methodTag) {
            case "getMakeupDetailList":
                pageArrived = true;
                NewGoodsEditBean newGoodsEditBean = (NewGoodsEditBean) object;
                // Page 1 empties the adapter before adding, so a refresh replaces old rows; later
                // pages are appended, and the boolean passed to addAll differs between the two
                // cases.
                if (pageNum==1){
                    makeUpTheBillListAdapter.clear();
                    makeUpTheBillListAdapter.addAll(newGoodsEditBean.getData().getList(), true);

                }else {
                    makeUpTheBillListAdapter.addAll(newGoodsEditBean.getData().getList(), false);

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same steps as requestData, for the SmartRefreshLayout pull-down.
        pageNum = 1;
        newGoodsEditPresenter.getMakeupDetailList(pageNum, pageSize, productId);

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request; closeLoading moves it back if no page
        // arrives.
        pageNum++;
        newGoodsEditPresenter.getMakeupDetailList(pageNum, pageSize, productId);
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // The close icon ends the activity, which removes the dialog-style window.
        finish();
    }
}

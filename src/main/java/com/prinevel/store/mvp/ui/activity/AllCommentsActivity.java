/*
 * Lists the comments for the code passed in the "mCode" extra, 10 per page, with pull-to-refresh
 * and load-more. skip is the 1-based page number and mFresh tells showResult whether to replace
 * the rows or add to them. Refresh resets to page 1. Load-more raises skip before its request and
 * lowers it again when that page comes back empty or the request fails. The first page is
 * requested from initData2.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.EvaluateModel;
import com.prinevel.store.mvp.presenter.AllCommentsPresenter;
import com.prinevel.store.mvp.ui.adapter.AllCommentsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllCommentsActivity extends BaseActivity implements  OnRefreshListener, OnLoadMoreListener  {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.allCommentsSrl)
    SmartRefreshLayout allCommentsSrl;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_nodate)
    RelativeLayout rlNodate;
    private RLoadingDialog loadingDialog;
    private String mCode;
    /**
     * Starts at 1; after a failed or empty load-more it is lowered again, so the next load-more
     * asks for the same page once more.
     */
    private int skip = 1;//当前页面
    private int take = 10;//每页条数
    /**
     * Set by onRefresh and onLoadMore just before each request, then read when the answer comes
     * back in showResult or showError.
     */
    private int mFresh=0;//是否刷新 0是 刷新 1是加载更多

    private AllCommentsAdapter mAllCommentsAdapter;
    private AllCommentsPresenter mAllCommentsPresenter = new AllCommentsPresenter(this, this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_allcomments;
    }


    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        // The no-data view stays visible until the first successful result hides it.
        rlNodate.setVisibility(View.VISIBLE);
       tvTitle.setText("全部评论");
       tvLeft.setVisibility(View.GONE);
        loadingDialog = new RLoadingDialog(activityContext, false);
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext,R.color.red_ff6023));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached to the list only in the refresh branch of showResult, so nothing
        // shows until a first page arrives.
        mAllCommentsAdapter = new AllCommentsAdapter(activityContext, 0);
        allCommentsSrl.setEnableRefresh(true);
        allCommentsSrl.setEnableLoadMore(true);
        allCommentsSrl.setOnLoadMoreListener(this);
        allCommentsSrl.setOnRefreshListener(this);


        // getStringExtra returns null when the extra is missing, and that null is passed to every
        // request.
        mCode= getIntent().getStringExtra("mCode");
        // This first request runs with mFresh at 0, so its result takes the refresh branch.
        mAllCommentsPresenter.getOrdersCommentListJson(mCode,skip,take);
    }

    @Override
    public void showResult(Object data, String methodTag) {
        switch (methodTag) {
            case "product_evaluate":
               //商品评论
                EvaluateModel evaluateModel=(EvaluateModel) data;
                // Any successful result first shows the list and hides the no-data view; the
                // refresh branch may show that view again.
                allCommentsSrl.setVisibility(View.VISIBLE);
                rlNodate.setVisibility(View.GONE);

                EvaluateModel.DataBeanX dataBeanX = evaluateModel.getData();
                    // A null list is ignored, which leaves both the rows and skip as they were.
                    if(dataBeanX.getData()!=null){
                    switch (mFresh){
                        case 1:
                            //加载更多
                            if(dataBeanX.getData().size()>0){
                                mAllCommentsAdapter.addAll(dataBeanX.getData());
                                // Notifying the adapter rebinds the list to the merged rows.
                                mAllCommentsAdapter.notifyDataSetChanged();
                            }else {
                                // Example: load-more raised skip from 2 to 3 and page 3 came back
                                // empty, so skip returns to 2 and the next load-more asks for page
                                // 3 again.
                                skip--;
                                ToastUtils.makeText(activityContext, "没有更多数据");
                            }
                            break;
                        case 0:
                            //刷新
                            mAllCommentsAdapter.clear();//每次刷新的时候清空所有数据
                            mAllCommentsAdapter.addAlls(dataBeanX.getData());
                            // The adapter is set again on every refresh so the list redraws from
                            // the cleared and refilled data.
                            recyclerView.setAdapter(mAllCommentsAdapter);
                            // An empty first page shows the no-data view again instead of a blank
                            // list.
                            rlNodate.setVisibility(dataBeanX.getData().isEmpty() ? View.VISIBLE : View.GONE);
                            break;
                    }
                    }
                break;
        }

    }

    @Override
    public void showLoading(String methodTag) {


        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    @Override
    public void closeLoading(String methodTag) {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a failed load-more undoes its page increment; a failed refresh leaves skip at 1.
        if (mFresh == 1) {
            skip--;
        }
        showToast("网络不给力");
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The gesture's animation stops at once instead of waiting for the request to finish.
        SetViewUtils.SmartRefreshStop(allCommentsSrl);
        skip=1;
        mFresh=0;
        //顾客评论
        mAllCommentsPresenter.getOrdersCommentListJson(mCode,skip,take);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        SetViewUtils.SmartRefreshStop(allCommentsSrl);
        // The page is raised before the request; showResult and showError lower it again on an
        // empty page or a failure.
        skip++;//自加
        mFresh=1;
        //顾客评论
        mAllCommentsPresenter.getOrdersCommentListJson(mCode,skip,take);
    }


    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}

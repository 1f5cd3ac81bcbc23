/*
 * Lists the suppliers for a user passed in the intent, ten per page, with pull-to-refresh and
 * load-more. page drives each request: refresh sets it to 1, load-more increments it, and a failed
 * request steps it back so that the same page is asked for again. showResult replaces the list on
 * page 1 and appends on later pages, keeping mList in step with the adapter. Tapping a row opens
 * LargeMerchantMainActivity for that supplier and closes this screen; the return button saves an
 * empty User and goes to login.
 */
package com.prinevel.largemerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.supplychain.adapter.MySuppliersAdapter;
import com.prinevel.supplychain.model.FindDownStoreListBase;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements two refresh listener types, PullToRefreshBase's and SmartRefreshLayout's; only the
 * SmartRefreshLayout ones are registered in initData2.
 */
public class MySuppliersActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, MySuppliersAdapter.OnItemListener {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.mySupplierRv)
    RecyclerView mySupplierRv;
    @BindView(R.id.mySupplierSrl)
    SmartRefreshLayout mySupplierSrl;
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);
    private MySuppliersAdapter mySuppliersAdapter;
    private int userId;

    /**
     * One-based page index sent with each request; only the refresh, load-more and error handlers
     * change it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Mirror of the adapter's rows in the same order, so a clicked position indexes into it
     * directly.
     */
    private List<FindDownStoreListBase.DataBean.ListBean> mList = new ArrayList<>();
    private int mRoleid;

    private void requestData() {
        // The last argument is always an empty string here.
        mySuppliersPresenter.findDownStoreList(userId, page, pageSize, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void closeLoading(String urlMethod) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showError(ApiException e, String urlMethod) {
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        // Undoes the increment from onLoadMore: after a failure on page 3, page returns to 2, so
        // the next load-more requests page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.show(activityContext, e.getMessage());
    }

    @Override
    public void showLoading(String urlMethod) {

    }

    @Override
    public void showResult(Object result, String urlMethod) {
        // Stopping first ends the refresh or load-more spinner for any reply, including ones the
        // switch ignores.
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        switch (urlMethod) {
            case "querydownMerchantAuditStatus":
                FindDownStoreListBase findDownStoreListBase = (FindDownStoreListBase) result;
                // A null body or a null list leaves the adapter and mList untouched.
                if (findDownStoreListBase != null && findDownStoreListBase.getData() != null && findDownStoreListBase.getData().getList() != null) {
                    List<FindDownStoreListBase.DataBean.ListBean> list = findDownStoreListBase.getData().getList();
                    // mList holds every row shown in the adapter, and onClick reads rows from it.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(list);
                        // Page 1 replaces the adapter content and discards earlier pages, for
                        // example after a pull-to-refresh.
                        mySuppliersAdapter.resetItem(list);
                        mySuppliersAdapter.notifyDataSetChanged();
                    } else if (list.size() > 0) {
                        mList.addAll(list);
                        mySuppliersAdapter.addAll(list, false);
                        mySuppliersAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page shows the "no more data" toast and leaves the list
                        // unchanged.
                        ToastUtil.show(activityContext, "没有更多数据");
                    }
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysuppliers;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvText.setText("我的供货商");
        mySuppliersAdapter = new MySuppliersAdapter(activityContext,0);
        // Both extras default to 0 when absent.
        userId = getIntent().getIntExtra("userId",0);
        mRoleid = getIntent().getIntExtra("roleid",0);
        LogUtils.e("区域批发网类型1","mRoleid="+mRoleid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mySupplierRv.setLayoutManager(linearLayoutManager);
        mySupplierRv.setAdapter(mySuppliersAdapter);
        mySuppliersAdapter.setListener(this);
        mySupplierSrl.setEnableRefresh(true);
        mySupplierSrl.setEnableLoadMore(true);
        mySupplierSrl.setOnLoadMoreListener(this);
        mySupplierSrl.setOnRefreshListener(this);
        requestData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Requests the current page as it stands, without resetting it to 1 as the RefreshLayout
        // overload does.
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestData();
    }

    @Override
    public void onClick(View v, int postion) {
        // postion comes from the adapter and matches mList, because showResult fills both
        // together.
        LargeMerchantMainActivity.start(activityContext,mList.get(postion).getRegionalId(),mRoleid,mList.get(postion).getStorePhone());
        finish();
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        User user = new User();
        // Overwrites the stored user with a blank one before opening login, which acts as a
        // sign-out.
        SharedPreferencesHelper.save(activityContext, user);
        startActivity(new Intent(activityContext, LoginActivity.class));
        finish();
    }
}

/*
 * Lists the stores below a user one page at a time and opens the supply-chain main screen for a
 * tapped store. initData2 reads userId and roleid from the starting Intent, wires the adapter and
 * SmartRefreshLayout, and asks for page 1. Pull-to-refresh resets page to 1 and load-more raises
 * it before each request. The answer arrives in showResult, which rebuilds or extends mList and
 * the adapter in step. A failed request moves page back, so the next load-more tries the same page
 * again. The back icon replaces the saved user and returns to login.
 */
package com.prinevel.supplychain.activity;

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

public class MySuppliersActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, MySuppliersAdapter.OnItemListener {
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);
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
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mysuppliers;
    }

    @Override
    protected void initView2() {

    }
    private MySuppliersAdapter mySuppliersAdapter;
    private int userId;
    /**
     * page counts from 1 and is the page the latest request asked for. showResult reads it to
     * choose between reset and append, and showError reads it to roll back.
     */
    private int page=1,pageSize=10;
    private void requestData() {
        mySuppliersPresenter.findDownStoreList(userId,page,pageSize,"");
    }
    @Override
    protected void initData2() {
        tvText.setText("我的供货商");
        mySuppliersAdapter = new MySuppliersAdapter(activityContext, 0);
        Intent intent = getIntent();
        // Both extras default to 0 when missing.
        userId = intent.getIntExtra("userId",0);
        mRoleid = intent.getIntExtra("roleid", 0);
        LogUtils.e("区域批发网类型1","mRoleid=" + mRoleid );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mySupplierRv.setLayoutManager(linearLayoutManager);
        mySupplierRv.setAdapter(mySuppliersAdapter);
        mySuppliersAdapter.setListener(this);

        // Both gestures are on; the scwang onRefresh and onLoadMore below handle them.
        mySupplierSrl.setEnableRefresh(true);
        mySupplierSrl.setEnableLoadMore(true);
        mySupplierSrl.setOnLoadMoreListener(this);
        mySupplierSrl.setOnRefreshListener(this);

        // The first load, with page still 1.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Passed on to SupplyChainMainActivity when a row is tapped.
     */
    private int mRoleid ;
    private List<FindDownStoreListBase.DataBean.ListBean> mList = new ArrayList<>();
    @Override
    public void showResult(Object entity, String method) {
        // The spinner is stopped before any parsing, so it stops even when the data is null or the
        // method name does not match.
        SetViewUtils.SmartRefreshStop(mySupplierSrl);

        switch (method) {
            // Only results reported under this method name update the list; any other result just
            // stops the spinner.
            case "querydownMerchantAuditStatus":
                FindDownStoreListBase base = (FindDownStoreListBase) entity;
                if (base != null) {
                    if (base.getData() != null){
                        // A null list changes nothing in the adapter.
                        if (base.getData().getList() != null){
                            List<FindDownStoreListBase.DataBean.ListBean> list = base.getData().getList();
                            // mList holds every row shown in the adapter, and onClick reads rows from
                            // it. page 1 resets the adapter; later pages are appended with addAll.
                            if (page == 1){
                                mList.clear();
                                mList.addAll(list);
                                mySuppliersAdapter.resetItem(list);
                                mySuppliersAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page leaves page raised. If page 3 comes back
                                // empty, page stays 3 and the next load-more asks for 4.
                                if (list.size() > 0){
                                    mList.addAll(list);
                                    mySuppliersAdapter.addAll(list,false);
                                    mySuppliersAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(activityContext,"没有更多数据");
                                }
                            }
                        }
                    }

                }
                break;
        }
    }


    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showError(ApiException errorMsg, String method) {
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        // For example, if load-more from page 2 to 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.show(activityContext, errorMsg.getMessage());
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        // The back icon does more than close: it saves a newly constructed User through
        // SharedPreferencesHelper, opens LoginActivity and ends this screen.
        User user = new User();
        SharedPreferencesHelper.save(activityContext, user);
        startActivity(new Intent(activityContext, LoginActivity.class));
        finish();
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
    public void onRefresh(PullToRefreshBase refreshView) {
        // This callback reloads without resetting page, so it repeats the last page requested.
        requestData();
    }

    @Override
    public void onClick(View v, int position) {
        // position indexes mList, which is kept in the same order as the adapter's rows. The row's
        // regionalId and storePhone go on with mRoleid, and this screen then closes.
        SupplyChainMainActivity.start(activityContext,mList.get(position).getRegionalId(),mRoleid,mList.get(position).getStorePhone());
        finish();
    }
}

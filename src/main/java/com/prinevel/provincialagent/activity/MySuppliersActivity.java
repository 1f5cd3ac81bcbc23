/*
 * Lists, page by page, the suppliers for the userId passed in the intent, in a refreshable list,
 * and opens the supply chain main screen for the tapped row. initData2 reads userId and roleid
 * from the intent, wires the adapter and the refresh layout, and requests page 1. Refresh resets
 * page to 1 and load-more increments it before calling requestData. Results arrive in showResult
 * under "querydownMerchantAuditStatus" and either replace or extend both the adapter and mList.
 * mList mirrors the adapter's rows so an item click can find its store by position.
 */
package com.prinevel.provincialagent.activity;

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
import com.prinevel.supplychain.model.FindDownStoreListBase.DataBean.ListBean;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的供货商
 */
public class MySuppliersActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, MySuppliersAdapter.OnItemListener {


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
    /**
     * The page number is 1-based and is sent with pageSize 10 on every request.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<ListBean> mList = new ArrayList<>();
    /**
     * Defaults to 0 when the intent has no "userId" extra; mRoleid likewise defaults to 0.
     */
    private int userId;
    private int mRoleid;

    /**
     * The return button stores an empty User through SharedPreferencesHelper in place of the saved
     * one, then opens LoginActivity and closes this screen.
     */
    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        User user = new User();
        SharedPreferencesHelper.save(activityContext,user);
        startActivity(new Intent(activityContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Going back to page 1 makes showResult clear the list instead of appending to it.
        page = 1;
        requestData();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is incremented before the request; if it fails, showError decrements it, so a
        // failed load of page 3 sets page back to 2 and the next load-more asks for page 3 again.
        page += 1;
        requestData();
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(ApiException ex, String methodTag) {
        // Stops the refresh or load-more animation so the list does not stay in a loading state
        // after a failure.
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        // Page 1 is never decremented, so the counter cannot drop below 1.
        if (page > 1) {
            page -= 1;
        }
        ToastUtil.show(activityContext, ex.getMessage());
    }

    @Override
    public void showResult(Object result, String methodTag) {
        // The spinner is stopped before the tag is checked, so it also stops for results that are
        // otherwise ignored.
        SetViewUtils.SmartRefreshStop(mySupplierSrl);
        switch (methodTag) {
            case "querydownMerchantAuditStatus":
                FindDownStoreListBase bean = (FindDownStoreListBase) result;
                if (bean != null) {
                    if (bean.getData() != null) {
                        // A null list leaves the adapter and mList unchanged.
                        if (bean.getData().getList() != null) {
                            List<ListBean> list = bean.getData().getList();
                            // Page 1 resets the adapter and mList; any later page is appended to
                            // what is already shown, so mList keeps every row shown.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(list);
                                mySuppliersAdapter.resetItem(list);
                                mySuppliersAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page only shows a toast and leaves page at the
                                // number requested. After two full pages, for example, an empty
                                // page 3 leaves page at 3, so the next load-more asks for page 4.
                                if (list.size() > 0) {
                                    mList.addAll(list);
                                    mySuppliersAdapter.addAll(list, false);
                                    mySuppliersAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(activityContext, "没有更多数据");
                                }
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * The PullToRefreshBase refresh asks again for the current page without resetting it to 1.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }
    private void requestData() {
        // Every request sends an empty string as its last argument.
        mySuppliersPresenter.findDownStoreList(userId, page, pageSize, "");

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
        // The adapter must exist before it is attached and before its listener is set below.
        mySuppliersAdapter = new MySuppliersAdapter(activityContext, 0);
        userId = getIntent().getIntExtra("userId", 0);
        mRoleid = getIntent().getIntExtra("roleid", 0);
        LogUtils.e("区域批发网类型1", "mRoleid=" + mRoleid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mySupplierRv.setLayoutManager(linearLayoutManager);
        mySupplierRv.setAdapter(mySuppliersAdapter);
        // Item taps come back to onClick in this activity.
        mySuppliersAdapter.setListener(this);
        mySupplierSrl.setEnableRefresh(true);
        mySupplierSrl.setEnableLoadMore(true);
        mySupplierSrl.setOnLoadMoreListener(this);
        mySupplierSrl.setOnRefreshListener(this);
        // The first request goes out with page still at its initial 1.
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and the return click through
        // MySuppliersActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View view, int postion) {
        // The position indexes mList, which holds the same rows in the same order as the adapter
        // because both are updated together. The tapped row's regional id and store phone are
        // passed on with mRoleid, and this screen then closes.
        NewSupplyChainMainActivity.start(activityContext, mList.get(postion).getRegionalId(), mRoleid,mList.get(postion).getStorePhone());
        finish();
    }

}

/*
 * Shows a paged list of balance log entries fetched from the server, with pull-to-refresh,
 * load-more paging and a month filter. Every fetch goes through getData, which builds the query
 * from three shared fields: datetime (the month filter, empty for none), pagesize (the page
 * number, from 1) and pagerow (rows per page). Replies are matched in the callbacks by request id
 * 0. The callbacks read the refresh layout's state to choose whether the page replaces or is
 * appended to the list, and a failure steps the page number back. Load more, refresh and picking a
 * month each reset or advance these fields before they call getData.
 */
package com.prinevel.order.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.BalanceSubsidiaryAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.balance.SubsidiaryBalanceBase;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubsidiaryBalanceActivity extends BaseActivity {
    private Login login;
    private String seq;
    DateFormat dateFormat;
    /**
     * Month filter sent as the datetime parameter; empty means no filter, and both refresh and
     * creation start with it empty.
     */
    private String datetime = "";
    /**
     * Page number sent to the server, starting at 1; load more adds one and a failed load more
     * takes it back.
     */
    private int pagesize = 1;
    /**
     * Rows asked for per page; a reply with exactly this many rows is taken to mean another page
     * exists.
     */
    private int pagerow = 15;
    private int type = 0;
    BalanceSubsidiaryAdapter balanceAdapter;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_date_selection)
    ImageView ivDateSelection;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    /**
     * Set from the size of each reply; while it is false, load more shows a toast instead of
     * sending a request.
     */
    private boolean mIsHasNextPage = true;
    @BindView(R.id.tv_wushuju)
    TextView tv_wushuju;
    private int iTotal;
    List<SubsidiaryBalanceBase.BalanceLogListBean> balanceLogList = new ArrayList<>();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidary_balance;
    }


    /**
     * ButterKnife.bind has to come before the views are touched, since the fields are null until
     * then; the first page is requested right away with no month filter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        balanceAdapter = new BalanceSubsidiaryAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(balanceAdapter);
        pagerItemRefresh.setEnableLoadMore(true);
        getData();

    }


    /**
     * Each call reloads the login from shared preferences for its SEQ and sets the refresh
     * listener again before it sends the request.
     */
    private void getData() {
        setRefreshListener();
        login = SharedPreferencesHelper.load(mContext, Login.class);
        seq = login.getSEQ();
        // For example, page 2 with no filter gives a query ending in
        // &datetime=&pagesize=2&pagerow=15&type=0.
        doGetPostRequest8055(0, mContext.getString(R.string.ip2) + mContext.getString(R.string.GetBalanceList) + seq + "&datetime=" + datetime + "&pagesize=" + pagesize + "&pagerow=" + pagerow + "&type=" + 0, null);

    }

    private void setRefreshListener() {
        Log.e("----", "setRefreshListener");
        pagerItemRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only pages forward when the last reply was full; the counter is raised before
                // getData so the request asks for the next page.
                if (mIsHasNextPage == false) {
                    ToastUtils.makeText(mContext, "没有更多数据了！");
                    pagerItemRefresh.finishLoadMore();
                } else {
                    //如果有下一页 计算查询
                    pagesize += 1;
                    getData();

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the month filter, starts again from page 1 and empties the adapter
                // so the old rows are not shown with the new ones.
                pagesize = 1;
                datetime = "";
                balanceAdapter.clear();
                getData();
                mIsHasNextPage = true;
                pagerItemRefresh.setEnableLoadMore(true);

            }
        });
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        if (requestId == 0) {
            Log.e("zwjresult", "result=" + result);
            // The reply is parsed with Gson, and the rows come from its balance log list.
            SubsidiaryBalanceBase subsidiaryBalanceBase = new Gson().fromJson(result, SubsidiaryBalanceBase.class);
            List<SubsidiaryBalanceBase.BalanceLogListBean> balanceLogList = subsidiaryBalanceBase.getBalanceLogList();
            // An empty result hides the list and shows the no-data text in its place, except an
            // empty further page, which keeps the rows already loaded.
            if (balanceLogList.size() == 0 && pagerItemRefresh.getState() != RefreshState.Loading) {
                pagerItemRefresh.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_wushuju.setVisibility(View.VISIBLE);
                ToastUtils.makeText(mContext, "该列表暂无数据！");
            } else {
                pagerItemRefresh.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                tv_wushuju.setVisibility(View.GONE);
            }
            // With pagerow 15, a reply of 15 rows allows another load more, while 9 rows or 0 rows
            // ends paging.
            if (balanceLogList.size() == pagerow) { //等于每页条数说明有下一页数据
                mIsHasNextPage = true;
            } else {
                mIsHasNextPage = false;
            }

            // The layout state tells which action started the request. Loading appends the page
            // and Refreshing replaces all rows. Any other state appends, which on the first load
            // or after a month pick means adding to an empty list.
            if (pagerItemRefresh.getState() == RefreshState.Loading) {//加载更多
                balanceAdapter.addAll(balanceLogList);
                pagerItemRefresh.finishLoadMore();
            } else if (pagerItemRefresh.getState() == RefreshState.Refreshing) {//刷新
                balanceAdapter.resetItem(balanceLogList);
                pagerItemRefresh.finishRefresh();
            } else {
                balanceAdapter.addAll(balanceLogList);
            }
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onExecuteFail(int requestId, String error) {
        // Only the list request uses id 0, so failures with other ids are ignored here.
        if (requestId == 0) {
            ToastUtils.makeText(mContext, "请求失败");
            finishFailedRequest();
        }
    }

    @Override
    public void onOkhttpFail() {
        ToastUtils.makeText(mContext, "网络异常");
        finishFailedRequest();
    }

    /**
     * Undoes the page step of a failed load more so the next try asks for the same page again, and
     * ends whichever animation is running; in other states nothing changes.
     */
    private void finishFailedRequest() {
        if (pagerItemRefresh.getState() == RefreshState.Loading) {
            pagesize -= 1;
            pagerItemRefresh.finishLoadMore();
        } else if (pagerItemRefresh.getState() == RefreshState.Refreshing) {
            pagerItemRefresh.finishRefresh();
        }
    }


    @OnClick({R.id.iv_return, R.id.iv_date_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_date_selection:
                // The picker opens on the current date and runs from the first month of the start
                // year to December of the current year; Calendar months count from 0, so 0 is
                // January and 11 is December.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(2016, 0, 1);
                endDate.set(endDate.get(Calendar.YEAR), 11, 31);
                //时间选择器
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The chosen month becomes a four-digit year, a hyphen and a two-digit
                        // month, and the list restarts from page 1 like a refresh but keeps this
                        // filter.
                        DateFormat format = new SimpleDateFormat("yyyy-MM");
                        datetime = format.format(date);
                        pagesize = 1;
                        balanceAdapter.clear();
                        getData();
                        mIsHasNextPage = true;
                        pagerItemRefresh.setEnableLoadMore(true);
                    }
                })
                        //年月日时分秒 的显示与否
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(22)
                        .setOutSideCancelable(false)
                        .isCyclic(true)
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的
                        .build()
                        .show();
                break;
        }
    }
}

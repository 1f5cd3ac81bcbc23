/*
 * Shows a paged list of order items fetched from the "api/Returned/PartialReturnComplete"
 * endpoint, with pull-to-refresh and load-more. Each server response holds groups, and each group
 * holds order items. The fragment flattens the groups into one list and hands it to the adapter.
 * Request id 0 replaces the list and request id 1 appends to it. The page number in count is reset
 * on refresh and advanced on load-more only when the previous page was not empty. Item clicks open
 * a detail screen, and when that screen returns result code 1 the list is reloaded from the first
 * page.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfOnlyCommonedAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.CarWaitOrderNewListInfoListBean;
import com.prinevel.order.entity.OrderNewListInfoListsBean;
import com.prinevel.order.entity.SelfRoot;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.myInterface.OnClickFormSelfOrderListet;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.ui.activity.SelfOrderDetailedActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The refresh layout drives onRefreshing and onLoadMore. The adapter calls back into OrderOnClick,
 * and OnClickId is the other callback this fragment receives.
 */
public class SelfOnlyOrderFragment extends BaseFragment implements RecyclerRefreshLayout.SuperRefreshLayoutListener, MyOnClickListerId, OnClickFormSelfOrderListet {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    private SelfOnlyCommonedAdapter commonedAdapter;
    //加载次数
    private int count = 1;
    @BindView(R.id.iv_no_data)
    ImageView mNoData;

    /**
     * isLoadFail is true when the last handled response contained at least one group. onLoadMore
     * uses it to decide whether to request the next page or the same page again.
     */
    private boolean isLoadFail;
    /**
     * seq is read from the stored Login in initView and sent with every request.
     */
    private String seq;
    /**
     * This Handler posts to the thread that created the fragment. It is used only to delay
     * load-more by one second.
     */
    private Handler handler = new Handler();
    public static final int ONLY_WAIT_SURE = 3;// 未确认商品
    /**
     * This scratch list is reused for every response. It is cleared before each flatten, so it
     * holds only the latest page's items.
     */
    private List<OrderNewListInfoListsBean> orderNewListInfoLists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void handleArguments(Bundle mBundle) {
        super.handleArguments(mBundle);
    }

    @Override
    protected void initView(View view) {
        try {
            // Any exception in this block is printed and the remaining setup steps are skipped.
            // For example, if no Login is stored, seq, the listeners and the adapter are left
            // unset.
            Login login = SharedPreferencesHelper.load(context, Login.class);
            seq = login.getSEQ();
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark,
                    R.color.colorPrimaryDark);
            // The spinner is shown at once because initData starts the first load.
            refreshLayout.setRefreshing(true);

            Drawable divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
            recyclerView.addItemDecoration(new MyItemDecoration(
                    context, 3, divider, 25));
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            commonedAdapter = new SelfOnlyCommonedAdapter(context);
            //添加监听器
            commonedAdapter.setSelfOrderOnClickLister(this);
            recyclerView.setAdapter(commonedAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求数据
    @Override
    protected void initData() {
        // Request id 0 marks a refresh, so the response replaces the adapter contents.
        getData(0);
    }

    private void getData(final int requestId) {
        try {
            Map<String, String> map = new HashMap<>();
            // The page counter is sent as a decimal string: count 3 gives "3".
            map.put("gx", count + "");
            map.put("seq", seq);
            map.put("salenumber", "");
            // requestId is passed through and returned to onExecuteSSuccess or onExecuteFail,
            // which branch on it.
            doPostRequest(requestId, "api/Returned/PartialReturnComplete", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The state is STATE_LOADING only when more groups than pagesize came back, otherwise
     * STATE_NO_MORE. With pagesize 10, 12 groups give STATE_LOADING and 10 give STATE_NO_MORE.
     * Groups are counted, not the flattened items.
     */
    private void setState(List<CarWaitOrderNewListInfoListBean> orderList, int pagesize) {
        int state = orderList != null && orderList.size() > pagesize ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE;
        commonedAdapter.setState(state, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            if (resultCode == 1) {
                UIUtils.showSelfInfoActivity(context, SelfAfterSalesActivity.class);
            }
            // The page is reset and the list is reloaded as a refresh (id 0), so the adapter is
            // cleared before the new rows arrive.
            count = 1;
            getData(0);
        }
    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            // On failure the spinner stops and the no-data image is shown. The adapter is not
            // cleared, so rows from earlier pages stay in it.
            refreshLayout.onComplete();
            mNoData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            List<CarWaitOrderNewListInfoListBean> carWaitOrderNewListInfoList;
            System.out.println("---------部分--------" + result);
            // Only refresh (0) and load-more (1) responses are processed. The request OnClickId
            // sends uses id 2, so its reply is only printed.
            if (requestId == 0 || requestId == 1) {
                // Load-more is re-enabled and the spinner stopped before parsing, so both happen
                // even when parsing throws.
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                SelfRoot root = new Gson().fromJson(result, SelfRoot.class);
                carWaitOrderNewListInfoList = root.getResult().getCarWaitOrderNewListInfoList();
                // An empty group list sets isLoadFail to false. The next load-more then asks for
                // the same page again instead of skipping ahead.
                if (carWaitOrderNewListInfoList.size() > 0) {
                    isLoadFail = true;
                } else {
                    isLoadFail = false;
                }
                int pagesize = root.getPageInfo().getPagesize();
                // A refresh clears the adapter first. A load-more keeps the existing rows and
                // appends.
                if (requestId == 0) {
                    commonedAdapter.clear();
                }
                orderNewListInfoLists.clear();
                // Groups whose item list is null or empty are skipped. For example, groups holding
                // 2 items, a null list and 3 items add 5 rows.
                for (int i = 0; i < carWaitOrderNewListInfoList.size(); i++) {
                    if (carWaitOrderNewListInfoList.get(i).getOrderNewListInfoLists() != null
                            && carWaitOrderNewListInfoList.get(i).getOrderNewListInfoLists().size() != 0) {
                        orderNewListInfoLists.addAll(carWaitOrderNewListInfoList.get(i).getOrderNewListInfoLists());
                    }
                }
                commonedAdapter.addAll(orderNewListInfoLists);
                // When nothing is left to show, setState is skipped. The footer keeps whatever
                // state onLoadMore last set.
                if (commonedAdapter.getCount() == 0) {
                    mNoData.setVisibility(View.VISIBLE);
                } else {
                    mNoData.setVisibility(View.GONE);
                    setState(carWaitOrderNewListInfoList, pagesize);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // The footer shows "refreshing" while a pull-to-refresh is running, and "loading"
            // otherwise.
            int state = refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING;
            if (commonedAdapter != null) {
                commonedAdapter.setState(state, true);
            }
            // The page increment happens inside the delayed task, one second later, right before
            // the request. Several load-more calls within that second each schedule their own
            // increment and request.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 上次有数据时才翻到下一页
                    if (isLoadFail) {
                        count += 1;
                    }
                    getData(1);
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkhttpFail() {
        try {
            refreshLayout.onComplete();
            mNoData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshing() {
        // setOnLoading(true) is set before the post. The reset and the request then run on a later
        // pass of the view's message queue.
        refreshLayout.setOnLoading(true);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                count = 1;
                refreshLayout.setRefreshing(true);
                getData(0);
            }
        });
    }

    @Override
    public void OnClickId(int id) {
        // When the adapter holds 4 items or fewer, a load-more also starts. After one second it
        // requests page count or count+1 with request id 1.
        if (commonedAdapter.getItems().size() <= 4) {
            onLoadMore();
        }
        // The reply comes back with id 2, which onExecuteSSuccess does not process.
        doGetPostRequest(2, getString(R.string.confirm) + "id=" + id, null);
    }

    private void showActivity(Bundle aBundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(aBundle);
        // The request code is 1, but onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    public void OrderOnClick(Bundle bundle) {
        // The catalog key is written into the caller's own bundle, which is changed in place
        // before it is forwarded to the detail activity.
        bundle.putInt("BUNDLE_KEY_REQUEST_CATALOG", ONLY_WAIT_SURE);
        showActivity(bundle, SelfOrderDetailedActivity.class);
    }
}

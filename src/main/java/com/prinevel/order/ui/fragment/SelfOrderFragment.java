/*
 * Shows a paged list of orders in one state, chosen by the fragment argument: awaiting payment,
 * awaiting receipt or awaiting confirmation. initView picks the adapter for that state. getData
 * sends a request whose id tells the result handler what to do: 0 replaces the list, 1 appends a
 * page and 2 confirms an order. onExecuteSSuccess parses the JSON with Gson into the state's bean,
 * fills the adapter and sets both the footer and the empty-state image. The refresh, load-more and
 * result callbacks share the page counter count and the flag isLoadFail.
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
import com.prinevel.order.adapters.SelfOrderCommonAdapter;
import com.prinevel.order.adapters.SelfOrderCommonedAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.CarWaitOrderNewListInfoListBean;
import com.prinevel.order.entity.OrderNewListInfoListsBean;
import com.prinevel.order.entity.SelfWaitCarBean;
import com.prinevel.order.entity.SelfWaitPayBean;
import com.prinevel.order.entity.VOrderModelBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.myInterface.OnClickFormSelfOrderListet;
import com.prinevel.order.ui.activity.ApplyAfterSalesActivity;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.ui.activity.SelfOrderDetailedActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.RecyclerRefreshLayout;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfOrderFragment extends BaseFragment implements RecyclerRefreshLayout.SuperRefreshLayoutListener, MyOnClickListerId, OnClickFormSelfOrderListet {

    /**
     * Argument key that holds the order state. It is also put into bundles sent to
     * SelfOrderDetailedActivity, with the value 1 or 2.
     */
    public static final String BUNDLE_KEY_REQUEST_CATALOG = "BUNDLE_KEY_REQUEST_CATALOG";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_data)
    ImageView mNoData;
    /**
     * Page number sent as gx. It starts at 1 and goes back to 1 on every refresh and whenever a
     * child activity returns result 1.
     */
    private int count = 1;
    /**
     * Order state from the arguments, one of the ORDER_WAIT_ constants. It selects the adapter,
     * the request path and how results are parsed.
     */
    private int mBundleInt;
    private String seq;
    /**
     * Sent as the salenumber query value in every list request. Nothing in this class changes it
     * from empty.
     */
    private String salenumber = "";
    /**
     * Set only in the two waiting-for-goods states and null otherwise.
     */
    private SelfOrderCommonedAdapter commonedAdapter;
    /**
     * Set only in the pay state and null otherwise. onLoadMore relies on this to pick which
     * adapter gets the footer state.
     */
    private SelfOrderCommonAdapter orderCommonAdapter;
    /**
     * Delays each load-more request by one second.
     */
    private Handler handler = new Handler();
    /**
     * True when the last page returned at least one order; false while a load-more is pending or
     * after it failed. onLoadMore only advances count while
     * this holds, so after an empty page the next load-more asks for the same page again.
     */
    private boolean isLoadFail;
    /**
     * Scratch list reused for each response. It is filled with the inner orders of every group on
     * the page and then handed to commonedAdapter.
     */
    private List<OrderNewListInfoListsBean> orderNewListInfoLists = new ArrayList<>();
    public static final int ORDER_WAIT_PAY = 0;        // 待付款
    public static final int ORDER_WAIT_RECEIEVE = 1;  // 待收货
    public static final int ORDER_WAIT_SURE = 2;      // 待确认收货

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void handleArguments(Bundle mBundle) {
        // Bundle.getInt gives 0 when the key is absent, so a fragment built without this argument
        // acts as ORDER_WAIT_PAY.
        this.mBundleInt = mBundle.getInt(BUNDLE_KEY_REQUEST_CATALOG);
        super.handleArguments(mBundle);
    }

    @Override
    protected void initView(View view) {
        // The seq from the saved Login goes into the query of every list request.
        seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
        refreshLayout.setSuperRefreshLayoutListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark,
                R.color.colorPrimaryDark);
        // Shows the spinner at once, because initData starts the first load.
        refreshLayout.setRefreshing(true);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
        recyclerView.addItemDecoration(new MyItemDecoration(context, 3, drawable, 25));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Any value other than 0, 1 or 2 sets no adapter and leaves both adapter fields null.
        switch (mBundleInt) {
            case ORDER_WAIT_PAY:
                // 待付款
                orderCommonAdapter = new SelfOrderCommonAdapter(context);
                orderCommonAdapter.setSelfOrderOnClickLister(this);
                recyclerView.setAdapter(orderCommonAdapter);
                break;
            // Falls through into the next case, so both waiting-for-goods states share
            // SelfOrderCommonedAdapter along with its confirm and item click callbacks.
            case ORDER_WAIT_RECEIEVE:
                // 待收货
            case ORDER_WAIT_SURE:
                // 待确认收货
                commonedAdapter = new SelfOrderCommonedAdapter(context);
                commonedAdapter.setSureOnClickLister(this);
                commonedAdapter.setSelfOrderOnClickLister(this);
                recyclerView.setAdapter(commonedAdapter);
                break;
        }
    }

    @Override
    protected void initData() {
        // Uses request id 0 so the response replaces the list. count is still 1 at this point.
        getData(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 matters here, whatever the request code. It opens the after-sales
        // screen and then reloads page 1 of this list.
        if (resultCode == 1) {
            if (resultCode == 1) {
                UIUtils.showSelfInfoActivity(context, SelfAfterSalesActivity.class);
            }
            count = 1;
            getData(0);
        }
    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            refreshLayout.onComplete();
            if (count == 1) {
                mNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        // Id 2 is the confirm request from OnClickId. It is not handled here, so its response
        // changes nothing.
        if (requestId == 0 || requestId == 1) {
            try {
                // Load-more is re-enabled and the spinner stopped before parsing, so both reset
                // even if parsing throws.
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                Gson gson = new Gson();
                List<VOrderModelBean> v_orderModel;
                int pagesize;
                if (mBundleInt == ORDER_WAIT_PAY) {
                    SelfWaitPayBean SelfWaitPayBean = gson.fromJson(result, SelfWaitPayBean.class);
                    pagesize = SelfWaitPayBean.getPagesize();
                    v_orderModel = SelfWaitPayBean.getV_OrderModel();
                    if (v_orderModel.size() > 0) {
                        isLoadFail = true;
                    } else {
                        isLoadFail = false;
                    }
                    // Id 0 comes from the initial load or a refresh, so the old rows are cleared
                    // before the new page is added. Id 1 appends.
                    if (requestId == 0) {
                        orderCommonAdapter.clear();
                    }
                    orderCommonAdapter.addAll(v_orderModel);
                    // This local count is the adapter's total number of rows and hides the page
                    // counter field.
                    int count = orderCommonAdapter.getCount();
                    if (count == 0) {
                        mNoData.setVisibility(View.VISIBLE);
                    } else {
                        mNoData.setVisibility(View.GONE);
                        // A page shorter than pagesize gives STATE_NO_MORE, otherwise STATE_LOADING.
                        // For example, 7 orders with pagesize 10 gives STATE_NO_MORE.
                        orderCommonAdapter.setState((v_orderModel.size() < pagesize) ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOADING, true);
                    }
                } else if (ORDER_WAIT_RECEIEVE == mBundleInt || ORDER_WAIT_SURE == mBundleInt) {
                    // In these states, each list entry is a group that holds several orders under
                    // getOrderNewListInfoLists.
                    SelfWaitCarBean selfWaitCar = gson.fromJson(result, SelfWaitCarBean.class);
                    List<CarWaitOrderNewListInfoListBean> lists = selfWaitCar.getCarWaitOrderNewListInfoList();
                    // isLoadFail follows the number of groups, not the number of inner orders.
                    if (lists.size() > 0) {
                        isLoadFail = true;
                    } else {
                        isLoadFail = false;
                    }
                    pagesize = selfWaitCar.getPagesize();
                    if (requestId == 0) {
                        commonedAdapter.clear();
                    }
                    // Cleared for each response so addAll gets only this page's orders. Groups
                    // with a null or empty inner list add nothing. For example, groups holding 2,
                    // 0 and 3 orders give 5 rows.
                    orderNewListInfoLists.clear();
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getOrderNewListInfoLists() == null || lists.get(i).getOrderNewListInfoLists().size() == 0) {
                        } else {
                            orderNewListInfoLists.addAll(lists.get(i).getOrderNewListInfoLists());
                        }
                    }
                    // One adapter serves both states, so it is told which state string to use for
                    // this page.
                    if (ORDER_WAIT_RECEIEVE == mBundleInt) {
                        commonedAdapter.setPayState("waitcar");
                    } else if (ORDER_WAIT_SURE == mBundleInt) {
                        commonedAdapter.setPayState("waitsure");
                    }
                    commonedAdapter.addAll(orderNewListInfoLists);
                    int count = commonedAdapter.getCount();
                    if (count == 0) {
                        mNoData.setVisibility(View.VISIBLE);
                    } else {
                        mNoData.setVisibility(View.GONE);
                        // Compares the number of groups with pagesize, not the number of rows. In
                        // the 2, 0, 3 example that is 3, not 5.
                        setState(lists, pagesize);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Groups orders by getSalenumber into lists that keep input order. The HashMap keys come back
     * in no fixed order. If an exception occurs, the map built so far is returned; for a null
     * input that map is empty.
     */
    private Map<String, List<VOrderModelBean>> groupDataByExcpBatchCode(List<VOrderModelBean> mBillingInfoList) {
        Map<String, List<VOrderModelBean>> catalogMap = new HashMap<>();

        try {
            for (VOrderModelBean billingInfo : mBillingInfoList) {
                String catalogCode = billingInfo.getSalenumber();
                if (catalogMap.containsKey(catalogCode)) {
                    catalogMap.get(catalogCode).add(billingInfo);
                } else {
                    List<VOrderModelBean> childList = new ArrayList<>();
                    childList.add(billingInfo);
                    catalogMap.put(catalogCode, childList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return catalogMap;
    }

    private void setState(List<CarWaitOrderNewListInfoListBean> lists, int pagesize) {
        // Gives STATE_NO_MORE when there are fewer groups than pagesize, for example 7 groups with
        // pagesize 10, or for a null list. Otherwise it gives STATE_LOADING.
        commonedAdapter.setState((null == lists || lists.size() < pagesize) ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOADING, true);
    }

    /**
     * Appends gx, salenumber and seq to the state's base path string resource and sends it with
     * the given request id, so the result handler knows whether to replace or append. Any other
     * state sends nothing.
     */
    private void getData(int requestId) {
        if (mBundleInt == ORDER_WAIT_PAY) {
            // 待付款
            try {
                doGetPostRequest(requestId, context.getString(R.string.waitpay) + "gx=" + count + "&salenumber=" + salenumber + "&seq=" + seq, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mBundleInt == ORDER_WAIT_RECEIEVE) {
            try {
                doGetPostRequest(requestId, context.getString(R.string.waitcar) + "gx=" + count + "&salenumber=" + salenumber + "&seq=" + seq, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mBundleInt == ORDER_WAIT_SURE) {
            try {
                doGetPostRequest(requestId, context.getString(R.string.Complete) + "gx=" + count + "&salenumber=" + salenumber + "&seq=" + seq, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the footer state at once and sends the request after 1 s.
     */
    @Override
    public void onLoadMore() {
        try {

            // Only one adapter is set for a given state. The footer shows the refreshing state
            // while a pull refresh is still running.
            if (null != orderCommonAdapter) {
                orderCommonAdapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            } else if (null != commonedAdapter) {
                commonedAdapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before sending, so the page number repeats on later
                    // load-mores until a page with orders arrives.
                    if (isLoadFail) {
                        count++;
                    }
                    isLoadFail = false;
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
            if (count == 1) {
                mNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshing() {
        refreshLayout.setOnLoading(true);
        // Runs later on the view's thread. It resets count to 1 and uses id 0 so the result
        // replaces the list.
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
    public void OnClickId(int orderId) {
        // When the adapter has four or fewer rows, a load-more is started as well as the confirm.
        // This needs commonedAdapter, which is set only in the two waiting-for-goods states.
        if (commonedAdapter.getItems().size() <= 4) {
            onLoadMore();
        }
        // The order id is the only query value; seq is not sent with the confirm.
        doGetPostRequest(2, getString(R.string.confirm) + "id=" + orderId, null);
    }

    @Override
    public void OrderOnClick(Bundle bundle) {
        // The clicked order comes from the goodinfo extra. Type 0 opens the after-sales
        // application. Any other type opens the detail screen with the state stored under
        // BUNDLE_KEY_REQUEST_CATALOG.
        if (mBundleInt == ORDER_WAIT_RECEIEVE) {
            int type = ((OrderNewListInfoListsBean) bundle.getSerializable("goodinfo")).getType();
            if (type == 0) {
                showActivity(bundle, ApplyAfterSalesActivity.class);
            } else {
                bundle.putInt(BUNDLE_KEY_REQUEST_CATALOG, 1);
                showActivity(bundle, SelfOrderDetailedActivity.class);
            }
        } else if (2 == mBundleInt) {
            int type = ((OrderNewListInfoListsBean) bundle.getSerializable("goodinfo")).getType();
            if (type == 0) {
                showActivity(bundle, ApplyAfterSalesActivity.class);
            } else {
                bundle.putInt(BUNDLE_KEY_REQUEST_CATALOG, 2);
                showActivity(bundle, SelfOrderDetailedActivity.class);
            }
        } else {
            // In the pay state, a click only shows NotPayDialog.
            NotPayDialog dialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
            dialog.show();

        }
    }

    private void showActivity(Bundle bundle, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        // onActivityResult ignores the request code 1 used here; only result code 1 triggers a
        // reload.
        startActivityForResult(intent, 1);
    }
}

/*
 * Shows the offline service centre's awaiting-receipt items in a paged pull-to-refresh list and
 * lets the user confirm receipt of one. initView builds the list, adapter and load animation, and
 * initData fetches page 1. Each list reply arrives in onExecuteSSuccess with request id 0, where
 * pay-history rows are joined to order lines and appended to the adapter. A confirm tap from the
 * adapter sends request id 1, and a "true" reply reloads page 1 with clearing on. The callbacks
 * share page as the next page to fetch, isClear as whether the next list reply empties the
 * adapter, and isConnection as a pending confirm.
 */
package com.prinevel.order.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.OfflineServiceCenterWaitGoodsAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.CarWaitOrderNewListInfoListBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.offlineServiceCenterWaitGoods.OfflineServiceCenterWaitGoods;
import com.prinevel.order.entity.offlineServiceCenterWaitGoods.OfflineServiceCenterWaitGoodsBean;
import com.prinevel.order.myInterface.OffLineConfirmGoodsInterface;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 线下服务中心（待收货）
 *
 */
public class OfflineServiceCenterWaitGoodsFragment extends BaseFragment implements RecyclerRefreshLayout.SuperRefreshLayoutListener {

    /**
     * Tag for the log lines written in onExecuteSSuccess.
     */
    private static final String TAG = "OfflineServiceCenterWaitGoodsFragment";
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodate)
    RelativeLayout rlNoDate;
    /**
     * Spinner overlay inflated once in initView and added to frameLayout; hidden when a reply or
     * failure arrives and shown again after a confirmed receipt.
     */
    View loadAnimationView;
    TextView loadFailView;
    /**
     * Next page number to request; starts at 1, rises by one per non-empty reply and returns to 1
     * on a clearing reply.
     */
    private int page;
    /**
     * True only while a confirm-receipt request is pending; onOkhttpFail reads it to decide
     * whether to show the network-failure toast.
     */
    private boolean isConnection;
    /**
     * When true, the next list reply empties the adapter and resets page before adding rows; set
     * by refresh and after a successful confirm, cleared by load-more.
     */
    private boolean isClear;
    /**
     * Holds only the rows built from the latest reply; cleared at the start of each list reply
     * before the join fills it.
     */
    private List<OfflineServiceCenterWaitGoodsBean> dataList;
    private OfflineServiceCenterWaitGoodsAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        // Same layout as the awaiting-payment screen; it must contain refreshLayout, recyclerView,
        // rl_nodate and frameLayout.
        return R.layout.fragment_offlineservicecenter_allorder;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        page = 1;
        refreshLayout.setSuperRefreshLayoutListener(this);
        refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        // Shows the refresh spinner up front, because initData starts the first load without any
        // pull gesture.
        refreshLayout.setRefreshing(true);
        // 隐藏垂直滚动条
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // 创建适配器，并且设置
        adapter = new OfflineServiceCenterWaitGoodsAdapter(context);
        // The adapter calls this with an id that is appended to the confirm URL; the request is
        // tagged 1 so its reply takes the submit branch of onExecuteSSuccess.
        adapter.setInterface(new OffLineConfirmGoodsInterface() {
            @Override
            public void onOffLineConfirmGoodsCallback(int id) {
                loadingDialog = LoadingDialogUtils.createLoadingDialog(context, "正在提交...");
                isConnection = true;
                String url = context.getString(R.string.offlineservicecenter_waitgoods_confirm_goods) + id;
                final Call call = doGetPostRequest(1, url, null);
                // Dismissing the loading dialog abandons the confirm: the flag is cleared so a
                // later failure shows no toast, and the OkHttp call is cancelled.
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isConnection = false;
                        call.cancel();//取消OkHttp请求
                    }
                });
            }
        });
        dataList = new ArrayList<OfflineServiceCenterWaitGoodsBean>();
        // 设置适配器
        recyclerView.setAdapter(adapter);
        /**
         * 添加一个不断转动的控件
         *
         */
        if (null == loadAnimationView) {
            try {
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
                loadAnimationView = View.inflate(context, R.layout.item_loadanimation, null);
                loadFailView = (TextView) loadAnimationView.findViewById(R.id.tv_loadshibai);
                loadFailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFailView.setVisibility(View.GONE);
                        loadDate(page);
                    }
                });
                frameLayout.addView(loadAnimationView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 重写父类的方法
    @Override
    protected void initData() {
        super.initData();
        // page is 1 here from initView, so the first request fetches the first page.
        loadDate(page);
    }

    // 重写父类的方法
    @Override
    public void onExecuteFail(int requestId, String result) {
        // Handles a failed reply to either request id: it resets every loading indicator and the
        // confirm flag but leaves the list and page untouched, so the next pull or load-more
        // repeats the same page.
        try {
            loadAnimationView.setVisibility(View.GONE);
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重写父类的方法
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
            // Request id 0 is a list page; id 1 is a confirm-receipt reply.
            if (0 == requestId) {
                loadAnimationView.setVisibility(View.GONE);
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                Gson gson = new Gson();
                OfflineServiceCenterWaitGoods offlineServiceCenterWaitGoods = gson.fromJson(result, OfflineServiceCenterWaitGoods.class);
                dataList.clear();
                List<OfflineServiceCenterWaitGoods.OrderPayHistorysListBean> payHistorysList = offlineServiceCenterWaitGoods.getOrderPayHistorysList();
                List<CarWaitOrderNewListInfoListBean> listBeans = offlineServiceCenterWaitGoods.getCarWaitOrderNewListInfoList();
                // Joins the reply's two lists. For each pay-history row it finds orders with the
                // same salenumber, and within them each order line with the same sku. For every
                // match it builds one row, taking ids, image, spec and prices from the order line
                // and code, name and status fields from the pay history. For example, a pay
                // history whose order holds two lines with its sku yields two rows. A null
                // pay-history list leaves dataList empty.
                if (null != payHistorysList) {
                    for (int i = 0; i < payHistorysList.size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            if (payHistorysList.get(i).getSalenumber().equals(listBeans.get(j).getSalenumber())) {
                                for (int k = 0; k < listBeans.get(j).getOrderNewListInfoLists().size(); k++) {
                                    if (listBeans.get(j).getOrderNewListInfoLists().get(k).getSku().equals(payHistorysList.get(i).getSku())) {
                                        OfflineServiceCenterWaitGoodsBean bean = new OfflineServiceCenterWaitGoodsBean();
                                        bean.setId(listBeans.get(j).getOrderNewListInfoLists().get(k).getId());
                                        // The pay-history id is stored separately from the
                                        // order-line id set just above.
                                        bean.setConfirmGoodsId(payHistorysList.get(i).getId());
                                        bean.setCode(payHistorysList.get(i).getCode());
                                        bean.setImageUrl(listBeans.get(j).getOrderNewListInfoLists().get(k).getImgUrl());
                                        bean.setName(payHistorysList.get(i).getName());
                                        bean.setSpecifications(listBeans.get(j).getOrderNewListInfoLists().get(k).getOther1Name());
                                        bean.setUnitPrice(listBeans.get(j).getOrderNewListInfoLists().get(k).getDlprice());
                                        bean.setCount(listBeans.get(j).getOrderNewListInfoLists().get(k).getBuycount());
                                        bean.setAllPrice(listBeans.get(j).getOrderNewListInfoLists().get(k).getTatolPrice());
                                        bean.setReceiptStatus(payHistorysList.get(i).getReceiptStatus());
                                        bean.setDeliverState(payHistorysList.get(i).getDeliverState());
                                        dataList.add(bean);
                                    }
                                }
                            }
                        }
                    }
                }
                LogUtils.e(TAG, "dataList = " + dataList.toString());
                LogUtils.e(TAG, "----------SIZE-------- " + dataList.size());
                /**
                 * 如果是刷新的话，要清空原有数据
                 */
                if (isClear) {
                    adapter.clear();
                    page = 1;
                }
                LogUtils.e(TAG, "当前加载的页数：" + page + "，加载出来的数据数量：" + dataList.size());
                // Example: a refresh that returns rows leaves page at 2, so the next load-more
                // asks for gx=2. An empty first page shows the no-data view; an empty later page
                // sets adapter state STATE_NO_MORE instead.
                if (0 == dataList.size()) {
                    if (1 == page) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                    }
                } else {
                    rlNoDate.setVisibility(View.GONE);
                    adapter.addAll(dataList);
                    page++;
                }
            } else if (1 == requestId) {// 提交
                LoadingDialogUtils.closeDialog(loadingDialog);
                isConnection = false;
                // The reply body must be exactly the text true; any other body, including an empty
                // one, shows the failure toast and leaves the list as is.
                if ("true".equals(result)) {
                    ToastUtils.makeText(context, "确认收货成功！！！");
                    loadAnimationView.setVisibility(View.VISIBLE);
                    isClear = true;
                    // Reloads from page 1 with clearing on, so the list is rebuilt after the
                    // confirm without a pull gesture.
                    loadDate(1);
                } else {
                    ToastUtils.makeText(context, "确认收货失败！！！");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从字符串资源指定的地址加载数据
     *
     * @param page 页码
     */
    private void loadDate(int page) {
        String url;
        try {
            // The user's SEQ comes from the saved login; any exception while reading it or
            // building the URL is printed and no request is sent.
            String seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            // gx carries the page number and salenumber is left empty.
            url = context.getString(R.string.offlineservicecenter_waitgoods) + seq + "&gx=" + page + "&salenumber=";
            doGetPostRequest(0, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        // The adapter footer shows refreshing if a pull-refresh is still running, otherwise
        // loading.
        adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
        // Load-more appends, so clearing must be off before the request goes out.
        isClear = false;
        loadDate(page);
    }

    @Override
    public void onOkhttpFail() {
        // Indicators are reset as in onExecuteFail, but the toast appears only while a confirm is
        // pending, so a failed list load shows no message.
        try {
            loadAnimationView.setVisibility(View.GONE);
            LoadingDialogUtils.closeDialog(loadingDialog);
            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
            if (isConnection) {
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            }
            isConnection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshing() {
        refreshLayout.setOnLoading(true);
        // page itself is reset only when the reply arrives and sees isClear, so a load-more fired
        // before then still uses the old page.
        isClear = true;
        loadDate(1);
    }
}

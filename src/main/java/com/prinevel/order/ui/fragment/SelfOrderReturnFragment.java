/*
 * Lists after-sales records of one return kind, chosen by the fragment argument: refund, goods
 * return or goods-only return. It registers with the host SelfAfterSalesActivity as its tab
 * callback, then loads page 1 with request id 0. Pull-to-refresh repeats that load, and load-more
 * sends the next page with id 1. onExecuteSSuccess parses the JSON with Gson into
 * SelfAfterSaleBean, sets the adapter's return type for the kind and appends rows through setData.
 * The page counter count goes up before each load-more request and the failure callbacks step it
 * back.
 */
package com.prinevel.order.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfAfterSalesAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.SelfAfterSaleBean;
import com.prinevel.order.entity.VOrderModelBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

public class SelfOrderReturnFragment extends BaseFragment implements SelfAfterSalesActivity.Callback, RecyclerRefreshLayout.SuperRefreshLayoutListener {

    /**
     * Argument key for the return kind. Its value differs from that of SelfOrderFragment's
     * constant of the same name.
     */
    public static final String BUNDLE_KEY_REQUEST_CATALOG = "SelfOrderReturnFragment";
    public static final int ORDER_RETURN_MMONEY = 1;     // 退款
    public static final int ORDER_RETURN_GOODS = 2;      // 退货
    public static final int ONLY_RETURN_GOODS = 3;      // 仅退货

    /**
     * Last tab id reported by the host through getTabSelecteId.
     */
    private int mTabId;
    private int mBundleInt;
    /**
     * Page number sent as gx, starting at 1.
     */
    private int count = 1;
    /**
     * Return type sent with the request: 3 for refunds and 5 for goods returns. Goods-only returns
     * leave it unchanged, because their path takes no return type.
     */
    private int returnType;
    private String seq;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    private SelfAfterSalesAdapter afterSalesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void handleArguments(Bundle mBundle) {
        // getInt gives 0 when the key is absent. That matches no kind, so getData then sends
        // nothing.
        mBundleInt = mBundle.getInt(BUNDLE_KEY_REQUEST_CATALOG);
        super.handleArguments(mBundle);
    }

    @Override
    protected void initView(View view) {
        // All the setup shares one try. If the host is not a SelfAfterSalesActivity, the cast
        // throws and the rest of the setup, adapter included, is skipped.
        try {
            seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            ((SelfAfterSalesActivity) context).setOnTabSelecteIdLister(this);
            refreshLayout.setColorSchemeResources(R.color.colorAccent,
                    R.color.colorPrimary,
                    R.color.colorPrimaryDark,
                    R.color.colorPrimaryDark);
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setRefreshing(true);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setNestedScrollingEnabled(false);
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
            recyclerView.addItemDecoration(new MyItemDecoration(context, 3, divider, 20));
            afterSalesAdapter = new SelfAfterSalesAdapter(context);
            recyclerView.setAdapter(afterSalesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getTabSelecteId(int id) {
        this.mTabId = id;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshLayout.setRefreshing(true);
        // Uses id 0 so the response clears the adapter first.
        getData(0);
    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            refreshLayout.onComplete();
            // Steps back the page that onLoadMore advanced, only for a load-more and never below
            // 1. The empty image is shown on any failure.
            if (requestId == 1 && count > 1) {
                count--;
            }
            iv_no_data.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        if (requestId == 0 || requestId == 1) {
            try {
                iv_no_data.setVisibility(View.GONE);
                Gson gson = new Gson();
                SelfAfterSaleBean selfAfterSaleBean = gson.fromJson(result, SelfAfterSaleBean.class);
                List<VOrderModelBean> v_OrderModel = selfAfterSaleBean.getV_OrderModel();
                // Only a refresh clears the list and stops the spinner. A load-more response
                // appends without calling onComplete.
                if (requestId == 0) {
                    afterSalesAdapter.clear();
                    refreshLayout.setCanLoadMore(true);
                    refreshLayout.onComplete();

                }
                // Return type given to the adapter for each kind: refund 3, goods return 5,
                // goods-only return 1.
                if (mBundleInt == ORDER_RETURN_MMONEY) {
                    afterSalesAdapter.setReturnType(3);
                    setData(v_OrderModel);
                } else if (mBundleInt == ORDER_RETURN_GOODS) {
                    afterSalesAdapter.setReturnType(5);
                    setData(v_OrderModel);
                } else if (mBundleInt == ONLY_RETURN_GOODS) {
                    afterSalesAdapter.setReturnType(1);
                    setData(v_OrderModel);
                }
            } catch (Exception e) {
                // After a parse or adapter error, the spinner stops and the empty image shows only
                // if nothing is listed.
                e.printStackTrace();
                refreshLayout.onComplete();
                if (afterSalesAdapter.getCount() == 0) {
                    iv_no_data.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        try {
            afterSalesAdapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    // count goes up before sending, and onExecuteFail and onOkhttpFail undo it
                    // when the request fails.
                    count++;
                    getData(1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOkhttpFail() {
        try {
            refreshLayout.onComplete();
            // Unlike onExecuteFail, this steps back for any request id while count is above 1.
            if (count > 1) {
                count--;
            }
            iv_no_data.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefreshing() {
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refunds and goods returns share the answertoback base path and add a returnType value.
     * Goods-only returns use a fixed path with no returnType. Any other kind sends nothing.
     */
    private void getData(int requestId) {
        try {
            if (mBundleInt == ORDER_RETURN_MMONEY) {
                returnType = 3;
                doGetPostRequest(requestId, context.getString(R.string.answertoback)
                        + "strSeq=" + seq + "&gx=" + count + "&returnType="
                        + returnType, null);
            } else if (mBundleInt == ORDER_RETURN_GOODS) {
                returnType = 5;
                doGetPostRequest(requestId, context.getString(R.string.answertoback)
                        + "strSeq=" + seq + "&gx=" + count + "&returnType="
                        + returnType, null);
            } else if (mBundleInt == ONLY_RETURN_GOODS) {
                doGetPostRequest(requestId, "api/Returned/AnswerToPartialBack?strSeq=" + seq + "&gx=" + count, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the page. It then shows the empty image if the adapter holds no rows, or otherwise
     * sets the footer from this page's size.
     */
    private void setData(List<VOrderModelBean> v_OrderModel) {
        try {
            afterSalesAdapter.addAll(v_OrderModel);
            // Local total of adapter rows, which hides the page counter field.
            int count = afterSalesAdapter.getCount();
            if (count == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                setState(v_OrderModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (afterSalesAdapter.getCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
            }
        }

    }

    private void setState(List<VOrderModelBean> v_OrderModel) {
        try {
            // A page of 10 or more items gives STATE_LOADING. Fewer items, or a null list, give
            // STATE_NO_MORE. For example, 10 items gives STATE_LOADING and 9 items gives STATE_NO_MORE.
            afterSalesAdapter.setState((null != v_OrderModel && v_OrderModel.size() >= 10) ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

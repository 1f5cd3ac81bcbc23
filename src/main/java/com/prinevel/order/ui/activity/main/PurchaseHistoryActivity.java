/*
 * Shows the user's purchase records in a paged pull-to-refresh list, filtered by a status toggle
 * and a search keyword, and opens a product dialog when a record is tapped. Every network call
 * goes through doGetPostRequest with a request id: 0 reloads from the first page, 1 appends the
 * next page, and 3 fetches one product's parameters. Replies return to onExecuteSSuccess,
 * onExecuteFail or onOkhttpFail, which switch on that id to update the adapter, refresh layout and
 * loading view. The fields page, status, keyword and code carry state from a request to its reply.
 */
package com.prinevel.order.ui.activity.main;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.PurchaseHistoryAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.MainProductRoot;
import com.prinevel.order.entity.main.PurchaseBean;
import com.prinevel.order.entity.main.PurchaseRecordsListBean;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.dialog.AddCartAndBuyMainDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class PurchaseHistoryActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener, MyOnClickListerId {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;

    @BindView(R.id.rb_up)
    RadioButton rb_up;
    @BindView(R.id.rb_down)
    RadioButton rb_down;
    @BindView(R.id.et_string)
    EditText et_string;
    private PromptDialog promptDialog;
    private PurchaseHistoryAdapter adapter;
    /**
     * Filter sent as the status parameter; the two toggle buttons set it to 1 or 2.
     */
    private int status = 1;
    /**
     * Next page number to request. It is reset to 1 for id 0 and raised by one after each
     * non-empty page.
     */
    private int page;
    private String keyword = "";
    /**
     * 货号
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_history;
    }

    @Override
    protected void initData() {
        getInternetData(0);
    }

    /**
     * 网络请求数据
     *
     * @param id 0为下拉刷新，1为加载更多
     */
    private void getInternetData(int id) {
        try {
            // Only a reload resets the page; a load-more keeps the page left by the last reply
            // that had rows. Example: a reload asks for page 1, and a full 10-row reply makes page
            // 2, so the next load-more asks for page 2.
            if (id == 0) {
                page = 1;
            }
            // The keyword is re-read from the search box on every request, so paging uses whatever
            // text is currently typed.
            keyword = et_string.getText().toString().trim();
            // Any exception here, including one from reading the stored login, is printed by the
            // catch below, and no request is sent.
            String strSeq = SharedPreferencesHelper.load(mContext, Login.class).getSEQ();
            // pageSize carries the page number and pageRow fixes 10 rows per page, matching the
            // 10-row check in onExecuteSSuccess. Only the keyword is URL-encoded.
            String strUrl = "api/ProductNew/GetPurchaseRecordsList?Seq=" + strSeq + "&status=" + status + "&keyword=" + android.net.Uri.encode(keyword) + "&pageSize=" + page + "&pageRow=10";
            doGetPostRequest(id, strUrl, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        try {
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green,
                    R.color.blue);
            // Shows the spinner up front so the first load appears in progress.
            refreshLayout.setRefreshing(true);
            promptDialog = new PromptDialog(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerview.setLayoutManager(layoutManager);

            adapter = new PurchaseHistoryAdapter(mContext);
            mRecyclerview.setAdapter(adapter);

            adapter.setMyOnClickListerId(this);

            // A retry from the loading view's error state reloads from page 1.
            loadingView.setErrorLoadingCallBack(new LoadingView.ErrorLoadingCallBack() {
                @Override
                public void OnClickListener() {
                    refreshLayout.setOnLoading(true);
                    getInternetData(0);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String response) {
        try {
            Gson gson = new Gson();
            switch (requestId) {
                case 0:
                case 1:
                    // The list widgets are reset before parsing, so the spinner stops even if the
                    // parsing below throws.
                    refreshLayout.setCanLoadMore(true);
                    refreshLayout.onComplete();
                    loadingView.showMessage(1);
                    PurchaseBean purchaseBean = gson.fromJson(response, PurchaseBean.class);
                    List<PurchaseRecordsListBean> datas = purchaseBean.getPurchaseRecordsList();
                    // Only a reload clears the adapter; a load-more appends to the existing rows.
                    if (requestId == 0) adapter.clear();
                    if (null != datas && datas.size() != 0) {
                        // The page advances only when rows arrive. An empty load-more therefore
                        // asks for the same page again next time.
                        page += 1;
                        adapter.addAll(datas);
                        // A page shorter than 10 rows, such as 7, sets STATE_NO_MORE. A full page sets
                        // STATE_LOAD_MORE.
                        adapter.setState(datas.size() < 10 ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE, true);
                    } else if (requestId == 0) {
                        // An empty reload shows loading view message 4 instead of setting an
                        // adapter footer state.
                        loadingView.showMessage(4);
                    } else {
                        // An empty load-more marks the list as having no more rows.
                        adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                    }
                    break;
                case 3:
                    // Closes the waiting dialog shown by OnClickId before the product dialog is
                    // built.
                    promptDialog.dismiss();
                    MainProductRoot mainProductRoot = gson.fromJson(response, MainProductRoot.class);
                    Window window = null;
                    // Passes the code saved by OnClickId, so the dialog uses the most recently
                    // tapped record's code.
                    Dialog startDialog = new AddCartAndBuyMainDialog(this, mainProductRoot, code);
                    window = startDialog.getWindow();
                    // setWindow is applied before show, so the dialog opens at the bottom at full
                    // width.
                    setWindow(window);
                    startDialog.show();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void OnClickId(int position) {
        try {
            String strSeq = SharedPreferencesHelper.load(mContext, Login.class).getSEQ();
            // getItem may return null for the position. That case shows a retry toast instead of
            // sending a request.
            PurchaseRecordsListBean bean = adapter.getItem(position);
            if (null != bean) {
                code = bean.getCode();
                promptDialog.showLoading("请稍候...");
                // Unlike the keyword in getInternetData, strCode is appended without URL encoding.
                String strUrl = "api/Product/GetProductParameters?iSeq=" + strSeq + "&strCode=" + code;
                doGetPostRequest(3, strUrl, null);
            } else {
                ToastUtils.makeText(mContext, "数据异常，请重试");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            // This failure carries no request id, so it resets the list widgets the same way a
            // failed list request does.
            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
            loadingView.showMessage(2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String response) {
        try {
            switch (requestId) {
                // Placing default first does not change matching; ids 0, 1 and 3 still reach their
                // own cases.
                default:
                    break;
                case 0:
                case 1:
                    refreshLayout.setCanLoadMore(true);
                    refreshLayout.onComplete();
                    loadingView.showMessage(2);
                    break;
                case 3:
                    // A failed product request only closes the waiting dialog, and no product
                    // dialog opens.
                    promptDialog.dismiss();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.rb_up, R.id.rb_down, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                PurchaseHistoryActivity.this.finish();
                break;
            case R.id.iv_search:
                // Search reloads from page 1, and getInternetData reads the current keyword.
                getInternetData(0);
                break;
            case R.id.rb_down:
                // Each toggle swaps the highlight colours and sets status. It then passes status
                // to the adapter through the one-argument setState, distinct from the two-argument
                // paging state, and reloads from page 1.
                rb_up.setBackgroundResource(R.color.white);
                rb_down.setBackgroundResource(R.color.color_line_gray);
                status = 2;
                adapter.setState(status);
                getInternetData(0);
                break;
            case R.id.rb_up:
                rb_down.setBackgroundResource(R.color.white);
                rb_up.setBackgroundResource(R.color.color_line_gray);
                status = 1;
                adapter.setState(status);
                getInternetData(0);
                break;
        }
    }

    @Override
    public void onRefreshing() {
        try {
            // Marks the layout as loading, then reloads from page 1.
            refreshLayout.setOnLoading(true);
            getInternetData(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // Then the next page is requested.
            adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING,
                    true);
            getInternetData(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置Dialog属性
     */
    public void setWindow(Window window) {
        // A null window is left untouched.
        if (window != null) {
            try {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.DialogAnimationStyle);
                // Zero decor padding combined with MATCH_PARENT width lets the dialog span the
                // screen edge to edge, while its height wraps the content.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

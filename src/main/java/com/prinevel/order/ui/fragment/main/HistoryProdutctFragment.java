/*
 * Shows the user's product browsing history as a paged list, where each row can toggle a favourite
 * or open an add-to-cart dialog. The type argument picks the strParameter of the history request.
 * Pages go out as request 0 (first page or refresh) or 1 (more), favourite toggles as 2 and
 * product parameters as 3; onExecuteSSuccess and onExecuteFail branch on that id. OnClickId stores
 * the clicked row's code, item, position and new state in fields that the replies to requests 2
 * and 3 read back. page is reset on refresh and advanced by each page that returns items.
 */
package com.prinevel.order.ui.fragment.main;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.HistoryProductAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.HistoreRootBean;
import com.prinevel.order.entity.main.HistoryContentBean;
import com.prinevel.order.entity.main.MainProductRoot;
import com.prinevel.order.myInterface.main.AdapterOnClickListerId;
import com.prinevel.order.ui.dialog.AddCartAndBuyMainDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

/**
 * Listens both to the refresh layout and to the adapter's row buttons, so pull gestures and row
 * clicks all come back into this class.
 */
public class HistoryProdutctFragment extends BaseFragment implements RecyclerRefreshLayout.SuperRefreshLayoutListener, AdapterOnClickListerId {


    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private HistoryProductAdapter adapter;

    /**
     * Next page index to request; getInternetData(0) resets it to 1, and each page that returns
     * items advances it by one.
     */
    private int page;

    /**
     * Read from the "type" argument; getInt gives 0 when the key is absent.
     */
    private int type;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * The bundle is expected to carry an int under "type", which handleArguments reads back.
     */
    public static HistoryProdutctFragment newInstance(Bundle bundle) {
        HistoryProdutctFragment fragment = new HistoryProdutctFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle mBundle) {
        if (mBundle != null) {
            type = mBundle.getInt("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_meeting;
    }

    @Override
    protected void initView(View view) {
        try {
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
            refreshLayout.setRefreshing(true);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            mRecyclerview.setLayoutManager(mLinearLayoutManager);
            adapter = new HistoryProductAdapter(context);
            mRecyclerview.setAdapter(adapter);
            adapter.setMyOnClickListerId(this);

            // Tapping the error view retries from page 1 with the spinner shown.
            loadingView.setErrorLoadingCallBack(new LoadingView.ErrorLoadingCallBack() {
                @Override
                public void OnClickListener() {
                    refreshLayout.setRefreshing(true);
                    getInternetData(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        getInternetData(0);
    }

    // requestId 0: first page / refresh, 1: load more
    private void getInternetData(int state) {
        try {
            // Only a first-page request resets page; a load-more uses the value left by the last
            // page that returned items.
            if (state == 0)
                page = 1;

            String seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();

            String strParameter = "";
            // Types 1, 2 and 3 send the same digit, and 0 or any other value sends an empty
            // strParameter; for example type 2 gives strParameter=2.
            switch (type) {
                case 0:
                    strParameter = "";
                    break;

                case 1:
                    strParameter = "1";
                    break;
                case 2:
                    strParameter = "2";
                    break;
                case 3:
                    strParameter = "3";
                    break;

            }
            String url = String.format("api/Product/GetListProductBrowsingHistory?iSeq=%s&pageIndex=%s&strParameter=%s", seq, page, strParameter);
            // state doubles as the request id, so the reply knows whether to clear the list.
            doGetPostRequest(state, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) {
        try {
            System.out.println("---------result------------" + result);
            Gson gson = new Gson();
            switch (requestId) {
                case 0:
                case 1:
                    // The indicators are closed before parsing, so they stop even if the reply
                    // fails to parse.
                    refreshLayout.setCanLoadMore(true);
                    refreshLayout.onComplete();
                    loadingView.showMessage(1);
                    HistoreRootBean bean = gson.fromJson(result, HistoreRootBean.class);
                    List<HistoryContentBean> list = bean.getResult().getProductBrowsingHistory();

                    // A refresh replaces the list; a load-more appends to it.
                    if (requestId == 0) {
                        adapter.clear();
                    }

                    if (list != null && list.size() != 0) {
                        // Example: page 1 returning 10 items sets page to 2 and keeps load-more
                        // on; the next reply with 4 items sets page to 3 and the footer to
                        // no-more.
                        page++;
                        adapter.addAll(list);
                        // Fewer than 10 items is treated as the last page. It gets STATE_NO_MORE, the
                        // same state used when a load-more returns nothing.
                        adapter.setState((list.size() < 10 ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE), true);
                    } else {
                        // An empty first page shows loading-view message 4, while an empty later
                        // page only sets the no-more footer.
                        if (requestId == 0) {
                            loadingView.showMessage(4);
                        } else {
                            adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                        }
                    }
                    break;
                case 2:
                    LoadingDialogUtils.closeDialog(loadingDialog);
                    // Only the reply 1 counts as success. item, mPosition and state are the
                    // values from the favourite click; its loading dialog keeps another click
                    // from overwriting them before this reply.
                    if ("1".equals(result)) {
                        item.setFstatus(state);
                        adapter.updateItem(mPosition);

                        if (state == 0)
                            ToastUtils.makeText(context, "取消收藏成功");
                        else
                            ToastUtils.makeText(context, "收藏成功");

                    } else {
                        ToastUtils.makeText(context, "收藏失败");
                    }
                    break;
                case 3:
                    LoadingDialogUtils.closeDialog(loadingDialog);
                    // code is the one stored by the Mark 2 click that sent this request.
                    MainProductRoot mainProductRoot = gson.fromJson(result, MainProductRoot.class);

                    Dialog addAndBuyDialog = new AddCartAndBuyMainDialog(getActivity(), mainProductRoot, code);

                    Window window = addAndBuyDialog.getWindow();
                    setWindow(window);
                    addAndBuyDialog.show();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        try {
            // A failed page request leaves the list and page unchanged, so the next load-more asks
            // for the same page again.
            switch (requestId) {
                case 1:
                case 0:
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                loadingView.showMessage(2);
                break;

                case 2:
                    LoadingDialogUtils.closeDialog(loadingDialog);
                    ToastUtils.makeText(context, "收藏失败");
                    break;
                case 3:
                    // A failed parameter fetch only closes the loading dialog, with no message.
                    LoadingDialogUtils.closeDialog(loadingDialog);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshing() {
        try {
            refreshLayout.setOnLoading(true);
            getInternetData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // The footer shows the refreshing state if a pull-refresh is still running, else the
            // loading state; then the next page is requested as request 1.
            adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            getInternetData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            {
                // A transport failure closes the loading dialog and resets the list indicators,
                // whichever request was in flight.
                LoadingDialogUtils.closeDialog(loadingDialog);
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                loadingView.showMessage(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by OnClickId and read back when the reply to request 2 or 3 arrives.
     */
    private HistoryContentBean item;
    private int mPosition;
    private int state;
    private String code;
    private Dialog loadingDialog;
    /**
     * Mark 2 fetches the row's product parameters for the add-to-cart dialog and Mark 1 toggles
     * its favourite; any other Mark only stores code.
     */
    @Override
    public void OnClickId(int position, int Mark) {
        try {
            String seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            HistoryContentBean clicked = adapter.getItem(position);
            if (clicked != null) {
                code = clicked.getCode();
                if (Mark == 2) {
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "请稍候...");
                    String url = String.format("api/Product/GetProductParameters?iSeq=%s&strCode=%s", seq, code);
                    doGetPostRequest(3, url, null);
                } else if (Mark == 1) {
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "请稍候...");
                    item = clicked;
                    mPosition = position;
                    // The new state is the opposite of the current one: fstatus 1 sends State=0 to
                    // remove the favourite, and any other fstatus sends State=1 to add it.
                    state = clicked.getFstatus()==1?0:1;

                    String url = String.format("api/ProductNew/UpdateCollect?Seq=%s&Code=%s&State=%s", seq, code, state);
                    doGetPostRequest(2, url, null);
                }
            }else{
                ToastUtils.makeText(context,"数据异常，请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Docks the dialog at the bottom, full screen width and as tall as its content.
     */
    public void setWindow(Window win) {
        if (win != null) {
            try {
                // 设置显示位置
                win.setGravity(Gravity.BOTTOM);

                // 设置动画
                win.setWindowAnimations(R.style.DialogAnimationStyle);
                // Clearing the decor view's padding lets the MATCH_PARENT width below reach the
                // screen edges.
                win.getDecorView().setPadding(0, 0, 0, 0);

                // 设置对话框大小
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

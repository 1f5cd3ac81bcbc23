/*
 * Shows a paged vertical list of products for the group id passed in the intent, with
 * pull-to-refresh, load-more, a favourite toggle and an add-to-cart dialog for each row. Each
 * request goes through doGetPostRequest with an id: 0 for the first page, 1 for the next page, 2
 * for the favourite update and 3 for product parameters. onExecuteSSuccess and onExecuteFail
 * branch on that id. OnClickId saves the tapped row, its position, code and target state in fields
 * that the id 2 and 3 replies read, so a second tap before the reply overwrites them. page
 * advances only when a page returns items.
 */
package com.prinevel.order.ui.activity.main;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.BoomSingleAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.GirdContentBean;
import com.prinevel.order.entity.main.LisAplBean;
import com.prinevel.order.entity.main.MainProductRoot;
import com.prinevel.order.myInterface.main.AdapterOnClickListerId;
import com.prinevel.order.ui.dialog.AddCartAndBuyMainDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

public class BoomSingleActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener, AdapterOnClickListerId {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    private BoomSingleAdapter adapter;
    /**
     * Read from the intent and is 0 when the extra is absent.
     */
    private int groupId;
    /**
     * Number of the next page to request: set to 1 by a reload and raised by one after each
     * non-empty page.
     */
    private int page;
    private Dialog loadingDialog;
    /**
     * Row tapped last; the favourite reply writes the new state into this same object.
     */
    private LisAplBean item;
    private String code;
    private int mPosition;
    /**
     * Favourite state sent in the last UpdateCollect request, and applied to the row only if that
     * request succeeds.
     */
    private int state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boom_single;
    }

    @Override
    protected void initView() {
        try {
            groupId = getIntent().getIntExtra("groupId", 0);
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green,
                    R.color.blue);
            refreshLayout.setRefreshing(true);
            final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager
                    .VERTICAL, false);
            mRecyclerview.setLayoutManager(manager);
            adapter = new BoomSingleAdapter(mContext);
            mRecyclerview.setAdapter(adapter);
            adapter.setMyOnClickListerId(this);
            // The error view's retry button reloads from the first page.
            loadingView.setErrorLoadingCallBack(new LoadingView.ErrorLoadingCallBack() {
                @Override
                public void OnClickListener() {
                    refreshLayout.setOnLoading(true);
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

    private void getInternetData(int type) {
        try {
            // For type 1, page keeps the value the last successful page left it at.
            if (type == 0) {
                page = 1;
            }
            Login load = SharedPreferencesHelper.load(mContext, Login.class);
            String seq = load.getSEQ();
            // Example: groupId 3, page 2 and SEQ S give
            // "api/Index/GetAppGroupMessage?groupId=3&pageId=2&Seq=S".
            doGetPostRequest(type, "api/Index/GetAppGroupMessage?groupId=" + groupId +
                    "&pageId=" + page + "&Seq=" + seq, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) {
        try {
            Gson gson = new Gson();
            List<LisAplBean> lisApl;
            if (requestId == 0 || requestId == 1) {
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                loadingView.showMessage(1);

                GirdContentBean girdContentBean = gson.fromJson(result,
                        GirdContentBean.class);
                // A null anywhere in this chain throws; the catch below then shows message 2 for
                // list requests.
                lisApl = girdContentBean.getResult().getContent().getLisApl();
                if (requestId == 0) {
                    // Cleared before the emptiness check, so an empty first page leaves the list
                    // empty.
                    adapter.clear();
                }
                // An empty first page shows the empty view (message 4); an empty later page only
                // sets footer state STATE_NO_MORE.
                if (lisApl == null || lisApl.size() == 0) {
                    if (requestId == 0) {
                        loadingView.showMessage(4);

                    } else {
                        adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                    }
                } else {
                    // Example: pagesize 10 and page 1 returning 10 items makes page 2 with
                    // STATE_LOAD_MORE; returning 7 gives STATE_NO_MORE.
                    ++page;

                    adapter.addAll(lisApl);
                    // A page shorter than pagesize counts as the last one.
                    adapter.setState(lisApl.size() < girdContentBean.getResult().getContent()
                            .getPagesize() ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE, true);
                }
            } else if (requestId == 2) {
                // Success is judged only by the body being "1"; on success the row's state is
                // updated in place and only that row is redrawn.
                if ("1".equals(result)) {
                    item.setState(state);
                    adapter.updateItem(mPosition);
                    if (state == 0) {
                        ToastUtils.makeText(mContext, "取消收藏成功");
                    } else {
                        ToastUtils.makeText(mContext, "收藏成功");
                    }
                } else {
                    ToastUtils.makeText(mContext, "收藏失败");
                }
            } else if (requestId == 3) {
                // The wait dialog is closed before parsing, so a bad reply does not leave it open.
                LoadingDialogUtils.closeDialog(loadingDialog);
                MainProductRoot mainProductRoot = gson
                        .fromJson(result, MainProductRoot.class);
                // The dialog gets the parsed product data and the code of the row tapped in
                // OnClickId.
                AddCartAndBuyMainDialog dialog = new AddCartAndBuyMainDialog(this, mainProductRoot, code);

                Window window = dialog.getWindow();
                setWindow(window);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure on a list request shows message 2, the same as a failed request.
            if (requestId == 0 || requestId == 1) {
                loadingView.showMessage(2);
            }
        }
    }

    /**
     * Turns the dialog into a full-width sheet anchored at the bottom, with content height and no
     * decor padding. A null window is ignored.
     */
    public void setWindow(Window window) {
        if (window != null) {
            try {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.DialogAnimationStyle);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        try {
            if (requestId == 0 || requestId == 1) {
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                loadingView.showMessage(2);
            } else if (requestId == 2) {
                ToastUtils.makeText(mContext, "收藏失败");
            } else if (requestId == 3) {
                // No dialog is shown when the parameter request fails; only the wait dialog is
                // closed.
                LoadingDialogUtils.closeDialog(loadingDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // The next page is requested immediately.
            adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            getInternetData(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            // A network-level failure is handled like a failed list load, whatever request was
            // running, and any loading dialog from the cart request is closed.
            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
            loadingView.showMessage(2);
            LoadingDialogUtils.closeDialog(loadingDialog);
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

    /**
     * Closes the screen directly with finish().
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void OnClickId(int position, int id) {
        try {
            Login load = SharedPreferencesHelper.load(mContext, Login.class);
            String seq = load.getSEQ();
            item = adapter.getItem(position);
            if (item != null) {
                code = item.getCode();
                this.mPosition = position;
                if (id == 1) {
                    // Only a current state of 1 sends 0; any other value sends 1.
                    if (item.getState() == 1) {
                        state = 0;
                    } else {
                        state = 1;
                    }

                    doGetPostRequest(2, "api/ProductNew/UpdateCollect?Seq=" + seq + "&Code=" + code +
                            "&State=" + state, null);
                } else if (id == 2) {//加入购物车
                    // The wait dialog is closed by the reply, the failure callback or
                    // onOkhttpFail.
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, "请稍候...");
                    doGetPostRequest(3, "api/Product/GetProductParameters?iSeq=" + seq + "&strCode=" + code, null);
                }
            } else {
                // Shown when the adapter has no item at the tapped position.
                ToastUtils.makeText(mContext, "数据异常，请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

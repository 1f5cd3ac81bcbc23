/*
 * Shows the signed-in user's favorites as a paged list with pull-to-refresh and load-more, and
 * lets a row click remove that favorite. List requests go through getInternetData, which builds a
 * query from the stored login SEQ and the page counter. Replies come back to onExecuteSSuccess
 * with the flag that was sent: flag 0 replaces the rows, flag 1 appends to them, and flag 2 is the
 * removal reply, which triggers a reload from page 1. Both failure callbacks close the removal
 * dialog, end the refresh spinner and switch the loading view to its error state.
 */
package com.prinevel.order.ui.activity.main;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.CollectMainAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.CollectRoot;
import com.prinevel.order.entity.main.FavoritesList;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.LoadingView;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.List;

/**
 * The activity is its own refresh listener and the adapter's row-click listener, so onRefreshing,
 * onLoadMore and OnClickId all arrive here.
 */
public class CollectionMainActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener,
        MyOnClickListerId {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    private CollectMainAdapter adapter;
    /**
     * Progress dialog for a removal request; it is closed by the flag 2 reply and by both failure
     * callbacks.
     */
    private Dialog loadingDialog;
    private FavoritesList item;
    int clickedPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collection_main;
    }

    @Override
    protected void initView() {
        try {
            tvTitle.setText("我的收藏");

            iv_back.setVisibility(View.VISIBLE);

            refreshLayout.setSuperRefreshLayoutListener(this);
            //设置下拉刷新时的按钮的颜色变化。。。我这里设置了4种，喜欢多少种都可以
            refreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
            //setRefreshing为true,相当于先显示出刷新的按钮，然后再加载数据
            refreshLayout.setRefreshing(true);
            //默认竖排显示
            final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                    false);
            recyclerview.setLayoutManager(manager);
            adapter = new CollectMainAdapter(mContext);
            recyclerview.setAdapter(adapter);

            // Row clicks come back to OnClickId with the adapter position.
            adapter.setMyOnClickListerId(this);

            // Tapping the error view marks the layout as loading and retries from page 1.
            loadingView.setErrorLoadingCallBack(new LoadingView.ErrorLoadingCallBack() {
                @Override
                public void OnClickListener() {
                    refreshLayout.setOnLoading(true);
                    getInternetData(REQUEST_INTERNET);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The first load starts at page 1 because flag 0 resets the counter.
        getInternetData(REQUEST_INTERNET);
    }

    /**
     * Next page to request, starting at 1. It is reset for flag 0 and advanced only after a
     * non-empty reply, so an empty or failed load-more asks for the same page again next time.
     */
    private int page;//分页
    /**
     * These values are also the flag echoed back to onExecuteSSuccess; the removal request uses 2,
     * which has no constant.
     */
    private static final int REQUEST_INTERNET = 0;
    private static final int REQUEST_MORE = 1;

    private void getInternetData(int flag) {
        try {
            // Only a fresh load resets the counter. Flag 1 keeps it, so after two full pages the
            // next load-more sends page 3.
            if (flag == 0) page = 1;
            // The counter goes in pageSize and a fixed 10 in pageRow, which matches the 10-row
            // threshold used in the reply to detect the last page.
            doGetPostRequest(flag, "api/ProductNew/GetFavoritesList?Seq=" + SharedPreferencesHelper.load(mContext,
                    Login.class).getSEQ() + "&pageSize=" + page + "&pageRow=" + 10, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onExecuteSSuccess(int flag, String result) {
        // The flag selects the kind of reply; any other flag is ignored.
        switch (flag) {
            case REQUEST_INTERNET:
            case REQUEST_MORE://加载更多
                try {
                    // The refresh state is reset before parsing, so a malformed reply that throws
                    // below still leaves the spinner stopped and load-more enabled.
                    refreshLayout.setCanLoadMore(true);
                    refreshLayout.onComplete();
                    loadingView.showMessage(1);
                    final Gson gson = new Gson();

                    // Gson throws on malformed JSON; the catch below only prints it, and the rows
                    // stay as they were.
                    final CollectRoot root = gson.fromJson(result, CollectRoot.class);
                    final List<FavoritesList> list = root.getFavoritesList();

                    // A fresh load replaces the rows; a load-more appends to them.
                    if (flag == REQUEST_INTERNET) {
                        adapter.clear();//清除原有数据
                    }
                    if (list != null && list.size() != 0) {
                        page++;
                        adapter.addAll(list);
                        // A short page (under 10 rows) is treated as the last one. For example, 7
                        // rows gives STATE_NO_MORE and 10 rows gives STATE_LOAD_MORE; STATE_NO_MORE is also set for an
                        // empty load-more.
                        adapter.setState(list.size() < 10 ? BaseRecyclerAdapter.STATE_NO_MORE : BaseRecyclerAdapter.STATE_LOAD_MORE, true);
                    } else {
                        // An empty first page switches the loading view to state 4, while an empty
                        // load-more only marks the footer as having nothing more.
                        if (flag == REQUEST_INTERNET) {
                            //获取到的数据为空
                            loadingView.showMessage(4);
                        } else adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://取消收藏
                try {
                    // The dialog is closed whatever the reply is.
                    LoadingDialogUtils.closeDialog(loadingDialog);
                    // Only the reply 1 counts as success, and the list is reloaded from page 1
                    // so the removed entry disappears.
                    if ("1".equals(result)) {
                        getInternetData(0);
                    } else ToastUtils.makeText(mContext, "取消失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Server-side failures are handled here: close any removal dialog, re-enable load-more, stop
     * the spinner and show error state 2, whose retry callback reloads page 1.
     */
    @Override
    protected void onExecuteFail(int flag, String result) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);

            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
            loadingView.showMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);

            refreshLayout.setCanLoadMore(true);
            refreshLayout.onComplete();
            loadingView.showMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefreshing() {
        try {
            refreshLayout.setOnLoading(true);
            getInternetData(REQUEST_INTERNET);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // The footer shows a refreshing state if a pull-to-refresh is still running, and a
            // loading state otherwise.
            adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
            getInternetData(REQUEST_MORE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnClickId(final int position) {
        try {
            clickedPosition = position;
            final FavoritesList item = adapter.getItem(position);
            this.item = item;
            // Nothing is sent when the adapter has no item at that position.
            if (item != null) {
                final String code = item.getCode();
                // The removal sends the item's Code with State=0 under flag 2, and the reply is
                // handled in onExecuteSSuccess.
                doGetPostRequest(2, "api/ProductNew/UpdateCollect?Seq=" + SharedPreferencesHelper.load(mContext,
                        Login.class).getSEQ() + "&Code=" + code + "&State=" + "0", null);
                // The dialog is created after the request is issued and is closed by the flag 2
                // reply or a failure callback.
                loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "取消中...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Base for fragments that show a list in a RecyclerView inside a RecyclerRefreshLayout. initData
 * wires the adapter, listeners and layout manager and, unless shouldAutoRefresh returns false,
 * starts a refresh once the view is set up. A pull-down, a click and a load-more all end in
 * requestData, which subclasses fill in. refreshing is set by onRefreshing and cleared only in
 * onRefreshComplete, reached through onRequestFinished, so a subclass has to call that when each
 * request ends.
 */
package com.prinevel.order.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseGeneralRecyclerAdapter;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.PageBean;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * RecyclerView 通用的操作fragment
 */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements

        RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener,
        View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {


    private final String TAG = getClass().getSimpleName();
    protected RecyclerView recyclerView;
    protected BaseRecyclerAdapter<T> adapter;
    protected RecyclerRefreshLayout refreshLayout;
    //刷新的标识
    protected boolean refreshing;
    /**
     * Replaced with a new instance on every initData call.
     */
    protected PageBean<T> pageBean;

    protected Class<T> getEntityClass() {
        return null;
    }

    protected String classNameOfFragment = this.getClass().getName();


    @Override
    public Date getSystemTime() {
        return new Date();
    }

    protected boolean shouldAutoRefresh() {
        return true;
    }

    protected abstract BaseRecyclerAdapter<T> createAdapter();

    @Override
    public int getLayoutId() {
        // The layout has to contain views with ids recyclerView and refreshLayout, since initView
        // looks both up and initData uses them without null checks.
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initView(View view) {
        // A subclass overriding initView has to keep these lookups, because initData runs right
        // after and dereferences both fields.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout = (RecyclerRefreshLayout) view.findViewById(R.id.refreshLayout);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    protected abstract Type getItemType();

    @Override
    public void initData() {
        pageBean = new PageBean<>();
        adapter = createAdapter();
        adapter.setState(BaseRecyclerAdapter.STATE_REFRESHING, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setSuperRefreshLayoutListener(this);
        adapter.setState(BaseRecyclerAdapter.STATE_REFRESHING, false);
        recyclerView.setLayoutManager(createLayoutManager());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the soft keyboard of whatever view holds focus in the host
                // activity.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // Hide soft keyboard, if the drag
                    if (getActivity() != null && getActivity().getCurrentFocus() != null)
                        TDevice.hideSoftKeyboard(getActivity().getCurrentFocus());
                }
            }
        });

        // 设置顶部进度圈颜色
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        // 自动刷新
        if (shouldAutoRefresh()) {
            refreshLayout.setVisibility(View.VISIBLE);
            // Posted to the view's message queue so it runs after the current setup finishes;
            // setRefreshing shows the spinner before onRefreshing starts the request.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    onRefreshing();
                }
            });
        }
    }

    protected void onRefreshComplete() {
        refreshLayout.onComplete();//更新界面
        refreshing = false;
    }

    protected void showEmptyState() {
        // Switches to the no-data state only when the adapter holds zero items; a non-empty list
        // keeps its current state.
        if (adapter.getItems().size() == 0) {
            adapter.setState(BaseRecyclerAdapter.STATE_NO_DATA, true);
        }
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /*************************************
     * RecyclerRrefreshLayout implements start
     ********************************************/
    @Override
    public void onClick(View v) {
        // Any click delivered here restarts the list through a full refresh.
        onRefreshing();
    }

    @Override
    public void onLoadMore() {
        // A load-more that arrives while a refresh is still running shows the refreshing state
        // instead of loading, and still calls requestData.
        adapter.setState(refreshing ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
        requestData();
    }

    @Override
    public void onRefreshing() {
        // Set before requestData so onTabReselect ignores reselection until onRefreshComplete
        // clears it.
        refreshing = true;
        adapter.setState(BaseRecyclerAdapter.STATE_REFRESHING, true);
        requestData();
    }


    /**
     * Shared by refresh and load-more; the refreshing flag is true for a refresh and false for a
     * load-more unless a refresh is still running.
     */
    protected void requestData() {
        //需要实现
    }

    protected void onRequestFinished() {
        onRefreshComplete();
    }

    protected void onRequestError(int errorNo) {

    }

    private void log(String str) {
    }

    /*************************************
     * RecyclerRrefreshLayout implements end
     ********************************************/

    @Override
    public void onItemClick(int position, long itemId) {

    }


}

/*
 * Shows a pull-to-refresh, load-more list of goods for one category, requested six items at a time
 * through GroupHomeGoodsPresenter. The category comes from the "type" argument, and the session
 * value comes from the saved Login. Responses arrive as JSON strings in showResultStr and are
 * parsed with Gson. The refresh field then decides how they are applied: 0 means first load, 1
 * means replace the list, 2 means append to it. onRefresh and onLoadMore set that mode and the
 * page before each request. onResume sends a request every time the fragment resumes. Failed or
 * empty load-more pages step mPage back, so it keeps pointing at the last page that actually
 * loaded.
 */
package com.prinevel.lovespellgroup.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.home.NewGroupHomeGoodsAdpter;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.NewGroupHomeGoodsBase;
import com.prinevel.lovespellgroup.presenter.GroupHomeGoodsPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 首页商品Fragment
 */

public class GroupHomeGoodsFragment extends BaseFragment implements CommunalResultView, OnLoadMoreListener
        , OnRefreshListener {


    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;

    private NewGroupHomeGoodsAdpter mGoodsAdpter;

    private NewGroupHomeGoodsBase mGoodsBase;
    /**
     * The mode for the next response. 0 means nothing has been shown yet, 1 means replace the
     * items, 2 means append them. It is set by onRefresh, onLoadMore and onResume, and moved from
     * 0 to 1 by the first successful result.
     */
    private int refresh = 0;
    private String seq;
    /**
     * mPage counts from 1. Example: with 3 pages loaded, load-more requests page 4; if page 4 is
     * empty or fails, mPage drops back to 3, so the next load-more asks for page 4 again.
     */
    private int mPage = 1;
    //Item种类
    private int mType;

    private GroupHomeGoodsPresenter mPresenter;


    /**
     * 请求商品列表
     */
    private void GetGroupHomeGoods(int page) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("iSeq", seq);
        map.put("strKeyWord", "");
        map.put("iOneId", mType);
        map.put("iPageIndex", page);
        map.put("iPageSize", 6);
        mPresenter.GroupHomeGoods(map);

    }

    /**
     * The category is stored in the arguments Bundle so it survives the fragment being recreated;
     * initData reads it back under the same "type" key.
     */
    public static GroupHomeGoodsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GroupHomeGoodsFragment fragment = new GroupHomeGoodsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepareViews() {
        // The adapter is created here but only attached to the list once the first data arrives in
        // showResultStr.
        mGoodsAdpter = new NewGroupHomeGoodsAdpter(mContext, BaseRecyclerAdapter.NEITHER);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //上拉和下拉
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        //设置分割线
        pagerItemRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        pagerItemRv.setLayoutManager(manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_home_goods;
    }

    @Override
    protected void initData() {
        // seq is read once. A different login saved later is not picked up until initData runs
        // again.
        seq = SharedPreferencesHelper.load(getActivity(), Login.class).getSEQ();
        //主页商品
        mType = getArguments().getInt("type");
        // The cast requires the host activity to be a TabBottomGroupActivtity; any other host
        // throws ClassCastException here.
        mPresenter = new GroupHomeGoodsPresenter(this, (TabBottomGroupActivtity) getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, views);
        return views;
    }


    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null. The null checks in showResultStr,
        // updateNoDataView and errResult rely on this to ignore responses that arrive after the
        // view is gone.
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showResultStr(String methodTag, String result) {
        //关闭刷新动画
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        // The refresh and load-more animation is stopped for every result, before the tag or body
        // is checked.
        switch (methodTag) {
            case "GROUPHOMEGOODS":
                // An empty body is ignored completely: the adapter and refresh mode stay as they
                // were.
                if (!TextUtils.isEmpty(result)) {
                    mGoodsBase = new Gson().fromJson(result, NewGroupHomeGoodsBase.class);
                    if (pagerItemRv == null) {
                        return;
                    }

                    switch (refresh) {
                        // First load. The no-data view is updated before the null check, so an
                        // empty response still shows it. refresh only moves to 1 when data is
                        // present; a null resultdata leaves it at 0, so the next response is
                        // treated as a first load again.
                        case 0:
                            updateNoDataView(mGoodsBase);
                            if (mGoodsBase.getResultdata() == null) return;
                            //默认进入
                            mGoodsAdpter.resetItem(mGoodsBase.getResultdata().getList());

                            //显示数据
                            if (pagerItemRv != null) {
                                pagerItemRv.setAdapter(mGoodsAdpter);
                            }
                            // Later results replace the items and attach the adapter only if
                            // the list lacks it.
                            refresh = 1;
                            break;
                        case 1:
                            updateNoDataView(mGoodsBase);
                            if (mGoodsBase.getResultdata() == null) return;
                            mGoodsAdpter.resetItem(mGoodsBase.getResultdata().getList());
                            // The adapter is only set when a different one is attached, so an
                            // ordinary refresh reuses the attached adapter instead of setting it
                            // again.
                            if (pagerItemRv.getAdapter() != mGoodsAdpter) {
                                pagerItemRv.setAdapter(mGoodsAdpter);
                            }
                            break;
                        //上拉
                        case 2:
                            // A null resultdata is handled the same way as an empty page: the page
                            // counter steps back and a toast is shown.
                            if (mGoodsBase.getResultdata() == null) {
                                mPage--;
                                ToastUtils.makeText(mContext, "没有更多数据");
                                return;
                            }
                            // An empty page shows a toast and steps the page back; the items already loaded are kept.
                            if (mGoodsBase.getResultdata().getList() == null
                                    || mGoodsBase.getResultdata().getList().size() <= 0) {
                                mPage--;
                                ToastUtils.makeText(mContext, "没有更多数据");
                                return;
                            }
                            //追加数据
                            mGoodsAdpter.addAll(mGoodsBase.getResultdata().getList());
                            // notifyDataSetChanged redraws the whole list after the appended
                            // items, not just the new rows.
                            mGoodsAdpter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the view first, then shows it if the response, its resultdata or its list is null or
     * has no entries. For example, a list of size 0 makes it visible. It only changes visibility,
     * never the adapter's items.
     */
    void updateNoDataView(NewGroupHomeGoodsBase businessListBase) {
        if (llNoData == null) return;
        llNoData.setVisibility(View.GONE);
        if (businessListBase == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            if (businessListBase.getResultdata() == null) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                if (businessListBase.getResultdata().getList() == null) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    if (businessListBase.getResultdata().getList().size() <= 0) {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void errResult(String methodTag, ApiException err) {
        // Only a failed load-more undoes its mPage increment, so a retry asks for the same page.
        if (refresh == 2) {
            mPage--;
        }
        if (llNoData == null) {
            return;
        }
        // Any failure shows the no-data view, even when items are already listed. If the view has
        // been destroyed, the method returns before stopping the refresh animation.
        llNoData.setVisibility(View.VISIBLE);
        ToastUtils.makeText(mContext, "网络错误");
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Append mode is set before the page increment and the request, so the response is added
        // to the existing items.
        refresh = 2;
        mPage++;
        GetGroupHomeGoods(mPage);
    }


    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Replace mode and page 1 make the response replace everything loaded so far.
        refresh = 1;
        mPage = 1;
        GetGroupHomeGoods(mPage);
    }

    @Override
    public void onResume() {
        // Requests on every resume; after load-more it reloads from page 1 in replace mode.
        if (refresh == 2) {
            // On the first resume refresh is still 0 and mPage is 1, so the request goes through
            // the first-load branch.
            refresh = 1;
            mPage = 1;
        }
        GetGroupHomeGoods(mPage);
        super.onResume();
    }
}

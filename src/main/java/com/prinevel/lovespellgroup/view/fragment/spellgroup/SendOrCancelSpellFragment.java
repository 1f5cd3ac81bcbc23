/*
 * Shows a paged, pull-to-refresh list of spell-group batches for the logged-in user's SEQ and for
 * a type taken from the fragment arguments. initData wires the listeners, registers with EventBus,
 * builds the adapter and presenter, and requests page 1. The presenter answers through
 * showLoading, showResult, showError and closeLoading with a method tag, and only the
 * "my_spell_group" tag is acted on. The shared fields refresh and pageSize record what kind of
 * request is pending and which page it asks for. Pull-to-refresh, load-more, an activity result of
 * 1, EventBus message 4370 and being hidden after a refresh each set these fields before calling
 * the presenter again.
 */
package com.prinevel.lovespellgroup.view.fragment.spellgroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.adapter.spellgroup.SpellGroupBatchAdpter;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupBatchBase;
import com.prinevel.lovespellgroup.presenter.spellgroup.SendOrCancelSpellPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.activity.spellgroup.OfflineServiceCenterActivity;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团批次列表
 */
public class SendOrCancelSpellFragment extends BaseFragment implements SpellGroupBatchAdpter.OnClickGoServiceCore, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    /**
     * Read from the "type" argument, sent with every presenter request and forwarded to
     * OfflineServiceCenterActivity; it stays 0 when there are no arguments.
     */
    private int mType;
    /**
     * Loaded from the stored Login and parsed with Integer.valueOf on every request, so a
     * non-numeric value throws NumberFormatException at each call site.
     */
    private String seq;
    /**
     * Built in initData, once the fragment is attached, so it gets the hosting activity.
     */
    private SendOrCancelSpellPresenter mPresenter;
    /**
     * Method tag matched in showLoading, showResult and showError; results with any other tag are
     * ignored.
     */
    private static final String My_SPELL_GROUP = "my_spell_group";
    private SpellGroupBatchAdpter mBatchAdpter;
    /**
     * Created once; while it is non-null, later showLoading calls return early, so only one dialog
     * instance is ever made.
     */
    private RLoadingDialog rloadingDialog;
    Unbinder unbinder;
    /**
     * 0 is the first load, 1 is a refresh and 2 is a load-more; showResult uses it to choose
     * between replacing and appending items.
     */
    private int refresh = 0;
    /**
     * Despite its name this is the page number, starting at 1. Example: on page 2, load-more asks
     * for 3; if that page is empty or fails, it goes back to 2, so the next load-more asks for 3
     * again.
     */
    private int pageSize = 1;

    /**
     * The page value is stored under "type" and read back into mType in initData.
     */
    public static SendOrCancelSpellFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("type", page);
        SendOrCancelSpellFragment fragment = new SendOrCancelSpellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnClickGoServiceCore(SpellGroupBatchBase.BatchInfoListBean item) {
        // Request code 0 matches onActivityResult, which reloads from page 1 when the activity
        // returns result code 1.
        Intent intent = new Intent(activityContext, OfflineServiceCenterActivity.class);
        intent.putExtra("BatchInfoListBean", item);
        intent.putExtra("type", mType);
        startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_or_cancel_spell;
    }

    @Override
    protected void initRecyclerView() {
        // Only the layout is set here; the adapter is attached in showResult after the first
        // non-empty page arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        pagerItemRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        pagerItemRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        pagerItemRefresh.setOnRefreshListener(this);
        pagerItemRefresh.setOnLoadMoreListener(this);
        EventBus.getDefault().register(this);
        mBatchAdpter = new SpellGroupBatchAdpter(getActivity(), BaseRecyclerAdapter.NEITHER, this);
        // The hosting activity is cast to TabBottomGroupActivtity, so hosting this fragment in any
        // other activity throws ClassCastException here.
        mPresenter = new SendOrCancelSpellPresenter(this, (TabBottomGroupActivtity) getActivity());
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
        // The first request runs with refresh still 0 and page 1.
        mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
    }

    @Override
    public void showLoading(String methodTag) {
        switch (methodTag) {
            case My_SPELL_GROUP:
                // Later calls reuse the existing dialog instead of stacking a second one.
                if (rloadingDialog != null) {
                    return;
                }
                rloadingDialog = new RLoadingDialog(activityContext, true);
                rloadingDialog.show();
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses the shared dialog for any tag and keeps the field set, so showLoading will not
        // build a new one.
        if (rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Stops the refresh or load-more animation for every tag before the tag is checked.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case My_SPELL_GROUP:
                if (refresh == 2) {
                    // Undoes the increment from onLoadMore, so a retry requests the same page.
                    pageSize--;
                }
                ToastUtils.makeText(activityContext, "网络错误");
                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case My_SPELL_GROUP:
                // The presenter is expected to pass a SpellGroupBatchBase for this tag; any other
                // type throws ClassCastException.
                SpellGroupBatchBase spellGroupBatchBase = (SpellGroupBatchBase) object;
                switch (refresh) {
                    case 0://走这里表示第一次进入此界面加载数据
                    case 1://走这里表示刷新的数据的

                        // A null list or a list of size 0 counts as empty. It clears the list,
                        // shows the no-data view and returns with refresh unchanged.
                        if (spellGroupBatchBase.getBatchInfoList() == null || spellGroupBatchBase.getBatchInfoList().size() <= 0) {
                            mBatchAdpter.clear();
                            mBatchAdpter.notifyDataSetChanged();
                            if (llNoData != null) {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            return;
                        } else {
                            if (llNoData != null) {
                                llNoData.setVisibility(View.GONE);
                            }
                        }
                        // On a first load or refresh, the old items are replaced and the adapter
                        // is attached again instead of only notifying it.
                        mBatchAdpter.clear();
                        mBatchAdpter.addAll(spellGroupBatchBase.getBatchInfoList());
                        if (pagerItemRv != null) {
                            pagerItemRv.setAdapter(mBatchAdpter);
                        }
                        // From here on, setUserVisibleHint can trigger reloads, because it only
                        // reacts while refresh is 1.
                        refresh = 1;
                        break;
                    case 2://走这里表示加载更多数据
                        // An empty page leaves the current items in place and steps pageSize
                        // back.
                        if (spellGroupBatchBase.getBatchInfoList() != null && spellGroupBatchBase.getBatchInfoList().size() <= 0) {
                            pageSize--;
                            ToastUtils.makeText(activityContext, "没有更多数据");
                            return;
                        }
                        // New items are appended after the existing ones.
                        mBatchAdpter.addAll(spellGroupBatchBase.getBatchInfoList());
                        mBatchAdpter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is advanced before the request; showResult or showError steps it back if
        // the page is empty or the request fails.
        pageSize++;
        refresh = 2;//0是首次加载  1是刷新  2是加载更多
        mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1:
                        refresh = 1;//0是首次加载  1是刷新  2是加载更多
                        pageSize = 1;
                        mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
                        break;

                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class. It must run before
        // initData touches pagerItemRefresh.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        switch (msg.getmInt()) {
            case 4370:
                refresh = 1;//0是首次加载  1是刷新  2是加载更多
                pageSize = 1;
                mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh always restarts at page 1 and replaces the list.
        refresh = 1;//0是首次加载  1是刷新  2是加载更多
        pageSize = 1;
        mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (refresh == 1) {
            if (!isVisibleToUser) {//0是首次加载  1是刷新  2是加载更多
                refresh = 1;
                pageSize = 1;
                mPresenter.SpellGroupBatchLis(Integer.valueOf(seq), mType, pageSize);
            }
        }
    }
}

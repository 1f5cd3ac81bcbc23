/*
 * Shows a two-column grid of group-buy products for one category, with pull-to-refresh and
 * load-more, six products per request. Requests go through SpellGroupGoodsPresenter. Callbacks act
 * only when they carry the SPELLGROUPGOODS tag. As in the home goods list, the refresh field picks
 * how a parsed response is used: 0 for first load, 1 to replace, 2 to append. mPage moves forward
 * on load-more and back on empty or failed pages. A loading dialog is created on the first
 * showLoading for the tag and dismissed by closeLoading. Tapping a product opens
 * SpellGroupDetailsInfoActivity with that product's code.
 */
package com.prinevel.lovespellgroup.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.home.SpellGroupGoodsAdpter;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupGoodsBase;
import com.prinevel.lovespellgroup.presenter.home.SpellGroupGoodsPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupDetailsInfoActivity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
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
 * 拼团商品
 */

public class SpellGroupGoodsFragment extends BaseFragment implements CommunalResultView, OnLoadMoreListener
        , OnRefreshListener, SpellGroupGoodsAdpter.onClickItemJumpInfo {


    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    private SpellGroupGoodsAdpter mGoodsAdpter;

    private SpellGroupGoodsBase mGoodsBase;
    /**
     * The same modes as elsewhere: 0 means first load, 1 means replace the items, 2 means append
     * them. Unlike the home goods list, the first-load branch always moves this to 1, even when no
     * products came back.
     */
    private int refresh = 0;
    private String seq;
    /**
     * mPage counts from 1. It is raised before each load-more, and lowered again when that page
     * comes back empty or showError reports a failure.
     */
    private int mPage = 1;
    //Item种类
    private int mType;
    /**
     * Every callback below checks this tag. A callback carrying any other tag is ignored.
     */
    private final static String SPELL_GROUP_GOODS = "SPELLGROUPGOODS";
    /**
     * Created lazily in showLoading and kept afterwards. While it exists, later showLoading calls
     * return early and show nothing new.
     */
    private RLoadingDialog rloadingDialog;

    //presenter请求数据
    private SpellGroupGoodsPresenter mPresenter = new SpellGroupGoodsPresenter(this, (TabBottomGroupActivtity) getActivity());

    /**
     * 请求商品列表
     */
    private void GetGroupHomeGoods(int page) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("seq", seq);
        map.put("classifyId", mType);
        map.put("Page", page);
        map.put("rows", 6);
        map.put("keyword", "");

        mPresenter.SpellGroupGoods(map);

    }

    /**
     * The category is kept in the arguments under "type", which initData reads back into mType.
     */
    public static SpellGroupGoodsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SpellGroupGoodsFragment fragment = new SpellGroupGoodsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepareViews() {
        // The fragment passes itself as the item-click listener, so taps arrive in ItemJumpInfo.
        mGoodsAdpter = new SpellGroupGoodsAdpter(mContext, BaseRecyclerAdapter.NEITHER, this);
        // Two products per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        //上拉和下拉
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);

        pagerItemRv.setLayoutManager(manager);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_home_goods;
    }

    @Override
    protected void initData() {
        // seq is read once here, and each later request reuses it.
        seq = SharedPreferencesHelper.load(getActivity(), Login.class).getSEQ();
        //主页商品
        mType = getArguments().getInt("type");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder from ButterKnife is stored here.
        unbinder = ButterKnife.bind(this, views);


        return views;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void closeLoading(String methodTag) {
        // The dialog is dismissed only if it exists and is showing. It stays referenced, so it is
        // not recreated later.
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                if (rloadingDialog != null) {
                    if (rloadingDialog.isShowing()) {
                        rloadingDialog.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showResultStr(String methodTag, String result) {
        Log.e("yyy", result);
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                if (!TextUtils.isEmpty(result)) {
                    mGoodsBase = new Gson().fromJson(result, SpellGroupGoodsBase.class);
                    //关闭刷新动画
                    SetViewUtils.SmartRefreshStop(pagerItemRefresh);

                    // Stopping the refresh animation happens only for a non-empty body; an empty
                    // body skips all handling.
                    switch (refresh) {
                        // First load: the adapter is attached only when a product list exists, but
                        // refresh becomes 1 either way. Later responses therefore go through the
                        // replace branch, which attaches the adapter if the list still has none.
                        case 0:
                            updateNoDataView(mGoodsBase);
                            if (mGoodsBase.getResultdata() != null && mGoodsBase.getResultdata().getProductList() != null) {
                                //默认进入
                                mGoodsAdpter.resetItem(mGoodsBase.getResultdata().getProductList());
                                //显示数据
                                if (pagerItemRv != null) {
                                    pagerItemRv.setAdapter(mGoodsAdpter);
                                }
                            }

                            refresh = 1;
                            break;
                        case 1:
                            // Unlike the first-load branch, there is no null check on pagerItemRv
                            // here.
                            if (pagerItemRv.getAdapter() == null) {
                                pagerItemRv.setAdapter(mGoodsAdpter);
                            }
                            // When no product list comes back, the items from the previous load
                            // stay in the adapter while updateNoDataView shows the empty state.
                            if (mGoodsBase.getResultdata() == null || mGoodsBase.getResultdata().getProductList() == null) {
                                //没有数据
                            } else {
                                mGoodsAdpter.resetItem(mGoodsBase.getResultdata().getProductList());
                            }
                            //判断是否有数据
                            updateNoDataView(mGoodsBase);
                            break;
                        case 2:
                            // Null data or an empty page gives a toast, steps the page back and keeps the
                            // loaded items.
                            if (mGoodsBase.getResultdata() == null) {
                                mPage--;
                                ToastUtils.makeText(mContext, "没有很多数据");
                                break;
                            } else {
                                if (mGoodsBase.getResultdata().getProductList() == null) {
                                    mPage--;
                                    ToastUtils.makeText(mContext, "没有很多数据");
                                } else {
                                    // Example: a page with 4 products appends them all; a page
                                    // with 0 products steps mPage back and shows the toast
                                    // instead.
                                    if (mGoodsBase.getResultdata().getProductList().size() > 0) {
                                        //追加数据
                                        mGoodsAdpter.addAll(mGoodsBase.getResultdata().getProductList());
                                        mGoodsAdpter.notifyDataSetChanged();
                                    } else {
                                        mPage--;
                                        ToastUtils.makeText(mContext, "没有很多数据");
                                    }

                                }
                            }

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
     * Each branch sets the visibility itself, and GONE happens only when the product list has at
     * least one entry. A null response, null resultdata, null list or size of 0 all make it
     * visible.
     */
    void updateNoDataView(SpellGroupGoodsBase businessListBase) {
        if (llNoData == null) return;
        if (businessListBase == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            if (businessListBase.getResultdata() == null) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                if (businessListBase.getResultdata().getProductList() == null) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    if (businessListBase.getResultdata().getProductList().size() <= 0) {
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * For this tag this callback only stops the animation; stepping the page back is done in
     * showError.
     */
    @Override
    public void errResult(String methodTag, ApiException err) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                // Only a failed load-more undoes its increment. Failed refreshes and first loads
                // leave mPage at 1.
                if (refresh == 2) {
                    mPage--;
                }
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                // 加载动画
                if (rloadingDialog == null) {
                    rloadingDialog = new RLoadingDialog(mContext, true);
                    rloadingDialog.show();
                } else {
                    return;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // Append mode and the page increment are both set before the request, so the response
        // branch and showError can act on them.
        refresh = 2;
        mPage++;
        GetGroupHomeGoods(mPage);
    }


    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Replace mode at page 1 makes the next response replace every loaded product.
        refresh = 1;
        mPage = 1;
        GetGroupHomeGoods(mPage);
    }


    @Override
    public void onResume() {
        // Requests on every resume; after paging, page 1 is reloaded in replace mode.
        if (refresh == 2) {
            // A first resume, with refresh 0 and mPage 1, goes through the first-load branch.
            refresh = 1;
            mPage = 1;
        }
        GetGroupHomeGoods(mPage);
        super.onResume();
    }

    @Override
    public void ItemJumpInfo(SpellGroupGoodsBase.ResultdataBean.ProductListBean item, int position) {
        // The details screen receives only the product code, under the "infoCode" extra.
        Intent intent = new Intent(getActivity(), SpellGroupDetailsInfoActivity.class);
        intent.putExtra("infoCode", item.getCode());
        startActivity(intent);
    }
}

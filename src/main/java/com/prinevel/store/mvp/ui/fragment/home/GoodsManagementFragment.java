/*
 * Runs the goods-management screen: filter and action buttons sit above a tab strip whose pages
 * are GoodsMmChildFragment instances, one per product category. initData reads the stored login
 * and asks GoodsManagePresenter for the category list with its SEQ. The presenter replies through
 * showLoading, showResult, showError and closeLoading, each keyed by a method tag. showResult
 * parses the JSON reply, and addCategory rebuilds the tabs and the pager. Button clicks, tab
 * switches and search keywords are not applied here; they are posted on the default EventBus as
 * MessageEvents tagged by EnumEventTag ordinals, for subscribers elsewhere to handle.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.WholeSaleHomeCategoryModel;
import com.prinevel.store.mvp.presenter.GoodsManagePresenter;
import com.prinevel.store.mvp.ui.activity.EssentialInformationActivity;
import com.prinevel.store.mvp.ui.activity.GoodsStoreRoomActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.fragment.GoodsMmChildFragment;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements GetSearchDataListener so the search widget can pass its keyword to startingGetData.
 */
public class GoodsManagementFragment extends BaseFragment implements SearchLinearLayout.GetSearchDataListener {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_shelves)
    LinearLayout ll_shelves;
    @BindView(R.id.llGoodsMmSearch)
    LinearLayout llGoodsMmSearch;
    @BindView(R.id.goodsMmTvWaitAdd)
    TextView goodsMmTvWaitAdd;
    @BindView(R.id.goodsMmTvAdded)
    TextView goodsMmTvAdded;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    @BindView(R.id.goodsMmTvOperate)
    TextView goodsMmTvOperate;
    @BindView(R.id.goodsMmTvAdd)
    TextView goodsMmTvAdd;
    @BindView(R.id.goodsMmTvStoreroom)
    TextView goodsMmTvStoreroom;
    @BindView(R.id.goodsMmEditLlSearch)
    SearchLinearLayout goodsMmEditLlSearch;

    /**
     * Titles and pages are kept index-aligned: the title at position i labels the page at position
     * i, and the pager adapter relies on this.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<GoodsMmChildFragment> mFragments = new ArrayList<>();
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private GoodsManagePresenter managePresenter = null;
    private RLoadingDialog loadingDialog;
    /**
     * Static, so a single value is shared by every instance of this class. It keeps the last
     * keyword even after the fragment is destroyed.
     */
    public static String tagName;
    /**
     * The SEQ of the stored login, or empty when none is saved. It is sent with the category
     * request.
     */
    private String seq;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_management;
    }

    public static GoodsManagementFragment newInstance() {
        // The bundle is empty, so the fragment takes no arguments.
        Bundle args = new Bundle();
        GoodsManagementFragment fragment = new GoodsManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initListeners() {
        goodsMmEditLlSearch.setGetSearchDataListener(this);
        // Wholesaler type 2 gets no goods operations
        if (LoginUtil.getWholesalerType (context) == 2) {
            // Both branches set all three rows explicitly, so the result does not depend on the
            // layout's default visibility.
            ll_top.setVisibility(View.GONE);
            ll_shelves.setVisibility(View.GONE);
            llGoodsMmSearch.setVisibility(View.GONE);
        } else {
            ll_top.setVisibility(View.VISIBLE);
            ll_shelves.setVisibility(View.VISIBLE);
            llGoodsMmSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Casting assumes the host is a StoreMainActivity; any other host throws
        // ClassCastException here.
        managePresenter = new GoodsManagePresenter(this, (StoreMainActivity) getActivity());
        Login user = SharedPreferencesHelper.load(context, Login.class);
        if (user != null) {
            seq = user.getSEQ();
        } else {
            // With no stored login, the toast is shown and the request still goes out with an
            // empty SEQ.
            seq = "";
            showToast("请先登录");
        }
        managePresenter.GetListWholesaleProductClass(seq);
        // The dialog is created after the request is sent. showLoading and closeLoading both check
        // it for null and do nothing until it exists.
        loadingDialog = new RLoadingDialog(context, false);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only while the dialog is showing, so repeated calls for several tags do
        // nothing extra.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none stays on screen after the fragment is destroyed. The cast
        // requires context to be an Activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    /**
     * Clears both lists and refills them, always placing a fixed first tab built with id 0 ahead
     * of the categories. For example, a reply with categories A (id 5) and B (id 9) yields three
     * titles and pages with ids 0, 5 and 9, in that order.
     */
    private void addCategory(List<WholeSaleHomeCategoryModel> data) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(GoodsMmChildFragment.newInstance(0));
        for (WholeSaleHomeCategoryModel temp : data) {
            mTabName.add(temp.getName());
            mFragments.add(GoodsMmChildFragment.newInstance(temp.getId()));
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        SetViewUtils.reflex(layoutTab);
        // Every rebuild marks the wait-add filter as selected; the filter clicks toggle from this
        // state.
        goodsMmTvWaitAdd.setSelected(true);
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The adapter must be set before setupWithViewPager, which creates the tabs from the
        // adapter's page titles.
        goodsMmViewpager.setAdapter(adapter);
        layoutTab.setupWithViewPager(goodsMmViewpager);

        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching category leaves multi-select mode: the operate button is deselected
                // and MULTI_OPERATE is posted with false. The pager then jumps to the chosen page
                // without animation.
                goodsMmTvOperate.setSelected(false);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.MULTI_OPERATE.ordinal(), false));
                goodsMmViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.goodsMmTvWaitAdd, R.id.goodsMmTvAdded, R.id.goodsMmTvOperate,
            R.id.goodsMmTvAdd, R.id.goodsMmTvStoreroom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsMmTvWaitAdd:
                if (goodsMmTvWaitAdd.isSelected()) return;
                goodsMmTvWaitAdd.setSelected(true);
                goodsMmTvAdded.setSelected(false);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(),null));
                break;
            case R.id.goodsMmTvAdded:
                if (goodsMmTvAdded.isSelected()) return;
                goodsMmTvWaitAdd.setSelected(false);
                goodsMmTvAdded.setSelected(true);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_ADDED.ordinal(),null));
                break;
            case R.id.goodsMmTvOperate:
                if (goodsMmTvOperate.isSelected()) {
                    goodsMmTvOperate.setSelected(false);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.MULTI_OPERATE.ordinal(), false));
                } else {
                    goodsMmTvOperate.setSelected(true);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.MULTI_OPERATE.ordinal(), true));
                }
                break;
            case R.id.goodsMmTvAdd:
                EssentialInformationActivity.start(context);
                break;
            case R.id.goodsMmTvStoreroom:
                GoodsStoreRoomActivity.start(context);
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only the category request's tag produces a message; errors for any other tag are
        // ignored. The tag must match the string the presenter passes.
        switch (methodTag) {
            case "list_Wholesale_Product_Class":
                ToastUtils.makeText(context, "获取分类失败");
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object o, String methodTag) {
        switch (methodTag) {
            case "list_Wholesale_Product_Class":
                // Expects a JSON object whose Resultdata array Gson maps to a list of
                // WholeSaleHomeCategoryModel. An empty reply skips parsing and leaves the tabs as
                // they were. A JSONException shows the same failure message as showError.
                if (!TextUtils.isEmpty(o.toString())) {
                    try {
                        JSONObject jsonObject = new JSONObject(o.toString());
                        JSONArray result = jsonObject.getJSONArray("Resultdata");
                        Type type = new TypeToken<List<WholeSaleHomeCategoryModel>>() {}.getType();
                        List<WholeSaleHomeCategoryModel> helpCenterModels = new Gson().fromJson(result.toString(), type);
                        addCategory(helpCenterModels);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.makeText(context, "获取分类失败");
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context,msg);
    }

    @Override
    public void startingGetData(String tagStr) {
        // Stores the keyword in the static tagName and broadcasts it as SEARCH_KEY_WORD.
        tagName = tagStr;
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), tagName));
    }

    /**
     * Reads mFragments and mTabName on each call rather than holding copies, so its count, pages
     * and titles follow whatever the lists contain at that moment. FragmentPagerAdapter calls
     * getItem only when the fragment manager has no fragment attached for that position.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }

    }


}

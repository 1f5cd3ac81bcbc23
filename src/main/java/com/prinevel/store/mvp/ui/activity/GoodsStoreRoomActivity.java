/*
 * Lists store-room products in tabs, with one page per product category plus a leading page for
 * all of them, and a search box above. init reads the login SEQ and asks GoodsStoreRoomPresenter
 * for the category list. The GetListProductClass result is parsed into category models, and
 * addCategory builds parallel tab-title and fragment lists that the pager adapter reads by index.
 * Search text is stored in the static tagname and broadcast over EventBus, and leaving the screen
 * broadcasts a refresh event.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.WholeSaleHomeCategoryModel;
import com.prinevel.store.mvp.presenter.GoodsStoreRoomPresenter;
import com.prinevel.store.mvp.ui.fragment.StoreRoomFragment;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchWithBtnLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsStoreRoomActivity extends BaseFragmentActivity implements IBaseView, SearchWithBtnLayout.GetSearchDataListener {

    @BindView(R.id.goodsStoreRoomEditLlSearch)
    SearchWithBtnLayout goodsStoreRoomEditLlSearch;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsStoreRoomViewpager)
    ViewPager goodsStoreRoomViewpager;
    private RLoadingDialog loadingDialog;
    private GoodsStoreRoomPresenter mPresenter = new GoodsStoreRoomPresenter(this, this);
    private String seq;
    /**
     * Filled together with mFragments in addCategory, so index i in each list refers to the same
     * tab.
     */
    private ArrayList<String> mTabName;//tab名字
    private ArrayList<StoreRoomFragment> mFragments;//装tab的fragment
    /**
     * Last search text, kept static so it can be read without a reference to this activity.
     */
    public static String tagname;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, GoodsStoreRoomActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_goods_store_room;
    }

    @Override
    protected void init() {
        Login loginInfo = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = loginInfo.getSEQ();
        goodsStoreRoomEditLlSearch.setGetSearchDataListener(this);
        goodsStoreRoomEditLlSearch.setHint("请输入需要搜索的商品名称");
        mTabName = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Tabs exist only after this request answers; until then the pager has no adapter.
        mPresenter.GetListProductClass(seq);
    }

    @Override
    protected void initView() {
        // 加载框
        loadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a failed category request is reported; errors for other tags are silent.
        switch (methodTag) {
            case "GetListProductClass":
                showToast("网络不给力");
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "GetListProductClass":
                // An empty response returns before parsing and leaves the tabs as they were.
                if (TextUtils.isEmpty(result.toString()))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("Resultdata");
                    Type listType = new TypeToken<List<WholeSaleHomeCategoryModel>>() {
                    }.getType();
                    List<WholeSaleHomeCategoryModel> mWV = (new Gson()).fromJson(jsonArray.toString(), listType);
                    addCategory(mWV);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads mFragments and mTabName directly, so both must be filled and of equal length before
     * the adapter is set.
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

    /**
     * Rebuilds the tabs from scratch, and clearing first keeps a repeated result from duplicating
     * them. For example, categories A (id 3) and B (id 7) give the titles 全部, A, B and fragments
     * for ids 0, 3, 7 at positions 0, 1, 2, with id 0 used for the all tab.
     */
    private void addCategory(List<WholeSaleHomeCategoryModel> mList) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(StoreRoomFragment.newInstance(0));
        for (WholeSaleHomeCategoryModel mModel : mList) {
            mTabName.add(mModel.getName());
            mFragments.add(StoreRoomFragment.newInstance(mModel.getId()));
        }
        MyFragmentPagerAdapter mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        goodsStoreRoomViewpager.setAdapter(mMyFragmentPagerAdapter);
        // setupWithViewPager creates the tabs from getPageTitle, so it has to follow setAdapter.
        layoutTab.setupWithViewPager(goodsStoreRoomViewpager);
        SetViewUtils.reflex(layoutTab);
        layoutTab.setBackgroundColor(Color.TRANSPARENT);

        // Switches pages without a scroll animation when a tab is picked; a new listener is added
        // each time addCategory runs.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goodsStoreRoomViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }



    @OnClick(R.id.ivReturn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        // Posts REFRESH_DATA, identified by the enum's ordinal and with a null payload, as the
        // screen goes away.
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
    }

    @Override
    public void startingGetData(String text) {
        // Stores the text in the static tagname before posting it, so the event payload and the
        // field hold the same value.
        tagname = text;
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), tagname));
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}

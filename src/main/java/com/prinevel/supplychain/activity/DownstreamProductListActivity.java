/*
 * Shows downstream products in one tab per category, after a leading "全部" tab, for either special
 * pricing or hiding as chosen by the "type" extra. initParams reads the user id, presenter,
 * loading dialog and type. init then sets the title and requests the category list, and showResult
 * builds the tabs from a successful reply. Each page fragment gets its category id (0 for all),
 * the user id and the type. Two exclusive toggles above the pages post an EventBus message when
 * the choice changes.
 */
package com.prinevel.supplychain.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.fragment.DownstreamProductListFragment;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.presenter.MyGoodsManagementPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownstreamProductListActivity extends BaseFragmentActivity {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmTvWaitAdd)
    TextView goodsMmTvWaitAdd;
    @BindView(R.id.goodsMmTvAdded)
    TextView goodsMmTvAdded;
    @BindView(R.id.ll_shelves)
    LinearLayout llShelves;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    public static String tagName = "";
    private RLoadingDialog loadingDialog;
    private int type;//1，设置特殊价格，2隐藏

    @Override
    protected int getLayoutId() {
        return R.layout.activity_downstream_product_list_layout;
    }


    /**
     * addCategory keeps these two lists in step, so index i in both is the same tab; the pager
     * adapter reads them directly.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<DownstreamProductListFragment> mFragments = new ArrayList<>();

    /**
     * Rebuilds both lists from scratch, so a repeated reply replaces the tabs rather than adding
     * to them. With two categories the result is three tabs: "全部" with id 0, then the two in the
     * order received.
     */
    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> list) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(DownstreamProductListFragment.newInstance(0,userId,type));
        for (GetCateGoryListBase.DataBean.CategoryListBean categoryListBean : list) {
            mTabName.add(categoryListBean.getCategoryName());
            mFragments.add(DownstreamProductListFragment.newInstance(categoryListBean.getCategoryId(),userId,type));
        }

        // A new adapter is set on each call; the lists must be filled first, because getCount and
        // getPageTitle read them.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        SetViewUtils.reflex(layoutTab);
        // The wait-add toggle starts selected, so a first tap on it does nothing.
        goodsMmTvWaitAdd.setSelected(true);
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        goodsMmViewpager.setAdapter(myFragmentPagerAdapter);

        layoutTab.setupWithViewPager(goodsMmViewpager);

        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without the smooth scroll.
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

    /**
     * Without the extra, type reads as 0, which gets the special price title and passes 0 to each
     * fragment.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DownstreamProductListActivity.class));
    }

    /**
     * @param context
     * @param type    =1，设置特殊价格，2隐藏
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, DownstreamProductListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void closeLoading(@Nullable String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void init() {
        // Needs initParams to have run first, since it uses type, userId and managePresenter set
        // there. Any type other than 2 gets the special price title.
        if(type == 2){
            tvText.setText("下游隐藏商品");
        }else {
            tvText.setText("下游特殊价格设置");
        }
        managePresenter.getCategoryList(1, 0, 2, userId, userId);
    }

    @Override
    protected void initParams() {
        userId = NewLoginUtil.getUserId(this);
        managePresenter = new MyGoodsManagementPresenter(this, this);
        loadingDialog = new RLoadingDialog(activityContext, false);

        type = getIntent().getIntExtra("type",0);
    }

    @OnClick({R.id.tv_return, R.id.goodsMmTvWaitAdd, R.id.goodsMmTvAdded})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.goodsMmTvWaitAdd:
                // Tapping the toggle that is already selected returns early, so no duplicate event
                // is posted. Otherwise the two toggles swap, and the matching tag's ordinal is
                // posted with no payload.
                if (goodsMmTvWaitAdd.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(true);
                goodsMmTvAdded.setSelected(false);
                EventBus.getDefault()
                        .post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADDS.ordinal(), null));
                break;
            case R.id.goodsMmTvAdded:
                if (goodsMmTvAdded.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(false);
                goodsMmTvAdded.setSelected(true);
                EventBus.getDefault()
                        .post(new MessageEvent(EnumEventTag.GOODS_ADDEDS.ordinal(), null));
                break;
        }
    }

    /**
     * Both hold these defaults until initParams assigns them.
     */
    private MyGoodsManagementPresenter managePresenter = null;
    private int userId = 0;

    @Override
    public void showError(ApiException e, @Nullable String methodTag) {
        // Only errors tagged "list_Wholesale_Product_Class" or "getCategoryList" show a toast;
        // errors under any other tag are ignored.
        switch (methodTag) {
            case "getCategoryList":
            case "list_Wholesale_Product_Class":
                ToastUtils.makeText(activityContext, "获取分类失败");
                break;
        }
    }

    @Override
    public void showLoading(@Nullable String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object response, @Nullable String methodTag) {
        switch (methodTag) {
            case "getCategoryList":
                // Tabs are built only from a GetCateGoryListBase with code 200 and non-null data;
                // any other reply leaves the pager empty.
                if (response instanceof GetCateGoryListBase) {
                    GetCateGoryListBase getCateGoryListBase = (GetCateGoryListBase) response;
                    if (getCateGoryListBase.getCode() == 200) {
                        if (getCateGoryListBase.getData() != null) {
                            addCategory(getCateGoryListBase.getData().getCategoryList());
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext,msg);
    }


    /**
     * Inner class that reads the activity's lists live; getItem returns the stored fragment
     * instance for each position.
     */
    class  MyFragmentPagerAdapter extends FragmentPagerAdapter {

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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }
    }
}

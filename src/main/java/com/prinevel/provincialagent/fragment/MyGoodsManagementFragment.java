/*
 * Shows a supplier's goods as a strip of category tabs over a ViewPager of child lists, with
 * search, wait-add/added filter buttons and shortcuts to product and category screens.
 * initPresenter reads the user id and builds the presenter. initData registers on EventBus and
 * asks the presenter for the category list, and showResult turns a code-200 reply into tabs
 * through addCategory. Filter, search and tab-reset actions reach the child lists only as EventBus
 * posts, not as direct calls. A sticky REFRESH_CLASSIFICATION event makes the fragment fetch
 * categories again and rebuild every tab and page.
 */
package com.prinevel.provincialagent.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchLinearLayout;
import com.prinevel.supplychain.activity.ClassifiedManagementActivity;
import com.prinevel.supplychain.activity.DownstreamProductListActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.presenter.MyGoodsManagementPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoodsManagementFragment extends BaseFragment implements SearchLinearLayout.GetSearchDataListener {
    public MyGoodsManagementFragment() {
    }
    /**
     * Parallel lists: index i of mTabName is the title of the page at index i of mFragments.
     * addCategory rebuilds both together, and the pager adapter reads them live.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<MyGoodsManagementChildFragment> mFragments = new ArrayList<>();
    /**
     * Incremented once per pager adapter built, so each adapter gets its own generation for item
     * ids.
     */
    private long pagerGeneration = 0;
    /**
     * 存储搜索框显示的关键字，默认内容为""
     */
    public static String tagName = "";
    private MyGoodsManagementPresenter managePresenter = null;
    public static final String KEY_USERID = "userId";
    public static final String KEY_REGIONALID = "regionalId";
    /**
     * Stays 0 until initPresenter reads it. It is passed to every child page and twice to the
     * category request.
     */
    private int userId=0;
    Unbinder unbinder;
    @BindView(R.id.goodsMmEditLlSearch)
    SearchLinearLayout goodsMmEditLlSearch;
    @BindView(R.id.llGoodsMmSearch)
    LinearLayout llGoodsMmSearch;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.goodsMmTvWaitAdd)
    TextView goodsMmTvWaitAdd;
    @BindView(R.id.goodsMmTvAdded)
    TextView goodsMmTvAdded;
    @BindView(R.id.ll_shelves)
    LinearLayout llShelves;
    @BindView(R.id.tv_NewProducts)
    TextView tvNewProducts;
    @BindView(R.id.tv_DownstreamSpecialPrice)
    TextView tvDownstreamSpecialPrice;
    @BindView(R.id.tv_DownstreamHiddenGoods)
    TextView tvDownstreamHiddenGoods;
    @BindView(R.id.tv_ClassifiedManagement)
    TextView tvClassifiedManagement;
    private RLoadingDialog loadingDialog;
    public static MyGoodsManagementFragment newInstance() {

        // The arguments bundle is left empty; the fragment takes no parameters from its caller.
        Bundle bundle = new Bundle();
        MyGoodsManagementFragment messageChildFragment = new MyGoodsManagementFragment();
        messageChildFragment.setArguments(bundle);
        return messageChildFragment;
    }

    @Override
    protected void initData() {
        // A pending sticky REFRESH_CLASSIFICATION event, if any, is delivered on registration and
        // so triggers a second category request next to the one below.
        EventBus.getDefault().register(MyGoodsManagementFragment.this);
        goodsMmEditLlSearch.setGetSearchDataListener(this);
        // Needs managePresenter and userId from initPresenter. The reply arrives in showResult or
        // showError under the tag "getCategoryList".
        managePresenter.getCategoryList(1,0,2, userId, userId );
    }
    @Override
    protected void initPresenter() {
        userId= NewLoginUtil.getUserId(getContext());
        // The cast requires the host activity to be a SupplyChainMainActivity; any other host
        // throws ClassCastException here.
        managePresenter=  new MyGoodsManagementPresenter(this,(SupplyChainMainActivity)getActivity() );
        loadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    public void closeLoading(String methodTag) {
        // methodTag is ignored: one dialog serves every request, and the first close hides it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from this view. The Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * 移除activity对应的所有的toast
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, which runs once per instance.
        EventBus.getDefault().unregister(MyGoodsManagementFragment.this);
        ToastUtil.cancelAll();
        // activityContext must be an Activity for this cast to succeed.
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they are filled again on the next onCreateView.
        unbinder.unbind();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent msg) {
        /**
         * 更新分类页面（当更新分类后，应发送信息刷新分类页面）
         */
        int eventTag = msg.getTagInt();
        // Only REFRESH_CLASSIFICATION acts. It repeats the initData request, so the tabs are
        // rebuilt from scratch.
        switch (EnumEventTag.valueOf(eventTag)) {
            case REFRESH_CLASSIFICATION:
                managePresenter.getCategoryList(1,0,2, userId, userId );
                break;
            default:
                break;
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * The field initializer runs at construction, taking the current pagerGeneration and then
         * advancing it: the first adapter gets 0 and the next gets 1.
         */
        private final long generation = pagerGeneration++;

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

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags and reuses child fragments by item id, so ids must differ
            // between adapters or a rebuilt pager would reattach the old category pages. Example:
            // generation 1 at position 3 gives (1 << 32) + 3 = 4294967299, which no position of
            // generation 0 can produce.
            return (generation << 32) + position;
        }
    }

    @Override
    public void startingGetData(String tagName) {

        // Assigns the static field, so every instance of this fragment shares the keyword, and the
        // search button posts whatever was stored last.
        this.tagName = tagName;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_goods_management_layout;
    }

    @Override
    public void showToast(String s) {
        ToastUtil.show(activityContext,s);
    }

    @OnClick({R.id.goodsMmTvWaitAdd, R.id.goodsMmTvAdded
            , R.id.tv_NewProducts, R.id.tv_DownstreamSpecialPrice, R.id.tv_search
            , R.id.tv_DownstreamHiddenGoods, R.id.tv_ClassifiedManagement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsMmTvWaitAdd:
                // Returning when already selected keeps a second tap from re-posting the same
                // filter event.
                if (goodsMmTvWaitAdd.isSelected()) {
                    return;
                } else {
                    goodsMmTvWaitAdd.setSelected(true);
                    goodsMmTvAdded.setSelected(false);
                }
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(), null));
                break;
            case R.id.goodsMmTvAdded:
                if (goodsMmTvAdded.isSelected()) {
                    return;
                } else {
                    goodsMmTvWaitAdd.setSelected(false);
                    goodsMmTvAdded.setSelected(true);
                }
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_ADDED.ordinal(), null));
                break;

            case R.id.tv_NewProducts:
                GylEssentialInformationActivity.start(activityContext);
                break;
            case R.id.tv_DownstreamSpecialPrice:
                // 商品特价
                DownstreamProductListActivity.start(activityContext);
                break;
            case R.id.tv_search:
                // Sends the last keyword reported through startingGetData. This is "" if none has
                // been reported.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SEARCH_KEY_WORD.ordinal(), tagName));
                break;
            case R.id.tv_DownstreamHiddenGoods:
                //   下架商品
                DownstreamProductListActivity.start(activityContext, 2);
                break;
            case R.id.tv_ClassifiedManagement:    //分类目录主入口
                ClassifiedManagementActivity.start(activityContext);
                break;
        }
    }

    @Override
    public void showError(ApiException ex, String methodTag) {
        // Only a failed category request shows a message; other tags fail silently.
        switch (methodTag) {
            case "getCategoryList":
                ToastUtils.makeText(activityContext, "获取分类失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // The guard keeps the dialog from being shown a second time when requests overlap.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Expects a non-null list; an empty one gives a single "全部" page. Example: categories A and B
     * give the tabs 全部, A and B, with child pages for id 0, A's id and B's id.
     */
    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> categoryListBeans) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        mFragments.add(MyGoodsManagementChildFragment.newInstance(0, userId));
        for (GetCateGoryListBase.DataBean.CategoryListBean categoryListBean : categoryListBeans) {
            mTabName.add(categoryListBean.getCategoryName());
            mFragments.add(MyGoodsManagementChildFragment.newInstance(categoryListBean.getCategoryId(), userId));
        }
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        SetViewUtils.reflex(layoutTab);
        // Every rebuild resets the filter to wait-add and posts GOODS_WAIT_ADD, so the filter
        // state is reset along with the pages.
        goodsMmTvWaitAdd.setSelected(true);
        goodsMmTvAdded.setSelected(false);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADD.ordinal(), null));
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A fresh adapter with a new generation makes the pager ask for new fragments instead of
        // reusing those tagged by an earlier adapter.
        goodsMmViewpager.setAdapter(mAdapter);
        layoutTab.setupWithViewPager(goodsMmViewpager);
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab clicks jump straight to the page, with smooth scrolling turned off.
                goodsMmViewpager.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showResult(Object o, String methodTag) {
        switch (methodTag) {
            case "getCategoryList":
                if (o instanceof GetCateGoryListBase) {
                    GetCateGoryListBase baseBean = (GetCateGoryListBase) o;
                    // Only code 200 with non-null data rebuilds the tabs. Any other reply leaves
                    // the current tabs as they are.
                    if (baseBean.getCode() == 200) {
                        if (baseBean.getData() != null) {
                            addCategory(baseBean.getData().getCategoryList());
                        }
                    }
                }
                break;
            default:
                break;
        }

    }
}

/*
 * Shows a two-level product category screen: a vertical strip of category tabs inside a
 * ScrollView, a ViewPager with one child page per category, and a grid of hot items for the
 * selected category. Category data is fetched from the server by the user's seq, cached under
 * "osCategoryModel"+seq and parsed into osCategoryModel. showData rebuilds the parallel lists
 * twoItem and twoIdList, the tabs and the pager from that model. Tab clicks and page swipes both
 * end in onPageSelected, which recolors and scrolls the strip and refreshes the grid, while the
 * type field decides whether a later response rebuilds the strip.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.OsThreeCategoryAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.OrderClassifyBack.OsCategoryModel;
import com.prinevel.order.entity.OrderClassifyBack.ProductListBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.SearchMainActivity;
import com.prinevel.order.ui.activity.WebActivityZoneActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.MyGridView;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新版分类
 */
public class OrderNewClassifyBackupFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tools)
    LinearLayout llTools;
    @BindView(R.id.tools_scrlllview)
    ScrollView scrollView;
    @BindView(R.id.swipe_refreshLayout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.goods_pager)
    ViewPager classifyListPager;
    @BindView(R.id.my_gridView)
    MyGridView gridView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_hottype)
    LinearLayout llHotType;
    @BindView(R.id.rl_good)
    RelativeLayout rlGood;

    /**
     * Tab text views and their row views, indexed by category position; showData replaces both
     * arrays whole each time it builds the strip.
     */
    private TextView[] toolsTextViews;
    private View[] views;
    private LayoutInflater minflater;
    private ThreeClassifyAdapter threeClassifyAdapter;
    /**
     * Cached height of the tab ScrollView and half of it; 0 means not measured yet, so the value
     * is read again on the next call.
     */
    private int scrollViewWidth = 0;
    private int scrollViewMiddle = 0;
    // 当前pager显示的位置游标
    private int currentItem = 0;
    /**
     * twoItem and twoIdList are parallel: entry i holds the name and id of result i, and showData
     * refills both together.
     */
    private List<String> twoItem = new ArrayList<String>();  //二级分类的集合
    private List<Integer> twoIdList = new ArrayList<>(); //二级id集合
    private Handler mHandler = new Handler();
    private OsCategoryModel osCategoryModel;
    private List<OsCategoryModel.ResultBean> twoNameList = new ArrayList<>();
    private List<ProductListBean> proList = new ArrayList<>();
    /**
     * User sequence number from the saved login; it is part of both the request URL and the cache
     * key.
     */
    private String seq;
    /**
     * 1 means a strip is already shown (from cache or an earlier load), so a response rebuilds it
     * only when the categories differ; 2 means the response always rebuilds it.
     */
    private int type;

    /**
     * Shows the spinner and sends request id 0 to the category endpoint; the reply arrives in
     * onExecuteSSuccess, onExecuteFail or onOkhttpFail, each of which stops the spinner.
     */
    private void getInternet() {
        try {
            swipeRefreshLayout.setRefreshing(true);
            String newUrl = "api/NewProduct/GetListProductClass?iSeq=" + seq;
            String ip = context.getString(R.string.ip);
            Log.i("jdoe", "==========" + newUrl);
            doGetPostRequest(0, ip, newUrl, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights tab id in red on a transparent background and resets the other tabs to black on
     * white. A null array throws before any change; an id past the end resets every tab and then
     * throws at the highlight step; either exception is only logged.
     */
    private void changeTextColor(int id) {
        try {
            if (toolsTextViews.length != 0) {
                for (int i = 0; i < toolsTextViews.length; i++) {
                    if (i != id) {
                        toolsTextViews[i].setBackgroundResource(android.R.color.white);
                        toolsTextViews[i].setTextColor(Color.BLACK);
                    }
                }
                toolsTextViews[id].setBackgroundResource(android.R.color.transparent);
                toolsTextViews[id].setTextColor(0xffff5d5e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One page per entry of twoItem; page data is read from osCategoryModel at the same index, so
     * the lists and the model must list the same categories in the same order, which showData
     * keeps.
     */
    public class ThreeClassifyAdapter extends FragmentPagerAdapter {

        ThreeClassifyAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return twoItem.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter looks up an already-added page fragment by this id, so getItem
            // runs only for a category id it has not added yet; a page whose id was added before
            // keeps the arguments it was created with.
            return twoIdList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new OrderNewClassificationBackupFragment(OrderNewClassifyBackupFragment.this);
            Bundle args = new Bundle();
            try {
                List<OsCategoryModel.ResultBean.ProductThreeClassBean> productThree = osCategoryModel.getResult().get(position).getProductThreeClass();
                String s1 = twoIdList.get(position) + "";
                String s2 = twoItem.get(position) + "";
                args.putString("twoId", s1);
                args.putString("name", s2);
                args.putInt("position", position);
                args.putSerializable("productThree", (Serializable) productThree);
                // setArguments runs last, so if an index lookup or the Serializable cast above
                // throws, the page is returned with no arguments at all.
                fragment.setArguments(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }
    }

    // 导航条 的点击事件
    private View.OnClickListener toolsItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // Each tab row's view id is its category index, set in showData, so it is used
                // directly as the page number; the page change then reaches onPageSelected, which
                // does the recoloring.
                int currItem = v.getId();
                classifyListPager.setCurrentItem(currItem, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    // ViewPager 滑动页面改变监听器
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(final int position) {
            try {
                if (classifyListPager.getCurrentItem() != position) {
                    classifyListPager.setCurrentItem(position);
                }
                // currentItem still holds the previous page here, so recoloring and scrolling
                // happen only on a real change. selectedPage is the value the header grid, search
                // and refresh read.
                if (currentItem != position) {
                    changeTextColor(position);
                    changeTextLocation(position);
                }
                currentItem = position;
                selectedPage = position;
                //根据上方导航vp滑动的切换,切换对应的gridview查看头部
                showHeadData(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 使选择的条目可以完整的显示在线性布局中（点击切换事件）
     *
     * @param clickPosition 点击的布局标识
     */
    private void changeTextLocation(int clickPosition) {
        try {
            // Offset that puts the tab's center at the middle of the visible ScrollView: tab top
            // 300, ScrollView height 400 (middle 200), tab height 60 gives 300 - 200 + 30 = 130,
            // placing the tab center 330 at 130 + 200. ScrollView clamps offsets outside its
            // range, so top tabs scroll to 0.
            int x = views[clickPosition].getTop() - getScrollViewMiddle() + (getViewheight(views[clickPosition]) / 2);
            scrollView.smoothScrollTo(0, x);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    int selectedPage = 0;
    /**
     * Set by a swipe refresh and not cleared anywhere in this class.
     */
    boolean needsRefresh = false;
    /**
     * Hot items of the selected category; the grid adapter and the grid click handler both read
     * this list, so it is replaced together with the adapter.
     */
    List<OsCategoryModel.ResultBean.ProductFirstThreeListBean> productFirstThreeList = new ArrayList<>();

    /**
     * //切换对应的gridview查看头部
     *
     * @param position 展示头部的页面游标
     */
    private void showHeadData(int position) {
        try {
            // position indexes osCategoryModel's result directly; an index past the end throws and
            // is logged, leaving the grid unchanged. A null or empty list hides the hot section.
            productFirstThreeList = osCategoryModel.getResult().get(position).getProductFirstThreeList();
            if (productFirstThreeList != null && productFirstThreeList.size() > 0) {
                llHotType.setVisibility(View.VISIBLE);
                OsThreeCategoryAdapter osThreeCategoryAdapter = new OsThreeCategoryAdapter(context, productFirstThreeList);
                gridView.setAdapter(osThreeCategoryAdapter);
                if(needsRefresh){
                    osThreeCategoryAdapter.notifyDataSetChanged();
                }
            } else {
                llHotType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getViewheight(View v) {
        return v.getBottom() - v.getTop();
    }

    private int getScrollViewheight() {
        // The first nonzero height is kept, so later size changes of the ScrollView are not picked
        // up.
        if (scrollViewWidth == 0) {
            scrollViewWidth = scrollView.getBottom() - scrollView.getTop();
        }
        return scrollViewWidth;
    }

    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0) {
            scrollViewMiddle = getScrollViewheight() / 2;
        }
        return scrollViewMiddle;
    }

    /**
     * Called after each strip rebuild in showData; setAdapter makes the pager reload its pages
     * from the adapter's current lists.
     */
    private void initPager() {
        try {
            classifyListPager.setAdapter(threeClassifyAdapter); // 滑动适配器
            classifyListPager.addOnPageChangeListener(onPageChangeListener); // 添加页面改变监听器
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_class_back_up;
    }

    @Override
    protected void initView(View view) {
        try {
            minflater = LayoutInflater.from(context);
            // The pages are added through this fragment's child fragment manager.
            threeClassifyAdapter = new ThreeClassifyAdapter(getChildFragmentManager());
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
            // seq is read once here; getLeftList and getInternet build the cache key and URL from
            // it.
            seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            String switchConte = AppContext.obtainApp(context).getProperty("content");
            // The "good" entry is hidden only when the app property "content" is exactly "false"
            // and the saved account type is 1.
            if ("false".equals(switchConte) && SharedPreferencesHelper.load(context, Login.class).getAccountType() == 1) {
                rlGood.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            // The first load is posted to mHandler with a 100 ms delay, while setListener runs at
            // once, so the listeners are in place before any data arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLeftList();
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setListener();

    }

    private void getLeftList() {
        try {
            // Cache hit: cached categories show at once and type 1 makes the follow-up response
            // rebuild the strip only if the categories changed. Miss: type 2, so the response
            // builds the strip.
            if (CacheManager.isExistDataCache(context, "osCategoryModel" + seq)) {
                osCategoryModel = (OsCategoryModel) CacheManager.readObject(context, "osCategoryModel" + seq);
                llHotType.setVisibility(View.VISIBLE);
                showData();
                type = 1;
                getInternet();
            } else {
                type = 2;
                getInternet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) throws Exception {
        try {
            LogUtils.e("--------分类----------", "---------------------" + result);
            osCategoryModel = new Gson().fromJson(result, OsCategoryModel.class);
            // After a swipe refresh the header grid is refreshed from the new model for the page
            // the user is on, even when the strip is kept.
            if (needsRefresh) {
                showHeadData(selectedPage);
            }
            // For type 1 the tab strip and pager keep what was already built unless the category
            // list changed. Otherwise only the header grid and the cache take the new model.
            if (type != 1 || !sameCategories()) {
                // Example with type 1: shown ids [5, 7] and a response with ids [5, 7] and the
                // same names skips this block; a response with [5, 8] rebuilds the strip and
                // pager.
                llHotType.setVisibility(View.VISIBLE);
                showData();
            }
            // Only a parsed model is cached, so a null parse leaves the previous cache entry in
            // place.
            if (osCategoryModel != null) {
                CacheManager.saveObject(context, osCategoryModel, "osCategoryModel" + seq);
            }
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            // A parse or display failure also stops the spinner and shows the load-failed toast.
            e.printStackTrace();
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        }
    }

    /**
     * Compares the new model with the ids and names currently shown, in order. A null model or
     * result counts as unchanged, so nothing is rebuilt from it; a size difference, or any index
     * whose id or name differs, counts as changed. TextUtils.equals treats two null names as
     * equal.
     */
    private boolean sameCategories() {
        if (osCategoryModel == null || osCategoryModel.getResult() == null) {
            return true;
        }
        List<OsCategoryModel.ResultBean> result = osCategoryModel.getResult();
        if (result.size() != twoIdList.size() || result.size() != twoItem.size()) {
            return false;
        }
        for (int i = 0; i < result.size(); i++) {
            if (twoIdList.get(i).intValue() != result.get(i).getId()
                    || !TextUtils.equals(twoItem.get(i), result.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    private void showData() {
        try {
            if (proList != null) {
                proList.clear();
            }
            if (twoNameList != null) {
                twoNameList.clear();
            }
            if (twoItem != null) {
                twoItem.clear();
            }
            if(twoIdList!=null){
                twoIdList.clear();
            }
            // The header reads osCategoryModel, not the lists, so calling it before they are
            // refilled is fine; selectedPage carries over from the previous strip and is not
            // reset.
            showHeadData(selectedPage);
            // twoNameList now refers to the model's own result list.
            twoNameList = osCategoryModel.getResult();
            for (int i = 0; i < twoNameList.size(); i++) {
                twoItem.add(twoNameList.get(i).getName());
                twoIdList.add(twoNameList.get(i).getId());
            }
            // With zero categories only a toast is shown; the old tab views and arrays stay,
            // although twoItem and twoIdList are already empty.
            if (twoNameList.size() == 0) {
                ToastUtils.makeText(context, "暂无数据");
            } else {
                if (llTools != null) {
                    llTools.removeAllViews();
                }
                toolsTextViews = new TextView[twoItem.size()];
                views = new View[twoItem.size()];
                for (int i = 0; i < twoItem.size(); i++) {
                    View view = minflater.inflate(R.layout.item_b_top_nav_layout, null);
                    // The view id doubles as the page index read by toolsItemListener.
                    view.setId(i);
                    view.setOnClickListener(toolsItemListener);
                    TextView tvView = (TextView) view.findViewById(R.id.text);
                    tvView.setText(twoItem.get(i));
                    llTools.addView(view);
                    toolsTextViews[i] = tvView;
                    views[i] = view;
                }
                // The strip always starts with tab 0 highlighted; currentItem is not changed here.
                changeTextColor(0);
                initPager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position indexes productFirstThreeList, the same list handed to the grid
                    // adapter in showHeadData; any lookup failure is logged and nothing opens.
                    if (productFirstThreeList != null && productFirstThreeList.size() > 0) {
                        String code = productFirstThreeList.get(position).getCode();
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                    } else {
                        String code = proList.get(position).getCode();
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        classifyListPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // While a finger moves on the pager, pull-to-refresh is disabled so a
                    // horizontal drag does not start a refresh; it is enabled again when the
                    // gesture ends. Returning false lets the pager handle the event itself.
                    case MotionEvent.ACTION_MOVE:
                        swipeRefreshLayout.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        try {
            // Only stops the spinner and toasts; the model, lists and strip keep their current
            // content.
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onOkhttpFail() {
        try {
            // Same handling as onExecuteFail.
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // No categories shown yet: a full load with type 2. Otherwise type 1 with
                        // needsRefresh, so the response updates the header grid and rebuilds the
                        // strip only if the categories changed; the spinner is stopped right after
                        // the request starts instead of waiting for the response.
                        if (twoItem == null || twoItem.size() == 0) {
                            type = 2;
                            getInternet();
                        } else {
                            type = 1;
                            needsRefresh = true;
                            getInternet();
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_search, R.id.rl_good})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_search:
                    Intent intent = new Intent(context, SearchMainActivity.class);
                    // twoIdList must have an entry at selectedPage; before any data loads the
                    // lookup throws and is logged, so the search screen does not open.
                    intent.putExtra("twoId", twoIdList.get(selectedPage).intValue());
                    intent.putExtra("classify", 0);
                    startActivity(intent);
                    break;
                case R.id.rl_good:
                    Intent intent_good = new Intent(context, WebActivityZoneActivity.class);
                    Bundle bundle = new Bundle();
                    // The zone screen gets type as the String "1" in its extras bundle.
                    bundle.putString("type", "1");
                    intent_good.putExtras(bundle);
                    startActivity(intent_good);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

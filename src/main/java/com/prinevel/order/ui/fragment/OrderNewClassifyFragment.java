/*
 * Shows a product category screen with a menu of second-level classes on the left, a ViewPager
 * with one page per class, and a grid of featured products. getLeftList first draws the menu from
 * the OrderClassify cached under the login's SEQ, if one exists, and then requests the class list
 * from the server. The response redraws the grid and rebuilds the menu only when needed, and is
 * then cached again. Menu taps, page swipes and the grid stay in step through currentItem and
 * selectedPosition. The type and needRefresh flags tell the response handler how its request was
 * started.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ClassifyNewThreeProductAdapter;
import com.prinevel.order.adapters.ClassifyThreeProductAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.OrderClassifyBack.OrderClassify;
import com.prinevel.order.entity.OrderClassifyBack.ProductFirstThreeList;
import com.prinevel.order.entity.OrderClassifyBack.ProductGenreClassBean;
import com.prinevel.order.entity.OrderClassifyBack.ProductListBean;
import com.prinevel.order.entity.OrderClassifyBack.ProductThreeClassBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.ProductListActivity;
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
 * 三级分类
 */
public class OrderNewClassifyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tools)
    LinearLayout llTools;//左侧菜单
    @BindView(R.id.tools_scrlllview)
    ScrollView scrollView;

    @BindView(R.id.swipe_refreshLayout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both values are measured on first use by getScrollViewheight and getScrollViewMiddle and
     * never reset, so they keep the size seen the first time the menu scrolls. Zero means not
     * measured yet.
     */
    private int scrollViewWidth = 0, scrollViewMiddle = 0;//用于记录左侧ScrollView的高度及其一半
    @BindView(R.id.goods_pager)
    ViewPager classifyListPager;//右边商品列表
    @BindView(R.id.my_gridView)
    MyGridView gridView;

    @BindView(R.id.tv_search_all)
    TextView tv_search_all;//全部
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * Parallel arrays indexed by class position and rebuilt together in showData. views[i] also
     * has view id i, which toolsItemListener uses as the page index.
     */
    private TextView[] toolsTextViews;
    private View[] views;// 存放item
    private ThreeClassifyAdapter threeClassifyAdapter;
    private LayoutInflater minflater;
    /**
     * Page whose menu text is highlighted. onPageSelected compares against it to skip restyling
     * and scrolling when the page has not changed.
     */
    private int currentItem = 0;// 当前页卡编号
    /**
     * Names and ids of the second-level classes, in response order and kept index-aligned. The
     * pager's count and item ids come from them, and sameCategories compares a new response
     * against them.
     */
    private List<String> twoItem = new ArrayList<>();
    private List<Integer> twoIdList = new ArrayList<>();

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private Handler mHandler = new Handler();
    /**
     * Only emptied here: showData replaces this reference with the list held inside the response,
     * so it then shares that list.
     */
    private List<ProductGenreClassBean> twoNameList = new ArrayList<>();
    private List<ProductListBean> proList = new ArrayList<>();

    private OrderClassify orderClassify;
    @BindView(R.id.ll_hottype)
    LinearLayout llHotType;

    /**
     * Login SEQ; it is part of both the request URL and the cache key, so each login has its own
     * cached menu.
     */
    private String seq;
    /**
     * 1 when a menu was already drawn before the request (from cache or an earlier load), 2 when
     * none was. onExecuteSSuccess reads it to decide whether to rebuild.
     */
    private int type;

    @BindView(R.id.rl_good)
    RelativeLayout rlGood;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_class;
    }

    @Override
    protected void initView(View error) {
        try {
            minflater = LayoutInflater.from(context);
            threeClassifyAdapter = new ThreeClassifyAdapter(getChildFragmentManager());
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
            seq = (SharedPreferencesHelper.load(context, Login.class)).getSEQ();

            // rlGood is hidden only when the app property "content" is the string "false" and the
            // login's account type is 1.
            if ("false".equals(AppContext.obtainApp(context).getProperty("content")) && (SharedPreferencesHelper.load(context, Login.class)).getAccountType() == 1) {
                rlGood.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initData() {
        try {
            // getLeftList runs 100 ms later on this handler's thread, while setListener below runs
            // at once, so grid and pager listeners exist before any data is drawn.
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

    @Override
    protected void onExecuteSSuccess(int requestId, String got) throws Exception {
        try {
            LogUtils.e("--------分类----------", "---------------------" + got);

            orderClassify = new Gson().fromJson(got, OrderClassify.class);

            // Set by a pull-to-refresh, so the grid is redrawn for the class the user is on rather
            // than only when the menu is rebuilt.
            if (needRefresh) {
                showHeadData(selectedPosition);
            }
            // The menu is rebuilt when nothing was drawn from cache (type 2), or when the menu drawn
            // from cache (type 1) differs from the response; otherwise the response only refreshes
            // the grid and the cache.
            if (type != 1 || !sameCategories()) {
                llHotType.setVisibility(View.VISIBLE);
                showData();
            }
            // Only a parsed object is cached, so an empty or null body leaves the previous cache
            // entry in place.
            if (orderClassify != null) {
                CacheManager.saveObject(context, orderClassify, "orderClassify" + seq);
            }
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        }
    }

    /**
     * Returns true when there is no usable response, so a bad response never causes the drawn menu
     * to be rebuilt. Otherwise it compares sizes, then ids and names pair by pair in order.
     * Example: cached ids [3, 7] with names [A, B] against a response of [3, 7] with [A, C] gives
     * false, and the menu is rebuilt.
     */
    private boolean sameCategories() {
        if (orderClassify == null || orderClassify.getResult() == null) {
            return true;
        }
        List<ProductGenreClassBean> result = orderClassify.getResult().getContent().getMenus().getProductGenreClass();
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

    @Override
    protected void onExecuteFail(int requestId, String got) {
        try {
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {

            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.makeText(context, "加载数据失败!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从网络获取分类数据
     */
    private void getInternet() {
        try {
            // The spinner is switched on before the request and turned off by one of the three
            // result callbacks.
            swipeRefreshLayout.setRefreshing(true);
            String url = "api/Product/ClassList?iSeq=" + seq;
            Log.i("ClassifyDebug", "==========" + url);
            doGetPostRequest(0, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initPager() {
        // Runs on each menu rebuild; setting the adapter again makes the pager reread its count
        // from twoItem.
        try {
            classifyListPager.setAdapter(threeClassifyAdapter);

            classifyListPager.addOnPageChangeListener(onPageChangeListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页卡切换监听
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Fires for both swipes and menu taps, so restyling, menu scrolling and the grid update
        // all happen here. The getCurrentItem check avoids setting the page it is already on.
        public void onPageSelected(int arg0) {
            try {
                if (classifyListPager.getCurrentItem() != arg0) {
                    classifyListPager.setCurrentItem(arg0);
                }
                if (currentItem != arg0) {
                    changeTextColor(arg0);
                    changeTextLocation(arg0);
                }
                currentItem = arg0;
                // selectedPosition picks the grid contents and the class id that the search box
                // passes on.
                selectedPosition = arg0;
                showHeadData(arg0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };

    /**
     * 点击头部item切换卡页
     */
    private View.OnClickListener toolsItemListener = new View.OnClickListener() {

        // Menu item ids equal their index (set in showData), so the id is the page to show. The
        // jump is not animated, and onPageSelected then restyles the menu.
        public void onClick(View v) {
            try {
                classifyListPager.setCurrentItem(v.getId(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * 监听GridView的Item,跳转到产品展示
     */
    private void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The product is chosen from the same list showHeadData gave the grid: the
                    // class's own products when there are any, otherwise the response-wide product
                    // list.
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
        // While a finger moves over the pager, pull-to-refresh is disabled so a drag does not also
        // start a refresh. It is enabled again on UP or CANCEL. Returning false lets the pager
        // still handle the touch.
        classifyListPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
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

    /**
     * 当ViewPager切换页卡时，相对应的TextView颜色变化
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
     * 获取View的高
     */
    private int getViewheight(View v) {
        return v.getBottom() - v.getTop();
    }

    /**
     * 获取整个ScrollView的高
     */
    private int getScrollViewheight() {
        if (scrollViewWidth == 0) {
            scrollViewWidth = scrollView.getBottom() - scrollView.getTop();
        }
        return scrollViewWidth;
    }

    /**
     * 重新获取ScrollView 的Y轴距离中心
     */
    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0) {
            scrollViewMiddle = getScrollViewheight() / 2;
        }
        return scrollViewMiddle;
    }

    /**
     * 当ViewPager切换页卡时，ScrollView相应地移动到头部item的正中央
     */
    private void changeTextLocation(int clickPosition) {
        try {
            final int y = views[clickPosition].getTop() - getScrollViewMiddle() + getViewheight(views[clickPosition]) / 2;
            scrollView.smoothScrollTo(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定分类列表数据
     */
    private void showData() {
        try {
            // The four lists are emptied before refilling from orderClassify, so names and ids
            // stay index-aligned with the new response.
            if (proList != null) {
                proList.clear();
            }
            if (twoNameList != null) {
                twoNameList.clear();
            }
            if (twoItem != null) {
                twoItem.clear();
            }
            if (twoIdList != null) {
                twoIdList.clear();
            }
            // The grid is redrawn from orderClassify directly, before the menu lists are refilled.
            showHeadData(selectedPosition);

            twoNameList = orderClassify.getResult().getContent().getMenus().getProductGenreClass();
            for (int i = 0; i < twoNameList.size(); i++) {
                twoItem.add(twoNameList.get(i).getName());
                twoIdList.add(twoNameList.get(i).getId());
            }

            // On an empty class list only a toast is shown; removeAllViews is skipped, so the
            // previous menu items stay on screen.
            if (twoNameList.size() == 0) {
                ToastUtils.makeText(context, "暂无数据");
            } else {
                if (llTools != null) {
                    llTools.removeAllViews();
                }
                toolsTextViews = new TextView[twoItem.size()];
                views = new View[twoItem.size()];
                for (int i = 0; i < twoItem.size(); i++) {
                    View item = minflater.inflate(R.layout.item_b_top_nav_layout, null);
                    // The index becomes the view id, which toolsItemListener reads back as the
                    // page number.
                    item.setId(i);
                    item.setOnClickListener(toolsItemListener);
                    TextView toolsTextView = (TextView) item.findViewById(R.id.text);
                    toolsTextView.setText(twoItem.get(i));
                    llTools.addView(item);
                    toolsTextViews[i] = toolsTextView;
                    views[i] = item;
                }
                // Highlights the first entry and then attaches the pager, whose count now matches
                // the new menu.
                changeTextColor(0);
                initPager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Featured products of the selected class as last set by showHeadData; grid clicks read codes
     * from it while it is non-empty.
     */
    List<ProductFirstThreeList> productFirstThreeList = new ArrayList<>();

    /**
     * Fills the grid for class position. It uses that class's productFirstThreeList when it is
     * non-empty, otherwise the response-wide productList with ClassifyThreeProductAdapter (mode
     * 1). It hides llHotType when the chosen list is empty. A position outside the class list
     * throws, which is caught, and the grid keeps its old contents.
     */
    private void showHeadData(int position) {
        try {
            productFirstThreeList = orderClassify.getResult().getContent().getMenus().getProductGenreClass().get(position).getProductFirstThreeList();
            if (productFirstThreeList == null || productFirstThreeList.size() <= 0) {
                proList = orderClassify.getResult().getContent().getProductList();
                if (proList != null && proList.size() > 0) {
                    llHotType.setVisibility(View.VISIBLE);
                    ClassifyThreeProductAdapter classifyThreeProductAdapter = new ClassifyThreeProductAdapter(context, proList, 1);
                    gridView.setAdapter(classifyThreeProductAdapter);
                    if (needRefresh) {
                        classifyThreeProductAdapter.notifyDataSetChanged();
                    }
                } else {
                    llHotType.setVisibility(View.GONE);
                }
            } else {
                if (productFirstThreeList.size() > 0 && productFirstThreeList != null) {
                    llHotType.setVisibility(View.VISIBLE);
                    ClassifyNewThreeProductAdapter classifyNewThreeProductAdapter = new ClassifyNewThreeProductAdapter(context, productFirstThreeList);
                    gridView.setAdapter(classifyNewThreeProductAdapter);
                    if (needRefresh) {
                        classifyNewThreeProductAdapter.notifyDataSetChanged();
                    }
                } else {
                    llHotType.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取大分类
     */
    private void getLeftList() {
        // When a cached object exists, the menu is drawn from it first and type 1 marks it as
        // drawn. In both branches the server is asked for fresh data afterwards.
        try {
            if (CacheManager.isExistDataCache(context, "orderClassify" + seq)) {
                orderClassify = (OrderClassify) CacheManager.readObject(context, "orderClassify" + seq);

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

    @OnClick({R.id.tv_search_all, R.id.iv_message, R.id.ll_search, R.id.rl_good})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_message://消息
                    Intent messageIntent = new Intent(context, MessageWebActivity.class);
                    startActivity(messageIntent);
                    break;
                case R.id.ll_search://搜索框
                    Intent intent = new Intent(context, SearchMainActivity.class);
                    // Passes the id of the selected class; with no menu loaded the lookup throws,
                    // the exception is caught, and nothing opens.
                    intent.putExtra("twoId", twoIdList.get(selectedPosition).intValue());
                    intent.putExtra("classify", 0);
                    startActivity(intent);
                    break;
                case R.id.tv_search_all://全部
                    // Opens the full product list with both class ids "0", type "1" and an empty
                    // keyword, all passed as strings.
                    Intent intentAll = new Intent(getActivity(), ProductListActivity.class);
                    Bundle bundleAll = new Bundle();
                    bundleAll.putString("twoId", "0");
                    bundleAll.putString("threeId", "0");
                    bundleAll.putString("type", "1");
                    bundleAll.putString("keyWord", "");
                    intentAll.putExtras(bundleAll);
                    startActivity(intentAll);
                    break;
                case R.id.rl_good:
                    Intent intent_good = new Intent(context, WebActivityZoneActivity.class);
                    Bundle bundle_good = new Bundle();
                    bundle_good.putString("type", "1");
                    intent_good.putExtras(bundle_good);
                    startActivity(intent_good);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by onRefresh when a menu already exists; onExecuteSSuccess and showHeadData then redraw
     * the grid and notify its adapter.
     */
    boolean needRefresh = false;

    @Override
    public void onRefresh() {
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (twoItem == null || twoItem.size() == 0) {
                            type = 2;
                            getInternet();
                            return;
                        } else {
                            type = 1;
                            needRefresh = true;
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

    /**
     * Index of the selected class, shared by the grid, the search intent and onExecuteSSuccess; 0
     * until a page is selected.
     */
    int selectedPosition = 0;

    /**
     * One page per second-level class. It is built on this fragment's child fragment manager, and every
     * page is an OrderNewClassificationFragment.
     */
    public class ThreeClassifyAdapter extends FragmentPagerAdapter {


        /**
         * Uses the child fragment manager, so page fragments belong to this fragment rather than
         * to the activity.
         */
        ThreeClassifyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return twoItem.size();
        }

        @Override
        public long getItemId(int position) {
            return twoIdList.get(position);
        }

        @Override
        public Fragment getItem(int position) {

            OrderNewClassificationFragment orderListClassifyFragment = new OrderNewClassificationFragment(OrderNewClassifyFragment.this);

            Bundle bundle = new Bundle();
            try {

                List<ProductThreeClassBean> productThreeClass = orderClassify.getResult().getContent().getMenus().getProductGenreClass().get(position).getProductThreeClass();

                String twoId = "" + twoIdList.get(position);
                String name = "" + twoItem.get(position);

                bundle.putString("twoId", twoId);
                bundle.putString("name", name);
                bundle.putInt("position", position);
                bundle.putSerializable("productThree", (Serializable) productThreeClass);
                orderListClassifyFragment.setArguments(bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return orderListClassifyFragment;
        }
    }


}

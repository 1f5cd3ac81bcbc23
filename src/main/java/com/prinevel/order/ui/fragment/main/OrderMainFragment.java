/*
 * Builds the ordering app's home screen as one vertical RecyclerView made of vlayout sub-adapters:
 * banner, entry grid or activity block, marquee, brand square, store items, must-have goods and a
 * hot-goods grid, all fed from a paged home-page request. initData first asks for the
 * price-display config (request id 3). On success it either shows the home bean cached under the
 * seq or requests the current page (request id 0). Each successful page response clears `adapters`
 * and rebuilds every sub-adapter through showData, setTypeState and bind. Pull-down resets to page
 * 1, while load-more advances the page and failures roll it back. Chat registration (request id 1)
 * runs only while no chat result is cached for the seq.
 */
package com.prinevel.order.ui.fragment.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ActivityAdapter;
import com.prinevel.order.adapters.EssentialGoodsListAdapter;
import com.prinevel.order.adapters.HotGoodsListAdapter;
import com.prinevel.order.adapters.NewGoodsListAdapter;
import com.prinevel.order.adapters.frist.BrandSquareShopViewAdapter;
import com.prinevel.order.adapters.frist.HeaderViewPagerAdapter;
import com.prinevel.order.adapters.frist.MarqueeViewAdapter;
import com.prinevel.order.adapters.main.BrandSquareSellerGridViewAdapter;
import com.prinevel.order.adapters.main.HeaderMainGridViewAdapter;
import com.prinevel.order.adapters.main.HeaderMainItemAdapter;
import com.prinevel.order.adapters.main.HotShopMainAdapter;
import com.prinevel.order.adapters.main.LimeMainTitelAdapter;
import com.prinevel.order.adapters.main.MustMainListAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.cache.CacheManager;
import com.prinevel.order.entity.ListBrandSquareClassBean;
import com.prinevel.order.entity.OrderFristBean;
import com.prinevel.order.entity.RegisterChat;
import com.prinevel.order.entity.ShowPriceConfig;
import com.prinevel.order.entity.frist.BusinessClassEntryVM;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.entity.frist.BusinessPowerPointListBean;
import com.prinevel.order.entity.frist.BusinessStoresListBean;
import com.prinevel.order.entity.frist.RecommendedListProdcutBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.myInterface.OnClickItemFristInterface;
import com.prinevel.order.myInterface.OnHomeItemClickListener;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.SearchMainActivity;
import com.prinevel.order.ui.activity.WebActivityZoneActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.activity.main.AllMainActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OrderMainHelper;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @类描述： item订单
 */
public class OrderMainFragment extends BaseFragment implements HeaderViewPagerAdapter.OnLoadingHeaderCallBack, OnBannerListener, OnClickItemFristInterface, MyOnClickListerId, OnHomeItemClickListener {
    /**
     * Built in initView; supplies the layout helper for the store-item row and handles clicks on
     * the entry grid.
     */
    private OrderMainHelper helper;
    private Banner mBanner;
    /**
     * Static, so it is shared by every instance. It is handed to the helper and to adapters when
     * they are built, so a listener set later reaches only adapters rebuilt after that.
     */
    private static OnClinkListener onclickListeners;
    private MustMainListAdapter mustListAdapter = null; // 必备商品列表适配器
    private HotShopMainAdapter hotShopgmAdapter = null; // 热销商品列表适配器
    /**
     * Filled in a fixed order by setTypeState: banner 0, grid or activity 1, marquee 2, brand
     * title 3, brand grid 4, store items 5, must-have 6, hot title 7, hot grid 8. onClickItem and
     * bind read positions 1 and 3 from it.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters = null;   //adapter
    private HeaderViewPagerAdapter pagerAdapter = null;  // 头部viewpager适配器
    private HeaderMainItemAdapter headerItemAdapter = null;  //头部列表适配器
    private DelegateAdapter delegateAdapter = null;
    private Login login;
    /**
     * Appended to every request URL and to every cache key, so cached home data and chat
     * registration are kept per login.
     */
    private String seq = "";// 登陆返回的seq
    private int typeState;  //  类型状态
    /**
     * The same list object is given to the banner and to the pager adapter. showData clears it and
     * refills it in place rather than replacing it.
     */
    private List<String> imageList = new ArrayList<>();   //  滑动显示的图片地址
    private List<BusinessPowerPointListBean> businessPowerPointList; // 首页轮播图实体
    private List<BusinessStoresListBean> businessStoresList; // 首页门店列表
    /**
     * One-based page number sent as iPage. Load-more raises it before the request, a failed
     * load-more lowers it again, and pull-down resets it to 1.
     */
    private int iPage = 1;      //  显示的分页数
    /**
     * Set from the response: true only while the server's iTotal is greater than the page just
     * loaded.
     */
    private boolean mIsHasNextPage = true;  //  是否有下一页
    /**
     * Holds the products of every page loaded since the last pull-down, so the hot grid is always
     * given the full list and not just the newest page.
     */
    List<RecommendedListProdcutBean> recommendedProducts = new ArrayList<>();
    // 是否为下拉刷新
    private boolean isPulldown = true;
    /**
     * Created in initData and closed after the first home data is shown or after any failure.
     */
    private Dialog loadingDialog;   //  滚动条
    private List<ListBrandSquareClassBean> mListBrandSquareClass ; //  品牌广场商店列表数据
    private BrandSquareSellerGridViewAdapter sellerGridViewAdapter; // 门店列阵数据
    /**
     * Entry-grid data from the latest home bean; onClickItem passes it to the helper to resolve a
     * click by position.
     */
    private List<BusinessClassEntryVM> businessclassentryvm;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    // 刷新view
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 有数据显示布局
    @BindView(R.id.rl_have_data)
    RelativeLayout rl_have_data;
    // 刷新数据
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    @BindView(R.id.btn_top)
    FloatingActionButton btn_top;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_frist;
    }

    public interface OnClinkListener {
        void oClickChange(int group_position);
    }
    // 设置点击事件
    public static void setOnclickListener(OnClinkListener onclickListener) {
        onclickListeners = onclickListener;
    }

    @Override
    protected void handleArguments(Bundle mBundle) {

    }

    @Override
    protected void initView(View view) {
        try {
            // If SharedPreferencesHelper has no stored Login, the getSEQ call throws and the catch
            // below skips the rest of the setup.
            titleText.setHint(getString(R.string.title));
            typeState = 1;
            // 获取登陆的数据
            login = SharedPreferencesHelper.load(context, Login.class);
            seq = login.getSEQ();
            LogUtils.d("OrderMainFragment", "返回的seq是:" + seq);
            // 获取默认布局
            helper = OrderMainHelper.initHelper();
            // 启动recycleView
            VirtualLayoutManager layoutManager = new VirtualLayoutManager(context.getApplicationContext());
            //设置竖向布局
            layoutManager.setOrientation(layoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(viewPool);
            // View type 0 keeps up to 20 recycled views in this pool.
            viewPool.setMaxRecycledViews(0, 20);
            // With false, vlayout does not share item view types across sub-adapters. Each
            // adapter's types are mapped separately.
            delegateAdapter = new DelegateAdapter(layoutManager, false);
            //adapter
            adapters = new LinkedList<>();
            typeState = 1;
            // 设置刷新背景颜色
            recyclerView.setBackgroundColor(getResources().getColor(R.color.shop_g_m_bg));
            // 设置刷新事件
            setRefreshListener();
            // Load-more starts enabled, and onLoadMore decides from mIsHasNextPage whether to
            // request another page.
            pagerItemRefresh.setEnableLoadMore(true);
            recyclerView.setAdapter(delegateAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private int mScrolledY = 0;
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is summed over all scroll events, so mScrolledY tracks the offset from
                    // the top. For example, on a 1920 px screen the to-top button appears once
                    // 1920 px have been scrolled down and hides again above that.
                    mScrolledY += dy;
                    if( mScrolledY < TDevice.getScreenHeight()) {
                        btn_top.setVisibility(View.GONE);
                    }else {
                        btn_top.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
                e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
            // The price config is always requested first. Its success handler (request id 3) is
            // what starts loading the home page.
            String getShow_price_url = context.getString(R.string.showPriceUrl) + "?seq=" + seq;
            doGetPostRequest(3, getShow_price_url, null);
            // 注册消息
            if (!CacheManager.isExistDataCache(context,"chat"+seq))
               registerChat();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 设置刷新事件
    private void setRefreshListener() {
        Log.e("----", "setRefreshListener");
        pagerItemRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Marks this as a load-more, so bind leaves the scroll position where it is
                // instead of jumping to the top.
                isPulldown = false;
                if (!mIsHasNextPage) {
                    // With no further page, the spinner is closed at once and no request is sent.
                    ToastUtils.makeText(context, "没有更多数据了！");
                    pagerItemRefresh.finishLoadMore();
                } else {
                    // Advanced before the request. finishRefreshOnFail undoes this if the request
                    // fails, so a retry asks for the same page again.
                    iPage++;
                    getData(0);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down starts over from page 1. Clearing the accumulated products stops page
                // 1 from being added twice.
                iPage = 1;
                recommendedProducts.clear();
                getData(0);
                isPulldown = true;
                mIsHasNextPage = true;
                pagerItemRefresh.setEnableLoadMore(true);
            }
        });
    }
    private void getData(int type) {
        try {
            // Always asks for 10 rows of the current page. The type argument becomes the request
            // id, and every caller passes 0, so onExecuteSSuccess treats the reply as home data.
            String url = context.getString(R.string.departmentstores) + seq + "&iRows=10&iPage=" + iPage;
            doGetPostRequest(type, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClickItem(int i, RecyclerView.Adapter adapter) {
        try {
            // Only clicks from the adapter at position 1 are handled; in the usual build order
            // that is the entry grid or the activity block.
            if (adapters.get(1) == adapter) {
                helper.starIntent(context, i, typeState, businessclassentryvm, onclickListeners);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 头部viewpager
     *
     * @param mIntegers
     */

    private void setHeaderViewPager(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // A single item holds the whole banner, and its view comes from onCreateHeaderHolder.
            linearLayoutHelper.setItemCount(1);
            pagerAdapter = new HeaderViewPagerAdapter(context, linearLayoutHelper, 1);
            pagerAdapter.setOnLoadingHeaderCallBack(this);
            mIntegers.add(pagerAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View headView = LayoutInflater.from(context).inflate(R.layout.view_viewpager_1, parent, false);
        // UIUtils sets the banner view's height; the 4 is passed through as its argument.
        UIUtils.setImageHeignt(headView, 4);
        return new RecyclerViewHolder(headView);
    }

    @Override
    public void onBindHeaderHolder(RecyclerViewHolder holder, int position, List<String> mIntegers) {
        mBanner = holder.get(R.id.banner);
        try {
            //设置图片加载器
            mBanner.setImages(imageList).setImageLoader(new GlideImageLoader(Glide.with(this))).setOnBannerListener(this).setDelayTime(4000).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bind(DelegateAdapter delegateAdapter, LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            // The adapters are rebuilt from scratch on every response, so the old ones are removed
            // before the new list is attached.
            delegateAdapter.clear();
            delegateAdapter.addAdapters(mIntegers);
            // Position 3 is the brand-square title adapter when all sections were added in the
            // usual order.
            mIntegers.get(3).notifyDataSetChanged();
            if (isPulldown) {
                // Only a pull-down or the first load scrolls back to the top, because isPulldown
                // starts out true.
                recyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页返回的数据，进行数据表示
     *
     * @param fristBean
     */
    private void showData(OrderFristBean fristBean) {
        try {
            // 店家广场集合列表获取
            mListBrandSquareClass = fristBean.getListBrandSquareClass();
            businessStoresList = fristBean.getBusinessStoresList();
            // Sub-adapters must exist before they receive data, so the list is rebuilt here, after
            // the store and brand lists it reads are set and before the addData calls below.
            setTypeState(adapters);
            businessPowerPointList = fristBean.getBusinessPowerPointList();  // 轮播图列表
            List<BusinessIndexProductList4Bean> businessIndexProductList4 = fristBean.getBusinessIndexProductList4();  // 必备商品列表
            List<RecommendedListProdcutBean> recommendedListProdcut = fristBean.getRecommendedListProdcut(); // 热销或推荐商品列表
            businessclassentryvm = fristBean.getBusinessclassentryvm();
            imageList.clear();
            // Only banner entries with imgType 0 are shown; each gets the image base URL from
            // resources prepended. OnBannerClick counts the same entries, so a banner position
            // maps back to its entry.
            for (BusinessPowerPointListBean powerPointListBean : businessPowerPointList) {
                int imageUrl = powerPointListBean.getImgType();
                if (imageUrl == 0) {
                    imageList.add(context.getString(R.string.imageUrl) + powerPointListBean.getPowerPointUrl());
                }
            }
            pagerAdapter.addData(imageList);
            headerItemAdapter.addDataShop(businessStoresList);
            mustListAdapter.addData(businessIndexProductList4);
            int iTotal = fristBean.getiTotal();
            Log.e("-----------", "iTotal=" + iTotal);
            sellerGridViewAdapter.addBrandShopData(mListBrandSquareClass);

            // For example, iTotal 3 after loading page 3 gives false, and the next load-more only
            // shows the "no more data" toast.
            if (iTotal > iPage) {
                mIsHasNextPage = true;
            } else {
                mIsHasNextPage = false;
            }
            Log.e("-----------", "iTotal=" + recommendedListProdcut.toString());
            recommendedProducts.addAll(recommendedListProdcut);
            // Every branch hands the hot grid the full accumulated list. The refresh state only
            // decides which spinner, if any, is closed.
            if (pagerItemRefresh.getState() == RefreshState.Loading) {
                hotShopgmAdapter.addData(recommendedProducts);
                pagerItemRefresh.finishLoadMore();

            } else if (pagerItemRefresh.getState() == RefreshState.Refreshing) {
                hotShopgmAdapter.addData(recommendedProducts);
                pagerItemRefresh.finishRefresh();
            } else {
                hotShopgmAdapter.addData(recommendedProducts);
            }
            bind(delegateAdapter, adapters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////// 首页轮播图点击事件 ///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void OnBannerClick(int position) {
        try {
            String activityUrl = null;
            int index = 0;
            // index rises only for imgType 0 entries, matching imageList. With types [1,0,0],
            // position 1 skips the first entry, counts the second as 0 and selects the third.
            for (BusinessPowerPointListBean powerPointListBean : businessPowerPointList) {
                if (powerPointListBean.getImgType() == 0 && index++ == position) {
                    activityUrl = powerPointListBean.getActivityUrl();
                    break;
                }
            }
            // The activity URL chooses the screen. A "WapActivity/index" link opens the activity
            // zone with type "1", any other value containing a dot opens as a web page, and
            // anything else is treated as a goods code.
            if (activityUrl.contains("WapActivity/index") ) {
                Intent intent =new Intent(context, WebActivityZoneActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("type","1");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (activityUrl.contains(".")) {
                Intent intent =new Intent(context, WebBaseActivity.class);
                intent.putExtra("url",activityUrl);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("code", activityUrl);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取展示价格的配置
     */

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            Log.e("result", "result" + "==========" + result);
            Gson gson = new Gson();
            // Request id 0 is the home page. Its reply is cached per seq, switches the layout from
            // the retry view to the data view, and rebuilds the list.
            if (requestId == 0) {
                adapters.clear();
                OrderFristBean fristBean = gson.fromJson(result, OrderFristBean.class);
                // 首页数据缓存
                CacheManager.saveObject(context, fristBean, "orderFristBean"+seq);
                businessStoresList = fristBean.getBusinessStoresList();
                rl_data.setVisibility(View.GONE);
                rl_have_data.setVisibility(View.VISIBLE);// 数据显示的界面
                showData(fristBean);
                LoadingDialogUtils.closeDialog(loadingDialog);
            } else if (requestId == 1) {
                // Saved both to preferences and to the "chat"+seq cache; the cache entry is what
                // initData checks to skip registration next time.
                RegisterChat register = gson.fromJson(result, RegisterChat.class);
                SharedPreferencesHelper.save(context, register);
                CacheManager.saveObject(context,register,"chat"+seq);
            } else if (requestId == 3) {
                ShowPriceConfig showPrice = gson.fromJson(result, ShowPriceConfig.class);
                String shows = showPrice.getResult().getContent();
                // The price-display setting is stored app-wide under "content" before any home
                // data is shown.
                AppContext.obtainApp(context).setProperty("content", shows);
                if (CacheManager.isExistDataCache(context,"orderFristBean"+seq)) {
                    adapters.clear();
                    // When CacheManager.isCacheDataFailure reports the cached home bean, a fresh
                    // page is requested instead. Otherwise the cached bean is shown without a
                    // network call and the loading dialog is closed here.
                    if (CacheManager.isCacheDataFailure(context,"orderFristBean"+seq)) {
                        getData(0);
                    } else {
                        OrderFristBean fristBean = (OrderFristBean) CacheManager.readObject(context, "orderFristBean"+seq);
                        showData(fristBean);
                        LoadingDialogUtils.closeDialog(loadingDialog);
                    }
                } else {
                    getData(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            // Only the home-page request is tied to the refresh spinner. A failure of any request
            // id still closes the dialog and swaps to the retry layout below.
            if (requestId == 0) {
                finishRefreshOnFail();
            }
            LoadingDialogUtils.closeDialog(loadingDialog);
            rl_have_data.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkhttpFail() {
        try {
            // A transport failure does not carry a request id, so the spinner is always settled
            // and the retry layout shown.
            finishRefreshOnFail();
            LoadingDialogUtils.closeDialog(loadingDialog);
            rl_have_data.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void finishRefreshOnFail() {
        if (pagerItemRefresh.getState() == RefreshState.Loading) {
            // Undoes the increment made in onLoadMore. For example, a failed request for page 3
            // sets iPage back to 2, so the next load-more asks for page 3 again.
            iPage--;
            pagerItemRefresh.finishLoadMore();
        } else if (pagerItemRefresh.getState() == RefreshState.Refreshing) {
            pagerItemRefresh.finishRefresh();
        }
    }

    @OnClick({R.id.btn_top,R.id.iv_message, R.id.title_text, R.id.rl_data, R.id.tvAddress})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.iv_message:   // 消息中心
                    startActivity(new Intent(context, MessageWebActivity.class));
                    break;
                case R.id.rl_data:
                    // 重新请求数据
                    adapters.clear();
                    pagerItemRefresh.setEnableLoadMore(true);
                    getData(0);
                    break;
                case R.id.title_text: // 搜索
                    startActivity(new Intent(getActivity(),SearchMainActivity.class));
                    break;
                case R.id.btn_top: // 返回到顶

                    recyclerView.smoothScrollToPosition(0);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerChat() {
        try {
            String mobile = login.getMobile();
            String httpHeader = context.getString(R.string.HXUser);
            // Both the user part and the strPwd parameter are the mobile number followed by seq.
            // Unlike the other requests, this one passes a non-null parameter map.
            String url = httpHeader + mobile + seq + "&strPwd=" + mobile + seq;
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("key", "post");
            doGetPostRequest(1, url, stringMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(String departmentName, int deID) {
        Intent intent = new Intent(context, AllMainActivity.class);
        intent.putExtra("titleName", departmentName);
        // Only these three section titles open the full listing, each with deID as groupId; any
        // other name does nothing.
        switch (departmentName) {
            case "热销商品":
                intent.putExtra("groupId", deID);
                context.startActivity(intent);
                break;
            case "新品上市":
                intent.putExtra("groupId", deID);
                context.startActivity(intent);
                break;
            case "必备商品":
                intent.putExtra("groupId", deID);
                context.startActivity(intent);
                break;
            default:
                break;
        }

    }
    // 头部item 代替原来的导航布局
    private void setHeaderItem(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            // The helper must prepare its layout helper before getLayoutHelper is read for the
            // store-item adapter.
            helper.setHeaderItem(context);
            headerItemAdapter = new HeaderMainItemAdapter(context, helper.getLayoutHelper());
            headerItemAdapter.setOnItemHeaderClickLister(this);
            mIntegers.add(headerItemAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置马灯效果
    private void setMarqueeViewItem(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            MarqueeViewAdapter marqueeViewAdapter;
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            linearLayoutHelper.setItemCount(1);
            marqueeViewAdapter = new MarqueeViewAdapter(linearLayoutHelper, context);
            mIntegers.add(marqueeViewAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置头部九宫格
    private void setHeaderGridView(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            HeaderMainGridViewAdapter headerAdapter;
            ActivityAdapter activityAdapter;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formatting and then parsing with the same minute pattern drops seconds, so the
            // comparison below is made to the minute.
            String nowTime = simpleDateFormat.format(new java.util.Date(System.currentTimeMillis()));  // 当前的时间
            Date dateFrom = null;
            Date dateTo = null;
            try {
                dateFrom = simpleTimeFormat.parse(nowTime);
                dateTo = simpleTimeFormat.parse("2018-06-21 00:00");
                // At or after the fixed cutoff the five-column entry grid is added, and before it
                // the activity block is added. If a parse fails, neither is added.
                if (dateTo.getTime() <= dateFrom.getTime()) {
                    GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
                    gridLayoutHelper.setSpanCount(5);
                    gridLayoutHelper.setAutoExpand(false);
                    gridLayoutHelper.setMarginBottom(10);
                    headerAdapter = new HeaderMainGridViewAdapter(context, gridLayoutHelper, typeState, onclickListeners);
                    headerAdapter.setOnItemHeaderClickLister(this);
                    mIntegers.add(headerAdapter);
                } else if (dateTo.getTime() > dateFrom.getTime()) {
                    LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
                    activityAdapter = new ActivityAdapter(context, linearLayoutHelper, onclickListeners);
                    activityAdapter.setOnItemLimeClickLister(this);
                    mIntegers.add(activityAdapter);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置品牌广场条目
    private void setBrandSquare(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        BrandSquareShopViewAdapter brandSquareShopViewAdapter = null ;
        GridLayoutHelper gridLayoutHelper;
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setItemCount(1);
        // Reads mListBrandSquareClass, so showData must set it before setTypeState runs.
        brandSquareShopViewAdapter = new BrandSquareShopViewAdapter(linearLayoutHelper, context, mListBrandSquareClass);
        brandSquareShopViewAdapter.notifyDataSetChanged();
        brandSquareShopViewAdapter.setOnItemLimeClickLister(this);
        // The grid helper gets 1 as its second argument for five or fewer brand entries and 2
        // otherwise; for example, 7 entries give (5, 2).
        if (mListBrandSquareClass.size() <= 5) {
            gridLayoutHelper = new GridLayoutHelper(5, 1);
        }else {
            gridLayoutHelper = new GridLayoutHelper(5, 2);
        }

        gridLayoutHelper.setAutoExpand(false);
        // Kept in a field because showData later hands it the brand list through addBrandShopData.
        sellerGridViewAdapter = new BrandSquareSellerGridViewAdapter(context, gridLayoutHelper, onclickListeners, mListBrandSquareClass);
        sellerGridViewAdapter.setOnItemHeaderClickLister(this);
        mIntegers.add(brandSquareShopViewAdapter);
        mIntegers.add(sellerGridViewAdapter);
    }

    // 设置必备商品条目
    private void setEssentialGoodsItem(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        int storeId = 0;
        try {
            // storeId is the id of the first store whose name contains the section label. It stays
            // 0 if none matches or the store list is empty.
            for (BusinessStoresListBean storesListBean : businessStoresList) {
                if (storesListBean.getStoresName().contains("必备商品")) {
                    storeId = storesListBean.getId();
                    break;
                }
            }
            MarginLayoutHelper marginLayoutHelper = new SingleLayoutHelper();
            marginLayoutHelper.setMarginBottom(20);
            EssentialGoodsListAdapter essentialGoodsListAdapter = new EssentialGoodsListAdapter(context, marginLayoutHelper, 1, storeId);
            essentialGoodsListAdapter.setTitleOnHomeItemClickListener(this);
            mIntegers.add(essentialGoodsListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置热销商品条目
    private void setHotGoodsItem(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        int storeId = 0;
        try {
            // Same lookup as the must-have section, keyed on the hot-goods label.
            for (BusinessStoresListBean storesListBean : businessStoresList) {
                if (storesListBean.getStoresName().contains("热销商品")) {
                    storeId = storesListBean.getId();
                    break;
                }
            }
            MarginLayoutHelper marginLayoutHelper = new SingleLayoutHelper();
            marginLayoutHelper.setMarginBottom(20);
            HotGoodsListAdapter hotGoodsListAdapter = new HotGoodsListAdapter(context, marginLayoutHelper, 1, storeId);
            hotGoodsListAdapter.setTitleOnHomeItemClickListener(this);
            mIntegers.add(hotGoodsListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置新品上市条目
    private void setNewGoodsItem(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        int storeId = 0;
        try {
            // Same lookup again, keyed on the new-arrivals label.
            for (BusinessStoresListBean storesListBean : businessStoresList) {
                if (storesListBean.getStoresName().contains("新品上市")) {
                    storeId = storesListBean.getId();
                    break;
                }
            }
            MarginLayoutHelper marginLayoutHelper = new SingleLayoutHelper();
            marginLayoutHelper.setMarginBottom(20);
            NewGoodsListAdapter newGoodsListAdapter = new NewGoodsListAdapter(context, marginLayoutHelper, 1, storeId);
            newGoodsListAdapter.setTitleOnHomeItemClickListener(this);
            mIntegers.add(newGoodsListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置热销商品
    private void setHotShopGoods(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            LimeMainTitelAdapter limeMainTitelAdapter;
            BaseLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            linearLayoutHelper.setItemCount(1);
            // Two-column grid with a white background for the hot products. Its adapter is kept in
            // hotShopgmAdapter so showData can pass it the accumulated products.
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.WHITE);
            limeMainTitelAdapter = new LimeMainTitelAdapter(context, linearLayoutHelper);
            limeMainTitelAdapter.setOnItemLimeClickLister(this);
            mIntegers.add(limeMainTitelAdapter);
            // A new grid adapter is built on every rebuild, so showData always passes it the full
            // accumulated list rather than just the latest page.
            hotShopgmAdapter = new HotShopMainAdapter(context, gridLayoutHelper);
            mIntegers.add(hotShopgmAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 按顺序添加首页各个列表
    private void setTypeState(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            // The call order fixes each adapter's position in the list, which onClickItem and bind
            // rely on.
            setHeaderViewPager(mIntegers);
            setHeaderGridView(mIntegers);
            setMarqueeViewItem(mIntegers);
            setBrandSquare(mIntegers);
            setHeaderItem(mIntegers);
            setMustGoods(mIntegers);
            setHotShopGoods(mIntegers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置必备商品
    private void setMustGoods(LinkedList<DelegateAdapter.Adapter> mIntegers) {
        try {
            MarginLayoutHelper marginLayoutHelper = new SingleLayoutHelper();
            marginLayoutHelper.setMarginBottom(20);
            // Kept in a field so showData can pass it the must-have product list. 19 is passed to
            // the adapter as given.
            mustListAdapter = new MustMainListAdapter(context, marginLayoutHelper, 19);
            mustListAdapter.setTitleOnClickListener(this);
            mIntegers.add(mustListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnClickId(int type) {

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // mBanner is set only once the banner has been bound, so before the first data arrives
            // there is nothing to start.
            if (mBanner != null) {
                mBanner.startAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Stops slide rotation while the fragment is not visible; onStart resumes it.
            if (mBanner != null) {
                mBanner.stopAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Lists the products returned by a paged region product request in a two-column grid with
 * pull-to-refresh and load-more. initView builds the grid and adapter and turns the refresh
 * spinner on, then initData requests page 1. getData builds the request URL from a string
 * resource, the saved login SEQ and the page number. doGetPostRequest answers through
 * onExecuteSSuccess or one of the failure callbacks and passes back the action, so refresh (0) and
 * load-more (1) are told apart. count holds the last page loaded and sets the next page number.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ReginListRecyclerAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.Region;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * function:区域限售商品
 */
public class RegionGoodsActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener,
        RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.title_name)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private ReginListRecyclerAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_region_goods;
    }

    @Override
    protected void initData() {
        //执行网络请求获取数据
        getData(0);
    }

    /**
     * Action 0 asks for page 1 and any other action asks for count + 1, so after pages 1 and 2
     * have loaded a load-more requests page 3. Any exception while reading the login or building
     * the URL is caught and printed, and then no request is sent.
     */
    private void getData(int action) {
        try {
            int page;
            switch (action){
                case 0:
                    page=1;
                    break;
                default:
                    page=count+1;
                    break;
            }
            Login ld= SharedPreferencesHelper.load(mContext,Login.class);
            String seq=ld.getSEQ();
            doGetPostRequest(action, mContext.getString(R.string.ProductRegionList)+seq+"&gx="+page,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        try {
            tvTitle.setText("区域限售商品");
            setListeners();
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.orange,
                    R.color.green, R.color.blue);
            // The spinner is switched on before the first request so the initial load shows it;
            // onComplete in the callbacks turns it off.
            refreshLayout.setRefreshing(true);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager
                    .VERTICAL, false);
            mRecyclerview.setLayoutManager(layoutManager);
            adapter = new ReginListRecyclerAdapter(mContext);
            mRecyclerview.setAdapter(adapter);
            // Registering this activity as the header callback lets it supply the banner header
            // holder below.
            adapter.setOnLoadingHeaderCallBack(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        ivBack.setOnClickListener(this);
    }

    /**
     * Last page number loaded; a refresh resets it to 1 and each successful load-more adds 1.
     */
    private int count=1;

    @Override
    protected void onExecuteSSuccess(int action, String result) {
        // Only actions 0 and 1 are handled, and results for any other action are ignored.
        // Load-more is re-enabled and the spinner stopped before parsing, so a parse failure still
        // ends the refresh.
        if (action == 0||action==1) {
            try {
                refreshLayout.setCanLoadMore(true);
                refreshLayout.onComplete();
                int state = BaseRecyclerAdapter.STATE_NO_MORE;
                Region reginGoods= new Gson().fromJson(result, Region.class);
                int size=reginGoods.getPagesize();
                // A refresh replaces the list, while a load-more appends to it.
                if (action == 0) {
                    adapter.clear();
                }
                List<Region.ProductListBean> productList = reginGoods.getProductList();
                adapter.addAll(productList);
                // count only advances on success, so after a failed load-more the next attempt
                // asks for the same page.
                count = action == 0 ? 1 : count + 1;
                // STATE_LOADING is set only when the page holds at least pagesize items; a short or null
                // list leaves STATE_NO_MORE.
                if (productList!=null&&productList.size() >= size){
                    // For example, with pagesize 10 a page of 10 items sets the footer to loading,
                    // while a page of 7 leaves it at no more.
                    state = BaseRecyclerAdapter.STATE_LOADING;
                }
                adapter.setState(state, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both failure callbacks show the same toast and stop the spinner; count is not touched, so a
     * retry requests the same page.
     */
    @Override
    protected void onExecuteFail(int action, String result) {
        try {
            ToastUtils.makeText(mContext,"加载数据失败!!!");
            refreshLayout.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            ToastUtils.makeText(mContext,"加载数据失败!!!");
            refreshLayout.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setOnLoading(true) marks the layout busy before the page-1 request, which is posted to run
     * after the current message on the layout's thread.
     */
    @Override
    public void onRefreshing() {
        refreshLayout.setOnLoading(true);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getData(0);
            }
        });

    }

    private List<Region.ProductListBean> productList=new ArrayList<>();
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("code",productList.get(position).getCode());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
            // The footer shows the refreshing state if a pull refresh is still running, and the
            // loading state otherwise.
            try {
                // The next page is requested 1000 ms later.
                adapter.setState(refreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(1);
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onClick(View v) {
        // Only the back view has this listener; handleBack(null) is called before the activity
        // finishes.
        if (v.getId() == R.id.back) {
            handleBack(null);
            finish();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        // The banner layout is inflated without a parent, so the layout params of its XML root are
        // not applied. onBindHeaderHolder binds nothing, which leaves the header static.
        View view = LayoutInflater.from(parent.getContext()).inflate(R
                .layout.region_item_banner, null);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Holds the banner view only; no child views are looked up.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);

        }
    }
}

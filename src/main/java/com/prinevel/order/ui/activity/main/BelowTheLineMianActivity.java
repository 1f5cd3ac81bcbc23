/*
 * Shows a two-column grid of service products loaded from the server, under a header with an image
 * carousel and the name of the current category. The first load and pull-to-refresh call
 * getData(0), and load-more calls getData(1) after a delay. onExecuteSSuccess stores the product
 * list, the carousel images and the category menu from the JSON reply in fields that the header
 * binding and the category screen read later. The class button opens BelowTheLineClassActivity
 * with that menu. onActivityResult then filters the cached product list locally, without a new
 * request. Tapping a product opens GoodsDetailsActivity with its code.
 */
package com.prinevel.order.ui.activity.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.BelowLineAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.BelowLineBean;
import com.prinevel.order.entity.Menus;
import com.prinevel.order.entity.V_StandardProductVM;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.BusinessPowerPointVM;
import com.prinevel.order.ui.activity.BelowTheLineClassActivity;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.RecyclerRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BelowTheLineMianActivity extends BaseActivity
        implements RecyclerRefreshLayout.SuperRefreshLayoutListener,
        BaseRecyclerAdapter.OnLoadingHeaderCallBack, BelowLineAdapter.OnClickLister, OnBannerListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private BelowLineAdapter adapter;
    @BindView(R.id.recyclerrefreshlayout)
    RecyclerRefreshLayout recyclerrefreshlayout;
    /**
     * Full list from the last successful load. onActivityResult always filters from this, so
     * repeated category picks never narrow an already filtered list; it stays null until the first
     * reply arrives.
     */
    private List<V_StandardProductVM> standardProductList;
    /**
     * Reset to 1 by getData(0) and incremented by getData(1).
     */
    private int count = 1;
    /**
     * Sent as the tId parameter of every list request; nothing in this class changes it from 0.
     */
    private int tId = 0;
    /**
     * Sent as the kw parameter of every list request; nothing in this class changes it.
     */
    private String kw = "";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rll_title)
    RelativeLayout rllTitle;
    @BindView(R.id.btn_class)
    TextView btn_class;
    /**
     * Reused across loads, so each reply overwrites its "class" entry with the newest menu before
     * the category screen is opened with it.
     */
    private Bundle bundle = new Bundle();
    private List<V_StandardProductVM> productVMs = new ArrayList<>();
    private List<BusinessPowerPointVM> businessPowerPointImg;//轮播
    /**
     * Category title shown in the header; replaced by the category result and reset to "全部" by
     * every getData(0).
     */
    private String name = "全部";
    /**
     * Stays false until the first pull-to-refresh; onBindHeaderHolder uses it to choose between
     * full carousel setup and only swapping the images.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_below_the_line;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            titleName.setText("服务中心");
            recyclerrefreshlayout.setCanLoadMore(false);
            recyclerrefreshlayout.setSuperRefreshLayoutListener(this);
            recyclerrefreshlayout.setColorSchemeResources(R.color.colorAccent,
                    R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
            // The spinner is shown at once because initData starts the first load right after
            // this.
            recyclerrefreshlayout.setRefreshing(true);

            final GridLayoutManager manager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.line_cut_below);
            recyclerview.addItemDecoration(new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL, drawable, 5));

            recyclerview.setLayoutManager(manager);
            adapter = new BelowLineAdapter(mContext);
            // The adapter builds and binds its header through this activity's onCreateHeaderHolder
            // and onBindHeaderHolder.
            adapter.setOnLoadingHeaderCallBack(this);
            recyclerview.setAdapter(adapter);
            // Product taps come back through OnClickCode.
            adapter.setOnClickLister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is handled; a cancelled or other result leaves the grid unchanged.
        if (resultCode!=2) return;
        if (data!=null) {
            try {
                productVMs.clear();
                // A missing extra reads as 0, which switches off the matching branch below.
                int genrdId = data.getIntExtra("genrdId", 0);
                int classId = data.getIntExtra("classId", 0);
                // getStringExtra returns null when the extra is absent, and the header then shows
                // that value.
                name=data.getStringExtra("name");
                LogUtils.e("","==================="+name);
                if (standardProductList!=null) {
                    for (V_StandardProductVM parcelable : standardProductList) {
                        // Each product is kept at most once: first threeId is compared with
                        // genrdId, then genreId with classId, and otherwise classId 1 keeps it
                        // anyway. Example: genrdId 0 and classId 5 keep only genreId 5; classId 1
                        // keeps every product.
                        if (genrdId != 0 && parcelable.getThreeId() == genrdId) {
                            productVMs.add(parcelable);
                        }else if (classId != 0 && parcelable.getGenreId() == classId) {
                            productVMs.add(parcelable);
                        } else if (classId==1){
                            productVMs.add(parcelable);
                        }
                    }

                    // Only the adapter is replaced; standardProductList keeps the full list for
                    // the next filter.
                    adapter.clear();
                    adapter.addAll(productVMs);
                    // Same rule as a network load: STATE_LOADING when at least 10 items are shown,
                    // otherwise STATE_NO_MORE.
                    adapter.setState(productVMs!=null && productVMs.size()>=10 ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE, true);
                }else {
                    // No list has loaded yet, so there is nothing to filter and the grid is just
                    // redrawn.
                    adapter.notifyDataSetChanged();
                 }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateHeaderHolder always returns a RecyclerViewHolder.
        RecyclerViewHolder holder1 = (RecyclerViewHolder) holder;
        Banner banner = holder1.get(R.id.banner);
        holder1.setTextView(R.id.tv_title_class,name);
        UIUtils.setImageHeignt(banner,4);
        // The carousel is left alone until a reply has supplied images.
        if (businessPowerPointImg!=null) {
            if (isRefresh) {
                // After a pull-to-refresh only the new images are set, keeping the loader, click
                // listener and delay from the first binding.
                banner.setImages(businessPowerPointImg).start();
            }else {
                // First binding: Glide loads the images, clicks go to OnBannerClick, and slides
                // change every 4000 ms.
                banner.setImages(businessPowerPointImg)
                        .setImageLoader(new GlideImageLoader(Glide.with(this)))
                        .setOnBannerListener(this)
                        .setDelayTime(4000)
                        .start();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_below_line_header, parent, false);

        return new RecyclerViewHolder(inflate);
    }

    @Override
    public void OnClickCode(String code) {
        try {
            // Starts the detail screen for the tapped product code, with fixed "type" and
            // "isClassify" extras.
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("type", "0");
            intent.putExtra("isClassify", "7");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    /**
     * type doubles as the request id. 0 resets the title and page and makes the reply replace the
     * grid; 1 makes the reply append to it.
     */
    private void getData(int type) {
        try {
            if (type==0){
                name = "全部";
                count = 1;
            }else {
                count++;
            }
            // The SEQ of the saved login is appended straight after the ServiceCProductList string
            // resource, followed by tId and kw.
            Login load = SharedPreferencesHelper.load(mContext, Login.class);
            String seq = load.getSEQ();
            doGetPostRequest(type,mContext.getString(R.string.ServiceCProductList)+seq+"&tId="+tId+"&kw="+kw,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) {
        try {
            // The spinner is stopped before parsing, so a malformed reply still ends the refresh.
            recyclerrefreshlayout.onComplete();
            Gson gson = new Gson();
            BelowLineBean belowLineBean = gson.fromJson(result, BelowLineBean.class);
            LogUtils.e("==================",belowLineBean.toString());
            // Replies with any other request id are ignored.
            if (requestId==0 || requestId==1) {
                standardProductList = belowLineBean.getStandardProductList();
                businessPowerPointImg = belowLineBean.getBusinessPowerPointImg();
                Menus menus = belowLineBean.getMenus();
                bundle.putSerializable("class",menus);
                if (requestId==0) adapter.clear();
                adapter.addAll(standardProductList);
                // Example: a reply with 12 products sets STATE_LOADING, one with 9 or none sets
                // STATE_NO_MORE.
                adapter.setState(standardProductList!=null && standardProductList.size()>=10 ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        super.onExecuteFail(requestId, result);
        // A failed request only stops the spinner; the grid and cached list stay as they were.
        recyclerrefreshlayout.onComplete();
    }

    @Override
    public void onLoadMore() {
        // The next fetch starts 1000 ms later.
        adapter.setState(recyclerrefreshlayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
        // Posting on the refresh layout runs the fetch on the UI thread once the delay has passed.
        recyclerrefreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(1);
            }
        }, 1000);
    }

    @Override
    protected void onOkhttpFail() {
        super.onOkhttpFail();
        recyclerrefreshlayout.onComplete();
    }

    @Override
    public void onRefreshing() {
        // Set before reloading, so the header bound after this reply only swaps the carousel
        // images.
        isRefresh = true;
        recyclerrefreshlayout.setOnLoading(true);
        // Posting defers the spinner and the reload to after the current refresh callback returns.
        recyclerrefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                recyclerrefreshlayout.setRefreshing(true);
                getData(0);
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Back goes through the base goBack(null). The class button opens the category screen with
     * request code 1, whose reply onActivityResult accepts only with result code 2.
     */
    @OnClick({R.id.back, R.id.btn_class})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                goBack(null);
                break;
            case R.id.btn_class:
                try {
                    Intent intent=new Intent(this,BelowTheLineClassActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

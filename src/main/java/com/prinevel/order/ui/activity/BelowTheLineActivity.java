/*
 * Lists offline service-center products in a two-column grid below a header that shows the current
 * category name and a banner image. getData builds a ProductList request from the stored login
 * SEQ, tId and kw, and passes it to doGetPostRequest with its tag as the request code.
 * onExecuteSSuccess keeps the result in standardProductList, stores its Menus in bundle and fills
 * the adapter. The category button passes that bundle to BelowTheLineClassActivity, and its
 * result-code-2 reply is filtered locally against standardProductList without a new request.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as refresh listener, header provider and item click handler at once, so all three sets of
 * callbacks share the fields below.
 */
public class BelowTheLineActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnLoadingHeaderCallBack, BelowLineAdapter.OnClickLister {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerrefreshlayout)
    RecyclerRefreshLayout recyclerrefreshlayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rll_title)
    RelativeLayout rllTitle;
    @BindView(R.id.btn_class)
    TextView btn_class;
    private BelowLineAdapter adapter;
    private List<V_StandardProductVM> standardProductList;
    /**
     * Page counter: a refresh resets it to 1 and each load-more call in getData increments it.
     */
    private int count = 1;
    private int tId = 0;
    private String seq = "";
    private int fId = 0;
    private int way = 0;
    private String kw = "";
    /**
     * Captured each time the header is bound; onExecuteSSuccess loads the banner into whichever
     * instance was bound last.
     */
    private ImageView imageView;
    /**
     * Holds the Menus from the latest successful fetch under the key "class" and stays empty until
     * a fetch succeeds.
     */
    private Bundle bundle = new Bundle();
    /**
     * Filtered subset shown after a category pick; it is rebuilt from standardProductList on each
     * result rather than narrowed further.
     */
    private List<V_StandardProductVM> productVMs = new ArrayList<>();
    /**
     * Header title: set from the category result and reset to "全部" by each refresh.
     */
    private String name = "全部";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_below_the_line;
    }

    /**
     * 数据请求
     * 0  刷新
     * 1  加载更多
     */
    private void getData(int tag) {
        try {
            // A refresh (tag 0) resets the header title and page counter; any other tag counts as
            // the next page.
            if (tag == 0) {
                name = "全部";
                count = 1;
            } else {
                count++;
            }
            // If SharedPreferencesHelper.load yields null, getSEQ throws, the exception is caught
            // below and no request is sent.
            String mUrl = "api/ServiceC/ProductList?iseq=" + SharedPreferencesHelper.load(mContext, Login.class).getSEQ() + "&tId=" + tId + "&kw=" + kw;
            // The tag doubles as the request code, which is how onExecuteSSuccess tells a refresh
            // from a load-more.
            doGetPostRequest(tag, mUrl, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void OnClickCode(String code) {
        try {
            // Opens the detail screen for the tapped product code, with fixed type and isClassify
            // extras.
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
        // The first load is a refresh, so the list starts at page 1 with an empty adapter.
        getData(0);
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            titleName.setText("线下服务中心");
            // Load-more is switched off on the layout, and the spinner starts here so it shows
            // until the first request completes or fails.
            recyclerrefreshlayout.setCanLoadMore(false);
            recyclerrefreshlayout.setSuperRefreshLayoutListener(this);
            recyclerrefreshlayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
            recyclerrefreshlayout.setRefreshing(true);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
            Drawable person_divider = ContextCompat.getDrawable(mContext, R.drawable.line_cut_below);
            recyclerview.addItemDecoration(new MyItemDecoration(mContext, GridLayoutManager.VERTICAL, person_divider, 5));
            recyclerview.setLayoutManager(linearLayoutManager);
            adapter = new BelowLineAdapter(mContext);
            // Registering as the header callback is what lets the adapter ask this activity to
            // create and bind its header row.
            adapter.setOnLoadingHeaderCallBack(this);
            recyclerview.setAdapter(adapter);
            adapter.setOnClickLister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分类回传数据，进行刷新
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 2 triggers filtering, and BelowTheLineActivity's category screen sets it
        // both from its confirm button and from a leaf pick; the request code is not checked.
        if (resultCode == 2) {
            try {
                if (data != null) {
                    productVMs.clear();
                    // A leaf pick sends genrdId but no classId, and the confirm button sends
                    // classId but no genrdId, so the missing value reads as 0 and its branch below
                    // is skipped.
                    int genrdId = data.getIntExtra("genrdId", 0);
                    int classId = data.getIntExtra("classId", 0);
                    name = data.getStringExtra("name");
                    LogUtils.e("", "===================" + name);

                    if (standardProductList != null) {
                        for (V_StandardProductVM vm : standardProductList) {

                            // Example: genrdId 12 keeps each product whose getThreeId is 12, and
                            // classId 5 keeps those whose getGenreId is 5. With classId 1, the
                            // first product whose genre is not 1 switches to the full list; if
                            // every genre is 1, the second branch has already added them all.
                            if (genrdId != 0 && vm.getThreeId() == genrdId) {
                                productVMs.add(vm);
                            } else if (classId != 0 && vm.getGenreId() == classId) {
                                productVMs.add(vm);
                            } else if (classId == 1) {
                                // "全部": show the whole list once
                                productVMs.clear();
                                productVMs.addAll(standardProductList);
                                break;
                            }
                        }
                        // The adapter contents are replaced rather than appended, so repeated
                        // picks never stack; no matches leaves the grid empty.
                        adapter.clear();
                        adapter.addAll(productVMs);

                        // Ten or more shown items select STATE_LOADING and fewer select STATE_NO_MORE. The
                        // same threshold is used after a fetch.
                        adapter.setState(productVMs != null && productVMs.size() >= 10 ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE, true);
                    } else {
                        // With no fetched list yet, filtering is skipped and only a redraw is
                        // requested, so the header can rebind with the new name.
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 头部数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        // The header rebinds with the current name, which is how a category pick or refresh shows
        // up in the title.
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        recyclerViewHolder.setTextView(R.id.tv_title_class, name);
        // The reference is kept for the banner load in onExecuteSSuccess.
        imageView = recyclerViewHolder.getImageView(R.id.iv_below_line_img);
        UIUtils.setImageHeignt(imageView, 4);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_below_line_header, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    protected void onExecuteFail(int requestCode, String resultJson) {
        super.onExecuteFail(requestCode, resultJson);
        // A failed request must still end the spinner.
        recyclerrefreshlayout.onComplete();
    }

    @Override
    protected void onExecuteSSuccess(int requestCode, String resultJson) {
        try {
            // The spinner is stopped before parsing, so it also ends when the body is malformed
            // and Gson throws into the catch below.
            recyclerrefreshlayout.onComplete();
            BelowLineBean jsonBean = new Gson().fromJson(resultJson, BelowLineBean.class);
            switch (requestCode) {
                // Case 0 has no break and falls through, so refresh and load-more share one path
                // and differ only in whether the adapter is cleared first.
                case 0:

                case 1:
                    // standardProductList is replaced by this response alone, and this is the list
                    // onActivityResult filters.
                    standardProductList = jsonBean.getStandardProductList();
                    Menus menus = jsonBean.getMenus();
                    bundle.putSerializable("class", menus);
                    if (requestCode == 0) {
                        adapter.clear();
                    }
                    String imgUrl = jsonBean.getImgUrl();
                    // The relative image path in the response is prefixed with the imageUrl string
                    // resource.
                    imgUrl = mContext.getResources().getString(R.string.imageUrl) + imgUrl;
                    ImageLoader.loadImage(((BaseActivity) mContext).getImageLoader(), imageView, imgUrl, R.drawable.no_have_picture);
                    adapter.addAll(standardProductList);
                    // Example: 12 items select STATE_LOADING, while 7 items or a null list select
                    // STATE_NO_MORE.
                    adapter.setState(standardProductList != null && standardProductList.size() >= 10 ? BaseRecyclerAdapter.STATE_LOADING : BaseRecyclerAdapter.STATE_NO_MORE, true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        // While a pull-to-refresh is running, the footer shows the refreshing state instead of
        // loading.
        adapter.setState(recyclerrefreshlayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING : BaseRecyclerAdapter.STATE_LOADING, true);
        // The next page is requested after a one-second delay on the layout's handler.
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
        // Network-level failures also end the spinner.
        recyclerrefreshlayout.onComplete();
    }

    @Override
    public void onRefreshing() {
        // The layout is marked busy at once; the posted runnable then starts the spinner and
        // requests page 1 on the UI thread.
        recyclerrefreshlayout.setOnLoading(true);
        recyclerrefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                recyclerrefreshlayout.setRefreshing(true);
                getData(0);
            }
        });
    }


    @OnClick({R.id.back, R.id.btn_class})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage(null);
                break;
            case R.id.btn_class:
                try {
                    Intent intent = new Intent(this, BelowTheLineClassActivity.class);
                    // The category screen reads its menus from these extras.
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

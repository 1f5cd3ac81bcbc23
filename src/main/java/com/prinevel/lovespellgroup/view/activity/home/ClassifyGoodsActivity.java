/*
 * Shows goods by category in two lists: a vertical category list whose header row reads 全部, and a
 * three-column goods grid with pull-down refresh and pull-up paging. initData asks the presenter
 * for the categories, and the JSON array that comes back fills the category adapter and then
 * requests page 1 of category 0. A tap on a category or on the header, a pull-down and a pull-up
 * each set the shared fields id, page and refresh and then call loadGoodsType. showResultStr reads
 * refresh to decide whether the returned products replace the grid or extend it. errResult and
 * empty pages roll page back so that page is requested again.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.home.ClassifiyCategoryListAdpter;
import com.prinevel.lovespellgroup.adapter.home.ClassifiyGoodsTypeAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;
import com.prinevel.lovespellgroup.model.base.home.ClassifyCategoryListBase;
import com.prinevel.lovespellgroup.model.base.home.ClassifyGoodsTypeBase;
import com.prinevel.lovespellgroup.presenter.home.ClassifyGoodsPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类列表
 */

public class ClassifyGoodsActivity extends BaseFragmentActivity implements CommunalResultView, ClassifiyCategoryListAdpter.onClickCategoryItem, BaseRecyclerAdapter.OnLoadingHeaderCallBack, OnRefreshListener, OnLoadMoreListener, ClassifiyGoodsTypeAdpter.onClickSpellGroupDetails {

    @BindView(R.id.classify_search)
    LinearLayout classifySearch;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.classify_category_list)
    RecyclerView classifyCategoryList;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.classify_detail_grid)
    RecyclerView classifyDetailGrid;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private ClassifiyCategoryListAdpter mCategoryAdpter;
    private ClassifiyGoodsTypeAdpter mTypeAdpter;
    private View view;
    //请求列表
    private ClassifyGoodsPresenter mPersenter = new ClassifyGoodsPresenter(this, this);
    /**
     * The callbacks switch on these tags to tell the category request from the goods request.
     */
    private static final String CLASSIFY_CATEGORY = "classify_category";
    private static final String CLASSIFY_GOODS_TYPE = "classify_goods_type";
    private List<ClassifyCategoryListBase> categoryListBases;
    /**
     * Created in initData; showLoading and closeLoading use it without a null check, so neither
     * may run before initData.
     */
    private RLoadingDialog rloadingDialog;
    /**
     * True while the header row is the selected one; onBindHeaderHolder picks the header's colors
     * from it.
     */
    private boolean ischange = true;
    /**
     * Category id sent as classifyId; the header tap and the first load after the categories
     * arrive both send 0.
     */
    private int id;
    private int page = 1;//当前页码数  默认 1
    /**
     * Set to 1 once the first result is drawn, so only state 0 attaches the adapter to the grid.
     */
    private int refresh=0;//0 初始化 1 下拉刷新 2上拉加载更多

    @OnClick({R.id.classify_search, R.id.iv_go_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.classify_search:    //搜索
                startActivity(new Intent(activityContext, SearchClassifyGoodsActivity.class));
                break;
            case R.id.iv_go_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (!rloadingDialog.isShowing())
            rloadingDialog.show();
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void errResult(String methodTag, ApiException err) {
        // Any failure stops both the dialog and the refresh or load-more animation before the
        // toast is shown.
        closeLoading("");
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case CLASSIFY_CATEGORY:
                //获取类型列表失败
                ToastUtils.makeText(activityContext, "获取类型列表失败");
                break;
            case CLASSIFY_GOODS_TYPE:
                //获取类型商品种类
                if (refresh == 2)
                    page -= 1;
                ToastUtils.makeText(activityContext, "获取类型商品种类失败");
                break;
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {
        if (rloadingDialog.isShowing())
            rloadingDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResultStr(String methodTag, String str) {
        switch (methodTag) {
            case CLASSIFY_CATEGORY:
                if (!TextUtils.isEmpty(str)) {
                    // A new list on each reply, so a repeated reply never adds to the old
                    // categories.
                    categoryListBases = new ArrayList<>();
                    try {
                        JSONArray j1 = new JSONArray(str);
                        if (j1.length() > 0) {
                            for (int i = 0; i < j1.length(); i++) {
                                ClassifyCategoryListBase base = new ClassifyCategoryListBase();
                                JSONObject lineItem = j1.getJSONObject(i);
                                //id
                                int id = lineItem.getInt("Id");
                                //name
                                String name = lineItem.getString("Name");

                                base.setId(id);
                                base.setName(name);
                                categoryListBases.add(base);
                            }
                            //更新
                            mCategoryAdpter.resetItem(categoryListBases);
                            classifyCategoryList.setAdapter(mCategoryAdpter);
                            // Once the categories load, goods start from category 0 at the current
                            // page (1 on the first load); the dialog stays up until that goods
                            // reply arrives.
                            id=0;
                            loadGoodsType(0,page);
                        } else {
                            // An empty array closes the dialog and requests no goods.
                            closeLoading("");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        closeLoading("");
                        ToastUtils.makeText(activityContext, "获取类型列表失败");
                    }
                } else {
                    closeLoading("");
                }
                break;
            case CLASSIFY_GOODS_TYPE:
                // The dialog closes on any goods reply; the refresh animation is stopped below,
                // only for a non-empty body.
                closeLoading("");
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(str)) {
                    //停止刷新
                    SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                    // Gson maps the whole body onto ClassifyGoodsTypeBase, and only its resultdata
                    // part is used.
                    ClassifyGoodsTypeBase.ResultdataBean classifyGoodsTypeBase = gson.fromJson(str, ClassifyGoodsTypeBase.class).getResultdata();
                    switch (refresh){
                        case 0://初始化
                            // First result: fill the adapter before attaching it, then switch to
                            // replace mode so later replies go through case 1.
                            updateNoDataView(classifyGoodsTypeBase.getProductList());
                            //清空数据 设置新的
                            mTypeAdpter.clear();
                            mTypeAdpter.addAll(classifyGoodsTypeBase.getProductList());
                            classifyDetailGrid.setAdapter(mTypeAdpter);
                            refresh=1;
                            break;
                        case 1://下拉刷新
                            // Replace mode, reached by pull-down, category taps and the header
                            // tap.
                            updateNoDataView(classifyGoodsTypeBase.getProductList());
                            //清空数据 设置新的
                            mTypeAdpter.clear();
                            mTypeAdpter.resetItem(classifyGoodsTypeBase.getProductList());
                            break;
                        case 2://加载更多
                            //设置数据
                            if(classifyGoodsTypeBase.getProductList()!=null&&classifyGoodsTypeBase.getProductList().size()<=0){
                                ToastUtils.makeText(activityContext,"没有更多数据");
                                page-=1;
                            }
                            mTypeAdpter.addAll(classifyGoodsTypeBase.getProductList());
                            mTypeAdpter.notifyDataSetChanged();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    protected void init() {


        //暂时 扫一扫页面
        ivQrCode.setVisibility(View.INVISIBLE);

        //创建适配器
        mCategoryAdpter = new ClassifiyCategoryListAdpter(activityContext, BaseRecyclerAdapter.ONLY_HEADER, this);
        mTypeAdpter = new ClassifiyGoodsTypeAdpter(activityContext, BaseRecyclerAdapter.NEITHER, this);
        mCategoryAdpter.setOnLoadingHeaderCallBack(this);
        //设置上拉加载
        pagerItemRefresh.setEnableLoadMore(true);
        //设置刷新
        pagerItemRefresh.setEnableRefresh(true);
        //添加事件监听
        pagerItemRefresh.setOnRefreshListener(this);
        pagerItemRefresh.setOnLoadMoreListener(this);
        //两个RecyclerView
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        classifyCategoryList.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        classifyCategoryList.setLayoutManager(manager1); //创建布局管理
        // GridLayoutManager extends LinearLayoutManager, so the three-column grid fits this
        // declared type.
        LinearLayoutManager manager2 = new GridLayoutManager(activityContext, 3);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        classifyDetailGrid.setLayoutManager(manager2); //创建布局管理
    }

    @Override
    protected void initData() {
        rloadingDialog = new RLoadingDialog(activityContext, true);
        rloadingDialog.setCancelable();
        // Registers this activity with the shared ActivityStackManager stack.
        ActivityStackManager.getManager().push(this);
        // The dialog shown here is closed by the goods reply that follows the categories, or
        // sooner by an empty or failed category reply.
        showLoading("");
        //获取列表
        mPersenter.ClassifyCategoryList();
    }

    /**
     * Builds the request for one page of goods: for id 7 and page 2 the map is classifyId 7, Page
     * 2, rows 20, keyword empty and seq from the saved Login. The id parameter hides the field,
     * and callers pass the field.
     */
    void loadGoodsType(int id, int page) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        //类型id
        stringObjectMap.put("classifyId", id);
        //页码
        stringObjectMap.put("Page", page);
        //数量
        stringObjectMap.put("rows", 20);
        //默认 为空
        stringObjectMap.put("keyword", "");
        // Reads the saved Login again on every call.
        stringObjectMap.put("seq", SharedPreferencesHelper.load(activityContext, Login.class).getSEQ());
        //获取类型商品种类
        mPersenter.ClassifyGoodsType(stringObjectMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the OnClick handler through
        // ClassifyGoodsActivity_ViewBinding; each lookup there throws if its view is missing.
        ButterKnife.bind(this);


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        // The header row inflates item_classifiy_category_list without attaching it, is kept in
        // the field view, and is wrapped in mViewHolder.
        view = LayoutInflater.from(activityContext).inflate(R.layout.item_classifiy_category_list, parent, false);
        return new mViewHolder(view);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, final int position) {
        mViewHolder categoryViewHolder = (mViewHolder) holder;
        // The header always reads 全部; it takes the selected colors when ischange is true and the
        // plain ones otherwise.
        categoryViewHolder.tvClassifyName.setText("全部");
        if (ischange) {
            categoryViewHolder.listCategoryLl.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.menu_item_background));
            categoryViewHolder.tvClassifyName.setTextColor(ContextCompat.getColor(activityContext, R.color.login_login));
        } else {
            categoryViewHolder.listCategoryLl.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.white));
            categoryViewHolder.tvClassifyName.setTextColor(ContextCompat.getColor(activityContext, R.color.text_color));
        }
        categoryViewHolder.tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like a category tap, this restarts at page 1 in replace mode, but shows no
                // loading dialog.
                ischange = true;
                id = 0;
                // A first load still pending (refresh 0) stays at 0 so its reply still attaches
                // the grid adapter; only append mode turns into replace mode.
                if (refresh == 2)
                    refresh = 1;
                page = 1;
                loadGoodsType(id,page);
                // Selecting 0 and redrawing the category adapter also rebinds this header, now
                // with ischange true.
                mCategoryAdpter.setSelectCategory(0);
                mCategoryAdpter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 列表Item点击监听
     *
     * @param item
     * @param position
     */
    @Override
    public void onClickCategoryItem(ClassifyCategoryListBase item, int position) {
        showLoading("");
        // Clearing ischange changes the header's colors only when the adapter next binds it;
        // nothing here redraws it.
        ischange = false;
        this.id = item.getId();
        // Forces replace mode even after a pull-up, so page 1 of the new category replaces the
        // grid.
        refresh=1;
        //默认第一页
        page=1;
        loadGoodsType(id,page);
    }



    /**
     *下啦加载
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
           // Restarts the current category at page 1 in replace mode.
           refresh=1;
           page=1;
        //默认为1
        loadGoodsType(id,1);
    }

    /**
     * 上拉加载
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
            refresh=2;
            //分页 页码+1
            page+=1;
            loadGoodsType(id,page);
    }

    @Override
    public void onClickSpellGroupDetails(ClassifyGoodsTypeBase.ResultdataBean.ProductListBean item) {
        Intent intent = new Intent(this, SpellGroupDetailsInfoActivity.class);
        // The product code goes to the detail screen as the infoCode extra.
        intent.putExtra("infoCode",item.getCode());
        startActivity(intent);
    }


    // heder头
    class mViewHolder extends RecyclerView.ViewHolder {
        //全部
        @BindView(R.id.tv_Classify_name)
        TextView tvClassifyName;
        @BindView(R.id.list_category_ll)
        LinearLayout listCategoryLl;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 商品种类不存在时 提示
     * @param mGoodsBase
     */

    void updateNoDataView(List<ClassifyGoodsTypeBase.ResultdataBean.ProductListBean> mGoodsBase) {
        // llNoData is null once the bindings are cleared, and a reply that arrives after that
        // changes nothing here.
        if (llNoData == null) {
            return;
        }
        // A null or empty list shows the no-data view, and any product hides it.
        if (mGoodsBase != null) {
            if (mGoodsBase.size() <= 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}

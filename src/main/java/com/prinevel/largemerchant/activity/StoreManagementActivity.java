/*
 * Shows one downstream customer's product list, split into an authorized and an unauthorized tab.
 * From it the user can pick rows, set an authorized price for one product or a batch, or cancel
 * one product's authorization. initView2 reads the customer from the intent, and initData2 wires
 * the refresh layout, adapter, header and confirm popup before loading page 1. Row callbacks and
 * button clicks record the sku list, the batch flag and mSkuId, which onItemClick and the popup's
 * confirm button later send to the presenter. Results come back through showResult, keyed by the
 * presenter method name, and failures come back through showError.
 */
package com.prinevel.largemerchant.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.adapter.NewStoreManagementAdapter;
import com.prinevel.largemerchant.dialog.SetPriceAuthorizationDialog;
import com.prinevel.largemerchant.model.GetAuthBatchBean;
import com.prinevel.largemerchant.model.ProductListBean;
import com.prinevel.largemerchant.model.SettingBatchModel;
import com.prinevel.largemerchant.presenter.ClassifiedManagementPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xyz.step.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the refresh and load-more listener, as the adapter's row callback (isSelect, onClick,
 * setCancelAuthorization) and as the price dialog's confirm listener.
 */
public class StoreManagementActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, NewStoreManagementAdapter.NewStoreManagementOnClick, SetPriceAuthorizationDialog.ConfirmListener {
    @BindView(com.prinevel.order.R.id.iv_close)
    ImageView ivClose;
    @BindView(com.prinevel.order.R.id.iv_ss)
    ImageView ivSs;
    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;
    @BindView(com.prinevel.order.R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(com.prinevel.order.R.id.tv_BatchSettings)
    TextView tvBatchSettings;
    @BindView(com.prinevel.order.R.id.tv_authorized)
    TextView tvAuthorized;
    @BindView(com.prinevel.order.R.id.tv_Unauthorized)
    TextView tvUnauthorized;
    @BindView(com.prinevel.order.R.id.ll_shelves)
    LinearLayout llShelves;
    @BindView(com.prinevel.order.R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(com.prinevel.order.R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;
    @BindView(com.prinevel.order.R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    /**
     * Static, so the value is shared by every instance of this activity; initData2 resets it to 1
     * and the tab clicks switch it. Both list and price requests send it.
     */
    public static int type = 1;//授权状态 0未授权 1已授权
    private NewStoreManagementAdapter adapter;
    private ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this, this);
    /**
     * Starts at 1. onLoadMore advances it, showError rolls it back after a failed list load, and
     * onRefresh resets it.
     */
    private int page = 1;//页码
    private int pageSize = 20;//每页条数
    private String productName;//搜索
    private QuickPopup popup;
    /**
     * Set by setCancelAuthorization and read only when the popup's confirm button sends the cancel
     * request.
     */
    private int mSkuId;
    /**
     * Rebuilt by a single-row click (one entry) or by batch settings (every selected row), then
     * read by onItemClick when the dialog confirms.
     */
    private List<SettingBatchModel.SkuInfoListBean> skuInfoList;//商品跟sku  列表
    private SettingBatchModel settingBatchModel;//价格单个 批量设置model
    private boolean selectAll = false;//是否全选 ，默认false  不全选
    /**
     * Set to false by a single-row click and to true by batch settings, and sent as-is in the
     * price request.
     */
    private boolean batch = false;//是否批量设置 ，默认false

    @BindView(com.prinevel.order.R.id.storeManagementIvStoreAvatar)
    RoundImageView storeManagementIvStoreAvatar;//下游客户 头像
    @BindView(com.prinevel.order.R.id.tv_ShopName)
    TextView tvShopName;//下游客户名称
    @BindView(com.prinevel.order.R.id.tv_downstreamTelephone)
    TextView tvDownstreamTelephone;//下游客户电话

    private int downstreamId;//下游用户id
    private String shopStatus;

    @BindView(com.prinevel.order.R.id.tv_NumberGoods)
    TextView tvNumberGoods;//授权商品个数
    @BindView(com.prinevel.order.R.id.tv_xiaJia)
    TextView tvXiaJia;//下架
    @BindView(com.prinevel.order.R.id.tvEmpty)
    TextView tvEmpty;//空数据提示

    private String account;//下游客户账号
    private String count;//授权商品个数
    private String mobile;//下游客户电话
    private String avatar;//下游客户头像路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.activity_storemanagement;
    }

    @Override
    protected void initView2() {
        // Falls back to 0 when the extra is missing; the string extras stay null in that case.
        downstreamId = getIntent().getIntExtra("downstreamId", 0);
        shopStatus = getIntent().getStringExtra("shopStatus");
        account = getIntent().getStringExtra("account");
        count = getIntent().getStringExtra("count");
        mobile = getIntent().getStringExtra("mobile");
        avatar = getIntent().getStringExtra("avatar");
    }


    //全选   单选 调用方法
    @Override
    public void isSelect(boolean isSelect, int i) {
        // Flags row i, then rebuilds the select-all state from every row: with rows [true, true,
        // false], selectAll becomes false and the header checkbox is cleared.
        LogUtil.e("选择", "isSelect=" + isSelect + ",i=" + i);
        adapter.getItems().get(i).setSelect(isSelect);
        List<Boolean> objects = new ArrayList<>();
        for (int j = 0; j < adapter.getItems().size(); j++) {
            objects.add(adapter.getItems().get(j).isSelect());
        }
        adapter.notifyDataSetChanged();
        //全选选中时，所有item都选中才行
        if (objects.contains(false)) {
            selectAll = false;
        } else {
            selectAll = true;
        }
        checkbox.setChecked(selectAll);
    }

    /**
     * Wraps one product/sku pair as the whole sku list. The dialog's third argument is 1 here,
     * where batch settings pass the selected count.
     */
    @Override
    public void onClick(int mSkuId, int id) {
        SettingBatchModel.SkuInfoListBean skuInfoListBean = new SettingBatchModel.SkuInfoListBean();
        skuInfoListBean.setSkuId(mSkuId);
        skuInfoListBean.setProductId(id);
        skuInfoList = new ArrayList<>();
        skuInfoList.add(skuInfoListBean);
        batch = false;
        SetPriceAuthorizationDialog setPriceAuthorizationDialog = new SetPriceAuthorizationDialog(activityContext, 2, 1, type);
        setPriceAuthorizationDialog.setMyItemClickListener(this);
        setPriceAuthorizationDialog.show();
    }

    // 设置价格
    @Override
    public void onItemClick(double i) {
        // Builds the request from state left by the last onClick or batch-settings click, with i
        // as the price entered in the dialog; selectAll is sent alongside the explicit sku list.
        settingBatchModel = new SettingBatchModel();
        settingBatchModel.setSkuInfoList(skuInfoList);//商品跟sku  列表
        settingBatchModel.setSelectAll(selectAll);//是否全选 选中状态
        settingBatchModel.setAuthType(type);
        settingBatchModel.setBatch(batch);
        settingBatchModel.setAuthPrice(i);//批量设置的价格
        settingBatchModel.setDownstreamId(downstreamId);
        //调用批量设置价格 接口
        classifiedManagementPresenter.getSettingBatch(settingBatchModel);
    }


    //获取列表   全选 接口   批量设置   单个设置
    @Override
    public void showResult(Object o, String s) {
        // Both refresh and load-more spinners are stopped first, whatever request finished.
        SmartRefreshStop();
        switch (s) {
            case "getProductList":
                ProductListBean productListBean = (ProductListBean) o;
                // The header count is replaced from the response, overriding the value passed in
                // the intent.
                count = productListBean.getData().getCount() + "";
                tvNumberGoods.setText("授权商品数" + count + "个");
                //没有数据   提示视图
                if (page == 1 && productListBean.getData().getProductPage().getList().size() < 1) {
                    goodsMmSrl.setVisibility(View.GONE);
                    rlCartEmpty.setVisibility(View.VISIBLE);
                } else {
                    goodsMmSrl.setVisibility(View.VISIBLE);
                    rlCartEmpty.setVisibility(View.GONE);
                    // The second argument is true only for page 1, so the first page is added
                    // differently from appended pages.
                    adapter.addAll(productListBean.getData().getProductPage().getList(), page == 1);
                    // For example, with pageSize 20, page 3 returning 0 rows shows the end-of-data
                    // toast, while 5 rows are added without one.
                    if (page > 1 && productListBean.getData().getProductPage().getList().size() < pageSize) {
                        //加载更多时没有返回数据  提示
                        if (productListBean.getData().getProductPage().getList().size() == 0) {
                            ToastUtil.show(activityContext, "已经加载完所有数据");
                        }
                    }
                }

                //是否全选
                if (selectAll) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        adapter.getItems().get(i).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;

            case "getSettingBatch":
                //批量设置 刷新数据
                GetAuthBatchBean getAuthBatchBean = (GetAuthBatchBean) o;
                // The server message is shown only when present; the list is then reloaded from
                // page 1, which also clears the selection.
                if (getAuthBatchBean != null && !TextUtils.isEmpty(getAuthBatchBean.getMessage())) {
                    ToastUtil.show(activityContext, getAuthBatchBean.getMessage());
                }
                // 重置页码
                onRefresh();
                break;

            case "getPriceCancel":

                //删除成功刷新数据
                GetAuthBatchBean getAuthBatchBean1 = (GetAuthBatchBean) o;
                if (getAuthBatchBean1 != null && !TextUtils.isEmpty(getAuthBatchBean1.getMessage())) {
                    ToastUtil.show(activityContext, getAuthBatchBean1.getMessage());
                }
                // 重置页码
                onRefresh();
                break;
        }

    }


    @Override
    protected void initData2() {
        // Starts on the authorized tab, and the tab click handlers use these selected states to
        // ignore repeat taps.
        tvAuthorized.setSelected(true);
        tvUnauthorized.setSelected(false);
        // 与默认选中的已授权标签保持一致
        type = 1;
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        // This activity receives both pull-to-refresh and load-more events.
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(linearLayoutManager);
        // The adapter calls back into this activity for selection, price setting and cancellation.
        adapter = new NewStoreManagementAdapter(activityContext, 0, this);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        goodsMmRv.setAdapter(adapter);

        //下游头像路径
        if (!TextUtils.isEmpty(avatar)) {
            // The avatar is loaded only for a non-empty path, and the name and phone are shown
            // through string concatenation, so a null value appears as the text "null".
            Glide.with(activityContext).load(avatar).apply(new GlideOptions().commonLoad()).into(storeManagementIvStoreAvatar);
        }
        //下游客户账号
        tvShopName.setText(account + "");
        //下游手机号
        tvDownstreamTelephone.setText(mobile + "");
        //授权商品数量
        tvNumberGoods.setText("授权商品数" + count + "个");

        // 刷新数据
        onRefresh();
        initTipPop();
    }

    /**
     * 删除提示
     */
    private void initTipPop() {
        // Builds the cancel-authorization confirm popup once. The left button only dismisses it,
        // and the right button dismisses it and cancels mSkuId for this downstream customer.
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(com.prinevel.order.R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(com.prinevel.order.R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(com.prinevel.order.R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                                //确定按钮
                                classifiedManagementPresenter.getPriceCancel(downstreamId, mSkuId);
                            }
                        })
                ).build();

        // Button labels and the confirm colour are set on the built popup's views rather than in
        // the layout.
        TextView left = popup.findViewById(com.prinevel.order.R.id.btn_left);
        TextView right = popup.findViewById(com.prinevel.order.R.id.btn_right);
        right.setTextColor(Color.parseColor("#e6212a"));
        left.setText("取消");
        right.setText("确定");
    }

    @OnClick({com.prinevel.order.R.id.iv_close, com.prinevel.order.R.id.rl_search, com.prinevel.order.R.id.tv_xiaJia, R.id.checkbox, com.prinevel.order.R.id.tvAllSelect, com.prinevel.order.R.id.tv_BatchSettings, com.prinevel.order.R.id.tv_authorized, com.prinevel.order.R.id.tv_Unauthorized})
    public void onViewClicked(View view) {
        // The checkbox and the select-all text share one case, so either one flips selectAll and
        // applies it to every loaded row.
        switch (view.getId()) {
            //全选 单个
            case R.id.checkbox:
            case com.prinevel.order.R.id.tvAllSelect:
                if (selectAll) {
                    selectAll = false;
                } else {
                    selectAll = true;
                }
                // The checkbox is forced to match selectAll, so its checked state follows the
                // field rather than its own toggle.
                checkbox.setChecked(selectAll);
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (selectAll) {
                        adapter.getItems().get(i).setSelect(true);
                    } else {
                        adapter.getItems().get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();

                break;

            case com.prinevel.order.R.id.iv_close:
                finish();
                break;
            //------------------------搜索按钮------------------------
            case com.prinevel.order.R.id.rl_search:
                // The trimmed search text is kept, so later refreshes and load-more requests reuse
                // it until the next search.
                productName = etSearch.getText().toString().trim();
                // 刷新数据
                onRefresh();
                break;

            case com.prinevel.order.R.id.tv_BatchSettings:
                //批量设置
                skuInfoList = new ArrayList<>();
                // Only rows already loaded into the adapter can be collected, so the list holds
                // the selected rows on the pages loaded so far.
                for (int l = 0; l < adapter.getItems().size(); l++) {
                    if (adapter.getItems().get(l).isSelect()) {
                        SettingBatchModel.SkuInfoListBean skuInfoListBean = new SettingBatchModel.SkuInfoListBean();
                        skuInfoListBean.setSkuId(adapter.getItems().get(l).getSkuId());
                        skuInfoListBean.setProductId(adapter.getItems().get(l).getId());
                        skuInfoList.add(skuInfoListBean);
                    }
                }
                // With nothing selected, a toast is shown instead of the dialog and batch stays
                // unchanged.
                if (skuInfoList.size() > 0) {
                    batch = true;
                    SetPriceAuthorizationDialog setPriceAuthorizationDialog = new SetPriceAuthorizationDialog(activityContext, 3, skuInfoList.size(), type);
                    setPriceAuthorizationDialog.setMyItemClickListener(this);
                    setPriceAuthorizationDialog.show();
                } else {
                    ToastUtil.show(activityContext, "请先选择商品");
                }
                break;

            case com.prinevel.order.R.id.tv_Unauthorized:
                //未设置
                if (tvUnauthorized.isSelected()) {
                    return;
                }
                tvUnauthorized.setSelected(true);
                tvAuthorized.setSelected(false);
                type = 0;
                // 刷新数据
                onRefresh();
                break;

            case com.prinevel.order.R.id.tv_authorized:
                //可售卖
                if (tvAuthorized.isSelected()) {
                    return;
                }
                tvAuthorized.setSelected(true);
                tvUnauthorized.setSelected(false);
                type = 1;
                // 刷新数据
                onRefresh();
                break;

        }
    }

    //    item下架
    @Override
    public void setCancelAuthorization(int mSkuId) {
        // Stores the sku for the popup's confirm button, retitles the shared popup, and shows it
        // only if it is not already visible.
        this.mSkuId = mSkuId;
        TextView right = popup.findViewById(com.prinevel.order.R.id.tv_main_title);
        right.setText("确定取消授权?");
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }


    /**
     * 开始刷新
     */
    private void onRefresh() {
        // Resets paging, select-all and batch state, and clears the adapter before requesting, so
        // stale rows and selections do not survive a tab switch, search or price change.
        page = 1;
        selectAll = false;//是否全选 ，默认false  不全选
        batch = false;//是否批量设置 ，默认false
        checkbox.setChecked(false);
        adapter.clear();
        classifiedManagementPresenter.getProductList(downstreamId, type, page, pageSize, productName);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新数据
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        page = page + 1;
        page = page;
        classifiedManagementPresenter.getProductList(downstreamId, type, page, pageSize, productName);
    }

    /**
     * 关闭 刷新
     */
    public void SmartRefreshStop() {
        // Guards against callbacks arriving when the refresh layout field is null.
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        // 加载更多失败时恢复页码
        if ("getProductList".equals(methodTag) && page > 1) {
            page = page - 1;
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.show(activityContext, e.getMessage());
        }
    }

    @Override
    public void showLoading(String methodTag) {
    }

    @Override
    public void showToast(String msg) {
    }
}

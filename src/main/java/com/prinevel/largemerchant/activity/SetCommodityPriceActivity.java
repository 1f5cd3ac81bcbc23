/*
 * Shows one SKU's downstream merchants in an authorized tab and an unauthorized tab. Lets the user
 * grant a price authorization to one or several of them, or cancel one. Each list load goes
 * through getDownstreamList with the current tab type, page and search text, and every answer
 * returns to showResult keyed by method tag. The fields page, type, selectAll, singleAuth and
 * downstreamInfoListBeanList carry state between the row callbacks, the dialog callback and the
 * request built in onItemClick. Grant and cancel results both reload from page one.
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
import com.prinevel.largemerchant.adapter.SetCommodityPriceAdapter;
import com.prinevel.largemerchant.dialog.SetPriceAuthorizationDialog;
import com.prinevel.largemerchant.model.AuthBatchBase;
import com.prinevel.largemerchant.model.GetAuthBatchBean;
import com.prinevel.largemerchant.model.GetDownstreamListBean;
import com.prinevel.largemerchant.presenter.ClassifiedManagementPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

//设置商品价格授权
public class SetCommodityPriceActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, SetCommodityPriceAdapter.SetCommodityPriceChildOnClick, SetPriceAuthorizationDialog.ConfirmListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_ss)
    ImageView ivSs;
    private String userNameOrPhone;
    @BindView(com.m7.imkfsdk.R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_Specifications)
    TextView tvSpecifications;
    @BindView(R.id.tv_selling_price)
    TextView tvSellingPrice;
    @BindView(R.id.tv_selling_price_hs)
    TextView tvSellingPriceHs;
    @BindView(R.id.tv_authorized)
    TextView tvAuthorized;
    @BindView(R.id.tv_Unauthorized)
    TextView tvUnauthorized;
    @BindView(R.id.ll_shelves)
    LinearLayout llShelves;
    @BindView(R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_BatchSettings)
    TextView tvBatchSettings;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    //初始类型
    public static int type = 1;
    private ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this, this);
    private SetCommodityPriceAdapter setCommodityPriceAdapter;
    /**
     * page is 1-based. onRefresh resets it to 1, onLoadMore advances it, and showError steps it
     * back when a later page fails.
     */
    private int page = 1;
    private int pageSize = 20;
    private int skuId;
    /**
     * True when every loaded row is selected, whether from the select-all checkbox or because
     * isSelect found no unselected row. While true, rows appended by later pages are marked
     * selected too.
     */
    private boolean selectAll = false;
    private AuthBatchBase authBatchBase;
    /**
     * Merchants the next grant request covers: one entry from onClick, or the selected rows from
     * batch settings. onItemClick sends whatever it holds at that moment.
     */
    private List<AuthBatchBase.DownstreamInfoListBean> downstreamInfoListBeanList;
    /**
     * Merchant whose authorization the confirm popup cancels; setCancelAuthorization sets it
     * before the popup shows.
     */
    private int mDownstreamId;
    private QuickPopup popup;
    //单个授权
    private boolean singleAuth = false;

    @Override
    protected void initData2() {
        // type is static, so it outlives this instance; resetting it here opens every new screen
        // on the authorized tab, whatever a previous instance left.
        type = 1;
        tvAuthorized.setSelected(true);
        tvUnauthorized.setSelected(false);

        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SetCommodityPriceActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(layoutManager);

        setCommodityPriceAdapter = new SetCommodityPriceAdapter(activityContext, 0, this);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        goodsMmRv.setAdapter(setCommodityPriceAdapter);
        onRefresh();
        // popup is built only here, and setCancelAuthorization reads it, so this must run before
        // any row can ask to cancel.
        initTipPop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setcommodityprice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView2() {
        // skuId becomes 0 when the Intent carries no skuId extra; it is sent with every list,
        // grant and cancel request.
        skuId = getIntent().getIntExtra("skuId", 0);
    }

    @Override
    public void closeLoading(String methodTag) {


    }

    @Override
    public void showLoading(String methodTag) {


    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        // Only a failed list request for a later page is undone. For example, onLoadMore moves
        // page from 2 to 3, the request fails, and page returns to 2, so the next pull asks for
        // page 3 again. A failed refresh stays at 1.
        if ("getDownstreamList".equals(methodTag) && page > 1) {
            page--;
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.show(activityContext, e.getMessage());
        }

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Stops both the refresh and load-more spinners for every result, whichever request it
        // answers.
        SmartRefreshStop();
        switch (methodTag) {
            case "getDownstreamList":
                GetDownstreamListBean beanList = (GetDownstreamListBean) object;
                if (beanList != null && !TextUtils.isEmpty(beanList.getData().getImage())) {
                    Glide.with(activityContext).load(beanList.getData().getImage()).apply(new GlideOptions().commonLoad()).into(ivPicture);
                }
                tvGoodsName.setText("" + beanList.getData().getName());
                tvSpecifications.setText("" + beanList.getData().getSpec());
                tvSellingPrice.setText("不含税价 ¥" + beanList.getData().getSalePrice());
                tvSellingPriceHs.setText("含税价 ¥" + beanList.getData().getSkuTaxPrice());

                // An empty first page swaps the list for the empty view. An empty later page keeps
                // the list and only shows the all-loaded toast below.
                if (page == 1 && beanList.getData().getSkuManageAuthDownstream().getList().size() < 1) {
                    goodsMmSrl.setVisibility(View.GONE);
                    rlCartEmpty.setVisibility(View.VISIBLE);
                } else {
                    goodsMmSrl.setVisibility(View.VISIBLE);
                    rlCartEmpty.setVisibility(View.GONE);

                    // The second argument tells the adapter whether this is the first page.
                    setCommodityPriceAdapter.addAll(beanList.getData().getSkuManageAuthDownstream().getList(), page == 1);
                    // A short later page, for example 7 rows when pageSize is 20, shows nothing;
                    // the toast appears only when a later page has zero rows.
                    if (page > 1 && beanList.getData().getSkuManageAuthDownstream().getList().size() < pageSize) {
                        if (beanList.getData().getSkuManageAuthDownstream().getList().size() == 0) {
                            ToastUtil.show(activityContext, "已经加载完所有数据");
                        }
                    }
                    //刷新                       是否全选
                    if (selectAll) {
                        // While select-all is on, every loaded row, including the page just
                        // appended, is marked selected so batch settings includes it.
                        for (int i = 0; i < setCommodityPriceAdapter.getItems().size(); i++) {
                            setCommodityPriceAdapter.getItems().get(i).setSelect(true);
                        }
                    }
                    setCommodityPriceAdapter.notifyDataSetChanged();
                }
                break;
            // A cancel result shares the grant handling below: its message is shown and the list
            // reloads from page one.
            case "getPriceCancel":

            case "getAuthBatch":
                GetAuthBatchBean getAuthBatchBean = (GetAuthBatchBean) object;
                if (getAuthBatchBean != null && !TextUtils.isEmpty(getAuthBatchBean.getMessage())) {
                    ToastUtil.show(activityContext, getAuthBatchBean.getMessage());
                }
                // Reloading from page one also clears every row selection and the select-all
                // checkbox.
                onRefresh();

                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void isSelect(boolean isSelect, int i) {
        LogUtil.e("选择", "isSelect=" + isSelect + "," + "i=" + i);
        // Updates row i, then rebuilds select-all from all loaded rows. It becomes true only if no
        // row is unselected, so unticking any one row clears the checkbox.
        setCommodityPriceAdapter.getItems().get(i).setSelect(isSelect);
        List<Boolean> isSelectList = new ArrayList<>();
        for (int d = 0; d < setCommodityPriceAdapter.getItems().size(); d++) {
            isSelectList.add(setCommodityPriceAdapter.getItems().get(d).isSelect());
        }
        setCommodityPriceAdapter.notifyDataSetChanged();

        if (isSelectList.contains(false)) {
            //存在
            selectAll = false;
        } else {
            //不存在
            selectAll = true;
        }
        checkbox.setChecked(selectAll);

    }

    //授权 设置提成
    @Override
    public void onClick(int WholesalerId) {
        LogUtil.e("WholesalerId=" + WholesalerId);

        // A fresh one-entry list replaces any batch selection. singleAuth makes onItemClick send
        // select-all as false even when every row is ticked.
        downstreamInfoListBeanList = new ArrayList<>();
        AuthBatchBase.DownstreamInfoListBean downstreamInfoListBean = new AuthBatchBase.DownstreamInfoListBean();
        downstreamInfoListBean.setId(WholesalerId);
        downstreamInfoListBeanList.add(downstreamInfoListBean);
        singleAuth = true;


        // Passes 0 and a count of 1, where batch settings passes 1 and the number of selected
        // rows. The dialog's confirm comes back through onItemClick.
        SetPriceAuthorizationDialog setPriceAuthorizationDialog = new SetPriceAuthorizationDialog(activityContext, 0, 1, type);
        setPriceAuthorizationDialog.setMyItemClickListener(this);
        setPriceAuthorizationDialog.show();
    }

    //取消授权
    @Override
    public void setCancelAuthorization(int downstreamId) {
        mDownstreamId = downstreamId;

        // Reuses the popup built in initTipPop and changes only its title. Its confirm button
        // reads mDownstreamId, which is why that field is set first.
        TextView tv_main_title = popup.findViewById(R.id.tv_main_title);
        tv_main_title.setText("确定取消授权?");
        // The isShowing check stops a second row click from reopening a popup that is already on
        // screen.
        if (!popup.isShowing())
            popup.showPopupWindow();
    }

    //提成确定
    @Override
    public void onItemClick(double authPrice) {
        LogUtil.e("authPrice=" + authPrice);
        authBatchBase = new AuthBatchBase();
        authBatchBase.setAuthPrice(authPrice);
        authBatchBase.setOperationType(type);
        // Select-all is sent only for a batch grant. For example, with all rows ticked, using one
        // row's grant button sends false.
        authBatchBase.setSelectAll(selectAll && !singleAuth);
        authBatchBase.setSkuId(skuId);
        authBatchBase.setDownstreamInfoList(downstreamInfoListBeanList);
        classifiedManagementPresenter.getAuthBatch(authBatchBase);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request; showError undoes this if the request fails.
        page++;
        classifiedManagementPresenter.getDownstreamList(skuId, type, page, pageSize, userNameOrPhone);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    private void onRefresh() {
        // Resets paging and selection and empties the adapter before requesting, so stale rows and
        // a ticked checkbox never carry into a new tab, search or reload.
        page = 1;
        selectAll = false;
        checkbox.setChecked(false);
        setCommodityPriceAdapter.clear();
        classifiedManagementPresenter.getDownstreamList(skuId, type, page, pageSize, userNameOrPhone);
    }

    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @OnClick({R.id.tv_authorized, R.id.tv_Unauthorized, R.id.iv_close,com.xyz.step.R.id.checkbox ,R.id.rl_search,R.id.tv_BatchSettings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search://搜索按钮
                // The trimmed search text is kept and sent with every later list request,
                // load-more included, until the next search replaces it.
                userNameOrPhone = etSearch.getText().toString().trim();
                onRefresh();
                break;
            case R.id.tv_BatchSettings://批量授权
                downstreamInfoListBeanList = new ArrayList<>();
                // Collects the store id of each selected row. Only loaded rows are examined, so
                // merchants on pages not yet fetched are never included.
                for (int i = 0; i < setCommodityPriceAdapter.getItems().size(); i++) {
                    if (setCommodityPriceAdapter.getItems().get(i).isSelect()) {
                        //判断是否选中true false
                        int wholesalerId = setCommodityPriceAdapter.getItems().get(i).getStoreId();
                        AuthBatchBase.DownstreamInfoListBean downstreamInfoListBean = new AuthBatchBase.DownstreamInfoListBean();
                        downstreamInfoListBean.setId(wholesalerId);
                        downstreamInfoListBeanList.add(downstreamInfoListBean);
                    }
                }
                // With at least one selection, singleAuth is cleared so onItemClick may send
                // select-all. With none, a toast asks the user to pick merchants and no dialog
                // opens.
                if (downstreamInfoListBeanList.size() > 0) {
                    singleAuth = false;

                    SetPriceAuthorizationDialog setPriceAuthorizationDialog = new SetPriceAuthorizationDialog(activityContext, 1, downstreamInfoListBeanList.size(), type);
                    setPriceAuthorizationDialog.setMyItemClickListener(this);
                    setPriceAuthorizationDialog.show();
                } else {
                    ToastUtil.show(activityContext, "请先选择商家");
                }
                break;
            case R.id.iv_close://关闭界面
                finish();
                break;
            case R.id.tv_Unauthorized://未授权
                // Clicking the tab already shown returns early, so no duplicate reload is made.
                if (tvUnauthorized.isSelected()) {
                    return;//如果是未授权就return
                } else {
                    tvUnauthorized.setSelected(true);
                    tvAuthorized.setSelected(false);
                }
                // type 0 selects the unauthorized list. It is also the operation type onItemClick
                // sends with a grant.
                type = 0;
                onRefresh();
                break;
            case R.id.tv_authorized://已授权
                if (tvAuthorized.isSelected()) {
                    return;
                } else {
                    tvAuthorized.setSelected(true);
                    tvUnauthorized.setSelected(false);
                }
                type = 1;
                onRefresh();
                break;

            case com.xyz.step.R.id.checkbox: //全选按钮
                // Toggles select-all and applies it to every loaded row. The checkbox is set from
                // the flag so the two always agree.
                if (selectAll) {
                    selectAll = false;
                } else {
                    selectAll = true;
                }
                checkbox.setChecked(selectAll);

                for (int i = 0; i < setCommodityPriceAdapter.getItems().size(); i++) {
                    if (selectAll) {
                        setCommodityPriceAdapter.getItems().get(i).setSelect(true);
                    } else {
                        setCommodityPriceAdapter.getItems().get(i).setSelect(false);
                    }
                }
                setCommodityPriceAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void initTipPop() {

        // Built once and reused for every cancel confirmation. The left button only dismisses; the
        // right one dismisses and sends the cancel request for mDownstreamId and skuId.
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                                classifiedManagementPresenter.getPriceCancel(mDownstreamId,skuId);
                            }
                        }))
                .build();

        // Button labels and the right button's colour are set in code after building, replacing
        // whatever the layout defines.
        TextView btnLeft = popup.findViewById(R.id.btn_left);
        TextView btn_right = popup.findViewById(R.id.btn_right);
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        btnLeft.setText("取消");
        btn_right.setText("确定");
    }
}

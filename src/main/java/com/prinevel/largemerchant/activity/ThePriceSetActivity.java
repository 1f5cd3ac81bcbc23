/*
 * Lets a merchant set downstream sale prices for one product per SKU, or, when launched with state
 * 2, hide or unhide that product for selected downstream merchants. start passes the product id
 * and mode, initView2 reads them back, and initData2 installs the adapter for that mode and asks
 * the presenter for the product. showResult dispatches on the presenter's method tag: the product
 * result builds the SKU chips and then requests the first list page, list results fill the
 * adapter, and price or hide submissions reload page 1. pageNum, skuId, selectedPosition,
 * operation, selectMode and clickedPosition are shared state read when requests are built and when
 * the price popup is confirmed.
 */
package com.prinevel.largemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.largemerchant.adapter.AuthorizationDownstreamListAdapter;
import com.prinevel.largemerchant.adapter.ThePriceSetAdapter;
import com.prinevel.largemerchant.model.AuthorizationBean;
import com.prinevel.largemerchant.model.AuthorizationDownstreamListBean;
import com.prinevel.largemerchant.model.DownstreamList;
import com.prinevel.largemerchant.model.DownstreamProductPriceListBean;
import com.prinevel.largemerchant.model.ProductAndSalePriceBean;
import com.prinevel.largemerchant.model.enter.DownstreamPrice;
import com.prinevel.largemerchant.model.enter.DownstreamPriceList;
import com.prinevel.largemerchant.presenter.ThePriceSetPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Serves as the item listener for both row adapters; the presenter reports back through
 * showLoading, closeLoading and showResult, each given a method tag string.
 */
public class ThePriceSetActivity extends BaseActivity implements ThePriceSetAdapter.ItemProductOnClick, AuthorizationDownstreamListAdapter.MyItemClickListener {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_commodityType)
    TextView tvCommodityType;
    @BindView(R.id.cfl_goods_suk)
    CustomFlowLayout cflGoodsSuk;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.relv_price_ste)
    RecyclerView relvPriceSte;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tv_set_Price_number)
    TextView tvSetPriceNumber;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.rl_buttun)
    RelativeLayout rlButtun;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_hidden)
    TextView tvHidden;
    @BindView(R.id.tv_not_hidden)
    TextView tvNotHidden;
    @BindView(R.id.tv_notData)
    TextView tvNotData;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_search_sure)
    TextView tvSearchSure;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    /**
     * Created in initData2 after the adapters; every network request in this screen goes through
     * it.
     */
    ThePriceSetPresenter presenter = null; //控制器
    Integer wholesalerId; //商户ID
    Integer productId;//产品ID
    /**
     * Every assignment in this class sets it to 1 before a query, and showResult checks pageNum ==
     * 1 to decide whether to replace rows and reset the selection counter.
     */
    private int pageNum = 1; //当前页
    ThePriceSetAdapter priceSetAdapter = null; //定价适配器
    AuthorizationDownstreamListAdapter authorizationAdapter = null;//是否隐藏列表适配器
    ProductAndSalePriceBean productPriceBean = null; //定价基础数据
    /**
     * Index into the product's standardList of the highlighted SKU chip; creatHistoryView compares
     * each chip's index with it when the chips are built.
     */
    int selectedPosition = 0; //选中的规格
    /**
     * 0 prices only the row at clickedPosition, 1 prices every chosen row; it must be set before
     * the popup is shown because setUpDataPrice reads it only after the popup is confirmed.
     */
    int selectMode = 0;//模式 0: 单个  1:多选
    DownstreamList downstreamList = null;
    DownstreamPriceList downstreamPriceList = null;
    /**
     * Chips in the same order as standardList, so the chip click handler can recolor them by
     * index.
     */
    private List<TextView> List_tv = new ArrayList<>(); //规格列表
    /**
     * The pending delayed reload posted on editSearch, kept so that a later edit can cancel it.
     */
    private Runnable searchRunnable;  //定时器
    int clickedPosition = 0; //定价列表点中Position
    private String userNameOrPhone; //用户昵称 或者 手机号
    /**
     * When 1, setUpDataPrice rejects prices outside salePriceFrom to salePriceTo.
     */
    int priceType = 0;//定价类型 1：限价
    private int skuId;  //选择的sku
    /**
     * Tracks the selected hidden-list tab; it is sent in the DownstreamList query and decides
     * whether setHide sends operation 1 or 2.
     */
    private int operation = 0; //隐藏状态   0：未隐藏 1：已隐藏
    /**
     * Read once from the intent; 2 switches the whole screen to hide mode, and any other value,
     * including the default 0, gives price mode.
     */
    private int state; //隐藏类型  2 是隐藏
    /**
     * Sent only with the hide-list query; the price-list request does not carry a page size.
     */
    private int pageSize = 100; //每页加载条数
    /**
     * Mirrors the select-all mark; lin_choose flips it and onCheckBoxClick recomputes it from the
     * rows.
     */
    private boolean isCheckbox = false; //是否是选中  true :选中
    private double salePriceFrom; //限价下限
    private double salePriceTo;// 限价上限
    private QuickPopup popup; //弹出框
    /**
     * Looked up once inside the popup in initTipPop and reused for every later confirm.
     */
    EditText priceInput = null; //价格输入框

    /**
     * A missing extra is read back as 0 in initView2, so a caller that omits state gets price
     * mode.
     */
    public static void start(Context context, int productId, int state) {
        Intent intent = new Intent(context, ThePriceSetActivity.class);
        intent.putExtra("productId", productId);//设置产品ID
        intent.putExtra("state", state); //设置类型
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_price_set_layout;
    }

    /**
     * wholesalerId comes from NewLoginUtil.getUserId, not from the intent; it is sent with every
     * request this screen makes.
     */
    @Override
    protected void initView2() {
        //获取参数
        wholesalerId = NewLoginUtil.getUserId(ThePriceSetActivity.this);//获取本商户ID
        productId = getIntent().getIntExtra("productId", 0);//获取产品ID
        state = getIntent().getIntExtra("state", 0);//获取隐藏类型。
    }

    @Override
    protected void initData2() {
        tvText.setText("价格设置");
        tvBack.setText("批量设置");
        // In hide mode the batch button is hidden and the tab bar starts on the not-hidden tab,
        // which matches the initial operation of 0.
        if (state == 2) {//显示隐藏布局
            tvBack.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
            tvHidden.setSelected(false);
            tvNotHidden.setSelected(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
            authorizationAdapter = new AuthorizationDownstreamListAdapter(this, 0);//初始化隐藏列表适配器
            authorizationAdapter.setListener(this);//设置条目点击监听事件
            relvPriceSte.setLayoutManager(mLayoutManager);
            relvPriceSte.setAdapter(authorizationAdapter);
            tvSettlementOrDelete.setText("隐藏");
        } else {//显示默认布局
            tvBack.setVisibility(View.VISIBLE);
            llState.setVisibility(View.GONE);
            priceSetAdapter = new ThePriceSetAdapter(this, 0); //设置下流商户列表适配器
            priceSetAdapter.setItemListener(this); //设置列表条目点击监听
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖直滑动
            relvPriceSte.setLayoutManager(linearLayoutManager);
            relvPriceSte.setNestedScrollingEnabled(false);  //禁止嵌套滑动
            relvPriceSte.setAdapter(priceSetAdapter);
        }
        //初始化控制器
        presenter = new ThePriceSetPresenter(this, this);
        // This is the only request issued at startup; the list query waits for its result in
        // showResult so that skuId and the price bounds are already filled.
        presenter.getProductAndSalePrice(productId, wholesalerId);  //获取商品
        //初始化弹出框
        initTipPop();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only clearing the box triggers anything; non-empty text just cancels any pending
            // reload, and a keyword search needs tv_search_sure.
            @Override
            public void afterTextChanged(Editable s) {
                //在输入字符时取消之前的定时器
                if (searchRunnable != null) {
                    // Removing the previous task ensures that only the last edit within the delay
                    // triggers a reload.
                    editSearch.removeCallbacks(searchRunnable); //删除轮询集合的任务
                    searchRunnable = null;//对象清空
                }
                // Clearing the box reloads page 1 with no keyword after 2000 ms; for example,
                // deleting the last character at t=0 loads at t=2s unless another edit arrives
                // first.
                if (TextUtils.isEmpty(s.toString())) {
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            pageNum = 1;
                            userNameOrPhone = null;
                            if (state == 2) {
                                getHideList();
                            } else {
                                getDownstreamList();
                            }
                        }
                    };
                    editSearch.postDelayed(searchRunnable, 2000);//搜索2秒延迟
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 提交选中用户的隐藏或移除
     */
    private void setHide() {
        // The tab maps to the request: operation 0 (not hidden) sends 1, otherwise 2; for example,
        // choosing rows with ids 5 and 9 on the not-hidden tab sends operation 1 with the list [5,
        // 9].
        if (authorizationAdapter != null) {
            AuthorizationBean authorizationBean = new AuthorizationBean();
            List<Integer> IdList = new ArrayList<>();
            if (operation == 0) {
                authorizationBean.setOperation(1); //隐藏
            } else {
                authorizationBean.setOperation(2); //取消隐藏
            }
            authorizationBean.setProductId(productId);
            authorizationBean.setWholesalerId(wholesalerId);
            for (int i = 0; i < authorizationAdapter.mItems.size(); i++) {
                if (authorizationAdapter.mItems.get(i).isChoose()) {
                    IdList.add(authorizationAdapter.mItems.get(i).getId());
                }
            }
            authorizationBean.setDownstreamList(IdList);
            // The reply arrives under the tag "getAuthorization", which shows a toast and reloads
            // page 1.
            presenter.getAuthorization(authorizationBean);
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_search_sure, R.id.lin_choose, R.id.checkbox, R.id.rlSettlementOrDelet, R.id.tv_hidden, R.id.tv_not_hidden})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // When the price list is empty, the batch toggle does nothing.
                if (priceSetAdapter != null && priceSetAdapter.mItems.size() <= 0) {
                    return;
                }
                // rlButtun's visibility is the batch-mode state: visible means batch mode is on,
                // so this click turns it off, passes false to setVisbliCB and restores the label;
                // otherwise it does the reverse.
                if (rlButtun.getVisibility() == View.VISIBLE) {
                    rlButtun.setVisibility(View.GONE);
                    tvBack.setText("批量设置");
                    if (priceSetAdapter != null) {
                        priceSetAdapter.setVisbliCB(false);
                        priceSetAdapter.notifyDataSetChanged();
                    }
                } else {
                    tvBack.setText("取消");
                    if (priceSetAdapter != null) {
                        priceSetAdapter.setVisbliCB(true);
                        priceSetAdapter.notifyDataSetChanged();
                    }
                    rlButtun.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.lin_choose:
                // Flips the select-all state, updates the mark, then applies the new state to
                // every row.
                if (isCheckbox) {
                    isCheckbox = false;
                } else {
                    isCheckbox = true;
                }
                setCheckUi();
                setChage(isCheckbox);
                break;
            case R.id.tv_search_sure:
                pageNum = 1;
                // The trimmed text is sent as the keyword; an empty box sends an empty string
                // here, while the cleared-box watcher sends null.
                userNameOrPhone = editSearch.getText().toString().trim();
                if (state == 2) {
                    getHideList();
                } else {
                    getDownstreamList();
                }
                break;
            // Switching tabs changes operation, which sets both the submit label and the meaning
            // of setHide, then reloads page 1 of that tab.
            case R.id.tv_hidden://隐藏列表
                tvHidden.setSelected(true);
                tvNotHidden.setSelected(false);
                tvSettlementOrDelete.setText("移除");
                pageNum = 1;
                operation = 1;
                getHideList();
                break;
            case R.id.tv_not_hidden://取消隐藏列表
                tvHidden.setSelected(false);
                tvNotHidden.setSelected(true);
                tvSettlementOrDelete.setText("隐藏");
                pageNum = 1;
                operation = 0;
                getHideList();
                break;
            // In both modes submit requires at least one chosen row: hide mode then calls setHide,
            // and price mode sets selectMode to 1 and opens the popup, where the price is applied
            // on confirm.
            case R.id.rlSettlementOrDelet:
                if (state == 2) {
                    boolean isSure = false;
                    for (int i = 0; i < authorizationAdapter.mItems.size(); i++) {
                        if (authorizationAdapter.mItems.get(i).isChoose()) {
                            isSure = true;
                        }
                    }
                    if (!isSure) {
                        showToast("请先选择设置用户！");
                    } else {
                        setHide();
                    }
                } else {
                    boolean isSure = false;
                    for (int i = 0; i < priceSetAdapter.mItems.size(); i++) {
                        if (priceSetAdapter.mItems.get(i).isChoose()) {
                            isSure = true;
                        }
                    }
                    if (isSure) {
                        selectMode = 1;
                        popup.showPopupWindow();//展示弹出框
                    } else {
                        showToast("请选择设置用户！");
                    }
                }
                break;
        }
    }


    /**
     * 选中或者关闭(包括UI设置)
     *
     * @param checkbox
     */
    private void setChage(boolean checkbox) {
        // Sets isChoose on every row of the active adapter and refreshes, then onCheckBoxClick
        // recounts so the counter and the mark agree; for example, 3 rows with true gives "3个".
        if (state == 2) {
            if (authorizationAdapter != null) {
                if (authorizationAdapter.mItems != null) {
                    for (int i = 0; i < authorizationAdapter.mItems.size(); i++) {
                        authorizationAdapter.mItems.get(i).setChoose(checkbox);
                    }
                    authorizationAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (priceSetAdapter != null) {
                if (priceSetAdapter.mItems != null) {
                    for (int i = 0; i < priceSetAdapter.mItems.size(); i++) {
                        priceSetAdapter.mItems.get(i).setChoose(checkbox);
                    }
                    priceSetAdapter.notifyDataSetChanged();
                }
            }
        }
        // Recounting here rather than trusting the argument keeps the mark in step with the rows.
        onCheckBoxClick();
    }


    /**
     * 设置全选UI
     */
    private void setCheckUi() {
        if (isCheckbox) {
            ivCheck.setImageResource(R.drawable.tick);
        } else {
            ivCheck.setImageResource(R.drawable.round);
        }
    }

    /**
     * 获取定价列表
     */
    private void getDownstreamList() {
        // One request object is reused: the first call builds it with wholesalerId, and later
        // calls update only the page, SKU and keyword.
        if (downstreamPriceList == null) {
            downstreamPriceList = new DownstreamPriceList(pageNum, skuId, wholesalerId, userNameOrPhone);
        } else {
            downstreamPriceList.setPageNum(pageNum);
            downstreamPriceList.setSkuId(skuId);
            downstreamPriceList.setUserNameOrPhone(userNameOrPhone);
        }
        presenter.getDownstreamProductPriceList(downstreamPriceList);
    }


    /**
     * 隐藏列表查询
     */
    private void getHideList() {
        // Reused like the price request, but every field is written again on each call.
        if (downstreamList == null) {
            downstreamList = new DownstreamList(userNameOrPhone, operation, pageNum, pageSize, productId, wholesalerId);
        } else {
            downstreamList.setKeyword(userNameOrPhone);
            downstreamList.setOperation(operation);
            downstreamList.setPageNum(pageNum);
            downstreamList.setPageSize(pageSize);
            downstreamList.setProductId(productId);
            downstreamList.setWholesalerId(wholesalerId);
        }
        presenter.getAuthorizationDownstreamList(downstreamList);
    }


    @Override
    public void showToast(String strError) {
        ToastUtil.show(ThePriceSetActivity.this, strError);
    }


    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

    }

    @Override
    public void setItemOnListener(Object object) {

    }

    @Override
    public void setItemOnListener(Object object, int tpye) {

    }

    /**
     * 隐藏列表条目点击，切换选中
     */
    @Override
    public void onClick(View view, int position) {
        // Toggles the tapped row's chosen flag, then recounts the selection.
        authorizationAdapter.mItems.get(position).toggle();
        authorizationAdapter.notifyDataSetChanged();
        onCheckBoxClick();
    }


    /**
     * 创建规格
     *
     * @param name     名称
     * @param position 位置
     * @return View
     */
    private TextView creatHistoryView(final String name, final int position) {
        // Builds one SKU chip, highlighted when its index equals selectedPosition at build time;
        // padding is 15 px on each side, and margins come from getMarginLayoutParams.
        TextView tv_view = new TextView(activityContext);
        tv_view.setBackground(position == selectedPosition ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f)); //设置背景
        tv_view.setTextColor(position == selectedPosition ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33)); //设置字体色
        tv_view.setTextSize(DisplayUtil.px2sp(12.0F)); //设置字号
        tv_view.setGravity(Gravity.CENTER); //设置居中。
        tv_view.setPadding(15, 0, 15, 0); //设置内边距
        tv_view.setText(name); //设置文本
        tv_view.setLines(1); //设置显示行数
        tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recolors every chip so that only the tapped index is highlighted, then applies
                // the SKU switch.
                for (int i = 0; i < List_tv.size(); i++) {
                    TextView tv_text_pop_up = List_tv.get(i);//规格文本
                    tv_text_pop_up.setBackground(i == position ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f)); //设置背景
                    List_tv.get(i).setTextColor(i == position ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33)); //设置字体色

                }
                onItemClickListener(position);
            }
        });
        return tv_view;
    }


    /**
     * 切换sku 的时候用
     *
     * @param position 位置
     */
    private void onItemClickListener(int position) {
        // Tapping the chip that is already selected changes nothing and sends no request.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position; //切换选中
        if (productPriceBean != null) {
            // Copies the price label, skuId and limit bounds from the tapped standardList entry;
            // only price mode reloads, because the hide query carries no SKU.
            tvGoodsPrice.setText("销售价￥" + productPriceBean.getData().getStandardList().get(selectedPosition).getSalePrice());
            skuId = productPriceBean.getData().getStandardList().get(position).getSkuId();
            salePriceFrom = productPriceBean.getData().getStandardList().get(position).getSalePriceFrom();
            salePriceTo = productPriceBean.getData().getStandardList().get(position).getSalePriceTo();
            if (state != 2) {
                getDownstreamList();
            }
        }

    }

    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 10 px on all sides space the chips in the flow layout.
        params.setMargins(10, 10, 10, 10);
        return params;
    }


    /**
     * 设置流式结构条目
     * listBeans
     */
    private void setWorkTextView(List<ProductAndSalePriceBean.DataBean.StandardListBean> listBeans) {
        // Removes any existing chips, then adds one per standardList entry and appends each to
        // List_tv in the same order.
        cflGoodsSuk.removeAllViews();
        ViewGroup.MarginLayoutParams margin = getMarginLayoutParams();
        TextView textView = null;
        for (int i = 0; i < listBeans.size(); i++) {
            textView = creatHistoryView(listBeans.get(i).getName(), i); //获取子条目
            List_tv.add(textView);
            cflGoodsSuk.addView(textView, margin);//添加规格到流容器中
        }
    }

    @Override
    public void setItemProductOnListener(int position, int typeStatus) {
        // typeStatus 0 is a tap on a row, which opens the popup for that single row; 1 is a
        // checkbox tap, which toggles the row and recounts.
        switch (typeStatus) {
            case 0://点击列表
                clickedPosition = position;
                selectMode = 0;
                popup.showPopupWindow();//展示弹出框
                break;
            case 1://选中条目
                selectMode = 1;
                priceSetAdapter.mItems.get(position).toggle();
                priceSetAdapter.notifyDataSetChanged();
                onCheckBoxClick();
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag); //展示动画
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss(); //取消动画
    }


    @Override
    public void showError(ApiException e, String methodTag) {
    }

    @Override
    public void showResult(Object responseObjct, String methodTag) {
        // Dispatches on the tag string supplied by the presenter; each call that changes data is
        // followed by a page-1 reload of the current list.
        switch (methodTag) {
            case "getProductAndSalePrice":
                if (responseObjct instanceof ProductAndSalePriceBean) {
                    productPriceBean = (ProductAndSalePriceBean) responseObjct;
                    if (productPriceBean.getData() != null) {
                        tvProductName.setText(productPriceBean.getData().getName()); //设置商品名称
                        priceType = productPriceBean.getData().getType(); //获取定价类型
                        ImageLoader.loadImage(getImageLoader(), imgProduct, productPriceBean.getData().getImg()); //加载图片
                        // Chips, SKU and bounds are set only when standardList is non-empty;
                        // otherwise skuId and the bounds keep their earlier values, which start at
                        // 0.
                        if (productPriceBean.getData().getStandardList() != null && productPriceBean.getData().getStandardList().size() > 0) {
                            setWorkTextView(productPriceBean.getData().getStandardList()); //初始化流式布局
                            tvGoodsPrice.setText("销售价￥" + productPriceBean.getData().getStandardList().get(selectedPosition).getSalePrice());
                            skuId = productPriceBean.getData().getStandardList().get(0).getSkuId();
                            salePriceFrom = productPriceBean.getData().getStandardList().get(0).getSalePriceFrom();
                            salePriceTo = productPriceBean.getData().getStandardList().get(0).getSalePriceTo();
                        }
                        tvCommodityType.setText(productPriceBean.getData().getTypeValue()); //设置商品分类
                    }
                    // The list loads after the product so the price query has a skuId; this runs
                    // even when getData() is null.
                    if (state == 2) {
                        //隐藏则调用
                        getHideList();
                    } else {
                        //默认列表
                        getDownstreamList();//获取列表数据
                    }
                }
                break;
            case "getDownstreamProductPriceList":
                // The tag alone decides the cast, with no instanceof check as in the product case.
                DownstreamProductPriceListBean productPriceListBean = (DownstreamProductPriceListBean) responseObjct;
                if (productPriceListBean.getData() != null) {
                    if (productPriceListBean.getData().getList().size() > 0) {
                        tvNotData.setVisibility(View.GONE); //关闭空布局
                    } else {
                        tvNotData.setVisibility(View.VISIBLE); //展示空布局
                    }
                    // The second argument is true only for page 1.
                    priceSetAdapter.addAll(productPriceListBean.getData().getList(), pageNum == 1); //添加列表数据
                    priceSetAdapter.notifyDataSetChanged(); //刷新列表
                }
                // A first-page load resets the counter to "0个" and clears the select-all mark,
                // since fresh rows arrive.
                if (pageNum == 1) {
                    tvSetPriceNumber.setText("0个");
                    isCheckbox = false;
                    setCheckUi();
                }
                break;
            case "updateDownstreamPrice":
                pageNum = 1;
                getDownstreamList();
                break;
            case "getAuthorization":
                if (operation == 0) {
                    ToastUtil.show(activityContext, "隐藏成功");
                } else {
                    ToastUtil.show(activityContext, "移除成功");
                }
                pageNum = 1;
                getHideList();
                break;
            case "AuthorizationDownstreamList":
                AuthorizationDownstreamListBean listBean = (AuthorizationDownstreamListBean) responseObjct;
                if (listBean.getData() != null) {
                    if (listBean.getData().getList().size() > 0) {
                        // The hide-mode submit bar is shown only when the list has rows.
                        rlButtun.setVisibility(View.VISIBLE);
                        tvNotData.setVisibility(View.GONE); //关闭空布局
                    } else {
                        rlButtun.setVisibility(View.GONE);
                        tvNotData.setVisibility(View.VISIBLE); //展示空布局
                    }
                    authorizationAdapter.addAll(listBean.getData().getList(), pageNum == 1); //添加列表数据
                    authorizationAdapter.notifyDataSetChanged(); //刷新列表
                }
                if (pageNum == 1) {
                    tvSetPriceNumber.setText("0个");
                    isCheckbox = false;
                    setCheckUi();
                }
                break;
        }
    }


    /**
     * 初始化设置价格弹出框
     */
    private void initTipPop() {
        // One popup serves both single and batch pricing; confirm with empty text shows a toast
        // and leaves the popup open, while any other text dismisses it and calls setUpDataPrice.
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_edt_layout) //设置弹出框的布局
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)  //设置弹出框居中
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                String price = priceInput.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    showToast("请输入设置价格");
                                } else {
                                    popup.dismiss();
                                    setUpDataPrice(price);
                                }
                            }
                        })
                )
                .build();
        priceInput = (EditText) popup.findViewById(R.id.tv_description);
        // The key listener accepts only digits, '.' and '-'.
        priceInput.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        priceInput.addTextChangedListener(new DecimalInputTextWatcher(priceInput, DecimalInputTextWatcher.Type.decimal, 2));
        priceInput.setHint("输入销售价格");
        TextView tvTitle = (TextView) popup.findViewById(R.id.tv_main_title);
        TextView btnLeft = (TextView) popup.findViewById(R.id.btn_left);
        TextView btnRight = (TextView) popup.findViewById(R.id.btn_right);
        btnRight.setTextColor(Color.parseColor("#ffff6023"));
        tvTitle.setText("设置销售价");
        btnLeft.setText("取消");
        btnRight.setText("确定");
    }


    /**
     * 已选个数
     */
    public void onCheckBoxClick() {
        // Counts chosen rows and ticks the mark only when every row is chosen; for example, 4 rows
        // with 3 chosen show "3个" unticked, and an empty list leaves resultcheck true with a count
        // of 0.
        boolean resultcheck = true;
        int num = 0;
        if (state == 2) {
            for (int i = 0; i < authorizationAdapter.mItems.size(); i++) {
                if (!authorizationAdapter.mItems.get(i).isChoose()) {
                    resultcheck = false;
                } else { //已选中个数
                    num += 1;
                }
            }
        } else {
            for (int i = 0; i < priceSetAdapter.mItems.size(); i++) {
                if (!priceSetAdapter.mItems.get(i).isChoose()) {
                    resultcheck = false;
                } else { //已选中个数
                    num += 1;
                }
            }
        }
        tvSetPriceNumber.setText(num + "个"); //设置已选个数
        isCheckbox = resultcheck;
        setCheckUi();
    }


    /**
     * 设置价格
     *
     * @param price 价格
     */
    private void setUpDataPrice(String price) {
        // Double.valueOf throws NumberFormatException on text it cannot parse, such as a lone "-".
        double setPrice = Double.valueOf(price);
        // Only limit-priced products are checked; with bounds 10 and 20, an input of 25 shows the
        // range toast and sends nothing, while 15 is submitted.
        if (priceType == 1 && (setPrice < salePriceFrom || setPrice > salePriceTo)) { //判断是限价商品而且设价不在范围内
            showToast("请设置价格在" + salePriceFrom + "~" + salePriceTo + "之间");
        } else {
            int priceId = 0;
            DownstreamPrice downstreamPrice = new DownstreamPrice();
            List<DownstreamPrice.DownstreamPriceListBean> downstreamPriceListBeans = new ArrayList<>();
            downstreamPrice.setSkuId(skuId); //设置skuId
            downstreamPrice.setWholesalerId(wholesalerId);//商户ID
            // Single mode prices the row at clickedPosition, and batch mode prices each chosen
            // row; every entry carries the same price string as typed.
            if (selectMode == 0) { //单个
                if (priceSetAdapter != null) {
                    priceId = priceSetAdapter.mItems.get(clickedPosition).getDownswimId();
                    downstreamPriceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(priceId, price));
                }
            } else {//多个
                if (priceSetAdapter != null) {
                    for (int i = 0; i < priceSetAdapter.mItems.size(); i++) {
                        if (priceSetAdapter.mItems.get(i).isChoose()) {
                            priceId = priceSetAdapter.mItems.get(i).getDownswimId();
                            downstreamPriceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(priceId, price));
                        }
                    }
                }
            }
            downstreamPrice.setDownstreamPriceList(downstreamPriceListBeans);
            // The reply arrives under the tag "updateDownstreamPrice", which reloads page 1 of the
            // price list.
            presenter.updateDownstreamPrice(downstreamPrice); //提交设置的价格
        }
    }


}

/*
 * Lets the logged-in wholesaler manage one product for its downstream users, in one of two modes
 * picked by the "state" extra. With state 2 it lists downstream users so chosen ones can be hidden
 * from, or removed from hiding for, the product. Any other state lists downstream users' prices
 * for the selected SKU and reprices one row or every chosen row. initView2 reads the extras, and
 * initData2 (which needs state already read) builds the adapter for the mode and asks the
 * presenter for the product. Every answer returns through showResult, keyed by request name; the
 * product answer fills the SKU tags and then loads page 1 of the list. Shared fields (pageNum,
 * userNameOrPhone, skuId, operation and two reused request objects) carry the current query
 * between the search box, tags, tabs and reloads, while row selection lives in each item's
 * isChoose flag.
 */
package com.prinevel.supplychain.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.AuthorizationDownstreamListAdapter;
import com.prinevel.supplychain.adapter.ThePriceSetAdapter;
import com.prinevel.supplychain.model.AuthorizationBean;
import com.prinevel.supplychain.model.AuthorizationDownstreamListBean;
import com.prinevel.supplychain.model.DownstreamList;
import com.prinevel.supplychain.model.DownstreamProductPriceListBean;
import com.prinevel.supplychain.model.ProductAndSalePriceBean;
import com.prinevel.supplychain.model.enter.DownstreamPrice;
import com.prinevel.supplychain.model.enter.DownstreamPriceList;
import com.prinevel.supplychain.presenter.ThePriceSetPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

//设置 价格 页面
public class ThePriceSetActivity extends BaseActivity implements ThePriceSetAdapter.ItemProductOnClick, AuthorizationDownstreamListAdapter.MyItemClickListener {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_commodityType)
    TextView tvCommodityType;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.tv_search_sure)
    TextView tvSearchSure;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.cfl_goods_suk)
    CustomFlowLayout cflGoodsSuk;
    @BindView(R.id.relv_price_ste)
    RecyclerView relvPriceSte;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_set_Price_number)
    TextView tvSetPriceNumber;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.rl_buttun)
    RelativeLayout rlButtun;
    @BindView(R.id.tv_notData)
    TextView tvNotData;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(R.id.tv_hidden)
    TextView tvHidden;
    @BindView(R.id.tv_not_hidden)
    TextView tvNotHidden;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    /**
     * Built once in initTipPop and reused for both single-row and batch pricing; priceMode tells
     * its confirm button which rows to target.
     */
    private QuickPopup popup;
    /**
     * Created in initData2; every request in this screen goes through it, and its answers arrive
     * in showResult.
     */
    ThePriceSetPresenter presenter = null;

    /**
     * Read from the launch intent; 0 when the extra is missing.
     */
    Integer productId;
    /**
     * Id of the logged-in user, sent as the wholesaler id with every list and update request.
     */
    Integer wholesalerId;

    /**
     * Set back to 1 before every new search, tab switch or reload; showResult treats pageNum == 1
     * as a fresh list and resets the selection counter and select-all icon.
     */
    private int pageNum = 1;

    /**
     * Only one of the two adapters is created: priceAdapter when state is not 2, hideAdapter when
     * state is 2; the other stays null.
     */
    ThePriceSetAdapter priceAdapter = null;
    AuthorizationDownstreamListAdapter hideAdapter = null;

    /**
     * Last product answer; the tag click handler reads SKU id, price and allowed range from its
     * standard list.
     */
    ProductAndSalePriceBean productBean = null;

    /**
     * Index into the product's standard list of the highlighted SKU tag; starting at 0 makes the
     * first tag highlighted when tags are drawn.
     */
    int selectedIndex = 0;
    int priceMode = 0;  //0 单独设置 1批量给设置
    /**
     * Both request objects are created on first use and then updated in place for later pages,
     * searches and tabs.
     */
    DownstreamList hideListRequest = null;
    DownstreamPriceList priceListRequest = null;


    /**
     * Tag views kept in the same order as the standard list, so index i of this list is the tag
     * for SKU i.
     */
    private List<TextView> List_tv = new ArrayList<>();

    /**
     * Used only when priceMode is 0, to find the single row whose price is being set.
     */
    int clickedPosition = 0;//点击对象位置


    // 保存搜索框中的值
    private String userNameOrPhone;
    /**
     * Product type from the product answer; when it is 1, setUpDataPrice rejects prices outside
     * salePriceFrom..salePriceTo.
     */
    int salePriceType = 0;
    /**
     * skuId and the two range bounds below always describe the currently selected SKU; they are
     * rewritten together on the product answer and on each tag tap.
     */
    private int skuId;
    private double salePriceFrom;
    private double salePriceTo;
    /**
     * Hide-mode tab: 0 lists users not yet hidden (button reads as hide), 1 lists hidden users
     * (button reads as remove); setHide maps it to the request's operation code.
     */
    private int operation = 0;
    /**
     * Fixed page size sent with every hide-list request.
     */
    private int pageSize = 100;
    /**
     * Drives the select-all icon; onCheckBoxClick recomputes it from the items after each change.
     */
    private boolean isCheckbox = false;

    /**
     * 弹窗中的价格输入框
     */
    EditText priceEdit = null;

    /**
     * Overridden hooks left empty; row clicks reach this screen through setItemProductOnListener
     * and onClick instead.
     */
    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int tpye) {

    }

    @Override
    public void setItemOnListener(Object object) {

    }

    @Override
    public void setItemOnListener(Object object, int i) {

    }

    /**
     * Launch helper; state 2 opens the hide mode, any other value opens price mode.
     */
    public static void start(Context context, int productId, int state) {
        Intent intent = new Intent(context, ThePriceSetActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }
/**
 * Mode flag read once in initView2; compared with 2 throughout to pick the hide or price path.
 */
private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler; those fields are null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {
        wholesalerId = NewLoginUtil.getUserId(this);
        // A missing extra yields productId 0, which is still sent to the presenter as is.
        productId = getIntent().getIntExtra("productId", 0);
        state = getIntent().getIntExtra("state", 0);


    }

    @Override
    protected void initData2() {
        tvText.setText("价格设置");
        tvBack.setText("批量设置");

        // Hide mode: the batch button is hidden, the tab row is shown with the not-hidden tab
        // selected, matching the initial operation of 0.
        if (state == 2) {//隐藏

            tvBack.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
            tvHidden.setSelected(false);
            tvNotHidden.setSelected(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
            hideAdapter=new AuthorizationDownstreamListAdapter(this,0);
            hideAdapter.setListener(this);
            relvPriceSte.setLayoutManager(linearLayoutManager);
            relvPriceSte.setAdapter(hideAdapter);
            tvSettlementOrDelete.setText("隐藏");
        } else {
            // Price mode: the tab row is hidden and the batch button is shown for switching row
            // checkboxes on and off.
            tvBack.setVisibility(View.VISIBLE);
            llState.setVisibility(View.GONE);
            priceAdapter = new ThePriceSetAdapter(this,0);
            priceAdapter.setItemListener(this);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            relvPriceSte.setLayoutManager(mLinearLayoutManager);
            relvPriceSte.setNestedScrollingEnabled(false);
            relvPriceSte.setAdapter(priceAdapter);
        }


        presenter = new ThePriceSetPresenter(this, this);

        // The only request sent at start; the list request waits for this answer because the price
        // list needs the skuId it supplies.
        presenter.getProductAndSalePrice(productId, wholesalerId);

        initTipPop();

        // Non-empty text does not search by itself (the search button does); this watcher only
        // reacts when the box is emptied.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels a pending reset, so clearing the box and typing again within 2
                // seconds stops the reload.
                if (searchRunnable != null) {
                    editSearch.removeCallbacks(searchRunnable);
                    searchRunnable = null;
                }
                // When the box becomes empty and stays empty for 2 seconds, the keyword is cleared
                // to null and page 1 of the current mode's list reloads.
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
                    editSearch.postDelayed(searchRunnable, 2000);
                }
            }
        });

    }

    /**
     * 停顿2秒
     */
    private Runnable searchRunnable;


    private void initTipPop() {
        // The left button only closes the popup; the right one checks that a price was typed
        // before closing and sending it.
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_edt_layout)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = 21)
                            @Override
                            public void onClick(View v) {


                                // An empty price leaves the popup open with a toast; otherwise the
                                // popup closes first and the typed string goes to setUpDataPrice.
                                String content = priceEdit.getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    showToast("请输入设置价格");
                                } else {
                                    popup.dismiss();
                                    setUpDataPrice(content);
                                }

                            }
                        })

                )

                .build();


        EditText et_description = (EditText) popup.findViewById(R.id.tv_description);
        // Kept in a field so the confirm handler can read the typed price.
        priceEdit = et_description;
        // Restricts typed characters to digits, minus and dot; the decimal watcher is attached
        // with the argument 2.
        et_description.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        et_description.addTextChangedListener(new DecimalInputTextWatcher(et_description, DecimalInputTextWatcher.Type.decimal, 2));

        et_description.setHint("输入销售价格");

        TextView tv_title = (TextView) popup.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) popup.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) popup.findViewById(R.id.btn_right);
        btn_right.setTextColor(Color.parseColor("#ffff6023"));
        tv_title.setText("设置销售价");
        btn_left.setText("取消");
        btn_right.setText("确定");

    }

    /**
     * Shows or closes the base class's loading dialog for whichever request is named.
     */
    @Override
    public void showLoading(String requestInterface) {
        setShowDailog(requestInterface);
    }

    @Override
    public void closeLoading(String requestInterface) {
        setDialogDismiss();

    }

    @Override
    public void showError(ApiException exception, String requestInterface) {


    }

    @Override
    public void showToast(String data) {
        ToastUtil.show(this, data);

    }

    /*
    * 请求后返回的结果
    * */
    @Override
    public void showResult(Object data, String requestInterface) {
        // Cases match the request names the presenter reports; a name not listed here is ignored.
        switch (requestInterface) {
            // Fills name, type, image and tags; skuId and the allowed range come from the first
            // SKU, matching selectedIndex's starting value of 0.
            case "getProductAndSalePrice"://查询商品和销售价格
                if (data instanceof ProductAndSalePriceBean) {
                    productBean = (ProductAndSalePriceBean) data;
                    if (productBean != null) {
                        if (productBean.getData() != null) {
                            tvProductName.setText(productBean.getData().getName());
                            salePriceType = productBean.getData().getType();

                            ImageLoader.loadImage(getImageLoader(), imgProduct, productBean.getData().getImg());

                            if (productBean.getData().getStandardList() != null && productBean.getData().getStandardList().size() > 0) {
                                setWorkTextView(productBean.getData().getStandardList());
                                tvGoodsPrice.setText("销售价￥" + productBean.getData().getStandardList().get(selectedIndex).getSalePrice());
                                skuId = productBean.getData().getStandardList().get(0).getSkuId();
                                salePriceFrom = productBean.getData().getStandardList().get(0).getSalePriceFrom();
                                salePriceTo = productBean.getData().getStandardList().get(0).getSalePriceTo();
                            }
                            tvCommodityType.setText(productBean.getData().getTypeValue());

                        }
                    }
                    // The list loads once the product answer arrives, whether or not it carried
                    // data, in the mode chosen by state.
                    if (state == 2) {
                        getHideList();
                    } else {
                        getDownstreamList();
                    }
                }
                break;
            case "getDownstreamProductPriceList"://查询下游product价格
                // Shows the empty-state text when the page has no rows, then gives the rows to the
                // adapter with a flag that is true only on page 1.
                DownstreamProductPriceListBean plbean = (DownstreamProductPriceListBean) data;
                if (plbean.getData() != null) {
                    if (plbean.getData().getList().size() > 0) {
                        tvNotData.setVisibility(View.GONE);
                    } else {
                        tvNotData.setVisibility(View.VISIBLE);
                    }
                    priceAdapter.addAll(plbean.getData().getList(), pageNum == 1);
                    priceAdapter.notifyDataSetChanged();
                }
                // On page 1 the counter text shows zero and the select-all icon is unticked.
                if (pageNum == 1) {
                    tvSetPriceNumber.setText("0个");
                    isCheckbox = false;
                    setCheckUi();

                }
                break;
            // After a price update succeeds, page 1 is reloaded so the list shows the new prices.
            case "updateDownstreamPrice"://批量设置下游店铺价格
                pageNum = 1;
                getDownstreamList();
                break;
            // The toast text follows the tab (operation 0 hides, 1 removes), then page 1 of the
            // same tab reloads.
            case "getAuthorization"://隐藏，移除
                if (operation == 0) {
                    ToastUtil.show(activityContext, "隐藏成功");
                } else {
                    ToastUtil.show(activityContext, "移除成功");
                }
                pageNum = 1;
                getHideList();
                break;

            // The bottom action bar is shown only when the page has rows, so hide or remove cannot
            // be pressed on an empty list.
            case "AuthorizationDownstreamList":
                AuthorizationDownstreamListBean hideBean = (AuthorizationDownstreamListBean) data;

                if (hideBean.getData() != null) {
                    if (hideBean.getData().getList().size() > 0) {
                        rlButtun.setVisibility(View.VISIBLE);
                        tvNotData.setVisibility(View.GONE);
                    } else {
                        rlButtun.setVisibility(View.GONE);
                        tvNotData.setVisibility(View.VISIBLE);
                    }
                    hideAdapter.addAll(hideBean.getData().getList(), pageNum == 1);
                    hideAdapter.notifyDataSetChanged();
                }
                if (pageNum == 1) {
                    tvSetPriceNumber.setText("0个");
                    isCheckbox = false;
                    setCheckUi();

                }
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_price_set_layout;
    }

    /**
     * 查询下游product列表
     */
    private void getDownstreamList() {
        // The first call creates the request; later calls update page, SKU and keyword only, since
        // the wholesaler id does not change.
        if (priceListRequest == null) {
            priceListRequest = new DownstreamPriceList(pageNum, skuId, wholesalerId, userNameOrPhone);
        } else {
            priceListRequest.setPageNum(pageNum);
            priceListRequest.setSkuId(skuId);
            priceListRequest.setUserNameOrPhone(userNameOrPhone);
        }
        presenter.getDownstreamProductPriceList(priceListRequest);
    }

    /**
     * 隐藏，授权列表
     */
    private void getHideList() {
        // Unlike the price request, every field is rewritten on each call, including the tab's
        // operation.
        if (hideListRequest == null) {
            hideListRequest = new DownstreamList(userNameOrPhone, operation, pageNum, pageSize, productId, wholesalerId);
        } else {
            hideListRequest.setKeyword(userNameOrPhone);
            hideListRequest.setOperation(operation);
            hideListRequest.setPageNum(pageNum);
            hideListRequest.setPageSize(pageSize);
            hideListRequest.setProductId(productId);
            hideListRequest.setWholesalerId(wholesalerId);
        }
        presenter.getAuthorizationDownstreamList(hideListRequest);
    }


    @OnClick({R.id.editSearch, R.id.tv_search_sure, R.id.btn_set_up, R.id.tv_return, R.id.rlSettlementOrDelet, R.id.tv_back,
            R.id.tv_hidden, R.id.tv_not_hidden, R.id.lin_choose})
    public void onViewClicked(View view) {
        // Clicks on ids listed above without a case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_return://返回
                finish();
                break;
            case R.id.tv_search_sure://搜索

                // A search starts again from page 1 with the trimmed box text as the keyword.
                pageNum = 1;
                userNameOrPhone = editSearch.getText().toString().trim();
                if (state == 2) {
                    getHideList();
                } else {
                    getDownstreamList();
                }
                break;
            case R.id.tv_back://批量设置

                // With an empty price list, batch mode cannot be entered.
                if (priceAdapter != null && priceAdapter.mItems.size() <= 0) {

                    return;

                }

                // The bottom bar's visibility serves as the batch-mode flag: visible means leave
                // batch mode and hide row checkboxes, hidden means enter it and show them.
                if (rlButtun.getVisibility() == View.VISIBLE) {
                    rlButtun.setVisibility(View.GONE);
                    tvBack.setText("批量设置");

                    if (priceAdapter != null) {
                        priceAdapter.setVisbliCB(false);

                        priceAdapter.notifyDataSetChanged();

                    }

                } else {
                    tvBack.setText("取消");
                    if (priceAdapter != null) {
                        priceAdapter.setVisbliCB(true);

                        priceAdapter.notifyDataSetChanged();
                    }

                    rlButtun.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.rlSettlementOrDelet:
                if (state == 2) {
                    int isFlog = 0;
                    // At least one user must be chosen before acting. In hide mode the request
                    // goes out directly. In price mode the shared price popup opens in batch
                    // priceMode.
                    for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                        if (hideAdapter.mItems.get(i).isChoose()) {
                            isFlog = 1;
                        }
                    }
                    if (isFlog == 0) {
                        showToast("请先选择设置用户！");
                        return;
                    }
                    setHide();
                } else {
                    int isFlog = 0;
                    for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                        if (priceAdapter.mItems.get(i).isChoose()) {
                            isFlog = 1;
                        }
                    }
                    if (isFlog == 0) {
                        showToast("请选择设置用户！");
                        return;
                    }
                    // Batch mode, so the popup's confirm prices every chosen row.
                    priceMode = 1;
                    popup.showPopupWindow();
                }
                break;
            case R.id.lin_choose://全选
                // Flips the select-all state, updates the icon, then applies the new state to
                // every row.
                if (isCheckbox == true) {

                    isCheckbox = false;
                } else {
                    isCheckbox = true;
                }
                setCheckUi();
                setChage(isCheckbox);


                break;
            // Hidden tab: operation 1, the action button switches to remove, and page 1 of the
            // hidden list loads.
            case R.id.tv_hidden:
                tvHidden.setSelected(true);
                tvNotHidden.setSelected(false);
                tvSettlementOrDelete.setText("移除");
                pageNum = 1;
                operation=1;
                getHideList();
                break;
            // Not-hidden tab: operation 0, the action button switches back to hide, and page 1
            // reloads.
            case R.id.tv_not_hidden:
                tvHidden.setSelected(false);
                tvNotHidden.setSelected(true);
                tvSettlementOrDelete.setText("隐藏");
                pageNum = 1;
                operation=0;
                getHideList();
                break;
            default:
                break;
        }
    }

    //更新多选
    public void onCheckBoxClick() {
        // isAllCheck starts true, so an empty list counts as all chosen; with 3 rows and 2 chosen,
        // the counter reads 2 and the icon stays unticked.
        boolean isAllCheck = true;
        int count = 0;
        if (state == 2) {
            for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                if (!hideAdapter.mItems.get(i).isChoose()) {
                    isAllCheck = false;
                } else {
                    count++;
                }
            }
        } else {
            for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                if (!priceAdapter.mItems.get(i).isChoose()) {
                    isAllCheck = false;
                } else {
                    count++;
                }
            }
        }

        tvSetPriceNumber.setText( count + "个");

        isCheckbox = isAllCheck;
        setCheckUi();

    }

    /**
     * 请求参数--授权
     */
    private void setHide() {
        // Tab operation 0 sends request operation 1 (hide), any other tab sends 2; the ids of all
        // chosen rows go in one request.
        if (hideAdapter == null) {
            return;
        }
        AuthorizationBean bean = new AuthorizationBean();
        List<Integer> integers = new ArrayList<>();
        if (operation == 0) {//隐藏
            bean.setOperation(1);
        } else {//授权
            bean.setOperation(2);
        }
        bean.setProductId(productId);
        bean.setWholesalerId(wholesalerId);
        for (int i = 0; i < hideAdapter.mItems.size(); i++) {
            if (hideAdapter.mItems.get(i).isChoose()) {
                integers.add(hideAdapter.mItems.get(i).getId());
            }
        }
        bean.setDownstreamList(integers);

        presenter.getAuthorization(bean);
    }

    /**
     * 参数设置价格
     */
    private void setUpDataPrice(String price) {

        // The typed string is parsed only for the range check; the request carries the string as
        // typed.
        double priceParst = Double.valueOf(price);
        // Only type 1 is range-checked: with a range of 10 to 20, entering 25 shows a toast and
        // sends nothing, while 15 goes through.
        if (salePriceType == 1) {
            if (priceParst < salePriceFrom || priceParst > salePriceTo) {
                showToast("请设置价格在" + salePriceFrom + "~" + salePriceTo + "之间");
                return;
            }
        }

        // One request carries the SKU, the wholesaler and a list of (downswimId, price) pairs, all
        // with the same price.
        DownstreamPrice prisebean = new DownstreamPrice();
        List<DownstreamPrice.DownstreamPriceListBean> priceListBeans = new ArrayList<DownstreamPrice.DownstreamPriceListBean>();

        prisebean.setSkuId(skuId);

        prisebean.setWholesalerId(wholesalerId);


        // priceMode decides the target. 0 prices only the row at clickedPosition; otherwise every
        // chosen row gets the same price. A row's price button sets 0; its checkbox and the batch
        // button set 1.
        if (priceMode == 0) {
            if (priceAdapter != null) {

                int downswimId = priceAdapter.mItems.get(clickedPosition).getDownswimId();

                priceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(downswimId, price));

            }
        } else {

            if (priceAdapter != null) {
                for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                    if (priceAdapter.mItems.get(i).isChoose()) {

                        int downswimId = priceAdapter.mItems.get(i).getDownswimId();

                        priceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(downswimId, price));
                    }
                }


            }

        }
        prisebean.setDownstreamPriceList(priceListBeans);
        presenter.updateDownstreamPrice(prisebean);

    }

    /**
     * 设置 标签
     */
    private void setWorkTextView(List<ProductAndSalePriceBean.DataBean.StandardListBean> data) {
        // Empties the flow layout and adds one tag per SKU, all sharing the same margin params.
        cflGoodsSuk.removeAllViews();
        ViewGroup.MarginLayoutParams params = getMarginLayoutParams();
        for (int j = 0; j < data.size(); j++) {
            TextView mTextView = creatHistoryView(data.get(j).getName(), j);
            List_tv.add(mTextView);
            cflGoodsSuk.addView(mTextView, params);

        }


    }

    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams
                .WRAP_CONTENT);
        // Margins and the padding below are plain pixel values.
        params.setMargins(10, 10, 10, 10);
        return params;
    }


    private TextView creatHistoryView(final String value, final int index) {
        // A tag starts highlighted (background and red text) only if its index equals
        // selectedIndex.
        TextView mTextView = new TextView(activityContext);
        mTextView.setBackground(index == selectedIndex ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f));
        mTextView.setTextColor(index == selectedIndex ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33));
        mTextView.setTextSize(DisplayUtil.px2sp(12f));
        mTextView.setGravity(Gravity.CENTER);

        mTextView.setPadding(15, 0, 15, 0);
        mTextView.setText(value);
        mTextView.setLines(1);
        mTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restyles every tag so only the tapped one is highlighted, then hands the index
                // to onItemClickListener.
                for (int i = 0; i < List_tv.size(); i++) {
                    TextView mTextView = List_tv.get(i);
                    mTextView.setBackground(i == index ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f));
                    List_tv.get(i).setTextColor(i == index ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33));
                }
                onItemClickListener(index);
            }
        });
        return mTextView;
    }


    private void onItemClickListener(int postion) {
        // Re-tapping the current tag does nothing. Otherwise the SKU, label and allowed price
        // range switch to that tag before the list is reloaded for the new SKU (hide mode lists
        // per product, so it keeps its list).
        if (selectedIndex == postion) {
            return;
        }
        selectedIndex = postion;
        if (productBean != null) {
            tvGoodsPrice.setText("销售价￥" + productBean.getData().getStandardList().get(selectedIndex).getSalePrice());
            skuId = productBean.getData().getStandardList().get(postion).getSkuId();
            salePriceFrom = productBean.getData().getStandardList().get(postion).getSalePriceFrom();
            salePriceTo = productBean.getData().getStandardList().get(postion).getSalePriceTo();
            if (state != 2) {
                getDownstreamList();
            }
        }

    }

    @Override
    public void setItemProductOnListener(int postion, int tpye) {
        if (tpye == 0) {//设置 价格
            clickedPosition = postion;
            priceMode = 0;
            popup.showPopupWindow();
        } else if (tpye == 1) {//选择
            priceMode = 1;
            priceAdapter.mItems.get(postion).toggle();

            priceAdapter.notifyDataSetChanged();

            onCheckBoxClick();
        }


    }

    @Override
    public void onClick(View v, int postion) {
        hideAdapter.mItems.get(postion).toggle();
        hideAdapter.notifyDataSetChanged();
        onCheckBoxClick();

    }


    /**
     * Sets every row of the current mode's adapter to the given choice, then recounts;
     * onCheckBoxClick recomputes isCheckbox from the rows, so for an empty list the icon ends
     * ticked even when deselecting.
     */
    private void setChage(boolean istrue) {
        if (state == 2) {
            if (hideAdapter != null) {
                if (hideAdapter.mItems != null) {
                    for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                        hideAdapter.mItems.get(i).setChoose(istrue);
                    }
                    hideAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (priceAdapter != null) {
                if (priceAdapter.mItems != null) {
                    for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                        priceAdapter.mItems.get(i).setChoose(istrue);
                    }
                    priceAdapter.notifyDataSetChanged();
                }
            }
        }

        onCheckBoxClick();
    }

    private void setCheckUi() {
        // Tick image when all rows are chosen, round image otherwise.
        if (isCheckbox == true) {

            ivCheck.setImageResource(R.drawable.tick);

        } else {
            ivCheck.setImageResource(R.drawable.round);

        }
    }
}

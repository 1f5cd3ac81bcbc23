/*
 * Runs one screen that sets prices for a single product for downstream customers, or, when state
 * is 2, hides customers from that product or removes them from its hidden list. initData2 picks
 * one of two list adapters based on state and asks the presenter for the product. showResult then
 * receives every presenter reply by tag and moves the flow on: the product reply builds the SKU
 * chips and loads the matching list, and the update and hide replies reload from page 1. Fields
 * shared across these steps include the selected SKU's skuId and price range, the search keyword,
 * pageNum, and the flags that tell single pricing from batch pricing and the two hide tabs apart.
 * A shared popup collects a price, which setUpDataPrice checks and sends.
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.adapter.MyBaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.provincialagent.adapter.AuthorizationDownstreamListAdapter;
import com.prinevel.provincialagent.adapter.ThePriceSetAdapter;
import com.prinevel.provincialagent.model.AuthorizationBean;
import com.prinevel.provincialagent.model.AuthorizationDownstreamListBean;
import com.prinevel.provincialagent.model.DownstreamList;
import com.prinevel.provincialagent.model.DownstreamProductPriceListBean;
import com.prinevel.provincialagent.model.ProductAndSalePriceBean;
import com.prinevel.provincialagent.model.enter.DownstreamPrice;
import com.prinevel.provincialagent.model.enter.DownstreamPriceList;
import com.prinevel.provincialagent.presenter.ThePriceSetPresenter;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Serves as the listener for both adapters: price rows report through setItemProductOnListener,
 * and hide rows report through onClick. Only the adapter that matches state is ever created, so
 * the other adapter field stays null.
 */
public class ThePriceSetActivity extends BaseActivity implements ThePriceSetAdapter.ItemProductOnClick, AuthorizationDownstreamListAdapter.MyItemClickListener {


    @BindView(R.id.tv_not_hidden)
    TextView tvNotHidden;
    @BindView(R.id.tv_hidden)
    TextView tvHidden;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_commodityType)
    TextView tvCommodityType;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.cfl_goods_suk)
    CustomFlowLayout cflGoodsSuk;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.editSearch)
    EditText editSearch;
    /**
     * Filled from NewLoginUtil in initView2 and sent with every product, price and hide request.
     */
    Integer wholesalerId;
    Integer productId;
    ThePriceSetPresenter presenter = null;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_search_sure)
    TextView tvSearchSure;
    @BindView(R.id.relv_price_ste)
    RecyclerView relvPriceSte;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(R.id.rl_buttun)
    RelativeLayout rlButtun;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    /**
     * Holds 2 for hide mode; any other value means price mode. It is read from the launch intent
     * and decides which adapter and request path each method uses.
     */
    private int state;
    /**
     * Is reset to 1 before every reload in this class and never advanced, so each list load is a
     * first-page load.
     */
    private int pageNum = 1;
    ThePriceSetAdapter priceAdapter = null;
    AuthorizationDownstreamListAdapter hideAdapter = null;
    ProductAndSalePriceBean productBean = null;
    /**
     * Holds the index of the highlighted SKU chip in the product's standard list. It starts at 0
     * so the first chip is drawn as selected.
     */
    int selectedSkuIndex = 0;
    /**
     * Holds 0 when the popup prices the single row at clickedPosition, and 1 when it prices every
     * checked row.
     */
    int priceMode = 0;
    /**
     * Each request object is built on the first load and then updated in place on later loads.
     */
    DownstreamList hideListRequest = null;
    DownstreamPriceList priceListRequest = null;
    @BindView(R.id.tv_set_Price_number)
    TextView tvSetPriceNumber;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.tv_notData)
    TextView tvNotData;
    /**
     * Holds the pending delayed reload that runs after the search box is cleared, kept so the next
     * edit can cancel it.
     */
    private Runnable searchRunnable;
    /**
     * Together with salePriceTo, bounds the allowed price for the selected SKU; setUpDataPrice
     * checks these bounds only when productType is 1.
     */
    private double salePriceFrom;
    private double salePriceTo;

    /**
     * Builds the launch intent; the two extras are the only inputs initView2 reads back from it.
     */
    public static void start(Context context, int productId, int state) {
        Intent intent = new Intent(context, ThePriceSetActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_price_set_layout;
    }

    /**
     * Relies on initView2 having already set state, productId and wholesalerId, because the branch
     * and the product request below read them.
     */
    @Override
    protected void initData2() {
        tvText.setText("价格设置");
        tvBack.setText("批量设置");
        // Hide mode drops the batch button and shows the two-tab bar, starting on the not-hidden
        // tab to match operation = 0. The bottom button reads hide.
        if (state == 2) {
            tvBack.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
            tvHidden.setSelected(false);
            tvNotHidden.setSelected(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext,LinearLayoutManager.VERTICAL,false);
            hideAdapter = new AuthorizationDownstreamListAdapter(this, 0);
            hideAdapter.setListener(this);
            relvPriceSte.setLayoutManager(layoutManager);
            relvPriceSte.setAdapter(hideAdapter);
            tvSettlementOrDelete.setText("隐藏");
        } else {
            // Price mode shows the batch-setting toggle and hides the tab bar, so rlButtun stays
            // hidden until batch mode is switched on.
            tvBack.setVisibility(View.VISIBLE);
            llState.setVisibility(View.GONE);
            priceAdapter = new ThePriceSetAdapter(this, 0);
            priceAdapter.setItemListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置垂直布局
            relvPriceSte.setLayoutManager(layoutManager);
            relvPriceSte.setNestedScrollingEnabled(false);
            relvPriceSte.setAdapter(priceAdapter);
        }
        // The product request must run first: its reply in showResult supplies skuId and then
        // triggers the first list load.
        presenter = new ThePriceSetPresenter(this, this);
        presenter.getProductAndSalePrice(productId, wholesalerId);
        // The popup is built once here and reused for both single pricing and batch pricing.
        initTipPop();


        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit cancels a reload that is still pending, so only the last edit can
                // trigger one.
                if (searchRunnable != null) { // 把之前的去掉
                    editSearch.removeCallbacks(searchRunnable);
                    searchRunnable = null;
                }
                // Typing a keyword does not search by itself; only clearing the box schedules a
                // reload. For example, if the box is emptied and no key is pressed for 2000 ms,
                // the keyword becomes null and page 1 of the unfiltered list loads.
                if (TextUtils.isEmpty(s.toString())) { // 如果输入框为空，并且加载网络
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            pageNum = 1;
                            //删除的时候
                            userNameOrPhone = null;
                            if (state == 2) {
                                getHideList();
                            } else {
                                getDownstreamList();
                            }
                        }
                    };
                    // search with delay 2s if condition changed 输入出事延时2s，然后再调取网络
                    editSearch.postDelayed(searchRunnable, 2000);
                }
            }
        });


    }


    @Override
    protected void initView2() {
        // Reads the user id and the intent extras that the rest of the screen depends on;
        // productId and state default to 0 when an extra is missing.
        wholesalerId = NewLoginUtil.getUserId(this);
        productId = getIntent().getIntExtra("productId", 0);
        state = getIntent().getIntExtra("state", 0);
    }



    /**
     * Builds one SKU chip. It uses the selected style (the set_goods_price background and red
     * text) when position equals selectedSkuIndex, and the plain style otherwise.
     */
    private TextView creatHistoryView(final String text, final int position) {
        TextView tv_slot = new TextView(activityContext);
        tv_slot.setBackground(position == selectedSkuIndex ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f));
        tv_slot.setTextColor(position == selectedSkuIndex ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33));
        tv_slot.setTextSize(DisplayUtil.px2sp(12));
        tv_slot.setGravity(Gravity.CENTER);
        tv_slot.setPadding(15, 0, 15, 0);
        tv_slot.setText(text);
        tv_slot.setLines(1);

        tv_slot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repaints every chip recorded in List_tv so that only the tapped one looks
                // selected, then hands the index to onItemClickListener.
                for (int i = 0; i < List_tv.size(); i++) {
                    TextView textview = List_tv.get(i);
                    textview.setBackground(i == position ? activityContext.getResources().getDrawable(R.drawable.set_goods_price) : activityContext.getResources().getDrawable(R.drawable.set_goods_price_f));
                    List_tv.get(i).setTextColor(i == position ? Color.rgb(255, 64, 35) : Color.rgb(33, 33, 33));

                }
                onItemClickListener(position);

            }
        });


        return tv_slot;
    }

    /**
     * Sets the choose flag on every row of the active adapter, which selects all or clears all,
     * then redraws the list.
     */
    private void setChage(boolean isChange) {
        if (state == 2) {
            if (hideAdapter != null) {
                if (hideAdapter.mItems != null) {
                    for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                        hideAdapter.mItems.get(i).setChoose(isChange);
                    }
                    hideAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (priceAdapter != null) {
                if (priceAdapter.mItems != null) {
                    for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                        priceAdapter.mItems.get(i).setChoose(isChange);
                    }
                    priceAdapter.notifyDataSetChanged();
                }
            }
        }
        // Recounts afterwards so the count label and the tick icon match the rows.
        onCheckBoxClick();


    }

    /**
     * Picking the SKU that is already selected does nothing. Otherwise the price label, skuId and
     * the allowed price range move to the new SKU, and outside hide mode its price list is
     * reloaded. Nothing happens until the product data has arrived.
     */
    private void onItemClickListener(int postion) {
        // Tapping the chip that is already selected returns early and starts no reload.
        if (selectedSkuIndex == postion) {
            return;
        }
        selectedSkuIndex = postion;
        // Before the product reply arrives, only the index changes; skuId and the price range keep
        // their old values.
        if (productBean != null) {
            tvGoodsPrice.setText("销售价￥" + productBean.getData().getStandardList().get(selectedSkuIndex).getSalePrice());
            skuId = productBean.getData().getStandardList().get(postion).getSkuId();
            salePriceFrom = productBean.getData().getStandardList().get(postion).getSalePriceFrom();
            salePriceTo = productBean.getData().getStandardList().get(postion).getSalePriceTo();
            // In hide mode the hide list does not depend on the SKU, so it is not reloaded.
            if (state != 2) {
                getDownstreamList();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    /**
     * Left empty, so a failed request leaves the lists, the labels and all state unchanged.
     */
    @Override
    public void showError(ApiException e, String methodTag) {

    }


    /**
     * Routes each presenter reply by the tag that named the request. Each branch casts data to the
     * type expected for that tag.
     */
    @Override
    public void showResult(Object data, String methodTag) {
        switch (methodTag) {
            case "getProductAndSalePrice":
                // 获取货品以及可销售尺码
                if (data instanceof ProductAndSalePriceBean) {
                    // The product reply is stored so that later chip taps can read each SKU's
                    // price, skuId and range from it.
                    productBean = (ProductAndSalePriceBean) data;
                    if (productBean.getData() != null) {
                        tvProductName.setText(productBean.getData().getName());
                        // productType decides whether setUpDataPrice enforces the SKU price range.
                        productType = productBean.getData().getType();

                        ImageLoader.loadImage(getImageLoader(), imgProduct, productBean.getData().getImg());
                        // When the product has no SKUs, no chips are built and skuId and the range
                        // stay at 0.
                        if (productBean.getData().getStandardList() != null && productBean.getData().getStandardList().size() > 0) {
                            setWorkTextView(productBean.getData().getStandardList());
                            // On this first load selectedSkuIndex is still 0, so the label, skuId
                            // and the range all describe the first SKU.
                            tvGoodsPrice.setText("销售价￥" + productBean.getData().getStandardList().get(selectedSkuIndex).getSalePrice());
                            skuId = productBean.getData().getStandardList().get(0).getSkuId();
                            salePriceFrom = productBean.getData().getStandardList().get(0).getSalePriceFrom();
                            salePriceTo = productBean.getData().getStandardList().get(0).getSalePriceTo();
                        }
                        tvCommodityType.setText(productBean.getData().getTypeValue());
                    }
                    // The list requests need skuId, which is why they start only after the product
                    // arrives.
                    if (state == 2) {
                        getHideList();
                    } else {
                        getDownstreamList();
                    }
                }
                break;
            case "getDownstreamProductPriceList":
                // 获取客户列表价格
                DownstreamProductPriceListBean priceList = (DownstreamProductPriceListBean) data;
                if (priceList.getData() != null) {
                    // The empty-data label follows the size of the page that just arrived.
                    if (priceList.getData().getList().size() > 0) {
                        tvNotData.setVisibility(View.GONE);
                    } else {
                        tvNotData.setVisibility(View.VISIBLE);
                    }
                    // The second argument is true only for page 1.
                    priceAdapter.addAll(priceList.getData().getList(), pageNum == 1 ? true : false);
                    priceAdapter.notifyDataSetChanged();
                }
                // A fresh first page clears the selection summary, setting the count to 0 and the
                // tick icon to unticked.
                if (pageNum == 1) {
                    tvSetPriceNumber.setText(0 + "个");
                    isCheckbox = false;
                    setCheckUi();
                }

                break;
            case "updateDownstreamPrice":
                // 更新客户价格
                pageNum = 1;
                // After a price update, page 1 is reloaded so the rows show the new prices and the
                // old choices are dropped.
                getDownstreamList();

                break;

            case "AuthorizationDownstreamList":
                // 获取隐藏表格
                AuthorizationDownstreamListBean listBean = (AuthorizationDownstreamListBean) data;
                if (listBean.getData() != null) {
                    // The bottom action button appears only when the hide list has rows, so there
                    // is no hide or remove action on an empty list.
                    if (listBean.getData().getList().size() > 0) {
                        rlButtun.setVisibility(View.VISIBLE);

                        tvNotData.setVisibility(View.GONE);
                    } else {
                        rlButtun.setVisibility(View.GONE);
                        tvNotData.setVisibility(View.VISIBLE);
                    }

                    hideAdapter.addAll(listBean.getData().getList(), pageNum == 1 ? true : false);
                    hideAdapter.notifyDataSetChanged();
                }
                if (pageNum == 1) {
                    tvSetPriceNumber.setText(0 + "个");
                    isCheckbox = false;
                    setCheckUi();
                }

                break;
            // The toast depends on which tab sent the request: operation 0 means items were
            // hidden, and 1 means they were removed.
            case "getAuthorization":
                // 隐藏请求
                if (operation == 0) {
                    ToastUtil.show(activityContext, "隐藏成功");
                } else {
                    ToastUtil.show(activityContext, "移除成功");
                }

                // The current tab is reloaded so the changed customers drop out of it.
                pageNum = 1;
                getHideList();
                break;
        }
    }

    /**
     * Records the row whose single-price action opened the popup; it is read when priceMode is 0.
     */
    int clickedPosition = 0;
    /**
     * Copied from the product reply; only the value 1 turns on the price range check.
     */
    int productType = 0;

    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

    }

    @Override
    public void setItemOnListener(Object o) {

    }

    @Override
    public void setItemOnListener(Object o, int tpye) {

    }

    private QuickPopup popup;
    EditText priceInput = null;

    /**
     * Builds the price dialog once. Cancel only closes it. Confirm rejects blank input with a
     * toast and keeps the dialog open, and otherwise closes it and passes the text to
     * setUpDataPrice.
     */
    private void initTipPop() {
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
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // Reads priceInput, which is assigned after build() below; this
                                // works because the click can only happen after the popup is
                                // shown.
                                String price = priceInput.getText().toString().trim();
                                if (TextUtils.isEmpty(price)) {
                                    showToast("请输入设置价格");
                                    return;
                                }
                                popup.dismiss();
                                setUpDataPrice(price);
                            }
                        })
                ).build();

        priceInput = (EditText) popup.findViewById(R.id.tv_description);
        // Allows digits, a minus sign and a dot, so entries such as "-" or "." pass the blank
        // check and are caught by the parse step in setUpDataPrice.
        priceInput.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        priceInput.addTextChangedListener(new DecimalInputTextWatcher(priceInput, DecimalInputTextWatcher.Type.decimal, 2));
        priceInput.setHint("输入销售价格");
        TextView tvTitle = popup.findViewById(R.id.tv_main_title);
        TextView tvLeft = popup.findViewById(R.id.btn_left);
        TextView tvRight = popup.findViewById(R.id.btn_right);
        tvRight.setTextColor(Color.parseColor("#ffff6023"));
        tvTitle.setText("设置销售价");
        tvLeft.setText("取消");
        tvRight.setText("确定");

    }


    /**
     * Holds the SKU sent with price requests and with the price list request. It is set from the
     * product reply and from chip taps.
     */
    private int skuId;

    /**
     * Checks the entered price, then builds one update request for the chosen rows under the
     * current skuId. The text is sent exactly as typed, not the parsed double.
     */
    private void setUpDataPrice(String price) {
        double dprice;
        // Double.valueOf throws NumberFormatException on input such as "-" or ".", and the catch
        // shows the same prompt as blank input.
        try {
            dprice = Double.valueOf(price);
        } catch (NumberFormatException ex) {
            // 输入如 "-" 或 "." 不是有效价格
            showToast("请输入设置价格");
            return;
        }
        // The range is inclusive. For example, with a range of 10.0 to 20.0, an entry of 25 shows
        // the message with "10.0~20.0", and an entry of 10 passes.
        if (productType == 1) {
            if (dprice < salePriceFrom || dprice > salePriceTo) {
                showToast("请设置价格在" + salePriceFrom + "~" + salePriceTo + "之间");
                return;
            }
        }
        DownstreamPrice TpriceBean = new DownstreamPrice();
        List<DownstreamPrice.DownstreamPriceListBean> priceListBeans = new ArrayList<>();
        TpriceBean.setSkuId(skuId);
        TpriceBean.setWholesalerId(wholesalerId);
        // Single mode sends exactly one entry, for the row at clickedPosition. Batch mode sends
        // one entry for each checked row, and this can be an empty list.
        if (priceMode == 0) {
            //设置单个客户价格
            if (priceAdapter != null) {
                int downswimId = priceAdapter.mItems.get(clickedPosition).getDownswimId();
                priceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(downswimId, price));
            }
        } else {
            if (priceAdapter != null) {
                for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                    if (priceAdapter.mItems.get(i).isChoose()) {
                        //设置多个客户价格
                        int dId = priceAdapter.mItems.get(i).getDownswimId();
                        priceListBeans.add(new DownstreamPrice.DownstreamPriceListBean(dId, price));
                    }
                }
            }
        }

        TpriceBean.setDownstreamPriceList(priceListBeans);
        // The reply comes back under the tag "updateDownstreamPrice", which reloads page 1.
        presenter.updateDownstreamPrice(TpriceBean);

    }

    /**
     * Records every chip created, in order, so that a tap can repaint all of them by index.
     */
    private List<TextView> List_tv = new ArrayList<>();

    /**
     * Clears the flow layout, then adds one chip per SKU with its list index, using 10px margins
     * on each side.
     */
    private void setWorkTextView(List<ProductAndSalePriceBean.DataBean.StandardListBean> s) {
        cflGoodsSuk.removeAllViews();
        ViewGroup.MarginLayoutParams lp = getMarginLayoutParams();
        for (int i = 0; i < s.size(); i++) {
            TextView textView = creatHistoryView(s.get(i).getName(), i);
            List_tv.add(textView);
            cflGoodsSuk.addView(textView, lp);
        }
    }

    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 10, 10, 10);
        return lp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Only the hide list request sends this page size.
     */
    private int pageSize = 100;
    /**
     * Set to true when every row in the active list is checked. It drives the tick icon and tells
     * the select-all tap which way to flip.
     */
    private boolean isCheckbox = false;
    /**
     * Holds 0 on the not-hidden tab and 1 on the hidden tab. It is sent with the hide list request
     * and mapped to 1 or 2 by setHide.
     */
    private int operation = 0;

    /**
     * Handles the header, the search button, the hide tabs, the batch toggle, select-all and the
     * bottom action button.
     */
    @OnClick({R.id.tv_hidden, R.id.tv_not_hidden, R.id.rlSettlementOrDelet, R.id.tv_search_sure, R.id.tv_back, R.id.tv_return, R.id.lin_choose, R.id.checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_search_sure:
                // 搜索确认
                pageNum = 1;
                // The trimmed text becomes the keyword for both list requests, and the current
                // mode's list is reloaded from page 1.
                userNameOrPhone = editSearch.getText().toString().trim();
                if (state == 2) {
                    getHideList();
                } else {
                    getDownstreamList();
                }
                break;
            // Switching to the hidden tab makes the bottom button read remove and reloads the list
            // for operation 1; the not-hidden tab below does the reverse.
            case R.id.tv_hidden:
                tvHidden.setSelected(true);
                tvNotHidden.setSelected(false);
                tvSettlementOrDelete.setText("移除");
                pageNum = 1;
                operation = 1;
                getHideList();
                break;
            case R.id.tv_not_hidden:
                tvHidden.setSelected(false);
                tvNotHidden.setSelected(true);
                tvSettlementOrDelete.setText("隐藏");
                pageNum = 1;
                operation = 0;
                getHideList();
                break;
            case R.id.tv_back:
                //批量设置


                if (priceAdapter != null) {
                    // Batch mode cannot be switched on while the price list is empty.
                    if (priceAdapter.mItems.size() <= 0) {
                        return;
                    }
                }


                // The visibility of rlButtun serves as the batch-mode flag: tapping toggles both
                // the bottom bar and the row checkboxes, and the header text flips between batch
                // setting and cancel.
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
            // Flips the select-all state, then applies it to every row through setChage.
            case R.id.lin_choose:
                if (isCheckbox) {
                    isCheckbox = false;
                } else {
                    isCheckbox = true;
                }
                setCheckUi();
                setChage(isCheckbox);
                break;

            case R.id.rlSettlementOrDelet:
                // The bottom button acts only when at least one row is checked; otherwise it shows
                // a prompt.
                if (state == 2) {
                    //设置隐藏
                    boolean isChoose = false;
                    for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                        if (hideAdapter.mItems.get(i).isChoose()) {
                            isChoose = true;
                        }
                    }
                    if (isChoose) {
                        setHide();
                    } else {
                        showToast("请先选择设置用户！");
                    }
                } else {
                    boolean isChoose = false;
                    for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                        if (priceAdapter.mItems.get(i).isChoose()) {
                            isChoose = true;
                        }
                    }
                    if (isChoose) {
                        // Batch pricing reuses the single-price popup with priceMode 1, so the
                        // entered price goes to every checked row.
                        priceMode = 1;
                        popup.showPopupWindow();
                    } else {
                        showToast("请选择设置用户！");
                    }
                }
                break;
        }
    }

    /**
     * Collects the ids of the checked hide rows into one request. The request operation is 1 when
     * hiding from the not-hidden tab and 2 when removing from the hidden tab.
     */
    private void setHide() {
        if (hideAdapter != null) {
            AuthorizationBean hideBean = new AuthorizationBean();
            List<Integer> ids = new ArrayList<>();
            if (operation == 0) {
                hideBean.setOperation(1);
            } else {
                hideBean.setOperation(2);
            }
            hideBean.setProductId(productId);
            hideBean.setWholesalerId(wholesalerId);
            for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                if (hideAdapter.mItems.get(i).isChoose()) {
                    ids.add(hideAdapter.mItems.get(i).getId());
                }
            }
            hideBean.setDownstreamList(ids);
            presenter.getAuthorization(hideBean);
        }
    }


    /**
     * Reuses one request object; later calls refresh only the page, the SKU and the keyword, so
     * wholesalerId keeps its first value.
     */
    private void getDownstreamList() {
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
     * Unlike the price request, this one rewrites every field on each call, including the current
     * tab's operation and pageSize.
     */
    private void getHideList() {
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


    /**
     * Holds null until a search is confirmed, and is set back to null by the delayed reload after
     * the box is cleared.
     */
    private String userNameOrPhone;


    /**
     * 具体功能：点击子项目
     */
    @Override
    public void onClick(View view, int position) {
        // Flips the tapped hide row's choice, redraws the list, then refreshes the count and the
        // tick icon.
        hideAdapter.mItems.get(position).toggle();
        hideAdapter.notifyDataSetChanged();
        onCheckBoxClick();
    }


    /**
     * Counts the checked rows in the active adapter and shows that count. It also sets isCheckbox
     * to whether every row is checked.
     */
    public void onCheckBoxClick() {
        boolean isall = true;
        int allNumber = 0;
        // With an empty list the loop never runs, so isall stays true and the tick icon is shown.
        if (state == 2) {
            for (int i = 0; i < hideAdapter.mItems.size(); i++) {
                if (!hideAdapter.mItems.get(i).isChoose()) {
                    isall = false;
                } else {
                    allNumber++;
                }
            }
        } else {
            for (int i = 0; i < priceAdapter.mItems.size(); i++) {
                if (!priceAdapter.mItems.get(i).isChoose()) {
                    isall = false;
                } else {
                    allNumber++;
                }
            }
        }
        tvSetPriceNumber.setText(allNumber + "个");
        isCheckbox = isall;
        setCheckUi();
    }


    // 控制界面选择问题
    private void setCheckUi() {
        // Shows the tick image when every row is checked and the round image otherwise.
        if (isCheckbox) {
            ivCheck.setImageResource(R.drawable.tick);
        } else {
            ivCheck.setImageResource(R.drawable.round);
        }
    }


    /**
     * Handles price-row taps: mTag 1 toggles the row's checkbox and switches to batch mode, and
     * mTag 0 opens the popup for that row alone.
     */
    @Override
    public void setItemProductOnListener(int postion, int mTag) {
        if (mTag == 1) {
            // 点击选择框
            priceMode = 1;
            priceAdapter.mItems.get(postion).toggle();
            priceAdapter.notifyDataSetChanged();
            onCheckBoxClick();
        } else if (mTag == 0) {
            // 点击单个设价格
            clickedPosition = postion;
            // Records the row before the popup opens, because setUpDataPrice reads clickedPosition
            // only after confirmation.
            priceMode = 0;
            popup.showPopupWindow();
        }
    }
}

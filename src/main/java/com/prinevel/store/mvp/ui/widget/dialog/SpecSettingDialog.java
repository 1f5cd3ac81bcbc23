/*
 * Shows a dialog for editing one product spec's prices, stock and minimum order quantity, then
 * writes the entered values back into a spec bean. The first constructor stores the bean (or a
 * fresh one) and the product details. onCreate inflates and binds the views, then intView fills
 * the fields from the bean and attaches two spec adapters, while specData collects the product's
 * specs into mListProStandAttached. OnClick steps and clamps fields for the plus/minus buttons and
 * runs setData on confirm; setData validates every field before copying values into the bean and
 * dismissing. Users whose wholesaler type is 2 get a read-only cost price and bounded selling and
 * retail prices.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.listener.OnTagClickedListener;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;
import com.prinevel.store.mvp.ui.adapter.GoodsSpecCustomAdapter;
import com.prinevel.store.mvp.ui.adapter.GoodsSpecStyleAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 规格弹窗
 */
public class SpecSettingDialog extends Dialog implements OnTagClickedListener {
    /**
     * All view fields are filled by ButterKnife.bind in onCreate, so they are null before the
     * dialog is created and must not be touched earlier.
     */
    @BindView(R.id.iv_startup_number_reduce)
    ImageView ivStartupNumberReduce;
    @BindView(R.id.specSettingDialogRv)
    RecyclerView specSettingDialogRv;
    @BindView(R.id.specSettingDialogRvCustom)
    RecyclerView specSettingDialogRvCustom;
    @BindView(R.id.et_startup_number)
    EditText etStartupNumber;
    @BindView(R.id.iv_startup_number_add)
    ImageView ivStartupNumberAdd;
    @BindView(R.id.iv_cost_price_reduce)
    ImageView ivCostPriceReduce;
    @BindView(R.id.et_cost_price)
    EditText etCostPrice;
    @BindView(R.id.iv_cost_price_add)
    ImageView ivCostPriceAdd;
    @BindView(R.id.iv_retail_price_reduce)
    ImageView ivRetailPriceReduce;
    @BindView(R.id.et_retail_price)
    EditText etRetailPrice;
    @BindView(R.id.iv_retail_price_add)
    ImageView ivRetailPriceAdd;
    @BindView(R.id.iv_inventory_reduce)
    ImageView ivInventoryReduce;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.iv_inventory_add)
    ImageView ivInventoryAdd;
    @BindView(R.id.iv_selling_price_reduce)
    ImageView ivSellingPriceReduce;
    @BindView(R.id.et_selling_price)
    EditText etSellingPrice;
    @BindView(R.id.iv_selling_price_add)
    ImageView ivSellingPriceAdd;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;

    private List<ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean> mListProStandAttached;//标签数据源
    private Context mContext;
    private ProductDetailsInfoMode mDetailsInfoMode; //商品详情实例
    /**
     * The spec bean being edited; every field shown in the dialog is read from it in intView, and
     * it is written only by setData after all checks pass.
     */
    private ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean selectedModel;

    // 单个规格listbean
    public SpecSettingDialog(@NonNull Context context, ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean listProStandAttachedBean, ProductDetailsInfoMode productDetailsInfoMode) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        mContext = context;
        // A bean rejected by ValidateUtils is replaced with a new empty bean, so the getters in
        // intView and setData always have an object to call. When the bean is accepted, setData's
        // setters change that same object, so the caller sees the edits after dismiss.
        if (ValidateUtils.isValidate(listProStandAttachedBean)){
            selectedModel= listProStandAttachedBean;
        }else {
            selectedModel = new ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean();
        }

        mDetailsInfoMode = productDetailsInfoMode;
    }

    /**
     * Must run after ButterKnife.bind and after mListProStandAttached is created, because it
     * touches the bound views and specData adds to that list.
     */
    private void intView() {
        // Price fields accept only digits and a dot at the keyboard level; inventory and start-up
        // number get no such listener here.
        etCostPrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        etSellingPrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
        etRetailPrice.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));

        // Each price field gets a DecimalInputTextWatcher built with the decimal type and the
        // value 2, attached after the key listener.
        etSellingPrice.addTextChangedListener(new DecimalInputTextWatcher(etSellingPrice, DecimalInputTextWatcher.Type.decimal, 2));
        etRetailPrice.addTextChangedListener(new DecimalInputTextWatcher(etRetailPrice, DecimalInputTextWatcher.Type.decimal, 2));
        etCostPrice.addTextChangedListener(new DecimalInputTextWatcher(etCostPrice, DecimalInputTextWatcher.Type.decimal, 2));

        // For wholesaler type 2 the cost price is made non-focusable so it cannot be typed into,
        // and the other fields are recoloured; the plus/minus cost buttons in OnClick also skip
        // this type.
        if (LoginUtil.getWholesalerType(mContext) == 2) {//代理商
            etCostPrice.setCursorVisible(false);//失去光标
            etCostPrice.setFocusable(false);//不可编辑
            etCostPrice.setFocusableInTouchMode(false);
            etCostPrice.setTextColor(mContext.getResources().getColor(R.color.umeng_socialize_list_item_textcolor));
            etSellingPrice.setTextColor(mContext.getResources().getColor(R.color.gray1));
            etRetailPrice.setTextColor(mContext.getResources().getColor(R.color.gray1));
            etInventory.setTextColor(mContext.getResources().getColor(R.color.gray1));
            etStartupNumber.setTextColor(mContext.getResources().getColor(R.color.gray1));

        }
        // Numbers are turned into text by string concatenation, so a float such as 12.5 shows as
        // "12.5" and a whole float as "12.0".
        etSellingPrice.setText(selectedModel.getShopPrice() + "");
        etRetailPrice.setText(selectedModel.getWholesalePrice() + "");
        etCostPrice.setText(selectedModel.getFactoryPrice() + "");
        etInventory.setText(selectedModel.getStockCount() + "");
        etStartupNumber.setText(selectedModel.getMoq() + "");

        //常规属性
        GoodsSpecStyleAdapter adapter = new GoodsSpecStyleAdapter(selectedModel, mDetailsInfoMode.getResultdata().getListProductProperty(), mDetailsInfoMode.getResultdata().getListCustomizeStandard(), mDetailsInfoMode.getResultdata().getListProStandardJoint(),this);
        //自定义属性
        GoodsSpecCustomAdapter customAdapter = new GoodsSpecCustomAdapter(selectedModel, mDetailsInfoMode.getResultdata().getListCustomizeProperty(), mDetailsInfoMode.getResultdata().getListCustomizeStandard(), mDetailsInfoMode.getResultdata().getListProStandardJoint(),this);

        // Both adapters are built above even when their lists are empty, but each is attached only
        // when its property list is non-null and has at least one entry, so an empty list leaves
        // that RecyclerView without an adapter.
        specData();
        if (mDetailsInfoMode.getResultdata().getListProductProperty() != null && mDetailsInfoMode.getResultdata().getListProductProperty().size() > 0) {
            specSettingDialogRv.setAdapter(adapter);
        }
        if (mDetailsInfoMode.getResultdata().getListCustomizeProperty() != null && mDetailsInfoMode.getResultdata().getListCustomizeProperty().size() > 0) {
            specSettingDialogRvCustom.setAdapter(customAdapter);
        }
    }


    /**
     * 校验并保存规格数据
     */
    private void setData() {
        // Checks run in a fixed order and the first failure shows a toast and stops, leaving the
        // dialog open: cost, selling and retail price must be present and above 0, inventory must
        // be present and above 0, then the start-up number must be present.
        String et1 = etCostPrice.getText().toString().trim();
        String et2 = etSellingPrice.getText().toString().trim();
        String et3 = etRetailPrice.getText().toString().trim();
        String et4 = etInventory.getText().toString().trim();
        String et5 = etStartupNumber.getText().toString().trim();
        if (TextUtils.isEmpty(et1)) {
            Toast.makeText(mContext, "成本价不能为空", Toast.LENGTH_SHORT).show();
        } else if (Float.valueOf(et1) <= 0) {
            Toast.makeText(mContext, "成本价不能为0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et2)) {
            Toast.makeText(mContext, "销售价不能为空", Toast.LENGTH_SHORT).show();
        } else if (Float.valueOf(et2) <= 0) {
            Toast.makeText(mContext, "销售价不能为0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et3)) {
            Toast.makeText(mContext, "零售价不能为空", Toast.LENGTH_SHORT).show();
        } else if (Float.valueOf(et3) <= 0) {
            Toast.makeText(mContext, "零售价不能为0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et4)) {
            Toast.makeText(mContext, "库存量不能为空", Toast.LENGTH_SHORT).show();
        } else if (Integer.valueOf(et4) <= 0) {
            Toast.makeText(mContext, "库存量不能为0", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et5)) {
            Toast.makeText(mContext, "起订量不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // BigDecimal compares the two counts exactly. The start-up number must be strictly
            // below inventory; for example, inventory 10 with start-up 10 or 12 shows the toast
            // and resets the start-up field to 10 without saving.
            BigDecimal hand = new BigDecimal(etInventory.getText().toString().trim());
            BigDecimal et = new BigDecimal(etStartupNumber.getText().toString().trim());
            if (et.compareTo(hand) == 1 || et.compareTo(hand) == 0) {
                Toast.makeText(mContext, "请按实际库存来修改起订量", Toast.LENGTH_SHORT).show();
                etStartupNumber.setText(etInventory.getText().toString().trim() + "");
            } else if (Integer.valueOf(et5) <= 0) {
                Toast.makeText(mContext, "起订量不能为0", Toast.LENGTH_SHORT).show();
            } else {
                // For wholesaler type 2 the selling price must lie within the bean's sale min and
                // max, then the retail price within its retail min and max. For example, with sale
                // bounds 10 and 20, entering 25 resets the field to 20 and returns without saving;
                // entering 8 resets it to 10.
                if (LoginUtil.getWholesalerType(mContext) == 2) {//代理商
                    BigDecimal saleCost = new BigDecimal(String.valueOf(etSellingPrice.getText().toString().trim()));
                    BigDecimal saleCostMax = new BigDecimal(String.valueOf(selectedModel.getSalePriceMax()));
                    BigDecimal saleCostMin = new BigDecimal(String.valueOf(selectedModel.getSalePriceMin()));
                    if (saleCost.compareTo(saleCostMax) == 1 || saleCost.compareTo(saleCostMin) == -1) { //超出范围
                        Toast.makeText(mContext, selectedModel.getSalePriceMin() + "≥销售价≥" + selectedModel.getSalePriceMax(), Toast.LENGTH_SHORT).show();
                        if (saleCost.compareTo(saleCostMax) == 1) {
                            etSellingPrice.setText(selectedModel.getSalePriceMax() + "");
                        } else {
                            etSellingPrice.setText(selectedModel.getSalePriceMin() + "");
                        }
                        return;
                    } else {
                        BigDecimal wholesaleCost = new BigDecimal(String.valueOf(etRetailPrice.getText().toString().trim()));
                        BigDecimal wholesaleCostMax = new BigDecimal(String.valueOf(selectedModel.getRetailPriceMax()));
                        BigDecimal wholesaleCostMin = new BigDecimal(String.valueOf(selectedModel.getRetailPriceMin()));
                        if (wholesaleCost.compareTo(wholesaleCostMax) == 1 || wholesaleCost.compareTo(wholesaleCostMin) == -1) { //超出范围
                            Toast.makeText(mContext, selectedModel.getRetailPriceMin() + "≥零售价≥" + selectedModel.getRetailPriceMax(), Toast.LENGTH_SHORT).show();
                            if (wholesaleCost.compareTo(wholesaleCostMax) == 1) {
                                etRetailPrice.setText(selectedModel.getRetailPriceMax() + "");
                            } else {
                                etRetailPrice.setText(selectedModel.getRetailPriceMin() + "");
                            }
                            return;
                        }
                    }
                }
                // Reached only when every check passed; values are parsed again from the trimmed
                // text and written into selectedModel before the dialog closes.
                selectedModel.setFactoryPrice(Float.valueOf(et1));
                selectedModel.setShopPrice(Float.valueOf(et2));
                selectedModel.setWholesalePrice(Float.valueOf(et3));
                selectedModel.setStockCount(Integer.valueOf(et4));
                selectedModel.setMoq(Integer.valueOf(et5));
                dismiss();

            }
        }
    }

    /**
     * Copies the product's spec list into mListProStandAttached, keeping one entry per
     * standardName1. The first spec is always added because the target list starts empty. After
     * that, a spec is skipped if its name fails ValidateUtils, or if any entry already kept fails
     * ValidateUtils or has the same name. For example, names A, B, A give the list A, B.
     */
    private void specData() {
        if (!ValidateUtils.isValidate(mDetailsInfoMode.getResultdata().getListProStandAttached())) {
            return;
        }
        // The label lets the inner loop skip straight to the next outer spec instead of only
        // ending the inner loop.
        Loop:
        for (ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean listBean : mDetailsInfoMode.getResultdata().getListProStandAttached()) {
            for (ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean sListBean : mListProStandAttached) {
                if (!ValidateUtils.isValidate(listBean.getStandardName1()) || !ValidateUtils.isValidate(sListBean) || listBean.getStandardName1().equals(sListBean.getStandardName1())) {
                    continue Loop;//跳过不添加
                }
            }
            mListProStandAttached.add(listBean);
        }
    }

    @OnClick({R.id.SpecDialogSettingIvMoqAdd, R.id.SpecDialogSettingIvMoqReduce, R.id.iv_close_dialog,
            R.id.iv_cost_price_reduce, R.id.iv_cost_price_add,
            R.id.iv_inventory_reduce, R.id.iv_inventory_add,
            R.id.iv_selling_price_reduce, R.id.iv_selling_price_add,
            R.id.iv_retail_price_reduce, R.id.iv_retail_price_add
            , R.id.tv_submitted})
    public void OnClick(View view) {
        // Plus/minus buttons change their field by 1 and clamp the result; an empty field is reset
        // to "0" for counts and "0.0" for prices instead of being stepped.
        switch (view.getId()) {

            case R.id.SpecDialogSettingIvMoqAdd://起订量+ 起订量≤库存
                if (ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    // The comparison below uses the current value, not the incremented one. With
                    // inventory 5, a field of 3 becomes 4; a field of 5 or more is reset to 5 with
                    // a toast. An empty inventory stops here with a toast.
                    int MoqAdd = Integer.valueOf(etStartupNumber.getText().toString().trim());
                    MoqAdd = MoqAdd + 1;
                    if (TextUtils.isEmpty(etInventory.getText().toString().trim())) {
                        Toast.makeText(mContext, "库存量不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    BigDecimal hand = new BigDecimal(etInventory.getText().toString().trim());
                    BigDecimal et = new BigDecimal(etStartupNumber.getText().toString().trim());
                    if (et.compareTo(hand) == 1 || et.compareTo(hand) == 0) {
                        Toast.makeText(mContext, "请按实际库存来修改起订量", Toast.LENGTH_SHORT).show();
                        etStartupNumber.setText(etInventory.getText().toString().trim() + "");
                    } else {
                        etStartupNumber.setText(MoqAdd + "");
                    }

                } else {
                    etStartupNumber.setText("0");
                }
                break;
            case R.id.SpecDialogSettingIvMoqReduce://起订量-
                if (ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    int MoqReduce = Integer.valueOf(etStartupNumber.getText().toString().trim());
                    // Results at or below 0 are written as "0" with a toast, so 1 steps to 0 and
                    // shows the message.
                    MoqReduce = MoqReduce - 1;
                    if (MoqReduce > 0) {
                        etStartupNumber.setText(MoqReduce + "");
                    } else {
                        etStartupNumber.setText("0");

                        ToastUtils.makeText(mContext, "起订量不能小于0");
                    }
                } else {
                    etStartupNumber.setText("0");
                }
                break;
            case R.id.iv_close_dialog://关闭
                dismiss();
                break;
            case R.id.iv_cost_price_reduce://成本价-
                if (ValidateUtils.isValidate(etCostPrice.getText().toString().trim())) {
                    // Wholesaler type 2 cannot change the cost price, so the click does nothing
                    // when the field has text; an empty field is still reset to "0.0".
                    if (LoginUtil.getWholesalerType(mContext) != 2) {
                        float CostReduce = Float.valueOf(etCostPrice.getText().toString().trim());
                        CostReduce = CostReduce - 1;
                        if (CostReduce > 0) {
                            etCostPrice.setText(CostReduce + "");
                        } else {
                            etCostPrice.setText("0");

                            ToastUtils.makeText(mContext, "成本价不能小于0");
                        }
                    }
                } else {
                    etCostPrice.setText("0.0");
                }
                break;
            case R.id.iv_cost_price_add://成本价+
                if (ValidateUtils.isValidate(etCostPrice.getText().toString().trim())) {
                    if (LoginUtil.getWholesalerType(mContext) != 2) {
                        float CostAdd = Float.valueOf(etCostPrice.getText().toString().trim());
                        CostAdd = CostAdd + 1;
                        // Float addition, so 9.99 plus 1 may show more decimal digits than were
                        // typed.
                        etCostPrice.setText(CostAdd + "");
                    }
                } else {
                    etCostPrice.setText("0.0");
                }
                break;
            case R.id.iv_retail_price_reduce://零售价-
                if (ValidateUtils.isValidate(etRetailPrice.getText().toString().trim())) {
                    float WholesaleCostReduce = Float.valueOf(etRetailPrice.getText().toString().trim());
                    WholesaleCostReduce = WholesaleCostReduce - 1;
                    // For wholesaler type 2 the stepped value may not drop below the bean's retail
                    // minimum. For example, a field of 10.5 with minimum 10 steps to 9.5, which is
                    // below 10, so the field is set to 10 and the method returns.
                    if (LoginUtil.getWholesalerType(mContext) == 2) {// 代理商
                        if (WholesaleCostReduce > 0) {
                            BigDecimal wholesaleCost = new BigDecimal(String.valueOf(WholesaleCostReduce));
                            BigDecimal wholesaleCostMax = new BigDecimal(String.valueOf(selectedModel.getRetailPriceMin()));
                            if (wholesaleCost.compareTo(wholesaleCostMax) == -1) { //低于最小值
                                Toast.makeText(mContext, selectedModel.getRetailPriceMin() + "≥零售价≥" + selectedModel.getRetailPriceMax(), Toast.LENGTH_SHORT).show();
                                etRetailPrice.setText(selectedModel.getRetailPriceMin() + "");
                                return;
                            } else {
                                etRetailPrice.setText(WholesaleCostReduce + "");
                            }
                        } else {
                            etRetailPrice.setText("0");

                            ToastUtils.makeText(mContext, "零售价不能小于0");
                        }
                    } else {
                        if (WholesaleCostReduce > 0) {
                            etRetailPrice.setText(WholesaleCostReduce + "");
                        } else {
                            etRetailPrice.setText("0");

                            ToastUtils.makeText(mContext, "零售价不能小于0");
                        }
                    }
                } else {
                    etRetailPrice.setText("0.0");
                }
                break;
            case R.id.iv_retail_price_add://零售价+
                if (ValidateUtils.isValidate(etRetailPrice.getText().toString().trim())) {
                    float WholesaleCostAdd = Float.valueOf(etRetailPrice.getText().toString().trim());
                    WholesaleCostAdd = WholesaleCostAdd + 1;
                    // For wholesaler type 2 the stepped value may not exceed the bean's retail
                    // maximum. For example, 19.5 with maximum 20 steps to 20.5, so the field is
                    // set to 20 instead.
                    if (LoginUtil.getWholesalerType(mContext) == 2) {//代理商
                        BigDecimal wholesaleCost = new BigDecimal(String.valueOf(WholesaleCostAdd));
                        BigDecimal wholesaleCostMax = new BigDecimal(String.valueOf(selectedModel.getRetailPriceMax()));
                        if (wholesaleCost.compareTo(wholesaleCostMax) == 1) { //超过最大值
                            Toast.makeText(mContext, selectedModel.getRetailPriceMin() + "≥零售价≥" + selectedModel.getRetailPriceMax(), Toast.LENGTH_SHORT).show();
                            etRetailPrice.setText(selectedModel.getRetailPriceMax() + "");
                        } else {
                            etRetailPrice.setText(WholesaleCostAdd + "");
                        }
                    } else {
                        etRetailPrice.setText(WholesaleCostAdd + "");
                    }
                } else {
                    etRetailPrice.setText("0.0");
                }
                break;
            case R.id.iv_inventory_reduce://库存量-
                if (ValidateUtils.isValidate(etInventory.getText().toString().trim())) {
                    int InventoryReduce = Integer.valueOf(etInventory.getText().toString().trim());
                    InventoryReduce = InventoryReduce - 1;
                    if (InventoryReduce > 0) {
                        etInventory.setText(InventoryReduce + "");
                    } else {
                        etInventory.setText("0");

                        ToastUtils.makeText(mContext, "库存不能小于0");
                    }
                } else {
                    etInventory.setText("0");
                }
                break;
            case R.id.iv_inventory_add://库存量+
                if (ValidateUtils.isValidate(etInventory.getText().toString().trim())) {
                    // Inventory has no upper bound here; any check against the start-up number
                    // happens only in setData and the start-up plus button.
                    int InventoryAdd = Integer.valueOf(etInventory.getText().toString().trim());
                    InventoryAdd = InventoryAdd + 1;
                    etInventory.setText(InventoryAdd + "");
                } else {
                    etInventory.setText("0");
                }
                break;
            case R.id.iv_selling_price_reduce://销售价-
                if (ValidateUtils.isValidate(etSellingPrice.getText().toString().trim())) {
                    float RetailReduce = Float.valueOf(etSellingPrice.getText().toString().trim());
                    RetailReduce = RetailReduce - 1;
                    // Same clamping as the retail buttons, but against the bean's sale price
                    // minimum; results at or below 0 are written as "0" before the minimum is
                    // considered.
                    if (LoginUtil.getWholesalerType(mContext) == 2) {//代理商
                        if (RetailReduce > 0) {
                            BigDecimal saleCost = new BigDecimal(String.valueOf(RetailReduce));
                            BigDecimal saleCostMax = new BigDecimal(String.valueOf(selectedModel.getSalePriceMin()));

                            if (saleCost.compareTo(saleCostMax) == -1) { //低于最小值
                                Toast.makeText(mContext, selectedModel.getSalePriceMin() + "≥销售价≥" + selectedModel.getSalePriceMax(), Toast.LENGTH_SHORT).show();
                                etSellingPrice.setText(selectedModel.getSalePriceMin() + "");
                                return;
                            } else {
                                etSellingPrice.setText(RetailReduce + "");
                            }
                        } else {
                            etSellingPrice.setText("0");

                            ToastUtils.makeText(mContext, "销售价不能小于0");
                        }
                    } else {
                        if (RetailReduce > 0) {
                            etSellingPrice.setText(RetailReduce + "");
                        } else {
                            etSellingPrice.setText("0");

                            ToastUtils.makeText(mContext, "销售价不能小于0");
                        }
                    }
                } else {
                    etSellingPrice.setText("0.0");
                }
                break;
            case R.id.iv_selling_price_add://销售价+
                if (ValidateUtils.isValidate(etSellingPrice.getText().toString().trim())) {
                    float RetailAdd = Float.valueOf(etSellingPrice.getText().toString().trim());
                    RetailAdd = RetailAdd + 1;
                    // Stepping above the bean's sale maximum sets the field to that maximum; other
                    // users get no upper bound.
                    if (LoginUtil.getWholesalerType(mContext) == 2) { //代理商

                        BigDecimal saleCost = new BigDecimal(String.valueOf(RetailAdd));
                        BigDecimal saleCostMax = new BigDecimal(String.valueOf(selectedModel.getSalePriceMax()));
                        if (saleCost.compareTo(saleCostMax) == 1) { //超过最大值
                            Toast.makeText(mContext, selectedModel.getSalePriceMin() + "≥销售价≥" + selectedModel.getSalePriceMax(), Toast.LENGTH_SHORT).show();
                            etSellingPrice.setText(selectedModel.getSalePriceMax() + "");
                        } else {
                            etSellingPrice.setText(RetailAdd + "");
                        }
                    } else {
                        etSellingPrice.setText(RetailAdd + "");
                    }
                } else {
                    etSellingPrice.setText("0.0");
                }
                break;
            // Confirm only validates and saves; the dialog closes only when setData accepts every
            // field.
            case R.id.tv_submitted://确定
                setData();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the bound views would not
        // exist.
        setContentView(R.layout.dialog_spec_setting);
        ButterKnife.bind(this);

        // Created here, before intView, because specData adds to it.
        mListProStandAttached = new ArrayList<>();
        //LinearLayoutManager 默认的RecyclerView是垂直的
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager layoutManagerCustom = new LinearLayoutManager(mContext);
        layoutManagerCustom.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局

        specSettingDialogRv.setLayoutManager(layoutManager);
        // Layout managers are set before intView attaches adapters, so the lists are ready to lay
        // out their rows.
        specSettingDialogRvCustom.setLayoutManager(layoutManagerCustom);
        intView();
    }

    /**
     * Passes the theme to Dialog without setting selectedModel, mDetailsInfoMode or mContext,
     * which intView reads.
     */
    public SpecSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SpecSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Listener method handed to both spec adapters in intView.
     */
    @Override
    public void onClick(int parentPos, int childPos, String greatgrandfatherStr, String grandfatherStr) {

    }
}

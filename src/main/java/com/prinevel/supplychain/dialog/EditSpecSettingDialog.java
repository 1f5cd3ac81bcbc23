/*
 * Shows a dialog for editing one product SKU's specification values: its property list plus one of
 * two price and stock forms, chosen by the data's type. onCreate binds the views, loads the
 * property list and reads the type into mType. It then fills either the type 1 form through
 * intView or the type 2/3 form through setView. The add and reduce buttons step their field by one
 * within a lower bound. The submit button checks the visible form's fields and passes them as
 * strings to the SaveSpecVale callback before closing. mType and the bound views are set in
 * onCreate and read by the click handler.
 */
package com.prinevel.supplychain.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.EditSpecSettingAdapter;
import com.prinevel.supplychain.model.ProductSkuByIdBean;

public class EditSpecSettingDialog extends Dialog {

    /**
     * ButterKnife fills these fields in onCreate, and they are null until then. Most come in
     * add/edit/reduce triples whose button ids are handled in onViewClicked.
     */
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rlv_spec_list)
    RecyclerView rlvSpecList;
    @BindView(R.id.tv_submitted)
    TextView tvSubmitted;
    @BindView(R.id.suggested_retail_priceadd)
    ImageView suggestedRetailPriceadd;
    @BindView(R.id.edit_suggested_retail_price)
    EditText editSuggestedRetailPrice;
    @BindView(R.id.suggested_retail_pricereduce)
    ImageView suggestedRetailPricereduce;
    @BindView(R.id.img_stock_Add)
    ImageView imgStockAdd;
    @BindView(R.id.tv_stock)
    EditText tvStock;
    @BindView(R.id.img_stock_Reduce)
    ImageView imgStockReduce;
    @BindView(R.id.sales_price_add)
    ImageView salesPriceAdd;
    @BindView(R.id.edit_sales_price)
    EditText editSalesPrice;
    @BindView(R.id.sales_price_reduce)
    ImageView salesPriceReduce;
    @BindView(R.id.marking_off_saleadd)
    ImageView markingOffSaleadd;
    @BindView(R.id.edit_marking_off_sale)
    EditText editMarkingOffSale;
    @BindView(R.id.marking_off_salereduce)
    ImageView markingOffSalereduce;
    @BindView(R.id.startup_number_Add)
    ImageView startupNumberAdd;
    @BindView(R.id.et_startup_number)
    EditText etStartupNumber;
    @BindView(R.id.startup_number_Reduce)
    ImageView startupNumberReduce;
    @BindView(R.id.ll_selfSupport) //自营
    LinearLayout llSelfSupport;
    @BindView(R.id.ll_ExclusiveConfession) //专售
    LinearLayout llExclusiveConfession;

    /**
     * tvPlatformPrice is filled by intView for type 1. The triples after it belong to the form
     * that setView fills for types 2 and 3.
     */
    @BindView(R.id.tv_platform_price)
    TextView tvPlatformPrice;
    @BindView(R.id.iv_price_add)
    ImageView ivPriceAdd;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.iv_price_reduce)
    ImageView ivPriceReduce;
    @BindView(R.id.iv_SuggestedRetailPrice_add)
    ImageView ivSuggestedRetailPriceAdd;
    @BindView(R.id.edit_SuggestedRetailPrice)
    EditText editSuggestedRetailPrice2;
    @BindView(R.id.iv_SuggestedRetailPrice_reduce)
    ImageView ivSuggestedRetailPriceReduce;
    @BindView(R.id.iv_edit_MinimumOrderQuantity_add)
    ImageView ivEditMinimumOrderQuantityAdd;
    @BindView(R.id.edit_MinimumOrderQuantity)
    EditText editMinimumOrderQuantity;
    @BindView(R.id.iv_edit_MinimumOrderQuantity_reduce)
    ImageView ivEditMinimumOrderQuantityReduce;
    @BindView(R.id.iv_CostPrice_Add)
    ImageView ivCostPriceAdd;
    @BindView(R.id.et_CostPrice)
    EditText etCostPrice;
    @BindView(R.id.iv_CostPrice_Reduce)
    ImageView ivCostPriceReduce;
    @BindView(R.id.iv_Inventory_add)
    ImageView ivInventoryAdd;
    @BindView(R.id.edit_Inventory)
    EditText editInventory;
    @BindView(R.id.iv_Inventory_reduce)
    ImageView ivInventoryReduce;
    @BindView(R.id.iv_SafetyStock_add)
    ImageView ivSafetyStockAdd;
    @BindView(R.id.edit_SafetyStock)
    EditText editSafetyStock;
    @BindView(R.id.iv_SafetyStock_reduce)
    ImageView ivSafetyStockReduce;
    @BindView(R.id.iv_UnitQuantity_add)
    ImageView ivUnitQuantityAdd;
    @BindView(R.id.edit_UnitQuantity)
    EditText editUnitQuantity;
    @BindView(R.id.iv_UnitQuantity_reduce)
    ImageView ivUnitQuantityReduce;
    @BindView(R.id.iv_SubUnit_Add)
    ImageView ivSubUnitAdd;
    @BindView(R.id.et_SubUnit)
    EditText etSubUnit;
    @BindView(R.id.iv_SubUnit_Reduce)
    ImageView ivSubUnitReduce;
    /**
     * Context passed to the constructor. It is used for the layout manager, the adapter, the
     * toasts and the LoginUtil wholesaler-type lookup.
     */
    private Context mContext;
    EditSpecSettingAdapter specAdapter = null;
    /**
     * Holds the data for both forms and the range limits used on submit. onCreate reads getData()
     * directly, so the bean must carry data before the dialog is shown.
     */
    ProductSkuByIdBean productSkuBean;
    /**
     * Receives the checked values on submit: result for type 1, result2 for types 2 and 3.
     */
    private SaveSpecVale saveSpecVale;
    /**
     * Product type read from the data in onCreate. It picks both the visible form and the submit
     * branch.
     */
    private Integer mType;

    /**
     * Only this constructor sets the bean and the callback that onCreate and the submit handler
     * read; the other two leave them unset.
     */
    public EditSpecSettingDialog(@NonNull Context context, ProductSkuByIdBean productSkuBean, SaveSpecVale saveSpecVale) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        this.productSkuBean = productSkuBean;
        this.mContext = context;
        this.saveSpecVale = saveSpecVale;
    }

    // type 1: fills the ll_ExclusiveConfession section
    private void intView() {
        // Limits typing to digits, '.' and '-'. The watchers below are attached before setText, so
        // the initial values from the data also pass through them.
        editSalesPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        tvStock.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        // Stock cannot take focus, so it cannot be typed into; it shows the stored stock and is
        // read back on submit.
        tvStock.setFocusable(false);
        editSalesPrice.addTextChangedListener(new DecimalInputTextWatcher(editSalesPrice, DecimalInputTextWatcher.Type.decimal, 2));
        editMarkingOffSale.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        editSuggestedRetailPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        etStartupNumber.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        editMarkingOffSale.addTextChangedListener(new DecimalInputTextWatcher(editMarkingOffSale, DecimalInputTextWatcher.Type.decimal, 2));
        editSuggestedRetailPrice.addTextChangedListener(new DecimalInputTextWatcher(editSuggestedRetailPrice, DecimalInputTextWatcher.Type.decimal, 2));
        etStartupNumber.addTextChangedListener(new DecimalInputTextWatcher(etStartupNumber, DecimalInputTextWatcher.Type.decimal, 2));

        // With no data the fields keep their layout text, and the submit path then uses its own
        // defaults for any empty field.
        if (productSkuBean.getData() != null) {
            ProductSkuByIdBean.DataBean dataBean = productSkuBean.getData();
            LogUtils.e("修改规格", "dataBean.getStock()=" + dataBean.getStock());
            // The factory price goes into a TextView, so it is display only and is never
            // submitted.
            tvPlatformPrice.setText(dataBean.getFactoryPrice() + "");
            editSalesPrice.setText(dataBean.getSalePrice() + "");
            editMarkingOffSale.setText(dataBean.getSaleLinePrice() + "");
            editSuggestedRetailPrice.setText(dataBean.getRetailPrice() + "");
            etStartupNumber.setText(dataBean.getMinimumQuantity() + "");
            tvStock.setText(dataBean.getStock() + "");
        }
    }

    // types 2 and 3: fills the ll_selfSupport section
    private void setView() {
        if (productSkuBean.getData() != null) {
            ProductSkuByIdBean.DataBean dataBean = productSkuBean.getData();
            // Values are set before the watchers are attached below, so these initial texts skip
            // DecimalInputTextWatcher and only later edits pass through it.
            editPrice.setText(dataBean.getSalePrice() + "");
            editSuggestedRetailPrice2.setText(dataBean.getRetailPrice() + "");
            editMinimumOrderQuantity.setText(dataBean.getMinimumQuantity() + "");
            etCostPrice.setText(dataBean.getCostPrice() + "");
            editInventory.setText(dataBean.getStock() + "");
            editSafetyStock.setText(dataBean.getSafeStock() + "");
            editUnitQuantity.setText(dataBean.getCount() + "");
            etSubUnit.setText(dataBean.getUnit() + "");
            editPrice.addTextChangedListener(new DecimalInputTextWatcher(editPrice, DecimalInputTextWatcher.Type.decimal, 2));
            editSuggestedRetailPrice2.addTextChangedListener(new DecimalInputTextWatcher(editSuggestedRetailPrice2, DecimalInputTextWatcher.Type.decimal, 2));
            // Minimum order quantity is the only field here whose watcher gets 1 rather than 2 as
            // its last argument. etSubUnit gets no watcher at all.
            editMinimumOrderQuantity.addTextChangedListener(new DecimalInputTextWatcher(editMinimumOrderQuantity, DecimalInputTextWatcher.Type.decimal, 1));
            etCostPrice.addTextChangedListener(new DecimalInputTextWatcher(etCostPrice, DecimalInputTextWatcher.Type.decimal, 2));
            editInventory.addTextChangedListener(new DecimalInputTextWatcher(editInventory, DecimalInputTextWatcher.Type.decimal, 2));
            editSafetyStock.addTextChangedListener(new DecimalInputTextWatcher(editSafetyStock, DecimalInputTextWatcher.Type.decimal, 2));
            editUnitQuantity.addTextChangedListener(new DecimalInputTextWatcher(editUnitQuantity, DecimalInputTextWatcher.Type.decimal, 2));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the ids in
        // this layout.
        setContentView(R.layout.dialog_edit_spec_setting_layout);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSpecList.setLayoutManager(manager);
        specAdapter = new EditSpecSettingAdapter(mContext, 0);
        // The SKU's property list is loaded into the adapter before the adapter is attached to the
        // vertical list.
        specAdapter.addAll(productSkuBean.getData().getPropertyList());
        rlvSpecList.setAdapter(specAdapter);
        specAdapter.notifyDataSetChanged();
        // Unboxed by the == test below and used again by the submit switch. Any type other than 1
        // shows the second form.
        mType = productSkuBean.getData().getType();
        LogUtils.e("商品类型", "mType=" + mType);
        if (mType == 1) {//1:自营【SG】 此处是专售
            llExclusiveConfession.setVisibility(View.VISIBLE);
            llSelfSupport.setVisibility(View.GONE);
            // Only the filler for the visible section runs, so the hidden section's fields stay
            // unfilled and get no watchers.
            intView();
        } else {//2：专售【ZSG】  此处是自营  3 : 私有【si】
            llExclusiveConfession.setVisibility(View.GONE);
            llSelfSupport.setVisibility(View.VISIBLE);
            setView();
        }


    }

    /**
     * One handler serves every listed id, and the switch picks the action. Each add button adds
     * one to its field's parsed value and writes it back. Each reduce button subtracts one and
     * clamps at a floor, with a toast when the floor is reached. Empty fields are reset to a start
     * value instead of being stepped.
     */
    @OnClick({R.id.iv_close_dialog, R.id.sales_price_add, R.id.sales_price_reduce, R.id.marking_off_saleadd,
            R.id.marking_off_salereduce, R.id.suggested_retail_priceadd, R.id.suggested_retail_pricereduce,
            R.id.startup_number_Add, R.id.startup_number_Reduce, R.id.tv_submitted, R.id.img_stock_Add,
            R.id.img_stock_Reduce, R.id.edit_price, R.id.iv_price_add, R.id.iv_price_reduce,
            R.id.edit_SuggestedRetailPrice, R.id.iv_SuggestedRetailPrice_add, R.id.iv_SuggestedRetailPrice_reduce,
            R.id.edit_MinimumOrderQuantity, R.id.iv_edit_MinimumOrderQuantity_add,
            R.id.iv_edit_MinimumOrderQuantity_reduce, R.id.et_CostPrice, R.id.iv_CostPrice_Add,
            R.id.iv_CostPrice_Reduce, R.id.edit_Inventory, R.id.iv_Inventory_add, R.id.iv_Inventory_reduce,
            R.id.edit_SafetyStock, R.id.iv_SafetyStock_add, R.id.iv_SafetyStock_reduce, R.id.edit_UnitQuantity,
            R.id.iv_UnitQuantity_add, R.id.iv_UnitQuantity_reduce, R.id.et_SubUnit, R.id.iv_SubUnit_Add,
            R.id.iv_SubUnit_Reduce, R.id.ll_selfSupport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sales_price_add:
                // Text that ValidateUtils.isValidate rejects resets the field to 0.0. Valid text
                // is stepped only when the logged-in wholesaler type is not 2; for type 2 the
                // click changes nothing.
                if (!ValidateUtils.isValidate(editSalesPrice.getText().toString().trim())) {
                    editSalesPrice.setText("0.0");
                } else {
                    if (LoginUtil.getWholesalerType(mContext) != 2) {
                        // Float arithmetic plus string concatenation yields one-decimal text: 12.5
                        // becomes 13.5 and 12 becomes 13.0.
                        float pricR = Float.valueOf(editSalesPrice.getText().toString().trim()) + 1;
                        editSalesPrice.setText(pricR + "");
                    }
                }
                break;
            case R.id.sales_price_reduce:
                if (!ValidateUtils.isValidate(editSalesPrice.getText().toString().trim())) {
                    editSalesPrice.setText("0.0");
                } else {
                    if (LoginUtil.getWholesalerType(mContext) != 2) {
                        float pricR = Float.valueOf(editSalesPrice.getText().toString().trim()) - 1;

                        // The floor test is > 0, so a result of exactly 0 also takes the else
                        // branch. For example, 1.0 minus 1 writes 0 and shows the toast, as does
                        // 0.4 minus 1.
                        if (pricR > 0) {
                            editSalesPrice.setText(pricR + "");
                        } else {
                            editSalesPrice.setText("0");
                            ToastUtils.makeText(mContext, "销售价不能小于0");
                        }
                    }
                }

                break;
            case R.id.marking_off_saleadd:
                if (!ValidateUtils.isValidate(editMarkingOffSale.getText().toString().trim())) {
                    editMarkingOffSale.setText("0.0");
                } else {
                    // The marking-off and suggested retail steppers have no wholesaler-type
                    // condition; only the sales price steppers do.
                    float pricR = Float.valueOf(editMarkingOffSale.getText().toString().trim()) + 1;
                    editMarkingOffSale.setText(pricR + "");
                }

                break;
            case R.id.marking_off_salereduce:
                if (!ValidateUtils.isValidate(editMarkingOffSale.getText().toString().trim())) {
                    editMarkingOffSale.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editMarkingOffSale.getText().toString().trim()) - 1;

                    if (pricR > 0) {
                        editMarkingOffSale.setText(pricR + "");
                    } else {
                        editMarkingOffSale.setText("0");
                        ToastUtils.makeText(mContext, "销售划线价不能小于0");
                    }
                }
                break;
            case R.id.suggested_retail_priceadd:
                if (!ValidateUtils.isValidate(editSuggestedRetailPrice.getText().toString().trim())) {
                    editSuggestedRetailPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editSuggestedRetailPrice.getText().toString().trim()) + 1;
                    editSuggestedRetailPrice.setText(pricR + "");
                }
                break;
            case R.id.suggested_retail_pricereduce:
                if (!ValidateUtils.isValidate(editSuggestedRetailPrice.getText().toString().trim())) {
                    editSuggestedRetailPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editSuggestedRetailPrice.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        editSuggestedRetailPrice.setText(pricR + "");
                    } else {
                        editSuggestedRetailPrice.setText("0");
                        ToastUtils.makeText(mContext, "建议零售价不能小于0");
                    }
                }
                break;
            case R.id.startup_number_Add:
                if (!ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    etStartupNumber.setText("0");
                } else {
                    // Parsed as a double and truncated before stepping, so 2.5 becomes 3 and the
                    // field then holds a whole number.
                    int pricR = Double.valueOf(etStartupNumber.getText().toString().trim()).intValue() + 1;
                    etStartupNumber.setText(pricR + "");
                }
                break;
            case R.id.startup_number_Reduce:
                if (!ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    etStartupNumber.setText("0");
                } else {
                    // Same truncation applies: 2.5 becomes 1, and 1 becomes 0, which writes 0 and
                    // shows the toast.
                    int pricR = Double.valueOf(etStartupNumber.getText().toString().trim()).intValue() - 1;

                    if (pricR > 0) {
                        etStartupNumber.setText(pricR + "");
                    } else {
                        etStartupNumber.setText("0");
                        ToastUtils.makeText(mContext, "起订量不能小于0");
                    }
                }

                break;

            case R.id.iv_close_dialog:
                // Closes without calling the callback, so nothing is saved.
                dismiss();
                break;
            // Submit reads the visible form according to mType. A failed check shows a toast and
            // returns, which leaves the dialog open. Passing every check calls the callback and
            // then dismisses.
            case R.id.tv_submitted:  //提交保存
                String startupNumber;
                String suggestedRetailPrice;
                String markingOffSalePrice;
                String salesPrice;
                String stock;
                String costPrice;
                String inventory;
                String safetyStock;
                String unitQuantity;
                String subUnit;
                switch (mType) {
                    case 1://1:自营【SG】 此处是专售
                        suggestedRetailPrice = editSuggestedRetailPrice.getText().toString().trim();
                        startupNumber = etStartupNumber.getText().toString().trim();
                        markingOffSalePrice = editMarkingOffSale.getText().toString().trim();
                        salesPrice = editSalesPrice.getText().toString().trim();
                        stock = tvStock.getText().toString().trim();

                        // Empty fields get defaults instead of blocking submit: startup number 1,
                        // prices 0.0 and stock 0.
                        startupNumber = TextUtils.isEmpty(startupNumber) ? "1" : startupNumber;
                        suggestedRetailPrice = TextUtils.isEmpty(suggestedRetailPrice) ? "0.0" : suggestedRetailPrice;
                        markingOffSalePrice = TextUtils.isEmpty(markingOffSalePrice) ? "0.0" : markingOffSalePrice;
                        salesPrice = TextUtils.isEmpty(salesPrice) ? "0.0" : salesPrice;
                        stock = TextUtils.isEmpty(stock) ? "0" : stock;
                        // Parsing both prices here turns malformed text into a single toast before
                        // the range checks, which parse them again.
                        try {
                            Double.valueOf(suggestedRetailPrice);
                            Double.valueOf(salesPrice);
                        } catch (NumberFormatException e) {
                            ToastUtil.show(mContext, "价格格式不正确");
                            return;
                        }
                        // Suggested retail and sales prices must each lie within the from/to
                        // limits in the data, inclusive at both ends. For example, with
                        // retailPriceFrom 10 and retailPriceTo 50, 10 and 50 pass while 9.9 and
                        // 50.1 are rejected. The marking-off price and startup number get no range
                        // check.
                        if (productSkuBean.getData().getRetailPriceFrom() > Double.valueOf(suggestedRetailPrice)) {
                            ToastUtil.show(mContext, "建议零售价不能低于" + productSkuBean.getData().getRetailPriceFrom());
                            return;
                        }
                        if (productSkuBean.getData().getRetailPriceTo() < Double.valueOf(suggestedRetailPrice)) {
                            ToastUtil.show(mContext, "建议零售价不能超过" + productSkuBean.getData().getRetailPriceTo());
                            return;
                        }
                        if (productSkuBean.getData().getSalePriceFrom() > Double.valueOf(salesPrice)) {
                            ToastUtil.show(mContext, "销售价不能低于" + productSkuBean.getData().getSalePriceFrom());
                            return;
                        }

                        if (productSkuBean.getData().getSalePriceTo() < Double.valueOf(salesPrice)) {
                            ToastUtil.show(mContext, "销售价不能超过" + productSkuBean.getData().getSalePriceTo());
                            return;
                        }

                        // Stock is parsed as a whole number, and a negative value stops the
                        // submit.
                        if (Integer.parseInt(stock) < 0) {
                            ToastUtil.show(mContext, "库存不能小于0");
                            return;
                        } else {
                            saveSpecVale.result(startupNumber, suggestedRetailPrice, markingOffSalePrice, salesPrice, stock, mType);
                        }

                        break;
                    case 2://2：专售【ZSG】  此处是自营  3 : 私有【si】
                    case 3:
                        salesPrice = editPrice.getText().toString().trim();//销售价
                        suggestedRetailPrice = editSuggestedRetailPrice2.getText().toString().trim();
                        startupNumber = editMinimumOrderQuantity.getText().toString().trim();
                        costPrice = etCostPrice.getText().toString().trim();
                        inventory = editInventory.getText().toString().trim();
                        safetyStock = editSafetyStock.getText().toString().trim();

                        unitQuantity = editUnitQuantity.getText().toString().trim();
                        subUnit = etSubUnit.getText().toString().trim();

                        // For types 2 and 3 no defaults apply. Each of the eight fields must be
                        // non-empty, checked in this order, and the first empty one stops the
                        // submit with its own toast. Only emptiness is checked, not number format
                        // or range.
                        if (TextUtils.isEmpty(salesPrice)) {
                            ToastUtil.show(mContext, "请先填写销售价");
                            return;
                        }
                        if (TextUtils.isEmpty(suggestedRetailPrice)) {
                            ToastUtil.show(mContext, "请先填写建议零售价");
                            return;
                        }
                        if (TextUtils.isEmpty(startupNumber)) {
                            ToastUtil.show(mContext, "请先填写起订量");
                            return;
                        }

                        if (TextUtils.isEmpty(costPrice)) {
                            ToastUtil.show(mContext, "请先填写成本价");
                            return;
                        }

                        if (TextUtils.isEmpty(inventory)) {
                            ToastUtil.show(mContext, "请先填写库存量");
                            return;
                        }

                        if (TextUtils.isEmpty(safetyStock)) {
                            ToastUtil.show(mContext, "请先填写安全库存量");
                            return;
                        }
                        if (TextUtils.isEmpty(unitQuantity)) {
                            ToastUtil.show(mContext, "请先填写整件数量");
                            return;
                        }
                        if (TextUtils.isEmpty(subUnit)) {
                            ToastUtil.show(mContext, "请先填写内包装数");
                            return;
                        } else {
                            // result2 takes the sales price first and gets the form's minimum
                            // order quantity as its minimumOrderQuantity argument.
                            saveSpecVale.result2(salesPrice, suggestedRetailPrice, startupNumber, costPrice, inventory, safetyStock, unitQuantity, subUnit, mType);
                        }
                        break;

                }
                // Reached after either branch calls back. A type outside 1 to 3 matches no case
                // and also closes the dialog without any callback.
                dismiss();
                break;

            case R.id.iv_price_add://字营 销售价--增加
                // The second form's steppers test only for empty text, unlike the type 1 ones that
                // use ValidateUtils, and they have no wholesaler-type condition.
                if (TextUtils.isEmpty(editPrice.getText().toString().trim())) {
                    editPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editPrice.getText().toString().trim()) + 1;
                    editPrice.setText(pricR + "");
                }
                break;
            case R.id.iv_price_reduce://字营 销售价--减少

                if (TextUtils.isEmpty(editPrice.getText().toString().trim())) {
                    editPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editPrice.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        editPrice.setText(pricR + "");
                    } else {
                        editPrice.setText("0");
                        ToastUtils.makeText(mContext, "销售价不能小于0");
                    }
                }

                break;
            case R.id.iv_SuggestedRetailPrice_add://字营 建议零售价--增加
                if (TextUtils.isEmpty(editSuggestedRetailPrice2.getText().toString().trim())) {
                    editSuggestedRetailPrice2.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editSuggestedRetailPrice2.getText().toString().trim()) + 1;
                    editSuggestedRetailPrice2.setText(pricR + "");
                }
                break;
            case R.id.iv_SuggestedRetailPrice_reduce://字营 建议零售价--减少
                if (TextUtils.isEmpty(editSuggestedRetailPrice2.getText().toString().trim())) {
                    editSuggestedRetailPrice2.setText("0.0");
                } else {
                    float pricR = Float.valueOf(editSuggestedRetailPrice2.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        editSuggestedRetailPrice2.setText(pricR + "");
                    } else {
                        editSuggestedRetailPrice2.setText("0");
                        ToastUtils.makeText(mContext, "建议零售价不能小于0");
                    }
                }
                break;
            case R.id.iv_edit_MinimumOrderQuantity_add://字营 起订量--增加
                if (TextUtils.isEmpty(editMinimumOrderQuantity.getText().toString().trim())) {
                    editMinimumOrderQuantity.setText("1");
                } else {
                    // The quantity steppers parse with Integer.valueOf, so they expect
                    // whole-number text in the field.
                    int pricR = Integer.valueOf(editMinimumOrderQuantity.getText().toString().trim()) + 1;
                    editMinimumOrderQuantity.setText(pricR + "");
                }
                break;
            case R.id.iv_edit_MinimumOrderQuantity_reduce://字营 起订量--减少
                if (TextUtils.isEmpty(editMinimumOrderQuantity.getText().toString().trim())) {
                    editMinimumOrderQuantity.setText("1");
                } else {
                    int pricR = Integer.valueOf(editMinimumOrderQuantity.getText().toString().trim()) - 1;
                    // The floor is 1 and the test is > 1, so 2 minus 1 writes 1 and still shows
                    // the toast. Empty text starts at 1, not 0.
                    if (pricR > 1) {
                        editMinimumOrderQuantity.setText(pricR + "");
                    } else {
                        editMinimumOrderQuantity.setText("1");
                        ToastUtils.makeText(mContext, "起订量不能小于1");
                    }
                }
                break;
            case R.id.iv_CostPrice_Add://字营 成本价--增加
                if (TextUtils.isEmpty(etCostPrice.getText().toString().trim())) {
                    etCostPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(etCostPrice.getText().toString().trim()) + 1;
                    etCostPrice.setText(pricR + "");
                }
                break;
            case R.id.iv_CostPrice_Reduce://字营 成本价--减少
                if (TextUtils.isEmpty(etCostPrice.getText().toString().trim())) {
                    etCostPrice.setText("0.0");
                } else {
                    float pricR = Float.valueOf(etCostPrice.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        etCostPrice.setText(pricR + "");
                    } else {
                        etCostPrice.setText("0");
                        ToastUtils.makeText(mContext, "成本价不能小于0");
                    }
                }
                break;
            case R.id.iv_Inventory_add://字营 库存量--增加
                if (TextUtils.isEmpty(editInventory.getText().toString().trim())) {
                    editInventory.setText("0");
                } else {
                    // Inventory and safety stock start at 0 when empty and clamp at 0 on reduce,
                    // like the price fields but in whole numbers.
                    int pricR = Integer.valueOf(editInventory.getText().toString().trim()) + 1;
                    editInventory.setText(pricR + "");
                }
                break;
            case R.id.iv_Inventory_reduce://字营 库存量--减少
                if (TextUtils.isEmpty(editInventory.getText().toString().trim())) {
                    editInventory.setText("0");
                } else {
                    int pricR = Integer.valueOf(editInventory.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        editInventory.setText(pricR + "");
                    } else {
                        editInventory.setText("0");
                        ToastUtils.makeText(mContext, "库存小于0");
                    }
                }
                break;
            case R.id.iv_SafetyStock_add://字营 安全库存量--增加
                if (TextUtils.isEmpty(editSafetyStock.getText().toString().trim())) {
                    editSafetyStock.setText("0");
                } else {
                    int pricR = Integer.valueOf(editSafetyStock.getText().toString().trim()) + 1;
                    editSafetyStock.setText(pricR + "");
                }
                break;
            case R.id.iv_SafetyStock_reduce://字营 安全库存量--减少
                if (TextUtils.isEmpty(editSafetyStock.getText().toString().trim())) {
                    editSafetyStock.setText("0");
                } else {
                    int pricR = Integer.valueOf(editSafetyStock.getText().toString().trim()) - 1;
                    if (pricR > 0) {
                        editSafetyStock.setText(pricR + "");
                    } else {
                        editSafetyStock.setText("0");
                        ToastUtils.makeText(mContext, "安全库存小于0");
                    }
                }
                break;
            case R.id.iv_UnitQuantity_add://字营 整件数量--增加
                if (TextUtils.isEmpty(editUnitQuantity.getText().toString().trim())) {
                    editUnitQuantity.setText("1");
                } else {
                    int pricR = Integer.valueOf(editUnitQuantity.getText().toString().trim()) + 1;
                    editUnitQuantity.setText(pricR + "");
                }
                break;
            case R.id.iv_UnitQuantity_reduce://字营 整件数量--减少
                if (TextUtils.isEmpty(editUnitQuantity.getText().toString().trim())) {
                    editUnitQuantity.setText("1");
                } else {
                    int pricR = Integer.valueOf(editUnitQuantity.getText().toString().trim()) - 1;
                    // Same floor of 1 as the minimum order quantity: 2 minus 1 writes 1 with the
                    // toast.
                    if (pricR > 1) {
                        editUnitQuantity.setText(pricR + "");
                    } else {
                        editUnitQuantity.setText("1");
                        ToastUtils.makeText(mContext, "整件数量不能小于1");
                    }
                }
                break;
        }

    }


    public EditSpecSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditSpecSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Callback from the dialog to its creator. Every value arrives as trimmed text, and the
     * product type is passed through so the receiver can tell the two forms apart.
     */
    public interface SaveSpecVale {
        /**
         * Type 1 form values, with any empty startup number, price or stock already replaced by
         * its default.
         */
        void result(String startupNumber, String suggestedRetailPrice, String markingOffSalePrice, String salesPrice, String stock, int mType);

        /**
         * Types 2 and 3 form values: all eight fields, each non-empty but otherwise as typed.
         */
        void result2(String salesPrice, String suggestedRetailPrice, String minimumOrderQuantity, String costPrice, String inventory, String safetyStock, String unitQuantity, String subUnit, int mType);
    }
}

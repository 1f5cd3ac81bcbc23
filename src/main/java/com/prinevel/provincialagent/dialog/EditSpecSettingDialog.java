/*
 * Shows a dialog for editing the prices, quantities and stock of one product SKU, then hands the
 * edited values back as strings through the SaveSpecVale callback. The main constructor only
 * stores the SKU bean, context and callback. onCreate inflates the layout, binds the views, lists
 * the SKU's properties and reads the SKU type to choose a panel: type 1 shows
 * llExclusiveConfession and is filled by intView, and any other type shows llSelfSupport and is
 * filled by setView. onViewClicked steps the numeric fields with their plus and minus icons,
 * closes the dialog, or validates the active panel and submits it through result or result2.
 */
package com.prinevel.provincialagent.dialog;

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
import com.prinevel.provincialagent.adapter.EditSpecSettingAdapter;
import com.prinevel.provincialagent.model.ProductSkuByIdBean;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * Uses the App_Theme_Updata_Dialog_Alert style. The view fields below are injected by
 * ButterKnife.bind in onCreate, so they are null until onCreate has run.
 */
public class EditSpecSettingDialog extends Dialog {
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rlv_spec_list)
    RecyclerView rlvSpecList;
    /**
     * Sales price row of the type-1 panel: a minus icon, the value field and a plus icon.
     * onViewClicked steps the value by one for the icon pressed.
     */
    @BindView(R.id.sales_price_reduce)
    ImageView salesPriceReduce;
    @BindView(R.id.edit_sales_price)
    EditText editSalesPrice;
    @BindView(R.id.sales_price_add)
    ImageView salesPriceAdd;
    /**
     * Crossed-out sale price row of the type-1 panel. Unlike the sales price, its buttons ignore
     * the wholesaler type.
     */
    @BindView(R.id.marking_off_salereduce)
    ImageView markingOffSalereduce;
    @BindView(R.id.edit_marking_off_sale)
    EditText editMarkingOffSale;
    @BindView(R.id.marking_off_saleadd)
    ImageView markingOffSaleadd;
    @BindView(R.id.suggested_retail_pricereduce)
    ImageView suggestedRetailPricereduce;
    @BindView(R.id.edit_suggested_retail_price)
    EditText editSuggestedRetailPrice;
    @BindView(R.id.suggested_retail_priceadd)
    ImageView suggestedRetailPriceadd;
    /**
     * Start quantity row of the type-1 panel. Its buttons step a whole number, and an empty field
     * is submitted as "1".
     */
    @BindView(R.id.startup_number_Reduce)
    ImageView startupNumberReduce;
    @BindView(R.id.et_startup_number)
    EditText etStartupNumber;
    @BindView(R.id.startup_number_Add)
    ImageView startupNumberAdd;
    @BindView(R.id.img_stock_Reduce)
    ImageView imgStockReduce;
    /**
     * Stock value of the type-1 panel, declared as an EditText. intView makes it non-focusable.
     */
    @BindView(R.id.tv_stock)
    EditText tvStock;
    @BindView(R.id.img_stock_Add)
    ImageView imgStockAdd;
    @BindView(R.id.tv_submitted)
    TextView tvSubmitted;
    /**
     * Read-only display of the factory price. It is not read back on submit.
     */
    @BindView(R.id.tv_platform_price)
    TextView tvPlatformPrice;


    /**
     * Container for the type-1 panel. onCreate makes it visible only when mType is 1.
     */
    @BindView(R.id.ll_ExclusiveConfession)
    LinearLayout llExclusiveConfession;

    /**
     * Container for the panel used by every other type. onCreate shows it in place of
     * llExclusiveConfession.
     */
    @BindView(R.id.ll_selfSupport)
    LinearLayout llSelfSupport;

    /**
     * Sale price row of the non-type-1 panel. The values in these rows are submitted through
     * result2.
     */
    @BindView(R.id.iv_price_reduce)
    ImageView ivPriceReduce;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.iv_price_add)
    ImageView ivPriceAdd;

    /**
     * Minimum order quantity row. Its buttons keep the value at 1 or more, unlike the price rows,
     * which floor at 0.
     */
    @BindView(R.id.iv_edit_MinimumOrderQuantity_reduce)
    ImageView ivEditMinimumOrderQuantityReduce;
    @BindView(R.id.edit_MinimumOrderQuantity)
    EditText editMinimumOrderQuantity;
    @BindView(R.id.iv_edit_MinimumOrderQuantity_add)
    ImageView ivEditMinimumOrderQuantityAdd;

    @BindView(R.id.iv_SuggestedRetailPrice_reduce)
    ImageView ivSuggestedRetailPriceReduce;
    @BindView(R.id.edit_SuggestedRetailPrice)
    EditText editSuggestedRetailPrice2;
    @BindView(R.id.iv_SuggestedRetailPrice_add)
    ImageView ivSuggestedRetailPriceAdd;

    @BindView(R.id.iv_CostPrice_Reduce)
    ImageView ivCostPriceReduce;
    @BindView(R.id.et_CostPrice)
    EditText etCostPrice;
    @BindView(R.id.iv_CostPrice_Add)
    ImageView ivCostPriceAdd;

    /**
     * Inventory row. Its buttons parse the value as a whole number and keep it at 0 or more.
     */
    @BindView(R.id.iv_Inventory_reduce)
    ImageView ivInventoryReduce;
    @BindView(R.id.edit_Inventory)
    EditText editInventory;
    @BindView(R.id.iv_Inventory_add)
    ImageView ivInventoryAdd;

    @BindView(R.id.iv_SafetyStock_reduce)
    ImageView ivSafetyStockReduce;
    @BindView(R.id.edit_SafetyStock)
    EditText editSafetyStock;
    @BindView(R.id.iv_SafetyStock_add)
    ImageView ivSafetyStockAdd;

    /**
     * Whole-unit quantity row. Like the minimum order quantity, its buttons keep the value at 1 or
     * more.
     */
    @BindView(R.id.iv_UnitQuantity_reduce)
    ImageView ivUnitQuantityReduce;
    @BindView(R.id.edit_UnitQuantity)
    EditText editUnitQuantity;
    @BindView(R.id.iv_UnitQuantity_add)
    ImageView ivUnitQuantityAdd;

    /**
     * Sub-unit row. The value is filled from getUnit and must be non-empty before result2 is sent.
     */
    @BindView(R.id.iv_SubUnit_Reduce)
    ImageView ivSubUnitReduce;
    @BindView(R.id.et_SubUnit)
    EditText etSubUnit;
    @BindView(R.id.iv_SubUnit_Add)
    ImageView ivSubUnitAdd;


    /**
     * Created in onCreate with the constructor argument 0, and filled from the SKU's property list
     * to populate rlvSpecList.
     */
    EditSpecSettingAdapter specAdapter = null;
    /**
     * Source of the initial field values, and of the retail and sale price ranges that submit
     * checks for type 1.
     */
    ProductSkuByIdBean productSkuBean;
    /**
     * Copied from getData().getType() in onCreate. It picks the visible panel and the submit
     * branch, and is compared after auto-unboxing.
     */
    private Integer mType;
    /**
     * Context used for the layout manager, the adapter, the toasts and the LoginUtil
     * wholesaler-type lookup.
     */
    private Context mContext;

    /**
     * Receives the submitted strings. It is called once per successful submit, just before
     * dismiss.
     */
    private EditSpecSettingDialog.SaveSpecVale saveSpecVale;


    /**
     * Only stores its arguments. All view work waits for onCreate, because the views are not bound
     * until then.
     */
    public EditSpecSettingDialog(@NonNull Context context, ProductSkuByIdBean bean,SaveSpecVale saveSpecVale) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        this.productSkuBean=bean;
        this.mContext = context;
        this.saveSpecVale=saveSpecVale;
    }



    /**
     * Sets up the type-1 panel. The price and start-quantity fields accept only digits, '-' and
     * '.'. Their DecimalInputTextWatchers are attached before setText runs, so the initial values
     * below pass through the watchers too.
     */
    private void intView() {
        editSalesPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        tvStock.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        // The stock field takes the same key listener but cannot gain focus, so the keyboard
        // cannot be used to type into it.
        tvStock.setFocusable(false);
        // Each watcher gets Type.decimal with the setting 2, the same configuration as the other
        // price fields.
        editSalesPrice.addTextChangedListener(new DecimalInputTextWatcher(editSalesPrice, DecimalInputTextWatcher.Type.decimal, 2));

        editMarkingOffSale.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        editSuggestedRetailPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        etStartupNumber.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        editMarkingOffSale.addTextChangedListener(new DecimalInputTextWatcher(editMarkingOffSale, DecimalInputTextWatcher.Type.decimal, 2));


        editSuggestedRetailPrice.addTextChangedListener(new DecimalInputTextWatcher(editSuggestedRetailPrice, DecimalInputTextWatcher.Type.decimal, 2));


        // The start quantity gets the same decimal watcher as the prices. This is why the plus and
        // minus handlers parse it through Double before truncating to int.
        etStartupNumber.addTextChangedListener(new DecimalInputTextWatcher(etStartupNumber,DecimalInputTextWatcher.Type.decimal, 2));



        // With no data, the input restrictions stay in place, but the fields keep the layout's own
        // text.
        if (productSkuBean.getData()==null){
            return;
        }
        ProductSkuByIdBean.DataBean dataBean= productSkuBean.getData();


        LogUtils.e("修改规格","dataBean.getStock()="+dataBean.getStock());
        // Each value is turned to text by concatenation, so a double such as 12.5 shows as "12.5"
        // and an integer 3 shows as "3".
        tvPlatformPrice.setText(""+dataBean.getFactoryPrice());
        editSalesPrice.setText(""+dataBean.getSalePrice());
        editMarkingOffSale.setText(""+dataBean.getSaleLinePrice());
        editSuggestedRetailPrice.setText(""+dataBean.getRetailPrice());
        etStartupNumber.setText(""+dataBean.getMinimumQuantity());
        tvStock.setText(""+dataBean.getStock());



    }


    /**
     * 服务商的
     */
    private void setView(){

        // Fills the panel used for types other than 1. All texts are written first and the
        // watchers are registered afterwards, so the initial values are set before any watcher is
        // attached. Only later edits pass through the watchers.
        if (productSkuBean.getData()==null){
            return;
        }
        ProductSkuByIdBean.DataBean dataBean= productSkuBean.getData();

        editPrice.setText(""+dataBean.getSalePrice());
        editSuggestedRetailPrice2.setText(""+dataBean.getRetailPrice());
        editMinimumOrderQuantity.setText(""+dataBean.getMinimumQuantity());
        etCostPrice.setText(""+dataBean.getCostPrice());
        editInventory.setText(""+dataBean.getStock());
        editSafetyStock.setText(""+dataBean.getSafeStock());
        // getCount feeds the whole-unit quantity field, and getUnit feeds the sub-unit field. The
        // sub-unit field gets no watcher.
        editUnitQuantity.setText(""+dataBean.getCount());
        etSubUnit.setText(""+dataBean.getUnit());


        editPrice.addTextChangedListener(new DecimalInputTextWatcher(editPrice, DecimalInputTextWatcher.Type.decimal, 2));
        editSuggestedRetailPrice2.addTextChangedListener(new DecimalInputTextWatcher(editSuggestedRetailPrice2, DecimalInputTextWatcher.Type.decimal, 2));
        // The minimum order quantity watcher is given 1 where every other field here is given 2.
        editMinimumOrderQuantity.addTextChangedListener(new DecimalInputTextWatcher(editMinimumOrderQuantity, DecimalInputTextWatcher.Type.decimal, 1));
        etCostPrice.addTextChangedListener(new DecimalInputTextWatcher(etCostPrice, DecimalInputTextWatcher.Type.decimal, 2));
        editInventory.addTextChangedListener(new DecimalInputTextWatcher(editInventory, DecimalInputTextWatcher.Type.decimal, 2));
        editSafetyStock.addTextChangedListener(new DecimalInputTextWatcher(editSafetyStock, DecimalInputTextWatcher.Type.decimal, 2));
        editUnitQuantity.addTextChangedListener(new DecimalInputTextWatcher(editUnitQuantity, DecimalInputTextWatcher.Type.decimal, 2));


    }







    /**
     * setContentView must come before ButterKnife.bind, and bind must come before any view field
     * is touched. Otherwise the annotated fields would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_edit_spec_setting_layout);
        ButterKnife.bind(this);

        LinearLayoutManager managerSpecList = new LinearLayoutManager(mContext);
        managerSpecList.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSpecList.setLayoutManager(managerSpecList);
        // The adapter is filled before setAdapter. notifyDataSetChanged then asks the RecyclerView
        // to draw the current list.
        specAdapter = new EditSpecSettingAdapter(mContext, 0);
        specAdapter.addAll(productSkuBean.getData().getPropertyList());
        rlvSpecList.setAdapter(specAdapter);
        specAdapter.notifyDataSetChanged();

        // The type is read once here. Later changes to the bean do not change the panel or the
        // submit branch.
        mType = productSkuBean.getData().getType();

        // Exactly one panel is visible at a time, and only that panel's setup method runs. The
        // hidden panel's fields keep their layout defaults.
        if (mType==1){
            llExclusiveConfession.setVisibility(View.VISIBLE);
            llSelfSupport.setVisibility(View.GONE);


            //产品专品的
            intView();
        }else {
            llExclusiveConfession.setVisibility(View.GONE);
            llSelfSupport.setVisibility(View.VISIBLE);

            //自营和服务商
            setView();
        }


    }

    /**
     * Dispatches every click bound by ButterKnife. The plus and minus cases read the trimmed text,
     * parse it, step it by one and write it back. Float results print with a decimal part, so "12"
     * plus one shows as "13.0".
     */
    @OnClick({R.id.sales_price_reduce, R.id.sales_price_add, R.id.marking_off_salereduce, R.id.marking_off_saleadd,
            R.id.suggested_retail_pricereduce, R.id.suggested_retail_priceadd, R.id.startup_number_Reduce,
            R.id.startup_number_Add, R.id.img_stock_Reduce, R.id.img_stock_Add,
            R.id.tv_submitted, R.id.iv_close_dialog,
            R.id.iv_price_reduce, R.id.iv_price_add, R.id.iv_edit_MinimumOrderQuantity_reduce, R.id.iv_CostPrice_Add, R.id.iv_SubUnit_Add, R.id.iv_SubUnit_Reduce,
            R.id.iv_edit_MinimumOrderQuantity_add, R.id.iv_SuggestedRetailPrice_reduce,
            R.id.iv_SuggestedRetailPrice_add, R.id.iv_CostPrice_Reduce, R.id.iv_Inventory_reduce,
            R.id.iv_Inventory_add, R.id.iv_SafetyStock_reduce, R.id.iv_SafetyStock_add,
            R.id.iv_UnitQuantity_reduce, R.id.iv_UnitQuantity_add,
            R.id.edit_price, R.id.edit_SuggestedRetailPrice, R.id.edit_MinimumOrderQuantity, R.id.et_CostPrice,
            R.id.edit_Inventory, R.id.edit_SafetyStock, R.id.edit_UnitQuantity, R.id.et_SubUnit, R.id.ll_selfSupport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sales_price_add:
                //销售价

                if (ValidateUtils.isValidate(editSalesPrice.getText().toString().trim())) {
                    // The wholesaler-type check runs only after the text passes isValidate. For
                    // type 2 a valid value is left unchanged, while invalid text is still replaced
                    // with "0.0".
                    if ( LoginUtil.getWholesalerType(mContext)==2){
                        return;//区域商不能修改
                    }
                    // Example: the text "12.5" becomes the float 12.5, plus 1.0 gives 13.5, and
                    // the field shows "13.5".
                    float offSalePrice = Float.valueOf(editSalesPrice.getText().toString().trim());
                    float addPrice = offSalePrice + 1.0f;

                    editSalesPrice.setText(addPrice + "");
                } else {
                    editSalesPrice.setText("0.0");
                }

                break;

            case R.id.sales_price_reduce:
                //销售价
                if (ValidateUtils.isValidate(editSalesPrice.getText().toString().trim())) {
                    if ( LoginUtil.getWholesalerType(mContext)==2){
                        return;//区域商不能修改
                    }
                    float offSalePrice = Float.valueOf(editSalesPrice.getText().toString().trim());
                    float addPrice = offSalePrice - 1.0f;
                    // The test is strictly greater than zero. "1.0" minus one gives 0.0, which
                    // takes the else branch: the field shows "0" and the warning toast still
                    // appears. "0.5" gives -0.5, which ends the same way.
                    if (addPrice > 0) {
                        editSalesPrice.setText(addPrice + "");
                    } else {
                        editSalesPrice.setText("0");
                        ToastUtils.makeText(mContext, "销售价不能小于0");
                    }

                } else {
                    editSalesPrice.setText("0.0");
                }


                break;

            // The crossed-out price steps like the sales price but skips the wholesaler-type
            // check, so every wholesaler type can change it.
            case R.id.marking_off_saleadd:
                //销售划线价
                if (ValidateUtils.isValidate(editMarkingOffSale.getText().toString().trim())) {
                    float offSalePrice = Float.valueOf(editMarkingOffSale.getText().toString().trim());
                    float addPrice = offSalePrice + 1.0f;

                    editMarkingOffSale.setText(addPrice + "");
                } else {
                    editMarkingOffSale.setText("0.0");
                }

                break;

            case R.id.marking_off_salereduce:
                //销售划线价
                if (ValidateUtils.isValidate(editMarkingOffSale.getText().toString().trim())) {
                    float offSalePrice = Float.valueOf(editMarkingOffSale.getText().toString().trim());
                    float addPrice = offSalePrice - 1.0f;
                    if (addPrice > 0) {
                        editMarkingOffSale.setText(addPrice + "");
                    } else {
                        editMarkingOffSale.setText("0");
                        ToastUtils.makeText(mContext, "销售划线价不能小于0");
                    }

                } else {
                    editMarkingOffSale.setText("0.0");
                }


                break;

            // The suggested retail price uses the same step and floor rules. Its value is checked
            // against the SKU's retail range only on submit.
            case R.id.suggested_retail_priceadd:
                //建议零售价
                if (ValidateUtils.isValidate(editSuggestedRetailPrice.getText().toString().trim())) {
                    float offSalePrice = Float.valueOf(editSuggestedRetailPrice.getText().toString().trim());
                    float addPrice = offSalePrice + 1.0f;

                    editSuggestedRetailPrice.setText(addPrice + "");
                } else {
                    editSuggestedRetailPrice.setText("0.0");
                }

                break;

            case R.id.suggested_retail_pricereduce:
                //建议零售价
                if (ValidateUtils.isValidate(editSuggestedRetailPrice.getText().toString().trim())) {
                    float offSalePrice = Float.valueOf(editSuggestedRetailPrice.getText().toString().trim());
                    float addPrice = offSalePrice - 1.0f;
                    if (addPrice > 0) {
                        editSuggestedRetailPrice.setText(addPrice + "");
                    } else {
                        editSuggestedRetailPrice.setText("0");
                        ToastUtils.makeText(mContext, "建议零售价不能小于0");
                    }

                } else {
                    editSuggestedRetailPrice.setText("0.0");
                }


                break;

            case R.id.startup_number_Add:
                //起订量
                if (ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    // The start quantity is stepped as a whole number; a decimal entry drops its
                    // fraction first.
                    int offSalePrice = Double.valueOf(etStartupNumber.getText().toString().trim()).intValue();
                    int addPrice = offSalePrice + 1;

                    etStartupNumber.setText(addPrice + "");
                } else {
                    // Invalid text resets to "0" rather than "0.0" here, matching the whole-number
                    // stepping of this field.
                    etStartupNumber.setText("0");
                }

                break;

            case R.id.startup_number_Reduce:
                //起订量
                if (ValidateUtils.isValidate(etStartupNumber.getText().toString().trim())) {
                    // Example: "2.9" truncates to 2, minus one gives 1, and the field shows "1".
                    // "1" gives 0, which fails the greater-than-zero test, so the field shows "0"
                    // and a toast appears.
                    int offSalePrice = Double.valueOf(etStartupNumber.getText().toString().trim()).intValue();
                    int addPrice = offSalePrice - 1;
                    if (addPrice > 0) {
                        etStartupNumber.setText(addPrice + "");
                    } else {
                        etStartupNumber.setText("0");
                        ToastUtils.makeText(mContext, "起订量不能小于0");
                    }

                } else {
                    etStartupNumber.setText("0");
                }


                break;

            case R.id.iv_close_dialog:
                // Closes without calling saveSpecVale, so nothing typed is reported back.
                dismiss();
                break;

            case R.id.tv_submitted:
                //对应把数据提交写在这里

                switch (mType) {
                    case 1:
                        String startupNumber = etStartupNumber.getText().toString().trim();
                        String suggestedRetailPrice = editSuggestedRetailPrice.getText().toString().trim();
                        String markingOffSale = editMarkingOffSale.getText().toString().trim();
                        String salesPrice =editSalesPrice.getText().toString().trim();
                        String stock = tvStock.getText().toString().trim();

                        // Empty fields get defaults before validation: the start quantity becomes
                        // "1", the three prices become "0.0" and the stock becomes "0".
                        startupNumber = TextUtils.isEmpty(startupNumber) ? "1" : startupNumber;
                        suggestedRetailPrice = TextUtils.isEmpty(suggestedRetailPrice) ? "0.0" : suggestedRetailPrice;
                        markingOffSale = TextUtils.isEmpty(markingOffSale) ? "0.0" :markingOffSale;
                        salesPrice = TextUtils.isEmpty(salesPrice) ? "0.0" : salesPrice;
                        stock = TextUtils.isEmpty(stock) ? "0" : stock;


                        // Only the suggested retail price and the sales price are test-parsed. The
                        // crossed-out price and the start quantity are passed on as typed.
                        try {
                            Double.valueOf(suggestedRetailPrice);
                            Double.valueOf(salesPrice);
                        } catch (NumberFormatException e) {
                            ToastUtil.show(mContext, "价格格式不正确");
                            return;
                        }
                        // The bounds are inclusive. With a retail range of 10 to 20, "25" shows
                        // the "cannot exceed 20" toast and returns, while "20" passes.
                        if (productSkuBean.getData().getRetailPriceFrom() > Double.valueOf(suggestedRetailPrice)) {
                            ToastUtil.show(mContext, "建议零售价不能低于" + productSkuBean.getData().getRetailPriceFrom());
                            return;
                        }else if (productSkuBean.getData().getRetailPriceTo() < Double.valueOf(suggestedRetailPrice)){
                            ToastUtil.show(mContext, "建议零售价不能超过" + productSkuBean.getData().getRetailPriceTo());
                            return;
                        }

                        // The sales price is checked only after the retail price passes. Each
                        // failing check returns, so the dialog stays open and only the first
                        // problem is reported.
                        if (productSkuBean.getData().getSalePriceFrom() > Double.valueOf(salesPrice)) {
                            ToastUtil.show(mContext, "销售价不能低于" + productSkuBean.getData().getSalePriceFrom());
                            return;
                        }else if (productSkuBean.getData().getSalePriceTo() < Double.valueOf(salesPrice)){
                            ToastUtil.show(mContext, "销售价不能超过" + productSkuBean.getData().getSalePriceTo());
                            return;
                        }

                        // Stock is parsed as a whole number here, unlike the prices, which are
                        // parsed as doubles.
                        if (Integer.parseInt(stock) < 0) {
                            ToastUtil.show(mContext, "库存不能小于0");
                            return;
                        }


                        // The callback receives the defaulted strings and mType, and then the
                        // dialog closes. This point is reached only after every check above has
                        // passed.
                        saveSpecVale.result(startupNumber,suggestedRetailPrice,markingOffSale,salesPrice,stock,mType);
                        dismiss();
                        break;

                    // Types 2 and 3 share the second panel. Every field must be non-empty, but the
                    // values are not parsed or range-checked before result2.
                    case 2:
                    case 3:
                        String salePrice= editPrice.getText().toString().trim();
                        String suggestedRetailPrice2= editSuggestedRetailPrice2.getText().toString().trim();
                        String minimumOrderQuantity= editMinimumOrderQuantity.getText().toString().trim();
                        String costPrice= etCostPrice.getText().toString().trim();
                        String inventory= editInventory.getText().toString().trim();
                        String safetyStock = editSafetyStock.getText().toString().trim();
                        String unitQuantity= editUnitQuantity.getText().toString().trim();
                        String subUnit= etSubUnit.getText().toString().trim();

                        // The fields are checked in a fixed order, from sale price through
                        // sub-unit. Only the first empty one is named in a toast before returning.
                        if (TextUtils.isEmpty(salePrice)){
                            ToastUtil.show(mContext,"请先填写销售价");
                            return;
                        }

                        if (TextUtils.isEmpty(suggestedRetailPrice2)){
                            ToastUtil.show(mContext,"请先填写建议零售价");
                            return;
                        }
                        if (TextUtils.isEmpty(minimumOrderQuantity)){
                            ToastUtil.show(mContext,"请先填写起订量");
                            return;
                        }
                        if (TextUtils.isEmpty(costPrice)){
                            ToastUtil.show(mContext,"请先填写成本价");
                            return;
                        }

                        if (TextUtils.isEmpty(inventory)){
                            ToastUtil.show(mContext,"请先填写库存量");
                            return;
                        }

                        if (TextUtils.isEmpty(safetyStock)){
                            ToastUtil.show(mContext,"请先填写安全库存量");
                            return;
                        }

                        if (TextUtils.isEmpty(unitQuantity)){
                            ToastUtil.show(mContext,"请先填写整件数量");
                            return;
                        }
                        if (TextUtils.isEmpty(subUnit)){
                            ToastUtil.show(mContext,"请先填写内包装数");
                            return;
                        }

                        // Sends all eight strings plus the type, then closes. Any earlier failed
                        // check leaves the dialog open.
                        saveSpecVale.result2(salePrice,suggestedRetailPrice2,minimumOrderQuantity,costPrice,inventory,safetyStock,unitQuantity,subUnit,mType);
                        dismiss();
                        break;

                    default:
                        // Any other type closes the dialog without calling back.
                        dismiss();
                        break;
                }


                break;


            case R.id.iv_price_reduce:

                // Empty text is replaced with "0.0" and the handler returns before parsing, so the
                // first press only fills the field.
                if (TextUtils.isEmpty(editPrice.getText().toString().trim())){
                    editPrice.setText("0.0");
                    return ;
                }

                // Example: "5.5" minus one gives 4.5 and shows "4.5". "1" gives 0.0, which shows
                // "0" with the toast.
                float priceReduce= Float.valueOf(editPrice.getText().toString().trim())-1;
                if (priceReduce>0){
                    editPrice.setText(""+priceReduce);
                }else {
                    editPrice.setText("0");
                    ToastUtils.makeText(mContext, "销售价不能小于0");
                }


                break;

            case R.id.iv_price_add:

                if (TextUtils.isEmpty(editPrice.getText().toString().trim())){
                    editPrice.setText("0.0");
                    return ;
                }

                // Example: "4" plus one gives 5.0, and the field shows "5.0".
                float priceAdd= Float.valueOf(editPrice.getText().toString().trim())+1;

                editPrice.setText(""+priceAdd);


                break;

            case R.id.iv_edit_MinimumOrderQuantity_reduce:

                // An empty minimum order quantity becomes "1", the lowest value this row allows.
                if (TextUtils.isEmpty(editMinimumOrderQuantity.getText().toString().trim())){
                    editMinimumOrderQuantity.setText("1");
                    return ;
                }

                // The value is parsed as a whole number. Example: "5" gives 4, which is shown. "2"
                // gives 1, which fails the greater-than-one test, so the field shows "1" and a
                // toast appears.
                int minimumOrderQuantityReduce= Integer.valueOf(editMinimumOrderQuantity.getText().toString().trim())-1;
                if (minimumOrderQuantityReduce>1){
                    editMinimumOrderQuantity.setText(""+minimumOrderQuantityReduce);
                }else {
                    editMinimumOrderQuantity.setText("1");
                    ToastUtils.makeText(mContext, "起订量不能小于1");
                }


                break;

            case R.id.iv_edit_MinimumOrderQuantity_add:

                if (TextUtils.isEmpty(editMinimumOrderQuantity.getText().toString().trim())){
                    editMinimumOrderQuantity.setText("1");
                    return ;
                }

                // Example: "3" becomes "4". There is no upper limit.
                int minimumOrderQuantityAdd= Integer.valueOf(editMinimumOrderQuantity.getText().toString().trim())+1;


                editMinimumOrderQuantity.setText(""+minimumOrderQuantityAdd);

                break;

            case R.id.iv_SuggestedRetailPrice_reduce:

                if (TextUtils.isEmpty(editSuggestedRetailPrice2.getText().toString().trim())){
                    editSuggestedRetailPrice2.setText("0.0");
                    return ;
                }

                // Same floor-at-zero rule as the sale price. Example: "0.8" minus one gives -0.2,
                // so the field shows "0" and a toast appears.
                float retailPriceReduce= Float.valueOf(editSuggestedRetailPrice2.getText().toString().trim())-1;
                if (retailPriceReduce>0){
                    editSuggestedRetailPrice2.setText(""+retailPriceReduce);
                }else {
                    editSuggestedRetailPrice2.setText("0");
                    ToastUtils.makeText(mContext, "建议零售价不能小于0");
                }



                break;

            case R.id.iv_SuggestedRetailPrice_add:

                if (TextUtils.isEmpty(editSuggestedRetailPrice2.getText().toString().trim())){
                    editSuggestedRetailPrice2.setText("0.0");
                    return ;
                }

                float retailPriceAdd= Float.valueOf(editSuggestedRetailPrice2.getText().toString().trim())+1;


                editSuggestedRetailPrice2.setText(""+retailPriceAdd);



                break;


            case R.id.iv_CostPrice_Reduce:

                if (TextUtils.isEmpty(etCostPrice.getText().toString().trim())){
                    etCostPrice.setText("0.0");
                    return ;
                }

                // Cost price follows the same rules. Example: "10" becomes "9.0", and "1" becomes
                // "0" with a toast.
                float costPriceReduce= Float.valueOf(etCostPrice.getText().toString().trim())-1;
                if (costPriceReduce>0){
                    etCostPrice.setText(""+costPriceReduce);
                }else {
                    etCostPrice.setText("0");
                    ToastUtils.makeText(mContext, "成本价不能小于0");
                }



                break;

            case R.id.iv_CostPrice_Add:

                if (TextUtils.isEmpty(etCostPrice.getText().toString().trim())){
                    etCostPrice.setText("0.0");
                    return ;
                }
                float costPriceAdd= Float.valueOf(etCostPrice.getText().toString().trim())+1;
                etCostPrice.setText(""+costPriceAdd);


                break;

            case R.id.iv_Inventory_reduce:

                // An empty inventory becomes "0". Inventory and safety stock use whole-number
                // steps with a floor of 0.
                if (TextUtils.isEmpty(editInventory.getText().toString().trim())){
                    editInventory.setText("0");
                    return ;
                }

                // Example: "3" becomes "2". "1" gives 0, which takes the else branch, so the field
                // shows "0" and a toast still appears.
                int inventoryReduce= Integer.valueOf(editInventory.getText().toString().trim())-1;
                if (inventoryReduce>0){
                    editInventory.setText(""+inventoryReduce);
                }else {
                    editInventory.setText("0");
                    ToastUtils.makeText(mContext, "库存小于0");
                }



                break;

            case R.id.iv_Inventory_add:

                if (TextUtils.isEmpty(editInventory.getText().toString().trim())){
                    editInventory.setText("0");
                    return ;
                }

                int inventoryAdd= Integer.valueOf(editInventory.getText().toString().trim())+1;


                editInventory.setText(""+inventoryAdd);

                break;

            case R.id.iv_SafetyStock_reduce:

                if (TextUtils.isEmpty(editSafetyStock.getText().toString().trim())){
                    editSafetyStock.setText("0");
                    return ;
                }

                // Safety stock uses the same rule as inventory. Example: "1" becomes "0" with the
                // toast.
                int safetyStockReduce= Integer.valueOf(editSafetyStock.getText().toString().trim())-1;
                if (safetyStockReduce>0){
                    editSafetyStock.setText(""+safetyStockReduce);
                }else {
                    editSafetyStock.setText("0");
                    ToastUtils.makeText(mContext, "安全库存小于0");
                }



                break;

            case R.id.iv_SafetyStock_add:

                if (TextUtils.isEmpty(editSafetyStock.getText().toString().trim())){
                    editSafetyStock.setText("0");
                    return ;
                }

                int safetyStockAdd= Integer.valueOf(editSafetyStock.getText().toString().trim())+1;


                editSafetyStock.setText(""+safetyStockAdd);

                break;

            case R.id.iv_UnitQuantity_reduce:

                // An empty whole-unit quantity becomes "1", matching this row's floor of 1.
                if (TextUtils.isEmpty(editUnitQuantity.getText().toString().trim())){
                    editUnitQuantity.setText("1");
                    return ;
                }

                // Example: "6" becomes "5". "2" gives 1, which is not greater than one, so the
                // field shows "1" and a toast appears.
                int unitQuantityReduce= Integer.valueOf(editUnitQuantity.getText().toString().trim())-1;
                if (unitQuantityReduce>1){
                    editUnitQuantity.setText(""+unitQuantityReduce);
                }else {
                    editUnitQuantity.setText("1");
                    ToastUtils.makeText(mContext, "整件数量不能小于1");
                }



                break;

            case R.id.iv_UnitQuantity_add:

                if (TextUtils.isEmpty(editUnitQuantity.getText().toString().trim())){
                    editUnitQuantity.setText("1");
                    return ;
                }

                // Example: "12" becomes "13".
                int unitQuantityAdd= Integer.valueOf(editUnitQuantity.getText().toString().trim())+1;


                editUnitQuantity.setText(""+unitQuantityAdd);

                break;


        }
    }


    /**
     * Callback for the submit button. result carries the type-1 panel's values, and result2
     * carries the values for types 2 and 3. Each call also passes back the type so the receiver
     * can tell them apart.
     */
    public interface SaveSpecVale{
        //产品专品的提交
        void result(String startupNumber, String suggestedRetailPrice,
                    String markingOffSale, String salesPrice, String stock,int type);
        //自营和服务商的提交

        void result2(String salePrice,  String suggestedRetailPrice2,
                    String minimumOrderQuantity,
                    String costPrice, String inventory, String safetyStock,
                    String unitQuantity,
                    String subUnit, int type);
    }


    /**
     * Passes straight to Dialog with the given theme. It stores no bean, context or callback.
     */
    public EditSpecSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes the cancel settings straight to Dialog. It stores no bean, context or callback.
     */
    protected EditSpecSettingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}

/*
 * Shows a dialog for editing one product SKU's spec values and returns the edited text through the
 * SaveSpecVale callback. The three-argument constructor stores the SKU bean, the context and the
 * callback. onCreate inflates the layout, binds the views, lists the bean's property list in a
 * RecyclerView, and uses the bean's type to show one of two input sections, which intView or
 * setView then fills. Plus and minus buttons in onViewClicked step fields by one, each with its
 * own floor and toast. The submit button runs submit for type 1 or submitAll for types 2 and 3,
 * and the dialog stays open while the chosen check fails.
 */
package com.prinevel.largemerchant.dialog;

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
import com.prinevel.largemerchant.adapter.EditSpecSettingAdapter;
import com.prinevel.largemerchant.model.ProductSkuByIdBean;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * 编辑规格信息弹窗
 */

public class EditSpecSettingDialog extends Dialog {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate and stays null until then,
     * so no code may touch these views before that call.
     */
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rlv_spec_list)
    RecyclerView rlvSpecList;
    @BindView(R.id.startup_number_Add)
    ImageView startupNumberAdd;
    @BindView(R.id.startup_number_Reduce)
    ImageView startupNumberReduce;
    @BindView(R.id.et_startup_number)
    EditText etStartupNumber;
    @BindView(R.id.suggested_retail_priceadd)
    ImageView suggestedRetailPriceadd;
    @BindView(R.id.suggested_retail_pricereduce)
    ImageView suggestedRetailPricereduce;
    @BindView(R.id.edit_suggested_retail_price)
    EditText editSuggestedRetailPrice;
    @BindView(R.id.edit_sales_price)
    EditText editSalesPrice;
    @BindView(R.id.sales_price_add)
    ImageView salesPriceAdd;
    @BindView(R.id.sales_price_reduce)
    ImageView salesPriceReduce;
    /**
     * Submit button; its click runs the check for the current mType and closes the dialog only if
     * that check passes.
     */
    @BindView(R.id.tv_submitted)
    TextView tvSubmitted;
    @BindView(R.id.edit_marking_off_sale)
    EditText editMarkingOffSale;
    @BindView(R.id.marking_off_saleadd)
    ImageView markingOffSaleadd;
    @BindView(R.id.marking_off_salereduce)
    ImageView markingOffSalereduce;
    /**
     * Stock field of the type 1 section. intView makes it unfocusable, yet submit still reads and
     * checks its text. The img_stock add and reduce buttons are in the click list but have no
     * switch case, so clicks on them do nothing.
     */
    @BindView(R.id.tv_stock)
    EditText tvStock;
    @BindView(R.id.img_stock_Add)
    ImageView imgStockAdd;
    @BindView(R.id.img_stock_Reduce)
    ImageView imgStockReduce;
    /**
     * Sales price field of the self-support section, filled from getSalePrice in setView and read
     * by submitAll.
     */
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.iv_price_add)
    ImageView ivPriceAdd;
    @BindView(R.id.iv_price_reduce)
    ImageView ivPriceReduce;
    @BindView(R.id.tv_platform_price)
    TextView tvPlatformPrice;
    /**
     * Retail price field of the self-support section, separate from editSuggestedRetailPrice,
     * which belongs to the type 1 section.
     */
    @BindView(R.id.edit_SuggestedRetailPrice)
    EditText editSuggestedRetailPrice2;
    @BindView(R.id.iv_SuggestedRetailPrice_add)
    ImageView ivSuggestedRetailPriceAdd;
    @BindView(R.id.iv_SuggestedRetailPrice_reduce)
    ImageView ivSuggestedRetailPriceReduce;
    @BindView(R.id.edit_MinimumOrderQuantity)
    EditText editMinimumOrderQuantity;
    @BindView(R.id.iv_edit_MinimumOrderQuantity_add)
    ImageView ivEditMinimumOrderQuantityAdd;
    @BindView(R.id.iv_edit_MinimumOrderQuantity_reduce)
    ImageView ivEditMinimumOrderQuantityReduce;
    @BindView(R.id.et_CostPrice)
    EditText etCostPrice;
    @BindView(R.id.iv_CostPrice_Add)
    ImageView ivCostPriceAdd;
    @BindView(R.id.iv_CostPrice_Reduce)
    ImageView ivCostPriceReduce;
    @BindView(R.id.edit_Inventory)
    EditText editInventory;
    @BindView(R.id.iv_Inventory_add)
    ImageView ivInventoryAdd;
    @BindView(R.id.iv_Inventory_reduce)
    ImageView ivInventoryReduce;
    @BindView(R.id.edit_SafetyStock)
    EditText editSafetyStock;
    @BindView(R.id.iv_SafetyStock_add)
    ImageView ivSafetyStockAdd;
    @BindView(R.id.iv_SafetyStock_reduce)
    ImageView ivSafetyStockReduce;
    @BindView(R.id.edit_UnitQuantity)
    EditText editUnitQuantity;
    @BindView(R.id.iv_UnitQuantity_add)
    ImageView ivUnitQuantityAdd;
    @BindView(R.id.iv_UnitQuantity_reduce)
    ImageView ivUnitQuantityReduce;
    /**
     * Its add and reduce buttons are bound but have no switch case, so this value changes only by
     * typing; submitAll requires it to be non-empty.
     */
    @BindView(R.id.et_SubUnit)
    EditText etSubUnit;
    @BindView(R.id.iv_SubUnit_Add)
    ImageView ivSubUnitAdd;
    @BindView(R.id.iv_SubUnit_Reduce)
    ImageView ivSubUnitReduce;
    /**
     * Containers for the two input sections; onCreate makes one visible and hides the other based
     * on mType.
     */
    @BindView(R.id.ll_selfSupport)
    LinearLayout llSelfSupport;
    @BindView(R.id.ll_ExclusiveConfession)
    LinearLayout llExclusiveConfession;

    /**
     * Built in onCreate and filled once from the bean's property list; nothing later in this class
     * adds or removes items.
     */
    EditSpecSettingAdapter specAdapter = null;
    private Context mContext;

    /**
     * SKU bean being edited. It supplies the property list, the type, the initial field values
     * and, for type 1, the allowed retail and sale price ranges checked in submit.
     */
    ProductSkuByIdBean productSku;

    /**
     * Receives the edited values: submit calls result and submitAll calls result2, each only after
     * its own checks pass.
     */
    private SaveSpecVale saveSpecVale;
    private Integer mType;//1专供大宗2自营

    /**
     * Callback for the edited values, passed as trimmed strings together with mType. result
     * carries the type 1 fields from submit, and result2 carries the self-support fields from
     * submitAll.
     */
    public interface SaveSpecVale {
        void result(String minimumQuantity,
                    String retailPrice,
                    String saleLinePrice,
                    String salePrice,
                    String tvStock,
                    int type);


        /**
         * The parameter order differs from result: sale price comes first here, then retail price
         * and minimum quantity. Because every parameter is a String, a swapped argument still
         * compiles.
         */
        void result2(String salePrice,
                     String retailPrice,
                     String minimumQuantity,
                     String CostPrice,
                     String Inventory,
                     String SafetyStock,
                     String UnitQuantity,
                     String SubUnit,
                     int type);
    }


    /**
     * The only constructor that stores the SKU bean, context and callback, all of which onCreate
     * and the submit path read.
     */
    public EditSpecSettingDialog(@NonNull Context context, ProductSkuByIdBean productSkuById, SaveSpecVale saveSpec) {
        // Always uses this fixed dialog theme; the caller cannot pick one.
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        productSku = productSkuById;
        mContext = context;
        saveSpecVale = saveSpec;
    }

    /**
     * This constructor and the next only pass their arguments to Dialog, so productSku, mContext
     * and saveSpecVale stay null.
     */
    public EditSpecSettingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditSpecSettingDialog(@NonNull Context context, boolean cancelable,
                                    @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_spec_setting_layout);
        // Binding must follow setContentView, because ButterKnife finds the views in the inflated
        // layout; every view field and the @OnClick handler depend on it.
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSpecList.setLayoutManager(mLayoutManager);
        specAdapter = new EditSpecSettingAdapter(mContext, 0);
        // Items are added before the adapter is attached to the list.
        specAdapter.addAll(productSku.getData().getPropertyList());
        rlvSpecList.setAdapter(specAdapter);
        specAdapter.notifyDataSetChanged();
        // This type value decides which section is shown and which check runs on submit.
        mType = productSku.getData().getType();
        // Only type 1 gets the type 1 section and intView. Every other value, including 2 and 3,
        // gets the self-support section and setView.
        if (mType == 1) {
            llExclusiveConfession.setVisibility(View.VISIBLE);
            llSelfSupport.setVisibility(View.GONE);
            intView();
        } else {
            llExclusiveConfession.setVisibility(View.GONE);
            llSelfSupport.setVisibility(View.VISIBLE);
            setView();
        }
    }

    /**
     * ButterKnife sends every listed view's click here. Ids such as edit_price, et_CostPrice,
     * img_stock_Add, iv_SubUnit_Add and ll_selfSupport are listed but have no case, so their
     * clicks fall through the switch with no effect.
     */
    @OnClick({R.id.iv_close_dialog, R.id.sales_price_add, R.id.sales_price_reduce, R.id.marking_off_saleadd, R.id.marking_off_salereduce, R.id.suggested_retail_priceadd, R.id.suggested_retail_pricereduce, R.id.startup_number_Add,
            R.id.startup_number_Reduce, R.id.tv_submitted, R.id.img_stock_Add, R.id.img_stock_Reduce, R.id.edit_price, R.id.iv_price_add, R.id.iv_price_reduce, R.id.edit_SuggestedRetailPrice, R.id.iv_SuggestedRetailPrice_add,
            R.id.iv_SuggestedRetailPrice_reduce, R.id.edit_MinimumOrderQuantity, R.id.iv_edit_MinimumOrderQuantity_add, R.id.iv_edit_MinimumOrderQuantity_reduce, R.id.et_CostPrice, R.id.iv_CostPrice_Add, R.id.iv_CostPrice_Reduce, R.id.edit_Inventory, R.id.iv_Inventory_add,
            R.id.iv_Inventory_reduce, R.id.edit_SafetyStock, R.id.iv_SafetyStock_add, R.id.iv_SafetyStock_reduce, R.id.edit_UnitQuantity, R.id.iv_UnitQuantity_add, R.id.iv_UnitQuantity_reduce, R.id.et_SubUnit, R.id.iv_SubUnit_Add,
            R.id.iv_SubUnit_Reduce, R.id.ll_selfSupport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startup_number_Add:
                String startupNumber = etStartupNumber.getText().toString().trim();
                // When isValidate rejects the text, the field is reset to "0" and no step happens,
                // so the first press on bad input only resets it.
                if (!ValidateUtils.isValidate(startupNumber)) {
                    etStartupNumber.setText("0");
                    return;
                }
                // The text is parsed as a double and truncated before one is added, so "2.7"
                // becomes 2 and then 3; any fraction is dropped.
                int intStartupNumber = Double.valueOf(startupNumber).intValue() + 1;
                etStartupNumber.setText(intStartupNumber + "");
                break;
            case R.id.startup_number_Reduce:
                String StartupNumber = etStartupNumber.getText().toString().trim();
                if (!ValidateUtils.isValidate(StartupNumber)) {
                    etStartupNumber.setText("0");
                    return;
                }
                int intStartupNumber2 = Double.valueOf(StartupNumber).intValue() - 1;
                // The floor check is strict. From "1" the result 0 fails > 0, so the field is set
                // to "0" and the toast appears even though 0 is allowed. From "0" the result -1
                // takes the same branch.
                if (intStartupNumber2 > 0) {
                    etStartupNumber.setText(intStartupNumber2 + "");
                } else {
                    etStartupNumber.setText("0");
                    ToastUtils.makeText(mContext, "起订量不能小于0");
                }
                break;
            case R.id.iv_close_dialog:
                // Closes without calling back, so nothing edited so far is returned.
                dismiss();
                break;
            case R.id.suggested_retail_priceadd:
                String priceadd = editSuggestedRetailPrice.getText().toString().trim();
                if (!ValidateUtils.isValidate(priceadd)) {
                    editSuggestedRetailPrice.setText("0.0");
                    return;
                }
                // Uses float arithmetic and Float's own toString, so "12.5" becomes "13.5" and "3"
                // becomes "4.0".
                float SuggestedRetailPriceAdd = Float.valueOf(priceadd) + 1;
                editSuggestedRetailPrice.setText(SuggestedRetailPriceAdd + "");
                break;
            case R.id.suggested_retail_pricereduce:
                String suggestedRetailPriceReduce = editSuggestedRetailPrice.getText().toString().trim();
                if (!ValidateUtils.isValidate(suggestedRetailPriceReduce)) {
                    editSuggestedRetailPrice.setText("0.0");
                    return;
                }
                float suggestedRetailPrice = Float.valueOf(suggestedRetailPriceReduce) - 1;
                if (suggestedRetailPrice > 0) {
                    editSuggestedRetailPrice.setText(suggestedRetailPrice + "");
                } else {
                    // The floor writes "0", while the invalid-input reset writes "0.0", so the
                    // field can show either form.
                    editSuggestedRetailPrice.setText("0");
                    ToastUtils.makeText(mContext, "建议零售价不能小于0");
                }
                break;
            case R.id.sales_price_add:
                String salesPriceAddString = editSalesPrice.getText().toString().trim();
                if (!ValidateUtils.isValidate(salesPriceAddString)) {
                    editSalesPrice.setText("0.0");
                    return;
                }
                // This check runs after the validation reset. For wholesaler type 2, invalid text
                // is still reset to "0.0", but a valid value is never stepped.
                if (LoginUtil.getWholesalerType(mContext) == 2) { //批发商类型为2时不可修改销售价
                    return;
                }
                float salesPriceAdd = Float.valueOf(salesPriceAddString) + 1;
                editSalesPrice.setText(salesPriceAdd + "");
                break;
            case R.id.sales_price_reduce:
                String salesPriceReduceString = editSalesPrice.getText().toString().trim();
                if (!ValidateUtils.isValidate(salesPriceReduceString)) {
                    editSalesPrice.setText("0.0");
                    return;
                }
                if (LoginUtil.getWholesalerType(mContext) == 2) { //批发商类型为2时不可修改销售价
                    return;
                }
                // Same strict floor as the retail price: "1.0" gives 0.0, which fails > 0, so "0"
                // is written and the toast shows.
                float salesPriceReduce = Float.valueOf(salesPriceReduceString) - 1;
                if (salesPriceReduce > 0) {
                    editSalesPrice.setText(salesPriceReduce + "");
                } else {
                    editSalesPrice.setText("0");
                    ToastUtils.makeText(mContext, "销售价不能小于0");
                }
                break;
            case R.id.marking_off_saleadd:
                String MarkingOffSalePriceAddString = editMarkingOffSale.getText().toString().trim();
                if (!ValidateUtils.isValidate(MarkingOffSalePriceAddString)) {
                    editMarkingOffSale.setText("0.0");
                    return;
                }
                // The line price has no wholesaler type check, unlike the sales price.
                float MarkingOffSalePriceAdd = Float.valueOf(MarkingOffSalePriceAddString) + 1;
                editMarkingOffSale.setText(MarkingOffSalePriceAdd + "");
                break;
            case R.id.marking_off_salereduce:
                String MarkingOffSalePriceReduceString = editMarkingOffSale.getText().toString().trim();
                if (!ValidateUtils.isValidate(MarkingOffSalePriceReduceString)) {
                    editMarkingOffSale.setText("0.0");
                    return;
                }
                float MarkingOffSalePriceReduce = Float.valueOf(MarkingOffSalePriceReduceString) - 1;
                if (MarkingOffSalePriceReduce > 0) {
                    editMarkingOffSale.setText(MarkingOffSalePriceReduce + "");
                } else {
                    editMarkingOffSale.setText("0");
                    ToastUtils.makeText(mContext, "销售划线价不能小于0");
                }
                break;

            case R.id.iv_price_add:
                String ivPriceAddString = editPrice.getText().toString().trim();
                // This section tests only for empty text with TextUtils.isEmpty, not isValidate.
                // After trim, whitespace-only input counts as empty. Text that Float.valueOf
                // cannot parse throws NumberFormatException, which this handler does not catch.
                if (TextUtils.isEmpty(ivPriceAddString)) {
                    editPrice.setText("0.0");
                    return;
                }
                float iVPriceAdd = Float.valueOf(ivPriceAddString) + 1;
                editPrice.setText(iVPriceAdd + "");
                break;
            case R.id.iv_price_reduce:
                String iVPriceReduceString = editPrice.getText().toString().trim();
                if (TextUtils.isEmpty(iVPriceReduceString)) {
                    editPrice.setText("0.0");
                    return;
                }
                float iVPriceReduce = Float.valueOf(iVPriceReduceString) - 1;
                // "0.5" gives -0.5, which fails > 0, so the field becomes "0" with a toast.
                if (iVPriceReduce > 0) {
                    editPrice.setText(iVPriceReduce + "");
                } else {
                    editPrice.setText("0");
                    ToastUtils.makeText(mContext, "销售价不能小于0");
                }

                break;
            case R.id.iv_SuggestedRetailPrice_add:/*建议零售价*/
                String suggestedRetailPriceString = editSuggestedRetailPrice2.getText().toString().trim();
                if (TextUtils.isEmpty(suggestedRetailPriceString)) {
                    editSuggestedRetailPrice2.setText("0.0");
                    return;
                }
                // Steps like the sales price field but without any wholesaler type check.
                float retailPriceAdd = Float.valueOf(suggestedRetailPriceString) + 1;
                editSuggestedRetailPrice2.setText(retailPriceAdd + "");
                break;
            case R.id.iv_SuggestedRetailPrice_reduce:
                String suggestedRetailPrice2 = editSuggestedRetailPrice2.getText().toString().trim();
                if (TextUtils.isEmpty(suggestedRetailPrice2)) {
                    editSuggestedRetailPrice2.setText("0.0");
                    return;
                }
                float retailPriceReduce = Float.valueOf(suggestedRetailPrice2) - 1;
                if (retailPriceReduce > 0) {
                    editSuggestedRetailPrice2.setText(retailPriceReduce + "");
                } else {
                    editSuggestedRetailPrice2.setText("0");
                    ToastUtils.makeText(mContext, "建议零售价不能小于0");
                }

                break;
            case R.id.iv_edit_MinimumOrderQuantity_add: /*起订量*/
                String mMinimumOrderQuantity = editMinimumOrderQuantity.getText().toString().trim();
                // An empty minimum order quantity is set to "1", not "0", matching the floor of 1
                // used on reduce.
                if (TextUtils.isEmpty(mMinimumOrderQuantity)) {
                    editMinimumOrderQuantity.setText("1");
                    return;
                } else {
                    // Integer.valueOf needs a whole number: "4" becomes 5, while "4.0" throws
                    // NumberFormatException, which is not caught here.
                    int MinimumOrderQuantity = Integer.valueOf(mMinimumOrderQuantity) + 1;
                    editMinimumOrderQuantity.setText(MinimumOrderQuantity + "");
                }
                break;
            case R.id.iv_edit_MinimumOrderQuantity_reduce:
                String mMinimumOrderQuantityy = editMinimumOrderQuantity.getText().toString().trim();
                if (TextUtils.isEmpty(mMinimumOrderQuantityy)) {
                    editMinimumOrderQuantity.setText("1");
                    return;
                }
                int minimumOrderQuantityReduce = Integer.valueOf(mMinimumOrderQuantityy) - 1;
                // The floor is 1 with a strict check: "3" steps to 2, but "2" gives 1, which fails
                // > 1, so the field is set to "1" and the toast shows.
                if (minimumOrderQuantityReduce > 1) {
                    editMinimumOrderQuantity.setText(minimumOrderQuantityReduce + "");
                } else {
                    editMinimumOrderQuantity.setText("1");
                    ToastUtils.makeText(mContext, "起订量不能小于1");
                }
                break;
            case R.id.iv_CostPrice_Add:  /*成本价*/
                String mCostPriceAdd = etCostPrice.getText().toString().trim();
                if (TextUtils.isEmpty(mCostPriceAdd)) {
                    etCostPrice.setText("0.0");
                    return;
                }
                // Cost price steps as a float with a floor of 0, the same way as the prices above.
                float CostPriceAdd = Float.valueOf(mCostPriceAdd) + 1;
                etCostPrice.setText(CostPriceAdd + "");
                break;
            case R.id.iv_CostPrice_Reduce:
                String mCostPriceReduce = etCostPrice.getText().toString().trim();
                if (TextUtils.isEmpty(mCostPriceReduce)) {
                    etCostPrice.setText("0.0");
                    return;
                }
                float CostPriceReduce = Float.valueOf(mCostPriceReduce) - 1;
                if (CostPriceReduce > 0) {
                    etCostPrice.setText(CostPriceReduce + "");
                } else {
                    etCostPrice.setText("0");
                    ToastUtils.makeText(mContext, "成本价不能小于0");
                }
                break;
            case R.id.iv_Inventory_add:  /*库存量*/
                String mInventoryAdd = editInventory.getText().toString().trim();
                // Inventory and safety stock step as whole numbers with a floor of 0; an empty
                // field becomes "0" instead of stepping.
                if (TextUtils.isEmpty(mInventoryAdd)) {
                    editInventory.setText("0");
                    return;
                }
                int InventoryAdd = Integer.valueOf(mInventoryAdd) + 1;
                editInventory.setText(InventoryAdd + "");
                break;
            case R.id.iv_Inventory_reduce:
                String mInventoryReduce = editInventory.getText().toString().trim();
                if (TextUtils.isEmpty(mInventoryReduce)) {
                    editInventory.setText("0");
                    return;
                }
                int InventoryReduce = Integer.valueOf(mInventoryReduce) - 1;
                // "1" gives 0, which fails > 0, so the field is rewritten to "0" and the toast
                // appears.
                if (InventoryReduce > 0) {
                    editInventory.setText(InventoryReduce + "");
                } else {
                    editInventory.setText("0");
                    ToastUtils.makeText(mContext, "库存小于0");
                }
                break;
            case R.id.iv_SafetyStock_add:  /*安全库存量*/
                String mSafetyStock = editSafetyStock.getText().toString().trim();
                if (TextUtils.isEmpty(mSafetyStock)) {
                    editSafetyStock.setText("0");
                    return;
                }
                int SafetyStockAdd = Integer.valueOf(mSafetyStock) + 1;
                editSafetyStock.setText(SafetyStockAdd + "");
                break;
            case R.id.iv_SafetyStock_reduce:
                String mSafetyStockReduce = editSafetyStock.getText().toString().trim();
                if (TextUtils.isEmpty(mSafetyStockReduce)) {
                    editSafetyStock.setText("0");
                    return;
                }
                int SafetyStockReduce = Integer.valueOf(mSafetyStockReduce) - 1;
                // Same strict floor as inventory: from "1" or "0" the field ends at "0" with a
                // toast.
                if (SafetyStockReduce > 0) {
                    editSafetyStock.setText(SafetyStockReduce + "");
                } else {
                    editSafetyStock.setText("0");
                    ToastUtils.makeText(mContext, "安全库存小于0");
                }
                break;
            case R.id.iv_UnitQuantity_add:  /*整件数量*/
                String UnitQuantity = editUnitQuantity.getText().toString().trim();
                // An empty unit quantity becomes "1"; the floor for this field is 1, as for
                // minimum order quantity.
                if (TextUtils.isEmpty(UnitQuantity)) {
                    editUnitQuantity.setText("1");
                    return;
                }
                int UnitQuantityAdd = Integer.valueOf(UnitQuantity) + 1;
                editUnitQuantity.setText(UnitQuantityAdd + "");
                break;
            case R.id.iv_UnitQuantity_reduce:
                String UnitQuantityReduce = editUnitQuantity.getText().toString().trim();
                if (TextUtils.isEmpty(UnitQuantityReduce)) {
                    editUnitQuantity.setText("1");
                    return;
                }
                int UnitQuantityAddReduce = Integer.valueOf(UnitQuantityReduce) - 1;
                // "2" gives 1, which fails > 1, so "1" is written with a toast; "5" simply becomes
                // "4".
                if (UnitQuantityAddReduce > 1) {
                    editUnitQuantity.setText(UnitQuantityAddReduce + "");
                } else {
                    editUnitQuantity.setText("1");
                    ToastUtils.makeText(mContext, "整件数量不能小于1");
                }
                break;

            case R.id.tv_submitted:
                // 校验未通过时不关闭弹窗
                if (mType == 1) {
                    if (!submit()) {
                        return;
                    }
                } else if (mType == 2 || mType == 3) {
                    if (!submitAll()) {
                        return;
                    }
                }
                // Reached only after a passing check, which has already invoked the callback, or
                // when no check applies to the type.
                dismiss();
                break;
        }

    }

    /**
     * Prepares the type 1 section: limits typed characters, attaches decimal watchers, and then
     * fills the fields from the bean.
     */
    private void intView() {
        // DigitsKeyListener accepts only digits, '.' and '-', so a minus sign can still be typed;
        // for stock, submit is what rejects a negative value.
        editSalesPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));/*销售价*/
        tvStock.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));
        tvStock.setFocusable(false);
        // This watcher, like the ones below, is added before the setText calls, so the initial
        // bean values also pass through it.
        editSalesPrice.addTextChangedListener(new DecimalInputTextWatcher(editSalesPrice, DecimalInputTextWatcher.Type.decimal, 2));
        editMarkingOffSale.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));/*销售划线价*/
        editSuggestedRetailPrice.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));/*零售价*/
        etStartupNumber.setKeyListener(DigitsKeyListener.getInstance("-.0123456789"));/*起订量*/

        editMarkingOffSale.addTextChangedListener(new DecimalInputTextWatcher(editMarkingOffSale, DecimalInputTextWatcher.Type.decimal, 2));/*销售划线价*/
        editSuggestedRetailPrice.addTextChangedListener(new DecimalInputTextWatcher(editSuggestedRetailPrice, DecimalInputTextWatcher.Type.decimal, 2));/*零售价*/
        etStartupNumber.addTextChangedListener(new DecimalInputTextWatcher(etStartupNumber, DecimalInputTextWatcher.Type.decimal, 2));/*起订量*/
        // The bean data is null-checked here, although onCreate has already read
        // getData().getType() without a check.
        if (productSku.getData() != null) {
            ProductSkuByIdBean.DataBean dataBean = productSku.getData();
            LogUtils.e("修改规格", "dataBean.getStock()=" + dataBean.getStock());
            // The platform price is only displayed in a TextView and is never returned through the
            // callback.
            tvPlatformPrice.setText(dataBean.getFactoryPrice() + "");/*平台价*/
            editSalesPrice.setText(dataBean.getSalePrice() + "");/*销售价*/
            editMarkingOffSale.setText(dataBean.getSaleLinePrice() + "");/*销售划线价*/
            editSuggestedRetailPrice.setText(dataBean.getRetailPrice() + "");  /*零售价*/
            etStartupNumber.setText(dataBean.getMinimumQuantity() + "");/*起订量*/
            tvStock.setText(dataBean.getStock() + "");/*库存*/
        }
    }

    /**
     * Fills the self-support section from the bean and only then attaches the decimal watchers, so
     * the initial texts are set before any watcher is in place. No key listener is installed here,
     * unlike intView. If the bean has no data, neither values nor watchers are set.
     */
    private void setView() {
        if (productSku.getData() != null) {
            ProductSkuByIdBean.DataBean dataBean = productSku.getData();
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
            // The minimum order quantity watcher gets 1 where the others get 2. Inventory, safety
            // stock and unit quantity, which the buttons step with Integer.valueOf, still get the
            // decimal type.
            editMinimumOrderQuantity.addTextChangedListener(new DecimalInputTextWatcher(editMinimumOrderQuantity, DecimalInputTextWatcher.Type.decimal, 1));
            etCostPrice.addTextChangedListener(new DecimalInputTextWatcher(etCostPrice, DecimalInputTextWatcher.Type.decimal, 2));
            editInventory.addTextChangedListener(new DecimalInputTextWatcher(editInventory, DecimalInputTextWatcher.Type.decimal, 2));
            editSafetyStock.addTextChangedListener(new DecimalInputTextWatcher(editSafetyStock, DecimalInputTextWatcher.Type.decimal, 2));
            editUnitQuantity.addTextChangedListener(new DecimalInputTextWatcher(editUnitQuantity, DecimalInputTextWatcher.Type.decimal, 2));
        }
    }

    /**
     * 校验并提交自营规格，校验未通过时返回false
     */
    private boolean submitAll() {
        // All fields are read and trimmed first. The checks below run in form order and stop at
        // the first empty field, so each press shows at most one toast.
        String editPriceString = editPrice.getText().toString().trim();//销售价
        String editSuggestedRetailPriceString = editSuggestedRetailPrice2.getText().toString().trim();//编辑建议零售价
        String editMinimumOrderQuantityString = editMinimumOrderQuantity.getText().toString().trim();//编辑起订量
        String etCostPriceString = etCostPrice.getText().toString().trim();//成本价
        String editInventoryString = editInventory.getText().toString().trim();//编辑库存量
        String editSafetyStockString = editSafetyStock.getText().toString().trim();//安全库存
        String editUnitQuantityString = editUnitQuantity.getText().toString().trim();//编辑整件数量
        String etSubUnitString = etSubUnit.getText().toString().trim();//编辑内包装数量
        // Only emptiness is checked in this method; there are no numeric or range checks, and the
        // texts are forwarded exactly as typed.
        if (TextUtils.isEmpty(editPriceString)) {
            ToastUtil.show(mContext, "请先填写销售价");
            return false;
        }
        if (TextUtils.isEmpty(editSuggestedRetailPriceString)) {
            ToastUtil.show(mContext, "请先填写建议零售价");
            return false;
        }
        if (TextUtils.isEmpty(editMinimumOrderQuantityString)) {
            ToastUtil.show(mContext, "请先填写起订量");
            return false;
        }
        if (TextUtils.isEmpty(etCostPriceString)) {
            ToastUtil.show(mContext, "请先填写成本价");
            return false;
        }
        if (TextUtils.isEmpty(editInventoryString)) {
            ToastUtil.show(mContext, "请先填写库存量");
            return false;
        }
        if (TextUtils.isEmpty(editSafetyStockString)) {
            ToastUtil.show(mContext, "请先填写安全库存量");
            return false;
        }
        if (TextUtils.isEmpty(editUnitQuantityString)) {
            ToastUtil.show(mContext, "请先填写整件数量");
            return false;
        }
        if (TextUtils.isEmpty(etSubUnitString)) {
            ToastUtil.show(mContext, "请先填写内包装数");
            return false;
        }
        // Arguments follow result2's order: sale price, retail price, minimum quantity, cost,
        // inventory, safety stock, unit quantity, sub unit, then mType.
        saveSpecVale.result2(editPriceString, editSuggestedRetailPriceString, editMinimumOrderQuantityString, etCostPriceString, editInventoryString, editSafetyStockString, editUnitQuantityString, etSubUnitString, mType);
        return true;
    }

    /**
     * 校验并提交专供规格，空值取默认值，校验未通过时返回false
     */
    private boolean submit() {
        // Unlike submitAll, this method never fails on an empty field, because each empty value is
        // replaced by a default below.
        String startupNumberString = etStartupNumber.getText().toString().trim();//起订量
        String suggestedRetailPriceString = editSuggestedRetailPrice.getText().toString().trim();//建议零售价
        String sPricee = editMarkingOffSale.getText().toString().trim();//销售划线价
        String salesPrice = editSalesPrice.getText().toString().trim();//销售价
        String tvStockString = tvStock.getText().toString().trim();//库存

        // Defaults are minimum quantity "1", both prices and the line price "0.0", and stock "0";
        // these defaults are what result receives.
        if (TextUtils.isEmpty(startupNumberString)) {
            startupNumberString = "1";
        }
        if (TextUtils.isEmpty(suggestedRetailPriceString)) {
            suggestedRetailPriceString = "0.0";
        }
        if (TextUtils.isEmpty(sPricee)) {
            sPricee = "0.0";
        }
        if (TextUtils.isEmpty(salesPrice)) {
            salesPrice = "0.0";
        }
        if (TextUtils.isEmpty(tvStockString)) {
            tvStockString = "0";
        }
        // Only the two prices that are range-checked are parsed here, so a bad value returns false
        // with a toast instead of throwing in the comparisons below. The line price and minimum
        // quantity are passed on unparsed.
        try {
            Double.valueOf(suggestedRetailPriceString);
            Double.valueOf(salesPrice);
        } catch (NumberFormatException e) {
            ToastUtil.show(mContext, "价格格式不正确");
            return false;
        }
        // The retail price must lie between getRetailPriceFrom and getRetailPriceTo, both ends
        // included. With a range of 10 to 20, "25" passes this lower check and fails the upper
        // one, while "10" and "20" pass both.
        if (productSku.getData().getRetailPriceFrom()
                > Double.valueOf(suggestedRetailPriceString)) {
            ToastUtil.show(mContext, "建议零售价不能低于" + productSku.getData().getRetailPriceFrom());
            return false;
        }

        if (productSku.getData().getRetailPriceTo()
                < Double.valueOf(suggestedRetailPriceString)) {
            ToastUtil.show(mContext, "建议零售价不能超过" + productSku.getData().getRetailPriceTo());
            return false;
        }
        // The same inclusive range rule applies to the sale price. An empty sale price, defaulted
        // to "0.0", fails here whenever getSalePriceFrom is above 0.
        if (productSku.getData().getSalePriceFrom()
                > Double.valueOf(salesPrice)) {
            ToastUtil.show(mContext, "销售价不能低于" + productSku.getData().getSalePriceFrom());
            return false;
        }
        if (productSku.getData().getSalePriceTo()
                < Double.valueOf(salesPrice)) {
            ToastUtil.show(mContext, "销售价不能超过" + productSku.getData().getSalePriceTo());
            return false;
        }
        // Integer.parseInt is outside the try above, so stock text that is not a whole number,
        // such as "5.5", throws NumberFormatException, which this method does not catch. "-3"
        // returns false with a toast.
        if (Integer.parseInt(tvStockString) < 0) {
            ToastUtil.show(mContext, "库存不能小于0");
            return false;
        }
        // Arguments follow result's order: minimum quantity, retail price, line price, sale price,
        // stock, then mType.
        saveSpecVale.result(startupNumberString, suggestedRetailPriceString, sPricee, salesPrice, tvStockString, mType);
        return true;
    }

}

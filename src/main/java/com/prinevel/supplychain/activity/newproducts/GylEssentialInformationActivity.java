/*
 * Collects a product's basic details for a supplier upload, checks them, and hands them to the
 * specification-setting screen as JSON extras through startActivityForResult. When it is opened
 * with a nonzero id, initData2 asks the presenter for that product, and showResult fills the
 * fields and the spec rows from the reply. mSettingModes is the one shared list of spec rows. The
 * add button, the adapter callbacks delete and deleteValue, and showResult all change it, and each
 * then hands the whole list back to the adapter with addAlls. Category ids come back from the
 * classification screen in onActivityResult, and the supplier id comes from the vendor dialog
 * callback. initData2 reads mId, which initView2 sets from the Intent, so initView2 has to run
 * first.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.provincialagent.dialog.VendorSelectorDialog;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.supplychain.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.supplychain.model.newproducts.Product;
import com.prinevel.supplychain.model.newproducts.QueryByProductBean;
import com.prinevel.supplychain.presenter.GylUploadProductPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GylEssentialInformationActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener, VendorSelectorDialog.OnbuyerCartListener {


    @BindView(R.id.tv_classificationSettings)
    TextView tvClassificationSettings;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_productKeywords)
    TextView tvProductKeywords;
    //主
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;

    /**
     * Created when the field is initialised, so the same presenter serves every request this
     * screen makes.
     */
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);

    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * Holds the spec rows shown in rlList. Each row has a name from getFormName and a list of
     * values, and that value list can be null until a value is added.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();

    /**
     * Public static handle to the live instance. initData2 sets it, and onDestroy clears it only
     * while it still points at this instance.
     */
    public static Activity mActivity;
    private SpecificationSettingData specificationSettingData;

    //分类数据
    public static final int CLASSIFICATION = 17;
    //基本信息
    public static final int ESSENTIALINFORMATION = 18;


    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_tradeName)
    EditText etTradeName;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.et_productProfile)
    EditText etProductProfile;
    @BindView(R.id.et_productKeywords)
    EditText etProductKeywords;
    @BindView(R.id.et_productPackaging)
    EditText etProductPackaging;
    @BindView(R.id.et_commodityUnit)
    EditText etCommodityUnit;
    @BindView(R.id.et_originalFactoryNumber)
    EditText etOriginalFactoryNumber;
    @BindView(R.id.et_productBarCode)
    EditText etProductBarCode;
    @BindView(R.id.et_commodityRanking)
    EditText etCommodityRanking;


    @BindView(R.id.tv_supplierSelection)
    TextView tvSupplierSelection;
    /**
     * Created on first use in showPopup and reused after that.
     */
    private VendorSelectorDialog vendorSelectorDialog;

    /**
     * Rebuilt from the current field text on every tap of the next-step button.
     */
    private Product mProduct;
    private String mTradeName;
    private String mClassification;
    private String mProductProfile;
    private String mProductKeywords;
    private String mProductPackaging;
    private String mCommodityUnit;
    private String mOriginalFactoryNumber;
    private String mProductBarCode;


    /**
     * 要编辑的商品Id，0 表示新增
     */
    private int mId;
    private QueryByProductBean.DataBean.ProductBean productBean = null;
    /**
     * Holds the whole reply for an edited product and is sent on as the queryByProduct extra. For
     * a new product it stays null.
     */
    private QueryByProductBean dataBean = null;

    /**
     * All three category ids start at 0 and change only when a classification result arrives or a
     * loaded product has a category name.
     */
    private Integer firstCategoryId = 0;
    private Integer secondCategoryId = 0;
    private Integer thirdCategoryId = 0;


    @OnClick({R.id.rl_add, R.id.tv_return, R.id.tv_nextStep, R.id.tv_classification, R.id.tv_supplierSelection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classification://商品分类
                Intent in = new Intent(this, GylUploadClassificationActivity.class);
                startActivityForResult(in, CLASSIFICATION);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_supplierSelection:
                showPopup();
                break;
            case R.id.rl_add:
                // The limit counts existing rows, so with 7 rows a tap adds the 8th, and with 8
                // rows the next tap is refused with a toast.
                if (mSettingModes.size() >= 8) {
                    ToastUtil.show(activityContext, "最多设置8种规格");
                    return;
                }

                // A new row may be added only when every existing row has a name, at least one
                // value, and no empty value. The first gap found shows its toast and stops the
                // add.
                for (int i = 0; i < mSettingModes.size(); i++) {
                    if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                        ToastUtil.show(activityContext, "请先填写完整规格名称");
                        return;
                    } else {
                        if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        } else {
                            for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                                if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                                    ToastUtil.show(activityContext, "请先填写完整规格值");
                                    return;
                                }
                            }
                        }
                    }
                }
                // The new row starts with no name and a null value list, so it blocks further adds
                // until the user completes it.
                SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                mSettingModes.add(specificationSettingMode);
                // The adapter gets the same list object back each time rows change.
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_nextStep:
                // Every field is read and trimmed before validation, so text made of spaces alone
                // counts as empty.
                mTradeName = etTradeName.getText().toString().trim();
                mClassification = tvClassification.getText().toString().trim();
                mProductProfile = etProductProfile.getText().toString().trim();
                mProductKeywords = etProductKeywords.getText().toString().trim();
                mProductPackaging = etProductPackaging.getText().toString().trim();
                mCommodityUnit = etCommodityUnit.getText().toString().trim();
                mOriginalFactoryNumber = etOriginalFactoryNumber.getText().toString().trim();
                mProductBarCode = etProductBarCode.getText().toString().trim();


                // A fresh Product is built on each tap. The category ids are whatever the last
                // classification result or loaded product set, or 0.
                mProduct = new Product();
                mProduct.setFirstCategoryId(firstCategoryId);
                mProduct.setSecondCategoryId(secondCategoryId);
                mProduct.setThirdCategoryId(thirdCategoryId);

                mProduct.setName(mTradeName);//商品名称
                mProduct.setCrime(mProductProfile);//商品简述
                mProduct.setProductPackage(mProductPackaging);//产品包装
                mProduct.setUnit(mCommodityUnit);//商品单位
                mProduct.setKeyword(mProductKeywords);//商品关键字
                mProduct.setFactoryCode(mOriginalFactoryNumber);//原厂货号
                mProduct.setBarcode(mProductBarCode);//产品条形码
                mProduct.setClassification(mClassification);//分类名称

                // The first failing check shows its toast and the rest are skipped. The category
                // check compares the label text with the prompt string, so a label still showing
                // that prompt means no category was chosen. Profile, keywords, factory number and
                // barcode are not required.
                if (TextUtils.isEmpty(mTradeName)) {
                    ToastUtil.show(activityContext, "请先输入商品名称");
                } else if ("请选择商品分类".equals(mClassification)) {
                    ToastUtil.show(activityContext, "请选择商品分类");
                } else if (TextUtils.isEmpty(mProductPackaging)) {
                    ToastUtil.show(activityContext, "请先输入产品包装");
                } else if (TextUtils.isEmpty(mCommodityUnit)) {
                    ToastUtil.show(activityContext, "请先输入商品单位");
                } else {
                    List<SpecificationSettingMode> settingModes = new ArrayList<>(mSettingModes);
                    // Rows that exist must be complete, checked the same way as before adding a
                    // row: each needs a name, a non-empty value list and no empty value. Only when
                    // all pass does the code go on to serialize.
                    if (mSettingModes.size() > 0) {
                        if (mSettingModes == null || mSettingModes.size() <= 0) {
                            ToastUtil.show(activityContext, "请先添加规格名称填写");
                            return;
                        }
                        for (int i = 0; i < mSettingModes.size(); i++) {
                            if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                                ToastUtil.show(activityContext, "请先填写完整规格名称");
                                return;
                            } else {
                                if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                                    ToastUtil.show(activityContext, "请先添加规格值后填写");
                                    return;
                                } else {
                                    for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                                        if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                                            ToastUtil.show(activityContext, "请先填写完整规格值");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no spec rows, a default "常规" spec with the single value "标准" is
                        // appended to the submitted copy only, so mSettingModes keeps the user's rows.
                        SpecificationSettingMode specificationSettingMode1 = new SpecificationSettingMode();
                        specificationSettingMode1.setFormName("常规");
                        List<Specification> specifications = new ArrayList<>();
                        Specification specification = new Specification();
                        specification.setValue("标准");
                        specifications.add(specification);
                        specificationSettingMode1.setSpecificationValue(specifications);
                        settingModes.add(specificationSettingMode1);
                    }
                    // The settings object wraps the list that will be sent, which includes the
                    // default row when the user added none.
                    specificationSettingData = new SpecificationSettingData();
                    specificationSettingData.setSettingModes(settingModes);

                    // The settings, product and reply are each turned into a JSON string for the
                    // Intent extras. Gson writes a null dataBean as the text null.
                    String specificationSettings = new Gson().toJson(specificationSettingData);
                    String products = new Gson().toJson(mProduct);
                    String queryByProduct = new Gson().toJson(dataBean);


                    // isClick stops a second tap from opening the next screen twice. It is set
                    // true again in onActivityResult, when the ESSENTIALINFORMATION result comes
                    // back, with or without an Intent.
                    if (isClick) {
                        isClick = false;
                        // mSupplierId stays 0 until a supplier is picked in the dialog, and mType
                        // is passed through unchanged from the Intent that opened this screen.
                        startActivityForResult(new Intent(activityContext, GylSpecificationSettingActivity.class)
                                .putExtra("specificationSettingData", specificationSettings)
                                .putExtra("product", products)
                                .putExtra("queryByProduct", queryByProduct)
                                .putExtra("id", mId)
                                .putExtra("type", mType)
                                .putExtra("mSupplierId", mSupplierId), ESSENTIALINFORMATION);
                    }

                }
                break;
        }
    }


    /**
     * Starts true so the first tap on next step can open the spec-setting screen.
     */
    private boolean isClick = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the null check on data, so a cancelled or data-less return from the
        // spec screen still unlocks the button.
        if (requestCode == ESSENTIALINFORMATION) {
            isClick = true;
        }
        // Results without an Intent are otherwise ignored, including a cancelled classification
        // pick.
        if (data != null) {
            switch (requestCode) {
                case CLASSIFICATION:
                    // The three ids arrive as strings. An absent or empty extra leaves the
                    // previous id unchanged, so a partial result keeps any earlier level.
                    String firstCategoryId1 = data.getStringExtra("CategoryId");
                    String secondCategoryId1 = data.getStringExtra("GenreId");
                    String thirdCategoryId1 = data.getStringExtra("ThreeId");

                    if (!TextUtils.isEmpty(firstCategoryId1)) {
                        firstCategoryId = Integer.valueOf(firstCategoryId1);
                    }
                    if (!TextUtils.isEmpty(secondCategoryId1)) {
                        secondCategoryId = Integer.valueOf(secondCategoryId1);
                    }
                    if (!TextUtils.isEmpty(thirdCategoryId1)) {
                        thirdCategoryId = Integer.valueOf(thirdCategoryId1);
                    }
                    // The returned name replaces the prompt text, and that is what later lets the
                    // category check on next step pass.
                    mClassification = data.getStringExtra("classification");

                    // The darker colour marks the label as holding a real choice rather than the
                    // prompt.
                    tvClassification.setTextColor(Color.parseColor("#333333"));
                    tvClassification.setText(mClassification);
                    break;
                case ESSENTIALINFORMATION:
                    isClick = true;
                    break;

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_essential_information_gyl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {
        // With no id extra, mId is 0 and initData2 sends no query, so the screen starts empty.
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
    }


    /**
     * 供应商Id
     */
    private int mSupplierId;
    /**
     * 发布类型
     */
    private int mType;

    @Override
    protected void initData2() {
        tvText.setText("基本信息");
        // Set here, not in onCreate, so it is assigned together with the rest of the data setup.
        mActivity = this;

        // Filters every change to the barcode field, whether typed, pasted, or set by showResult
        // for a loaded product.
        etProductBarCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制中文
                if (s.length() > 0) {
                    // Characters from U+4E00 to U+9FFF, the CJK Unified Ideographs block, are
                    // deleted in place. For example, typing 69a中 leaves 69a. Changing the Editable
                    // inside afterTextChanged makes Android call this watcher again on the
                    // shortened text.
                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);
                        if ((temp >= 0x4E00) && (temp <= 0x9FFF)) { // 根据字符编码判断中文
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(linearLayoutManager);
        // This activity is the adapter's listener, so row deletes and value adds and removes come
        // back through delete and deleteValue.
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);

        if (mId != 0) {
            // The reply is handled in showResult under the method key getQueryByProductId, and the
            // current user id is sent with it.
            gylUploadProductPresenter.getQueryByProductId(mId, NewLoginUtil.getUserId(activityContext));
        }
    }


    @Override
    public void showResult(Object data, String method) {
        switch (method) {
            case "getQueryByProductId":
                QueryByProductBean queryByProductBean = (QueryByProductBean) data;
                if (queryByProductBean != null) {
                    // The reply is kept even when its data is null, so a reply object with no
                    // product is still sent on as the queryByProduct extra.
                    dataBean = queryByProductBean;
                    if (queryByProductBean.getData() != null) {
                        if (queryByProductBean.getData().getProduct() != null) {
                            productBean = queryByProductBean.getData().getProduct();
                            // Each field is filled only when the loaded value is non-empty, so
                            // empty server values leave the field as the layout set it.
                            if (!TextUtils.isEmpty(productBean.getName())) {
                                etTradeName.setText(productBean.getName());
                            }
                            if (!TextUtils.isEmpty(productBean.getCategoryQName())) {
                                tvClassification.setText(productBean.getCategoryQName());
                                tvClassification.setTextColor(Color.parseColor("#333333"));
                                // The ids are copied only when a category name exists. Without a
                                // name the ids stay 0, and the label keeps its prompt, which
                                // blocks next step until a category is picked.
                                firstCategoryId = productBean.getFirstCategoryId();
                                secondCategoryId = productBean.getSecondCategoryId();
                                thirdCategoryId = productBean.getThirdCategoryId();
                            }
                            if (!TextUtils.isEmpty(productBean.getCrime())) {
                                etProductProfile.setText(productBean.getCrime());
                            }
                            if (!TextUtils.isEmpty(productBean.getKeyword())) {
                                etProductKeywords.setText(productBean.getKeyword());
                            }
                            if (!TextUtils.isEmpty(productBean.getProductPackage())) {
                                etProductPackaging.setText(productBean.getProductPackage());
                            }
                            if (!TextUtils.isEmpty(productBean.getUnit())) {
                                etCommodityUnit.setText(productBean.getUnit());
                            }
                            if (!TextUtils.isEmpty(productBean.getFactoryCode())) {
                                etOriginalFactoryNumber.setText(productBean.getFactoryCode());
                            }
                            if (!TextUtils.isEmpty(productBean.getBarcode())) {
                                etProductBarCode.setText(productBean.getBarcode());
                            }
                        }

                        // Each property becomes one row named by its property name, and each value
                        // name becomes one Specification. Rows are appended to whatever
                        // mSettingModes already holds.
                        if (queryByProductBean.getData().getPropertyInfoList() != null && queryByProductBean.getData().getPropertyInfoList().size() > 0) {
                            for (int i = 0; i < queryByProductBean.getData().getPropertyInfoList().size(); i++) {
                                SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                                specificationSettingMode.setFormName(queryByProductBean.getData().getPropertyInfoList().get(i).getPropertyName());
                                List<Specification> specifications = new ArrayList<>();
                                for (int j = 0; j < queryByProductBean.getData().getPropertyInfoList().get(i).getPropertyValueList().size(); j++) {
                                    Specification specification = new Specification();
                                    specification.setValue(queryByProductBean.getData().getPropertyInfoList().get(i).getPropertyValueList().get(j).getPropertyValueName());
                                    specifications.add(specification);
                                }
                                specificationSettingMode.setSpecificationValue(specifications);
                                mSettingModes.add(specificationSettingMode);
                            }
                            // The adapter is refreshed once, after all loaded rows have been
                            // added.
                            mPropertiesAdapter.addAlls(mSettingModes);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void showToast(String s) {

    }


    /**
     * 重写destroy方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static handle, so it is cleared only when
        // it still refers to this one.
        if (mActivity == this) {
            mActivity = null;
        }
        // Pending toasts are cancelled, so none of them shows after the screen is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(((Activity) activityContext));
        // Every time this screen is destroyed, a REFRESH_DATA event is posted on the default
        // EventBus with the tag's ordinal and no payload.
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
    }

    /**
     * Adds no id or type extras, so the screen opens as a new product with mType 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GylEssentialInformationActivity.class);
        context.startActivity(intent);
    }


    /**
     * position is the row index in mSettingModes. The clicked view id decides whether the whole
     * row is removed or an empty value is added to it.
     */
    @Override
    public void delete(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                mSettingModes.remove(position);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_add:
                LogUtil.e("位置", "i=" + position);
                Specification specification = new Specification();
                specification.setValue("");
                LogUtil.e("位置", "specification=" + specification);
                List<Specification> specifications = new ArrayList<>();
                specifications.add(specification);
                // A row created by the add button has a null value list, so the first added value
                // creates the list. Later values are appended to the existing one.
                if (mSettingModes.get(position).getSpecificationValue() == null) {
                    mSettingModes.get(position).setSpecificationValue(specifications);
                } else {
                    // The new value is empty, so the row blocks adding rows and going to next step
                    // until the user fills it in.
                    mSettingModes.get(position).getSpecificationValue().add(specification);
                }
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    /**
     * i is the row index and postinon is the index of the value within that row. Only the delete
     * icon is handled.
     */
    @Override
    public void deleteValue(View view, int i, int postinon) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removing the last value leaves an empty list, and the add and next-step checks
                // then ask for a value again.
                mSettingModes.get(i).getSpecificationValue().remove(postinon);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }


    /**
     * 供应商选择弹窗
     **/
    private void showPopup() {
        // The dialog is built once and shown again on later taps, so it keeps its state between
        // openings.
        if (vendorSelectorDialog == null) {
            vendorSelectorDialog = new VendorSelectorDialog(this, R.style.ActionSheetDialogStyle);
        }
        vendorSelectorDialog.setCanceledOnTouchOutside(true);
        vendorSelectorDialog.setCancelable(true);
        vendorSelectorDialog.show();
        // The listener is set again on each show, and onItemClick receives the picked supplier's
        // text and id.
        vendorSelectorDialog.setMyItemClickListener(this);
    }

    @Override
    public void onItemClick(String text, int id) {
        tvSupplierSelection.setText(text);
        tvSupplierSelection.setTextColor(Color.parseColor("#333333"));
        // The id is kept only in this field and is sent as the mSupplierId extra on the next step.
        // Until a supplier is picked it stays 0.
        mSupplierId = id;

    }


}

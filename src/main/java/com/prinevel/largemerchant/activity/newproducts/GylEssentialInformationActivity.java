/*
 * Collects a product's basic details and its specification groups, checks them, and hands them as
 * JSON to GylSpecificationSettingActivity. When the launching Intent carries a nonzero id, the
 * presenter fetches that product, and showResult fills the form and mSettingModes from the reply.
 * The specification rows live in mSettingModes. The adapter reports add and delete taps back
 * through delete and deleteValue, and each change pushes the whole list to the adapter again. The
 * chosen category comes back through onActivityResult. The next-step tap builds a Product, checks
 * the required fields, and starts the next screen for a result.
 */
package com.prinevel.largemerchant.activity.newproducts;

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
import com.prinevel.largemerchant.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.largemerchant.model.newproducts.Product;
import com.prinevel.largemerchant.model.newproducts.QueryByProductBean;
import com.prinevel.largemerchant.presenter.GylUploadProductPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品基本信息
 */

public class GylEssentialInformationActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_tradeName)
    EditText etTradeName;
    @BindView(R.id.tv_classificationSettings)
    TextView tvClassificationSettings;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.et_commodityRanking)
    EditText etCommodityRanking;
    @BindView(R.id.et_productPackaging)
    EditText etProductPackaging;
    @BindView(R.id.et_commodityUnit)
    EditText etCommodityUnit;
    @BindView(R.id.et_originalFactoryNumber)
    EditText etOriginalFactoryNumber;
    @BindView(R.id.et_productBarCode)
    EditText etProductBarCode;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.et_productProfile)
    EditText etProductProfile;
    /**
     * Public static reference to the running instance, set in initData2. onDestroy clears it only
     * while it still points at this instance, so a newer instance's reference is left in place.
     */
    public static Activity mActivity;
    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * Working list of specification groups, each a form name with a list of values. Every edit to
     * it is followed by addAlls with the whole list, so the adapter always redraws from this list.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    /**
     * Request codes that tell onActivityResult whether a reply came from the category picker or
     * from the specification screen.
     */
    public static final int CLASSIFICATION = 17;//跳转分类界面
    public static final int ESSENTIALINFORMATION = 18;//跳转下一界面
    /**
     * Built with this activity in both arguments; replies come back through showResult, keyed by
     * the presenter method's tag.
     */
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);
    @BindView(R.id.et_productKeywords)
    EditText etProductKeywords;
    private int mId;
    /**
     * Both stay null unless getQueryByProductId returns data. dataBean is still serialized on the
     * next step, where a null becomes the JSON text "null".
     */
    private QueryByProductBean.DataBean.ProductBean productBean = null;
    private QueryByProductBean dataBean = null;
    /**
     * All three ids start at 0 and change only when a category result arrives or a loaded product
     * has a category name.
     */
    private Integer firstCategoryId = 0;//一级分类id
    private Integer secondCategoryId = 0;//二级分类id
    private Integer thirdCategoryId = 0;//三级分类id
    private Product mProduct;
    private String mTradeName;//商品名称
    private String mClassification;//商品分类
    private String mProductProfile;//商品简述
    private String mProductKeywords;//商品关键字
    private String mProductPackaging;//商品包装 edt
    private String mCommodityUnit;//商品单位  edt
    private String mOriginalFactoryNumber;//原厂货号
    private String mProductBarCode;//商品条形码
    /**
     * Read from the launching Intent and passed on unchanged to the specification screen.
     */
    private int mType;//传给下一界面的类型
    private boolean isClick = true;
    private SpecificationSettingData specificationSettingData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_essential_information_gyl;
    }

    @Override
    protected void initData2() {
        tvText.setText("基本信息");
        mActivity = this;
        //过滤掉中文
        etProductBarCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Walks the barcode text and deletes each char whose code lies between 0x4E00 and
                // 0x9FFF, keeping only the other characters in the field.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);
                        if (temp >= 0x4E00 && temp <= 0x9fff) {
                            s.delete(i, i + 1);
                        }
                    }
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext,
                LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(linearLayoutManager);
        // The adapter starts empty. This activity is its listener, so row taps come back to delete
        // and deleteValue.
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);
        // mId comes from the Intent extra "id", read in initView2. The default 0 means a new
        // product, so no request is made.
        if (mId != 0){
            gylUploadProductPresenter.getQueryByProductId(mId, NewLoginUtil.getUserId(activityContext));
        }
    }

    /**
     * Launches without "id" or "type" extras, so both read 0 and no existing product is loaded.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GylEssentialInformationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView2() {
        // Missing extras default to 0.
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void delete(View v, int position) {
        // The adapter passes the tapped view and the group's row. iv_delete drops the whole group
        // at that row. tv_add appends one empty value to that group.
        switch (v.getId()) {
            case R.id.iv_delete:
                mSettingModes.remove(position);//移除这个类
                mPropertiesAdapter.addAlls(mSettingModes);//更新
                break;
            case R.id.tv_add:
                LogUtil.e("位置", "i=" + position);
                Specification specification = new Specification();
                specification.setValue("");
                LogUtil.e("位置", "specification=" + specification);
                List<Specification> specifications = new ArrayList<>();
                specifications.add(specification);
                // A newly added group has no value list, so the first value creates one. Later
                // values are appended to the existing list.
                if (mSettingModes.get(position).getSpecificationValue() == null) {
                    //规格值列表不存在直接新增
                    mSettingModes.get(position).setSpecificationValue(specifications);
                } else {
                    mSettingModes.get(position).getSpecificationValue().add(specification);
                }
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    @Override
    public void deleteValue(View v, int position, int positionValue) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Removes the value at positionValue from the group at position. For example, (1,
                // 0) drops the first value of the second group.
                mSettingModes.get(position).getSpecificationValue().remove(positionValue);//移除这个值
                mPropertiesAdapter.addAlls(mSettingModes);//更新
                break;
        }
    }

    /**
     * A result without an Intent re-enables the next-step button and is otherwise ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ESSENTIALINFORMATION) {
            isClick = true;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case CLASSIFICATION:
                // Each id arrives as a string. An empty or missing string keeps the previous id,
                // and a non-numeric one makes Integer.valueOf throw NumberFormatException.
                String cfId = data.getStringExtra("CategoryId");
                String craId = data.getStringExtra("GenreId");
                String plateId = data.getStringExtra("ThreeId");
                if (!TextUtils.isEmpty(cfId)) {
                    firstCategoryId = Integer.valueOf(cfId);
                }
                if (!TextUtils.isEmpty(craId)) {
                    secondCategoryId = Integer.valueOf(craId);
                }
                if (!TextUtils.isEmpty(plateId)) {
                    thirdCategoryId = Integer.valueOf(plateId);
                }
                // The label shows the returned name in dark text. On the next step this text is
                // read back as the classification.
                mClassification = data.getStringExtra("classification");
                tvClassification.setTextColor(Color.parseColor("#333333"));
                tvClassification.setText(mClassification);
                break;
            case ESSENTIALINFORMATION:
                isClick = true;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers declared above, after the base class has
        // run its own onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_classification, R.id.tv_nextStep, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_classification:
                Intent intent = new Intent(this, GylUploadClassificationActivity.class);
                startActivityForResult(intent, CLASSIFICATION);
                break;
            case R.id.rl_add:
                // At most 8 groups. With 8 present, the tap only shows a toast.
                if (mSettingModes.size() >= 8) {
                    ToastUtil.show(activityContext, "最多设置8种规格");
                } else {
                    // A new group is added only when every existing group has a name, at least one
                    // value, and no empty value. For example, a group named 颜色 with values 红 and
                    // "" stops at the empty-value toast, and nothing is added.
                    for (int i = 0; i < mSettingModes.size(); i++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                            ToastUtil.show(activityContext, "请先填写完整规格名称");
                            return;
                        }
                        if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        }
                        for (int v = 0; v < mSettingModes.get(i).getSpecificationValue().size(); v++) {
                            if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(v).getValue())) {
                                ToastUtil.show(activityContext, "请先填写完整规格值");
                                return;
                            }
                        }
                    }
                    // The new group has no name and no value list. It must be filled in before the
                    // next tap can add another.
                    SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                    mSettingModes.add(specificationSettingMode);
                    mPropertiesAdapter.addAlls(mSettingModes);//更新
                }
                break;
            case R.id.tv_nextStep:
                // Each field is trimmed and copied into a fresh Product before any check runs. A
                // failed check returns early, so mProduct is updated but nothing is launched.
                mTradeName = etTradeName.getText().toString().trim();
                mClassification = tvClassification.getText().toString().trim();
                mProductProfile = etProductProfile.getText().toString().trim();
                mProductKeywords = etProductKeywords.getText().toString().trim();
                mProductPackaging = etProductPackaging.getText().toString().trim();
                mCommodityUnit = etCommodityUnit.getText().toString().trim();
                mOriginalFactoryNumber = etOriginalFactoryNumber.getText().toString().trim();
                mProductBarCode = etProductBarCode.getText().toString().trim();
                mProduct = new Product();
                mProduct.setFirstCategoryId(firstCategoryId);
                mProduct.setSecondCategoryId(secondCategoryId);
                mProduct.setThirdCategoryId(thirdCategoryId);
                mProduct.setName(mTradeName);
                mProduct.setCrime(mProductProfile);
                mProduct.setProductPackage(mProductPackaging);
                mProduct.setUnit(mCommodityUnit);
                mProduct.setKeyword(mProductKeywords);
                mProduct.setFactoryCode(mOriginalFactoryNumber);
                mProduct.setBarcode(mProductBarCode);
                mProduct.setClassification(mClassification);
                if (TextUtils.isEmpty(mTradeName)) {
                    ToastUtil.show(activityContext, "请先输入商品名称");
                    return;
                }
                // If the label still shows the prompt text, no category was chosen, and the step
                // is blocked.
                if ("请选择商品分类".equals(mClassification)) {
                    ToastUtil.show(activityContext, "请选择商品分类");
                    return;
                }
                if (TextUtils.isEmpty(mProductPackaging)) {
                    ToastUtil.show(activityContext, "请先输入产品包装");
                    return;
                }
                if (TextUtils.isEmpty(mCommodityUnit)) {
                    ToastUtil.show(activityContext, "请先输入商品单位");
                    return;
                }

                // With no specification groups, one default group "常规" with the single value "标准"
                // is added to the submitted copy only, so mSettingModes keeps the user's groups.
                List<SpecificationSettingMode> settingModes = new ArrayList<>(mSettingModes);
                // Same per-group checks as the add button, so a group can't pass with an empty
                // name or value.
                if (mSettingModes.size() > 0) {
                    if (mSettingModes != null && mSettingModes.size() > 0) {
                        for (int i = 0; i < mSettingModes.size(); i++) {
                            if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                                ToastUtil.show(activityContext, "请先填写完整规格名称");
                                return;
                            }
                            if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                                ToastUtil.show(activityContext, "请先添加规格值后填写");
                                return;
                            }
                            for (int v = 0; v < mSettingModes.get(i).getSpecificationValue().size(); v++) {
                                if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(v).getValue())) {
                                    ToastUtil.show(activityContext, "请先填写完整规格值");
                                    return;
                                }
                            }
                        }
                    } else {
                        ToastUtil.show(activityContext, "请先添加规格名称填写");
                        return;
                    }
                } else {
                    SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                    specificationSettingMode.setFormName("常规");
                    List<Specification> specifications = new ArrayList<>();
                    Specification specification = new Specification();
                    specification.setValue("标准");
                    specifications.add(specification);
                    specificationSettingMode.setSpecificationValue(specifications);
                    settingModes.add(specificationSettingMode);
                }
                specificationSettingData = new SpecificationSettingData();
                specificationSettingData.setSettingModes(settingModes);
                // This local String shadows the field of the same name. The field must be written
                // as this.specificationSettingData to serialize the object rather than the string.
                String specificationSettingData = new Gson().toJson(this.specificationSettingData);
                String product = new Gson().toJson(mProduct);
                String queryByProduct = new Gson().toJson(dataBean);
                // isClick stops a second tap from opening the next screen twice. It is cleared
                // here and set back when an ESSENTIALINFORMATION result arrives, with or
                // without an Intent.
                if (isClick) {
                    isClick = false;
                    startActivityForResult(new Intent(activityContext, GylSpecificationSettingActivity.class)
                            .putExtra("specificationSettingData", specificationSettingData)
                            .putExtra("product", product)
                            .putExtra("queryByProduct", queryByProduct)
                            .putExtra("id", mId)
                            .putExtra("type", mType), ESSENTIALINFORMATION);
                }
                break;
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getQueryByProductId":
                // The presenter tag names the request, so the cast matches what
                // getQueryByProductId returns.
                QueryByProductBean bean = (QueryByProductBean) object;
                if (bean != null) {
                    dataBean = bean;
                    if (bean.getData() != null) {//基本信息
                        if (bean.getData().getProduct() != null) {
                            productBean = bean.getData().getProduct();
                            if (!TextUtils.isEmpty(productBean.getName())) {//商品名称
                                etTradeName.setText(productBean.getName());
                            }
                            // The three category ids are copied only when a category name is
                            // present. Otherwise they keep their current values, which start at 0.
                            if (!TextUtils.isEmpty(productBean.getCategoryQName())) {//分类
                                tvClassification.setText(productBean.getCategoryQName());
                                tvClassification.setTextColor(Color.parseColor("#333333"));
                                firstCategoryId = productBean.getFirstCategoryId();
                                secondCategoryId = productBean.getSecondCategoryId();
                                thirdCategoryId = productBean.getThirdCategoryId();
                            }
                            if (!TextUtils.isEmpty(productBean.getCrime())) {//简述
                                etProductProfile.setText(productBean.getCrime());
                            }
                            if (!TextUtils.isEmpty(productBean.getKeyword())) {//关键字
                                etProductKeywords.setText(productBean.getKeyword());
                            }
                            if (!TextUtils.isEmpty(productBean.getProductPackage())) {//产品包装
                                etProductPackaging.setText(productBean.getProductPackage());
                            }
                            if (!TextUtils.isEmpty(productBean.getUnit())) {//商品单位
                                etCommodityUnit.setText(productBean.getUnit());
                            }
                            if (!TextUtils.isEmpty(productBean.getFactoryCode())) {//原厂货号
                                etOriginalFactoryNumber.setText(productBean.getFactoryCode());
                            }
                            if (!TextUtils.isEmpty(productBean.getBarcode())) {//商品条形码
                                etProductBarCode.setText(productBean.getBarcode());
                            }
                        }
                        // Each property becomes one group, with its value names turned into
                        // Specification items. They are appended to mSettingModes rather than
                        // replacing it, and the adapter then redraws from the combined list.
                        if (bean.getData().getPropertyInfoList() != null && bean.getData().getPropertyInfoList().size() > 0) {
                            for (int i = 0; i < bean.getData().getPropertyInfoList().size(); i++) {
                                SpecificationSettingMode settingMode = new SpecificationSettingMode();
                                settingMode.setFormName(bean.getData().getPropertyInfoList().get(i).getPropertyName());
                                List<Specification> specifications = new ArrayList<>();
                                for (int v = 0; v < bean.getData().getPropertyInfoList().get(i).getPropertyValueList().size(); v++) {
                                    Specification specification = new Specification();
                                    specification.setValue(bean.getData().getPropertyInfoList().get(i).getPropertyValueList().get(v).getPropertyValueName());
                                    specifications.add(specification);
                                }
                                settingMode.setSpecificationValue(specifications);
                                mSettingModes.add(settingMode);
                            }
                            mPropertiesAdapter.addAlls(mSettingModes);//更新
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares against this instance so a newer activity's reference is not cleared.
        if (mActivity == this) {
            mActivity = null;
        }
        // Toasts tied to this screen are cancelled. Then a REFRESH_DATA event, sent as the enum's
        // ordinal with no payload, is posted on every destroy, including leaving through
        // tv_return.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        // 通知刷新数据
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
    }
}

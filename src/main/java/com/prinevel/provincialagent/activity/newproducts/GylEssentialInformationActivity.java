/*
 * Collects a product's basic information and its specification rows, then passes them as JSON to
 * GylSpecificationSettingActivity. When the screen is started with a nonzero "id" extra, it asks
 * GylUploadProductPresenter for that product, and showResult fills the form and mSettingModes from
 * the reply. The category is chosen in GylUploadClassificationActivity and comes back through
 * onActivityResult with up to three ids. The specification rows live in mSettingModes. They are
 * edited through the adapter's delete and deleteValue callbacks and the add button, and after each
 * change the whole list is resent with addAlls. The next-step tap checks the fields and rows,
 * builds a Product, and starts the next screen only once until that screen returns.
 */
package com.prinevel.provincialagent.activity.newproducts;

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
import com.prinevel.provincialagent.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.provincialagent.model.newproducts.Product;
import com.prinevel.provincialagent.model.newproducts.QueryByProductBean;
import com.prinevel.provincialagent.presenter.GylUploadProductPresenter;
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
 * Implementing DeleteListener lets taps inside adapter rows come back here, to delete and
 * deleteValue.
 */
public class GylEssentialInformationActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener{
    /**
     * Request codes for the two screens started for a result. onActivityResult uses them to tell
     * the replies apart.
     */
    public static final int CLASSIFICATION = 17;
    public static final int ESSENTIALINFORMATION = 18;
    /**
     * Holds the last instance that ran initData2. onDestroy clears it only if it still points at
     * that instance.
     */
    public static Activity mActivity;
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
    @BindView(R.id.tv_classificationSettings)
    TextView tvClassificationSettings;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    private String mTradeName;
    private String mClassification;
    private String mProductProfile;
    private String mProductKeywords;
    private String mProductPackaging;
    private String mCommodityUnit;
    private String mOriginalFactoryNumber;
    private String mProductBarCode;
    private Product mProduct;
    /**
     * Read from the "id" extra. A value of 0, also the default, means a new product, so nothing is
     * fetched.
     */
    private int mId;//商品编号
    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * The single source of the specification rows. The positions that the adapter passes to delete
     * and deleteValue index into this list, and the adapter gets the whole list after every
     * change.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    private SpecificationSettingData specificationSettingData;
    /**
     * Results come back through showResult, keyed by the method name.
     */
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);
    //编辑商品的bean
    private QueryByProductBean.DataBean.ProductBean productBean = null;
    /**
     * These stay 0 until a category is chosen or a loaded product supplies them, and they are
     * copied into the Product on next step.
     */
    private Integer firstCategoryId = 0;//一级分类Id
    private Integer secondCategoryId = 0;//二级分类Id
    private Integer thirdCategoryId = 0;//三级分类Id

    /**
     * Read from the "type" extra and only forwarded to the next screen.
     */
    private int mType;
    /**
     * The whole fetched reply, kept so it can be forwarded as "queryByProduct". For a new product
     * it stays null, and Gson serializes it as "null".
     */
    private QueryByProductBean dataBean = null;

    //添加适配器点击事件
    @Override
    public void delete(View v, int i) {
        // Branches on which child view in the row was tapped. i is that row's index in
        // mSettingModes.
        int vId = v.getId();
        if (vId == R.id.iv_delete) {
            //规格删除
            mSettingModes.remove(i);
            // The full list is resent, so the rows after i move up one position in the adapter as
            // well.
            mPropertiesAdapter.addAlls(mSettingModes);
        } else if (vId == R.id.tv_add) {
            //规格值添加
            LogUtil.e("位置", "i=" + i);
            // Appends a blank value so the row shows one more empty field. For example, a row with
            // values ["S"] becomes ["S", ""].
            Specification specification = new Specification();
            specification.setValue("");
            LogUtil.e("位置", "specification=" + specification);
            List<Specification> list = new ArrayList<>();
            list.add(specification);

            // A row created by rl_add has no value list yet, so its first value starts a new list
            // and later ones are appended.
            if (mSettingModes.get(i).getSpecificationValue() == null) {
                mSettingModes.get(i).setSpecificationValue(list);
            } else {
                mSettingModes.get(i).getSpecificationValue().add(specification);
            }

            mPropertiesAdapter.addAlls(mSettingModes);
        }
    }

    @Override
    public void deleteValue(View v , int position, int p) {
        int vId = v.getId();
        if (vId == R.id.iv_delete) {
            //删除规格值
            mSettingModes.get(position).getSpecificationValue().remove(p);
            mPropertiesAdapter.addAlls(mSettingModes);
        }
    }

    /**
     * Starts with no extras, so initView2 reads 0 for both id and type, which is new-product mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GylEssentialInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView2() {
        // Missing extras default to 0.
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData2() {
        tvText.setText("基本信息");
        // Published here, not in onCreate, so mActivity is set only once this setup runs.
        mActivity = this;
        etProductBarCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips characters in the CJK unified ideograph range U+4E00–U+9FFF from the
                // barcode as it is typed. Deleting from s inside afterTextChanged makes the
                // watcher run again on the shortened text.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char c = s.charAt(i);
                        if (c >= 0x4E00 && c <= 0x9FFF) {
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });

        //规格列表
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        // Vertical list of specification rows. Each row reports its taps through
        // setListener(this).
        rlList.setLayoutManager(manager);
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);

        //商品信息填充赋值
        if (mId != 0) {
            // Edit mode only. The product is fetched for the current logged-in user, and the reply
            // is handled in the "getQueryByProductId" case of showResult.
            gylUploadProductPresenter.getQueryByProductId(mId , NewLoginUtil.getUserId(activityContext));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_essential_information_gyl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any ESSENTIALINFORMATION result, with or without an Intent, allows "next step" to open
        // the specification screen again. With null data, neither branch below runs.
        if (requestCode == ESSENTIALINFORMATION) {
            isClick = true;
        }
        if (data != null) {
            switch (requestCode) {
                case CLASSIFICATION:
                    // The category picker returns its ids as strings. A missing or empty id keeps
                    // the previous value, and a non-numeric one makes Integer.valueOf throw
                    // NumberFormatException.
                    String stringExtra = data.getStringExtra("CategoryId");
                    String stringExtra1 = data.getStringExtra("GenreId");
                    String stringExtra2 = data.getStringExtra("ThreeId");
                    if (!TextUtils.isEmpty(stringExtra)){
                        firstCategoryId = Integer.valueOf(stringExtra);
                    }
                    if (!TextUtils.isEmpty(stringExtra1)){
                        secondCategoryId = Integer.valueOf(stringExtra1);
                    }
                    if (!TextUtils.isEmpty(stringExtra2)){
                        thirdCategoryId = Integer.valueOf(stringExtra2);
                    }
                    mClassification = data.getStringExtra("classification");
                    // Switches the label from its placeholder look to normal text once a category
                    // name is set.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate, so they can be used only after this
        // line.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void showToast(String toastMsg) {

    }

    @Override
    public void showError(ApiException e, String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showResult(Object obj, String method) {
        // Dispatches on the presenter's method name. Only "getQueryByProductId" is handled, and
        // other names are ignored.
        switch (method){
            case "getQueryByProductId":
                QueryByProductBean bean = (QueryByProductBean)obj;
                if (bean != null){
                    // Kept even when getData() is null, so the reply is still forwarded to the
                    // next screen.
                    dataBean = bean;
                    if (bean.getData() != null){
                        if (bean.getData().getProduct() != null){//基本信息
                            productBean = bean.getData().getProduct();
                            if (!TextUtils.isEmpty(productBean.getName())){//商品名称
                                etTradeName.setText(productBean.getName());
                            }
                            // The three category ids are taken from the product only when it has a
                            // category name. Otherwise they keep their current values.
                            if (!TextUtils.isEmpty(productBean.getCategoryQName())){//商品分类
                                tvClassification.setText(productBean.getCategoryQName());
                                tvClassification.setTextColor(Color.parseColor("#333333"));
                                firstCategoryId = productBean.getFirstCategoryId();
                                secondCategoryId = productBean.getSecondCategoryId();
                                thirdCategoryId = productBean.getThirdCategoryId();
                            }
                            if (!TextUtils.isEmpty(productBean.getCrime())){//商品简述
                                etProductProfile.setText(productBean.getCrime());
                            }
                            if (!TextUtils.isEmpty(productBean.getKeyword())){//关键词
                                etProductKeywords.setText(productBean.getKeyword());
                            }
                            if (!TextUtils.isEmpty(productBean.getProductPackage())){//商品包装
                                etProductPackaging.setText(productBean.getProductPackage());
                            }
                            if (!TextUtils.isEmpty(productBean.getUnit())){//商品单位
                                etCommodityUnit.setText(productBean.getUnit());
                            }
                            if (!TextUtils.isEmpty(productBean.getFactoryCode())){//原厂编码
                                etOriginalFactoryNumber.setText(productBean.getFactoryCode());
                            }
                            if (!TextUtils.isEmpty(productBean.getBarcode())){//商品条形码
                                etProductBarCode.setText(productBean.getBarcode());
                            }
                        }
                        // Each property becomes one row: its name becomes formName, and each value
                        // name becomes one Specification. For example, "Color" with Red and Blue
                        // becomes a row with two values. Rows are appended, so a second reply
                        // would add them again.
                        if (bean.getData().getPropertyInfoList() != null && bean.getData().getPropertyInfoList().size() > 0){//规格
                            for (int i = 0 ; i <bean.getData().getPropertyInfoList().size();i++){//规格名称

                                SpecificationSettingMode settingMode = new SpecificationSettingMode();
                                settingMode.setFormName(bean.getData().getPropertyInfoList().get(i).getPropertyName());

                                List<Specification> list = new ArrayList<>();
                                for (int i1 = 0 ; i1 <bean.getData().getPropertyInfoList().get(i).getPropertyValueList().size(); i1++){//规格值
                                    Specification specification = new Specification();
                                    specification.setValue(bean.getData().getPropertyInfoList().get(i).getPropertyValueList().get(i1).getPropertyValueName());
                                    list.add(specification);
                                }
                                settingMode.setSpecificationValue(list);
                                mSettingModes.add(settingMode);
                            }
                            // The adapter is refreshed once, after every row has been built.
                            mPropertiesAdapter.addAlls(mSettingModes);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Guards against opening the specification screen twice. It is set back to true by any
     * ESSENTIALINFORMATION result.
     */
    private boolean isClick = true;
    @OnClick({R.id.rl_add, R.id.tv_return, R.id.tv_classification, R.id.tv_nextStep})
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
                // Allows at most 8 specification rows.
                if (mSettingModes.size() >= 8) {
                    ToastUtil.show(activityContext, "最多设置8种规格");
                    return;
                }
                // A new row is added only when every existing row has a name and at least one
                // value, and no value is blank. The first row that fails stops the loop with a
                // toast.
                for (int i = 0; i < mSettingModes.size(); i++) {
                    if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                        ToastUtil.show(activityContext, "请先填写完整规格名称");
                        return;
                    }
                    if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                        ToastUtil.show(activityContext, "请先添加规格值后填写");
                        return;
                    }
                    for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                            ToastUtil.show(activityContext, "请先填写完整规格值");
                            return;
                        }
                    }
                }
                // A blank row, with no name and a null value list, to be filled in through the
                // adapter.
                SpecificationSettingMode settingMode = new SpecificationSettingMode();
                mSettingModes.add(settingMode);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_nextStep:
                //获取信息
                mTradeName = etTradeName.getText().toString().trim();
                mClassification = tvClassification.getText().toString().trim();
                mProductProfile = etProductProfile.getText().toString().trim();
                mProductKeywords = etProductKeywords.getText().toString().trim();
                mProductPackaging = etProductPackaging.getText().toString().trim();
                mCommodityUnit = etCommodityUnit.getText().toString().trim();
                mOriginalFactoryNumber = etOriginalFactoryNumber.getText().toString().trim();
                mProductBarCode = etProductBarCode.getText().toString().trim();
                // The Product is built before the checks, but it leaves this method only if they
                // all pass.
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
                // A label still showing this prompt text counts as no category chosen.
                if ("请选择商品分类".equals(mClassification)) {
                    ToastUtil.show(activityContext, "请选择商品分类");
                    return;
                }
                // Only name, category, packaging and unit are required. Profile, keywords, factory
                // code and barcode may be empty.
                if (TextUtils.isEmpty(mProductPackaging)) {
                    ToastUtil.show(activityContext, "请先输入产品包装");
                    return;
                }
                if (TextUtils.isEmpty(mCommodityUnit)) {
                    ToastUtil.show(activityContext, "请先输入商品单位");
                    return;
                }

                // The copy is what gets serialized. It holds the same row objects as
                // mSettingModes.
                List<SpecificationSettingMode> settingModes = new ArrayList<>(mSettingModes);
                if (mSettingModes.size() > 0){
                    if (mSettingModes == null || mSettingModes.size() <= 0) {
                        ToastUtil.show(activityContext, "请先添加规格名称填写");
                        return;
                    }
                    // The same per-row checks as for rl_add, applied before leaving the screen.
                    for (int i = 0; i < mSettingModes.size(); i++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                            ToastUtil.show(activityContext, "请先填写完整规格名称");
                            return;
                        }
                        if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        }
                        for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                            if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                                ToastUtil.show(activityContext, "请先填写完整规格值");
                                return;
                            }
                        }
                    }
                }else{
                    // With no specifications, a single default "常规" / "标准" entry is added to
                    // the submitted copy only, so mSettingModes keeps the user's rows.
                    SpecificationSettingMode settingMode1 = new SpecificationSettingMode();
                    settingMode1.setFormName("常规");
                    List<Specification> specifications = new ArrayList<>();
                    Specification specification = new Specification();
                    specification.setValue("标准");
                    specifications.add(specification);
                    settingMode1.setSpecificationValue(specifications);
                    settingModes.add(settingMode1);
                }
                specificationSettingData = new SpecificationSettingData();
                specificationSettingData.setSettingModes(settingModes);
                // Three JSON payloads for the next screen. dataJson is "null" when nothing was
                // fetched.
                String json = new Gson().toJson(specificationSettingData);
                String productJson = new Gson().toJson(mProduct);
                String dataJson = new Gson().toJson(dataBean);
                // Checked only after every check has passed. While the specification screen is
                // open, further taps build the JSON but start nothing, until its
                // ESSENTIALINFORMATION result sets isClick back to true.
                if (isClick){
                    isClick = false;
                    Intent intent3 = new Intent(activityContext, GylSpecificationSettingActivity.class);//规格设置
                    intent3.putExtra("specificationSettingData", json);
                    intent3.putExtra("product", productJson);
                    intent3.putExtra("queryByProduct", dataJson);
                    // id and type are forwarded so the next screen can tell editing from a new
                    // product.
                    intent3.putExtra("id", mId);
                    intent3.putExtra("type", mType);
                    startActivityForResult(intent3, ESSENTIALINFORMATION);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer instance's
        // reference is kept.
        if (mActivity == this) {
            mActivity = null;
        }
        // Cancels pending toasts and posts a REFRESH_DATA MessageEvent with a null payload on
        // every destroy, including when the return button finishes the screen.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
    }

}

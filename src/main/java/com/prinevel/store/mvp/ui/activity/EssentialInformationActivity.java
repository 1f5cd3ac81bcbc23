/*
 * Collects the basic details of a product being uploaded and passes them as JSON to the next step
 * of the upload flow. The classification is picked in UploadClassificationActivity, and its result
 * fills in the category ids and label. Pressing next reads every input, builds a Product, checks
 * the required fields and starts SpecificationPropertiesActivity with the serialized product. When
 * that step returns a product, its JSON is parsed and copied back into the inputs. The base
 * class's loading, result and error callbacks are left empty, and destroying the screen posts a
 * refresh event.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.uploadphoto.Product;

import org.greenrobot.eventbus.EventBus;

public class EssentialInformationActivity extends BaseActivity {

    /**
     * Set to the current instance in initData2. It is cleared in onDestroy if it still refers to
     * that instance.
     */
    public static Activity mActivity;

    /**
     * Starts the screen with no extras. All of its data arrives later, through the classification
     * and specification results.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EssentialInformationActivity.class);
        context.startActivity(intent);
    }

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
    @BindView(R.id.et_productProfile)
    EditText etProductProfile;
    @BindView(R.id.et_productKeywords)
    EditText etProductKeywords;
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

    /**
     * Request codes that let onActivityResult tell the two child screens apart: 0x11 (17) for the
     * classification picker and 0x12 (18) for the specification step.
     */
    public static final int CLASSIFICATION = 0x00000011;
    public static final int ESSENTIALINFORMATION = 0x00000012;
    /**
     * Values read from the form when next is pressed. mClassification is also set from the
     * classification result.
     */
    private String mClassification, mTradeName, mProductProfile, mProductKeywords, mCommodityRanking,
            mProductPackaging, mCommodityUnit, mOriginalFactoryNumber, mProductBarCode;
    /**
     * Product most recently built from the form or parsed from the specification step's result.
     */
    private Product mProduct;
    /**
     * Category ids from the classification picker. GenreId and ThreeId become empty strings when
     * absent, while CategoryId stays null until a classification is picked.
     */
    private String GenreId, ThreeId, CategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_essential_information;
    }

    @Override
    protected void initView2() {

    }

    /**
     * Sets the title and records this instance in mActivity for other code to reach.
     */
    @Override
    protected void initData2() {
        tvText.setText("基本信息");
        mActivity = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so a child screen closed without data leaves the
        // form unchanged.
        if (data != null) {
            switch (requestCode) {
                case CLASSIFICATION:
                    CategoryId = data.getStringExtra("CategoryId");
                    GenreId = data.getStringExtra("GenreId");
                    ThreeId = data.getStringExtra("ThreeId");
                    // Normalizes missing ids: a result without GenreId leaves GenreId as "" rather
                    // than null, and the same holds for ThreeId.
                    if (TextUtils.isEmpty(GenreId)) {
                        GenreId = "";
                    }
                    if (TextUtils.isEmpty(ThreeId)) {
                        ThreeId = "";
                    }
                    mClassification = data.getStringExtra("classification");
                    tvClassification.setTextColor(Color.parseColor("#333333"));
                    tvClassification.setText(mClassification);
                    break;
                case ESSENTIALINFORMATION:
                    // The specification step returns the whole product as JSON under "product",
                    // and every text field is copied back into its input. The category ids are not
                    // read back, so the ids from the last classification pick stay in use.
                    String product = data.getStringExtra("product");
                    Gson gson = new Gson();
                    mProduct = gson.fromJson(product, Product.class);
                    etTradeName.setText(mProduct.getName());
                    tvClassification.setText(mProduct.getClassification());
                    etProductProfile.setText(mProduct.getCrime());
                    etProductKeywords.setText(mProduct.getKeywords());
                    etCommodityRanking.setText(mProduct.getSort());
                    etProductPackaging.setText(mProduct.getPackage());
                    etCommodityUnit.setText(mProduct.getUnit());
                    etOriginalFactoryNumber.setText(mProduct.getFactoryCode());
                    etProductBarCode.setText(mProduct.getBarcode());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because the views are looked up in this
        // activity's window.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_classification, R.id.tv_nextStep})
    public void onViewClicked(View view) {
        // One handler serves the three bound views, chosen by id. Return finishes, the
        // classification label opens the picker with code 0x11, and next validates the form and
        // moves on.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_classification:
                startActivityForResult(new Intent(this, UploadClassificationActivity.class), CLASSIFICATION);
                break;
            case R.id.tv_nextStep:
                // Every input is trimmed, so text made only of spaces counts as empty in the
                // checks below.
                mTradeName = etTradeName.getText().toString().trim();
                mClassification = tvClassification.getText().toString().trim();
                mProductProfile = etProductProfile.getText().toString().trim();
                mProductKeywords = etProductKeywords.getText().toString().trim();
                mCommodityRanking = etCommodityRanking.getText().toString().trim();
                mProductPackaging = etProductPackaging.getText().toString().trim();
                mCommodityUnit = etCommodityUnit.getText().toString().trim();
                mOriginalFactoryNumber = etOriginalFactoryNumber.getText().toString().trim();
                mProductBarCode = etProductBarCode.getText().toString().trim();
                // A blank ranking defaults to "0". For example, an input of "  " trims to "" and
                // is sent as "0"; the other optional fields stay as empty strings.
                if (TextUtils.isEmpty(mCommodityRanking)) {
                    mCommodityRanking = "0";
                }
                // The product is built before validation, so a failed check still replaces
                // mProduct with the partly filled one.
                mProduct = new Product();
                mProduct.setCategoryId(CategoryId);
                mProduct.setGenreId(GenreId);
                mProduct.setThreeId(ThreeId);
                mProduct.setName(mTradeName);
                mProduct.setCrime(mProductProfile);
                mProduct.setSort(mCommodityRanking);
                mProduct.setPackage(mProductPackaging);
                mProduct.setUnit(mCommodityUnit);
                mProduct.setKeywords(mProductKeywords);
                mProduct.setFactoryCode(mOriginalFactoryNumber);
                mProduct.setBarcode(mProductBarCode);
                mProduct.setClassification(mClassification);
                // Checks run in order and stop at the first failure with a toast: name, then a
                // classification label still equal to "请选择", then packaging, then unit. Profile,
                // keywords, factory number and barcode may be empty.
                if (TextUtils.isEmpty(mTradeName)) {
                    ToastUtil.show(activityContext, "请先输入商品名称");
                    return;
                }
                if ("请选择".equals(mClassification)) {
                    ToastUtil.show(activityContext, "请先选择类型");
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
                // The next step receives the product as JSON under "product" and reports back with
                // request code 0x12, which refills this form.
                Gson gson = new Gson();
                String json = gson.toJson(mProduct);
                startActivityForResult(new Intent(this, SpecificationPropertiesActivity.class).putExtra("product", json), ESSENTIALINFORMATION);

                break;
            default:
        }
    }

    /**
     * The base class's loading, result, error and toast callbacks do nothing on this screen.
     */
    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showResult(Object map, String type) {

    }

    @Override
    public void showError(ApiException ex, String type) {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Clears mActivity only if it still points to this instance, so a newer instance stored in the
     * meantime is kept. It then cancels pending toasts and posts a REFRESH_DATA event, carrying
     * its ordinal and no payload, on the default EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity == this) {
            mActivity = null;
        }
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
    }
}

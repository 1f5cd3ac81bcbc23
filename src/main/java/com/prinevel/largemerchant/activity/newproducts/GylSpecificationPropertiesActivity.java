/*
 * Lets the user build a product's specification modes, each a form name plus a list of value
 * entries, in a RecyclerView whose adapter calls back into delete and deleteValue. The product
 * JSON arrives in the "product" extra and is parsed in initData2. The back buttons return that
 * JSON string unchanged. Next step checks every mode, or adds a default mode when there are none.
 * It then flattens the modes into property and standard rows and starts
 * GylSpecificationSettingActivity for a result, whose reply replaces the mode list. Edits here
 * push the whole list back to the adapter through addAlls.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.largemerchant.model.newproducts.Product;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：规格属性
 */
public class GylSpecificationPropertiesActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener{
    /**
     * Set to the current instance in initData2. It stays null until this screen's initData2 has
     * run, and is cleared again when that instance is destroyed.
     */
    public static Activity mActivity;
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.tv_back2)
    TextView tvBack;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * Request code used by the next-step startActivityForResult and matched in onActivityResult,
     * so only that screen's reply replaces the mode list.
     */
    public static final int SPECIFICATIONPROPERTIES=19;
    /**
     * The working list the adapter is refilled from; onActivityResult swaps in a new list, so any
     * reference taken to an earlier list no longer tracks the screen.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    private SpecificationSettingData specificationSettingData;
    /**
     * Both lists are rebuilt from mSettingModes on each next-step tap and are cleared first, so
     * repeated taps do not pile up duplicate rows.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards=new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties=new ArrayList<>();
    private Product mProduct;
    /**
     * Raw product JSON exactly as received; the back buttons return this string rather than a
     * re-serialized mProduct.
     */
    private String bean;
    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvText.setText("规格信息");
        bean=getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean,Product.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(layoutManager);//设置线性管理器
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        // Registering this activity as the adapter's DeleteListener is what routes row clicks into
        // delete and deleteValue.
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);
        mActivity=this;
    }

    @Override
    public void delete(View view, int i) {
        switch (view.getId()){
            case R.id.iv_delete:
                mSettingModes.remove(i);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_add:
                LogUtil.e("位置","i="+i);
                Specification specification=new Specification();
                // The new value starts empty, so the add and next-step checks reject it until the
                // user fills it in.
                specification.setValue("");
                LogUtil.e("位置","specification="+specification);
                List<Specification>  specifications=new ArrayList<>();
                specifications.add(specification);
                // A mode may have no value list yet, so the one-element list is attached instead
                // of appending to null.
                if (mSettingModes.get(i).getSpecificationValue()==null){
                    mSettingModes.get(i).setSpecificationValue(specifications);
                }else {
                    mSettingModes.get(i).getSpecificationValue().add(specification);
                }
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    @Override
    public void deleteValue(View view, int i, int i1) {
        switch (view.getId()){
            case R.id.iv_delete:
                mSettingModes.get(i).getSpecificationValue().remove(i1);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    /**
     * The view callbacks below have empty bodies, so loading, toast, error and result calls made
     * on this screen show nothing.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException exception, String methodTag) {

    }

    @Override
    public void showResult(Object result, String methodTag) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_properties_gyl;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reply is read for any result code as long as an Intent came back.
        if (requestCode==SPECIFICATIONPROPERTIES&&data!=null){
            String bean = data.getStringExtra("specificationSettingData");
            // Parsed from the same "specificationSettingData" key this screen used when it started
            // the next one.
            specificationSettingData = new Gson().fromJson(bean, SpecificationSettingData.class);
            // The returned modes replace mSettingModes and are handed to the adapter.
            mSettingModes = specificationSettingData.getSettingModes();
            mPropertiesAdapter.addAlls(mSettingModes);
        }
    }
    @Override
    protected void onDestroy() {
        // Clears the static only when it still points at this instance, so destroying an older
        // instance does not wipe a newer one set in initData2.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler after the layout has been set
        // by super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.rl_add, R.id.tv_back2,R.id.tv_nextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                // Caps the list at 8 modes; with 8 already present the tap only shows the "at most
                // 8 specifications" toast.
                if (mSettingModes.size() >= 8) {
                    ToastUtil.show(activityContext, "最多设置8种规格");
                } else {
                    // Before a blank mode is added, each existing one needs a non-empty name, a
                    // non-empty value list and no empty value, and the first failure toasts and
                    // returns. For example, [Color: [Red, ""]] passes the first two checks and
                    // stops at the empty value.
                    for (int i = 0; i < mSettingModes.size(); i++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                            ToastUtil.show(activityContext, "请先填写完整规格名称");
                            return;
                        }  if (mSettingModes.get(i).getSpecificationValue()==null||mSettingModes.get(i).getSpecificationValue().size()<=0){
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        }else {
                            for (int j = 0; j< mSettingModes.get(i).getSpecificationValue().size(); j++) {
                                if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                                    ToastUtil.show(activityContext, "请先填写完整规格值");
                                    return;
                                }
                            }
                        }
                    }
                    // The new mode has no name yet, so a further add or next step is refused until
                    // it is filled in.
                    SpecificationSettingMode mode = new SpecificationSettingMode();
                    mSettingModes.add(mode);
                    mPropertiesAdapter.addAlls(mSettingModes);
                }
                break;
            case R.id.tv_return:
            case R.id.tv_back2:
                // Return and back share this branch: they hand the original product JSON back with
                // result code 18 and close the screen.
                Intent intent = new Intent();
                intent.putExtra("product",bean);
                setResult(18, intent);
                finish();
                break;
            case R.id.tv_nextStep:
                // With modes present they must pass the same three checks as the add button; with
                // none, a default mode is built instead.
                if (mSettingModes.size() > 0) {
                    if (mSettingModes == null || mSettingModes.size() <= 0) {
                        ToastUtil.show(activityContext, "请先添加规格名称填写");
                        return;
                    }
                    for (int i = 0; i < mSettingModes.size(); i++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                            ToastUtil.show(activityContext, "请先填写完整规格名称");
                            return;
                        }  if (mSettingModes.get(i).getSpecificationValue()==null||mSettingModes.get(i).getSpecificationValue().size()<=0){
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        }else {
                            for (int j = 0; j< mSettingModes.get(i).getSpecificationValue().size(); j++) {
                                if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(j).getValue())) {
                                    ToastUtil.show(activityContext, "请先填写完整规格值");
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Default mode named "常规" with the single value "标准", so the next screen
                    // always receives at least one mode.
                    SpecificationSettingMode mode = new SpecificationSettingMode();
                    mode.setFormName("常规");
                    List<Specification> list = new ArrayList<>();
                    Specification specification = new Specification();
                    specification.setValue("标准");
                    list.add(specification);
                    mode.setSpecificationValue(list);
                    mSettingModes.add(mode);
                }
                mArrListCustomizeStandards.clear();
                mArrListCustomizeProperties.clear();

                // Each mode gives one property row and one standard row per value, tied by the
                // mode's 1-based position as a string. For example, [Color: [Red, Blue], Size:
                // [L]] gives properties (Color,"1"), (Size,"2") and standards (Red,"1"),
                // (Blue,"1"), (L,"2").
                for (int i=0;i<mSettingModes.size();i++){
                    ArrListCustomizeProperty arrListCustomizeProperty = new ArrListCustomizeProperty();
                    arrListCustomizeProperty.setName(mSettingModes.get(i).getFormName());
                    arrListCustomizeProperty.setRowIndex((i+1)+"");
                    mArrListCustomizeProperties.add(arrListCustomizeProperty);
                    // Both branches above guarantee a non-null value list for every mode before
                    // this loop reads it.
                    for (int j=0;j<mSettingModes.get(i).getSpecificationValue().size();j++){
                        ArrListCustomizeStandards arrListCustomizeStandards = new ArrListCustomizeStandards();
                        arrListCustomizeStandards.setName(mSettingModes.get(i).getSpecificationValue().get(j).getValue());
                        arrListCustomizeStandards.setRowIndex((i+1)+"");
                        mArrListCustomizeStandards.add(arrListCustomizeStandards);
                    }

                }
                LogUtil.e("规格值","mArrListCustomizeStandards="+mArrListCustomizeStandards.toString());
                LogUtil.e("规格值","mSettingModes="+mSettingModes.toString());
                specificationSettingData = new SpecificationSettingData();
                specificationSettingData.setSettingModes(mSettingModes);
                // This local bean shadows the field, so the original product JSON kept for the
                // back buttons is left alone.
                String bean = new Gson().toJson(specificationSettingData);
                String json = new Gson().toJson(mSettingModes);

                // The product passed on is re-serialized from the parsed mProduct rather than the
                // original string.
                String bean2 = new Gson().toJson(mProduct);
                // The modes travel as Gson JSON while the two flattened lists travel as
                // Serializable extras, and request code 19 brings the reply back to
                // onActivityResult.
                startActivityForResult(new Intent(activityContext, GylSpecificationSettingActivity.class).putExtra("specificationSettingData", bean)
                        .putExtra("product",bean2)
                        .putExtra("mArrListCustomizeStandards", (Serializable)mArrListCustomizeStandards).putExtra("mArrListCustomizeProperties", (Serializable)mArrListCustomizeProperties)
                        ,SPECIFICATIONPROPERTIES);
                break;
        }
    }
}

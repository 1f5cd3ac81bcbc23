/*
 * Collects a product's specification groups, each a name plus a list of values, on a list screen,
 * then validates them and passes them to the next product-setup screen. The product arrives as
 * JSON in the "product" extra. mSettingModes is the one list the adapter shows: every edit (add a
 * group, add a value, delete either) changes it and pushes it back through addAlls. Next step
 * flattens the groups into property rows and standard rows, serializes everything and starts
 * GylSpecificationSettingActivity for a result, and a returned payload replaces mSettingModes.
 * Back returns the untouched product JSON with result code 18.
 */
package com.prinevel.supplychain.activity.newproducts;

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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingMode;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.supplychain.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.supplychain.model.newproducts.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's row buttons call back through DeleteListener with positions that index straight
 * into mSettingModes.
 */
public class GylSpecificationPropertiesActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener {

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
    /**
     * Points at the latest instance. onDestroy clears it only while it still points at this one,
     * so a late-destroyed older instance cannot wipe a newer instance's reference.
     */
    public static Activity mActivity;
    /**
     * Request code for the next screen; onActivityResult only acts on results returned under this
     * code.
     */
    public static final int SPECIFICATIONPROPERTIES = 19;
    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * The list the screen edits. onActivityResult can swap in a new list object, and every change
     * is shown by handing the list to addAlls.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    private SpecificationSettingData specificationSettingData;
    /**
     * The raw incoming JSON is kept so that Back returns exactly what was received.
     */
    private String bean;
    private Product mProduct;
    /**
     * These flat lists are rebuilt from mSettingModes on each next-step press.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards =new ArrayList<>();
    private  List<ArrListCustomizeProperty> mArrListCustomizeProperties =new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_properties_gyl;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvText.setText("规格信息");
        // If the extra is absent, bean is null and Gson gives a null mProduct.
        bean = this.getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean, Product.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(linearLayoutManager);
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);
        mActivity = this;
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showError(ApiException ex, String tag) {

    }

    @Override
    public void showResult(Object result, String tag) {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Handles the add-value button as well as group deletion, because the adapter routes both
     * through this callback.
     */
    @Override
    public void delete(View view, int i) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removing shifts later groups down by one, and refilling the adapter from the
                // same list keeps row positions in step with list indexes.
                mSettingModes.remove(i);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_add:
                LogUtil.e("位置","i="+i);
                Specification mSpecification =new Specification();
                // A blank value shows an empty input row, and the completeness checks in
                // onViewClicked reject it until it is filled.
                mSpecification.setValue("");
                LogUtil.e("位置","specification="+mSpecification);
                List<Specification> mSpecificationList =new ArrayList<>();
                mSpecificationList.add(mSpecification);
                // A new group has a null value list, so it gets a fresh one-element list;
                // otherwise the blank is appended, e.g. [a, b] becomes [a, b, ""].
                if (mSettingModes.get(i).getSpecificationValue()==null){
                    mSettingModes.get(i).setSpecificationValue(mSpecificationList);
                }else {
                    mSettingModes.get(i).getSpecificationValue().add(mSpecification);
                }
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }


    }

    @Override
    public void deleteValue(View view, int i, int index) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // index is a position inside group i's value list, not in mSettingModes.
                mSettingModes.get(i).getSpecificationValue().remove(index);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return under this request code that carries data
        // replaces the list.
        switch (requestCode){
            case SPECIFICATIONPROPERTIES:
                if (data!=null){
                    String specificationSettingData1 = data.getStringExtra("specificationSettingData");
                    this.specificationSettingData = new Gson().fromJson(specificationSettingData1, SpecificationSettingData.class);
                    // From here on, edits act on the deserialized list rather than the earlier
                    // one.
                    mSettingModes = specificationSettingData.getSettingModes();
                    mPropertiesAdapter.addAlls(mSettingModes);

                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // GylSpecificationPropertiesActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_back2, R.id.rl_add, R.id.tv_nextStep})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_return:
            case R.id.tv_back2:
                intent = new Intent();
                intent.putExtra("product",bean);
                setResult(18,intent);
                finish();
                break;
            case R.id.rl_add:
                // Adding is refused once 8 groups exist, which caps the list at 8.
                if (mSettingModes.size()>=8){
                    ToastUtil.show(activityContext,"最多设置8种规格");
                    return;
                }
                // Before a new group is added, every existing group needs a name, at least one
                // value and no blank value; the first failure shows a toast and stops. With an
                // empty list the loop does nothing, so the first group is always allowed.
                for (int i = 0; i <mSettingModes.size(); i++) {
                    if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())){
                        ToastUtil.show(activityContext, "请先填写完整规格名称");
                        return;
                    }
                    if (mSettingModes.get(i).getSpecificationValue() == null||mSettingModes.get(i).getSpecificationValue().size()<=0) {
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
                    // The new group has no name and a null value list, which the add-value branch
                    // in delete handles.
                    SpecificationSettingMode ssmd = new SpecificationSettingMode();
                    mSettingModes.add(ssmd);
                    mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.tv_nextStep:
                // A non-empty list must pass the same checks as adding; an empty list falls
                // through to the default group.
                if (mSettingModes != null && mSettingModes.size() > 0) {
                    if (mSettingModes != null && mSettingModes.size() > 0) {
                        for (int i = 0; i < mSettingModes.size(); i++) {
                            if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())){
                                ToastUtil.show(activityContext, "请先填写完整规格名称");
                                return;
                            }
                            if (mSettingModes.get(i).getSpecificationValue() == null||mSettingModes.get(i).getSpecificationValue().size()<=0) {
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

                    } else {
                        ToastUtil.show(activityContext, "请先添加规格名称填写");
                        return;
                    }
                } else {
                    // No specification entered: fall back to a single default one
                    SpecificationSettingMode smd = new SpecificationSettingMode();
                    // The default group carries one value, so the flattening loop below always
                    // produces at least one standard row.
                    smd.setFormName("常规");
                    List<Specification> specificationValue=new ArrayList<>();
                    Specification mSpecification=new Specification();
                    mSpecification.setValue("标准");
                    specificationValue.add(mSpecification);
                    smd.setSpecificationValue(specificationValue);
                    mSettingModes.add(smd);
                }
                // Cleared first so that repeated next-step presses do not pile up duplicate rows.
                mArrListCustomizeStandards.clear();
                mArrListCustomizeProperties.clear();
                // Each group gives one property row and one standard row per value. Example:
                // groups with 2 and 3 values give properties with rowIndex "1" and "2", and
                // standards with rowIndex "1","1","2","2","2".
                for (int i = 0; i < mSettingModes.size(); i++) {
                    ArrListCustomizeProperty mCustomizeProperty=new ArrListCustomizeProperty();
                    mCustomizeProperty.setName(mSettingModes.get(i).getFormName());
                    // rowIndex is the group's 1-based position as a string, and it links each
                    // standard to its property.
                    mCustomizeProperty.setRowIndex(""+(i+1));
                    mArrListCustomizeProperties.add(mCustomizeProperty);
                    for (int j = 0; j <mSettingModes.get(i).getSpecificationValue().size() ; j++) {
                        ArrListCustomizeStandards customizeStandards=new ArrListCustomizeStandards();
                        customizeStandards.setName(mSettingModes.get(i).getSpecificationValue().get(j).getValue());
                        customizeStandards.setRowIndex(""+(i+1));
                        mArrListCustomizeStandards.add(customizeStandards);
                    }
                }
                LogUtil.e("规格值","mArrListCustomizeStandards="+mArrListCustomizeStandards.toString());
                LogUtil.e("规格值","mSettingModes="+mSettingModes.toString());
                specificationSettingData = new SpecificationSettingData();
                specificationSettingData.setSettingModes(mSettingModes);
                String specificationSettingDatas = new Gson().toJson(specificationSettingData);
                String json = new Gson().toJson(mSettingModes);
                String product = new Gson().toJson(mProduct);
                // The lists are ArrayList instances, and the cast selects the Serializable
                // overload of putExtra.
                intent = new Intent(activityContext, GylSpecificationSettingActivity.class).putExtra("specificationSettingData", specificationSettingDatas).putExtra("product", product).
                        putExtra("mArrListCustomizeStandards",(Serializable) mArrListCustomizeStandards).putExtra("mArrListCustomizeProperties",(Serializable) mArrListCustomizeProperties);
                // The edited data comes back through onActivityResult under
                // SPECIFICATIONPROPERTIES.
                startActivityForResult(intent,SPECIFICATIONPROPERTIES);
                break;
            default:
                break;
        }
    }
}

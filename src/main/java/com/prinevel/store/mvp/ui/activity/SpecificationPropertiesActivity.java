/*
 * Lets the user build a list of specifications, each a name with a list of values, for a product
 * passed in as JSON under "product". The adapter reports add and remove taps through the
 * DeleteListener callbacks delete and deleteValue. These edit mSettingModes and push the whole
 * list back to the adapter with addAlls. The next-step button checks every name and value,
 * flattens the list into numbered property and standard lists, and opens
 * SpecificationSettingActivity for result. onActivityResult then replaces mSettingModes with the
 * list that comes back, and the back controls return the untouched product JSON.
 */
package com.prinevel.store.mvp.ui.activity;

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
import com.prinevel.store.mvp.model.uploadphoto.Product;
import com.prinevel.store.mvp.ui.adapter.SpecificationPropertiesAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecificationPropertiesActivity extends BaseActivity implements SpecificationPropertiesAdapter.DeleteListener {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;

    /**
     * Holds the most recently created instance, assigned in initData2 and cleared when that
     * instance is destroyed.
     */
    public static Activity mActivity;
    /**
     * Raw product JSON exactly as received; it is returned unchanged on back, while mProduct is
     * the parsed copy that is re-serialized on next step.
     */
    private String bean;
    private Product mProduct;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_properties;
    }

    @Override
    protected void initView2() {

    }
    /**
     * Request code for SpecificationSettingActivity; onActivityResult only accepts results
     * carrying this code.
     */
    public static final int SPECIFICATIONPROPERTIES = 19;

    private SpecificationPropertiesAdapter mPropertiesAdapter;

    private SpecificationSettingData specificationSettingData;
    /**
     * The editable list the adapter displays; every change is followed by addAlls so the adapter
     * shows the current state, and onActivityResult may swap it for a different list.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    /**
     * Rebuilt from mSettingModes on each next-step press and passed on as Serializable extras
     * together with mArrListCustomizeProperties.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();

    @Override
    protected void initData2() {
        tvText.setText("规格属性");
        //获取传递过来的参数
        bean = getIntent().getStringExtra("product");
        // Gson returns null for a null string, so mProduct is null when no product extra was
        // supplied.
        mProduct = new Gson().fromJson(bean, Product.class);
        //初始化列表(规格列表)
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        rlList.setLayoutManager(manager);
        mPropertiesAdapter = new SpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);
        //设置这个页面的返回键需要显示
        tvBack.setVisibility(View.VISIBLE);
        mActivity = this;
    }

    //构建规格属性
    @Override
    public void delete(View v, int i) {
        // i is the index of the specification row whose add or delete control was tapped.
        switch (v.getId()) {
            case R.id.tv_add: //添加
                LogUtil.e("位置", "i=" + i);
                Specification specification = new Specification();
                specification.setValue("");
                LogUtil.e("位置", "specification=" + specification);
                List<Specification> specifications = new ArrayList<>();
                specifications.add(specification);

                // A row made by the add button starts with no value list, so the first added value
                // creates the list and later values append to it.
                if (mSettingModes.get(i).getSpecificationValue() == null) {
                    mSettingModes.get(i).setSpecificationValue(specifications);
                } else {
                    mSettingModes.get(i).getSpecificationValue().add(specification);
                }

                mPropertiesAdapter.addAlls(mSettingModes);
                break;

            case R.id.iv_delete: //删除
                // Removes the whole specification at i, which moves every later row up by one
                // index.
                mSettingModes.remove(i);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    @Override
    public void deleteValue(View view, int row, int row2) {
        //删除 竖列
        switch (view.getId()) {
            case R.id.iv_delete:
                // row picks the specification and row2 the value inside it; this expects the value
                // list to exist, which holds once a value has been added to that row.
                mSettingModes.get(row).getSpecificationValue().remove(row2);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data Intent are checked, not resultCode, so any
        // returned data replaces the current list.
        if (requestCode == SPECIFICATIONPROPERTIES && null != data) {
            String specificationSettingDataBean = data.getStringExtra("specificationSettingData");
            specificationSettingData = new Gson().fromJson(specificationSettingDataBean, SpecificationSettingData.class);
            //当前页面接受到上一页的参数：添加的属性
            mSettingModes = specificationSettingData.getSettingModes();
            mPropertiesAdapter.addAlls(mSettingModes);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only while it still points at this instance, so a newer instance
        // assigned in initData2 keeps its reference.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * These view callbacks are empty, so loading, error, result and toast calls that reach this
     * activity have no effect.
     */
    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_nextStep, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //构建规格属性添加 规格列表(竖行)
            case R.id.rl_add:
                // Caps the list at eight specifications; a tap while eight exist shows a toast and
                // adds nothing.
                if(mSettingModes.size()>=8){
                    ToastUtil.show(activityContext,"最多设置8种规格");
                   return;
                }
                // The new row has no name and no value list yet; the add branch of delete creates
                // the list later.
                SpecificationSettingMode settingMode = new SpecificationSettingMode();
                mSettingModes.add(settingMode);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;

            case R.id.tv_return:
            case R.id.tv_back:
                // Returns the original product JSON with result code 18, so the caller gets back
                // exactly what it sent, whatever was edited here.
                Intent intent2 = new Intent();
                intent2.putExtra("product", bean);
                setResult(18, intent2);
                finish();
                break;

            //设置属性,把规格属性设置页面传递过来的参数封装,传递到下一个页面
            case R.id.tv_nextStep:
                // Checks run row by row and stop at the first problem: missing name, then a
                // missing or empty value list, then any blank value, each with its own toast.
                if (mSettingModes != null && mSettingModes.size() > 0) {
                    for (int i = 0; i < mSettingModes.size(); i++) {
                        if (TextUtils.isEmpty(mSettingModes.get(i).getFormName())) {
                            ToastUtil.show(activityContext, "请填写完整规格名称");
                            return;
                        }
                        if (mSettingModes.get(i).getSpecificationValue() == null || mSettingModes.get(i).getSpecificationValue().size() <= 0) {
                            ToastUtil.show(activityContext, "请先添加规格值后填写");
                            return;
                        } else {
                            for (int k = 0; k < mSettingModes.get(i).getSpecificationValue().size(); k++) {
                                if (TextUtils.isEmpty(mSettingModes.get(i).getSpecificationValue().get(k).getValue())) {
                                    ToastUtil.show(activityContext, "请填写完整规格值");
                                    return;
                                }
                            }
                        }
                    }
                    //2.构建全部属性设置页面的数据
                    {
                        // Both lists are cleared first, so pressing next step again rebuilds them
                        // instead of appending duplicates.
                        mArrListCustomizeStandards.clear();
                        mArrListCustomizeProperties.clear();
                        // k always equals i + 1, so rowIndex is 1-based and links each standard to
                        // its property; for example, Color(Red, Blue) and Size(S) give properties
                        // Color/1, Size/2 and standards Red/1, Blue/1, S/2.
                        int k = 0;
                        for (int i = 0; i < mSettingModes.size(); i++) {

                            ArrListCustomizeProperty customizeProperty = new ArrListCustomizeProperty();
                            customizeProperty.setName(mSettingModes.get(i).getFormName());
                            k++;
                            customizeProperty.setRowIndex(k + "");
                            mArrListCustomizeProperties.add(customizeProperty);

                            for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                                ArrListCustomizeStandards add = new ArrListCustomizeStandards();
                                add.setName(mSettingModes.get(i).getSpecificationValue().get(j).getValue());
                                add.setRowIndex(k + "");
                                mArrListCustomizeStandards.add(add);
                            }

                        }
                    }
                    LogUtil.e("规格值", "mArrListCustomizeStandards=" + mArrListCustomizeStandards.toString());
                    LogUtil.e("规格值", "mSettingModes=" + mSettingModes.toString());

                    // A fresh wrapper holding the current list, sent under the same
                    // "specificationSettingData" key that onActivityResult reads back.
                    specificationSettingData = new SpecificationSettingData();
                    //1.构建规格属性
                    {
                        specificationSettingData.setSettingModes(mSettingModes);
                    }

                    // The settings and the product travel as JSON strings, while the two flattened
                    // lists go as Serializable extras; ArrayList implements Serializable, so the
                    // casts hold.
                    String specificationSettingDataBean = new Gson().toJson(specificationSettingData);
                    String productBean = new Gson().toJson(mProduct);
                    //跳转到经营规格设置页面
                    startActivityForResult(new Intent(activityContext, SpecificationSettingActivity.class).
                            putExtra("specificationSettingData", specificationSettingDataBean).
                            putExtra("product", productBean).
                            putExtra("mArrListCustomizeStandards", (Serializable) mArrListCustomizeStandards).
                            putExtra("mArrListCustomizeProperties", (Serializable) mArrListCustomizeProperties)

                            , SPECIFICATIONPROPERTIES);
                } else {
                    // Reached only when no specification has been added at all.
                    ToastUtil.show(activityContext, "请先添加规格名称填写");
                    return;
                }

                break;
        }
    }
}

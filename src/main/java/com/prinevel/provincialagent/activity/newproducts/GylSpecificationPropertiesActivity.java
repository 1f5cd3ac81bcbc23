/*
 * Lets the user edit a product's specification groups, each a SpecificationSettingMode with a name
 * and a list of Specification values. All edits go through mSettingModes: the adapter's delete and
 * deleteValue callbacks and the add button change that list, then hand the whole list back to the
 * adapter with addAlls. The next-step button either checks every group or, when there are none,
 * inserts one default group. It then flattens the groups into numbered property and value rows and
 * opens GylSpecificationSettingActivity for a result under request code 19. The groups that come
 * back replace the list; the return and back buttons finish with result code 18 and hand back the
 * product JSON exactly as it arrived.
 */
package com.prinevel.provincialagent.activity.newproducts;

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
import com.prinevel.provincialagent.adapter.newproducts.GylSpecificationPropertiesAdapter;
import com.prinevel.provincialagent.model.newproducts.Product;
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
 * 省级代理  商品规格属性
 */
public class GylSpecificationPropertiesActivity extends BaseActivity implements GylSpecificationPropertiesAdapter.DeleteListener {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;//布局
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;//增加按钮
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;//下一步
    @BindView(R.id.tv_back2)
    TextView tvBack;//返回
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    /**
     * Raw product JSON from the "product" extra, kept as a string so the return path can send it
     * back unchanged.
     */
    private String bean;
    private GylSpecificationPropertiesAdapter mPropertiesAdapter;
    /**
     * Single working copy of the groups; after any change the full list is passed to the adapter
     * again.
     */
    private List<SpecificationSettingMode> mSettingModes = new ArrayList<>();
    /**
     * Flattened rows for the next screen; both lists are cleared and rebuilt on each next-step
     * click.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();
    /**
     * Holds the last settings sent to the next screen or received back from it.
     */
    private SpecificationSettingData specificationSettingData;
    /**
     * Parsed from the same JSON as bean, and turned back into JSON when the next screen is opened.
     */
    private Product mProduct;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_properties_gyl;
    }

    @Override
    protected void initView2() {

    }

    /**
     * Reads and parses the product, then sets up a vertical list whose adapter reports row clicks
     * back to this activity through DeleteListener.
     */
    @Override
    protected void initData2() {
        tvText.setText("规格信息");
        bean = getIntent().getStringExtra("product");
        mProduct = new Gson().fromJson(bean, Product.class);
        LinearLayoutManager mChartLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(mChartLayoutManager);
        mPropertiesAdapter = new GylSpecificationPropertiesAdapter(activityContext, 0);
        mPropertiesAdapter.setListener(this);
        rlList.setAdapter(mPropertiesAdapter);

        // Stores this instance in the static field; onDestroy clears it only while it still points
        // here, so a newer instance keeps its reference.
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The loading, toast, error and result callbacks have empty bodies, so nothing happens on this
     * screen when they are called.
     */
    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    /**
     * Adapter callback for a group row at index i, which must be a valid position in
     * mSettingModes. tv_add appends an empty value to group i, creating the value list first if it
     * is null. For example, values [红, 蓝] become [红, 蓝, ""]. iv_delete removes the whole group.
     */
    @Override
    public void delete(View view, int i) {
        switch (view.getId()) {
            case R.id.tv_add:
                LogUtil.e("位置", "i=" + i);
                Specification specification = new Specification();
                specification.setValue("");
                LogUtil.e("位置", "specification=" + specification);
                List<Specification> specificationList = new ArrayList<>();
                specificationList.add(specification);
                if (mSettingModes.get(i).getSpecificationValue() == null) {
                    mSettingModes.get(i).setSpecificationValue(specificationList);
                } else {
                    mSettingModes.get(i).getSpecificationValue().add(specification);
                }
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            case R.id.iv_delete:
                mSettingModes.remove(i);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }
    /**
     * Removes value j from group i; the group's value list must exist and j must be within it.
     */
    @Override
    public void deleteValue(View view, int i, int j) {
        switch (view.getId()) {
            case R.id.iv_delete:
                mSettingModes.get(i).getSpecificationValue().remove(j);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 with non-null data is handled, and the result code is not checked.
        if (data != null) {
            switch (requestCode) {
                case SPECIFICATIONPROPERTIES:
                    String s = data.getStringExtra("specificationSettingData");
                    // The returned "specificationSettingData" JSON has the same shape that the
                    // next-step branch sends out.
                    specificationSettingData = new Gson().fromJson(s, SpecificationSettingData.class);
                    // The returned rows replace mSettingModes and are handed to the adapter.
                    mSettingModes = specificationSettingData.getSettingModes();
                    mPropertiesAdapter.addAlls(mSettingModes);
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and attaches the @OnClick
        // handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return,  R.id.rl_add, R.id.tv_nextStep, R.id.tv_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
            // Both back controls return result 18 with the original product JSON, so group edits
            // made here are not sent back this way.
            case R.id.tv_back2:
                Intent intent = new Intent();
                intent.putExtra("product", bean);
                setResult(18, intent);
                finish();
                break;
            case R.id.rl_add: {
                // Allows at most 8 groups: with 8 already present, adding a ninth shows a toast
                // and stops.
                if (mSettingModes.size() >= 8) {
                    ToastUtil.show(activityContext, "最多设置8种规格");
                    return;
                }
                // A new group can be added only when every existing group has a name, at least one
                // value, and no empty value. The first failure shows its toast and aborts. For
                // example, a group named 颜色 with values [红, ""] blocks the add.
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

                // Appends a blank group with no name and a null value list; tv_add fills in the
                // list later.
                SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                mSettingModes.add(specificationSettingMode);
                mPropertiesAdapter.addAlls(mSettingModes);
                break;
            }

            case R.id.tv_nextStep:
                // Groups that exist go through the same checks as the add button. With no groups,
                // a single default group 常规 with the value 标准 is inserted so the next screen
                // always has at least one row.
                if (mSettingModes.size() > 0) {
                    if (mSettingModes == null || mSettingModes.size() <= 0) {
                        ToastUtil.show(activityContext, "请先添加规格名称填写");
                        return;
                    }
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
                } else {
                    SpecificationSettingMode specificationSettingMode = new SpecificationSettingMode();
                    specificationSettingMode.setFormName("常规");
                    List<Specification> specificationList = new ArrayList<>();
                    Specification specification=new Specification();
                    specification.setValue("标准");
                    specificationList.add( specification);
                    specificationSettingMode.setSpecificationValue(specificationList);
                    mSettingModes.add(specificationSettingMode);
                }

                // Cleared first so that repeated next-step clicks do not pile up rows from earlier
                // clicks.
                mArrListCustomizeStandards.clear();
                mArrListCustomizeProperties.clear();
                // Flattens each group into one property row and one value row per value, linked by
                // a 1-based rowIndex string. Groups [颜色: 红, 蓝] and [尺码: L] give properties
                // (颜色,"1") and (尺码,"2"), and values (红,"1"), (蓝,"1") and (L,"2").
                for (int i = 0; i < mSettingModes.size(); i++) {
                    int rowIndex = i + 1;
                    ArrListCustomizeProperty arrListCustomizeProperty = new ArrListCustomizeProperty();
                    arrListCustomizeProperty.setName(mSettingModes.get(i).getFormName());
                    arrListCustomizeProperty.setRowIndex("" + rowIndex);
                    mArrListCustomizeProperties.add(arrListCustomizeProperty);
                    // Every value list is non-null at this point, because it either passed the
                    // checks above or came from the default group.
                    for (int j = 0; j < mSettingModes.get(i).getSpecificationValue().size(); j++) {
                        ArrListCustomizeStandards arrListCustomizeStandards = new ArrListCustomizeStandards();
                        arrListCustomizeStandards.setName(mSettingModes.get(i).getSpecificationValue().get(j).getValue());
                        arrListCustomizeStandards.setRowIndex("" + rowIndex);
                        mArrListCustomizeStandards.add(arrListCustomizeStandards);
                    }
                }
                LogUtil.e("规格值", "mArrListCustomizeStandards=" + mArrListCustomizeStandards.toString());
                LogUtil.e("规格值", "mSettingModes=" + mSettingModes.toString());
                specificationSettingData = new SpecificationSettingData();
                specificationSettingData.setSettingModes(mSettingModes);
                String s = new Gson().toJson(specificationSettingData);
                String json = new Gson().toJson(mSettingModes);
                String product = new Gson().toJson(mProduct);
                // Sends the settings JSON, the product JSON and both flattened lists, which are
                // cast to Serializable. Request code 19 lets onActivityResult pick up the edited
                // groups.
                startActivityForResult(new Intent(activityContext, GylSpecificationSettingActivity.class).putExtra("specificationSettingData", s).
                        putExtra("product", product).
                        putExtra("mArrListCustomizeStandards", (Serializable) mArrListCustomizeStandards).putExtra("mArrListCustomizeProperties", (Serializable) mArrListCustomizeProperties),  SPECIFICATIONPROPERTIES);//规格属性
                break;

        }
    }

    /**
     * Request code shared by startActivityForResult and onActivityResult.
     */
    public static final int SPECIFICATIONPROPERTIES = 19;//规格属性
    public static Activity mActivity;
}

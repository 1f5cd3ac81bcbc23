/*
 * Collects name/value parameter rows for a product and forwards them to PhotoAlbumActivity. The
 * specification, product and three list extras received from the previous screen are forwarded
 * along with the rows. initData2 sets up the RecyclerView adapter and reads the incoming data. A
 * click on rl_add appends a blank row and the adapter's delete callback removes one; both then
 * hand the whole list to the adapter again. On tv_nextStep every row needs a non-empty name and
 * value, and the rows are sent on as ArrListProParameter entries under the same extra keys the
 * screen was started with.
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

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ParameterSettingData;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProParameter;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProStandAttached;
import com.prinevel.store.mvp.model.uploadphoto.Product;
import com.prinevel.store.mvp.ui.adapter.ParameterSettingAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeleteListener so row deletions raised by the adapter arrive in delete().
 */
public class ParameterSettingActivity extends BaseActivity implements ParameterSettingAdapter.DeleteListener {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    private ParameterSettingAdapter parameterSettingAdapter;
    /**
     * Backing rows for the RecyclerView; the names and values checked at next step are read back
     * from these same ParameterSettingData objects.
     */
    private List<ParameterSettingData> list = new ArrayList<>();
    private SpecificationSettingData specificationSettingData;
    private String bean;
    private String bean1;
    private Product mProduct;
    /**
     * Only mArrListProParameters is built on this screen. The other three lists are replaced in
     * initData2 by whatever the intent carries, which is null when an extra is absent, and are
     * passed on unchanged.
     */
    private List<ArrListCustomizeStandards> mArrListCustomizeStandards = new ArrayList<>();
    private List<ArrListCustomizeProperty> mArrListCustomizeProperties = new ArrayList<>();
    private List<ArrListProStandAttached> mArrListProStandAttacheds = new ArrayList<>();
    private List<ArrListProParameter> mArrListProParameters = new ArrayList<>();

    /**
     * Holds the last instance that ran initData2. It is cleared when that instance is destroyed.
     */
    public static Activity mActivity;

    @Override
    protected void initData2() {
        tvText.setText("参数设置");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(linearLayoutManager);
        parameterSettingAdapter = new ParameterSettingAdapter(activityContext, 0);
        rlList.setAdapter(parameterSettingAdapter);
        parameterSettingAdapter.setListener(this);
        // If an extra is missing, getStringExtra returns null and Gson.fromJson returns null, so
        // the field is null and is written as the JSON text null on next step.
        bean = getIntent().getStringExtra("specificationSettingData");
        Gson gson = new Gson();
        specificationSettingData = gson.fromJson(bean, SpecificationSettingData.class);
        bean1 = getIntent().getStringExtra("product");
        Gson gson1 = new Gson();
        mProduct = gson1.fromJson(bean1, Product.class);
        mArrListCustomizeStandards = (List<ArrListCustomizeStandards>) getIntent().getSerializableExtra("mArrListCustomizeStandards");
        mArrListCustomizeProperties = (List<ArrListCustomizeProperty>) getIntent().getSerializableExtra("mArrListCustomizeProperties");
        mArrListProStandAttacheds = (List<ArrListProStandAttached>) getIntent().getSerializableExtra("mArrListProStandAttacheds");
        mActivity = this;
    }

    @Override
    public void delete(View view, int position) {
        // position must be a current index of list. Rows below the removed one shift up and get
        // new ids at next step.
        list.remove(position);
        parameterSettingAdapter.addAlls(list);
    }

    /**
     * This class makes no requests of its own, so the loading, error, result and toast callbacks
     * do nothing.
     */
    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, which looks the ids up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears only while this instance is still the registered one, so destroying an older
        // instance does not wipe the reference of a newer one that already ran initData2.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parameter_setting;
    }

    @Override
    protected void initView2() {

    }

    @OnClick({R.id.rl_add, R.id.tv_return, R.id.tv_nextStep, R.id.tv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_add:
                // New rows start with empty name and value; the next-step check rejects any row
                // left that way.
                ParameterSettingData parameterSettingData = new ParameterSettingData();
                parameterSettingData.setParameter("");
                parameterSettingData.setParameterValue("");
                list.add(parameterSettingData);
                parameterSettingAdapter.addAlls(list);
                break;
            case R.id.tv_return:
            // Both back controls just finish, so rows entered here are dropped and nothing is sent
            // back.
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_nextStep:
                // rebuild the parameter list so repeated clicks don't add duplicates
                mArrListProParameters.clear();
                // Stops at the first invalid row with a toast and no navigation;
                // mArrListProParameters then holds only the rows before it until the next click
                // clears it. Example: rows (color, red) and (empty, large) add one entry, then the
                // name check fires on the second row.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getParameter())) {
                        ToastUtil.show(activityContext, "请先填写参数名");
                        return;
                    }
                    if (TextUtils.isEmpty(list.get(i).getParameterValue())) {
                        ToastUtil.show(activityContext, "请先填写参数值");
                        return;
                    }
                    ArrListProParameter arrListProParameter = new ArrListProParameter();
                    arrListProParameter.setPName(list.get(i).getParameter());
                    arrListProParameter.setPDName(list.get(i).getParameterValue());
                    // Ids are the current list indexes as strings, "0", "1" and so on, so they
                    // follow list order and are renumbered after a delete.
                    arrListProParameter.setId(i + "");
                    mArrListProParameters.add(arrListProParameter);
                }
                // Specification and product leave as JSON under the keys initData2 read them from,
                // so they travel in the same form they arrived in; the lists go as Serializable
                // extras.
                Gson gson = new Gson();
                String json = gson.toJson(specificationSettingData);
                String json1 = gson.toJson(mProduct);
                startActivity(new Intent(this, PhotoAlbumActivity.class).putExtra("specificationSettingData", json)
                        .putExtra("product", json1)
                        .putExtra("mArrListCustomizeStandards", (Serializable) mArrListCustomizeStandards)
                        .putExtra("mArrListCustomizeProperties", (Serializable) mArrListCustomizeProperties)
                        .putExtra("mArrListProStandAttacheds", (Serializable) mArrListProStandAttacheds)
                        .putExtra("mArrListProParameters", (Serializable) mArrListProParameters)
                );
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object result, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}

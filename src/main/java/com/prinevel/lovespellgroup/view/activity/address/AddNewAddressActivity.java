/*
 * Form screen that either creates a delivery address or edits an existing one, chosen by the
 * intent extra "type". The value "1" adds a new address; any other value edits the "addressbase"
 * record. The region comes from a city picker and starts at the three default names, or at the
 * stored address in edit mode; name, phone and detailed address come from text fields. Submitting
 * checks the fields and passes them with the login's SEQ to the presenter, whose reply arrives in
 * showResult. A reply Code of 200 returns result 1 and closes the screen.
 */
package com.prinevel.lovespellgroup.view.activity.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.presenter.address.AddNewAddressPresenter;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.citypicker.CityPickView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewAddressActivity extends BaseActivity {


    private static final String ADD_NEW_ADDRESS = "add_new_address";
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_city_area_no)
    TextView tvCityAreaNo;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_city_area)
    TextView tvCityArea;
    @BindView(R.id.tv_detailed_address_no)
    TextView tvDetailedAddressNo;
    @BindView(R.id.tv_detailed_address)
    EditText tvDetailedAddress;
    @BindView(R.id.tv_name_no)
    TextView tvNameNo;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.rl_city_area)
    RelativeLayout rlCityArea;
    @BindView(R.id.tv_put_in)
    TextView tvPutIn;
    /**
     * Value of the "type" extra; the extra has to be present, because onResume and putIn both call
     * equals on it.
     */
    private String type;
    private CityPickView mPickView;
    private AddNewAddressPresenter mPresenter = new AddNewAddressPresenter(this, this);
    /**
     * Address being edited; it is read only when type is not "1".
     */
    private AddressBase.ResultdataBean mAddressBase;
    private String seq;

    /**
     * Region that is submitted and used to start the picker; it keeps these defaults until a pick
     * or the edit-mode fill replaces them.
     */
    private String mProvince = "北京市", mCity = "北京市", mArea = "东城区";
    private String mName, mAddress, mPhone;
    /**
     * Set after the first edit-mode fill, so later resumes do not overwrite what the user has
     * typed.
     */
    private boolean mFilled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void initView2() {
        // The SEQ of the saved login is read once here and sent with every submit.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        type = getIntent().getStringExtra("type");
        mAddressBase = (AddressBase.ResultdataBean) getIntent().getSerializableExtra("addressbase");
        mPickView = new CityPickView();
        mPickView.init(this);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showResult(Object params, String methodTag) {
        // Only the ADD_NEW_ADDRESS tag is acted on. The reply text is parsed as JSON; any Code
        // other than 200 leaves the screen open with no message, and malformed JSON is only
        // logged.
        switch (methodTag) {
            case ADD_NEW_ADDRESS:
                try {
                    JSONObject jsonObject = new JSONObject(params.toString());
                    if (jsonObject.getInt("Code") == 200) {
                        setResult(1);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @OnClick({R.id.rl_city_area, R.id.iv_return, R.id.tv_put_in})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_city_area:
                showCityPopupWindow();
                break;
            case R.id.tv_put_in:
                putIn();
                break;
        }
    }

    /**
     * Checks name, then phone, then detailed address; the first one that is empty after trimming
     * gets a toast and stops the submit. Example: a name of three spaces trims to empty and shows
     * the name prompt even when the phone is filled in.
     */
    private void putIn() {
        mName = tvName.getText().toString().trim();
        mAddress = tvDetailedAddress.getText().toString().trim();
        mPhone = tvPhone.getText().toString().trim();

        if (TextUtils.isEmpty(mName)) {
            ToastUtils.makeText(activityContext, "请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.makeText(activityContext, "请输入电话");
            return;
        }

        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.makeText(activityContext, "请输入详细地址");
            return;
        }

        // Adding passes 1 in the id position and false as the last flag; editing passes the stored
        // record's ID and true. The empty string argument is the same in both calls.
        if (type.equals("1")) {
            mPresenter.AddNewAddress(seq, 1, mName, mProvince, mCity, mArea, mAddress, "", mPhone, false);
        } else {
            mPresenter.AddNewAddress(seq, mAddressBase.getID(), mName, mProvince, mCity, mArea, mAddress, "", mPhone, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        imgRight.setVisibility(View.INVISIBLE);
        // Runs on every resume; in edit mode the fields and region are filled from the stored
        // address only the first time.
        if (type.equals("1")) {
            tvTitle.setText("新增地址");
        } else {
            tvTitle.setText("修改地址");
            if (mFilled) {
                return;
            }
            mFilled = true;

            tvCityArea.setText(mAddressBase.getProvince() + mAddressBase.getCity() + mAddressBase.getArea());
            tvDetailedAddress.setText(mAddressBase.getAddress());
            mProvince = mAddressBase.getProvince();
            mCity = mAddressBase.getCity();
            mArea = mAddressBase.getArea();
            tvName.setText(mAddressBase.getName());
            tvPhone.setText(mAddressBase.getPhone());

        }

    }

    /**
     * The picker opens on the current region, so a second open starts where the last pick left
     * off.
     */
    private void showCityPopupWindow() {
        CityConfig cityConfig = new CityConfig.Builder()
                .province(mProvince)
                .city(mCity)
                .district(mArea)
                .build();

        mPickView.setConfig(cityConfig);
        mPickView.showCityPicker();
        mPickView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mProvince = province.getName();
                mCity = city.getName();
                mArea = district.getName();
                tvCityArea.setText(mProvince + mCity + mArea);
                // This runs after the label is set. When the picked city has an empty name, the
                // province name is stored as the city for the submit and the next picker start,
                // while the label keeps the empty city. Example: province A, city "", district B
                // shows AB but stores city A.
                mCity = TextUtils.isEmpty(mCity) ? province.getName() : city.getName();
            }

        });
    }
}

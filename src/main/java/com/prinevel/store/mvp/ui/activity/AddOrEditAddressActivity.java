/*
 * Drives a form for creating or changing a delivery address with recipient name, phone, a
 * province/city/district region and a detail line. initData reads the mode and an optional
 * existing address from the intent extras that startForResult puts there, and init then fills the
 * title and, in edit mode, the fields. The region is chosen in a reused AddressPopupWindow whose
 * callback writes mProvince, mCity and mDistrict and the region label. On save, checkData
 * validates and captures the trimmed text, and the presenter is asked to add or modify. Results
 * come back through the IBaseView callbacks, where success sets result code 1 and closes the
 * screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.InvitationAreaDialog;
import com.prinevel.order.widget.AddressPopupWindow;
import com.prinevel.order.widget.citypicker.CityPickView;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.AddOrEditPresenter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class AddOrEditAddressActivity extends BaseFragmentActivity implements IBaseView {
    private static final String TAG = AddOrEditAddressActivity.class.getSimpleName();
    /**
     * Created at field initialisation. Requests it starts report back through showLoading,
     * closeLoading, showResult and showError.
     */
    private AddOrEditPresenter mPresenter = new AddOrEditPresenter(this, this);
    /**
     * Request codes meant for the second argument of startForResult.
     */
    public static final int REQUEST_ADD = 0x001;
    public static final int REQUEST_EDIT = 0x002;

    public static final String KEY_STATE = "key_state";
    public static final String KEY_ADDRESS_MODEL = "key_address_model";
    private static final String KEY_SEQ = "INFO_MODEL";

    /**
     * Values for the KEY_STATE extra. Any other value keeps the default title, and save then takes
     * the modify branch.
     */
    public static final int ADD_STATE = 0x000;
    public static final int EDIT_STATE = 0x001;

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.addEditAddressEtName)
    EditText addEditAddressEtName;
    @BindView(R.id.addEditAddressEtPhone)
    EditText addEditAddressEtPhone;
    @BindView(R.id.addEditAddressEtAddressCityArea)
    TextView addEditAddressEtAddressCityArea;
    @BindView(R.id.addEditAddressEtDetailAddress)
    EditText addEditAddressEtDetailAddress;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.main)
    LinearLayout mMainLayout;
    /**
     * Region preselected for the picker when no address is passed. initData replaces it with the
     * model's region, and a later selection overwrites it.
     */
    private String mProvince = "北京市";
    private String mDistrict = "东城区";
    private String mCity = "北京市";
    /**
     * Filled by checkData and read by the save branch of onViewClicked, so they hold the last
     * validated input.
     */
    private String consignee;
    private String phone;
    private String detail_address;
    private CityPickView mPickView;//城市选择
    private InvitationAreaDialog invitationAreaDialog;//城市选择对话框
    private RLoadingDialog loading_dialog;
    private int mPagerState = ADD_STATE;
    /**
     * Never null after initData. In add mode it is an empty bean, so later reads do not need null
     * checks.
     */
    private AddressBase.ResultdataBean mAddressModel;
    private AddressPopupWindow mAddressPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_edit_address;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        loading_dialog = new RLoadingDialog(context, true);
        // A missing extra falls back to add mode.
        mPagerState = getIntent().getIntExtra(KEY_STATE, ADD_STATE);
        mAddressModel = (AddressBase.ResultdataBean) getIntent().getSerializableExtra(KEY_ADDRESS_MODEL);
        mPickView = new CityPickView();
        mPickView.init(this);
        // Copying the stored region means an edit that keeps the region still sends the original
        // province, city and area.
        if (mAddressModel != null) {
            mProvince = mAddressModel.getProvince();
            mCity = mAddressModel.getCity();
            mDistrict = mAddressModel.getArea();
        } else {
            mAddressModel = new AddressBase.ResultdataBean();
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("新增地址");
        tvRight.setText("保存");
        if (mPagerState == ADD_STATE) {
            tvTitle.setText("添加地址");
        } else if (mPagerState == EDIT_STATE) {
            tvTitle.setText("编辑地址");
            if (mAddressModel != null) {
                addEditAddressEtDetailAddress.setText(mAddressModel.getAddress());
                // Concatenated with no separator, the same format the selection callbacks write,
                // for example "北京市" + "北京市" + "东城区".
                addEditAddressEtAddressCityArea.setText(mAddressModel.getProvince() + mAddressModel.getCity() + mAddressModel.getArea());
                addEditAddressEtName.setText(mAddressModel.getName());
                addEditAddressEtPhone.setText(mAddressModel.getPhone());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued toasts so none appear after this screen is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    /**
     * 检查数据
     *
     * @return 数据有效时为 true
     */
    private boolean checkData() {
        // Trims and stores each field as a side effect, so it must run before the presenter calls
        // that read these values. Checks stop at the first failure, show a toast and, where there
        // is a text field, open the keyboard on it.
        consignee = addEditAddressEtName.getText().toString().trim();
        phone = addEditAddressEtPhone.getText().toString().trim();
        detail_address = addEditAddressEtDetailAddress.getText().toString().trim();
        String cityArea = addEditAddressEtAddressCityArea.getText().toString().trim();

        if (TextUtils.isEmpty(consignee)) {
            showToast("请输入收货人");
            KeyboardUtil.showKeyboard(addEditAddressEtName, context);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, context);
            return false;
        }
        if (!PhoneUtil.isValidNum(phone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, context);
            return false;
        }
        // Tests the displayed label rather than mProvince, because those fields carry defaults
        // even when nothing has been picked.
        if (TextUtils.isEmpty(cityArea)) {
            showToast("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(detail_address)) {
            showToast("请输入详细地址");
            KeyboardUtil.showKeyboard(addEditAddressEtDetailAddress, context);
            return false;
        }
        return true;
    }


    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.addEditAddressEtAddressCityArea, R.id.addEditAddressIvAddressCityArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                // The dialog shown here is dismissed by closeLoading once the presenter reports
                // back.
                if (checkData()) {
                    loading_dialog.show();
                    if (mPagerState == ADD_STATE) {
                        mPresenter.addUserAddress(LoginUtil.getSeq(context), consignee, detail_address, phone, mProvince, mCity, mDistrict);
                    } else {
                        // Edit mode identifies the record by the model's ID and SEQ. The region is
                        // the one loaded in initData unless the user picked another.
                        mPresenter.modifyUserAddress(mAddressModel.getID(), mAddressModel.getSEQ(), consignee, detail_address, phone, mProvince, mCity, mDistrict);
                    }
                }
                break;
            case R.id.addEditAddressIvAddressCityArea:
            case R.id.addEditAddressEtAddressCityArea:

                // The region label and its icon both open the same popup.
                showPopup();
                break;
        }
    }

    /**
     * 地区选择器
     */
    private void showCityPopupWindow() {
        KeyboardUtil.hideKeyboard(ivReturn,context);
        CityConfig.Builder builder = new CityConfig.Builder().province(mProvince).city(mCity).district(mDistrict);
        builder.title(" ").confirTextColor("#585858").setLineColor("#00000000").provinceCyclic(false).cityCyclic(false).districtCyclic(false).visibleItemsCount(7);
        CityConfig cityConfig = builder.build();
        mPickView.setConfig(cityConfig);


        mPickView.showCityPicker();
        mPickView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mProvince = province.getName();
                mCity = city.getName();
                mDistrict = district.getName();
                addEditAddressEtAddressCityArea.setText(mProvince + mCity + mDistrict);
                // Runs after the label is set. An empty city name, for example "", makes mCity
                // take the province name, so the value sent is never that empty string.
                mCity = TextUtils.isEmpty(mCity) ? province.getName() : city.getName();
            }
        });
    }


    @Override
    public void showLoading(String object) {
        // Skips the call when the dialog is already visible, as it is after the save click.
        if (loading_dialog != null && !loading_dialog.isShowing()) {
            loading_dialog.show();
        }
    }

    @Override
    public void closeLoading(String object) {
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String object) {
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object result, String object) {
        // Both save outcomes end the screen the same way. The "allArea" tag and any other tag are
        // ignored.
        switch (object) {
            case "add_address"://添加地址结果
            case "modify_address"://修改地址结果
                showToast("成功");
                // The caller receives result code 1 in onActivityResult.
                setResult(1);
                finish();
                break;
            case "allArea":
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);
    }

    private void showPopup() {
        // Created once and reused, so later openings keep the same callback and popup instance.
        if (mAddressPopupWindow == null) {
            mAddressPopupWindow = new AddressPopupWindow(this, new AddressPopupWindow.Callback() {
                @Override
                public void onSelect(String provine, String city, String area) {
                    mProvince = provine;
                    mCity = city;
                    mDistrict = area;
                    addEditAddressEtAddressCityArea.setText(mProvince + mCity + mDistrict);
                }
            });
        }
        // Anchored to the root layout and shown at the bottom, centred horizontally.
        mAddressPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * model may be null for a new address. request_add becomes the request code, and state becomes
     * the KEY_STATE extra.
     */
    public static void startForResult(Activity activity, int request_add, int state, AddressBase.ResultdataBean model) {
        Intent intent = new Intent(activity, AddOrEditAddressActivity.class);
        intent.putExtra(AddOrEditAddressActivity.KEY_ADDRESS_MODEL, model);
        intent.putExtra(AddOrEditAddressActivity.KEY_STATE, state);
        activity.startActivityForResult(intent, request_add);
    }
}

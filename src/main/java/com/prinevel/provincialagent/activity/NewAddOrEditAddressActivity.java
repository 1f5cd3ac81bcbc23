/*
 * Screen for entering a shipping address, used both to add a new one and to edit an existing one.
 * A caller starts it through startForResult with a mode and an optional AddressBean. initData
 * reads both from the intent and copies the bean's region names and ids into fields, and init
 * fills the form from the same bean in edit mode. Tapping the area field or its icon opens a
 * region popup whose callback overwrites those region fields. Saving validates the form, then
 * sends an insert or an update through the presenter, which reports back through showResult; a 200
 * code sets the result and closes the screen.
 */
package com.prinevel.provincialagent.activity;

import android.app.Activity;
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

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.InvitationAreaDialog;
import com.prinevel.order.widget.citypicker.CityPickView;
import com.prinevel.provincialagent.dialog.NewAddressPopupWindow;
import com.prinevel.provincialagent.model.AddressBean;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * 新的编辑和添加地址的界面
 */

public class NewAddOrEditAddressActivity extends BaseFragmentActivity implements IBaseView {

    /**
     * Intent extra holding the mode; ADD_STATE and EDIT_STATE are its values, and any value other
     * than ADD_STATE is saved as an update.
     */
    public static final String KEY_STATE = "key_state";
    public static final int ADD_STATE = 0;
    public static final int EDIT_STATE = 1;
    /**
     * Request codes offered to callers of startForResult; this class does not read them itself.
     */
    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_EDIT = 2;
    /**
     * Intent extra holding the Serializable AddressBean to edit; when it is absent, initData
     * creates a fresh bean instead.
     */
    public static final String KEY_ADDRESS_MODEL = "key_address_model1";
    private static final String TAG = NewAddOrEditAddressActivity.class.getSimpleName();
    private static final String KEY_SEQ = "INFO_MODEL";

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

    private RLoadingDialog loading_dialog;
    /**
     * Defaults to add mode until initData reads KEY_STATE.
     */
    private int mPagerState = ADD_STATE;
    private AddressBean mAddressModel;
    private NewAddressPopupWindow mAddressPopupWindow;
    /**
     * Region names start at fixed defaults. In edit mode initData replaces them with the bean's
     * names, and the popup callback replaces them on each selection.
     */
    private String mProvince = "北京市";
    private String mDistrict = "东城区";
    private String mCity = "北京市";
    /**
     * Region ids stay 0 until initData copies them from an existing address or the popup reports a
     * selection; they are sent together with the names on save.
     */
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;
    private InvitationAreaDialog invitationAreaDialog;
    private NewAddOrEditAddressPresenter mPresenter = new NewAddOrEditAddressPresenter(this, this);
    /**
     * Id sent with both insert and update: 0 for a new address, the bean's id when editing.
     */
    private int mShoppingAddressId = 0;

    /**
     * Trimmed form values captured by checkData and read by the save branch right after it, so
     * they are current only after a successful check.
     */
    private String consignee;
    private String phone;
    private String detail_address;
    private CityPickView mPickView;

    /**
     * Checks fields top to bottom and stops at the first failure, showing a message and, for text
     * fields, opening the keyboard on that field. The order matters: an empty phone gets its own
     * message before the format check runs, so PhoneUtil.isValidNum is never given an empty
     * string. The area check has no keyboard step because the area is picked from a popup, not
     * typed.
     */
    private boolean checkData() {

        consignee = addEditAddressEtName.getText().toString().trim();
        phone = addEditAddressEtPhone.getText().toString().trim();
        detail_address = addEditAddressEtDetailAddress.getText().toString().trim();
        String areaCity = addEditAddressEtAddressCityArea.getText().toString().trim();

        if (TextUtils.isEmpty(consignee)) {
            showToast("请输入收货人");
            KeyboardUtil.showKeyboard(addEditAddressEtName, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return false;
        }

        if (!PhoneUtil.isValidNum(phone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(areaCity)) {
            showToast("请选择地区");
            return false;
        }


        if (TextUtils.isEmpty(detail_address)) {
            showToast("请输入详细地址");
            KeyboardUtil.showKeyboard(addEditAddressEtDetailAddress, activityContext);
            return false;
        }

        return true;
    }

    private void showCityPopupWindow() {

        KeyboardUtil.hideKeyboard(ivReturn, activityContext);

        CityConfig.Builder builder = new CityConfig.Builder()
                .province(mProvince)
                .city(mCity)
                .district(mDistrict);
        builder.title(" ")
                .confirTextColor("#585858")
                .setLineColor("#00000000")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7);

        CityConfig cityConfig = builder.build();
        mPickView.setConfig(cityConfig);
        mPickView.showCityPicker();
        mPickView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                //返回的省份内容
                mProvince = province.getName();
                //返回的城市内容
                mCity = city.getName();
                //返回的区县内容
                mDistrict = district.getName();

                //拼接数据
                addEditAddressEtAddressCityArea.setText(mProvince + mCity + mDistrict);
                mCity = TextUtils.isEmpty(mCity) ? province.getName() : city.getName();
            }
        });

    }

    /**
     * Builds the popup on first use and reuses it afterwards, so later openings keep the same
     * callback. The callback stores names and ids together, then shows the three names joined with
     * no separator; for example, province A, city B and district C become "ABC".
     */
    private void showPopup() {
        if (mAddressPopupWindow == null)
            mAddressPopupWindow = new NewAddressPopupWindow(this, new NewAddressPopupWindow.Callback() {
                @Override
                public void onSelect(String provine, int provinceId, String city, int cityId, String area, int areaId) {
                    mProvince = provine;
                    mCity = city;
                    mDistrict = area;
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = areaId;
                    addEditAddressEtAddressCityArea.setText(mProvince
                            + mCity + mDistrict);
                }
            });
        // Anchored to the root layout at the bottom, centred horizontally, with no offset.
        mAddressPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_edit_address;
    }

    /**
     * Puts the bean and the mode into the intent; pass null as model with ADD_STATE for a new
     * address.
     */
    public static void startForResult(Activity context, int requestCode, int state, AddressBean model) {
        Intent intent = new Intent(context, NewAddOrEditAddressActivity.class);
        intent.putExtra(KEY_ADDRESS_MODEL, model);
        intent.putExtra(KEY_STATE, state);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only when the dialog exists and is showing, so a call before initData or a
        // repeated call does nothing.
        if (loading_dialog != null && loading_dialog.isShowing())
            loading_dialog.dismiss();
    }

    @Override
    protected void init() {
        // The first title is a fallback that stays only when mPagerState is neither ADD_STATE nor
        // EDIT_STATE.
        tvTitle.setText("新增地址");
        tvRight.setText("保存");

        if (mPagerState == ADD_STATE) {
            tvTitle.setText("添加地址");
        } else if (mPagerState == EDIT_STATE) {
            tvTitle.setText("编辑地址");
            // Reads mPagerState and mAddressModel as set by initData. In edit mode the area line
            // joins the province, city and district names, matching the popup's format.
            if (mAddressModel != null) {
                addEditAddressEtDetailAddress.setText(mAddressModel.getAddress());
                addEditAddressEtAddressCityArea.setText(mAddressModel.getRegionProvinceName() + mAddressModel.getRegionCityName() + mAddressModel.getRegionDistrictName());
                addEditAddressEtName.setText(mAddressModel.getUserName());
                addEditAddressEtPhone.setText(mAddressModel.getMobileNumber());
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        // Created here for showLoading, closeLoading and the save click; the two loading methods
        // guard against it being null.
        loading_dialog = new RLoadingDialog(activityContext, true);
        mPagerState = getIntent().getIntExtra(KEY_STATE, ADD_STATE);
        // getSerializableExtra returns null when no model was passed, which selects the add branch
        // below.
        mAddressModel = (AddressBean) getIntent().getSerializableExtra(KEY_ADDRESS_MODEL);

        mPickView = new CityPickView();
        mPickView.init(this);

        //编辑地址
        if (mAddressModel != null) {
            mProvince = mAddressModel.getRegionProvinceName();
            mCity = mAddressModel.getRegionCityName();
            mDistrict = mAddressModel.getRegionDistrictName();
            mProvinceId = mAddressModel.getRegionProvinceId();
            mCityId = mAddressModel.getRegionCityId();
            mAreaId = mAddressModel.getRegionDistrictId();
            mShoppingAddressId = mAddressModel.getId();
        } else {
            //新增地址
            mAddressModel = new AddressBean();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts from both toast utilities so none outlive this screen.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.addEditAddressEtAddressCityArea, R.id.addEditAddressIvAddressCityArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:

                finish();

                break;

            case R.id.addEditAddressIvAddressCityArea:
            case R.id.addEditAddressEtAddressCityArea:

                // Both the area text and its icon open the same region popup.
                showPopup();

                break;

            case R.id.tvRight:

                // Loading is shown only after validation passes; the presenter's result tag then
                // selects the branch in showResult.
                if (checkData()) {
                    loading_dialog.show();
                    // Both calls pass the same arguments in the same order; only the presenter
                    // method, and so the result tag, differs.
                    if (mPagerState == ADD_STATE) {
                        //新增地址
                        mPresenter.getUserShippingAddressInsert(detail_address, phone, mCityId, mCity, mAreaId, mDistrict, mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);
                    } else {
                        //修改地址
                        mPresenter.getUserShippingAddressUpdate(detail_address, phone, mCityId, mCity, mAreaId, mDistrict, mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);
                    }
                }

                break;

        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every API error gets the same generic message, whichever request failed.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loading_dialog != null && !loading_dialog.isShowing())
            loading_dialog.show();
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            // Insert and update share one handler because both are read as a ModerBean and finish
            // the screen the same way.
            case "getUserShippingAddressInsert":
            case "getUserShippingAddressUpdate":

                ModerBean moerBean = (ModerBean) object;

                if (moerBean != null && moerBean.getCode() == 200) {

                    showToast("成功");
                    // EDIT_STATE, value 1, is the result code after both adding and editing.
                    setResult(EDIT_STATE);
                    finish();
                } else {
                    // A null response or any code other than 200 keeps the form open so the user
                    // can retry.
                    showToast("保存失败");
                }

                break;

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }


}

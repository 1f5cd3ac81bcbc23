/*
 * Collects a consignee name, phone, region and detail address on one screen and submits them
 * through the presenter, either as a new shipping address or as an update, depending on the state
 * in the launching intent. startForResult packs the state and an optional AddressBean into the
 * intent. initData reads them back and seeds the region names, the region ids and the address id,
 * and init then fills the form when in edit state. The region fields are shared state: the picker
 * callbacks write them and the save branch reads them. On a save tap, checkData validates and
 * caches the inputs, and the presenter's reply returns through showResult keyed by method tag.
 */
package com.prinevel.largemerchant.activity;

import android.app.Activity;
import android.content.Intent;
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

import com.prinevel.largemerchant.dialog.NewAddressPopupWindow;
import com.prinevel.largemerchant.model.AddressBean;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.InvitationAreaDialog;
import com.prinevel.order.widget.citypicker.CityPickView;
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

public class NewAddOrEditAddressActivity extends BaseFragmentActivity implements IBaseView {
    private static final String TAG = NewAddOrEditAddressActivity.class.getSimpleName();
    /**
     * Intent extra keys: KEY_ADDRESS_MODEL carries a Serializable AddressBean and KEY_STATE
     * carries ADD_STATE or EDIT_STATE.
     */
    public static final String KEY_ADDRESS_MODEL = "key_address_model1";
    private static final String KEY_SEQ = "INFO_MODEL";
    public static final String KEY_STATE = "key_state";
    public static final int ADD_STATE = 0;
    public static final int EDIT_STATE = 1;
    /**
     * REQUEST_ADD is also the result code set after a successful save in either state, so a caller
     * sees 1 for both add and edit.
     */
    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_EDIT = 2;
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
     * Written by checkData and read by the save branch of onViewClicked, so they hold the trimmed
     * values of the last validation.
     */
    private String consignee;
    private String phone;
    private String detail_address;

    /**
     * Starting region for the pickers when no address model is passed. The matching ids stay 0
     * until a region is picked or a model supplies them.
     */
    private String mProvince = "北京市";
    private String mDistrict = "东城区";
    private String mCity = "北京市";
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;

    private CityPickView mPickView;
    /**
     * Holds ADD_STATE until initData replaces it with the intent value.
     */
    private int mPagerState = ADD_STATE;
    private NewAddressPopupWindow mAddressPopupWindow;
    private AddressBean mAddressModel;
    /**
     * Built at field initialisation with this activity as both context and view, so presenter
     * callbacks arrive in showLoading, closeLoading, showError and showResult.
     */
    private NewAddOrEditAddressPresenter mPresenter = new NewAddOrEditAddressPresenter(this, this);
    private InvitationAreaDialog invitationAreaDialog;

    /**
     * Stays 0 in add state. When a model is passed it takes the model's id, and it is sent with
     * both the insert and the update call.
     */
    private int mShoppingAddressId = 0;
    private RLoadingDialog loading_dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_edit_address;
    }


    @Override
    protected void init() {

        // This placeholder title is overwritten right away for either known state; any other state
        // value keeps it.
        tvTitle.setText("新增地址");
        tvRight.setText("保存");
        // Depends on mPagerState and mAddressModel being set by initData beforehand. The region
        // line joins the three names with no separator, e.g. province "广东省", city "深圳市" and
        // district "南山区" show as "广东省深圳市南山区".
        if (mPagerState == ADD_STATE) {
            tvTitle.setText("添加地址");
        } else if (mPagerState == EDIT_STATE) {
            tvTitle.setText("编辑地址");
            if (mAddressModel != null) {
                addEditAddressEtDetailAddress.setText(mAddressModel.getAddress());
                addEditAddressEtAddressCityArea.setText(mAddressModel.getRegionProvinceName()
                        + mAddressModel.getRegionCityName() + mAddressModel.getRegionDistrictName());
                addEditAddressEtName.setText(mAddressModel.getUserName());
                addEditAddressEtPhone.setText(mAddressModel.getMobileNumber());
            }
        }

    }

    /**
     * 检验数据
     *
     * @return true:通过; false:不通过
     */
    private boolean checkData() {
        // Caches the trimmed inputs into fields for the save step. Checks run in form order and
        // stop at the first failure with a toast; text fields also get the keyboard. The area is a
        // TextView filled by a picker, so it only needs a non-empty label and gets no keyboard.
        consignee = addEditAddressEtName.getText().toString().trim();
        phone = addEditAddressEtPhone.getText().toString().trim();
        detail_address = addEditAddressEtDetailAddress.getText().toString().trim();
        String area = addEditAddressEtAddressCityArea.getText().toString().trim();
        if (TextUtils.isEmpty(consignee)) {
            showToast("请输入收货人");
            KeyboardUtil.showKeyboard(addEditAddressEtName, activityContext);
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return false;

        } else if (!PhoneUtil.isValidNum(phone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return false;
        } else if (TextUtils.isEmpty(area)) {
            showToast("请选择地区");
            return false;
        } else if (TextUtils.isEmpty(detail_address)) {
            showToast("请输入详细地址");
            KeyboardUtil.showKeyboard(addEditAddressEtDetailAddress, activityContext);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Wheel-picker variant that opens on the current mProvince, mCity and mDistrict, so reopening
     * it shows the last choice. Unlike showPopup it updates only the names and leaves the region
     * ids unchanged.
     */
    private void showCityPopupWindow() {
        KeyboardUtil.hideKeyboard(ivReturn, activityContext);

        CityConfig.Builder builder = new CityConfig.Builder();

        builder.province(mProvince)
                .city(mCity)
                .district(mDistrict);

        builder.title(" ");
        builder.confirTextColor("#585858");
        builder.setLineColor("#00000000");
        //默认省市区不循环滚动
        builder.provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7);

        CityConfig config = builder.build();

        mPickView.setConfig(config);
        mPickView.showCityPicker();

        //设置回调
        mPickView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Names are stored and the label refreshed before the city fallback below, so the
                // label always shows the raw picked names.
                mProvince = province.getName();
                mCity = city.getName();
                mDistrict = district.getName();
                addEditAddressEtAddressCityArea.setText(mProvince + mCity + mDistrict);

                // If the picked city name is empty, the province name is kept as the city for
                // saving; the label set above is not changed.
                mCity = TextUtils.isEmpty(mCity) ? province.getName() : city.getName();
            }
        });

    }

    private void showPopup() {
        // The popup is built once and reused, so later openings keep writing into this activity's
        // fields through the same callback.
        if (mAddressPopupWindow == null) {
            mAddressPopupWindow = new NewAddressPopupWindow(this, new NewAddressPopupWindow.Callback() {
                @Override
                public void onSelect(String provine, int provinceId, String city, int cityId, String area, int areaId) {

                    // Names and ids are updated together, so the insert or update call receives
                    // matching name and id pairs.
                    mProvince = provine;
                    mCity = city;
                    mDistrict = area;
                    mProvinceId = provinceId;
                    mCityId = cityId;
                    mAreaId = areaId;
                    addEditAddressEtAddressCityArea.setText(mProvince + mCity + mDistrict);
                }
            });
        }
        // Anchored to the root layout and shown at the bottom, centred horizontally, with no
        // offset.
        mAddressPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Launch helper. The model may be null for adding, and the caller's onActivityResult receives
     * REQUEST_ADD after a successful save.
     */
    public static void startForResult(Activity context, int requestCode, int state, AddressBean model) {
        Intent intent = new Intent(context, NewAddOrEditAddressActivity.class);
        intent.putExtra(KEY_ADDRESS_MODEL, model);
        intent.putExtra(KEY_STATE, state);
        context.startActivityForResult(intent, requestCode);
    }

    @RequiresApi(api = 21)
    @Override
    protected void initData() {
        loading_dialog = new RLoadingDialog(activityContext, true);
        // Falls back to ADD_STATE when the extra is absent.
        mPagerState = getIntent().getIntExtra(KEY_STATE, ADD_STATE);
        mAddressModel = (AddressBean) getIntent().getSerializableExtra(KEY_ADDRESS_MODEL);
        mPickView = new CityPickView();
        mPickView.init(this);

        // With a model, the region names, ids and address id come from it, so saving without
        // picking a new region resends the stored values. Without one, an empty AddressBean
        // replaces null.
        if (mAddressModel != null) {
            mProvince = mAddressModel.getRegionProvinceName();
            mCity = mAddressModel.getRegionCityName();
            mDistrict = mAddressModel.getRegionDistrictName();
            mProvinceId = mAddressModel.getRegionProvinceId();
            mCityId = mAddressModel.getRegionCityId();
            mAreaId = mAddressModel.getRegionDistrictId();
            mShoppingAddressId = mAddressModel.getId();
        }else {
            mAddressModel = new AddressBean();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none stay on screen after this activity is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(((Activity) activityContext));
    }

    @Override
    public void showLoading(String methodTag) {
        // The null check covers calls made before initData creates the dialog. The isShowing
        // checks mean repeated show or dismiss calls do nothing extra.
        if (loading_dialog != null) {
            if (!loading_dialog.isShowing()) {
                loading_dialog.show();
            }
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loading_dialog != null) {
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every API error gives the same generic toast, whatever the methodTag.
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Tags match the presenter method names; insert and update share one handling. Success
        // needs a non-null ModerBean with code 200; anything else shows a failure toast and keeps
        // the screen open.
        String tag = methodTag;
        switch (tag) {
            case "getUserShippingAddressInsert":
            case "getUserShippingAddressUpdate":
                ModerBean moder = (ModerBean) object;
                if (moder != null && moder.getCode() == 200) {
                    showToast("成功");
                    setResult(REQUEST_ADD);
                    finish();
                } else {
                    showToast("保存失败");
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * Both the region label and its icon open the same region popup.
     */
    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.addEditAddressEtAddressCityArea, R.id.addEditAddressIvAddressCityArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                if (checkData()) {
                    // The dialog is shown directly before the request; closeLoading is the path
                    // that dismisses it.
                    loading_dialog.show();
                    // Any state other than ADD_STATE takes the update path. Both calls also send
                    // mShoppingAddressId and the user id from NewLoginUtil.
                    if (mPagerState == ADD_STATE) {

                        mPresenter.getUserShippingAddressInsert(detail_address, phone, mCityId, mCity, mAreaId, mDistrict,
                                mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);

                    } else {

                        mPresenter.getUserShippingAddressUpdate(detail_address, phone, mCityId, mCity, mAreaId, mDistrict,
                                mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);
                    }
                }
                break;
            case R.id.addEditAddressIvAddressCityArea:
            case R.id.addEditAddressEtAddressCityArea:
                //三级联动
                showPopup();
                break;
            default:
                break;
        }
    }
}

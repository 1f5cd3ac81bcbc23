/*
 * Lets the user enter a consignee name, phone number, region and street address, then saves them
 * through the presenter as a new shipping address or as an update to an existing one. initData
 * reads the mode and an optional AddressBean from the launching Intent and seeds the region names
 * and ids. init, which relies on those fields already being set, fills the title and, in edit
 * mode, the inputs. On save, checkData validates and caches the trimmed text and the presenter is
 * called; showResult finishes with result code 1 when the reply code is 200. Region choice goes
 * through NewAddressPopupWindow, which writes names and ids back into shared fields.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.dialog.NewAddressPopupWindow;
import com.prinevel.supplychain.model.AddressBean;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * @Description: 添加编辑地址
 */
public class NewAddOrEditAddressActivity extends BaseFragmentActivity implements IBaseView {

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

    private CityPickView mPickView;
    /**
     * Default region names used to preset the pickers before any address is loaded; initData
     * overwrites them from the address passed in, and they are also sent with every save.
     */
    private String mProvince = "北京市";
    private String mDistrict = "东城区";
    private String mCity = "北京市";

    /**
     * Region ids sent with the save request; they stay 0 until filled from the passed address or
     * from the popup selection.
     */
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;
    /**
     * Set from the Intent extra KEY_STATE in initData; ADD_STATE leads to the insert call on save
     * and any other value to the update call.
     */
    private int mPagerState = ADD_STATE;
    public static final String KEY_STATE = "key_state";
    public static final String KEY_ADDRESS_MODEL = "key_address_model1";

    public static final int ADD_STATE = 0;
    public static final int EDIT_STATE = 1;
    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_EDIT = 2;


    /**
     * The activity is passed for both arguments; presenter replies are handled in showResult under
     * tags named after the presenter methods.
     */
    private NewAddOrEditAddressPresenter mPresenter = new NewAddOrEditAddressPresenter(this, this);

    /**
     * Trimmed form values cached by checkData so the save click can pass them to the presenter
     * without reading the views again.
     */
    private String consignee;
    private String phone;
    private String detail_address;
    private RLoadingDialog loading_dialog;
    /**
     * Id of the address being edited, copied from the passed AddressBean; it stays 0 for a new
     * address and is sent with both insert and update.
     */
    private int mShoppingAddressId = 0;
    private static final String TAG = NewAddOrEditAddressActivity.class.getSimpleName();

    private AddressBean mAddressModel;
    private NewAddressPopupWindow mAddressPopupWindow;
    private static final String KEY_SEQ = "INFO_MODEL";
    private InvitationAreaDialog invitationAreaDialog;

    /**
     * Reads and trims all four inputs, keeps three of them in fields, and checks them in a fixed
     * order: name, phone present, phone format, region, detail. The first failure shows a toast
     * and returns false. For the text inputs it also opens the keyboard on the failing field, but
     * an empty region only toasts, because the region is picked from a popup rather than typed.
     */
    private boolean checkData() {
        consignee = addEditAddressEtName.getText().toString().trim();
        phone = addEditAddressEtPhone.getText().toString().trim();
        detail_address = addEditAddressEtDetailAddress.getText().toString().trim();
        String address_area = addEditAddressEtAddressCityArea.getText().toString().trim();

        if (TextUtils.isEmpty(consignee)) {
            showToast("请输入收货人");
            KeyboardUtil.showKeyboard(addEditAddressEtName, activityContext);
            return  false;
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return  false;
        } else if (!PhoneUtil.isValidNum(phone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(addEditAddressEtPhone, activityContext);
            return  false;
        } else if (TextUtils.isEmpty(address_area)) {
            showToast("请选择地区");
            return  false;
        } else if (TextUtils.isEmpty(detail_address)) {
            showToast("请输入详细地址");
            KeyboardUtil.showKeyboard(addEditAddressEtDetailAddress, activityContext);
            return  false;
        }
        return true;
    }

    /**
     * Wheel-picker route for choosing a region; it stores and shows the selected names but sets
     * none of the region ids.
     */
    private void showCityPopupWindow() { // 城市选择器
        KeyboardUtil.hideKeyboard(ivReturn, activityContext);
        // The wheels start at the currently held names, so reopening shows the last choice.
        CityConfig.Builder cityConfigBuilder = new CityConfig.Builder().province(mProvince).city(mCity).district(mDistrict);
        cityConfigBuilder.title(" ").confirTextColor("#585858").setLineColor("#00000000").provinceCyclic(false).cityCyclic(false).districtCyclic(false).visibleItemsCount(7);
        CityConfig cityConfig = cityConfigBuilder.build();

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

                // Runs after the text is shown; an empty city name is replaced by the province
                // name so mCity is not left empty for the save request.
                mCity = TextUtils.isEmpty(mCity) ? province.getName() : city.getName();
            }
        });

    }

    /**
     * The popup is built once and reused on later taps. Its callback stores names and ids and
     * shows them joined without a separator, e.g. 北京市, 北京市, 东城区 become 北京市北京市东城区.
     */
    private void showPopup() {
        if(null == mAddressPopupWindow) {
            mAddressPopupWindow = new NewAddressPopupWindow(this, new NewAddressPopupWindow.Callback() {
                @Override
                public void onSelect(String provine, int provineId, String city, int cityId, String area, int areaId) {
                    mProvince = provine;
                    mCity = city;
                    mDistrict = area;

                    mProvinceId = provineId;
                    mCityId = cityId;
                    mAreaId = areaId;

                    addEditAddressEtAddressCityArea.setText(mProvince+mCity+mDistrict);
                }
            });
        }

        mAddressPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_edit_address;
    }

    /**
     * The caller receives result code 1 after a successful save. addressModel may be null in add
     * mode; initData then substitutes an empty AddressBean.
     */
    public static void startForResult(Activity context, int requestCode , int state, AddressBean addressModel) {
        Intent intent = new Intent(context, NewAddOrEditAddressActivity.class);
        intent.putExtra(KEY_ADDRESS_MODEL, addressModel);
        intent.putExtra(KEY_STATE, state);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        // This title survives only if mPagerState is neither ADD_STATE nor EDIT_STATE; both
        // branches below replace it.
        tvTitle.setText("新增地址");
        tvRight.setText("保存");

        if (mPagerState == ADD_STATE) {
            tvTitle.setText("添加地址");
        } else if(mPagerState == EDIT_STATE) {
            tvTitle.setText("编辑地址");
            // The region text joins the three names with no separator, the same format the pickers
            // write.
            if(mAddressModel != null) {
                addEditAddressEtDetailAddress.setText(mAddressModel.getAddress());
                addEditAddressEtAddressCityArea.setText(mAddressModel.getRegionProvinceName()+mAddressModel.getRegionCityName()+mAddressModel.getRegionDistrictName());
                addEditAddressEtName.setText(mAddressModel.getUserName());
                addEditAddressEtPhone.setText(mAddressModel.getMobileNumber());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        // Created here; showLoading and closeLoading check for null in case they are called before
        // this runs.
        loading_dialog = new RLoadingDialog(activityContext, true);
        mPagerState = getIntent().getIntExtra(KEY_STATE, ADD_STATE);
        // Null when launched to add a new address.
        mAddressModel = (AddressBean) getIntent().getSerializableExtra(KEY_ADDRESS_MODEL);

        mPickView = new CityPickView();
        mPickView.init(this);

        // Copying names, ids and the address id means a save without reopening the popup keeps the
        // existing region.
        if(this.mAddressModel != null) {
            mProvince = this.mAddressModel.getRegionProvinceName();
            mCity = this.mAddressModel.getRegionCityName();
            mDistrict = this.mAddressModel.getRegionDistrictName();

            mProvinceId = this.mAddressModel.getRegionProvinceId();
            mCityId = this.mAddressModel.getRegionCityId();
            mAreaId = this.mAddressModel.getRegionDistrictId();
            mShoppingAddressId = this.mAddressModel.getId();
        }else {
            // An empty bean ensures mAddressModel is non-null after this method.
            mAddressModel = new AddressBean();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none keep showing after the screen closes.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }


    @Override
    public void showLoading(String methodTag) {
        // Shows only when not already visible, so repeated calls don't stack dialogs.
        if (loading_dialog != null && !loading_dialog.isShowing()) {
            loading_dialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Insert and update replies share one handler; other tags are ignored.
        switch (methodTag) {
            case "getUserShippingAddressInsert":
            case "getUserShippingAddressUpdate":
                ModerBean moderBean = (ModerBean) object;
                // Only reply code 200 counts as success; a null reply or any other code keeps the
                // screen open so the user can retry.
                if (moderBean != null && moderBean.getCode() == 200) {
                    showToast("成功");
                    // Result code 1 is what the launching activity gets in onActivityResult.
                    setResult(1);
                    finish();
                } else {
                    showToast("保存失败");
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.addEditAddressEtAddressCityArea, R.id.addEditAddressIvAddressCityArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                if (checkData()) {
                    // Shown before the request; closeLoading dismisses it when the presenter
                    // reports back.
                    loading_dialog.show();
                    if (mPagerState == ADD_STATE) {
                        // mShoppingAddressId is sent here too; in add mode it is 0 unless the
                        // passed bean carried an id.
                        mPresenter.getUserShippingAddressInsert(detail_address, phone, mCityId, mCity, mAreaId, mDistrict, mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);
                    } else {
                        mPresenter.getUserShippingAddressUpdate(detail_address, phone, mCityId, mCity, mAreaId, mDistrict, mProvinceId, mProvince, mShoppingAddressId, NewLoginUtil.getUserId(activityContext), consignee);
                    }
                }
                break;
            case R.id.addEditAddressEtAddressCityArea:
            // The region text and its icon both open the same popup.
            case R.id.addEditAddressIvAddressCityArea:
                showPopup();
                break;
        }
    }
}

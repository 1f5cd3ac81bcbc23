/*
 * Shows a form for editing the name, phone, province-to-street area and detail address of a store
 * or user account, and saves it through StoreUserInfoPresenter. The address picker is a bottom
 * popup with four levels, each backed by a list fetched from the presenter. showResult chains the
 * fetches, so each reply looks up the id of the current name and requests the next level. The
 * current names, the ids and a snapshot of the last confirmed names are fields shared by the popup
 * handlers, the lookups and the save. Save validates the form, sends the current names, and on
 * success posts an event and closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.AddressListItemInterface;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CityAddressModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.StoreUserInfoPresenter;
import com.prinevel.store.mvp.ui.widget.window.CityListPop;
import com.prinevel.store.mvp.ui.widget.window.CountyListPop;
import com.prinevel.store.mvp.ui.widget.window.ProvinceListPop;
import com.prinevel.store.mvp.ui.widget.window.StreetListPop;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * The presenter reports back through the IBaseView callbacks. Each request carries a tag string,
 * and showResult dispatches on that tag.
 */
public class StoreUserInfoActivity extends BaseFragmentActivity implements IBaseView {

    private static final String TAG = StoreUserInfoActivity.class.getSimpleName();

    /**
     * Intent extra keys: the two start overloads write them and initData reads them. Only one of
     * the two model keys is set per launch.
     */
    private static final String KEY_INFO_MODEL = "INFO_MODEL";
    private static final String KEY_USER_MODEL = "USER_MODEL";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.storeUserInfoTvName)
    TextView storeUserInfoTvName;
    @BindView(R.id.storeUserInfoEtName)
    EditText storeUserInfoEtName;
    @BindView(R.id.storeUserInfoTvPhone)
    TextView storeUserInfoTvPhone;
    @BindView(R.id.storeUserInfoEtPhone)
    EditText storeUserInfoEtPhone;
    @BindView(R.id.storeUserInfoTvAddressCityArea)
    TextView storeUserInfoTvAddressCityArea;
    @BindView(R.id.storeUserInfoEtAddressCityArea)
    TextView storeUserInfoEtAddressCityArea;
    @BindView(R.id.storeUserInfoTvDetailAddress)
    TextView storeUserInfoTvDetailAddress;
    @BindView(R.id.storeUserInfoEtDetailAddress)
    EditText storeUserInfoEtDetailAddress;

    /**
     * Created in the constructor with this activity passed as both arguments, so it exists before
     * any lifecycle callback runs.
     */
    private StoreUserInfoPresenter mPresenter;
    private RLoadingDialog loadingDialog;

    private StoreInfoModel storeInfoModel;
    private UserInfoModel userInfoModel;
    /**
     * Values 3, 4, 6 and 7 select the user model; any other value selects the store model.
     * initData defaults to 5 when the extra is absent.
     */
    private int accountType;
    private String storeName;
    private String storePhone;
    private String storeCity;
    private String storeDetailAddress;
    /**
     * Reusable buffer for the confirm handler, which empties it after each use.
     */
    private StringBuilder sbCityArea;

    private QuickPopup selectPop;
    /**
     * Lists for the four address levels. They start as empty models and are replaced by
     * showResult, so each level's popup stays closed until its reply arrives.
     */
    private CityAddressModel provinceData, cityData, countyData, streetData;
    private ProvinceListPop provincePop;
    private CityListPop cityPop;
    private CountyListPop countyPop;
    private StreetListPop streetPop;
    /**
     * Parent ids used to request the next level's list. They start at "1", and a level's id is set
     * to "" when a higher level changes, which stops showResult from fetching further down.
     */
    private String pId = "1", cityId = "1", countyId = "1";

    /**
     * Names of the current selection: shown in the popup and sent by save, even if the popup was
     * never confirmed.
     */
    private String province, city, county, street;
    /**
     * Snapshot of the names at the last confirm, or at launch; cancel restores the current names
     * from it.
     */
    private String savedProvince, savedCity, savedCounty, savedStreet;

    public StoreUserInfoActivity() {
        mPresenter = new StoreUserInfoPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_user_info;
    }

    @Override
    protected void init() {
        tvTitle.setText("用户信息");
        tvRight.setText("保存");

        // Fills the form only when the model matching the account type is non-null, using the same
        // type split as initData and setData.
        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
            if (userInfoModel != null) {
                setData();
            }
        } else {
            if (storeInfoModel != null) {
                setData();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        // With no extra the type is 5, which takes the store branch.
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
            userInfoModel = getIntent().getParcelableExtra(KEY_USER_MODEL);
            province = userInfoModel.getProvice();
            city = userInfoModel.getCity();
            county = userInfoModel.getArea();
            street = userInfoModel.getStreet();
        } else {
            storeInfoModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
            province = storeInfoModel.getProvince();
            city = storeInfoModel.getCity();
            county = storeInfoModel.getArea();
            street = storeInfoModel.getStreet();
        }

        // Taken before any popup use, so a cancel before the first confirm restores the names from
        // the intent model.
        savedProvince = province;
        savedCity = city;
        savedCounty = county;
        savedStreet = street;

        loadingDialog = new RLoadingDialog(context, true);
        sbCityArea = new StringBuilder();
        provinceData = new CityAddressModel();
        cityData = new CityAddressModel();
        countyData = new CityAddressModel();
        streetData = new CityAddressModel();

        // Starts the province, city, county, street chain; showResult issues each following
        // request.
        mPresenter.getAddressData("1", "province_data");

        // The popup is built once, with one click handler per view id. The four level views open
        // list popups, and cancel and confirm close the picker.
        selectPop = QuickPopupBuilder.with(context).contentView(R.layout.pop_select_city_area).config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.pop_select_city_area_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts back the address last confirmed, because province, city, county and
                // street are what the save sends, and reloads the lists for it.
                province = savedProvince;
                city = savedCity;
                county = savedCounty;
                street = savedStreet;
                setSelectAddress();
                // If no province name matches, or province is empty, findPid leaves pId as it was,
                // so the city list is fetched for the previous id.
                findPid();
                if (!TextUtils.isEmpty(pId)) {
                    mPresenter.getAddressData(pId, "city_data");
                }
                selectPop.dismiss();
            }
        }).withClick(R.id.pop_select_city_area_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shown labels rather than the name fields. The street label is written
                // directly by the street list, and the other three by setSelectAddress.
                String pSelectProvince = ((TextView) selectPop.findViewById(R.id.pop_select_city_area_et_province)).getText().toString().trim();
                String pSelectCity = ((TextView) selectPop.findViewById(R.id.pop_select_city_area_et_city)).getText().toString().trim();
                String pSelectCounty = ((TextView) selectPop.findViewById(R.id.pop_select_city_area_et_county)).getText().toString().trim();
                String pSelectStreet = ((TextView) selectPop.findViewById(R.id.pop_select_city_area_et_street)).getText().toString().trim();

                // Levels are checked from top to bottom. The first empty one shows a toast and
                // leaves the popup open.
                if (TextUtils.isEmpty(pSelectProvince)) {
                    showToast("请选择省份");
                } else if (TextUtils.isEmpty(pSelectCity)) {
                    showToast("请选择市区");
                } else if (TextUtils.isEmpty(pSelectCounty)) {
                    showToast("请选择区县");
                } else if (TextUtils.isEmpty(pSelectStreet)) {
                    showToast("请选择街道");
                } else {
                    // Joins the four labels with single spaces, for example "P", "C", "A", "S"
                    // gives "P C A S". setData joins the model parts without spaces instead.
                    sbCityArea.append(pSelectProvince).append(" ");
                    sbCityArea.append(pSelectCity).append(" ");
                    sbCityArea.append(pSelectCounty).append(" ");
                    sbCityArea.append(pSelectStreet);

                    selectPop.dismiss();
                    storeCity = sbCityArea.toString();
                    storeUserInfoEtAddressCityArea.setText(storeCity);
                    // Emptied so the next confirm starts from nothing instead of appending to this
                    // text.
                    sbCityArea.setLength(0);
                    // The confirmed names become the values that cancel will restore.
                    savedProvince = province;
                    savedCity = city;
                    savedCounty = county;
                    savedStreet = street;
                }
            }
        }).withClick(R.id.pop_select_city_area_et_province, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the province list has loaded.
                if (provinceData.getData().size() > 0) {
                    TextView pProvince = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_province);
                    // A new list popup is created on each click. The list is cast to ArrayList,
                    // which relies on getData returning that type.
                    provincePop = new ProvinceListPop(context, (ArrayList<CityAddressModel.DataBean>) provinceData.getData(), new AddressListItemInterface() {
                        @Override
                        public void onClick(Object o) {
                            if (o instanceof CityAddressModel.DataBean) {
                                CityAddressModel.DataBean itemBean = (CityAddressModel.DataBean) o;
                                // Picking the name already selected changes nothing and sends no
                                // request.
                                if (!itemBean.getName().equals(province)) {
                                    province = itemBean.getName();
                                    pId = itemBean.getId();
                                    mPresenter.getAddressData(pId, "city_data");

                                    // Clearing the lower ids and names matters for the chain. When
                                    // the city list arrives, findCityId returns early on the empty
                                    // city, cityId stays "", and no county request is sent until a
                                    // city is picked.
                                    cityId = "";
                                    countyId = "";

                                    city = "";
                                    county = "";
                                    street = "";
                                    setSelectAddress();
                                }
                            }
                            // Closes the list whatever was clicked, including items that are not a
                            // DataBean.
                            provincePop.dismiss();
                        }
                    });
                    if (!provincePop.isShowing()) {
                        provincePop.showPopupWindow(pProvince);
                    }
                }
            }
        }).withClick(R.id.pop_select_city_area_et_city, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityData.getData().size() > 0) {
                    TextView pCity = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_city);
                    cityPop = new CityListPop(context, (ArrayList<CityAddressModel.DataBean>) cityData.getData(), new AddressListItemInterface() {
                        @Override
                        public void onClick(Object o) {
                            if (o instanceof CityAddressModel.DataBean) {
                                CityAddressModel.DataBean itemBean = (CityAddressModel.DataBean) o;
                                // Same pattern one level down. Province and pId are kept; the
                                // county and street names are cleared and a county list is
                                // requested for the new city.
                                if (!itemBean.getName().equals(city)) {
                                    city = itemBean.getName();
                                    cityId = itemBean.getId();
                                    mPresenter.getAddressData(cityId, "county_data");

                                    countyId = "";

                                    county = "";
                                    street = "";
                                    setSelectAddress();
                                }
                            }
                            cityPop.dismiss();
                        }
                    });
                    if (!cityPop.isShowing()) {
                        cityPop.showPopupWindow(pCity);
                    }
                }
            }
        }).withClick(R.id.pop_select_city_area_et_county, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countyData.getData().size() > 0) {
                    TextView pCounty = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_county);
                    countyPop = new CountyListPop(context, (ArrayList<CityAddressModel.DataBean>) countyData.getData(), new AddressListItemInterface() {
                        @Override
                        public void onClick(Object o) {
                            if (o instanceof CityAddressModel.DataBean) {
                                CityAddressModel.DataBean itemBean = (CityAddressModel.DataBean) o;
                                // A new county requests its street list and clears only the street
                                // name.
                                if (!itemBean.getName().equals(county)) {
                                    county = itemBean.getName();
                                    countyId = itemBean.getId();
                                    mPresenter.getAddressData(countyId, "street_data");

                                    street = "";
                                    setSelectAddress();
                                }
                            }
                            countyPop.dismiss();
                        }
                    });
                    if (!countyPop.isShowing()) {
                        countyPop.showPopupWindow(pCounty);
                    }
                }
            }
        }).withClick(R.id.pop_select_city_area_et_street, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (streetData.getData().size() > 0) {
                    TextView pStreet = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_street);
                    streetPop = new StreetListPop(context, (ArrayList<CityAddressModel.DataBean>) streetData.getData(), new AddressListItemInterface() {
                        @Override
                        public void onClick(Object o) {
                            if (o instanceof CityAddressModel.DataBean) {
                                CityAddressModel.DataBean itemBean = (CityAddressModel.DataBean) o;
                                // Street is the last level, so nothing is fetched or cleared, and
                                // only the street label is updated.
                                street = itemBean.getName();
                                pStreet.setText(street);
                            }
                            streetPop.dismiss();
                        }
                    });
                    if (!streetPop.isShowing()) {
                        streetPop.showPopupWindow(pStreet);
                    }
                }
            }
        })).build();

        // Needs selectPop to exist, so it runs after the build. It shows the launch names the
        // first time the popup opens.
        setSelectAddress();
    }

    /**
     * Reads the three edit fields into the fields used by save, then checks them in a fixed order:
     * name, phone present, phone format, area, detail address. The first failure shows a toast,
     * opens the keyboard on the matching field and returns false. The area check uses storeCity,
     * set only by setData or confirm, so it has no field to focus.
     */
    private boolean checkData() {
        storeName = storeUserInfoEtName.getText().toString().trim();
        storePhone = storeUserInfoEtPhone.getText().toString().trim();
        storeDetailAddress = storeUserInfoEtDetailAddress.getText().toString().trim();

        if (TextUtils.isEmpty(storeName)) {
            showToast("请输入店铺名称");
            KeyboardUtil.showKeyboard(storeUserInfoEtName, context);
            return false;
        } else if (TextUtils.isEmpty(storePhone)) {
            showToast("请输入店铺电话");
            KeyboardUtil.showKeyboard(storeUserInfoEtPhone, context);
            return false;
        } else if (!PhoneUtil.isValidNum(storePhone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(storeUserInfoEtPhone, context);
            return false;
        } else if (TextUtils.isEmpty(storeCity)) {
            showToast("请选择城市分区");
            return false;
        } else if (TextUtils.isEmpty(storeDetailAddress)) {
            showToast("请输入详细地址");
            KeyboardUtil.showKeyboard(storeUserInfoEtDetailAddress, context);
            return false;
        }

        return true;
    }

    /**
     * Linear scan for the first entry whose name equals the current province exactly. With no
     * match, or an empty name, pId keeps its previous value.
     */
    private void findPid() {
        if (TextUtils.isEmpty(province)) {
            Logger.e(TAG, "省份不能为空");
            return;
        }
        for (CityAddressModel.DataBean bean : provinceData.getData()) {
            if (bean.getName().equals(province)) {
                pId = bean.getId();
                break;
            }
        }
    }

    /**
     * Same lookup for city against the current city list. Because an empty city returns early, a
     * cleared cityId stays "".
     */
    private void findCityId() {
        if (TextUtils.isEmpty(city)) {
            Logger.e(TAG, "城市不能为空");
            return;
        }
        for (CityAddressModel.DataBean bean : cityData.getData()) {
            if (bean.getName().equals(city)) {
                cityId = bean.getId();
                break;
            }
        }
    }

    /**
     * Same lookup for county against the current county list.
     */
    private void findCountyId() {
        if (TextUtils.isEmpty(county)) {
            Logger.e(TAG, "区县不能为空");
            return;
        }
        for (CityAddressModel.DataBean bean : countyData.getData()) {
            if (bean.getName().equals(county)) {
                countyId = bean.getId();
                break;
            }
        }
    }

    /**
     * Loads the form from whichever model the account type selects. The area text is the four
     * parts joined with no separator, for example "P" + "C" + "A" + "S" gives "PCAS".
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
            storeUserInfoEtName.setText(userInfoModel.getUsername());
            storeUserInfoEtPhone.setText(userInfoModel.getMobile());
            storeCity = userInfoModel.getProvice() + userInfoModel.getCity() + userInfoModel.getArea() + userInfoModel.getStreet();
            storeUserInfoEtAddressCityArea.setText(storeCity);
            storeUserInfoEtDetailAddress.setText(userInfoModel.getAdressdetail());
        } else {
            storeUserInfoEtName.setText(storeInfoModel.getStoreName());
            storeUserInfoEtPhone.setText(storeInfoModel.getStoreMobile());
            storeCity = storeInfoModel.getProvince() + storeInfoModel.getCity() + storeInfoModel.getArea() + storeInfoModel.getStreet();
            storeUserInfoEtAddressCityArea.setText(storeCity);
            storeUserInfoEtDetailAddress.setText(storeInfoModel.getAddress());
        }
    }

    /**
     * Copies the four current names into the popup's labels. The handlers call it after restoring
     * or clearing names so the labels match the fields.
     */
    private void setSelectAddress() {
        TextView tvProvince = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_province);
        TextView tvCity = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_city);
        TextView tvCounty = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_county);
        TextView tvStreet = (TextView) selectPop.findViewById(R.id.pop_select_city_area_et_street);

        tvProvince.setText(province);
        tvCity.setText(city);
        tvCounty.setText(county);
        tvStreet.setText(street);
    }

    @Override
    public void showLoading(String tag) {
        // Checks for null because the dialog is created in initData. The isShowing check keeps
        // overlapping requests from showing it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String tag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String tag) {
        // Every failure gets the same toast whatever its tag. No retry is made, so the address
        // chain stops at the level that failed.
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object result, String tag) {
        // Each list reply stores the list, finds the id of the current name in it, and requests
        // the next level with that id. For example, if province is "P" and its entry has id "11",
        // city_data is requested with "11".
        switch (tag) {
            case "province_data":
                provinceData = (CityAddressModel) result;
                findPid();
                // At launch pId is "1", so if the province name is not in the list, cities are
                // still requested for "1".
                if (!TextUtils.isEmpty(pId)) {
                    mPresenter.getAddressData(pId, "city_data");
                }
                break;
            case "city_data":
                cityData = (CityAddressModel) result;
                findCityId();
                if (!TextUtils.isEmpty(cityId)) {
                    mPresenter.getAddressData(cityId, "county_data");
                }
                break;
            case "county_data":
                countyData = (CityAddressModel) result;
                findCountyId();
                if (!TextUtils.isEmpty(countyId)) {
                    mPresenter.getAddressData(countyId, "street_data");
                }
                break;
            case "street_data":
                streetData = (CityAddressModel) result;
                break;
            case "modify_merchant_info":
                // Posts the enum ordinal as the event code so other screens can refresh, then
                // closes this screen.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.USER_INFO_SAVE_SUCCESS.ordinal(), null));
                showToast("保存成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);
    }

    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.storeUserInfoEtAddressCityArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                if (checkData()) {
                    if (accountType == 3 || accountType == 4 || accountType == 6 || accountType == 7) {
                        // The user model's SEQ is turned into a string by concatenation. The store
                        // model's getSeq value is passed as returned.
                        mPresenter.modifyMerchantInfo("" + userInfoModel.getSEQ(), province, city, county, street, storeDetailAddress, storePhone, storeName);
                    } else {
                        mPresenter.modifyMerchantInfo(storeInfoModel.getSeq(), province, city, county, street, storeDetailAddress, storePhone, storeName);
                    }
                }
                break;
            case R.id.storeUserInfoEtAddressCityArea:
                // Opens the picker showing the current names, which may be unconfirmed picks from
                // an earlier opening.
                selectPop.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending toasts when the screen goes away; the base class's context is cast to
        // Activity for DToast.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast(((Activity) context));
    }

    /**
     * Store launch. accountType should be one that initData maps to the store model, otherwise
     * initData reads the user key, which this overload never sets.
     */
    public static void start(Context context, int accountType, StoreInfoModel infoModel) {
        Intent intent = new Intent(context, StoreUserInfoActivity.class);
        intent.putExtra(KEY_INFO_MODEL, infoModel);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }

    /**
     * User launch: accountType should be 3, 4, 6 or 7 so that initData reads the user-model key
     * this overload writes.
     */
    public static void start(Context context, int accountType, UserInfoModel infoModel) {
        Intent intent = new Intent(context, StoreUserInfoActivity.class);
        intent.putExtra(KEY_USER_MODEL, infoModel);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }
}

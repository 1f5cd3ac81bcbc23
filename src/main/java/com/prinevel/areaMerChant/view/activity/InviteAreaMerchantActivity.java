/*
 * Shows a form for applying as an area merchant: the user picks a province, city, district and
 * street plus a business type, then submits either a new application or an update of an earlier
 * one. init() reads any earlier record passed as JSON in the intent, sizes the layout from the
 * screen width, creates the two presenters, starts fetching the type list and the area list, and
 * asks for location once permission is held. Results arrive in showResult keyed by a method tag;
 * the type list fills the spinner and preselects the earlier record's type. When an earlier record
 * was passed in, its place names win and the location callback leaves the text views alone. A
 * successful submit posts a refresh event, opens the record list and closes this screen.
 */
package com.prinevel.areaMerChant.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.adapter.SpTypeAdapter;
import com.prinevel.areaMerChant.event.RequestInviteRecordEvent;
import com.prinevel.areaMerChant.model.InviteRecordBean;
import com.prinevel.areaMerChant.model.TypeBean;
import com.prinevel.areaMerChant.present.InviteAreaMerchatPresent;
import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.areaMerChant.util.LocationUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.GsonUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.store.app.util.StatusBarUtil;
import com.prinevel.store.mvp.model.AreaBean;
import com.prinevel.store.mvp.presenter.ChooseAdressPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 区域商注册
 */
public class InviteAreaMerchantActivity extends BaseFragmentActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_regedit)
    TextView tvRegedit;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.sp_type)
    Spinner sp_type;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_image2;
    @BindView(R.id.iv_img3)
    ImageView iv_img3;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;

    /**
     * Hold the place last applied from location or the address picker, starting from preset names;
     * the submit button reads the text views rather than these fields.
     */
    private String province = "广东省";
    private String city = "广州市";
    private String area = "天河区";
    private String street = "珠吉街";
    private SpTypeAdapter adapter;
    /**
     * Type list from the "getdictData" result; until it arrives the spinner listener ignores
     * selections.
     */
    private List<TypeBean> typeBeanList;
    /**
     * Set only by the spinner listener from typeBeanList, and passed as-is to apply or
     * updateApply.
     */
    private String wholesaleType;
    private String wholesaleArea;
    private InviteAreaMerchatPresent inviteAreaMerchatPresent;
    /**
     * Both location permissions; EasyPermissions.hasPermissions checks them together, so
     * location() starts at once only when all are already granted.
     */
    private String[] params = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private LocationUtil locationUtil;
    private ChooseAdressPresenter chooseAdressPresenter;
    private Intent intent;
    /**
     * Sent to the address picker as the "isselsect" extra; every address click sets it to 1.
     */
    private int isChooseSelect;
    /**
     * Request code shared by all four address clicks, so onActivityResult handles any of them the
     * same way.
     */
    private final int CHOOSEARESS = 4;
    private boolean isSelect = false;
    private List<AreaBean.DataBean> datalist = new ArrayList<>();
    /**
     * JSON of an earlier application from the intent; when it passes validation the screen edits
     * that record, submit switches to updateApply and location stops overwriting the place.
     */
    private String inviteRecordBeanString = "";
    /**
     * Parsed form of that JSON; prefills the place names and, once the type list arrives,
     * preselects its operation type.
     */
    private InviteRecordBean inviteRecordBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_areamerchant;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void init() {
        // Runs before location is requested so the location callback's check of
        // inviteRecordBeanString already sees a passed record.
        initPageData();
        DisplayUtil.init(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, iv_back);
        initUi();
        // Results of both presenters' fetches come back through showResult under their method
        // tags.
        chooseAdressPresenter = new ChooseAdressPresenter(this, this);
        inviteAreaMerchatPresent = new InviteAreaMerchatPresent(this, this);
        inviteAreaMerchatPresent.getdictData(context);
        chooseAdressPresenter.getAllArea("1");
        initLocation();
        // The adapter is created here with no data and filled later when showResult receives the
        // "getdictData" list.
        initSpinner();
    }

    /**
     * Prefills the four place text views from a record passed as JSON; returns early when no JSON
     * was passed or it does not yield a valid bean, and leaves any field that fails validation at
     * the layout's own text.
     */
    private void initPageData() {
        inviteRecordBeanString = getIntent().getStringExtra("inviteRecordBean");
        if (!ValidateUtils.isValidate(inviteRecordBeanString))
            return;
        if (ValidateUtils.isValidate(inviteRecordBeanString))
            inviteRecordBean = GsonUtil.jsonToBean(inviteRecordBeanString, InviteRecordBean.class);
        if (!ValidateUtils.isValidate(inviteRecordBean))
            return;
        if (ValidateUtils.isValidate(inviteRecordBean.getProvince())) tvProvince.setText(inviteRecordBean.getProvince());
        if (ValidateUtils.isValidate(inviteRecordBean.getCity())) tvCity.setText(inviteRecordBean.getCity());
        if (ValidateUtils.isValidate(inviteRecordBean.getArea())) tvArea.setText(inviteRecordBean.getArea());
        if (ValidateUtils.isValidate(inviteRecordBean.getStreet())) tvStreet.setText(inviteRecordBean.getStreet());

    }

    /**
     * Sets top margins of the three images, the type and area rows and the submit button in
     * proportion to the screen width; for example a width of 452 gives 452*5/226 = 10 for the
     * first image, which dip2px then converts.
     */
    private void initUi() {
        LogUtils.e("测试", "屏幕宽:" + DisplayUtil.getScreenWidth() + "==屏幕高:" + DisplayUtil.getScreenHeight());
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) iv_img1.getLayoutParams();
        layoutParams1.setMargins(DisplayUtil.dip2px(15), DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 5 / 226), DisplayUtil.dip2px(19), 0);
        iv_img1.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) iv_image2.getLayoutParams();
        // For example a width of 432 gives 432*7/216 = 14.
        layoutParams2.setMargins(0, DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 7 / 216), 0, 0);
        iv_image2.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) iv_img3.getLayoutParams();
        layoutParams3.setMargins(0, DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 3 / 180), 0, 0);
        iv_img3.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) ll_type.getLayoutParams();
        // The type and area rows use the same ratio, e.g. 360*2/180 = 4.
        layoutParams4.setMargins(0, DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 2 / 180), 0, 0);
        ll_type.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) ll_area.getLayoutParams();
        layoutParams5.setMargins(0, DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 2 / 180), 0, 0);
        ll_area.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) tvRegedit.getLayoutParams();
        // Fixed side margins of 110.5 each, with a top of width*5/128, e.g. 384*5/128 = 15.
        layoutParams6.setMargins(DisplayUtil.dip2px(110.5), DisplayUtil.dip2px(DisplayUtil.getScreenWidth() * 5 / 128), DisplayUtil.dip2px(110.5), 0);
        tvRegedit.setLayoutParams(layoutParams6);

    }

    /**
     * Either asks for both location permissions with request code 100 or, if they are held,
     * locates at once; after a request, onPermissionsGranted calls location() and
     * onPermissionsDenied offers the settings screen.
     */
    private void initLocation() {
        locationUtil = new LocationUtil(context);
        if (!EasyPermissions.hasPermissions(this, params)) {
            EasyPermissions.requestPermissions(this, "需要打开定位权限用以获取您当前的位置", 100, params);
        } else {
            location();
        }
    }

    /**
     * The listener indexes typeBeanList with the spinner position, which lines up because the
     * adapter is given that same list in showResult; selections made before the list arrives are
     * ignored.
     */
    private void initSpinner() {
        adapter = new SpTypeAdapter(context, null);
        sp_type.setAdapter(adapter);
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (ValidateUtils.isValidate(typeBeanList)) {
                    LogUtils.e("测试", "选择的值:" + typeBeanList.get(position).getLable());
                    wholesaleType = typeBeanList.get(position).getLable();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reads the four place names from the picker's extras under "province", "city", "district" and
     * "street", stores them and shows each one that passes validation, keeping the old text for
     * any that does not. Results other than RESULT_OK change nothing, and the settings screen
     * opened after a denied permission returns here with code 100 and matches no case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSEARESS:
                    province = data.getExtras().getString("province");
                    city = data.getExtras().getString("city");
                    area = data.getExtras().getString("district");
                    street = data.getExtras().getString("street");

                    if (ValidateUtils.isValidate(province))
                        tvProvince.setText(province);

                    if (ValidateUtils.isValidate(city))
                        tvCity.setText(city);

                    if (ValidateUtils.isValidate(area))
                        tvArea.setText(area);

                    if (ValidateUtils.isValidate(street))
                        tvStreet.setText(street);

                    break;
            }
        }
    }

    /**
     * On success, returns without touching anything when an earlier record was passed in, so its
     * prefilled place is kept; otherwise each part that passes validation overwrites both its
     * field and its text view. A null result does nothing; failure only shows a toast.
     */
    private void location() {
        locationUtil.getLocation(new LocationUtil.LocationCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void success(LocationUtil.LocationInfo locationInfo) {
                if (locationInfo != null) {
                    if (ValidateUtils.isValidate(inviteRecordBeanString))
                        return;
                    if (ValidateUtils.isValidate(locationInfo.getProvince())) {
                        province = locationInfo.getProvince();
                        tvProvince.setText(locationInfo.getProvince());
                    }
                    if (ValidateUtils.isValidate(locationInfo.getCity())) {
                        city = locationInfo.getCity();
                        tvCity.setText(locationInfo.getCity());
                    }
                    if (ValidateUtils.isValidate(locationInfo.getDistrict())) {
                        area = locationInfo.getDistrict();
                        tvArea.setText(locationInfo.getDistrict());
                    }
                    if (ValidateUtils.isValidate(locationInfo.getStreet())) {
                        tvStreet.setText(locationInfo.getStreet());
                        street = locationInfo.getStreet();
                    }
                }
            }

            @Override
            public void fail() {
                showToast("定位失败...");
            }
        });
    }

    /**
     * All four place text views open the same picker with the same extras ("isselsect" 1, "id"
     * "1") and request code, so which one was tapped makes no difference to the result.
     */
    @OnClick({R.id.iv_back, R.id.tv_province, R.id.tv_area, R.id.tv_city, R.id.tv_street, R.id.tv_regedit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_province:
                isSelect = true;
                isChooseSelect = 1;
                intent = new Intent(this, ChooseAdressActivity.class);
                intent.putExtra("isselsect", isChooseSelect);
                intent.putExtra("id", "1");
                startActivityForResult(intent, CHOOSEARESS);
                break;
            case R.id.tv_area:
                isSelect = true;
                isChooseSelect = 1;
                intent = new Intent(this, ChooseAdressActivity.class);
                intent.putExtra("isselsect", isChooseSelect);
                intent.putExtra("id", "1");
                startActivityForResult(intent, CHOOSEARESS);
                break;
            case R.id.tv_city:
                isSelect = true;
                isChooseSelect = 1;
                intent = new Intent(this, ChooseAdressActivity.class);
                intent.putExtra("isselsect", isChooseSelect);
                intent.putExtra("id", "1");
                startActivityForResult(intent, CHOOSEARESS);
                break;
            case R.id.tv_street:
                isSelect = true;
                isChooseSelect = 1;
                intent = new Intent(this, ChooseAdressActivity.class);
                intent.putExtra("isselsect", isChooseSelect);
                intent.putExtra("id", "1");
                startActivityForResult(intent, CHOOSEARESS);
                break;
            // Submit sends the place texts and the chosen type label; with a passed-in record it
            // calls updateApply with false and "0", and the return keeps apply from also running.
            case R.id.tv_regedit:
                if (ValidateUtils.isValidate(inviteRecordBeanString)) {
                    inviteAreaMerchatPresent.updateApply(false, context, "0", tvProvince.getText().toString().trim(), tvCity.getText().toString().trim(), tvArea.getText().toString().trim(), tvStreet.getText().toString(), wholesaleType);
                    return;
                }
                inviteAreaMerchatPresent.apply(context, tvProvince.getText().toString().trim(), tvCity.getText().toString().trim(), tvArea.getText().toString().trim(), tvStreet.getText().toString(), wholesaleType);
                break;
        }
    }


    /**
     * Any failed request, whatever its tag, only shows the exception's text as a toast; the form
     * stays as it was.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        showToast(e.toString());
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "apply":
            case "updateApply":
                // Both submit paths post RequestInviteRecordEvent for subscribers, show the
                // returned text (cast to String), open InviteRecordActivity and close this form.
                EventBus.getDefault().post(new RequestInviteRecordEvent());
                showToast((String) object);
                startActivity(new Intent(context, InviteRecordActivity.class));
                finish();
                break;
            case "getdictData":
                // The list is cast without a check; an empty or invalid list leaves the spinner as
                // it was.
                typeBeanList = (List<TypeBean>) object;
                if (ValidateUtils.isValidate(typeBeanList)) {
                    adapter.setData(typeBeanList);
                    // Without a passed-in record nothing is preselected; otherwise the first label
                    // equal to the record's operation type is selected, e.g. labels A, B, C and a
                    // record holding B select position 1, while no match keeps the current
                    // position.
                    if (!ValidateUtils.isValidate(inviteRecordBean)) return;
                    if (ValidateUtils.isValidate(inviteRecordBean.getOperationType())) {
                        for (int i = 0; i < typeBeanList.size(); i++) {
                            if (inviteRecordBean.getOperationType().equals(typeBeanList.get(i).getLable())) {
                                sp_type.setSelection(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case "allArea":
                datalist = (List<AreaBean.DataBean>) object;
                break;
        }
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts locating when EasyPermissions reports the request from initLocation as granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        location();
    }

    /**
     * Unless the activity is finishing, shows a confirm dialog whose positive button opens this
     * app's system settings page, started for result with the same request code so its return
     * reaches onActivityResult.
     */
    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        if (!((InviteAreaMerchantActivity) context).isFinishing()) {
            DialogHelp.getConfirmDialog(context, "提示", "没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限", "确定", "取消", true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", InviteAreaMerchantActivity.this.context.getPackageName(), null));
                    startActivityForResult(intent, requestCode);
                }
            }).show();
        }
    }

    /**
     * Forwards the system's permission result to EasyPermissions, which then calls
     * onPermissionsGranted or onPermissionsDenied here; without this neither callback runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

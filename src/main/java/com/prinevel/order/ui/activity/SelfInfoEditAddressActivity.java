/*
 * Screen for creating or editing a shipping address. The screen starts in edit mode when a bundle
 * is passed in, and then its fields are prefilled from that bundle. The region (province, city,
 * area) is set from the address popup, the options picker or another activity's result. The save
 * button checks every field in order, builds one GET-style URL with URL-encoded query values and
 * sends it through the base class's doGetPostRequest. The network callbacks close the loading
 * dialog and show a toast. On success the screen returns result code 3 and finishes after one
 * second.
 */
package com.prinevel.order.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.address.JsonBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.GetJsonDataUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.AddressPopupWindow;
import com.prinevel.order.widget.SwitchButton;
import com.prinevel.order.widget.citypicker.CityPickView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;

/**
 * Holds the form state in plain fields. The region strings are written only by the pickers and
 * read only when saving, while the other text fields are re-read from their EditTexts on each
 * save.
 */
public class SelfInfoEditAddressActivity extends BaseActivity {
    private final String TAG = "SelfInfoEditAddressActivity";
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_self_info_address_consignee)
    EditText etSelfInfoAddressConsignee;
    @BindView(R.id.et_self_info_address_city)
    EditText etSelfInfoAddressCity;
    @BindView(R.id.et_self_info_address_street)
    EditText etSelfInfoAddressStreet;
    @BindView(R.id.et_self_info_address_zip_code)
    EditText etSelfInfoAddressZipCode;
    @BindView(R.id.et_self_info_address_phone)
    EditText etSelfInfoAddressPhone;
    @BindView(R.id.et_self_info_address_tell_phone)
    EditText etSelfInfoAddressTellPhone;
    @BindView(R.id.et_self_info_address_switchbutton)
    SwitchButton etSelfInfoAddressSwitchbutton;
    @BindView(R.id.btn_self_info_address_button)
    Button btnSelfInfoAddressButton;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.main)
    LinearLayout mMainLayout;

    private String username;
    /**
     * These start empty so the province, city and area checks fail until a region is picked for a
     * new address.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String address = "";
    /**
     * Filled from the bundle in edit mode, then overwritten from the inputs on every save attempt.
     */
    private String zipcode;
    private String phone;
    private String tellPhone;
    private boolean isdefault;
    /**
     * Server id of the address being edited; it goes into the update URL without encoding.
     */
    private String id;

    private Activity activity;
    private CityPickView mPickView;

    /**
     * Chooses between the update and create URLs, the prefill in initView and the wording of every
     * result toast.
     */
    private boolean mEdit = false;


    private Dialog loadingDialog;

    /**
     * Raw map holding the single entry "key" to "post", passed unchanged with the save request.
     */
    private Map map;
    private Thread thread;
    private static final int MSG_SHOW_ADDRESS = 0;

    /**
     * Three parallel lists indexed by province, then city, then area; the picker in showAddress
     * relies on their shapes matching.
     */
    private ArrayList<JsonBean> options1Items;
    private LinkedList<ArrayList<String>> options2Items;
    private LinkedList<ArrayList<ArrayList<String>>> options3Items;

    private boolean isLoadAddress;

    private AddressPopupWindow mAddressPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected boolean initBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mEdit = true;

            username = savedInstanceState.getString("username");

            mProvince = savedInstanceState.getString("province");
            mCity = savedInstanceState.getString("city");
            mArea = savedInstanceState.getString("area");
            address = savedInstanceState.getString("address");
            zipcode = savedInstanceState.getString("zipcode");
            phone = savedInstanceState.getString("phone");
            tellPhone = savedInstanceState.getString("tell-phone");
            id = savedInstanceState.getString("id");
            isdefault = savedInstanceState.getBoolean("isdefault");


        }
        return super.initBundle(savedInstanceState);
    }

    @Override
    protected void initData() {
        mPickView = new CityPickView();
        mPickView.init(this);
        super.initData();
    }

    @Override
    protected void initView() {
        activity = this;
        titleName.setText("收货地址");

        // Prefills the form only in edit mode, so a new address starts with empty inputs and empty
        // region strings.
        if (mEdit) {
            etSelfInfoAddressConsignee.setText(username);
            // 光标放在最后
            etSelfInfoAddressConsignee.setSelection(username.length());
            etSelfInfoAddressCity.setText(mProvince + mCity + mArea);
            etSelfInfoAddressStreet.setText(address);
            etSelfInfoAddressZipCode.setText(zipcode);
            etSelfInfoAddressPhone.setText(phone);
            etSelfInfoAddressTellPhone.setText(tellPhone);
            etSelfInfoAddressSwitchbutton.setChecked(isdefault);
            btnSelfInfoAddressButton.setText("修改");
        } else {
            btnSelfInfoAddressButton.setText("保存");
        }

        map=new HashMap<>();
        map.put("key","post");

        // initJsonData appends to these lists, so it must run after initView has created them.
        options1Items = new ArrayList();
        options2Items = new LinkedList<>();
        options3Items = new LinkedList<>();
    }


    @OnClick({R.id.back, R.id.et_self_info_address_city, R.id.btn_self_info_address_button})
    public void onViewClicked(View view) {
        // All three clicks bound in the binding class arrive here and are told apart by view id.
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            case R.id.et_self_info_address_city:
                showPopup();
                break;
            case R.id.btn_self_info_address_button:
                // Values are trimmed, so input made only of spaces counts as empty in the checks
                // below.
                username = etSelfInfoAddressConsignee.getText().toString().trim();
                address = etSelfInfoAddressStreet.getText().toString().trim();
                zipcode = etSelfInfoAddressZipCode.getText().toString().trim();
                phone = etSelfInfoAddressPhone.getText().toString().trim();
                tellPhone = etSelfInfoAddressTellPhone.getText().toString().trim();

                // Each check returns at its first failure, so only one toast is shown per attempt
                // and no request is sent.
                if ("".equals(username)) {
                    ToastUtils.makeText(mContext, "收货人不能为空");
                    return;
                }

                if (!AppContext.checkName(username)) {
                    ToastUtils.makeText(mContext, "收货人只能输入中文或英文");
                    return;
                }
                // A city with no area data gives an empty area in showAddress, which then fails
                // the area check.
                if ("".equals(mProvince)) {
                    ToastUtils.makeText(mContext, "请选择具体省份");
                    return;
                }
                if ("".equals(mCity)) {
                    ToastUtils.makeText(mContext, "请选择具体城市");
                    return;
                }
                if ("".equals(mArea)) {
                    ToastUtils.makeText(mContext, "请选择具体地区");
                    return;
                }
                if ("".equals(address)) {
                    ToastUtils.makeText(mContext, "请输入详细地址");
                    return;
                }
                if ("".equals(zipcode)) {
                    ToastUtils.makeText(mContext, "邮编不能为空");
                    return;
                }
                // Counts characters only, so any six-character value passes; "12345" is rejected
                // and "123456" passes.
                if (zipcode.length() != 6) {
                    ToastUtils.makeText(mContext, "请输入正确的邮编");
                    return;
                }
                if ("".equals(phone)) {
                    ToastUtils.makeText(mContext, "请输入手机号码");
                    return;
                }
                if (!AppContext.checkPhoneNumber(phone)) {
                    ToastUtils.makeText(mContext, "请输入正确的手机号码");
                    return;
                }

                // The landline is optional and is checked only when something was entered.
                if (!"".equals(tellPhone) && !AppContext.checkTellPhone(tellPhone)) {
                    ToastUtils.makeText(mContext, "请输入正确的固定电话");
                    return;
                }

                // Opened before the request; each of the three network callbacks closes it.
                loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "正在保存...");
                String url = "";
                if (mEdit) {
                    // The update URL uses its own parameter names and sends DelStatus with no
                    // value. IsDefault is appended as the literal "true" or "false".
                    url = mContext.getString(R.string.update_address) + "ID=" + id  + "&name=" + enc(username) + "&ZipCode=" + enc(zipcode) + "&Phone=" + enc(phone) +
                            "&TellPhone=" + enc(tellPhone) + "&Province=" + enc(mProvince) + "&City=" + enc(mCity) + "&Area=" + enc(mArea) + "&Address=" + enc(address) + "&DelStatus=" + "&IsDefault=" + etSelfInfoAddressSwitchbutton.isChecked();
                } else {
                    // The create URL also sends the SEQ value of the Login object stored in
                    // SharedPreferencesHelper.
                    url = mContext.getString(R.string.new_address) + "name=" + enc(username) + "&s_province=" + enc(mProvince) + "&s_city=" + enc(mCity) + "&s_county=" + enc(mArea) + "&street=" + enc(address) + "&zip=" + enc(zipcode) + "&phone=" + enc(phone) +
                            "&telePhone=" + enc(tellPhone) + "&seq=" + SharedPreferencesHelper.load(this, Login.class).getSEQ() + "&issetdefaul=" + etSelfInfoAddressSwitchbutton.isChecked();
                    Log.e("devURL","URL="+url);
                }
                // Request id 0 is used for both modes; the callbacks do not look at it.
                doGetPostRequest(0, url, map);
                break;
        }
    }

    /**
     * Encodes one query value as UTF-8 and turns the '+' that URLEncoder uses for spaces into
     * "%20". For example, "Room 5" becomes "Room%205", while a typed '+' is already "%2B" and
     * stays that way. A null input is encoded as the text "null".
     */
    private static String enc(String s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(s);
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        LogUtils.e(TAG, "requestIddev == " + requestId + ", result == " + result);

        try{
            LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
            LoadingDialogUtils.closeDialog(loadingDialog);

            if(result.equals("false")){
                String msg = mEdit ? "修改地址失败" : "新建地址失败";
                ToastUtils.makeText(mContext, msg);

            }else{
                String msg = mEdit ? "修改地址成功" : "新建地址成功";
                ToastUtils.makeText(mContext, msg);

                // The one-second delay lets the success toast be seen before the screen returns
                // result code 3 and closes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(3);
                        SelfInfoEditAddressActivity.this.finish();
                    }
                }, 1000);
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        try{
            LoadingDialogUtils.closeDialog(loadingDialog);
            if(mEdit){
                ToastUtils.makeText(mContext, "修改地址失败");
            }else{
                ToastUtils.makeText(mContext, "新建地址失败");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onOkhttpFail() {
        try{
            LoadingDialogUtils.closeDialog(loadingDialog);
            ToastUtils.makeText(mContext, "网络连接失败，请重试！！！");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Created with no Looper argument, so it runs messages on the thread that builds the activity.
     * initJsonData posts MSG_SHOW_ADDRESS here, so the picker is shown on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_ADDRESS) {
                showAddress();
            }
        }
    };

    /**
     * Reads province.json from the app's assets through GetJsonDataUtil and flattens it into the
     * three picker lists. For a province whose two cities have areas [A, B] and none, it adds [c1,
     * c2] to options2Items and [[A, B], [""]] to options3Items. Any exception is printed and skips
     * setting isLoadAddress and showing the picker.
     */
    private void initJsonData() {//解析数据
        try {
            GetJsonDataUtil mGetJsonDataUtil = new GetJsonDataUtil();
            String JsonData = mGetJsonDataUtil.getJson(this, "province.json");
            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

            LogUtils.e(TAG, "jsonBean == " + jsonBean.toString());
            options1Items = jsonBean;

            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，添加空字符串
                    if (jsonBean.get(i).getCityList().get(c).getArea() == null
                            || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                        // A placeholder keeps one area entry per city, so the picker still has a
                        // column to show for that city.
                        City_AreaList.add("");
                    } else {
                        for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                            String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(CityList);
                /**
                 * 添加地区数据
                 */
                options3Items.add(Province_AreaList);
            }

            isLoadAddress = true;

            mHandler.sendEmptyMessage(MSG_SHOW_ADDRESS);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses each element of the JSON array into a JsonBean with Gson. Invalid JSON yields an
     * empty list, and a failure partway returns the entries parsed before it.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showAddress() {
        // Builds a new three-level picker on each call; selection indexes come straight from the
        // parallel lists filled by initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selected indexes look up the names; the three parts are joined without
                // separators for display, as in initView.
                mProvince = options1Items.get(options1).getPickerViewText();
                mCity = options2Items.get(options1).get(options2);
                mArea = options3Items.get(options1).get(options2).get(options3);
                String text = mProvince + mCity + mArea;
                etSelfInfoAddressCity.setText(text);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Creates the popup once and reuses it afterwards; its callback writes the region fields and
     * the city text.
     */
    private void showPopup() {
        if (mAddressPopupWindow == null) {
            mAddressPopupWindow = new AddressPopupWindow(this, new AddressPopupWindow.Callback() {
                @Override
                public void onSelect(String provine, String city, String area) {
                    mProvince = provine;
                    mCity = city;
                    mArea = area;
                    etSelfInfoAddressCity.setText(mProvince + mCity + mArea);
                }
            });
        }

        mAddressPopupWindow.showAtLocation(mMainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    mProvince = data.getStringExtra("province");
                    mCity = data.getStringExtra("city");
                    mArea = data.getStringExtra("district");
                    etSelfInfoAddressCity.setText(mProvince + mCity + mArea);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

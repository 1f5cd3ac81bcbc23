/*
 * Drives a four-level address picker (province, city, district, street). Each tap on a list row
 * records the name for the current level and asks the presenter for the children of that row's id.
 * The answer comes back through showResult, is sorted by the first pinyin letter and is shown in
 * the list. The field isselsect holds the level, setSelectVisible draws the header from it and the
 * chosen names, and tapping a header entry steps back to that level and reloads its list. Picking
 * a street returns all four names to the caller as an OK result and closes the screen, while
 * onResume either fills the names from a stored AdressBean or starts a location lookup that stores
 * one.
 */
package com.prinevel.areaMerChant.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.areaMerChant.model.AdressBean;
import com.prinevel.areaMerChant.util.LocationUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.entity.address.JsonBean;
import com.prinevel.order.utils.AreaComparator;
import com.prinevel.order.utils.Cn2Spell;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.StatusBarUtil;
import com.prinevel.store.mvp.model.AreaBean;
import com.prinevel.store.mvp.presenter.ChooseAdressPresenter;
import com.prinevel.store.mvp.ui.adapter.ChooseAdressAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class ChooseAdressActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_return_back)
    RelativeLayout rl_return_back;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_location_again)
    TextView tv_location_again;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_selected_adress)
    TextView tv_selected_adress;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.tv_selected_adress_city)
    TextView tv_selected_adress_city;
    @BindView(R.id.tv_selected_adress_district)
    TextView tv_selected_adress_district;
    private ChooseAdressPresenter chooseAdressPresenter;
    private ArrayList<JsonBean> jsonBean; //省市区集合
    private LinearLayoutManager linearLayoutManager;
    private ChooseAdressAdapter madapter;
    private String JsonData;
    /**
     * Both request codes are handled alike in onRequestPermissionsResult: a grant starts
     * getLocation.
     */
    private static final int REQUEST_FINE_LOCATION = 100;
    private static final int REQUEST_COARSE_LOCATION = 200;
    private String province, city, district, street;
    /**
     * Holds the list from the latest "allArea" answer. Row clicks index into it by adapter
     * position, which lines up because setDate sorts this same list in place before handing it to
     * the adapter.
     */
    private List<AreaBean.DataBean> datalist = new ArrayList<>();
    private ArrayList<String> provincelist = new ArrayList<>();//省集合
    /**
     * Current picking level: 1 province, 2 city, 3 district, 4 street. It is read by the row click
     * handler and by setSelectVisible, and set by them, by initPageData and by the header taps.
     */
    private int isselsect;
    /**
     * The ids of the picked province and city; the header clicks for city and district reuse them.
     */
    private String selectId;
    private String cityId;
    /**
     * Area id from the "id" extra. It is the first parent requested when the screen does not start
     * at level 1, and the fallback parent for the city and district header taps.
     */
    private String id;
    private int type;



    /**
     * Shows a loading prompt, then asks LocationUtil for a position. On success it hides the
     * prompt, shows the district and saves province, city, district, street and coordinates as an
     * AdressBean, which onResume later loads instead of locating again. On failure it only hides
     * the prompt and logs.
     */
    private void getLocation() {
        if (promptDialog != null) {
            promptDialog.showLoading("");//请求数据提示
        }
        LocationUtil locationUtil = new LocationUtil(getApplicationContext());
        locationUtil.getLocation(new LocationUtil.LocationCallback() {
            @Override
            public void success(LocationUtil.LocationInfo info) {
                if (promptDialog != null) {
                    promptDialog.dismiss();
                }
                tv_adress.setText(info.getDistrict());
                AdressBean ad = new AdressBean();
                ad.setCity(info.getCity());
                ad.setProvince(info.getProvince());
                ad.setDistrict(info.getDistrict());
                ad.setStreet(info.getStreet());
                ad.setLatitude(info.getLatitude());
                ad.setLongitude(info.getLongitude());
                // Overwriting these fields also changes what setSelectVisible shows and what
                // setChooseArea returns.
                province=info.getProvince();
                city=info.getCity();
                district=info.getDistrict();
                if(SharedPreferencesHelper.save(ChooseAdressActivity.this, ad)){
                    LogUtils.d("TAG","保存地址成功");
                }
                LogUtils.d("TAG", "获取的地址是" + info.getProvince()+info.getCity()+info.getDistrict());
            }

            @Override
            public void fail() {
                if (promptDialog != null) {
                    promptDialog.dismiss();
                }
                showToast("定位失败...");
                LogUtils.d("TAG", "Location util get location fail!");
            }
        });
    }





    /**
     * Reads "isselsect" (default 1) to pick the starting level. Level 1 loads the top list with
     * parent "1"; any other level loads the children of the "id" extra, and without a valid id no
     * request is made. The name extras then replace the four name fields; missing extras leave
     * them null, which lets onResume fill them from the stored address.
     */
    private void initPageData() {
        Intent intent = getIntent();
        isselsect = intent.getIntExtra("isselsect",1);
        id = getIntent().getStringExtra("id");
        if(isselsect==1){
            chooseAdressPresenter.getAllArea("1");
        }else {
            if(ValidateUtils.isValidate(id)){
                chooseAdressPresenter.getAllArea(id);
            }
        }
        province=getIntent().getStringExtra("province");
        city=getIntent().getStringExtra("city");
        district=getIntent().getStringExtra("district");
        street=getIntent().getStringExtra("street");
        setSelectVisible();
    }


    /**
     * 重置数据
     */
    private void setAdapterDate(List<AreaBean.DataBean> llist) {
        // A null adapter drops the list, so the adapter must exist before any request answer
        // arrives; scrolling to 0 starts each new level at its first row.
        if (madapter != null) {
            madapter.setListDate(llist);
        }
        recyclerView.scrollToPosition(0);
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Only the "allArea" tag is handled. The unchecked cast assumes the presenter delivers a
        // List of AreaBean.DataBean for it, and other tags are ignored.
        switch (methodTag) {
            case "allArea":
                datalist = (List<AreaBean.DataBean>) object;
                setDate(datalist);
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Any failed request shows a short toast and changes no fields.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_adress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Builds the list and its row-click handler before initPageData, because initPageData may
     * start the first request and setAdapterDate ignores a null adapter.
     */
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        tv_title.setText("选择地址");
        madapter = new ChooseAdressAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(madapter);
        madapter.setListener(new ChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position refers to datalist, which is the list from the latest response.
                AreaBean.DataBean dataBean = datalist.get(position);
                // At levels 1 to 3 a tap records the name, moves one level down, redraws the
                // header, clears the list and requests the children of the tapped row's id. For
                // example, a province tap at level 1 sets isselsect to 2 and stores selectId for
                // the city header tap. District ids are not kept, and level 4 ends the flow.
                switch (isselsect){
                    case 1:
                        isselsect=2;
                        province=dataBean.getName();
                        setSelectVisible();
                        madapter.clearDate();
                        selectId = dataBean.id;
                        chooseAdressPresenter.getAllArea(selectId);
                        break;
                    case 2:
                        isselsect=3;
                        city=dataBean.getName();
                        cityId = dataBean.id;
                        setSelectVisible();
                        madapter.clearDate();
                        chooseAdressPresenter.getAllArea(dataBean.id);
                        break;
                    case 3:
                        district=dataBean.getName();
                        isselsect=4;
                        setSelectVisible();
                        madapter.clearDate();
                        chooseAdressPresenter.getAllArea(dataBean.id);
                        break;
                    case 4:
                        street=dataBean.getName();
                        // city and district are the fields, so the result carries the names picked
                        // at earlier levels or filled from extras or the stored address.
                        setChooseArea(city,district,street);
                        break;
                }

            }
        });
        initPageData();

    }


    @Override
    protected void initPresenter() {
        chooseAdressPresenter = new ChooseAdressPresenter(this, this);
    }

    @OnClick({R.id.rl_return_back, R.id.tv_location_again,R.id.tv_adress,R.id.tv_selected_adress_city,R.id.tv_selected_adress,R.id.tv_selected_adress_district})
    public void onViewClicked(View view) {
        // Back closes the screen, the relocate text restarts location, and the three header
        // entries step back to level 1, 2 or 3 and reload that level's list.
        switch (view.getId()) {
            case R.id.rl_return_back:
                finish();

                break;
            case R.id.tv_location_again:
                startLocation();
                break;
            case R.id.tv_selected_adress:
                // selectId and cityId stay set here; the next province or city tap overwrites
                // them.
                isselsect = 1;
                setSelectVisible();
                madapter.clearDate();
                chooseAdressPresenter.getAllArea("1");
                break;
            case R.id.tv_selected_adress_city:
                // Reloads under the stored province id. Without one it falls back to the id the
                // screen was opened with, which is the province's when it opened at the city level.
                isselsect = 2;
                setSelectVisible();
                if(ValidateUtils.isValidate(selectId)){
                    chooseAdressPresenter.getAllArea(selectId);
                }else {
                    chooseAdressPresenter.getAllArea(id);
                }
                madapter.clearDate();
                break;
            case R.id.tv_selected_adress_district:
                // Same as the city tap but one level lower, reloading children of the picked city
                // id or, if none was picked, of the opening id.
                isselsect = 3;
                setSelectVisible();
                if(ValidateUtils.isValidate(cityId)){
                    chooseAdressPresenter.getAllArea(cityId);
                }else {
                    chooseAdressPresenter.getAllArea(id);
                }
                madapter.clearDate();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial or an empty result does nothing.
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }
        } else {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }
        }
    }

    /**
     * Prefers the network provider with coarse permission, then GPS with fine permission. With the
     * permission granted it locates at once; otherwise it requests it unless the system asks for a
     * rationale, in which case nothing happens. With both providers off no lookup starts.
     */
    private void startLocation() {
        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_COARSE_LOCATION);
                }
            }
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
                }
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onResume() {
        // This runs on every return to the screen, so while no address is stored each resume tries
        // to locate again.
        super.onResume();
        // Locating starts only when no address has been stored. Otherwise the stored names fill
        // province, city and district when none of them is set yet.
        AdressBean adressBean = SharedPreferencesHelper.load(this,AdressBean.class);
        if(adressBean==null){
            startLocation();
        }else {
            tv_adress.setText(adressBean.getDistrict());
            if (province == null && city == null && district == null) {
                province=adressBean.getProvince();
                city=adressBean.getCity();
                district=adressBean.getDistrict();
            }
        }
    }


    /**
     * 解析json
     *
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseData(String result) {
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


    /**
     * 设置数据
     *
     * @param area
     */
    public void setDate(List<AreaBean.DataBean> area) {
        if (area == null) {
            return;
        }
        for (int i = 0; i < area.size(); i++) {
            AreaBean.DataBean dataBean = area.get(i);
            String username = dataBean.name;
            //根据地区名获取拼音
            String pinyin = Cn2Spell.getInstance().getSelling(username);
            //未知类型使用最大字符值，排序时排在最后
            if (pinyin.equals("unknown")) {
                dataBean.catetory = '\uffff';
            } else {
                //方法获得String对象类charAt()中指定位置index的char值
                char firstSpell = pinyin.substring(0, 1).toUpperCase().charAt(0);
                dataBean.catetory = firstSpell;
            }
        }

        //比较器按照升序排序
        Collections.sort(area, new AreaComparator());
        setAdapterDate(area);

    }

    /**
     * 把选择的地址回传给上一界面
     *
     * @param city
     * @param district
     * @param street
     */
    private void setChooseArea(String city, String district,  String street) {
        Intent intent = new Intent();
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        intent.putExtra("street", street);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 设置显示状态
     */
    @SuppressLint("SetTextI18n")
    private void setSelectVisible() {
        switch (isselsect) {
            case 1:
                tv_selected_adress.setText("");
                tv_selected_adress_city.setText("");
                tv_selected_adress_district.setText("");
                tv_choose.setText("选择省份");

                break;
            case 2:
                tv_selected_adress.setText(province + " - ");
                tv_selected_adress_city.setText("");
                tv_selected_adress_district.setText("");
                tv_choose.setText("选择城市");
                break;
            case 3:
                tv_selected_adress.setText(province + " - ");
                tv_selected_adress_city.setText(city + " - ");
                tv_selected_adress_district.setText("");
                tv_choose.setText("选择县区");
                break;
            case 4:
                tv_selected_adress.setText(province + " - ");
                tv_selected_adress_city.setText(city + " - ");
                tv_selected_adress_district.setText(district + " - ");
                tv_choose.setText("选择街道");
                break;
        }
    }

}

/*
 * Shows a confirmation screen for starting a group buy, fills it from intent extras, finds the
 * user's default address and submits the launch through the presenter. initView2 reads the product
 * info, launch settings, chosen spec and region from the intent. Each onResume then clears the
 * address, requests the address list and redraws the screen through ShowView. The presenter
 * answers through showResult and showError, keyed by the USERADDRESS_LIST and GO_SPELL_GROUP tags.
 * The isLaunch flag keeps goSpellGroup from sending another launch request until a reply or an
 * error arrives.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.model.base.home.RegionCoreBase;
import com.prinevel.lovespellgroup.model.base.home.RegionSelectedBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupRegion;
import com.prinevel.lovespellgroup.presenter.home.SureLaunchCollagePresenter;
import com.prinevel.lovespellgroup.view.activity.address.AddressSelectedActivity;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SureLaunchCollageActivity extends BaseActivity implements IBaseView {
    /**
     * Method tags compared in the String switches of showResult and showError, so they must equal
     * the tags the presenter reports with.
     */
    private static final String GO_SPELL_GROUP = "go_spell_group";
    private static final String USERADDRESS_LIST = "useraddress_list";
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.iv_go_set_address)
    ImageView ivGoSetAddress;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.tv_select_bond)
    TextView tvSelectBond;
    @BindView(R.id.tv_bond)
    TextView tvBond;
    @BindView(R.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R.id.iv_goods_imgUrl)
    ImageView ivGoodsImgUrl;
    @BindView(R.id.tv_user_name_phone)
    TextView tvUserNamePhone;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.rl_no_set_address)
    RelativeLayout rlNoSetAddress;
    @BindView(R.id.ll_user_name_phone)
    LinearLayout llUserNamePhone;
    @BindView(R.id.rl_show_default_address)
    RelativeLayout rlShowDefaultAddress;
    @BindView(R.id.tv_spell_tiem_slot)
    TextView tvSpellTiemSlot;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_spell_number)
    TextView tvSpellNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_select_spelltype)
    TextView tvSelectSpelltype;
    @BindView(R.id.tv_go_spell_group)
    TextView tvGoSpellGroup;
    @BindView(R.id.tv_service_center)
    TextView tvServiceCenter;

    private String strCompanyTxt;

    /**
     * Created in the field initializer, before onCreate runs, with this activity passed as both
     * constructor arguments.
     */
    private SureLaunchCollagePresenter mPersenter = new SureLaunchCollagePresenter(this,this);

    /**
     * Launch settings from the intent; only its addressId is changed here: reset to 0 in onResume,
     * set to the default address ID in showResult, and checked for 0 in goSpellGroup.
     */
    private SpellGroupLaunchBase mLaunchBase;

    private RequestManager mRequestManager;//特为加载图片
    private SpellGroupInfoBase mInfoBase;
    private String selectedStyle;
    /**
     * SEQ value of the saved Login, loaded in onResume and sent with the address-list request.
     */
    private String seq;
    /**
     * Last address-list reply, kept after showResult has scanned it for a default.
     */
    private AddressBase addressBase;

    /**
     * Cleared just before the launch request. showError and any launch reply set it back to true.
     */
    private boolean isLaunch =true;//防止多次点击

    /**
     * Region selection from the intent; its getI value picks which names ShowView lists in
     * tvServiceCenter.
     */
    private RegionSelectedBase mRegion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_launch_collage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires OnClick through
        // SureLaunchCollageActivity_ViewBinding; the bound fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {
        // Glide request manager tied to this activity, passed to ImageLoader for the product
        // picture in ShowView.
        mRequestManager = Glide.with(activityContext);//特为加载图片

        //填值
        mInfoBase = (SpellGroupInfoBase) getIntent().getSerializableExtra("InfoBase");
        mLaunchBase = (SpellGroupLaunchBase) getIntent().getSerializableExtra("launchBase");
        selectedStyle = getIntent().getStringExtra("selectedStyle");
        // Each extra is read by the key its sender used; a key that was not put yields null.
        mRegion = (RegionSelectedBase) getIntent().getSerializableExtra("region");
    }

    @Override
    protected void initData2() {
        LogUtils.i("launchlog","SureLaunchCollageActivity===============");
    }

    //放文字,图片
    private void ShowView() {
        tvTitle.setText("确定发起拼团");
        imgRight.setVisibility(View.INVISIBLE);

        if(mInfoBase!=null && mInfoBase.getProduct()!=null){
            tvGoodsName.setText(mInfoBase.getProduct().getName());
            // The image URL is the imageUrl string resource with the product image path appended
            // directly, with no separator added.
            ImageLoader.loadImage(mRequestManager,ivGoodsImgUrl,getResources().getString(R.string.imageUrl)+mInfoBase.getProduct().getPriductImg());
        }
        if(mLaunchBase!=null){
            // The time slot is only written when both dates are non-empty; otherwise the view
            // keeps its layout text.
            if(!TextUtils.isEmpty(mLaunchBase.getStartDate()) && !TextUtils.isEmpty(mLaunchBase.getEndDate())) {
                tvSpellTiemSlot.setText("拼团时间:"+mLaunchBase.getStartDate()+"-"+mLaunchBase.getEndDate());
            }
            // For example, groupNum 100 and minNum 10 give "数量:100 起批量≥10".
            tvSpellNumber.setText("数量:"+mLaunchBase.getGroupNum()+" 起批量≥"+mLaunchBase.getMinNum());
            tvPrice.setText("金额:￥"+mLaunchBase.getPrice());
            tvGoodsPrice.setText("金额:￥"+mLaunchBase.getPrice());
        }
        if(!TextUtils.isEmpty(selectedStyle)) {
            tvGoodsSpec.setText("规格:"+selectedStyle);
        }
        // Margin type 1 treats marginMoney as a percent of price times minNum: marginMoney 5,
        // price 20, minNum 10 give 0.05 × 200 = 10, shown as "10.0". Any other type shows
        // marginMoney as a flat amount.
        if (mLaunchBase.getMarginType() == 1) {
            // 百分比
            float fBond = (float) ((mLaunchBase.getMarginMoney() * 0.01) * (mLaunchBase.getPrice() * mLaunchBase.getMinNum()));
            tvSelectBond.setText("按比例");
            tvBond.setText("保证金:￥"+fBond);
        } else {
            // 按数额收取
            tvSelectBond.setText("按数额");
            tvBond.setText("保证金:￥"+mLaunchBase.getMarginMoney());
        }
        // Group data type 1 is labelled one-time; every other value is labelled as cyclic.
        if (mLaunchBase.getGroupDataType() == 1) {
            tvSelectSpelltype.setText("一次性拼团");
        } else {
            tvSelectSpelltype.setText("循环拼团");
        }
        // Collects region names, each followed by a space, e.g. "A B "; the trailing space is
        // kept.
        StringBuffer sb = new StringBuffer();
        if (mRegion.getI()==1) {
            if (mRegion != null) {
                Map<String, List<SpellGroupRegion>> mapareaidname = mRegion.getMapareaidname();
                if(mRegion.getListCityId()!=null && mRegion.getListCityId().size()>0) {
                    // Loops over the size of the city-ID list but reads the city-name list, so the
                    // two lists must be the same length.
                    for (int i = 0; i < mRegion.getListCityId().size(); i++) {
                        sb.append(mRegion.getLisCityName().get(i) + " ");
                    }
                }
                if (mapareaidname != null) {
                    // Area names follow the map's key iteration order, which depends on the map
                    // implementation.
                    for (String key : mapareaidname.keySet()) {
                        List<SpellGroupRegion> areas = mapareaidname.get(key);
                        for (int i = 0; i < areas.size(); i++) {
                            sb.append(areas.get(i).getAreaname() + " ");
                        }
                    }
                }
            }
        }else if (mRegion.getI()==2) {
            if (mRegion != null) {
                if(mRegion.getListcorebase()!=null) {
                    for (RegionCoreBase regionCoreBase : mRegion.getListcorebase()) {
                        sb.append(regionCoreBase.getName() + " ");
                    }
                }
            }
        }
        // Stays empty when getI is neither 1 nor 2.
        tvServiceCenter.setText(sb.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("launchlog","SureLaunchCollageActivity===============2");
        // Runs on every resume, including the return from AddressSelectedActivity, so a newly
        // chosen default address is fetched again.
        Login login2 = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = login2.getSEQ();
        // The old address ID and text are cleared before the request, so until the reply arrives
        // the launch is blocked and no stale address shows.
        mLaunchBase.setAddressId(0);
        tvUserNamePhone.setText("");
        tvUserAddress.setText("");
        //网络请求
        mPersenter.GetUserAddressList(seq);
        // ShowView redraws all fields on every resume.
        ShowView();
    }

    @OnClick({R.id.iv_return, R.id.rl_select_address, R.id.tv_go_spell_group})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_select_address:
                // Started without waiting for a result; the new default is picked up by the fetch
                // in onResume.
                Intent intent = new Intent(activityContext,AddressSelectedActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_go_spell_group:
                goSpellGroup();
                break;
        }
    }

    //去开启拼团
    private void goSpellGroup() {
        Log.i("launchlog","mLaunchBase=="+mLaunchBase.toString());

        if(isLaunch) {

            // An address ID of 0 means no default address has been found, so the user only gets a
            // toast and the flag is left unchanged.
            if (mLaunchBase.getAddressId() == 0) {
                ToastUtils.makeText(activityContext, "您还没有设置发起拼团地址");
            } else {
                // Cleared before the request, so further taps do nothing until showResult or
                // showError sets it back.
                isLaunch = false;
                mPersenter.GoSpellGroup(mLaunchBase);
            }
        }

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag){
            case USERADDRESS_LIST:
                addressBase = (AddressBase) object;
                // Takes the first entry marked as default, stores its ID for the launch, shows
                // "name  (phone)" and the joined address, then returns from showResult at once.
                for(int i = 0 ; i < addressBase.getResultdata().size() ; i++ ){
                    if(addressBase.getResultdata().get(i).isIsDefault()){
                        rlShowDefaultAddress.setVisibility(View.VISIBLE);
                        rlNoSetAddress.setVisibility(View.GONE);
                        mLaunchBase.setAddressId(addressBase.getResultdata().get(i).getID());
                        tvUserNamePhone.setText(addressBase.getResultdata().get(i).getName()+"  ("+addressBase.getResultdata().get(i).getPhone()+")");
                        tvUserAddress.setText(addressBase.getResultdata().get(i).getProvince()+addressBase.getResultdata().get(i).getCity()+addressBase.getResultdata().get(i).getArea()+addressBase.getResultdata().get(i).getAddress());
                        return;
                    }
                }
                //没有默认地址时显示设置地址
                if(TextUtils.isEmpty(tvUserNamePhone.getText().toString().trim())){
                    rlShowDefaultAddress.setVisibility(View.GONE);
                    rlNoSetAddress.setVisibility(View.VISIBLE);
                }
                break;
            case GO_SPELL_GROUP:
                // Reset for every reply, whatever its codes, so the launch button works again.
                isLaunch = true;
                try {
                    // The reply is nested: the outer JSON holds Code and a Resultdata string that
                    // is itself JSON with its own Code and Msg; both Codes must be 200 for
                    // success. An outer non-200 shows nothing.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if(jsonObject.getInt("Code")==200) {
                        String resultdata = jsonObject.getString("Resultdata");
                        JSONObject jsonObject1 = new JSONObject(resultdata);
                        if(jsonObject1.getInt("Code")==200){
                            ToastUtils.makeText(activityContext,"成功发起拼团");
                            Intent intent = new Intent();
                            // Notifies receivers registered for this action, then closes the
                            // tracked activity stack and this screen.
                            intent.setAction("myspell_group_fragment");
                            sendBroadcast(intent);
                            ActivityStackManager.getManager().finishAllActivity();
                            finish();
                        }else{
                            String Msg = jsonObject1.getString("Msg");
                            ToastUtils.makeText(activityContext,Msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * This method, showLoading and closeLoading are empty, so toasts and loading calls from the
     * presenter show nothing on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // A failed address fetch only shows a toast, so the address ID stays 0 and the launch
        // stays blocked.
        switch (methodTag){
            case USERADDRESS_LIST:
                ToastUtils.makeText(activityContext,"获取默认地址失败");
                break;
            case GO_SPELL_GROUP:
                ToastUtils.makeText(activityContext,"发起拼团失败");
                isLaunch = true;
                break;

        }
    }

    @Override
    protected void onDestroy() {
        LogUtils.i("launchlog","SureLaunchCollageActivity===============3");
        super.onDestroy();
    }
}

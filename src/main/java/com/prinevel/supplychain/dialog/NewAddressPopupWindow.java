/*
 * Lets the user pick a province, then a city, then a district from three lists in a full-width
 * popup, and on confirm hands the names and ids of all three to a Callback. A tap on an entry
 * records that level, clears the levels below it, sets mSelect and asks the presenter for the
 * children of the tapped id. showResult then puts the reply into the list and adapter that mSelect
 * names. The constructor starts the chain by asking for provinces. Confirm succeeds only when all
 * three names are non-empty, and cancel or a tap on the outer container dismisses with no
 * callback.
 */
package com.prinevel.supplychain.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.order.entity.address.JsonBean;
import com.prinevel.order.utils.Cn2Spell;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.NewChooseAdressAdapter;
import com.prinevel.supplychain.model.GetRegion;
import com.prinevel.supplychain.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.supplychain.util.NewAreaComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewAddressPopupWindow extends PopupWindow implements IBaseView {

    String placeholder="";

    /**
     * Called only from the confirm button, once all three names are set, just before the popup
     * dismisses.
     */
    public interface Callback {
        void onSelect(String provinceName, int provinceId, String cityName, int cityId, String areaName, int areaId);
    }

    private Activity mActivity;
    private RecyclerView mProvinceRecyclerView;
    private RecyclerView mCityRecyclerView;
    private RecyclerView mAreaRecyclerView;

    private LinearLayout ll_select;
    private TextView tv_choose;
    private TextView tv_selected_adress;
    private TextView tv_selected_adress_city;
    private LinearLayout mLinearLayout;
    private TextView mCancelTV;
    private TextView mConfirmTv;
    private Callback mCallback;

    /**
     * The tap listeners read the tapped entry from these lists by adapter position, so each list
     * must hold the same rows, in the same order, as its adapter.
     */
    private List<GetRegion.DataBean> provinceList;
    private List<GetRegion.DataBean> cityList;
    private List<GetRegion.DataBean> areaList;

    private NewChooseAdressAdapter mProvinceAdapter;
    private NewChooseAdressAdapter mCityAdapter;
    private NewChooseAdressAdapter  mAreaAdapter;
    /**
     * Ids of the current choices, 0 when nothing is chosen; mProvinceId and mCityId become the
     * parent id of the next request.
     */
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;

    //记录当前获取的是省（0）、市（1）还是区（2）
    private int mSelect;
    private NewAddOrEditAddressPresenter chooseAdressPresenter;
    public NewAddressPopupWindow(Activity activity, Callback callback) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_window_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseAdressPresenter=new NewAddOrEditAddressPresenter(this, (BaseFragmentActivity) mActivity);
        mSelect=0;
        mActivity = activity;
        mCallback = callback;
        unbinder = ButterKnife.bind(activity);
        // With a transparent background, outside touch and focus set, a tap outside the content or
        // the back key closes the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View contentView = getContentView();
        mProvinceRecyclerView = contentView.findViewById(R.id.recyclerView_province);
        mCityRecyclerView = contentView.findViewById(R.id.recyclerView_city);
        mAreaRecyclerView = contentView.findViewById(R.id.recyclerView_area);
        ll_select=contentView.findViewById(R.id.ll_select);
        tv_selected_adress=contentView.findViewById(R.id.tv_selected_adress);
        tv_choose=contentView.findViewById(R.id.tv_choose);
        tv_selected_adress_city=contentView.findViewById(R.id.tv_selected_adress_city);

        mLinearLayout = contentView.findViewById(R.id.lay_container);
        mCancelTV = contentView.findViewById(R.id.cancel_tv);
        mConfirmTv = contentView.findViewById(R.id.confirm_tv);

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();



        mProvinceAdapter = new NewChooseAdressAdapter(activity);
        mCityAdapter = new NewChooseAdressAdapter(activity);
        mAreaAdapter = new NewChooseAdressAdapter(activity);

        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAreaRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        mProvinceRecyclerView.setAdapter(mProvinceAdapter);
        mCityRecyclerView.setAdapter(mCityAdapter);
        mAreaRecyclerView.setAdapter(mAreaAdapter);
        //传id=1，获取省
        chooseAdressPresenter.getRegion("1","1");
        // showResult reads this value when the province reply arrives; a tap on a list before then
        // changes mSelect, and the reply is filed under the new level.
        mSelect=0;


        mProvinceAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // A new province voids the earlier city and district. Example: after province A,
                // city X and district Y, tapping province B empties mCity and mArea, so confirm
                // shows a toast until a new city and district are chosen.
                mCity = "";
                mArea = "";
                mCityId=0;
                mAreaId=0;
                GetRegion.DataBean mProvinceModel = provinceList.get(position);
                // Set before the request so that showResult puts the cities into cityList.
                mSelect=1;
                mProvinceId = mProvinceModel.getId();
                mProvince = mProvinceModel.getName();
                // Must follow the assignments above, since the header text is built from
                // mProvince.
                setSelectVisible();
                //清空上次的
                mAreaAdapter.clearDate();
                //根据id，获取所选省下面的市
                chooseAdressPresenter.getRegion(mProvinceId+"","2");
            }
        });
        mCityAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                GetRegion.DataBean mCityModel = cityList.get(position);
                // A new city voids only the district; the chosen province stays.
                mArea = "";
                mAreaId=0;
                mSelect=2;
                mCity = mCityModel.getName();
                mCityId = mCityModel.getId();
                setSelectVisible();
                //根据id，获取所选市下面的区
                chooseAdressPresenter.getRegion(mCityId+"","3");
            }
        });
        mAreaAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            List<JsonBean.CityBean> cityBeanList;
            @Override
            public void onClick(View v, int position) {
                // A tap while a higher level is unchosen leaves mArea and mAreaId as they were.
                if (mProvince.equals("") || mCity.equals("")) {
                    ToastUtil.show(mActivity, "请先选择上一级");
                } else {
                    GetRegion.DataBean mAreaModel = areaList.get(position);
                    mArea = mAreaModel.getName();
                    mAreaId = mAreaModel.getId();
                    // The district has no header line of its own, so its name is shown in the
                    // prompt text.
                    tv_choose.setText(mArea);

                }

            }
        });


        mLinearLayout.setOnClickListener(mOnClickListener);
        mCancelTV.setOnClickListener(mOnClickListener);
        mConfirmTv.setOnClickListener(mOnClickListener);
    }
    /**
     * An empty string means the level is not chosen; confirm and the district tap test for exactly
     * that.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_tv:
                    if (mProvince.equals("") || mCity.equals("") || mArea.equals("")) {
                        ToastUtil.show(mActivity, "请选择完整信息");
                    } else {
                        mCallback.onSelect(mProvince,mProvinceId, mCity,mCityId, mArea,mAreaId);
                        dismiss();
                    }
                    break;
                case R.id.cancel_tv:
                // lay_container is the outer layout, so a tap on it dismisses like cancel, with no
                // callback.
                case R.id.lay_container:
                    dismiss();
                    break;
            }
        }
    };

    @SuppressLint("SetTextI18n")
    private void setSelectVisible() {
        switch (mSelect){
            case 0:
                tv_selected_adress.setText("");
                tv_selected_adress_city.setText("");
                tv_choose.setText("选择省份");
                break;
            case 1://选中了省份
                tv_selected_adress.setText(mProvince+" - ");
                tv_selected_adress_city.setText("");
                tv_choose.setText("选择城市");
                break;
            case 2:
                tv_selected_adress.setText(mProvince+" - ");
                tv_selected_adress_city.setText(mCity+" - ");
                tv_choose.setText("选择县区");
                break;
        }

    }
    protected Unbinder unbinder;

    /**
     * 区
     *
     * @param areas
     */
    public void setAreaDate(List<GetRegion.DataBean> areas) {
        // Gives each district a catetory: the upper-cased first letter of the spelling Cn2Spell
        // returns for its name, or TOP_INDEX when it returns "unknown". For example, a spelling
        // starting with "c" gives 'C'. The spelling must be non-empty, because substring(0, 1)
        // needs one character. The list is then sorted in place and shown from the top.
        if (areas == null) return;
        for (int i = 0; i < areas.size(); i++) {
            GetRegion.DataBean ids = areas.get(i);
            String selling = Cn2Spell.getInstance().getSelling(ids.getName());
            if (selling.equals("unknown")) {
                ids.catetory = TOP_INDEX;
            } else {
                String upper = selling.substring(0, 1).toUpperCase();
                char c = upper.charAt(0);
                ids.catetory = c;
            }

        }
        Collections.sort(areas, new NewAreaComparator());
        if (mAreaAdapter != null) {
            mAreaAdapter.setListDate(areas);
        }
        mAreaRecyclerView.scrollToPosition(0);

    }


    /**
     * 市
     *
     * @param citys
     */
    public void setCityDate(List<GetRegion.DataBean> citys) {
        // Same steps as setAreaDate, applied to the city list and its view.
        if (citys == null) return;
        for (int i = 0; i < citys.size(); i++) {
            GetRegion.DataBean ids = citys.get(i);
            String selling = Cn2Spell.getInstance().getSelling(ids.getName());
            if (selling.equals("unknown")) {
                ids.catetory = TOP_INDEX;
            } else {
                String upper = selling.substring(0, 1).toUpperCase();
                char c = upper.charAt(0);
                ids.catetory = c;
            }

        }
        Collections.sort(citys, new NewAreaComparator());
        if (mCityAdapter != null) {
            mCityAdapter.setListDate(citys);
        }
        mCityRecyclerView.scrollToPosition(0);

    }

    /**
     * The largest char value, used as catetory for names that have no spelling.
     */
    public static final char TOP_INDEX = (char) 0xFFFF;

    /**
     * 省
     *
     * @param provinces
     */
    public void setProvinceDate(List<GetRegion.DataBean> provinces) {
        // Same steps as setAreaDate, applied to provinces; a null list leaves the view unchanged.
        if (provinces == null) {
            return;
        }
        for (int i = 0; i < provinces.size(); i++) {
            GetRegion.DataBean ids = provinces.get(i);
            String selling = Cn2Spell.getInstance().getSelling(ids.getName());
            if (selling.equals("unknown")) {
                ids.catetory = TOP_INDEX;
            } else {
                String upper = selling.substring(0, 1).toUpperCase();
                char c = upper.charAt(0);
                ids.catetory = c;
            }

        }
        Collections.sort(provinces, new NewAreaComparator());
        if (mProvinceAdapter != null) {
            mProvinceAdapter.setListDate(provinces);
        }
        mProvinceRecyclerView.scrollToPosition(0);

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // The level a getRegion reply belongs to is read from mSelect when the reply arrives, not
        // when it was requested. The reply is shown unsorted and replaces the list that the tap
        // listeners index.
        switch (methodTag){
            case "getRegion":
                switch (mSelect) {
                    case 0:
                        provinceList = ((GetRegion) object).getData();
                        mProvinceAdapter.setListDate(provinceList);
                        break;
                    case 1:
                        //市级
                        cityList = ((GetRegion) object).getData();
                        mCityAdapter.setListDate(cityList);
                        break;
                    case 2:
                        //区级
                        areaList = ((GetRegion) object).getData();
                        mAreaAdapter.setListDate(areaList);
                        break;
                }

                break;
        }
    }
}

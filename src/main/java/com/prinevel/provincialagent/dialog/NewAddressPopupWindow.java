/*
 * Lets the user pick a province, then a city, then a county-level area from three lists, and
 * passes the names and ids of all three to the Callback on confirm. mSelect records which level
 * was last chosen. A click on a province or city row stores that choice, clears the levels below
 * it, advances mSelect and asks the presenter for the next level's regions. showResult then sends
 * each getRegion answer to the list that mSelect names, so mSelect must be set before each
 * request. A breadcrumb above the lists follows mSelect through setSelectVisible.
 */
package com.prinevel.provincialagent.dialog;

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
import com.prinevel.provincialagent.adapter.NewChooseAdressAdapter;
import com.prinevel.provincialagent.model.GetRegion;
import com.prinevel.provincialagent.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.provincialagent.util.NewAreaComparator;
import com.prinevel.store.app.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewAddressPopupWindow extends PopupWindow implements IBaseView {

    private NewAddOrEditAddressPresenter chooseAdressPresenter;

    protected Unbinder unbinder;

    private LinearLayout mLinearLayout;
    private TextView mCancelTV;
    private TextView mConfirmTv;
    private List<GetRegion.DataBean> provinceList;
    private List<GetRegion.DataBean> cityList;
    private List<GetRegion.DataBean> areaList;
    private NewChooseAdressAdapter mProvinceAdapter;
    private NewChooseAdressAdapter mCityAdapter;
    private NewChooseAdressAdapter mAreaAdapter;
    private RecyclerView mProvinceRecyclerView;
    private RecyclerView mCityRecyclerView;
    private RecyclerView mAreaRecyclerView;
    private Activity mActivity;
    /**
     * Receives the finished selection; it is called only from the confirm button, and only after
     * all three names are set.
     */
    private Callback mCallback;
    String defaultText = "";
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;
    /**
     * 0 before any click, 1 after a province, 2 after a city; an area click leaves it at 2.
     */
    private int mSelect;//当前被选择了的项
    private LinearLayout ll_select;
    private TextView tv_selected_adress_city;
    private TextView tv_choose;
    private TextView tv_selected_adress;

    public interface Callback {
        /**
         * 接口回调
         * @param province
         * @param provinceId
         * @param city
         * @param cityId
         * @param area
         * @param areaId
         */
        void onSelect(String province, int provinceId, String city, int cityId, String area, int areaId);

    }

    public NewAddressPopupWindow(Activity activity, Callback callback) {
        // Inflates the layout as the content view, full width and as tall as its content.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_window_address, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /**
         * 实例化presenter
         */
        chooseAdressPresenter = new NewAddOrEditAddressPresenter(this, (BaseFragmentActivity) mActivity);
        mSelect = 0;
        mActivity = activity;

        mCallback = callback;

        unbinder = ButterKnife.bind(activity);

        // A non-null background together with setOutsideTouchable lets a tap outside the window
        // dismiss it; setFocusable gives the popup key focus.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(true);

        setFocusable(true);

        View contentView = getContentView();

        mProvinceRecyclerView = contentView.findViewById(R.id.recyclerView_province);
        mCityRecyclerView = contentView.findViewById(R.id.recyclerView_city);
        mAreaRecyclerView = contentView.findViewById(R.id.recyclerView_area);
        ll_select = contentView.findViewById(R.id.ll_select);
        tv_selected_adress = contentView.findViewById(R.id.tv_selected_adress);
        tv_choose = contentView.findViewById(R.id.tv_choose);
        tv_selected_adress_city = contentView.findViewById(R.id.tv_selected_adress_city);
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
        // mSelect is 0 here, so the answer fills the province list.
        chooseAdressPresenter.getRegion("1", "1");
        mSelect = 0;
        mProvinceAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Clears the lower levels so a confirm cannot pair the new province with a city or
                // area chosen under the previous one.
                mCity = "";
                mArea = "";
                mCityId = 0;
                mAreaId = 0;
                // Indexes provinceList, the same list showResult hands to the province adapter, so
                // positions match the rows shown.
                GetRegion.DataBean proviceBean = provinceList.get(position);
                mSelect = 1;
                {
                    mProvinceId = proviceBean.getId();
                    mProvince = proviceBean.getName();
                    setSelectVisible();
                }
                // The old areas belong to the previous city, so they are emptied now; the city
                // list is replaced when the answer arrives.
                mAreaAdapter.clearDate();
                // Level "2" asks for the cities under this province id; mSelect was set to 1
                // first, so showResult routes the answer to the city list.
                chooseAdressPresenter.getRegion(mProvinceId + "", "2");

            }
        });

        mCityAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                GetRegion.DataBean cityBean = cityList.get(position);
                // Only the area is reset and the province stays; mSelect moves to 2 so the answer
                // to the level "3" request fills the area list.
                mArea = "";
                mAreaId = 0;
                mSelect = 2;
                {
                    mCity = cityBean.getName();
                    mCityId = cityBean.getId();
                    setSelectVisible();
                }
                chooseAdressPresenter.getRegion(mCityId + "", "3");

            }
        });
        mAreaAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {


            List<JsonBean.CityBean> cityBeans;

            @Override
            public void onClick(View view, int position) {
                // If an area row is tapped while the province or city is empty, a prompt is shown
                // instead of storing the area.
                if (mProvince.equals("") || mCity.equals("")) {
                    ToastUtil.show(mActivity, "请先选择上一级");
                } else {
                    GetRegion.DataBean data = areaList.get(position);
                    mArea = data.getName();
                    mAreaId = data.getId();
                    // The chosen area replaces the prompt text.
                    tv_choose.setText(mArea);
                }
            }
        });

        mLinearLayout.setOnClickListener(mOnClickListener);
        mCancelTV.setOnClickListener(mOnClickListener);
        mConfirmTv.setOnClickListener(mOnClickListener);

    }

    @SuppressLint("SetTextI18n")
    private void setSelectVisible() {
        // Draws the breadcrumb from mSelect. For province P and city C, state 1 shows "P - " with
        // the prompt for a city, and state 2 shows "P - " and "C - " with the prompt for an area.
        // Any other value leaves the texts unchanged.
        switch (mSelect) {
            case 0://省字符串没有数据
                tv_selected_adress.setText("");
                tv_selected_adress_city.setText("");
                tv_choose.setText("选择省份");
                break;
            case 1:
                tv_selected_adress.setText(mProvince + " - ");
                tv_selected_adress_city.setText("");
                tv_choose.setText("选择城市");
                break;
            case 2:
                tv_selected_adress.setText(mProvince + " - ");
                tv_selected_adress_city.setText(mCity + " - ");
                tv_choose.setText("选择县区");
                break;

        }
    }

    public void setAreaDate(List<GetRegion.DataBean> list) {
        if (list == null) {
            return;
        }
        for (GetRegion.DataBean soutStrBean : list) {
            String str = Cn2Spell.getInstance().getSelling(soutStrBean.getName());
            if (str.equals("unknown")) {
                soutStrBean.catetory = '\uffff';
            } else {
                soutStrBean.catetory = str.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        // 排序
        Collections.sort(list, new NewAreaComparator());
        if (mAreaAdapter != null)
            mAreaAdapter.setListDate(list);

        // Scrolls back to the first row so a new list does not open at the old scroll offset.
        mAreaRecyclerView.scrollToPosition(0);

    }

    /**
     * Same steps as setAreaDate, feeding the city adapter and scrolling the city list to the top.
     */
    public void setCityDate(List<GetRegion.DataBean> list) {
        if (list == null) {
            return;
        }
        for (GetRegion.DataBean soutStrBean : list) {
            String str = Cn2Spell.getInstance().getSelling(soutStrBean.getName());
            if (str.equals("unknown")) {
                soutStrBean.catetory = '\uffff';
            } else {
                soutStrBean.catetory = str.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        // 排序
        Collections.sort(list, new NewAreaComparator());
        if (mCityAdapter != null)
            mCityAdapter.setListDate(list);

        mCityRecyclerView.scrollToPosition(0);

    }

    /**
     * Same steps as setAreaDate, feeding the province adapter.
     */
    public void setProvinceDate(List<GetRegion.DataBean> list) {
        if (list == null) {
            return;
        }
        for (GetRegion.DataBean soutStrBean : list) {
            String str = Cn2Spell.getInstance().getSelling(soutStrBean.getName());
            if (str.equals("unknown")) {
                soutStrBean.catetory = '\uffff';
            } else {
                soutStrBean.catetory = str.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        // 排序
        Collections.sort(list, new NewAreaComparator());
        if (mProvinceAdapter != null)
            mProvinceAdapter.setListDate(list);

        mProvinceRecyclerView.scrollToPosition(0);

    }


    /**
     * Shared by the outer container and both buttons: a tap on the container or on cancel
     * dismisses the window without calling back.
     */
    private View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.lay_container:
            case R.id.cancel_tv:
                NewAddressPopupWindow.this.dismiss();
                break;
            case R.id.confirm_tv:
                // Only the names are checked, and each id is passed on as stored; the callback
                // fires before the window is dismissed.
                if (mProvince.equals("") ||
                        mCity.equals("") ||
                        mArea.equals("")) {
                    ToastUtil.show(mActivity, "请选择完整信息");

                } else {
                    mCallback.onSelect(mProvince, mProvinceId, mCity, mCityId, mArea, mAreaId);
                    NewAddressPopupWindow.this.dismiss();
                }
                break;
        }
    };

    /**
     * Toasts, errors and loading states from the presenter produce no feedback here, so a failed
     * region request just leaves the current list.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showResult(Object objData, String methodTag) {
        // Only getRegion answers are handled. Each list is stored in its field before it reaches
        // the adapter, so later clicks index the same entries the adapter shows.
        switch (methodTag) {
            case "getRegion":
                // mSelect is read when the answer arrives, not when the request was sent, and it
                // decides which of the three lists is replaced.
                switch (mSelect) {
                    case 0:
                        provinceList = ((GetRegion) objData).getData();
                        mProvinceAdapter.setListDate(provinceList);
                        break;
                    case 1://点击了省的列表，需要返回请求结果给城市
                        cityList = ((GetRegion) objData).getData();
                        mCityAdapter.setListDate(cityList);

                        break;
                    case 2://点击了城市的列表，需要返回请求结果给县区
                        areaList = ((GetRegion) objData).getData();
                        mAreaAdapter.setListDate(areaList);

                        break;
                }
                break;
        }
    }
}

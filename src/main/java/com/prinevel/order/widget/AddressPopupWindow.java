/*
 * Shows a popup in which the user picks a province, then a city, then a district, with each level
 * in its own list. The constructor inflates the layout, wires three adapters and requests the
 * first list. Clicking an item records its name, moves mSelect to the next level and requests that
 * item's children by id. Every result arrives through the anonymous IBaseView under the tag
 * "allArea", and the value of mSelect at that moment decides which list and adapter it fills.
 * Confirm passes the three names to the Callback only after all three are set.
 */
package com.prinevel.order.widget;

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

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.order.entity.address.JsonBean;
import com.prinevel.order.utils.AreaComparator;
import com.prinevel.order.utils.Cn2Spell;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.AreaBean;
import com.prinevel.store.mvp.presenter.ChooseAdressPresenter;
import com.prinevel.store.mvp.ui.adapter.ChooseAdressAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPopupWindow extends PopupWindow {

    String accessAreas = "";
    private RecyclerView mProvinceRecyclerView;
    private RecyclerView mCityRecyclerView;
    private RecyclerView mAreaRecyclerView;
    private TextView mConfirmTv;
    private LinearLayout mLinearLayout;
    private TextView mCancelTV;
    protected Unbinder unBinder;
    private ChooseAdressAdapter mProvinceAdapter;
    private ChooseAdressAdapter mCityAdapter;
    private ChooseAdressAdapter mAreaAdapter;
    private List<AreaBean.DataBean> provinceList;
    private List<AreaBean.DataBean> cityList;
    private List<AreaBean.DataBean> areaList;
    private IBaseView mIBaseView;
    private Activity mActivity;
    private ChooseAdressPresenter chooseAdressPresenter;
    /**
     * Names of the chosen province, city and district; an empty string means not chosen yet, and
     * confirm needs all three to be non-empty.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private Callback mCallback;
    /**
     * Current level: 0 for province, 1 for city, 2 for district. It routes the next area result
     * and sets the header text in setSelectVisible.
     */
    private int mSelect = 0;
    private LinearLayout ll_select;
    private TextView tv_selected_adress;
    private TextView tv_choose;
    private TextView tv_selected_adress_city;

    @SuppressLint("InflateParams")
    public AddressPopupWindow(Activity activity, final Callback callback) {
        // Width spans the parent and height wraps the content; the layout is inflated without a
        // parent, hence the lint suppression.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_window_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mActivity = activity;
        mCallback = callback;
        unBinder = ButterKnife.bind(activity);

        // A background drawable, outside touches and focus are set together so that a touch
        // outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        View contentView = getContentView();

        mProvinceRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView_province);
        mCityRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView_city);
        mAreaRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView_area);

        ll_select = (LinearLayout) contentView.findViewById(R.id.ll_select);
        tv_selected_adress = (TextView) contentView.findViewById(R.id.tv_selected_adress);
        tv_choose = (TextView) contentView.findViewById(R.id.tv_choose);
        tv_selected_adress_city = (TextView) contentView.findViewById(R.id.tv_selected_adress_city);

        mLinearLayout = (LinearLayout) contentView.findViewById(R.id.lay_container);
        mCancelTV = (TextView) contentView.findViewById(R.id.cancel_tv);
        mConfirmTv = (TextView) contentView.findViewById(R.id.confirm_tv);

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();

        mIBaseView = new IBaseView() {
            @Override
            public void showLoading(String callbackTag) {

            }

            @Override
            public void closeLoading(String callbackTag) {

            }

            @Override
            public void showToast(String message) {

            }

            @Override
            public void showError(ApiException e, String callbackTag) {

            }

            @Override
            public void showResult(Object data, String callbackTag) {

                // Results with any other tag are ignored. The level comes from mSelect rather than
                // the response, so a response fills whichever list matches the level at the time
                // it arrives.
                switch (callbackTag) {
                    case "allArea":
                        switch (mSelect) {
                            case 0:
                                // This unchecked cast expects the presenter to deliver a list of
                                // DataBean for "allArea".
                                provinceList = (List<AreaBean.DataBean>) data;
                                setProvinceDate(provinceList);
                                break;
                            case 1:
                                cityList = (List<AreaBean.DataBean>) data;
                                setCityDate(cityList);
                                break;
                            case 2:
                                areaList = (List<AreaBean.DataBean>) data;
                                setAreaDate(areaList);
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        chooseAdressPresenter = new ChooseAdressPresenter(mIBaseView, activity);
        mProvinceAdapter = new ChooseAdressAdapter(activity);
        mCityAdapter = new ChooseAdressAdapter(activity);
        mAreaAdapter = new ChooseAdressAdapter(activity);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAreaRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        mProvinceRecyclerView.setAdapter(mProvinceAdapter);
        mCityRecyclerView.setAdapter(mCityAdapter);
        mAreaRecyclerView.setAdapter(mAreaAdapter);

        // The first request uses the fixed id "1"; each later request passes the id of the clicked
        // item.
        chooseAdressPresenter.getAllArea("1");
        mSelect = 0;

        mProvinceAdapter.setListener(new ChooseAdressAdapter.MyItemClickListener() {

            List<JsonBean.CityBean> citydata;

            @Override
            public void onClick(View view, int position) {

                // Choosing a province clears the lower levels so that an old city or district
                // cannot pass the confirm check.
                mCity = "";
                mArea = "";

                AreaBean.DataBean provinceBean = provinceList.get(position);


                // mSelect must change before the request is made, so the response goes into the
                // city list and not the province list.
                mSelect = 1;

                mProvince = provinceBean.getName();

                setSelectVisible();
                // The district list is emptied here because the coming result only refills the
                // city list.
                mAreaAdapter.clearDate();
                chooseAdressPresenter.getAllArea(provinceBean.id);
            }
        });
        mCityAdapter.setListener(new ChooseAdressAdapter.MyItemClickListener() {

            List<JsonBean.CityBean> citydata;

            @Override
            public void onClick(View view, int position) {

                // Picking a new city invalidates any earlier district, so confirm waits for a
                // district under this city.
                mArea = "";
                AreaBean.DataBean cityBean = cityList.get(position);
                mSelect = 2;
                mCity = cityBean.getName();
                setSelectVisible();
                chooseAdressPresenter.getAllArea(cityBean.id);
            }
        });
        mAreaAdapter.setListener(new ChooseAdressAdapter.MyItemClickListener() {

            List<JsonBean.CityBean> citydata;

            @Override
            public void onClick(View view, int position) {

                // A district counts only after a province and a city are chosen; otherwise a toast
                // is shown and nothing is recorded.
                if (mProvince.equals("") || mCity.equals("")) {

                    ToastUtil.show(mActivity, "请先选择上一级");
                    return;
                }

                AreaBean.DataBean areaBean = areaList.get(position);
                mArea = areaBean.getName();
                // The district name replaces the prompt text. mSelect stays 2, so tapping another
                // district just overwrites mArea.
                tv_choose.setText(mArea);


            }
        });
        mLinearLayout.setOnClickListener(mOnClickListener);
        mCancelTV.setOnClickListener(mOnClickListener);
        mConfirmTv.setOnClickListener(mOnClickListener);
    }

    @SuppressLint("SetTextI18n")
    private void setSelectVisible() {
        switch (mSelect) {
            case 0:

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
            default:
                break;
        }
    }

    /**
     * Gives each entry a category character, sorts the list with AreaComparator, shows it and
     * scrolls to the top. A null list is ignored and the current one stays on screen. The list is
     * sorted in place, and areaList is that same list object, so positions from clicks index the
     * displayed order.
     */
    public void setAreaDate(List<AreaBean.DataBean> list) {
        if (list == null) return;
        for (AreaBean.DataBean data : list) {
            String cn2PY = Cn2Spell.getInstance().getSelling(data.name);
            // A result of "unknown" gets (char) 65535, the largest char value. Any other result
            // gets its first character in upper case, so "beijing" gives 'B'.
            if (cn2PY.equals("unknown")) {
                data.catetory = (char) 65535;
            } else {
                data.catetory = cn2PY.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        Collections.sort(list, new AreaComparator());

        if (mAreaAdapter != null) {
            mAreaAdapter.setListDate(list);
        }
        mAreaRecyclerView.scrollToPosition(0);

    }

    /**
     * Same steps as setAreaDate, applied to the city list and adapter; cityList is sorted in
     * place, so click positions still match.
     */
    public void setCityDate(List<AreaBean.DataBean> list) {
        if (list == null) return;
        for (AreaBean.DataBean data : list) {
            String cn2PY = Cn2Spell.getInstance().getSelling(data.name);
            if (cn2PY.equals("unknown")) {
                data.catetory = (char) 65535;
            } else {
                data.catetory = cn2PY.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        Collections.sort(list, new AreaComparator());

        if (mCityAdapter != null) {
            mCityAdapter.setListDate(list);
        }
        mCityRecyclerView.scrollToPosition(0);

    }

    /**
     * Same steps as setAreaDate, applied to the province list and adapter; provinceList is sorted
     * in place, so click positions still match.
     */
    public void setProvinceDate(List<AreaBean.DataBean> list) {
        if (list == null) return;
        for (AreaBean.DataBean data : list) {
            String cn2PY = Cn2Spell.getInstance().getSelling(data.name);
            if (cn2PY.equals("unknown")) {
                data.catetory = (char) 65535;
            } else {
                data.catetory = cn2PY.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        Collections.sort(list, new AreaComparator());

        if (mProvinceAdapter != null) {
            mProvinceAdapter.setListDate(list);
        }
        mProvinceRecyclerView.scrollToPosition(0);

    }

    /**
     * Shared by the backdrop container, cancel and confirm. The first two dismiss the popup.
     * Confirm calls back and then dismisses only when all three names are set; otherwise it shows
     * a toast and the popup stays open.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lay_container:
                case R.id.cancel_tv:
                    dismiss();
                    break;
                case R.id.confirm_tv:
                    if (mProvince.equals("") || mCity.equals("") || mArea.equals("")) {
                        ToastUtil.show(mActivity, "请选择完整信息");
                        return;
                    }
                    mCallback.onSelect(mProvince, mCity, mArea);
                    dismiss();
                    break;
            }

        }
    };

    /**
     * Receives the chosen names on confirm. mCallback is called without a null check, so the
     * constructor needs a non-null callback.
     */
    public interface Callback {
        void onSelect(String province, String city, String area);
    }
}

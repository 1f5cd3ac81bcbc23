/*
 * Pop-up for picking a province, then a city, then a district, handing names and ids of all three
 * to a Callback. Three recycler lists share one presenter: each pick sends a region request for
 * the next level. showResult files the answer into the list that mSelect points at (0 province, 1
 * city, 2 district). Picking a higher level clears the lower picks, setSelectVisible keeps the
 * header texts in step with mSelect, and confirm passes the selection on only when all three names
 * are set. The set…Date methods offer a separate way to hand in a list sorted by first letter.
 */
package com.prinevel.largemerchant.dialog;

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

import com.prinevel.largemerchant.adapter.NewChooseAdressAdapter;
import com.prinevel.largemerchant.model.GetRegion;
import com.prinevel.largemerchant.presenter.NewAddOrEditAddressPresenter;
import com.prinevel.largemerchant.util.NewAreaComparator;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.order.entity.address.JsonBean;
import com.prinevel.order.utils.Cn2Spell;
import com.prinevel.store.app.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewAddressPopupWindow extends PopupWindow implements IBaseView {

    protected Unbinder unbinder;
    private Activity mActivity;
    private Callback mCallback;
    private NewAddOrEditAddressPresenter chooseAdressPresenter;

    private TextView mConfirmTv;
    private TextView mCancelTV;
    private LinearLayout mLinearLayout;
    private TextView tv_selected_adress;
    private TextView tv_choose;
    private TextView tv_selected_adress_city;
    private LinearLayout ll_select;


    /**
     * Each level's list holds the latest region answer; click handlers index into it by adapter
     * position, so it must hold the same entries the adapter shows.
     */
    private List<GetRegion.DataBean> provinceList;

    private List<GetRegion.DataBean> cityList;

    private List<GetRegion.DataBean> areaList;
    private NewChooseAdressAdapter mProvinceAdapter;
    private NewChooseAdressAdapter mCityAdapter;
    private NewChooseAdressAdapter mAreaAdapter;
    private RecyclerView mProvinceRecyclerView;
    private RecyclerView mCityRecyclerView;
    private RecyclerView mAreaRecyclerView;
    String defaultText = "";
    /**
     * An empty name means nothing is picked at that level; the district click and the confirm
     * button both test for it.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private int mProvinceId;
    private int mCityId;
    private int mAreaId;

    public NewAddressPopupWindow(final Activity context, final Callback callback) {
        // The layout is inflated without a parent and shown full width with wrap-content height.
        super(LayoutInflater.from(context).inflate(R.layout.popup_window_address, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseAdressPresenter = new NewAddOrEditAddressPresenter(this, (BaseFragmentActivity) mActivity);
        this.mActivity = context;
        this.mCallback = callback;
        // Binds the hosting activity, not the popup's content view; the views here are looked up
        // by hand in initView.
        unbinder = ButterKnife.bind(mActivity);
        // A transparent background together with outside touching lets a touch outside close the
        // popup; focusable lets it take key events such as back.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        initView();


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
     * Level whose list the next getRegion answer will fill; set before each request so the answer
     * is routed correctly.
     */
    private int mSelect ;
    private void initView() {
        View parentView = getContentView();
        mProvinceRecyclerView = parentView.findViewById(R.id.recyclerView_province);
        mCityRecyclerView = parentView.findViewById(R.id.recyclerView_city);
        mAreaRecyclerView = parentView.findViewById(R.id.recyclerView_area);
        ll_select = parentView.findViewById(R.id.ll_select);
        tv_selected_adress = parentView.findViewById(R.id.tv_selected_adress);
        tv_choose = parentView.findViewById(R.id.tv_choose);
        tv_selected_adress_city = parentView.findViewById(R.id.tv_selected_adress_city);
        mLinearLayout = parentView.findViewById(R.id.lay_container);
        mCancelTV = parentView.findViewById(R.id.cancel_tv);
        mConfirmTv = parentView.findViewById(R.id.confirm_tv);
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        mProvinceAdapter = new NewChooseAdressAdapter(mActivity);
        mCityAdapter = new NewChooseAdressAdapter(mActivity);
        mAreaAdapter = new NewChooseAdressAdapter(mActivity);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAreaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mProvinceRecyclerView.setAdapter(mProvinceAdapter);
        mCityRecyclerView.setAdapter(mCityAdapter);
        mAreaRecyclerView.setAdapter(mAreaAdapter);
        // First request, level "1" with parent "1", answered while mSelect is still 0, so it fills
        // provinceList.
        chooseAdressPresenter.getRegion("1", "1");
        mSelect = 0;
        mProvinceAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A new province clears the city and district names and ids, so an earlier city or
                // district can't be confirmed with the wrong province.
                mCity = "";
                mArea = "";
                mCityId = 0;
                mAreaId = 0;
                GetRegion.DataBean list = provinceList.get(position);
                mSelect = 1;
                mProvinceId = list.getId();
                mProvince = list.getName();
                setSelectVisible();
                // The district list is emptied at once; the city list stays until the new answer
                // replaces it.
                mAreaAdapter.clearDate();
                // The province id is sent as the parent for level "2"; mSelect is already 1, so
                // the answer goes to the city list.
                chooseAdressPresenter.getRegion(mProvinceId + "", "2");
            }
        });
        mCityAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                GetRegion.DataBean list = cityList.get(position);
                // A new city clears only the district pick; the province stays.
                mArea = "";
                mAreaId = 0;
                mSelect = 2;
                mCity = list.getName();
                mCityId = list.getId();
                setSelectVisible();
                chooseAdressPresenter.getRegion(mCityId + "", "3");
            }
        });
        mAreaAdapter.setListener(new NewChooseAdressAdapter.MyItemClickListener() {
            List<JsonBean.CityBean> cityBeans;

            @Override
            public void onClick(View view, int position) {
                // A district is accepted only once both province and city names are set.
                if (mProvince.equals("") || mCity.equals("")) {
                    ToastUtil.show(mActivity, "请先选择上一级");
                    return;
                }
                GetRegion.DataBean dataBean = areaList.get(position);

                mArea = dataBean.getName();
                mAreaId = dataBean.getId();
                // mSelect stays at 2; the prompt text now shows the chosen district.
                tv_choose.setText(mArea);
            }
        });

        // Container, cancel and confirm share mOnClickListener, which tells them apart by view id.
        mLinearLayout.setOnClickListener(mOnClickListener);
        mCancelTV.setOnClickListener(mOnClickListener);
        mConfirmTv.setOnClickListener(mOnClickListener);
    }


    public void setProvinceDate(List<GetRegion.DataBean> provinceBeans) {
        if (provinceBeans == null) {
            return;
        }
        // Each bean gets a sort key in catetory before sorting.
        for (GetRegion.DataBean bean : provinceBeans) {

            String headerChar = Cn2Spell.getInstance().getSelling(bean.getName());

            // "unknown" maps to 65535, the largest char value, above every letter; otherwise the
            // key is the first character uppercased, e.g. "abc" gives 'A' (65). An empty string
            // would throw at charAt(0).
            if (headerChar.equals("unknown")) {
                bean.catetory = 65535;
            } else {
                bean.catetory = headerChar.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        // Sorts the caller's list in place, so the order the caller sees changes too.
        Collections.sort(provinceBeans, new NewAreaComparator());
        if (mProvinceAdapter != null) {
            mProvinceAdapter.setListDate(provinceBeans);
        }
        mProvinceRecyclerView.scrollToPosition(0);
    }

    /**
     * Same keying, sorting and reset to the top as setProvinceDate, for the city list.
     */
    public void setCityDate(List<GetRegion.DataBean> cityBeans) {
        if (cityBeans == null) {
            return;
        }
        for (GetRegion.DataBean bean : cityBeans) {

            String headerChar = Cn2Spell.getInstance().getSelling(bean.getName());

            if (headerChar.equals("unknown")) {
                bean.catetory = 65535;
            } else {
                bean.catetory = headerChar.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        Collections.sort(cityBeans, new NewAreaComparator());
        if (mCityAdapter != null) {
            mCityAdapter.setListDate(cityBeans);
        }
        mCityRecyclerView.scrollToPosition(0);
    }

    /**
     * Same steps again, for the district list.
     */
    public void setAreaDate(List<GetRegion.DataBean> countyBeans) {
        if (countyBeans == null) {
            return;
        }
        for (GetRegion.DataBean bean : countyBeans) {

            String headerChar = Cn2Spell.getInstance().getSelling(bean.getName());

            if (headerChar.equals("unknown")) {
                bean.catetory = 65535;
            } else {
                bean.catetory = headerChar.substring(0, 1).toUpperCase().charAt(0);
            }
        }
        Collections.sort(countyBeans, new NewAreaComparator());
        if (mAreaAdapter != null) {
            mAreaAdapter.setListDate(countyBeans);
        }
        mAreaRecyclerView.scrollToPosition(0);

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tapping the container or cancel only dismisses; the picked fields are left as
                // they are.
                case R.id.lay_container:
                case R.id.cancel_tv:
                    dismiss();
                    break;
                case R.id.confirm_tv:
                    // All three names must be set, otherwise the popup stays open and a toast asks
                    // for the full selection.
                    if (mProvince.equals("") || mCity.equals("") || mArea.equals("")) {
                        ToastUtil.show(mActivity, "请选择完整信息");
                        return;
                    }
                    // The callback receives names and ids in province, city, district order, and
                    // the popup closes right after.
                    mCallback.onSelect(mProvince, mProvinceId, mCity, mCityId, mArea, mAreaId);
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException apiException, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // The answer is routed by mSelect as it stands when it arrives, not by the level that was
        // requested.
        switch (methodTag) {
            case "getRegion":
                switch (mSelect) {
                    case 0:
                        // The field is replaced with the new list so click positions index the
                        // same data the adapter now shows; this list is handed over without the
                        // first-letter sort.
                        provinceList = ((GetRegion) object).getData();
                        mProvinceAdapter.setListDate(provinceList);
                        break;
                    case 1:
                        cityList = ((GetRegion) object).getData();
                        mCityAdapter.setListDate(cityList);
                        break;
                    case 2:
                        areaList = ((GetRegion) object).getData();
                        mAreaAdapter.setListDate(areaList);
                        break;
                }
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Implemented by the caller; called at most once per confirm tap, and only with all three
     * levels picked.
     */
    public interface Callback {
        void onSelect(String province, int provinceId, String city, int cityId, String area, int areaId);
    }
}

/*
 * A dialog that walks the user down a province, city, area tree from a RegionBase, then on to
 * service streets or service cores. Choices collect into one RegionSelectedBase, and the confirm
 * button hands it to the registered listener. onCreate inflates and binds the layout, then
 * initView builds the adapters and picks the starting list. When mAreaCentre is 1, the dialog
 * starts locked to the user's own province, city or area; otherwise it starts at the full province
 * list. Adapter callbacks then update shared id/name lists, the per-city area map and the select
 * flags on the tree nodes. Header rows in the city and area lists toggle a whole province or city
 * at once. When mAreaCentre is 2, an area tap asks the presenter for service cores, and they
 * arrive through showResultStr. The listener must be set before confirm is tapped, because onClick
 * calls it without a null check.
 */
package com.prinevel.lovespellgroup.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SpellInfoAreaAdapter;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SpellInfoCityAdapter;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SpellInfoProvinceAdapter;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SpellInfoServiceCoreAdapter;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SpellInfoServiceStreetAdapter;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.model.base.home.RegionCoreBase;
import com.prinevel.lovespellgroup.model.base.home.RegionSelectedBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupRegion;
import com.prinevel.lovespellgroup.presenter.home.SpellGroupInfoPresenter;
import com.prinevel.lovespellgroup.view.activity.home.SelectedServiceCoreActivity;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupInfoActivity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class RegionDialogView extends Dialog
        implements SpellInfoProvinceAdapter.OnClickProvince, SpellInfoCityAdapter.OnClickProvince, SpellInfoAreaAdapter.OnClickArea, SpellInfoServiceStreetAdapter.OnClickServiceStreet, View.OnClickListener, CommunalResultView, SpellInfoServiceCoreAdapter.OnClickServiceCore {
    /**
     * Method tag recognised in showResultStr; a result reported under any other tag is ignored.
     */
    private static final String PROVINCE_CITY_AREA_CORE = "ProvinceCityAreaCore";
    private boolean isAllCity;
    @BindView(R.id.iv_dialog_dimiss)
    ImageView ivDialogDimiss;
    @BindView(R.id.rv_dialog_region)
    RecyclerView rvDialogRegion;
    @BindView(R.id.tv_sure_region)
    TextView tvSureRegion;

    @BindView(R.id.rv_dialog_region_1)
    RecyclerView rvDialogRegion1;
    private Context mContext;

    private SpellGroupInfoActivity mActivity;

    private TimePickerView pvTime;

    /**
     * Receives mSelectedBase when the confirm view is tapped; it is null until
     * setOnClickAreaIdOrSEQList is called.
     */
    private onClickAreaIdOrSEQList monClickAreaIdOrSEQList;
    /**
     * True until the first street is picked. The first pick appends the street name to sbSelected,
     * and later picks replace its tail instead.
     */
    private boolean iscentre = true;
    /**
     * Parallel with strcityid: index i of both lists describes the same fully selected city, so
     * entries are always added and removed in pairs.
     */
    private List<String> strcityname = new ArrayList<>();
    private List<String> strcityid = new ArrayList<>();

    /**
     * Parallel with streetid, holding the picked street names at matching indexes.
     */
    private List<String> streetname = new ArrayList<>();
    private List<String> streetid = new ArrayList<>();

    @BindView(R.id.tv_selected_provice)
    TextView tvSelectedProvice;
    @BindView(R.id.tv_selected_city)
    TextView tvSelectedCity;
    @BindView(R.id.tv_selected_area)
    TextView tvSelectedArea;

    @BindView(R.id.tv_selected_core)
    TextView tvSelectedCore;

    @BindView(R.id.tv_selected_service_centre)
    TextView tvSelectedServiceCentre;

    /**
     * Accumulates the whole selection. Its list and map setters receive the same collection
     * objects this dialog keeps mutating.
     */
    private RegionSelectedBase mSelectedBase;

    /**
     * 1 starts the dialog locked to the user's region, 2 makes an area tap fetch service cores,
     * and -1 is left by the short constructors.
     */
    private int mAreaCentre = -1;

    //自定义的变量
    private boolean isOneSelect = true;
    private RegionBase mRegionBase;

    /**
     * Passed to every adapter: 1 when areaCentre is 1, otherwise 0.
     */
    private int mode = 0;
    private SpellInfoProvinceAdapter mProvinceAdapter;

    private SpellInfoCityAdapter mCityAdapter;
    private SpellInfoAreaAdapter mAreaAdapter;

    private SpellInfoServiceStreetAdapter mServiceStreetAdapter;

    private SpellInfoServiceCoreAdapter mServicmeCoreAdapter;

    /**
     * The user's province in the province-only start. Its select flag means the whole province is
     * chosen, and while that flag is set onClickCity ignores taps.
     */
    private RegionBase.ResultdataBean mProvice;

    private RegionBase.ResultdataBean.ChildrenBeanXX mCity;

    /**
     * Cities of mProvice, walked by the province header to flag or unflag every city at once.
     */
    private List<RegionBase.ResultdataBean.ChildrenBeanXX> mCityList;

    private List<RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX> mAreaList;

    /**
     * Service cores toggled on through OnClickServiceCore, identified by id when removed.
     */
    private List<RegionCoreBase> listcoreBase = new ArrayList<>();


    private SpellGroupInfoPresenter mPresenter;

    /**
     * City id mapped to the areas picked inside that city. A key is removed once its list empties,
     * so containsKey means at least one area of that city is recorded.
     */
    private Map<String, List<SpellGroupRegion>> mapAreaIdName = new HashMap<>();

    /**
     * Created in initView; holds the text shown in the province label once streets are picked.
     */
    private StringBuffer sbSelected;

    /**
     * 是否是单独区域
     */
    private boolean isSingleAea = false;

    /**
     * 若是用户所在区域定位，那么省和市必须为用户所在的区
     */
    private String mUserProvinceLevel;
    private String mUserCityLevel;

    /**
     * 用户所在区域级别
     */
    private String mUserAearLevel;


    public RegionDialogView(@NonNull Context context) {
        super(context);
    }

    protected RegionDialogView(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Stores the inputs only. The views do not exist until onCreate, so all view setup waits for
     * initView.
     */
    public RegionDialogView(@NonNull Context context, int areaCentre, RegionBase region, SpellGroupInfoActivity activity,
                            String userProvinceLevel, String usercitylevel, String mUserAearLevel) {
        super(context, R.style.dialog);
        mUserProvinceLevel = userProvinceLevel;
        this.mUserCityLevel = usercitylevel;
        mContext = context;
        mRegionBase = region;
        mActivity = activity;
        this.mUserAearLevel = mUserAearLevel;
        mAreaCentre = areaCentre;

        if (areaCentre == 1) {
            mode = 1;
        } else {
            mode = 0;
        }
    }


    /**
     * Must run after setContentView and binding, because it reads views and attaches adapters. It
     * builds all five adapters, both header callbacks, the starting list for the current mode and
     * the click listeners.
     */
    private void initView() {


        sbSelected = new StringBuffer();
        mPresenter = new SpellGroupInfoPresenter(this, mActivity);
        ivDialogDimiss = findViewById(R.id.iv_dialog_dimiss);

        rvDialogRegion = findViewById(R.id.rv_dialog_region);
        tvSureRegion = findViewById(R.id.tv_sure_region);
        rvDialogRegion1 = findViewById(R.id.rv_dialog_region_1);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        // The main list gets dividers only when no user area level is given.
        if (TextUtils.isEmpty(mUserAearLevel)) {
            rvDialogRegion.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }

        // The secondary list holds areas under the city list when mAreaCentre is 1.
        rvDialogRegion1.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rvDialogRegion.setLayoutManager(manager);
        rvDialogRegion1.setLayoutManager(manager1);

        mProvinceAdapter = new SpellInfoProvinceAdapter(mContext, mode, this);
        mCityAdapter = new SpellInfoCityAdapter(mContext, mode, this);
        mAreaAdapter = new SpellInfoAreaAdapter(mContext, mode, this);
        mServiceStreetAdapter = new SpellInfoServiceStreetAdapter(mContext, mode, this);
        mServicmeCoreAdapter = new SpellInfoServiceCoreAdapter(mContext, mode, this);
        mSelectedBase = new RegionSelectedBase();


        // Header of the city list: it shows the user's province name and toggles the whole
        // province on tap.
        mCityAdapter.setOnLoadingHeaderCallBack(new BaseRecyclerAdapter.OnLoadingHeaderCallBack() {
            @Override
            public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
                HolderView view = (HolderView) holder;
                view.tvSelectedRegion.setTextSize(16);
                view.tvSelectedRegion.setText(mUserProvinceLevel);
                view.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mProvice is set only in the province-only start, so in other starts
                        // tapping this header does nothing.
                        if (mProvice == null) {
                            return;
                        }
                        // Selecting the province marks every city selected and records its id and
                        // name, for example three ids for a province with three cities. Area flags
                        // and the area map are cleared, because whole cities now stand for the
                        // choice.
                        if (!mProvice.isSelect()) {
                            rvDialogRegion1.setVisibility(View.GONE);
                            strcityid.clear();
                            strcityname.clear();
                            mapAreaIdName.clear();
                            if (mCityList != null) {
                                for (int i = 0; i < mCityList.size(); i++) {
                                    strcityid.add(mCityList.get(i).getId());
                                    strcityname.add(mCityList.get(i).getName());
                                    mCityList.get(i).setSelect(true);
                                    for (int i1 = 0; i1 < mCityList.get(i).getChildren().size(); i1++) {
                                        mCityList.get(i).getChildren().get(i1).setSelect(false);
                                    }

                                }
                                mProvice.setSelect(true);
                            }
                        } else {  //反之
                            // Deselecting empties the city lists and the area map and unflags
                            // every city and the province.
                            strcityid.clear();
                            strcityname.clear();
                            mapAreaIdName.clear();
                            if (mCityList != null) {

                                for (int i = 0; i < mCityList.size(); i++) {
                                    mCityList.get(i).setSelect(false);
                                }
                                mProvice.setSelect(false);
                            }

                        }
                        // Reassigns the same list instances, so mSelectedBase reflects the new
                        // contents.
                        mSelectedBase.setListCityId(strcityid);
                        mSelectedBase.setListCityName(strcityname);
                        mSelectedBase.setMapareaidname(mapAreaIdName);

                        mCityAdapter.notifyDataSetChanged();

                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_region_view, parent, false);
                return new HolderView(view);
            }
        });

        // Header of the area list. In single-area mode it only shows the user's city. Otherwise it
        // shows the current city's name and toggles the whole city on tap.
        mAreaAdapter.setOnLoadingHeaderCallBack(new BaseRecyclerAdapter.OnLoadingHeaderCallBack() {
            @Override
            public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
                HolderView view = (HolderView) holder;
                view.tvSelectedRegion.setTextSize(16);


                if (isSingleAea) {
                    view.tvSelectedRegion.setText(mUserCityLevel);
                } else {


                    // With no city chosen yet, the header keeps its default text and gets no click
                    // handler.
                    if (singleCityItem == null) {
                        return;
                    }

                    if (singleCityItem.isSelect()) {
                        view.tvSelectedRegion.setText(singleCityItem.getName());
                    } else {
                        view.tvSelectedRegion.setText(singleCityItem.getName());
                    }
                    view.llProvinceCityAreaList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleCitySelection();
                        }
                    });
                }


            }

            @Override
            public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_region_view, parent, false);
                return new HolderView(view);
            }
        });
        //直接选择用户地区
        if (mAreaCentre == 1) {

            // Finds the user's province and then city by name, clearing select flags along that
            // path. It sets the labels and shows that city's areas with the adapter in single-area
            // mode for the user's area.
            if (!TextUtils.isEmpty(mUserProvinceLevel) && !TextUtils.isEmpty(mUserCityLevel) && !TextUtils.isEmpty(mUserAearLevel)) {
                for (int i = 0; i < mRegionBase.getResultdata().size(); i++) {
                    mRegionBase.getResultdata().get(i).setSelect(false);
                    if (mRegionBase.getResultdata().get(i).getName().equals(mUserProvinceLevel)) {
                        if (mRegionBase.getResultdata().get(i).getChildren() != null) {
                            for (int i1 = 0; i1 < mRegionBase.getResultdata().get(i).getChildren().size(); i1++) {
                                mRegionBase.getResultdata().get(i).getChildren().get(i1).setSelect(false);
                                if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getName() != null) {
                                    if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getName().equals(mUserCityLevel)) {
                                        if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren() != null) {
                                            for (int i2 = 0; i2 < mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().size(); i2++) {
                                                mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().get(i2).setSelect(false);
                                            }
                                        }
                                        setSelectedProvince(mUserProvinceLevel);
                                        setSelectedCity(mUserCityLevel);
                                        singleCityItem = mCity = mRegionBase.getResultdata().get(i).getChildren().get(i1);
                                        mAreaList = mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren();
                                        mAreaAdapter.addAll(mAreaList);
                                        isSingleAea = true;
                                        mAreaAdapter.setSingleAear(true, mUserAearLevel);
                                        rvDialogRegion.setAdapter(mAreaAdapter);
                                        rvDialogRegion.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }


            } else if (!TextUtils.isEmpty(mUserProvinceLevel) && !TextUtils.isEmpty(mUserCityLevel) && TextUtils.isEmpty(mUserAearLevel)) {
                for (int i = 0; i < mRegionBase.getResultdata().size(); i++) {
                    mRegionBase.getResultdata().get(i).setSelect(false);
                    if (mRegionBase.getResultdata().get(i).getName().equals(mUserProvinceLevel)) {
                        if (mRegionBase.getResultdata().get(i).getChildren() != null) {
                            for (int i1 = 0; i1 < mRegionBase.getResultdata().get(i).getChildren().size(); i1++) {
                                mRegionBase.getResultdata().get(i).getChildren().get(i1).setSelect(false);
                                if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getName().equals(mUserCityLevel)) {
                                    if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren() != null) {
                                        for (int i2 = 0; i2 < mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().size(); i2++) {
                                            mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().get(i2).setSelect(false);
                                        }
                                    }
                                    singleCityItem = mCity = mRegionBase.getResultdata().get(i).getChildren().get(i1);

                                    setSelectedProvince(mUserProvinceLevel);
                                    setSelectedCity(mUserCityLevel);
                                    mAreaList = mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren();
                                    mAreaAdapter.addAll(mAreaList);
                                    rvDialogRegion.setAdapter(mAreaAdapter);
                                    rvDialogRegion.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }
            } else {
                /**
                 * 用户只有省信息 ，则直接锁死省的选择
                 */
                for (int i = 0; i < mRegionBase.getResultdata().size(); i++) {
                    // Province-only start: the user's province is cleared down to area level, and
                    // its cities fill the list whose header toggles the whole province.
                    mRegionBase.getResultdata().get(i).setSelect(false);
                    if (mRegionBase.getResultdata().get(i).getName().equals(mUserProvinceLevel)) {
                        if (mRegionBase.getResultdata().get(i).getChildren() != null) {
                            for (int i1 = 0; i1 < mRegionBase.getResultdata().get(i).getChildren().size(); i1++) {
                                mRegionBase.getResultdata().get(i).getChildren().get(i1).setSelect(false);
                                if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren() != null) {
                                    for (int i2 = 0; i2 < mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().size(); i2++) {
                                        mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().get(i2).setSelect(false);
                                    }
                                }
                            }
                        }
                        setSelectedProvince(mRegionBase.getResultdata().get(i).getName());

                        mProvice = mRegionBase.getResultdata().get(i);
                        mCityList = mRegionBase.getResultdata().get(i).getChildren();
                        setSelectedProvince(mRegionBase.getResultdata().get(i).getName());
                        mCityAdapter.addAll(mCityList);
                        rvDialogRegion.setAdapter(mCityAdapter);
                    }

                }


            }

            // Both adapters are refreshed because select flags on the shared tree may have
            // changed.
            mCityAdapter.notifyDataSetChanged();
            mAreaAdapter.notifyDataSetChanged();


        } else {
            /**
             * 不是使用的用户的定位信息，条目常规显示
             */

            for (int i = 0; i < mRegionBase.getResultdata().size(); i++) {
                // Every province's flag is reset, but city and area flags are reset only under the
                // province named by mUserProvinceLevel.
                mRegionBase.getResultdata().get(i).setSelect(false);
                /**
                 * 有用户信息，锁定修改范围
                 */
                if (mRegionBase.getResultdata().get(i).getName().equals(mUserProvinceLevel)) {
                    if (mRegionBase.getResultdata().get(i).getChildren() != null) {
                        for (int i1 = 0; i1 < mRegionBase.getResultdata().get(i).getChildren().size(); i1++) {
                            mRegionBase.getResultdata().get(i).getChildren().get(i1).setSelect(false);
                            if (mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren() != null) {
                                for (int i2 = 0; i2 < mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().size(); i2++) {
                                    mRegionBase.getResultdata().get(i).getChildren().get(i1).getChildren().get(i2).setSelect(false);
                                }
                            }
                        }
                    }
                }
            }
            // The area sub-list is used only in the locked start, so it is hidden here.
            rvDialogRegion1.setVisibility(View.GONE);
            mProvinceAdapter.resetItem(mRegionBase.getResultdata());
            rvDialogRegion.setAdapter(mProvinceAdapter);

        }
        ivDialogDimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These views share onClick(View), which dispatches on the view id.
        tvSelectedServiceCentre.setOnClickListener(this);

        tvSureRegion.setOnClickListener(this);
        tvSelectedProvice.setOnClickListener(this);
        tvSelectedCity.setOnClickListener(this);
        tvSelectedArea.setOnClickListener(this);
    }

    /**
     * is tells whether the core was already selected before the tap: false adds it, true removes
     * the entry with the same id. The core label shows the tapped name in both cases.
     */
    @Override
    public void OnClickServiceCore(RegionCoreBase item, int position, boolean is) {
        tvSelectedCore.setText(item.getName());
        if (!is) {
            listcoreBase.add(item);
        } else {
            for (int i = 0; i < listcoreBase.size(); i++) {
                if (listcoreBase.get(i).getId().equals(item.getId())) {
                    listcoreBase.remove(i);
                }
            }
        }
        mSelectedBase.setListcorebase(listcoreBase);


    }

    /**
     * Same add or remove toggle as for cores, applied to the parallel street id and name lists,
     * where isselect means already selected.
     */
    @Override
    public void OnClickServiceStreet(RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean item, int position, boolean isselect) {
        if (!isselect) {
            streetid.add(item.getId());
            streetname.add(item.getName());

        } else {
            for (int i = 0; i < streetid.size(); i++) {
                if (streetid.get(i).equals(item.getId())) {
                    streetname.remove(i);
                    streetid.remove(i);
                }
            }
        }
        mSelectedBase.setStreetid(streetid);
        mSelectedBase.setStreetname(streetname);
        // The first pick appends the name. Later picks replace everything from the last double
        // space to the end with a double space and the new name.
        if (iscentre) {
            sbSelected.append(item.getName());
            tvSelectedProvice.setText(sbSelected.toString());
            iscentre = false;
        } else {

            sbSelected.replace(sbSelected.toString().lastIndexOf("  "), sbSelected.length(), "  " + item.getName());
            tvSelectedProvice.setText(sbSelected.toString());
        }


    }

    /**
     * City whose areas are currently listed. It is set by onClickCity, or in initView for the
     * locked starts.
     */
    private RegionBase.ResultdataBean.ChildrenBeanXX singleCityItem;

    /**
     * 选择整个地区
     */
    void toggleCitySelection() {
        if (singleCityItem == null) {
            return;
        }

        if (!singleCityItem.isSelect()) {
            List<SpellGroupRegion> list = new ArrayList<>();

            for (int i = 0; i < singleCityItem.getChildren().size(); i++) {
                singleCityItem.getChildren().get(i).setSelect(true);
                SpellGroupRegion region = new SpellGroupRegion();
                region.setAreaid(singleCityItem.getChildren().get(i).getId());
                region.setAreaname(singleCityItem.getChildren().get(i).getName());
                list.add(region);
            }
            strcityid.add(singleCityItem.getId());
            strcityname.add(singleCityItem.getName());
            mapAreaIdName.put(singleCityItem.getId(), list);

            singleCityItem.setSelect(true);
        } else {


            if (mapAreaIdName.containsKey(singleCityItem.getId())) {
                for (int i = 0; i < strcityid.size(); i++) {
                    if (strcityid.get(i).equals(singleCityItem.getId())) {
                        strcityid.remove(i);
                        strcityname.remove(i);
                    }
                }
                mapAreaIdName.remove(singleCityItem.getId());
                for (int i = 0; i < singleCityItem.getChildren().size(); i++) {
                    singleCityItem.getChildren().get(i).setSelect(false);
                }
                singleCityItem.setSelect(false);
            }

        }
        mCityAdapter.notifyDataSetChanged();
        mAreaAdapter.notifyDataSetChanged();

        mSelectedBase.setListCityId(strcityid);
        mSelectedBase.setListCityName(strcityname);
        mSelectedBase.setMapareaidname(mapAreaIdName);

    }

    /**
     * 重置省改变区
     */
    void clearSelection() {
        streetid.clear();
        streetname.clear();

        strcityname.clear();
        strcityid.clear();

        listcoreBase.clear();
        mapAreaIdName.clear();

    }

    /**
     * Area and core labels are cleared because they belonged to the previously shown city.
     */
    void setSelectedCity(String cityname) {
        tvSelectedCity.setText(cityname);
        tvSelectedArea.setText("");
        tvSelectedCore.setText("");
    }

    /**
     * Set only by onClickProvince, so it stays null in the locked start, where province taps are
     * ignored.
     */
    private RegionBase.ResultdataBean singleProvinceItem;

    /**
     * The selected-region labels work as breadcrumbs that step back to an earlier list, and the
     * other two views open core selection or confirm.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the core label and unflags the current city's areas before checking
            // singleAreaItem. The area list is shown again only after an area has been tapped at
            // least once.
            case R.id.tv_selected_area:
                tvSelectedCore.setText("");
                if (singleCityItem == null) {
                    return;
                }
                // The area flags of the current city are cleared before the singleAreaItem check,
                // so they are reset even when the method returns early.
                for (int i = 0; i < singleCityItem.getChildren().size(); i++) {
                    singleCityItem.getChildren().get(i).setSelect(false);
                }

                if (singleAreaItem == null) {
                    return;
                }

                mAreaAdapter.resetItem(singleCityItem.getChildren());
                rvDialogRegion.setAdapter(mAreaAdapter);
                break;

            // Returns to the cities of the last tapped province. Without one, only the labels
            // below city level are cleared.
            case R.id.tv_selected_city:
                tvSelectedArea.setText("");
                tvSelectedCore.setText("");

                if (singleProvinceItem == null) {
                    return;
                }
                mCityAdapter.resetItem(singleProvinceItem.getChildren());
                rvDialogRegion.setAdapter(mCityAdapter);
                break;

            case R.id.tv_selected_provice:
                // The province is locked to the user's location in this mode, so the label ignores
                // taps.
                if (mAreaCentre == 1) {
                    return;
                }
                tvSelectedCity.setText("");
                tvSelectedArea.setText("");
                tvSelectedCore.setText("");

                mProvinceAdapter.resetItem(mRegionBase.getResultdata());
                rvDialogRegion.setAdapter(mProvinceAdapter);
                break;

            case R.id.tv_selected_service_centre:
                // mSelectedBase is created in initView, so the check passes once onCreate has run.
                // The selection and the mode travel as intent extras.
                if (mSelectedBase != null) {
                    Intent intent = new Intent(mContext, SelectedServiceCoreActivity.class);
                    intent.putExtra("selected_region", mSelectedBase);
                    intent.putExtra("mAreaCentre", mAreaCentre);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_sure_region:
                if (mSelectedBase != null) {
                    // Delivers the selection as it stands. Nothing here checks that an area or
                    // city was picked.
                    monClickAreaIdOrSEQList.AreaIdOrSEQList(mSelectedBase);
                }
                break;
        }
    }

    /**
     * Last area tapped, checked by the area label before it redisplays the area list.
     */
    private RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX singleAreaItem;

    /**
     * isselect means the area was already selected before this tap. The area id and name always go
     * into mSelectedBase and the label first. When mAreaCentre is 1, the tap updates the per-city
     * area map. When it is 2, the tap requests service cores for the province, city and area ids
     * held in mSelectedBase.
     */
    @Override
    public void onClickArea(RegionBase.ResultdataBean.ChildrenBeanXX.ChildrenBeanX item, int position, boolean isselect) {
        singleAreaItem = item;
        mSelectedBase.setAreaid(item.getId());
        mSelectedBase.setAreaname(item.getName());
        tvSelectedArea.setText(item.getName());
        tvSelectedCore.setText("");
        if (mAreaCentre == 1) {
            if (!isselect) {


                // Without a current city there is no map key to file the area under, so the tap
                // stops after updating the label.
                if (singleCityItem == null) {
                    return;
                }
                if (mapAreaIdName.containsKey(singleCityItem.getId())) {

                    SpellGroupRegion temp = new SpellGroupRegion();
                    List<SpellGroupRegion> list = mapAreaIdName.get(singleCityItem.getId());
                    temp.setAreaid(item.getId());
                    temp.setAreaname(item.getName());
                    list.add(temp);

                    // Once the picked areas reach the city's area count, the city counts as whole.
                    // For example, with 3 areas, the third pick gives size 3 >= 3, so the city id
                    // is appended and the city is flagged.
                    if (list.size() >= singleCityItem.getChildren().size()) {
                        strcityid.add(singleCityItem.getId());
                        strcityname.add(singleCityItem.getName());
                        singleCityItem.setSelect(true);
                    } else {
                        // Below the count, any whole-city entry for this city is dropped from the
                        // parallel id and name lists.
                        for (int i = 0; i < strcityid.size(); i++) {
                            if (strcityid.get(i).equals(singleCityItem.getId())) {
                                strcityid.remove(i);
                                strcityname.remove(i);
                            }
                        }
                    }

                    mapAreaIdName.put(singleCityItem.getId(), list);

                } else {

                    // First area picked in this city starts a new one-element list under the city
                    // id.
                    List<SpellGroupRegion> list = new ArrayList<>();
                    SpellGroupRegion temp = new SpellGroupRegion();
                    temp.setAreaid(item.getId());
                    temp.setAreaname(item.getName());
                    list.add(temp);

                    mapAreaIdName.put(singleCityItem.getId(), list);
                }
            } else {

                // Removing an area means the city is no longer whole, so its id and name pair
                // goes. The area is then removed from the city's list, and the key is dropped when
                // the list empties.
                if (mapAreaIdName.containsKey(singleCityItem.getId())) {
                    for (int i = 0; i < strcityid.size(); i++) {
                        if (strcityid.get(i).equals(singleCityItem.getId())) {
                            strcityid.remove(i);
                            strcityname.remove(i);
                        }
                    }

                    List<SpellGroupRegion> list = mapAreaIdName.get(singleCityItem.getId());
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getAreaid().equals(item.getId())) {
                            list.remove(i);
                        }
                    }
                    if (list.size() <= 0) {
                        mapAreaIdName.remove(singleCityItem.getId());

                    } else {
                        mapAreaIdName.put(singleCityItem.getId(), list);
                    }


                }
                singleCityItem.setSelect(false);
            }

            // The collections are pushed back and the city list redraws so whole-city flags show.
            mSelectedBase.setListCityId(strcityid);
            mSelectedBase.setListCityName(strcityname);
            mSelectedBase.setMapareaidname(mapAreaIdName);
            mCityAdapter.notifyDataSetChanged();

        } else if (mAreaCentre == 2) {
            mPresenter.GetProvinceCityAreaCore(mSelectedBase.getProvinceid(), mSelectedBase.getCityid(), mSelectedBase.getAreaid());
        }

    }

    @Override
    public void onClickCity(RegionBase.ResultdataBean.ChildrenBeanXX item, int position, boolean isselect) {
        // While the whole province is selected, single-city taps are ignored; the province header
        // must be cleared first.
        if (mProvice != null && mProvice.isSelect()) {
            return;
        }
        singleCityItem = item;
        mSelectedBase.setCityid(item.getId());
        mSelectedBase.setCityname(item.getName());
        setSelectedCity(item.getName());
        // In the locked start, areas open in the secondary list below the cities. Otherwise they
        // replace the main list, and their flags are reset.
        if (mAreaCentre == 1) {
            rvDialogRegion1.setVisibility(View.VISIBLE);
            mAreaAdapter.resetItem(item.getChildren());
            rvDialogRegion1.setAdapter(mAreaAdapter);


        } else {

            mAreaAdapter.resetItem(item.getChildren());
            rvDialogRegion.setAdapter(mAreaAdapter);
            for (int i = 0; i < item.getChildren().size(); i++) {
                item.getChildren().get(i).setSelect(false);
            }

        }
    }

    @Override
    public void onClickProvince(RegionBase.ResultdataBean item, int position) {
        // The province is fixed in the locked start, so a tap there changes nothing.
        if (mAreaCentre == 1) {
            return;
        }
        singleProvinceItem = item;
        mSelectedBase.setProvinceid(item.getId());
        mSelectedBase.setProvincename(item.getName());
        setSelectedProvince(item.getName());
        mCityAdapter.resetItem(item.getChildren());
        rvDialogRegion.setAdapter(mCityAdapter);
    }

    /**
     * Order matters: the layout must be set and bound before initView reads the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_region_view);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Choosing a province makes the lower-level labels stale, so they are blanked.
     */
    void setSelectedProvince(String Proivcenname) {
        tvSelectedProvice.setText(Proivcenname);
        tvSelectedCity.setText("");
        tvSelectedArea.setText("");
        tvSelectedCore.setText("");
    }


    /**
     * Returns the dialog so the setter can be chained before show().
     */
    public RegionDialogView setOnClickAreaIdOrSEQList(onClickAreaIdOrSEQList listener) {
        monClickAreaIdOrSEQList = listener;
        return this;
    }


    /**
     * Header row of the city and area lists; its fields are filled by the generated view binding.
     */
    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_region)
        TextView tvSelectedRegion;
        @BindView(R.id.tv_tick)
        TextView tvTick;
        @BindView(R.id.ll_province_city_areaList)
        LinearLayout llProvinceCityAreaList;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback that receives the accumulated selection when the confirm view is tapped.
     */
    public interface onClickAreaIdOrSEQList {
        void AreaIdOrSEQList(RegionSelectedBase list);
    }

    /**
     * For the service-core tag, each object of the JSON array is turned into a RegionCoreBase with
     * Gson and shown as the core list. If the JSON is malformed, the stack trace is printed and
     * the current list is left as it was.
     */
    @Override
    public void showResultStr(String methodTag, String result) {
        switch (methodTag) {
            case PROVINCE_CITY_AREA_CORE:
                List<RegionCoreBase> list = new ArrayList<>();
                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), RegionCoreBase.class));
                    }
                    mServicmeCoreAdapter.resetItem(list);
                    rvDialogRegion.setAdapter(mServicmeCoreAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * The other result callbacks have empty bodies, so errors, toasts and loading states are not
     * shown by this dialog.
     */
    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void errResult(String methodTag, ApiException err) {

    }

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

    }
}

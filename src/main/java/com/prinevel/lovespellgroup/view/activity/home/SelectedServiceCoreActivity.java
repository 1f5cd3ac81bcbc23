/*
 * Shows a read-only list of what the user picked earlier, either business-area names or
 * service-center entries, on a single RecyclerView. initView creates both adapters up front.
 * onResume reads a RegionSelectedBase and a mode number from the launching intent, then attaches
 * the adapter that matches the mode. In mode 1 the names are merged from the picked city ids and
 * the area map; in mode 2 the stored core list is shown as it is. The return arrow finishes the
 * activity.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.home.spellinfo.SelectedServiceCoreAdapter;
import com.prinevel.lovespellgroup.adapter.home.spellinfo.SelectedServiceStreetAdapter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.RegionSelectedBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupRegion;
import com.prinevel.order.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectedServiceCoreActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rv_selected_service_core)
    RecyclerView rvSelectedServiceCore;

    /**
     * Both adapters are built in initView, but onResume attaches only one of them to the list,
     * chosen by mAreaCentre.
     */
    private SelectedServiceStreetAdapter selecteStreetdAdapter;
    private SelectedServiceCoreAdapter serviceCoreAdapter;
    private RegionSelectedBase mregionSelectedBase;
    /**
     * Mode taken from the intent extra of the same name: 1 lists area names, 2 lists service
     * centers, and the fallback -1 or any other value puts no new content in the list.
     */
    private int mAreaCentre;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_core;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectedServiceCore.setLayoutManager(layoutManager);
        selecteStreetdAdapter = new SelectedServiceStreetAdapter(this, BaseRecyclerAdapter.NEITHER);
        serviceCoreAdapter = new SelectedServiceCoreAdapter(this, BaseRecyclerAdapter.NEITHER);
        rvSelectedServiceCore.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // The header is set up and the list rebuilt on every resume, and all of it runs before
        // super.onResume.
        imgRight.setVisibility(View.INVISIBLE);
        // The back icon drawable comes from a different R class than this app's layout ids.
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
        tvTitle.setText("已选择的服务中心");
        // Both values come from the launching intent; a missing region object skips all list work.
        mregionSelectedBase = (RegionSelectedBase) getIntent().getSerializableExtra("selected_region");
        mAreaCentre = getIntent().getIntExtra("mAreaCentre", -1);
        if (mregionSelectedBase != null) {
            Map<String, List<SpellGroupRegion>> mapareaidname = mregionSelectedBase.getMapareaidname();
            switch (mAreaCentre) {
                case 1://选择的商圈
                    List<String> selectedStreetList = new ArrayList<>();
                    if (mregionSelectedBase.getListCityId() != null) {
                        if (mregionSelectedBase.getListCityId().size() > 0) {
                            // listCityId and lisCityName are read at the same index, so they must
                            // be the same length. Every picked id adds its name whichever branch
                            // runs; the map only decides whether that id is removed.
                            for (int i = 0; i < mregionSelectedBase.getListCityId().size(); i++) {
                                if (mapareaidname != null) {
                                    if (mapareaidname.containsKey(mregionSelectedBase.getListCityId().get(i))) {
                                        selectedStreetList.add(mregionSelectedBase.getLisCityName().get(i));
                                        // Removing the id here stops the second pass from listing
                                        // that id's areas again. Example: ids [A, B] with names
                                        // [a, b] and a map {A: [x], C: [y, z]} give [a, b, y, z].
                                        mapareaidname.remove(mregionSelectedBase.getListCityId().get(i));
                                    } else {
                                        selectedStreetList.add(mregionSelectedBase.getLisCityName().get(i));
                                    }
                                } else {
                                    selectedStreetList.add(mregionSelectedBase.getLisCityName().get(i));
                                }

                            }
                        }
                        // Whatever keys are still in the map contribute every area name in their
                        // lists, after the picked names.
                        if (mapareaidname != null) {
                            Set<String> keySet = mapareaidname.keySet();
                            for (String key : keySet) {
                                List<SpellGroupRegion> listAreaName = mapareaidname.get(key);
                                for (int i = 0; i < listAreaName.size(); i++) {
                                    selectedStreetList.add(listAreaName.get(i).getAreaname());
                                }
                            }
                        }
                    }
                    // If listCityId is null the list is empty, but the street adapter is still
                    // attached.
                    selecteStreetdAdapter.resetItem(selectedStreetList);
                    rvSelectedServiceCore.setAdapter(selecteStreetdAdapter);
                    break;
                case 2://选择的服务中心
                    // With a null or empty core list this branch attaches no adapter, so the list
                    // gets no new content.
                    if (mregionSelectedBase.getListcorebase() != null && mregionSelectedBase.getListcorebase().size() > 0) {
                        serviceCoreAdapter.resetItem(mregionSelectedBase.getListcorebase());
                        rvSelectedServiceCore.setAdapter(serviceCoreAdapter);

                    }
                    break;
                default:
                    break;
            }
        }
        super.onResume();
    }

    @OnClick(R.id.iv_return)
    public void OnClick(View view) {
        int i = view.getId();
        // The binding wires only iv_return to this handler; the id check keeps any other view from
        // closing the screen.
        if (i == R.id.iv_return) {
            finish();
        }
    }

    /**
     * This screen sends no requests, so the view callbacks below do nothing.
     */
    @Override
    public void showResult(Object object, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}

/*
 * Drives the group-buy detail screen through four independent requests: the group details,
 * launching a group, resolving province/city/area codes to an address, and fetching the full
 * region list. Each public method subscribes an observer made for its own tag, and onResult and
 * onError switch on that tag to route the reply to the view, mostly as the raw response string.
 * The region list is handled differently: it is parsed and written to local storage on a new
 * thread, using the DataHelper that GetProvinceCityAreaList creates, so that reply must come from
 * a call to that method. onSubscribe does nothing, so no loading state is driven from here.
 */
package com.prinevel.lovespellgroup.presenter.home;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.utils.saveutils.DataHelper;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupInfoActivity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;

import io.reactivex.disposables.Disposable;

/**
 * 拼团信息
 */

public class SpellGroupInfoPresenter extends BasePresenter<CommunalResultView, SpellGroupInfoActivity> {
    /**
     * Activity passed to the constructor, kept so the cache and database helpers can be built
     * later.
     */
    private Context mContext;
    private static final String SPELL_GROUP_INFO = "spell_group_info";
    /**
     * Public tags are the keys the view receives with results and errors, so it can match on them.
     */
    public static final String GO_SPELL_GROUP = "go_spell_group";
    private static final String PROVINCE_CITY_AREA_CORE = "ProvinceCityAreaCore";
    public static final String PROVINCE_CITY_AREA_LIST = "ProvinceCityAreaList";
    private ACache acache;
    /**
     * Set only in GetProvinceCityAreaList and read on the worker thread that stores the region
     * list.
     */
    private DataHelper dataHelper;

    public SpellGroupInfoPresenter(CommunalResultView view, SpellGroupInfoActivity activity) {
        super(view, activity);
        mContext = activity;
    }

    /**
     * 拼团信息
     */
    public void SpellGroupInfo(String groupid) {
        HttpRxObserver observer = createObserver(SPELL_GROUP_INFO);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().SpellGroupInfo(groupid))
                    .subscribe(observer);
        }
    }

    /**
     * 发起拼团
     */
    public void GoSpellGroup(SpellGroupLaunchBase object) {
        HttpRxObserver observer = createObserver(GO_SPELL_GROUP);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GoSpellGroup(object))
                    .subscribe(observer);
        }
    }

    /**
     * 根据省市区编码获取地址
     */
    public void GetProvinceCityAreaCore(String provinceid, String cityid, String areaid) {
        HttpRxObserver observer = createObserver(PROVINCE_CITY_AREA_CORE);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GetProvinceCityAreaCore(provinceid, cityid, areaid))
                    .subscribe(observer);
        }
    }

    /**
     * 获取地址(省市区)列表
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void GetProvinceCityAreaList() {
        // The helpers are created here, before the request, so they exist by the time the list
        // reply reaches onResult.
        acache = ACache.get(mContext);
        dataHelper = new DataHelper(mContext);
        HttpRxObserver observer = createObserver(PROVINCE_CITY_AREA_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GetProvinceCityAreaList())
                    .subscribe(observer);
        }
    }


    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case GO_SPELL_GROUP:

                if (getView() != null) {
                    getView().showError(e, methodTag);
                }

                break;
            case PROVINCE_CITY_AREA_LIST:

                if (getView() != null) {
                    getView().showError(e, PROVINCE_CITY_AREA_LIST);

                }
                break;
            case SPELL_GROUP_INFO:
                if (getView() != null) {
                    // Detail failures go to errResult rather than showError, giving the view a
                    // separate path for this tag.
                    getView().errResult(SPELL_GROUP_INFO, e);
                }

                break;
        }
    }

    @Override
    protected void onResult(final Object t, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_INFO:

                if (getView() != null) {
                    // Detail, launch and address-code replies are passed through unparsed; the
                    // view decodes the string itself.
                    getView().showResultStr(SPELL_GROUP_INFO, t.toString());
                }
                break;
            case GO_SPELL_GROUP:
                if (getView() != null) {
                    getView().showResultStr(GO_SPELL_GROUP, t.toString());
                }
                break;
            case PROVINCE_CITY_AREA_CORE:
                if (getView() != null) {
                    getView().showResultStr(PROVINCE_CITY_AREA_CORE, t.toString());
                }
                break;
            case PROVINCE_CITY_AREA_LIST:
                if (getView() != null) {
                    // 解析并保存地区数据放到子线程中进行
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            // Any exception from parsing, the view or the database is only
                            // printed; if parsing fails the view gets nothing and the stored
                            // regions are left as they were.
                            try {
                                RegionBase regionBase = gson.fromJson(t.toString(), RegionBase.class);
                                // The view is notified before the stored data is touched, so it
                                // receives the new list even if the rewrite below fails.
                                getView().showResult(regionBase, PROVINCE_CITY_AREA_LIST);
                                // The stored regions are replaced only once a new list has arrived.
                                dataHelper.detelDataInfo();
                                dataHelper.inserDataInfo(regionBase);
                                Log.i("devlog", "=================333");
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }).start();

                }
                break;
        }
    }


}

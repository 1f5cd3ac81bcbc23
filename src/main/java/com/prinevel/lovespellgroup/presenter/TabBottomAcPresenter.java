/*
 * Downloads the province, city and area list and caches it. GetProvinceCityAreaList opens the
 * ACache for the activity's context and then requests the list. onResult parses a non-empty reply
 * with Gson into RegionBase on a new thread, stores it under "regionbase", and then sets the
 * marker "isregionbase" to "1". Errors and subscriptions get no handling, and nothing is sent to
 * the view.
 */
package com.prinevel.lovespellgroup.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;

import io.reactivex.disposables.Disposable;

public class TabBottomAcPresenter extends BasePresenter<IBaseView, TabBottomGroupActivtity> {
    private static final String PROVINCE_CITY_AREA_LIST = "ProvinceCityAreaList";
    private Context mContext;
    private ACache acache;

    public TabBottomAcPresenter(IBaseView iView, TabBottomGroupActivtity mActivity) {
        super(iView, mActivity);
        // The activity itself serves as the Context that is later used to open the cache.
        this.mContext = mActivity;

    }

    /**
     * 省市县地址
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void GetProvinceCityAreaList() {
        // acache is assigned only here, so this call must come before any result reaches onResult,
        // which relies on it.
        acache = ACache.get(mContext);
        HttpRxObserver response = this.createObserver(PROVINCE_CITY_AREA_LIST);
        if (response != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GetProvinceCityAreaList()).subscribe(response);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {

    }

    @Override
    protected void onResult(final Object result, String method) {
        switch (method) {
            case PROVINCE_CITY_AREA_LIST:
                // An empty reply leaves the cache untouched, so any region list stored earlier is
                // kept.
                if (!TextUtils.isEmpty(result.toString())) {
                    // Parsing and the cache writes run off the calling thread; result is declared
                    // final so that the anonymous Runnable can capture it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            RegionBase base = new Gson().fromJson(result.toString(), RegionBase.class);
                            acache.put("regionbase", base);
                            // Written on the same thread after the region object, so the marker is
                            // set only once the put above has returned.
                            acache.put("isregionbase", "1");
                        }
                    }).start();


                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onError(ApiException ex, String method) {


    }
}

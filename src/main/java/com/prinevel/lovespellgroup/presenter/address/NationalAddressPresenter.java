/*
 * Downloads the province, city and area list and replaces the locally stored copy with it.
 * GetProvinceCityAreaList prepares an ACache and a DataHelper from the activity context, then
 * starts the request under PROVINCE_CITY_AREA_LIST. onResult parses the reply on a new thread and
 * writes it through DataHelper, so nothing is passed to a view. Errors and the start of the call
 * are ignored.
 */
package com.prinevel.lovespellgroup.presenter.address;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.utils.saveutils.DataHelper;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import io.reactivex.disposables.Disposable;

public class NationalAddressPresenter extends BasePresenter {
    private static final String PROVINCE_CITY_AREA_LIST = "ProvinceCityAreaList";
    /**
     * The activity given to the constructor, kept as a Context for building ACache and DataHelper.
     */
    private Context mContext;
    private ACache acache;
    /**
     * Created in GetProvinceCityAreaList and used by the worker thread in onResult, so that method
     * must run before a result can be stored.
     */
    private DataHelper dh;

    public NationalAddressPresenter(IBaseView view, WebWholesaleBaseActivity activity) {
        super(view, activity);
        mContext = activity;
    }

    /**
     * 获取省-市-区数据
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void GetProvinceCityAreaList() {
        // Both helpers are rebuilt on every call, replacing any earlier instances.
        acache = ACache.get(mContext);
        dh = new DataHelper(mContext);
        HttpRxObserver rxObserver = createObserver(PROVINCE_CITY_AREA_LIST);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GetProvinceCityAreaList()).subscribe(rxObserver);
        }
    }

    /**
     * No view feedback for this request: failures pass silently.
     */
    @Override
    protected void onError(ApiException e, String methodTag) {
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
    }

    @Override
    protected void onResult(final Object response, String methodTag) {
        switch (methodTag) {
            case PROVINCE_CITY_AREA_LIST:
                if (!TextUtils.isEmpty(response.toString())) {
                    // Parsing and the database writes run on a new thread rather than the one that
                    // delivered the response; response is declared final so the runnable can read
                    // it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            Log.i("RegionData", "=======:" + response.toString());
                            RegionBase resultBase = null;
                            try {
                                resultBase = gson.fromJson(response.toString(), RegionBase.class);
                                // detelDataInfo runs only after parsing succeeds, so malformed
                                // JSON throws first and leaves the stored data in place; every
                                // exception in this block is printed and swallowed.
                                dh.detelDataInfo();
                                dh.inserDataInfo(resultBase);
                                Log.i("RegionData", "=================333");
                                //数据库操作
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

                break;

        }
    }
}

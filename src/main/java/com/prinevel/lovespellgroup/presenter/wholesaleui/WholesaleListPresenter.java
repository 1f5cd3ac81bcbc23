/*
 * Loads the wholesalers linked to a user sequence number and passes them to the view as
 * WholesalerBase objects. getWholesaleList sends the request under the WHOLESALE_LIST tag.
 * onResult parses the reply string as a JSON array with Gson and maps each element to a
 * WholesalerBase before handing over the list. Errors are only logged, so the view is not told
 * when a load fails.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.wholesaleui.activity.WholesalerListActivity;
import com.prinevel.wholesaleui.mode.base.WholesalerBase;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class WholesaleListPresenter extends BasePresenter<IBaseView, WholesalerListActivity> {
    public static final String WHOLESALE_LIST = "WholesaleList";

    public WholesaleListPresenter(IBaseView iBaseView, WholesalerListActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Failures are only logged; the view gets no showError, so whatever it displayed before
        // stays unchanged.
        switch (methodTag) {
            case WHOLESALE_LIST:
                Log.i("devuser", "=====" + e.toString());
                break;
        }
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        switch (methodTag) {
            case WHOLESALE_LIST:
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                //将JSON的String 转成一个JsonArray对象
                JsonArray jsonArray = parser.parse((String) data).getAsJsonArray();

                ArrayList<WholesalerBase> wholesalerBases = new ArrayList<>();
                // Each element is mapped on its own, so a reply with three objects yields three
                // WholesalerBase entries in the same order.
                for (JsonElement role : jsonArray) {
                    wholesalerBases.add(gson.fromJson(role, WholesalerBase.class));
                }
                // An empty array produces no call at all, so the view gets no signal that the list
                // is empty.
                if (wholesalerBases.size() > 0){
                    getView().showResult(wholesalerBases,WHOLESALE_LIST);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    public void getWholesaleList(String seq) {
        HttpRxObserver observer = createObserver(WHOLESALE_LIST);
        if (observer != null) {
            // seq is passed straight to the list endpoint; the reply arrives in onResult under
            // WHOLESALE_LIST.
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().GetUserWholesalerlist(seq);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }
}

/*
 * Backs the screen that confirms launching a group-buy: it loads the user's delivery addresses and
 * submits the launch request. GetUserAddressList wraps the SEQ value in a JSON body for the
 * address API, while GoSpellGroup sends the launch object directly to the group home API. Replies
 * come back through onResult and onError keyed by tag; addresses are parsed into an AddressBase,
 * but the launch reply is passed on as the raw object.
 */
package com.prinevel.lovespellgroup.presenter.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;
import com.prinevel.lovespellgroup.view.activity.home.SureLaunchCollageActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SureLaunchCollagePresenter extends BasePresenter<IBaseView,SureLaunchCollageActivity> {


    private static final String USERADDRESS_LIST = "useraddress_list";
    /**
     * Same text as the launch tag in SpellGroupInfoPresenter, so a view receiving either sees the
     * same key.
     */
    private static final String GO_SPELL_GROUP = "go_spell_group";


    public SureLaunchCollagePresenter(IBaseView iBaseView, SureLaunchCollageActivity activity) {
        super(iBaseView, activity);
    }



    /*读取收货地址列表*/
    public void GetUserAddressList(String SEQ){
        // The body is a one-field JSON object; for example, SEQ "1" becomes {"SEQ":"1"}, sent as
        // UTF-8 application/json.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SEQ", SEQ);
            MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE,jsonObject.toString());

            HttpRxObserver observer = createObserver(USERADDRESS_LIST);
            if (observer != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().UserAddressManage(requestBody))
                        .subscribe(observer);
            }
        } catch (JSONException e) {
            // If building the JSON fails, no request is sent and the view is never told.
            e.printStackTrace();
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


    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                if(getView() != null) {
                    getView().showError(e, methodTag);
                }
                break;

            case GO_SPELL_GROUP:

                if(getView() != null) {
                    getView().showError(e, methodTag);
                }

                break;
        }
    }

    @Override
    protected void onResult(Object t, String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                // An empty reply body is dropped with no view call.
                if(!TextUtils.isEmpty(t.toString()))
                {
                    Gson gson = new Gson();
                    AddressBase result = gson.fromJson(t.toString(), AddressBase.class);
                    // The address result reaches the view only when it has resultdata and a view
                    // is attached; otherwise it is silently discarded.
                    if(result.getResultdata() != null)
                    if(getView() != null) {
                        getView().showResult(result, USERADDRESS_LIST);
                    }
               }
                break;

            case GO_SPELL_GROUP:
                if(getView() != null)
                getView().showResult(t, GO_SPELL_GROUP);
                break;
        }
    }
}

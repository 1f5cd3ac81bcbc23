/*
 * Backs the join-group confirmation screen: it fetches the user's addresses and submits the join
 * request. GetUserAddressList posts SEQ to UserAddressManage, and confirmjoinSpellGroup posts the
 * order fields to confirmGoSpellGroup, each under its own public tag. Both requests show loading
 * on subscribe and close it on result or error. Results are parsed here with Gson, as AddressBase
 * for the list and OrderJoinSpellGroupBase for the confirmation, and handed to the view under the
 * same tag.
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
import com.prinevel.lovespellgroup.model.ConfirmSpellGroupBase;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.OrderJoinSpellGroupBase;
import com.prinevel.lovespellgroup.view.activity.home.ConfirmJoinSpellGroupActivity;
import com.prinevel.order.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmJoinSpellGroupPresenter extends BasePresenter<IBaseView, ConfirmJoinSpellGroupActivity> {

    /**
     * Public, so code outside this class can match the tags that showResult and showError deliver.
     */
    public static final String USERADDRESS_LIST = "useraddress_list";
    public static final String CONFIRM_SPELL_GROUP = "confirm_spell_group";

    public ConfirmJoinSpellGroupPresenter(IBaseView view, ConfirmJoinSpellGroupActivity activity) {
        super(view, activity);
    }

    /**
     * 获取用户地址列表
     */
    public void GetUserAddressList(String seq) {
        // Builds the same body as AddressSelectedPresenter.GetUserAddressList: only SEQ is sent,
        // and the answer is parsed in onResult.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SEQ", seq);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            HttpRxObserver rxObserver = createObserver(USERADDRESS_LIST);
            if (rxObserver != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().UserAddressManage(body)).subscribe(rxObserver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 开始确认开拼入团
     */
    public void confirmjoinSpellGroup(ConfirmSpellGroupBase confirmSpellGroup) {
        // Four fields are read from the ConfirmSpellGroupBase and sent as JSON, and the body is
        // logged before the request starts. If building the JSON throws, the trace is printed and
        // nothing is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", confirmSpellGroup.getId());
            jsonObject.put("iAddressId", confirmSpellGroup.getIAddressId());
            jsonObject.put("iBuyCount", confirmSpellGroup.getIBuyCount());
            jsonObject.put("iUserSEQ", confirmSpellGroup.getIUserSEQ());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    jsonObject.toString());

            LogUtils.i("ok","ok=="+jsonObject.toString());
            HttpRxObserver rxObserver = createObserver(CONFIRM_SPELL_GROUP);
            if (rxObserver != null) {
                HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().confirmGoSpellGroup(body)).subscribe(rxObserver);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // The two error branches close loading and show the error in opposite order, but both end
        // with loading closed.
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showError(e, methodTag);
                }
                break;
            case CONFIRM_SPELL_GROUP:
                if (getView() != null) {
                    getView().showError(e, methodTag);
                    getView().closeLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        // Both tags open loading, and each branch of onResult and onError closes it again for the
        // same tag.
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (getView() != null) {

                    getView().showLoading(methodTag);
                }
                break;
            case CONFIRM_SPELL_GROUP:
                if (getView() != null) {
                    getView().showLoading(methodTag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                }
                // Unlike the address list screen, a body without resultdata is dropped with no
                // toast and no result, although loading has already been closed.
                if (!TextUtils.isEmpty(response.toString())) {
                    Gson gson = new Gson();
                    AddressBase addressBase = gson.fromJson(response.toString(), AddressBase.class);
                    if (addressBase.getResultdata() != null) {
                        if (getView() != null) {
                            getView().showResult(addressBase, USERADDRESS_LIST);
                        }
                    }
                }
                break;
            case CONFIRM_SPELL_GROUP:
                Gson gsonNews = new Gson();
                // No empty-string check here; Gson returns null for empty input, which the base
                // check covers; loading is closed before that check.
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                }
                // The body is parsed without a try block, so a body that is not valid JSON makes
                // fromJson throw inside this callback.
                OrderJoinSpellGroupBase base = gsonNews.fromJson(response.toString(), OrderJoinSpellGroupBase.class);
                if (base != null) {
                    if (getView() != null) {
                        getView().showResult(base, CONFIRM_SPELL_GROUP);
                    }
                }
                break;
        }
    }
}

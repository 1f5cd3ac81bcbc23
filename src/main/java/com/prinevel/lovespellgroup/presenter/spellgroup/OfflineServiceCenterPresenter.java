/*
 * Serves the offline service-center screen. It pages the group-buy batches started under a group
 * ID and cancels a group buy with a reason. The list call passes its arguments directly and drives
 * a loading indicator that opens on subscribe and closes on success or failure. The cancel call
 * posts a JSON body and shows no loading. The list response is parsed into
 * OffileServiceCenterBase, the cancel response goes to the view unparsed, and both report failures
 * through showError under their own tag.
 */
package com.prinevel.lovespellgroup.presenter.spellgroup;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.spellgroup.OffileServiceCenterBase;
import com.prinevel.lovespellgroup.view.activity.spellgroup.OfflineServiceCenterActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下线专卖店Persenter
 */
public class OfflineServiceCenterPresenter extends BasePresenter<IBaseView, OfflineServiceCenterActivity> {

    private static final String GROUP_INITIATE_LIST = "group_initiate_list";
    public static final String CANCEL_SPELL_CANCEL = "cancel_spell_cancel";//取消拼团

    public OfflineServiceCenterPresenter(IBaseView iBaseView, OfflineServiceCenterActivity offlineServiceCenterActivity) {
        super(iBaseView, offlineServiceCenterActivity);
    }

    /**
     * 拼单组对发起列表
     *
     * @param iSeq
     * @param strtGroupId
     * @param pageSize
     */
    public void SpellGroupBatchLis(int iSeq, String strtGroupId, int pageSize) {
        // Despite the method name, this calls SpellGroupInitiateList, passing strtGroupId and
        // pageSize through unchanged.
        HttpRxObserver observer = createObserver(GROUP_INITIATE_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils
                    .getMyGroupSpellApi()
                    .SpellGroupInitiateList(iSeq, strtGroupId, pageSize))
                    .subscribe(observer);
        }
    }

    /**
     * 取消拼团
     *
     * @param iSeq
     * @param strtGroupId      拼团ID
     * @param strCancelReasons 原因
     */
    public void CancelSpellancelSpell(int iSeq, String strtGroupId, String strCancelReasons) {
        // The body's field names are exactly strtGroupId and strCancelReasons; for example (3,
        // "G7", "busy") gives {"iSeq":3,"strtGroupId":"G7","strCancelReasons":"busy"}, and a null
        // reason drops that key because org.json removes null values.
        JSONObject params = new JSONObject();
        try {
            params.put("iSeq", iSeq);
            params.put("strtGroupId", strtGroupId);
            params.put("strCancelReasons", strCancelReasons);

            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

            RequestBody requestBody = RequestBody.create(mediaType, params.toString());

            HttpRxObserver observer = createObserver(CANCEL_SPELL_CANCEL);
            if (observer != null) {
                HttpRxObservable.getObservables(ApiUtils.getMyGroupSpellApi().CancelSpellancelSpell(requestBody))
                        .subscribe(observer);
            }
        } catch (JSONException e) {
            // On a JSON error the cancel is not sent and the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        switch (flag) {
            case GROUP_INITIATE_LIST:
                if (getView() != null) {
                    // Loading is closed before the error is shown, pairing with showLoading in
                    // onSubscribe; the cancel tag never opened loading, so its case only reports
                    // the error.
                    getView().closeLoading(flag);//失败
                    getView().showError(e,GROUP_INITIATE_LIST);
                }
                break;
            case CANCEL_SPELL_CANCEL:
                if (getView() != null) {
                    getView().showError(e, CANCEL_SPELL_CANCEL);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        switch (flag) {
            case GROUP_INITIATE_LIST:
                if (getView() != null) {
                    getView().showLoading(flag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String flag) {

        switch (flag) {
            case GROUP_INITIATE_LIST:
                OffileServiceCenterBase offileServiceCenterBase = new Gson().fromJson(data.toString(), OffileServiceCenterBase.class);
                if (getView() != null) {
                    getView().closeLoading(flag);//成功
                    getView().showResult(offileServiceCenterBase, GROUP_INITIATE_LIST);
                }
                break;

            case CANCEL_SPELL_CANCEL:
                if (getView() != null) {
                    // Passing flag here is the same as passing CANCEL_SPELL_CANCEL, since this
                    // case matched it.
                    getView().showResult(data, flag);
                }
                break;
        }

    }
}

/*
 * Sends a name change and reports whether it took effect. modifyName wraps seq and name in a JSON
 * body and subscribes an observer tagged MODIFY_NAME. onSubscribe shows loading for that tag.
 * onResult closes loading, parses the reply as a ResultModel, and either passes an empty result to
 * the view or shows the generic failure toast. Errors close loading and forward the exception with
 * its tag.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.ResultModel;
import com.prinevel.store.mvp.ui.activity.ModifyNameActivity;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改名称
 */
public class ModifyNamePresenter extends BasePresenter<IBaseView, ModifyNameActivity> {

    /**
     * Only tag in this presenter; onSubscribe and onResult ignore any other value.
     */
    public static final String MODIFY_NAME = "modify_name";
    public ModifyNamePresenter(IBaseView view, ModifyNameActivity context) {
        super(view,context);
    }
    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        switch (tag) {
            case MODIFY_NAME:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case MODIFY_NAME:
                // An empty reply text ends the branch with no result and no toast.
                if(!TextUtils.isEmpty(o.toString())){
                    ResultModel resultModel = new Gson().fromJson(o.toString(), ResultModel.class);
                    // Success means the result field is exactly "True". The comparison is
                    // case-sensitive, so "true" or any other value shows the failure toast.
                    if(resultModel.getResult().equals("True")){
                        if (getView() != null) {
                            getView().showResult("", tag);
                        }
                    }else{
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
        }
    }
    /**
     * 修改名称
     */
    public void modifyName(String seq,String name) {
        // The request body carries the two values under the keys "seq" and "name" and is posted as
        // UTF-8 JSON.
        JSONObject obj = new JSONObject();
        try {
            obj.put("seq", seq);
            obj.put("name",name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        HttpRxObserver observer = createObserver(MODIFY_NAME);
        // No request is made when createObserver returns null.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPersonalCenterApi().modifyName(requestBody)).subscribe(observer);
        }
    }




}

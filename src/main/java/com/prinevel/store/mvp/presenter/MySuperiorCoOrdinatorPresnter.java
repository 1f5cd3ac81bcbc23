/*
 * Looks up a user's direct superior. findUserSuperiorShow posts roleId and userId as JSON along
 * with a token read when the presenter is built. Every subscription shows a fixed loading text,
 * and onResult parses the reply as a MySuperiorCoOrdinatorBean and hands it to the view. Unlike
 * the other presenters, loading and errors ignore the tag: loading is closed with an empty tag,
 * and the exception message is shown as a toast.
 */
package com.prinevel.store.mvp.presenter;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.MySuperiorCoOrdinatorBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MySuperiorCoOrdinatorPresnter extends BasePresenter<IBaseView,BaseActivity>{
    // 获得用户的直接上级
    public static final String FINDUSERSUPERIORSHOW = "findUserSuperiorShow";
    private static final String TAG = "MySuperiorCoOrdinatorPr";
    // 获取用户的token
    private final String token = AppContext.getToken();

    public MySuperiorCoOrdinatorPresnter(IBaseView mView, BaseActivity context) {
        super(mView, context);
    }

    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null){
            getView().closeLoading("");
            getView().showToast(ex.getMsg());

        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        // Loading is shown for any tag, with a fixed message instead of the tag.
        if (getView() != null){
            getView().showLoading("正在获取数据");
        }
    }

    @Override
    protected void onResult(Object o, String tag) {
        if (getView() != null){
            // Parsing happens only while a view exists. A null bean just closes loading.
            MySuperiorCoOrdinatorBean mySuperiorCoOrdinatorBean = new Gson().fromJson(o.toString(), MySuperiorCoOrdinatorBean.class);
            if (mySuperiorCoOrdinatorBean == null){
                getView().closeLoading("");
                return;
            }
            // A non-200 code first toasts the server message, but the bean is still passed to
            // showResult, so the view has to check the code itself.
            if (mySuperiorCoOrdinatorBean.getCode() != 200){
                getView().showToast(mySuperiorCoOrdinatorBean.getMessage());
            }
            getView().showResult(mySuperiorCoOrdinatorBean,tag);
            getView().closeLoading("");
        }
    }


    /**
     * 获取用户的上级
     */
    public void findUserSuperiorShow(int roleId,int userId){
        JSONObject json = new JSONObject();
        try {
            json.put("roleId", roleId);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // roleId and userId go as JSON numbers in a UTF-8 body.
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(FINDUSERSUPERIORSHOW);
        if (observer != null) {
            // The API is built from the newiplogin string resource, and the token is passed as a
            // separate argument beside the body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi(R.string.newiplogin).findUserSuperiorShow(mRequestBody,token)).subscribe(observer);
        }
    }
}

/*
 * Loads one level of the product category tree for the wholesaler goods screen. getCategoryList
 * posts a JSON filter to the supply-chain API under the GETCATEGORYLIST tag, and onResult parses
 * the reply into GetCateGoryListBase for the view. onSubscribe opens a loading indicator that both
 * onResult and onError close, so each finished request closes it.
 */
package com.prinevel.provincialagent.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.provincialagent.model.GetCateGoryListBase;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取分类列表
 */

public class MyGoodsManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "MyGoodsManagementPresen";

    public MyGoodsManagementPresenter(IBaseView baseView, BaseFragmentActivity mActivity) {
        super(baseView, mActivity);
    }

    /**
     * 获取分类列表
     */
    public final static String GETCATEGORYLIST = "getCategoryList";

    @Override
    protected void onError(ApiException e, String methodName) {
        // Closes loading before showing the error; nothing happens without a view.
        if (getView() != null) {
            getView().closeLoading(methodName);
            getView().showError(e, methodName);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodName) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onResult(Object result, String methodName) {
        // The Gson instance is created before the switch, even for method names that have no case.
        Gson gson = new Gson();
        switch (methodName) {
            case GETCATEGORYLIST:
                LogUtil.e("获取分类", "response=" + result.toString());
                GetCateGoryListBase getCateGoryListBase = gson.fromJson(result.toString(), GetCateGoryListBase.class);
                // A null parse result is dropped silently, and the reply's code field is not
                // checked here.
                if (getCateGoryListBase != null) {
                    if (getView() != null) {
                        getView().showResult(getCateGoryListBase, methodName);
                    }
                }
                break;
        }

        // Closes loading after the switch for every method name, including names with no case.
        if (getView() != null) {
            getView().closeLoading(methodName);
        }
    }

    /**
     * 获取分类列表
     */
    public void getCategoryList(Integer level, Integer parentId, int type, Integer regionalId, int userId) {
        // Null Integer arguments drop their keys from the body, because org.json removes a key put
        // with null; type and userId are primitives and always sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            jsonObject.put("parentId", parentId);
            jsonObject.put("type", type);
            // The regionalId argument travels under the key storeId.
            jsonObject.put("storeId", regionalId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver httpRxObserver = createObserver(GETCATEGORYLIST);
        // When createObserver yields no observer, the method returns and no request is sent.
        if (httpRxObserver == null) return;
        HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getCategoryList(body)).subscribe(httpRxObserver);
    }


}

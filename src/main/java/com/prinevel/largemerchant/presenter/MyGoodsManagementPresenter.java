/*
 * Loads product category lists for the goods management screen through the supply-chain API, under
 * a single tag. onSubscribe shows a loading text for any request. onResult parses the reply into
 * GetCateGoryListBase and passes it on without checking its code. onResult and onError both close
 * the loading state when the view exists.
 */
package com.prinevel.largemerchant.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.largemerchant.model.GetCateGoryListBase;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGoodsManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "MyGoodsManagementPresen";

    public static final String GETCATEGORYLIST = "getCategoryList";//获取商品分类列表

    public MyGoodsManagementPresenter(IBaseView iView, BaseFragmentActivity activity) {
        super(iView, activity);
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable disposable, String tag) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onResult(Object results, String tag) {
        // The response is parsed even when the view is gone; only the view calls are guarded.
        Gson gson = new Gson();
        switch (tag) {
            //获取商品分类列表
            case GETCATEGORYLIST:
                LogUtil.e("获取分类", "response=" + results.toString());
                GetCateGoryListBase cateGoryListBase = gson.fromJson(results.toString(), GetCateGoryListBase.class);
                if (cateGoryListBase != null) {
                    if (getView() != null)
                        getView().showResult(cateGoryListBase, tag);
                }
                break;
        }
        if (getView() != null)
            getView().closeLoading(tag);

    }


    /**
     * 获取商品分类列表
     */
    public void getCategoryList(Integer level, Integer parentId, int businessType, Integer storeId, int userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("level", level);
            json.put("parentId", parentId);
            // Type comes from businessType here. A null level, parentId or storeId is left out of
            // the body by JSONObject.put.
            json.put("type", businessType);
            json.put("storeId", storeId);
            json.put("userId", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(GETCATEGORYLIST);
        if (observer != null) {
            // This request goes to getNewSupplyChainApi rather than the large-merchant API and
            // carries no token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getCategoryList(body)).subscribe(observer);
        }
    }


}

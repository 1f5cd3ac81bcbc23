/*
 * Presenter that fetches a category list: getCategoryList posts a JSON body built from its
 * arguments, and the reply, tagged GETCATEGORYLIST, is parsed into GetCateGoryListBase and passed
 * to showResult. A loading state is shown while the request runs, and both onResult and onError
 * close it.
 */
package com.prinevel.supplychain.presenter;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.supplychain.model.GetCateGoryListBase;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 分类
*/
public class MyGoodsManagementPresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {

    private static final String TAG = "MyGoodsManagementPresen";

    public static final String GETCATEGORYLIST = "getCategoryList";//分类

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            getView().showLoading("获取数据");
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    public MyGoodsManagementPresenter(IBaseView view, BaseFragmentActivity activity) {
        super(view, activity);
    }

    @Override
    protected void onResult(Object response, String tag) {
        Gson gson = new Gson();
        // Only GETCATEGORYLIST is handled; a reply with any other tag is not parsed, but the
        // loading state is still closed below.
        switch (tag) {
            case GETCATEGORYLIST:
                LogUtil.e("获取分类", "response=" + response.toString());
                GetCateGoryListBase getCateGoryListBase = gson.fromJson(response.toString(), GetCateGoryListBase.class);
                // No response code is checked here: any non-null parse result reaches showResult,
                // and the view must inspect the code itself.
                if (getCateGoryListBase != null) {
                    if (getView() != null) {
                        getView().showResult(getCateGoryListBase, tag);
                    }
                }
                break;
        }
        // Placed after the switch so the loading state closes for every tag, including when the
        // parse result is null.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
    }

    /**
     * 获取分类
     *
     * @param level
     * @param Id
     * @param type
     * @param regionalid
     */
    public void getCategoryList(Integer level, Integer Id, int type, Integer regionalid, int userId) {
        JSONObject jsonGetCategoryList = new JSONObject();
        try {
            jsonGetCategoryList.put("level", level);
            // The Id argument is sent as parentId and regionalid as storeId; null Integer values
            // are dropped by put, so those keys are then absent.
            jsonGetCategoryList.put("parentId", Id);
            jsonGetCategoryList.put("type", type);
            jsonGetCategoryList.put("storeId", regionalid);
            jsonGetCategoryList.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("获取分类", "json=" + jsonGetCategoryList.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonGetCategoryList.toString());

        HttpRxObserver httpRxObserver = createObserver(GETCATEGORYLIST);
        if (httpRxObserver != null) {
            // No token is passed with this call.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getCategoryList(body))
                    .subscribe(httpRxObserver);
        }

    }
}

/*
 * Fetches a page of product evaluations for one code and hands the parsed model to the view. The
 * request goes through the PfTs API with plain call arguments rather than a JSON body. The reply's
 * code field is read before the full body is parsed into an EvaluateModel.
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
import com.prinevel.store.mvp.model.EvaluateModel;
import com.prinevel.store.mvp.ui.activity.AllCommentsActivity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCommentsPresenter extends BasePresenter<IBaseView, AllCommentsActivity> {
    public static final String PRODUCT_EVALUATE = "product_evaluate";

    public AllCommentsPresenter(IBaseView iBaseView, AllCommentsActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 获取商品评价列表
     */
    public void getOrdersCommentListJson(String code, int skip, int take) {
        HttpRxObserver observer = createObserver(PRODUCT_EVALUATE);
        if (observer != null) {
            // skip and take are forwarded unchanged to the API call; nothing here checks their
            // range.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getPfTsApi()
                    .getOrdersCommentListJson(code, skip, take))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        switch (tag) {
            case PRODUCT_EVALUATE:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        // Loading closes before parsing starts, so it is closed even when the parse below throws.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case PRODUCT_EVALUATE:
                if (!TextUtils.isEmpty(result.toString())) {
                    try {
                        // The status is read with org.json first, so a non-200 reply never has to
                        // fit EvaluateModel. A missing or non-integer code field throws
                        // JSONException, which is caught below, and the view then gets nothing
                        // beyond the closed loading.
                        JSONObject object = new JSONObject(result.toString());
                        int code = object.getInt("code");
                        if (code == 200) {
                            Gson gson = new Gson();
                            EvaluateModel evaluateModel = gson.fromJson(result.toString(),
                                    EvaluateModel.class);
                            if (getView() != null) {
                                getView().showResult(evaluateModel, PRODUCT_EVALUATE);
                            }
                        } else {
                            // Any non-200 code, whatever its cause, is shown as the same
                            // no-more-data toast.
                            if (getView() != null) {
                                getView().showToast("没有更多数据");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

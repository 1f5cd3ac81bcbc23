/*
 * Loads goods categories for the classify screen in two requests: the top-level category list, and
 * the sub-types for one category. Each request has its own tag. onResult and onError pass the
 * response text or the exception to the CommunalResultView under that same tag and leave all
 * parsing to the view. No loading state is shown.
 */
package com.prinevel.lovespellgroup.presenter.home;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.view.activity.home.ClassifyGoodsActivity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ClassifyGoodsPresenter extends BasePresenter<CommunalResultView, ClassifyGoodsActivity> {

    /**
     * Tags shared by the request methods and the callback switches, and passed on to the view with
     * each result or error.
     */
    private static final String CLASSIFY_CATEGORY = "classify_category";
    private static final String CLASSIFY_GOODS_TYPE = "classify_goods_type";

    public ClassifyGoodsPresenter(CommunalResultView view, ClassifyGoodsActivity activity) {
        super(view, activity);
    }

    public void ClassifyCategoryList() {
        HttpRxObserver rxObserver = createObserver(CLASSIFY_CATEGORY);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().ClassifyCategoryList()).subscribe(rxObserver);
        }
    }


    /**
     * 根据一级分类得到商品小分类
     */
    public void ClassifyGoodsType(HashMap<String, Object> map) {
        // The map is forwarded unchanged as the request parameters, so the caller chooses its keys
        // and values.
        HttpRxObserver rxObserver = createObserver(CLASSIFY_GOODS_TYPE);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().ClassifyGoodsType(map)).subscribe(rxObserver);
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        // The response is turned into a string with toString and passed on unparsed.
        switch (methodTag) {
            case CLASSIFY_CATEGORY:
                if (getView() != null) {
                    getView().showResultStr(CLASSIFY_CATEGORY, response.toString());
                }
                break;
            case CLASSIFY_GOODS_TYPE:
                if (getView() != null) {
                    getView().showResultStr(CLASSIFY_GOODS_TYPE, response.toString());
                }
                break;
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case CLASSIFY_CATEGORY:
                if (getView() != null) {
                    getView().errResult(CLASSIFY_CATEGORY, e);
                }
                break;
            case CLASSIFY_GOODS_TYPE:
                if (getView() != null) {
                    getView().errResult(CLASSIFY_GOODS_TYPE, e);
                }
                break;
        }
    }

    /**
     * Empty because neither request uses a loading indicator.
     */
    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }
}

/*
 * Runs a paged keyword search over group-buy goods. SpellGroupSearchGoods builds the query map and
 * starts the request under SEARCH_RESULT_GOODS. onResult parses a non-empty body into
 * SpellGroupGoodsBase for the view, and onError forwards failures. No loading state is shown.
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
import com.prinevel.lovespellgroup.model.base.home.SpellGroupGoodsBase;
import com.prinevel.lovespellgroup.view.activity.home.SearchResultGoodsActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchResultGoodsPresenter extends BasePresenter<IBaseView, SearchResultGoodsActivity> {
    public static final String SEARCH_RESULT_GOODS = "search_result_goods";

    public SearchResultGoodsPresenter(IBaseView view, SearchResultGoodsActivity activity) {
        super(view, activity);
    }

    public void SpellGroupSearchGoods(int Seq, int Page, String keyword) {
        // Page size is fixed at 6 and classifyId at 0, so only seq, Page and keyword vary; for
        // example, a call with Page 3 sends Page=3 and rows=6. The key spellings, lower-case seq
        // and capitalised Page, are sent exactly as written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("seq", Seq);
        map.put("classifyId", 0);
        map.put("Page", Page);
        map.put("rows", 6);
        map.put("keyword", keyword);
        HttpRxObserver rxObserver = createObserver(SEARCH_RESULT_GOODS);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().SpellGroupGoods(map)).subscribe(rxObserver);
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            case SEARCH_RESULT_GOODS:
                // An empty body sends nothing to the view, so the view gets no result for that
                // search.
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(response.toString())) {
                    SpellGroupGoodsBase spellGroupGoodsBase = gson.fromJson(response.toString(), SpellGroupGoodsBase.class);
                    if (getView() != null) {
                        getView().showResult(spellGroupGoodsBase, methodTag);
                    }
                }
                break;
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case SEARCH_RESULT_GOODS:
                if (getView() != null) {
                    getView().showError(e, methodTag);
                }
                break;
        }
    }

    /**
     * Empty; the search runs without a loading indicator.
     */
    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }
}

/*
 * Loads the top-level goods category list for the group goods screen and passes it to a
 * CommunalResultView as a string. It calls the same ClassifyCategoryList endpoint, under the same
 * tag value, as ClassifyGoodsPresenter. Loading is handled for every request whatever its tag: it
 * is shown on subscribe and closed after the result or error branch has run.
 */
package com.prinevel.lovespellgroup.presenter.home;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupGoodsActivity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;

import io.reactivex.disposables.Disposable;

public class SpellGoodsPresenter extends BasePresenter<CommunalResultView, SpellGroupGoodsActivity> {
    public static final String CLASSIFY_CATEGORY = "classify_category";

    public SpellGoodsPresenter(CommunalResultView view, SpellGroupGoodsActivity activity) {
        super(view, activity);
    }

    public void ClassifyCategoryList() {
        HttpRxObserver rxObserver = createObserver(CLASSIFY_CATEGORY);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().ClassifyCategoryList()).subscribe(rxObserver);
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
        }
        // Runs after the switch for any tag and passes an empty tag rather than methodTag, so
        // loading closes even for tags the switch does not match.
        if (getView() != null) {
            getView().closeLoading("");
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        if (getView() != null) {
            getView().showLoading("");
        }

    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            case CLASSIFY_CATEGORY:
                if (getView() != null) {
                    getView().showResultStr(CLASSIFY_CATEGORY, response.toString());
                }
                break;
        }
        // Closed after showResultStr, so the view receives the data while loading is still shown.
        if (getView() != null) {
            getView().closeLoading("");
        }
    }
}

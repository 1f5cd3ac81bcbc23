/*
 * Loads the group-buy goods list for the bottom-tab screen: SpellGroupGoods posts the given body
 * to the group home API and subscribes the observer built for the SPELLGROUPGOODS tag. The base
 * presenter then calls back through onSubscribe, onResult or onError with that tag, and each
 * switch picks the view calls for it. The view shows a loading state from subscription until
 * either a result or an error closes it.
 */
package com.prinevel.lovespellgroup.presenter.home;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SpellGroupGoodsPresenter extends BasePresenter<CommunalResultView,TabBottomGroupActivtity> {

    /**
     * Tag that ties a request to its callbacks; it is also the key the view receives with the
     * result string.
     */
    private static final String SPELL_GROUP_GOODS = "SPELLGROUPGOODS";

    public SpellGroupGoodsPresenter(CommunalResultView view, TabBottomGroupActivtity context) {
        super(view, context);
    }

    public void SpellGroupGoods(HashMap<String, Object> postBody) {
        HttpRxObserver observer = createObserver(SPELL_GROUP_GOODS);
        // The request is sent only when the base presenter hands back an observer; otherwise the
        // call does nothing.
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().SpellGroupGoods(postBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS:

                getView().showError(e, methodTag);
                getView().closeLoading(methodTag);

                break;
        }

    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS://显示进度条

                getView().showLoading(methodTag);

                break;
        }

    }

    @Override
    protected void onResult(Object t, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_GOODS:
                if (getView() != null) {
                    getView().closeLoading(methodTag);
                    getView().showResultStr(SPELL_GROUP_GOODS, t.toString());
                }
                break;
        }


    }
}

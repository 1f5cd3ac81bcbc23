/*
 * Loads a page of the user's group buys, filtered by the Is_Isinitiate value that is passed
 * straight through to the API. A single request tag is used. Its result is parsed into
 * SpellGroupBatchBase, its failure goes to showError, and both outcomes close the loading
 * indicator.
 */
package com.prinevel.lovespellgroup.presenter.spellgroup;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupBatchBase;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;

import io.reactivex.disposables.Disposable;

/**
 * 发起或参与的拼团
 */
public class SendOrCancelSpellPresenter extends BasePresenter<IBaseView, TabBottomGroupActivtity> {

    private static final String My_SPELL_GROUP = "my_spell_group";

    public SendOrCancelSpellPresenter(IBaseView iBaseView, TabBottomGroupActivtity tabBottomGroupActivtity) {
        super(iBaseView, tabBottomGroupActivtity);
    }

    //我的拼团
    public void SpellGroupBatchLis(int iSeq, int Is_Isinitiate, int pageSize) {
        HttpRxObserver observer = createObserver(My_SPELL_GROUP);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils
                    .getMyGroupSpellApi()
                    .SpellGroupBatchList(iSeq, Is_Isinitiate, pageSize))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        switch (flag) {
            case My_SPELL_GROUP:
                if (getView() != null) {
                    // Here the error is shown before loading is closed, the reverse of the order
                    // used in the other presenters.
                    getView().showError(e, flag);
                    getView().closeLoading(flag);//失败
                }
                break;

        }

    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        // Loading opens for whatever flag arrives, not only My_SPELL_GROUP; with this class's
        // single tag the effect is the same.
        if (getView() != null) {
            getView().showLoading(flag);
        }
    }

    @Override
    protected void onResult(Object data, String flag) {
        switch (flag) {
            case My_SPELL_GROUP:
                SpellGroupBatchBase spellGroupBatchBase = new Gson().fromJson(data.toString(), SpellGroupBatchBase.class);
                if (getView() != null) {
                    getView().closeLoading(flag);//成功
                    // In this case flag equals My_SPELL_GROUP, so the view receives the result
                    // under that tag.
                    getView().showResult(spellGroupBatchBase, flag);
                }
                break;

        }
    }
}

/*
 * Fetches one group-buy's details by code and hands the parsed SpellGroupInfoBase to the view.
 * SpellGroupInfo starts the request under SPELL_GROUP_INFO. onResult parses the body with Gson,
 * and onError forwards the exception under the same tag. No loading state is shown.
 */
package com.prinevel.lovespellgroup.presenter.home;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupDetailsInfoActivity;

import io.reactivex.disposables.Disposable;

public class SpellGroupDetailsInfoPresenter extends BasePresenter<IBaseView, SpellGroupDetailsInfoActivity> {
    public static final String SPELL_GROUP_INFO = "spell_group_info";

    public SpellGroupDetailsInfoPresenter(IBaseView view, SpellGroupDetailsInfoActivity activity) {
        super(view, activity);
    }

    public void SpellGroupInfo(String Code) {
        HttpRxObserver rxObserver = createObserver(SPELL_GROUP_INFO);
        if (rxObserver != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().SpellGroupInfo(Code)).subscribe(rxObserver);
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_INFO:
                if (getView() != null) {
                    getView().showError(e, SPELL_GROUP_INFO);
                }
                break;
        }
    }

    /**
     * Empty; this request runs without a loading indicator.
     */
    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_INFO:
                // Parsing happens only when a view is attached, so a presenter without a view
                // skips the Gson work. There is no empty check, so an empty body reaches
                // showResult as null.
                Gson gson = new Gson();
                if (getView() != null) {
                    SpellGroupInfoBase spellGroupInfoBase = gson.fromJson(response.toString(), SpellGroupInfoBase.class);
                    getView().showResult(spellGroupInfoBase, SPELL_GROUP_INFO);
                }
                break;
        }
    }
}

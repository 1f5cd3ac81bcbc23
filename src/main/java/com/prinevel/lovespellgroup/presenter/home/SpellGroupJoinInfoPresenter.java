/*
 * Fetches the details a user sees when joining a group-buy, identified by group id, a code and a
 * sequence number. SpellGroupJoinInfo subscribes an observer for the single tag; onResult turns
 * the reply into a JoinSpellGroupInfoBase before handing it to the view, while onError forwards
 * failures. Both callbacks skip the view when it is null.
 */
package com.prinevel.lovespellgroup.presenter.home;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.home.JoinSpellGroupInfoBase;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupJoinInfoActivity;

import io.reactivex.disposables.Disposable;

public class SpellGroupJoinInfoPresenter extends BasePresenter<IBaseView,SpellGroupJoinInfoActivity> {


    /**
     * Public tag, passed to the view alongside the parsed result or error.
     */
    public static final String SPELL_GROUP_INFO_JOIN = "spell_group_info_join";

    public SpellGroupJoinInfoPresenter(IBaseView iBaseView, SpellGroupJoinInfoActivity activity) {
        super(iBaseView, activity);
    }

    public void SpellGroupJoinInfo(String groupid,String code,int seq) {
        HttpRxObserver observer = createObserver(SPELL_GROUP_INFO_JOIN);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().JoinSpellGroupInfo(groupid,code,seq))
                    .subscribe(observer);
        }
    }


    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_INFO_JOIN:
                if(getView() != null)
                getView().showError(e,methodTag);
                break;
        }
    }

    @Override
    protected void onResult(Object t, String methodTag) {
        switch (methodTag) {
            case SPELL_GROUP_INFO_JOIN://将接口返回的数据进行bean类封装后返回
                Gson gson = new Gson();
                // Parsing happens before the view check, so the reply is decoded even when no view
                // remains to receive it; a reply that Gson cannot map throws out of this method.
                JoinSpellGroupInfoBase resultBase = gson.fromJson(t.toString(), JoinSpellGroupInfoBase.class);
                if(getView() != null)
                getView().showResult(resultBase, SPELL_GROUP_INFO_JOIN);
                break;
        }
    }
}

/*
 * Loads the home page goods for the group tab activity. GroupHomeGoods sends the given form map
 * through the group home API, and the raw response text or the error is passed to the view under
 * the GROUPHOMEGOODS tag. This class neither shows nor closes a loading indicator.
 */
package com.prinevel.lovespellgroup.presenter;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GroupHomeGoodsPresenter extends BasePresenter<CommunalResultView, TabBottomGroupActivtity> {
    /**
     * This tag is given to createObserver and then matched in onResult and onError to route the
     * callback, so both places must use this same constant.
     */
    public static final String GROUP_HOME_GOODS = "GROUPHOMEGOODS";

    public GroupHomeGoodsPresenter(CommunalResultView iView, TabBottomGroupActivtity mActivity) {
        super(iView, mActivity);
    }


    /**
     * 首页 商品加载
     */
    public void GroupHomeGoods(HashMap<String, Object> PostFormBddy) {
        // When createObserver returns null, no request is sent and the view gets no callback.
        HttpRxObserver response = this.createObserver(GROUP_HOME_GOODS);
        if (response != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().GroupHomeGoods(PostFormBddy)).subscribe(response);
        }

    }

    @Override
    protected void onResult(Object result, String methods) {
        // Results carrying any other tag are ignored. The view receives the response only as its
        // toString text, so result must be non-null here.
        if (methods.equals(GROUP_HOME_GOODS) && getView() != null) {
            getView().showResultStr(GROUP_HOME_GOODS, result.toString());
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {

    }

    @Override
    protected void onError(ApiException ex, String method) {
        switch (method) {
            case GROUP_HOME_GOODS:
                if (getView() != null)
                    getView().errResult(GROUP_HOME_GOODS, ex);
                break;
            default:
                break;
        }
    }
}

/*
 * Fetches the home page first-level categories for the group tab activity and drives the view's
 * loading indicator around the request. getGroupHomeCategory sends the form map under the
 * GROUPHOME tag, and onSubscribe shows loading. onResult or onError then hands the outcome to the
 * view and closes loading.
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

public class GroupHomePresenter extends BasePresenter<CommunalResultView, TabBottomGroupActivtity> {
    public static final String GROUP_HOME_CATEGORY = "GROUPHOME";

    public GroupHomePresenter(CommunalResultView iView, TabBottomGroupActivtity mActivity) {
        super(iView, mActivity);
    }

    /**
     * 首页 手机网络问题
     */
    @Override
    protected void onError(ApiException ex, String method) {
        switch (method) {
            case GROUP_HOME_CATEGORY:
                getView().errResult(GROUP_HOME_CATEGORY, ex);
                break;
            default:
                break;
        }
        // Loading is closed for every failed call, whatever its tag, after the tag-specific error
        // has been passed on.
        if (getView() != null) {
            getView().closeLoading("");
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView() != null) {
            getView().showLoading("");
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // The response reaches the view only as its toString text; any parsing is left to the
        // view.
        if (method.equals(GROUP_HOME_CATEGORY) && getView() != null) {
            getView().showResultStr(GROUP_HOME_CATEGORY, result.toString());
        }
        // This close sits outside the tag check, so the indicator shown in onSubscribe is closed
        // for any call that finishes successfully.
        if (getView() != null) {
            getView().closeLoading("");
        }
    }

    /**
     * 首页 一级分类
     */
    public void getGroupHomeCategory(HashMap<String, Object> PostFormBddy) {
        HttpRxObserver response = this.createObserver(GROUP_HOME_CATEGORY);
        if (response != null) {
            HttpRxObservable.getObservables(ApiUtils.getGroupHomeApi().getGroupHomeCategory(PostFormBddy)).subscribe(response);
        }
    }

}

/*
 * Feeds the group-buy details screen with the details of one group-buy order and with pages of
 * group-buy goods. Both requests follow one cycle. First, onSubscribe shows loading under the
 * request's tag. Then onResult parses the JSON into SpellGroupDetailsBase or CollageGoodsBase and
 * closes loading before showing it, or onError closes loading instead. The two loads are
 * independent, and each carries its own tag through showLoading and closeLoading.
 */
package com.prinevel.lovespellgroup.presenter.spellgroup;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.spellgroup.CollageGoodsBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupDetailsBase;
import com.prinevel.lovespellgroup.view.activity.spellgroup.SpellGroupdetailsActivity;

import io.reactivex.disposables.Disposable;

public class SpellGroupDetailsPresenter extends BasePresenter<IBaseView, SpellGroupdetailsActivity> {

    private static final String SPELL_GROUP_DETAILS = "Spell_Group_details";
    /**
     * This has the same value as the goods-list tag in OrderDetailsPersenter, so a view handling
     * both would see the same flag for either request.
     */
    private static final String COLLAGE_GOODS_LIST = "collage_goods_list";

    public SpellGroupDetailsPresenter(IBaseView iBaseView, SpellGroupdetailsActivity spellGroupdetailsActivity) {
        super(iBaseView, spellGroupdetailsActivity);
    }

    //查询拼团详情数据
    public void SpellGroupDetails(int iSeq, String strOrderNo) {
        // A null observer drops the request without showing loading.
        HttpRxObserver observer = createObserver(SPELL_GROUP_DETAILS);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils
                    .getMyGroupSpellApi()
                    .SpellGroupdetails(iSeq, strOrderNo))
                    .subscribe(observer);
        }

    }

    //获取拼团商品列表
    public void CollageGoodsList(int iSeq, int pageIndex, int pageRows) {
        HttpRxObserver observer = createObserver(COLLAGE_GOODS_LIST);
        if (observer != null) {
            HttpRxObservable.getObservables(ApiUtils
                    .getMyGroupSpellApi()
                    .CollageGoodsList(iSeq, pageIndex, pageRows))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String flag) {
        // Each failure closes loading under the flag that opened it. Only the goods list's error
        // is passed to the view, which steps a failed load-more page back.
        switch (flag) {
            case SPELL_GROUP_DETAILS:
                if (getView() != null) {
                    getView().closeLoading(flag);//失败
                }
                break;
            case COLLAGE_GOODS_LIST:
                if (getView() != null) {
                    getView().closeLoading(flag);//失败
                    getView().showError(e, flag);
                }
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String flag) {
        // Both tags open loading here, so each result or error case has to close it under the same
        // flag.
        switch (flag) {
            case SPELL_GROUP_DETAILS:
                if (getView() != null) {
                    getView().showLoading(flag);
                }
                break;
            case COLLAGE_GOODS_LIST:
                if (getView() != null) {
                    getView().showLoading(flag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object data, String flag) {
        // One Gson instance serves both cases; each parse reads data.toString(), so the response
        // has to arrive as JSON text matching the target class.
        Gson gson = new Gson();
        switch (flag) {
            case SPELL_GROUP_DETAILS:
                SpellGroupDetailsBase spellGroupDetailsBase = gson.fromJson(data.toString(), SpellGroupDetailsBase.class);
                if (getView() != null) {
                    getView().closeLoading(flag);//成功
                    getView().showResult(spellGroupDetailsBase, flag);
                }
                break;

            case COLLAGE_GOODS_LIST:
                CollageGoodsBase collageGoodsBase = gson.fromJson(data.toString(), CollageGoodsBase.class);
                if (getView() != null) {
                    // As in the details case, loading is closed before the page is shown.
                    getView().closeLoading(flag);//成功
                    getView().showResult(collageGoodsBase, flag);
                }
                break;
        }

    }
}

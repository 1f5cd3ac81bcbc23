/*
 * Sends one address record to the server and reflects the call's progress in the view.
 * AddNewAddress copies its arguments into a PutInAddressBase and hands the API call to an observer
 * made by createObserver under the ADD_NEW_ADDRESS tag, and onSubscribe, onResult and onError
 * switch on that same tag. Loading is shown on subscribe and is closed before either the result or
 * the error reaches the view.
 */
package com.prinevel.lovespellgroup.presenter.address;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.lovespellgroup.model.base.address.PutInAddressBase;
import com.prinevel.lovespellgroup.view.activity.address.AddNewAddressActivity;

import io.reactivex.disposables.Disposable;

public class AddNewAddressPresenter extends BasePresenter<IBaseView,AddNewAddressActivity> {
    public AddNewAddressPresenter(IBaseView view,AddNewAddressActivity activity) {
        super(view,activity);
    }
    /**
     * Tag that links the request made in AddNewAddress to the branches of the three callbacks; any
     * other tag falls through every switch and does nothing.
     */
    private static final String ADD_NEW_ADDRESS="add_new_address";
    /**
     * 添加 修改 地址
     * SEQ string 序列号
     * ID 地址ID
     * Name 收货人名称
     * Province 省
     * City 市
     * Area 区
     * Address 街道
     * ZipCode 邮编
     * Phone 手机号码
     * IsDefault 是否设为默认地址
     */
    public void AddNewAddress(String seq, int id, String Name,
                              String Province, String City, String Area, String address,
                              String ZipCode, String Phone, boolean IsDefault){
        // Every argument is copied one-to-one, including id and IsDefault, so the caller decides
        // which record is written and whether it becomes the default; nothing is checked or
        // trimmed here.
        PutInAddressBase inAddressBase=new PutInAddressBase();
        inAddressBase.setID(id);
        inAddressBase.setName(Name);
        inAddressBase.setSEQ(seq);
        inAddressBase.setProvince(Province);
        inAddressBase.setCity(City);
        inAddressBase.setArea(Area);
        inAddressBase.setAddress(address);
        inAddressBase.setZipCode(ZipCode);
        inAddressBase.setPhone(Phone);
        inAddressBase.setDefault(IsDefault);

        // When createObserver returns null the request is never subscribed, so no callback fires
        // and the view keeps its current state.
        HttpRxObserver rxObserver=createObserver(ADD_NEW_ADDRESS);
        if(rxObserver!=null){
            HttpRxObservable.getObservables(ApiUtils.getGroupAddressApi().AddNewAddress(inAddressBase)).subscribe(rxObserver);
        }
    }



    @Override
    protected void onError(ApiException e, String methodTag) {
        switch (methodTag){
            case ADD_NEW_ADDRESS:
                getView().closeLoading(methodTag);
                getView().showError(e,methodTag);
                break;
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {
        switch (methodTag){
            case ADD_NEW_ADDRESS:
                getView().showLoading(methodTag);
                break;
        }
    }

    @Override
    protected void onResult(Object response, String methodTag) {
        switch (methodTag){
            case ADD_NEW_ADDRESS:
                getView().closeLoading(methodTag);
                getView().showResult(response,ADD_NEW_ADDRESS);
                break;
        }
    }
}

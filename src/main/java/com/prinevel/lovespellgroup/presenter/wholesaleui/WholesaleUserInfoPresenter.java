/*
 * Fetches three independent pieces of data for the main screen: user info by mobile and password,
 * a dimensional code for a seq and type, and a user icon for a seq. Each request goes through its
 * own API builder. Each getter subscribes an observer under its tag, and onResult and onError
 * forward the reply or error to the view with that same tag, so the view tells the three apart by
 * tag alone. Nothing in the class requires the three calls to happen in a set order.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import android.util.Log;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.ui.MainActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

public class WholesaleUserInfoPresenter extends BasePresenter<IBaseView, MainActivity> {

    public final static String USER_INFO = "UserInfo";
    public final static String QR_CODE = "Qr_Code";
    public final static String USER_ICON = "User_Icon";

    public WholesaleUserInfoPresenter(IBaseView iBaseView, MainActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 获取用户信息
     *
     * @param mobile
     * @param password
     */

    public void GetUserInfo(String mobile, String password) {
        HttpRxObserver observer = createObserver(USER_INFO);
        if (observer != null) {
            // mobile and password are passed straight to the API call without any local checks.
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiApi().GetUserInfo(mobile, password);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }

    /**
     * 获取二维码
     *
     * @param seq
     * @param type
     */
    public void GetDimensionalCode(String seq, int type) {
        HttpRxObserver observer = createObserver(QR_CODE);
        if (observer != null) {
            // type is passed unchanged; this request and the icon request use their own API
            // builders rather than getWholesaleuiApi.
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiQRApi().GetDimensionalCode(seq, type);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }

    /**
     * 获取头像
     *
     * @param seq
     */
    public void GetUserIcon(String seq) {
        HttpRxObserver observer = createObserver(USER_ICON);
        if (observer != null) {
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiIconUrlApi().GetUserIcon(seq);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // Each branch forwards its own tag, and a tag other than these three produces no callback.
        switch (methodTag) {
            case USER_INFO:
                getView().showError(e, USER_INFO);
                break;
            case QR_CODE:
                getView().showError(e, QR_CODE);
                break;
            case USER_ICON:
                getView().showError(e, USER_ICON);
                break;
        }
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        // Replies are passed on unparsed; only USER_INFO and QR_CODE are logged, while USER_ICON
        // is forwarded without logging.
        switch (methodTag) {
            case USER_INFO:
                Log.i("devuser", "=====" + data.toString());
                getView().showResult(data, USER_INFO);
                break;
            case QR_CODE:
                getView().showResult(data, QR_CODE);
                Log.i("devuser", "=====" + data.toString());
                break;
            case USER_ICON:
                getView().showResult(data, USER_ICON);
                break;
        }

    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }
}

/*
 * Exchanges the appid, state, code and grant_type from an authorization callback for a login
 * through a separate login API. One observer is created under the WXENTRY_LOGIN tag and subscribed
 * to that request, and neither callback branches on the tag. Success and failure are both shown to
 * the user as a long toast on the activity and written to the log.
 */
package com.prinevel.lovespellgroup.presenter.wholesaleui;

import android.util.Log;
import android.widget.Toast;

import com.prinevel.lovespellgroup.base.http.api.ApiUtils;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.wxapi.WXEntryActivity;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import io.reactivex.disposables.Disposable;

public class WXEntryLoginPresenter extends BasePresenter<IBaseView, WXEntryActivity> {
    public static String WXENTRY_LOGIN = "";
    public WXEntryLoginPresenter(IBaseView iBaseView, WXEntryActivity activity) {
        super(iBaseView, activity);
    }

    @Override
    protected void onError(ApiException e, String methodTag) {
        // The toast uses the activity as its context, so the activity must still be present when
        // the error arrives.
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        Log.e("devuser", "=========授权失败：" + e.getMessage());
    }

    @Override
    protected void onResult(Object data, String methodTag) {
        // The whole reply text, in whatever form the server sends it, is shown in the toast.
        Toast.makeText(getActivity(), data.toString(), Toast.LENGTH_LONG).show();
        Log.i("devuser", "=========授权成功："+data.toString());
    }

    @Override
    protected void onSubscribe(Disposable d, String methodTag) {

    }

    public void WXEntryLogin(String appid,String state, String code,String grant_type) {
        HttpRxObserver observer = createObserver(WXENTRY_LOGIN);
        if (observer != null) {
            // The four arguments are passed through unchanged, in the order appid, state, code,
            // grant_type.
            Observable<ResponseBody> observable = ApiUtils.getWholesaleuiWeiXinLoginApi().WXEntryLogin(appid, state, code, grant_type);
            HttpRxObservable.getObservables(observable).subscribe(observer);
        }
    }
}

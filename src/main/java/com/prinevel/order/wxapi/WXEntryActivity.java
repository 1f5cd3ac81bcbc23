/*
 * Receives WeChat SDK callbacks. onCreate builds the IWXAPI and passes the launching intent to
 * handleIntent with this activity as the handler, and onNewIntent does the same when the activity
 * is reused. The SDK then calls onReq or onResp. onResp hands mini-program launch responses to
 * UnifyPayPlugin's WeChat listener and finishes the activity for every response type. The activity
 * also implements IBaseView so that it can serve as the view of the login presenter used by
 * gtOpenId.
 */
package com.prinevel.order.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.presenter.wholesaleui.WXEntryLoginPresenter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, IBaseView {

    private final String TAG = getClass().getSimpleName();
    IWXAPI api;// IWXAPI这接口用于跟微信交互信息的
    /**
     * Built when the field initialises, with this activity passed as both the context and the
     * view.
     */
    private WXEntryLoginPresenter mPresenter = new WXEntryLoginPresenter(WXEntryActivity.this,this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's app signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        // Detach only if onCreate got far enough to create the api.
        if(api != null){
            api.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "WXEntryActivity --- onNewIntent");
        // Replacing the stored intent makes getIntent return the new one; without this,
        // handleIntent would handle the original intent again.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // 微信发送请求到第三方应用时，会回调到该方法
        Logger.e(TAG, "====ddddd:" + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.e(TAG, "====ddddd:" + baseResp.errCode);
        // The type check guards the cast below. Any other response type skips straight to finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {  //小程序回调 拉起支付
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg; // 对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            Log.d(TAG, "onResp   ---   "+ extraData);
            String result = "onResp   ---   errStr：" + baseResp.errStr + " --- errCode： " + baseResp.errCode + " --- transaction： " + baseResp.transaction + " --- openId：" + baseResp.openId + " --- extMsg：" + launchMiniProgramResp.extMsg;
            Log.d(TAG,result);
            // Passes the whole response, with this activity, to the payment plugin's WeChat
            // listener.
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this,baseResp);
        }
        // Runs for every response, so the activity closes once the callback has been handled.
        this.finish();
    }

    /**
     * Passes the app id and secret, the given authorization code and the openId to the presenter's
     * WXEntryLogin.
     */
    private void gtOpenId(String authorization_code,String openId){
        String appID = "YOUR_WX_APP_ID";
        String secret= "YOUR_WX_APP_SECRET";
        String code = authorization_code;
        mPresenter.WXEntryLogin(appID,secret,code,openId);

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object resultInfo, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}

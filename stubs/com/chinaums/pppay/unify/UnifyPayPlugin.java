/*
 * Stand-in for the UnionPay (chinaums) SDK's UnifyPayPlugin. No payment app is installed here,
 * so a request is logged and answered by nothing, as when the payment app is missing; the
 * WeChat listener ignores responses.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class UnifyPayPlugin {

    private static UnifyPayPlugin instance;

    private final WXPayResultListener wxListener = new WXPayResultListener() {
        @Override
        public void onResponse(Context context, BaseResp resp) {
        }
    };

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.w("UnifyPayPlugin", "no payment app for channel " + request.payChannel);
    }

    public WXPayResultListener getWXListener() {
        return wxListener;
    }
}

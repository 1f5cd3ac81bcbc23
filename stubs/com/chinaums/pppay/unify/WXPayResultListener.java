/*
 * Stand-in for the UnionPay (chinaums) SDK's WXPayResultListener: told of the WeChat response.
 */
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WXPayResultListener {
    void onResponse(Context context, BaseResp resp);
}

package com.prinevel.order.utils.https.callback;

import com.prinevel.order.utils.https.HttpInfo;

/**
 * 异步请求的结果回调，在主线程中执行。
 */
public interface CallBack {

    /**
     * 请求成功（HTTP 2xx），响应文本在 info.getRetDetail()
     */
    void onExecuteSSuccess(HttpInfo info);

    /**
     * 网络错误或非 2xx 响应
     */
    void onExecuteFail(HttpInfo info);
}

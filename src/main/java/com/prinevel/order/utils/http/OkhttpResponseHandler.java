/*
 * Turns the Messages posted by OkhttpClientHelper into callbacks on this Handler's thread,
 * choosing by what: 0 success, 1 failure text, 2 network failure, 3 download progress.
 */
package com.prinevel.order.utils.http;

import android.os.Handler;
import android.os.Message;

public abstract class OkhttpResponseHandler extends Handler
{

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (msg.what == 0)
        {
            onExecuteSSuccess(msg.arg1,(String)msg.obj);
        }else if (msg.what == 1) //请求成功，执行失败
        {
            onExecuteFail(msg.arg1,(String)msg.obj);
        }else if (msg.what == 2)
        {
            // obj is replaced with fixed text, but onOkhttpFail takes no arguments, so subclasses
            // never receive it.
            msg.obj = "网络连接失败...";
            onOkhttpFail();
        }else if (msg.what == 3)
        {
            // obj here is the Integer percentage posted by download.
            onDownloading((Integer) msg.obj);
        }
    }

    public abstract void onExecuteSSuccess(int requestId, String response) ;

    public void onDownloading(int Progres)
    {

    }

    public abstract void onExecuteFail(int requestId,String error) ;

    public abstract void onOkhttpFail();
}

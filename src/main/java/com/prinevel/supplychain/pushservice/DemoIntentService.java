/*
 * Receives events from the push SDK, logs most of them, and passes each client id it receives to a
 * ServicePresenter. The service acts as that presenter's view itself, but every view method is
 * empty, so loading, results, errors and toasts from the presenter have no visible effect.
 */
package com.prinevel.supplychain.pushservice;

import android.content.Context;
import android.util.Log;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.supplychain.presenter.ServicePresenter;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService implements IBaseView {

    /**
     * Created with the service as both arguments when the service object is constructed, and
     * reused for every client id received.
     */
    private ServicePresenter servicePresenter = new ServicePresenter(this, this);

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e(TAG, "onReceiveMessageData -> msg = " + msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
        // A new request is sent each time a client id is delivered; nothing here checks whether
        // the same id was already sent.
        servicePresenter.getCategoryList(clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        cmdMessage.getAction();

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e(TAG, "onNotificationMessageArrived -> msg = " + msg);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Logs the tapped notification's identifiers, title and content; no other action follows
        // the click.
        Log.e(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = "
                + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }


    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showResult(Object object, String tag) {

    }

    @Override
    public void showError(ApiException ex, String tag) {

    }

    @Override
    public void showToast(String string) {

    }
}

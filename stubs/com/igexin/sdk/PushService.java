/*
 * Stand-in for the Getui push SDK's PushService: the service that the app declares so the SDK
 * can keep its push connection. With no push server here it holds no connection and binds to
 * nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

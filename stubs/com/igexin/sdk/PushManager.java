/*
 * Stand-in for the Getui push SDK's PushManager. No push app id or push server is set up here,
 * so initialising registers nothing and no client id is ever delivered to the app's
 * GTIntentService.
 */
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.w("PushManager", "push service not configured: no client id will be delivered");
    }
}

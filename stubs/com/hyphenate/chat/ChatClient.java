/*
 * Stand-in for the Easemob customer-service SDK's ChatClient. No customer-service account or
 * server is set up here, so a login fails: the callback's onError arrives on the main thread, as
 * when the SDK was never initialised with an app key.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    /** The error a login reports when no customer-service app key is configured. */
    private static final int ERROR_NOT_INITIALIZED = 1;

    private static final ChatClient INSTANCE = new ChatClient();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(ERROR_NOT_INITIALIZED, "customer service SDK is not initialized");
                }
            }
        });
    }
}

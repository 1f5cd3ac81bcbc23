/*
 * Eager singleton whose only state is the context set by init, which isInited checks.
 */
package com.prinevel.order.media.util;

import android.content.Context;

/**
 * 本地图片选择的全局状态：应用启动时 init 一次后，选图界面才能使用。
 */
public class LocalImageHelper {

    private static final LocalImageHelper INSTANCE = new LocalImageHelper();

    private Context mContext;

    private LocalImageHelper() {
    }

    public static LocalImageHelper getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Stores the application context, so the singleton does not keep the given context, such
        // as an Activity, alive.
        INSTANCE.mContext = context.getApplicationContext();
    }

    public boolean isInited() {
        return mContext != null;
    }
}

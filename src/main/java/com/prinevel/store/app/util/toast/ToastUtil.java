package com.prinevel.store.app.util.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.inner.IToast;

/**
 * Short messages of the store screens, shown through {@link DToast} (the system's toast, or the
 * app's own when the system won't show it).
 */
public class ToastUtil {

    /**
     * Shows the message briefly; an empty message shows nothing.
     */
    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        IToast toast = DToast.make(context);
        if (toast == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.storeapp_toast, null);
        ((TextView) view.findViewById(R.id.storeapp_toast_text)).setText(msg);
        toast.setView(view).setDuration(DToast.DURATION_SHORT).show();
    }

    /**
     * Takes away every toast on screen or waiting.
     */
    public static void cancelAll() {
        DToast.cancel();
    }
}

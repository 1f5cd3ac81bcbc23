package com.chinaums.pppay.payload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The type of the active network: a mobile network's TelephonyManager.NETWORK_TYPE_* value
 * (19 is LTE_CA), or -1 for none; a network that isn't mobile gives its ConnectivityManager type.
 */
final class NetworkTypeHelper {

    private NetworkTypeHelper() {
    }

    @SuppressWarnings("deprecation")
    static int getNetworkType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return info.getSubtype() != TelephonyManager.NETWORK_TYPE_UNKNOWN ? info.getSubtype() : -1;
        }
        return info.getType();
    }
}

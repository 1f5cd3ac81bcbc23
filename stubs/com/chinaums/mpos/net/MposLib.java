/*
 * Stand-in for the UnionPay (chinaums) SDK's MposLib, which is not served by any registry.
 * Only the member that the app calls: a() signs the pay data with the punch-in time.
 */
package com.chinaums.mpos.net;

import java.security.MessageDigest;

public final class MposLib {

    private MposLib() {
    }

    /** Derives a 13-digit code from the pay data and the time (an SHA-256 digest, as decimal digits). */
    public static String a(String payData, long punchInTime) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((payData + punchInTime).getBytes("UTF-8"));
        StringBuilder code = new StringBuilder();
        for (int i = 0; code.length() < 13; i++) {
            code.append((digest[i] & 0xff) % 10);
        }
        return code.toString();
    }
}

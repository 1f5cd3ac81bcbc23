/*
 * Stand-in for the UnionPay (chinaums) SDK's TPOSCommand: the TLV layout of the pay data.
 * Each field is a one-byte tag, a two-digit hex length and the value, all as text:
 * 01 version, 02 auth code (or card number when isCard), 03 user system id, 04 obfuscated id
 * (03 and 04 are left out when empty).
 */
package com.chinaums.pppay.util;

public final class TPOSCommand {

    private TPOSCommand() {
    }

    public static String createTLVPayData(String version, String code, Boolean isCard, String usrsysid, String obfuscatedId) {
        StringBuilder tlv = new StringBuilder();
        field(tlv, "01", version);
        field(tlv, isCard.booleanValue() ? "05" : "02", code);
        field(tlv, "03", usrsysid);
        field(tlv, "04", obfuscatedId);
        return tlv.toString();
    }

    private static void field(StringBuilder tlv, String tag, String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        String length = Integer.toHexString(value.length()).toUpperCase();
        tlv.append(tag).append(length.length() < 2 ? "0" + length : length).append(value);
    }
}

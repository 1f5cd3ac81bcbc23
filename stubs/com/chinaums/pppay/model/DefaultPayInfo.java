/*
 * Stand-in for the UnionPay (chinaums) SDK's DefaultPayInfo: the user's pay fields that the
 * pay-code builder reads.
 */
package com.chinaums.pppay.model;

public class DefaultPayInfo {
    public String seed;
    public String usrsysid;
    public String accountNo;
    public String obfuscatedId;
}

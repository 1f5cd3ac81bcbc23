/*
 * Stand-in for the UnionPay (chinaums) SDK's PosInfo: the terminal fields that the pay-code
 * builder reads.
 */
package com.chinaums.pppay.model;

public class PosInfo {
    public String payAmount;
    public String securityModuleNum;
    public String posVersionNum;
}

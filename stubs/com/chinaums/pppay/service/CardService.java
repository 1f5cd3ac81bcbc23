/*
 * Stand-in for the UnionPay (chinaums) SDK's CardService: only the pay-data layout switch
 * (0 = TLV, anything else = plain concatenation).
 */
package com.chinaums.pppay.service;

public class CardService {
    public static int payDataMode;
}

/*
 * Stand-in for the UnionPay (chinaums) SDK's DisplayViewPayActivity: only the electronic card
 * number that the pay-code builder reads (null until a card is chosen).
 */
package com.chinaums.pppay;

public class DisplayViewPayActivity {
    public static String electronicCardNo;
}

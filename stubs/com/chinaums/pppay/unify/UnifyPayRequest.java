/*
 * Stand-in for the UnionPay (chinaums) SDK's UnifyPayRequest: the channel ("01" WeChat,
 * "02" Alipay, ...) and the server-built pay data.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}

package com.prinevel.supplychain.pushservice;

/**
 * 继承个推的服务类来完成个推注册的服务
 */
public class PushService extends com.igexin.sdk.PushService {
}

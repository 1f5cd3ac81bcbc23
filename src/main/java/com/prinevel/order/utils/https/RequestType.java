package com.prinevel.order.utils.https;

/**
 * 请求参数的提交方式
 */
public enum RequestType {
    /**
     * POST，请求体为 json 文本
     */
    POST_JSON
}

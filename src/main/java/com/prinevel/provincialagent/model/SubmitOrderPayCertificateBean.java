/*
 * Holds the request body for submitting a transfer certificate; callers fill it through setters
 * only.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 提交转账凭证的请求体: 订单号与凭证图片地址
 */
public class SubmitOrderPayCertificateBean {
    private String orderNo;
    private List<String> images;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // Lists the images through the list's own toString; a null field prints as null.
        return "SubmitOrderPayCertificateBean{orderNo='" + orderNo + "', images=" + images + "}";
    }
}

/*
 * Models a reply whose DataBean holds a certificate's status, its image list and remarks.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 查询订单的转账凭证(status: 0 已提交待审核, 1 已通过, 2 被驳回, remarks 为驳回原因)
 */
public class OrderPayCertificateBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a primitive int, so a missing value reads as 0, which is the
         * submitted-and-waiting state. By status alone, a reply without this value cannot be told
         * apart from a pending one.
         */
        private int status;
        private List<String> images;
        private String remarks;

        public int getStatus() {
            return status;
        }

        public List<String> getImages() {
            return images;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}

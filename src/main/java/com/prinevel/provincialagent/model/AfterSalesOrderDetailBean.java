/*
 * Exposes a read-only after-sales refund request. The top-level code and message wrap a DataBean,
 * which holds the request's status, contact details, refund figures, images and one
 * AfterSalesOrderDetailsBean for each goods line. Amounts and times are kept as strings, so
 * callers must parse or format them; reviewStatus and totalGoodsNum are ints that read zero when
 * absent. No field has a setter, so values can only be written by reflection.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 卖家售后单详情
 */
public class AfterSalesOrderDetailBean {
    private int code;
    private String message;
    /**
     * Null when the response has no data, so callers must check it before reading the detail.
     */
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
        private String reviewStatusDesc;
        private String consignee;
        private String mobile;
        private String refundTheWhy;
        private String refundType;
        /**
         * Kept as text; this class does no arithmetic with it or with the goods prices, so it is
         * never checked against the sum of the line totals.
         */
        private String totalRefundAmount;
        private String refundReason;
        private String applyTime;
        private String afterSalesNo;
        /**
         * May be null as well as empty; the getter returns this list itself, not a copy, so edits
         * through it change the bean.
         */
        private List<String> afterSaleImgUrl;
        private List<AfterSalesOrderDetailsBean> afterSalesOrderDetails;
        /**
         * Numeric status kept alongside its display text reviewStatusDesc; the meaning of each
         * number is not defined here, and nothing keeps the two in step.
         */
        private int reviewStatus;
        private int totalGoodsNum;

        public String getReviewStatusDesc() {
            return reviewStatusDesc;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRefundTheWhy() {
            return refundTheWhy;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getAfterSalesNo() {
            return afterSalesNo;
        }

        public List<String> getAfterSaleImgUrl() {
            return afterSaleImgUrl;
        }

        public List<AfterSalesOrderDetailsBean> getAfterSalesOrderDetails() {
            return afterSalesOrderDetails;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public int getTotalGoodsNum() {
            return totalGoodsNum;
        }

        /**
         * One goods line of the request; the prices are strings and goodsNum is an int that reads
         * zero when missing.
         */
        public static class AfterSalesOrderDetailsBean {
            private String goodsUnit;
            private String spec;
            private String picUrl;
            private String goodsName;
            private String goodsPrice;
            private String totalPrice;
            private int goodsNum;

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public String getSpec() {
                return spec;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }
        }
    }
}

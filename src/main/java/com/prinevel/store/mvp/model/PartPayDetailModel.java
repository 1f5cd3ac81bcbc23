/*
 * Holds a result made of an integer code, a message, an account type, a sequence number and one
 * nested data record. That record carries order fields and a list of detail rows of its own nested
 * type. Values go in only through setters and come out through getters, with no other logic. Every
 * String getter, the data getter and the list getter return an empty value in place of null, so
 * callers can chain calls without null checks. Unset numeric and boolean fields read as Java's
 * defaults of 0, 0.0 and false, so an unset field cannot be told apart from a real zero.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class PartPayDetailModel {

    private int accountType;
    private int code;
    /**
     * May stay null; getData hides that from callers without ever filling it in.
     */
    private DataBean data;
    private String message;
    private int seq;

    public int getAccountType() {
        return accountType;
    }

    public int getCode() {
        return code;
    }

    /**
     * The fallback is new on every call and never stored. With data unset, getData().setStatus(2)
     * changes a throwaway object, and a later getData().getStatus() still returns 0. Call setData
     * first if the record must keep changes.
     */
    public DataBean getData() {
        return data==null? new DataBean():data;
    }

    /**
     * Gives "" for a null message, so a caller cannot tell an unset message from an empty one.
     */
    public String getMessage() {
        return message==null? "":message;
    }

    public int getSeq() {
        return seq;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Static nested class, so it can be created without an enclosing PartPayDetailModel; its own
     * getters also swap null for empty values.
     */
    public static class DataBean {

         private String ChildOrderNo;
         private String CreateTime;
         private int Id;
         private int IsFlag;
         private double OrderAmount;
         private String OrderNo;
         private String OrderSeq;
        /**
         * Holds the detail rows; it can be null, and getOrderSplitDtl covers for that.
         */
        private List<OrderSplitDtlBean> orderSplitDtl;
        /**
         * Defaults to false until set; read through isOrderSplitEnd.
         */
        private boolean orderSplitEnd;
         private String Remark;
         private int SourceType;
         private String SplitRatio;
         private int SplitType;
         private int Status;
         private String UpdateTime;

        public void setOrderSplitEnd(boolean orderSplitEnd){ this.orderSplitEnd = orderSplitEnd;}

        public boolean isOrderSplitEnd(){ return orderSplitEnd;}

        public void setOrderSplitDtl(List<OrderSplitDtlBean> orderSplitDtl){ this.orderSplitDtl = orderSplitDtl;}

        /**
         * When the field is null, each call builds a new empty list that is not kept. For example,
         * getOrderSplitDtl().add(row) on an unset field leaves the field null, so the next call
         * returns size 0. Call setOrderSplitDtl first if rows must be added in place.
         */
        public List<OrderSplitDtlBean> getOrderSplitDtl() { return orderSplitDtl==null?new ArrayList<>():orderSplitDtl;}

        /**
         * One detail row; its String getters also return "" for null, and PayAmount and PayStatus
         * default to 0.0 and 0.
         */
        public static class OrderSplitDtlBean{
            private String ChildOrderNo;
            private String CreateTime;
            private int Id;
            private int IsFlag;
            private String OrderNo;
            private String OrderSeq;
            private double PayAmount;
            private int PayStatus;
            private String PayTime;
            private String RefundTime;
            private String Remark;
            private String SaleNumber;
            private int SourceType;
            private String UpdateTime;

            public String getChildOrderNo() {
                return ChildOrderNo==null?"":ChildOrderNo;
            }

            public String getCreateTime() {
                return CreateTime==null?"":CreateTime;
            }

            public int getId() {
                return Id;
            }

            public int getIsFlag() {
                return IsFlag;
            }

            public String getOrderNo() {
                return OrderNo==null?"":OrderNo;
            }

            public String getOrderSeq() {
                return OrderSeq==null?"":OrderSeq;
            }

            /**
             * Returns the double as stored; no rounding or currency scaling happens here.
             */
            public double getPayAmount() {
                return PayAmount;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            public String getPayTime() {
                return PayTime==null?"":PayTime;
            }

            public String getRefundTime() {
                return RefundTime==null?"":RefundTime;
            }

            public String getRemark() {
                return Remark==null?"":Remark;
            }

            public String getSaleNumber() {
                return SaleNumber==null?"":SaleNumber;
            }

            public int getSourceType() {
                return SourceType;
            }

            public String getUpdateTime() {
                return UpdateTime==null?"":UpdateTime;
            }

            /**
             * Setters store null as given; only the getters turn it into "".
             */
            public void setChildOrderNo(String childOrderNo) {
                ChildOrderNo = childOrderNo;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setIsFlag(int isFlag) {
                IsFlag = isFlag;
            }

            public void setOrderNo(String orderNo) {
                OrderNo = orderNo;
            }

            public void setOrderSeq(String orderSeq) {
                OrderSeq = orderSeq;
            }

            public void setPayAmount(double payAmount) {
                PayAmount = payAmount;
            }

            public void setPayStatus(int payStatus) {
                PayStatus = payStatus;
            }

            public void setPayTime(String payTime) {
                PayTime = payTime;
            }

            public void setRefundTime(String refundTime) {
                RefundTime = refundTime;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public void setSaleNumber(String saleNumber) {
                SaleNumber = saleNumber;
            }

            public void setSourceType(int sourceType) {
                SourceType = sourceType;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

        }

        public String getChildOrderNo() {
            return ChildOrderNo==null?"":ChildOrderNo;
        }

        public String getCreateTime() {
            return CreateTime==null?"":CreateTime;
        }

        public int getId() {
            return Id;
        }

        public int getIsFlag() {
            return IsFlag;
        }

        /**
         * A double that reads as 0.0 when never set; no check ties it to the PayAmount values of
         * the detail rows.
         */
        public double getOrderAmount() {
            return OrderAmount;
        }

        public String getOrderNo() {
            return OrderNo==null?"":OrderNo;
        }

        public String getOrderSeq() {
            return OrderSeq==null?"":OrderSeq;
        }

        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public int getSourceType() {
            return SourceType;
        }

        /**
         * Kept as text and never parsed here, so any format the caller stores comes back
         * unchanged, or as "" when null.
         */
        public String getSplitRatio() {
            return SplitRatio==null?"":SplitRatio;
        }

        public int getSplitType() {
            return SplitType;
        }

        public int getStatus() {
            return Status;
        }

        public String getUpdateTime() {
            return UpdateTime==null?"":UpdateTime;
        }

        public void setChildOrderNo(String childOrderNo) {
            ChildOrderNo = childOrderNo;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setIsFlag(int isFlag) {
            IsFlag = isFlag;
        }

        public void setOrderAmount(double orderAmount) {
            OrderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public void setOrderSeq(String orderSeq) {
            OrderSeq = orderSeq;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSourceType(int sourceType) {
            SourceType = sourceType;
        }

        public void setSplitRatio(String splitRatio) {
            SplitRatio = splitRatio;
        }

        public void setSplitType(int splitType) {
            SplitType = splitType;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }

}

/*
 * Holds a payment request response in a Bool/Msg/Data envelope, where the nested DataBean carries
 * an isFullBalancePay flag and an appPayRequest string; it only stores values and, unlike the
 * order beans, is not Serializable.
 */
package com.prinevel.order.entity;

/**
 * =================================
 * <p>
 * 支付请求返回 Pack
 * <p>
 * =================================
 */
public class PayRequestBean {

    /**
     * Data is null until setData runs, so getData().getAppPayRequest() throws NullPointerException
     * on an object whose Data was never set.
     */
    private DataBean Data;
    private String Msg;
    private boolean Bool;

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public boolean isBool() {
        return Bool;
    }

    public void setBool(boolean Bool) {
        this.Bool = Bool;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    @Override
    public String toString() {
        return "PayRequestBean{" +
                "Bool=" + Bool +
                ", Msg='" + Msg + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private boolean isFullBalancePay;
        private String appPayRequest;

        public String getAppPayRequest() {
            return appPayRequest;
        }

        /**
         * The getter is named isIsFullBalancePay because the field already starts with is;
         * toString labels the same value IsFullBalancePay.
         */
        public boolean isIsFullBalancePay() {
            return isFullBalancePay;
        }

        public void setAppPayRequest(String appPayRequest) {
            this.appPayRequest = appPayRequest;
        }

        public void setIsFullBalancePay(boolean IsFullBalancePay) {
            this.isFullBalancePay = IsFullBalancePay;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "IsFullBalancePay=" + isFullBalancePay +
                    ", appPayRequest='" + appPayRequest + '\'' +
                    '}';
        }
    }
}

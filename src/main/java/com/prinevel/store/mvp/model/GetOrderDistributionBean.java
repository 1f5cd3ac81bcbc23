/*
 * Holds one response made of a numeric Code, a Msg and a single ResultdataBean with account
 * amounts, customer and supplier fields and a creation date. Every getter returns its field
 * unchanged, so Msg, Resultdata and any string in ResultdataBean can be null and must be checked
 * before use.
 */
package com.prinevel.store.mvp.model;

public class GetOrderDistributionBean {

    private int Code;
    private String Msg;
    /**
     * This is a single object, not a list, and getResultdata returns null when it was never set.
     * Chained calls such as getResultdata().getWithdraw() need a guard.
     */
    private ResultdataBean Resultdata;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public static class ResultdataBean {

        /**
         * The amount fields are doubles that start at 0.0, so a missing amount cannot be told
         * apart from a real zero. Binary doubles cannot hold every decimal exactly, so sums of
         * these amounts may show small rounding differences.
         */
        private double Total_Account;
        /**
         * Create_Date is kept as a plain string, with no parsing or format check.
         */
        private String Create_Date;
        private int Customer_Type;
        private double Withdraw;
        private String Supplier_Seq;
        private double Day_Account;
        private String Customer_Seq;
        private double Month_Account;
        private String Supplier_Name;

        public double getTotal_Account() {
            return Total_Account;
        }

        public void setTotal_Account(double Total_Account) {
            this.Total_Account = Total_Account;
        }

        public String getCreate_Date() {
            return Create_Date;
        }

        public void setCreate_Date(String Create_Date) {
            this.Create_Date = Create_Date;
        }

        public int getCustomer_Type() {
            return Customer_Type;
        }

        public void setCustomer_Type(int Customer_Type) {
            this.Customer_Type = Customer_Type;
        }

        public double getWithdraw() {
            return Withdraw;
        }

        public void setWithdraw(double Withdraw) {
            this.Withdraw = Withdraw;
        }

        public String getSupplier_Seq() {
            return Supplier_Seq;
        }

        public void setSupplier_Seq(String Supplier_Seq) {
            this.Supplier_Seq = Supplier_Seq;
        }

        public double getDay_Account() {
            return Day_Account;
        }

        public void setDay_Account(double Day_Account) {
            this.Day_Account = Day_Account;
        }

        public String getCustomer_Seq() {
            return Customer_Seq;
        }

        public void setCustomer_Seq(String Customer_Seq) {
            this.Customer_Seq = Customer_Seq;
        }

        public double getMonth_Account() {
            return Month_Account;
        }

        public void setMonth_Account(double Month_Account) {
            this.Month_Account = Month_Account;
        }

        public String getSupplier_Name() {
            return Supplier_Name;
        }

        public void setSupplier_Name(String Supplier_Name) {
            this.Supplier_Name = Supplier_Name;
        }
    }
}

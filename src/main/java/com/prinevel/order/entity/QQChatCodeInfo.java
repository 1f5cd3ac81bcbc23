/*
 * Holds a response object with an int code, a message string, a long ResponseTime and a list of
 * ResultBean rows, each row a flat record of account, flag, audit-time and HTML string fields.
 * Values go in only through setters and come out through getters, with no checks or conversion, so
 * a field that is never set keeps its Java default of 0, false or null. The outer object and its
 * rows share no state, and the list is kept as the same reference that was passed in.
 */
package com.prinevel.order.entity;

import java.util.List;

public class QQChatCodeInfo {


    /**
     * Defaults to 0, so a 0 read back does not show whether setCode was ever called.
     */
    private int code;
    private String msg;
    /**
     * Starts with a capital letter, unlike code and msg, yet its accessors still use the usual
     * getResponseTime and setResponseTime names.
     */
    private long ResponseTime;
    /**
     * Stays null until setResult is called, so a caller that iterates the result must check for
     * null first.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    /**
     * Returns the same list instance that was passed to setResult, so any change made through it
     * shows up in this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so a row can be built without an outer QQChatCodeInfo; each row is one
     * entry of the result list.
     */
    public static class ResultBean {

        private int Id;
        private String UserAccounts;
        private String UserName;
        private String AccountsType;
        private int ClassType;
        /**
         * The boolean getters add the is prefix to the field's own Is prefix, which gives the
         * names isIsDelete and isIsEnabled.
         */
        private boolean IsDelete;
        private boolean IsEnabled;
        private String CreateUser;
        /**
         * CreateTime and UpdateTime are stored as raw strings, and nothing here parses them or
         * checks their format or their order.
         */
        private String CreateTime;
        private String UpdateUser;
        private String UpdateTime;
        /**
         * Stored exactly as given; no escaping or validation of the HTML text happens in this
         * class.
         */
        private String HtmlCode;
        private int Seq;

        public int getId() {
            return Id;
        }

        public String getUserAccounts() {
            return UserAccounts;
        }

        public String getUserName() {
            return UserName;
        }

        public String getAccountsType() {
            return AccountsType;
        }

        public int getClassType() {
            return ClassType;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getUpdateUser() {
            return UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getHtmlCode() {
            return HtmlCode;
        }

        public int getSeq() {
            return Seq;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setUserAccounts(String UserAccounts) {
            this.UserAccounts = UserAccounts;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setAccountsType(String AccountsType) {
            this.AccountsType = AccountsType;
        }

        public void setClassType(int ClassType) {
            this.ClassType = ClassType;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setUpdateUser(String UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setHtmlCode(String HtmlCode) {
            this.HtmlCode = HtmlCode;
        }

        public void setSeq(int Seq) {
            this.Seq = Seq;
        }
    }
}

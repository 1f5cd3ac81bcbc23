/*
 * Holds one response with a Code, Msg, ResponseTime, Type and a list of ResultdataBean category
 * entries. Each entry has ids, a name, a status, a type, a HasChildren flag and an extra isChoice
 * flag. Getters return fields as stored, so Msg and Resultdata can be null.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class GetProCategoryClassListData {

    private int Code;
    private String Msg;
    private long ResponseTime;
    /**
     * There is no fallback here: getResultdata returns null when the list was never set, so
     * iterate only after a null check.
     */
    private List<ResultdataBean> Resultdata;
    private int Type;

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

    public long getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public List<ResultdataBean> getResultdata() {
        return Resultdata;
    }

    public void setResultdata(List<ResultdataBean> Resultdata) {
        this.Resultdata = Resultdata;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public static class ResultdataBean {

        private boolean HasChildren;
        private int Id;
        private String Name;
        private int ProductCategoryId;
        private int Status;
        private int Type;
        /**
         * This field is read and written through isChoice() and setChoice(), so under bean naming
         * its property is called choice rather than isChoice. It starts false, and no other method
         * here reads or changes it.
         */
        private boolean isChoice;

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public boolean isHasChildren() {
            return HasChildren;
        }

        public void setHasChildren(boolean HasChildren) {
            this.HasChildren = HasChildren;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getProductCategoryId() {
            return ProductCategoryId;
        }

        public void setProductCategoryId(int ProductCategoryId) {
            this.ProductCategoryId = ProductCategoryId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}

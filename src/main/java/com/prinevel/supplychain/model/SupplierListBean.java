/*
 * Holds a supplier list response: a code, a message and a list of entries, each with a supplier
 * id, a name and a choose flag.
 */
package com.prinevel.supplychain.model;

import java.util.List;

/**
 * 供应商列表
 */
public class SupplierListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int supplierId;
        private String supplierName;
        /**
         * The only field with a setter, so a caller can mark entries as picked; it is a primitive
         * and reads false until set.
         */
        private boolean choose;

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}

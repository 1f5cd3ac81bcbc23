/*
 * Models a reply that carries invoice fields in a DataBean: name, tax number, linkman, mobile,
 * bank name and account, legal person, and address.
 */
package com.prinevel.largemerchant.model;

/**
 * 上次填写的发票信息, 用于回填发票表单
 */
public class OrderInvoiceInfoBean {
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

    /**
     * Every field is a string with only a getter, so a form filled from it gets null for any field
     * the reply left out. getData itself is null when the reply has no data, so check it before
     * reading fields.
     */
    public static class DataBean {
        private String name;
        private String taxNumber;
        private String linkman;
        private String mobile;
        private String publicBankName;
        private String bankAccount;
        private String legalPerson;
        private String address;

        public String getName() {
            return name;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPublicBankName() {
            return publicBankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getAddress() {
            return address;
        }
    }
}

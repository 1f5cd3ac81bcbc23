package com.prinevel.store.mvp.model;

/**
 * One bound bank card (api/PersonalCenter/GetBankInfoList).
 */
public class BankCardModel {
    private String bank_name;
    private String bank_type;
    private String bank_card;
    private String bankiconurl;
    private String banklogourl;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBankiconurl() {
        return bankiconurl;
    }

    public String getBanklogourl() {
        return banklogourl;
    }
}

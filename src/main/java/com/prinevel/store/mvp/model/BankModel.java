package com.prinevel.store.mvp.model;

/**
 * One bank that a card can be bound to (api/PersonalCenter/GetBanks).
 */
public class BankModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

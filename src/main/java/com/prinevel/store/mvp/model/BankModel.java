package com.prinevel.store.mvp.model;

/**
 * One bank that a card can be bound to (api/PersonalCenter/GetBanks).
 */
public class BankModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one background URL; unlike the sibling models, its getter returns null when unset.
 */
package com.prinevel.store.mvp.model;

public class BgModel {

    private String bgUrl;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
}

/*
 * Holds one boolean flag, false until setFirst(true) is called.
 */
package com.prinevel.store.mvp.model;

public class IsPopupedModel {
    private boolean isFirst;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}

package com.prinevel.lovespellgroup.model;

/**
 * An EventBus event of the group-buy screens: mInt says what happened (e.g. 4369 "show all
 * orders", 17476 "close the product page"); some events carry a second number, mValue.
 */
public class EventBusMessage {
    private int mInt;
    private int mValue;

    public EventBusMessage(int mInt) {
        this.mInt = mInt;
    }

    public EventBusMessage(int mInt, int mValue) {
        this.mInt = mInt;
        this.mValue = mValue;
    }

    public int getmInt() {
        return mInt;
    }

    public int getmValue() {
        return mValue;
    }
}

/*
 * Holds one boolean flag that is set once in the constructor and read through isCheck.
 */
package com.prinevel.store.app.util.eventbus;

/***
 EventBus Bean
 *
 */
public class EventBusMsg {
    private boolean isCheck;

    public EventBusMsg(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isCheck()
    {
        return isCheck;
    }
}

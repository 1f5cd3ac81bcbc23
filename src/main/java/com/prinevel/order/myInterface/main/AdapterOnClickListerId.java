/*
 * Callback that hands over a list position together with an id in a single call.
 */
package com.prinevel.order.myInterface.main;

public interface AdapterOnClickListerId {
    void  OnClickId(int position,int id);
}

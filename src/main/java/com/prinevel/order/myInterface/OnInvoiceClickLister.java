/*
 * Callback that passes a position together with its entered text content.
 */
package com.prinevel.order.myInterface;

public interface OnInvoiceClickLister {
    void onInvoiceClickLister(int postion, String inputContent);
}

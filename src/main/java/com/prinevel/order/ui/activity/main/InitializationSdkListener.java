/*
 * Declares a single callback, createSdk, with no arguments or result.
 */
package com.prinevel.order.ui.activity.main;

public interface InitializationSdkListener {
    void createSdk();
}

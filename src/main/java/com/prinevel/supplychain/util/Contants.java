/*
 * Holds a shared string key marking the app's first launch.
 */
package com.prinevel.supplychain.util;

public final class Contants {

    /**
     * 首次启动应用的标记
     */
    public static final String IS_FIRST_START = "is_first_start";
}

/*
 * Single-method listener that is given an int flag when images change.
 */
package com.prinevel.order.myInterface;

public interface ImageChangeListener {
    void imageChange(int flag);
}

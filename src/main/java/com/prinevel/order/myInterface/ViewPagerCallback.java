/*
 * Start and stop controls for automatic scrolling of a pager.
 */
package com.prinevel.order.myInterface;

public interface ViewPagerCallback {
    void startAutoScroll();

    void stopAutoScroll();

}

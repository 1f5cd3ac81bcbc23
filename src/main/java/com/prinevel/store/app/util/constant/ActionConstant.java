/*
 * Defines string action names as compile-time constants, for the order-list fragments and for
 * picking one of four tabs; each value is its field name in lower case.
 */
package com.prinevel.store.app.util.constant;

/**
 * 动作常量
 * 
 */

public class ActionConstant {

    public final static String ACTION_ORDER_CHILD_FRAGMENT="action_order_child_fragment";//代付款、待发货、待收货、售后的fragment动作
    /**
     * Shares the note above, but its value adds a refresh suffix, so it stays distinct from the
     * plain fragment action.
     */
    public final static String ACTION_ORDER_CHILD_FRAGMENT_REFRESH="action_order_child_fragment_refresh";//代付款、待发货、待收货、售后的fragment动作

    public final static String ACTION_SELECT_FIRST_TAB="action_select_first_tab";//选中第一个tab
    public final static String ACTION_SELECT_SECOND_TAB="action_select_second_tab";//选中第二个tab
    public final static String ACTION_SELECT_THIRD_TAB="action_select_third_tab";//选中第三个tab
    public final static String ACTION_SELECT_FOUR_TAB="action_select_four_tab";//选中第四个tab
}

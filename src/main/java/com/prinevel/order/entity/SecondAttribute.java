/*
 * Holds a single public type string that callers read and write directly.
 */
package com.prinevel.order.entity;

public class SecondAttribute {
    public String type;
}

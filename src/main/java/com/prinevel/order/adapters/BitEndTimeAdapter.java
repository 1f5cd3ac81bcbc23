/*
 * Declares an empty class with no fields or methods.
 */
package com.prinevel.order.adapters;

public class BitEndTimeAdapter {
}

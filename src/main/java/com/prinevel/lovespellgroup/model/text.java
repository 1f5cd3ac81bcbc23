/*
 * Declares an empty public class with no fields or methods.
 */
package com.prinevel.lovespellgroup.model;

public class text {
}

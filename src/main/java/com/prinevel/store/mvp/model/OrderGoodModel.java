package com.prinevel.store.mvp.model;

import java.io.Serializable;

/**
 * One good in a supplier's part of an order (an element of OrderSupplierModel's cart). Nothing
 * reads its fields yet; it must be serializable because OrderSupplierModel is.
 */
public class OrderGoodModel implements Serializable {
}

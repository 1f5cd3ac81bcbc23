package com.prinevel.store.mvp.model;

/**
 * The pay channel a wholesaler accepts (api/BusinessOrders/GetWholesalerOrderPayChannel); data 1 hides offline payment.
 */
public class PaymentModeBean {
    private Integer data;

    public Integer getData() {
        return data;
    }
}

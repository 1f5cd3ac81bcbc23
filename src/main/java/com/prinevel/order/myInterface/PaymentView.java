/*
 * View contract that extends IBaseView and redeclares showResult with a result and a message.
 */
package com.prinevel.order.myInterface;

import com.prinevel.lovespellgroup.base.iface.IBaseView;

public interface PaymentView extends IBaseView {
    @Override
    void showResult(Object result, String msg);
}

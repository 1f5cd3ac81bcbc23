/*
 * Click callback that passes order data packed in a Bundle.
 */
package com.prinevel.order.myInterface;

import android.os.Bundle;

public interface OnClickFormSelfOrderListet {
    void OrderOnClick(Bundle bundle);
}

/*
 * Callback for adding, changing or deleting the image at a position.
 */
package com.prinevel.order.myInterface;

public interface ApplyAfterSalesInterface {
    void addOrChangeImage(int postion);
    void deleteImage(int postion);
}

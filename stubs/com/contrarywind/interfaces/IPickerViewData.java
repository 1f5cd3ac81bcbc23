/*
 * Stand-in for the Android-PickerView library's IPickerViewData: an item that gives the text a
 * WheelView shows for it (other items show their toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

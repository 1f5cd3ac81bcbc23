/*
 * Stand-in for the Android-PickerView library's OnOptionsSelectListener: the indexes confirmed in
 * the three wheels of an OptionsPickerView, and the view that confirmed them.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

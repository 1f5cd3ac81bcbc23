/*
 * Stand-in for the Android-PickerView library's OnTimeSelectListener: the date confirmed in a
 * TimePickerView, and the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

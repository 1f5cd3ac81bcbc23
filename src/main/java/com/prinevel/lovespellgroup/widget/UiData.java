/*
 * Plain holder that keeps a bottom sheet dialog, a SkuAdapters instance and an arbitrary object
 * together, with no logic beyond getters and setters.
 */
package com.prinevel.lovespellgroup.widget;

import android.support.design.widget.BottomSheetDialog;

import com.prinevel.lovespellgroup.adapter.home.productdetail.SkuAdapters;

public class UiData {
    BottomSheetDialog bottomSheetDialog;

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    private SkuAdapters adapters;

    public SkuAdapters getAdapters() {
        return adapters;
    }

    public void setAdapters(SkuAdapters adapters) {
        this.adapters = adapters;
    }

    private Object mObject;

    public Object getmObject() {
        return mObject;
    }

    /**
     * setObject and setmObject both write mObject, so either one can be used.
     */
    public void setObject(Object object) {
        this.mObject = object;
    }

    public void setmObject(Object mObject) {
        this.mObject = mObject;
    }
}

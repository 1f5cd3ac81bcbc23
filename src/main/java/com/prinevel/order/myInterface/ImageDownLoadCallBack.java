/*
 * Download result callback: success with a File or a Bitmap, or failure.
 */
package com.prinevel.order.myInterface;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);
    void onDownLoadSuccess(Bitmap bitmap);
    void onDownLoadFailed();
}

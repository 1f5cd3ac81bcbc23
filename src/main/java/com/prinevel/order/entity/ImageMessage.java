/*
 * Pairs a string with an Android Bitmap so that both travel together. The constructor sets both at
 * once, and the setters can replace either one later.
 */
package com.prinevel.order.entity;

import android.graphics.Bitmap;

public class ImageMessage {

    private String imgString;
    /**
     * Stores the Bitmap reference that is passed in; nothing here copies or recycles it.
     */
    private Bitmap bitmap;

    public ImageMessage(String imgString, Bitmap bitmap) {
        this.imgString = imgString;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImgString() {
        return imgString;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImgString(String imgString) {
        this.imgString = imgString;
    }

    @Override
    public String toString() {
        return "ImageMessage{" + "imgString='" + imgString + '\'' + ", bitmap=" + bitmap + '}';
    }
}

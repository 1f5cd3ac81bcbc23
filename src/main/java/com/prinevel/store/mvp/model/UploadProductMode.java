/*
 * Holds a single string iSeq with a getter and setter.
 */
package com.prinevel.store.mvp.model;

public class UploadProductMode {
    String iSeq ;

    public String getiSeq() {
        return iSeq;
    }

    public void setiSeq(String iSeq) {
        this.iSeq = iSeq;
    }
}

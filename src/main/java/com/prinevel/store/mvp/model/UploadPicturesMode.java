package com.prinevel.store.mvp.model;

/**
 * Reply of a picture upload (ImgBase64): code 200 and the picture's url in data.
 */
public class UploadPicturesMode {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

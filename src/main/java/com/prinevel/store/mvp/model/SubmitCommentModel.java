/*
 * Write-only request holder: setters fill the code, sku, sale number, seq, text, anonymity flag
 * and pictures. There are no getters, so nothing here reads the values back.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * The review of one ordered good (api/BusinessOrders/SetBusinessOrdersComment), with its pictures.
 */
public class SubmitCommentModel {
    private String Code;
    private String Sku;
    private String Salenumber;
    private String Seq;
    private String Content;
    /**
     * Primitive boolean, so it is false unless setAnonymity(true) is called.
     */
    private boolean Anonymity;
    /**
     * Pictures are strings, one list element per picture.
     */
    private List<String> ImgBase64;

    public void setCode(String code) {
        Code = code;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public void setSalenumber(String salenumber) {
        Salenumber = salenumber;
    }

    public void setSeq(String seq) {
        Seq = seq;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setAnonymity(boolean anonymity) {
        Anonymity = anonymity;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here.
     */
    public void setImgBase64(List<String> imgBase64) {
        ImgBase64 = imgBase64;
    }
}

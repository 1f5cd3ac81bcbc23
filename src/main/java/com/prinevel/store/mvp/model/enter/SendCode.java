package com.prinevel.store.mvp.model.enter;

/**
 * Request body of qypfs-user/currency/sendCode: the picture code, the phone to text and the
 * purpose of the code (1 = change password).
 */
public class SendCode {
    private String imgCode;
    private String mobile;
    private int type;

    public SendCode(String imgCode, String mobile, int type) {
        this.imgCode = imgCode;
        this.mobile = mobile;
        this.type = type;
    }
}

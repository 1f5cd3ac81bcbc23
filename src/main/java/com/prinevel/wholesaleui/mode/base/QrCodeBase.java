/*
 * Serializable holder for the QR code response. Both data and imgurl stay null until they are set,
 * so a caller must check getData() before reading the image address.
 */
package com.prinevel.wholesaleui.mode.base;

import java.io.Serializable;

/**
 * 我的二维码（getDimensionalCode）的返回：data.imgurl 为二维码图片地址。
 */
public class QrCodeBase implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}

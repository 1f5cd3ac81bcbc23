/*
 * Holds a status envelope around a ResultdataBean of five image-related strings. None of its
 * getters replace null, so getResultdata() and every string getter can return null, and callers
 * must check before use, even when Code and Type are set.
 */
package com.prinevel.store.mvp.model;

public class UploadProductPicturesBean {

    private int Code;
    /**
     * Msg is typed Object here, so callers must check its runtime type before treating it as text;
     * the inner ResultdataBean has its own separate String Msg.
     */
    private Object Msg;
    private ResultdataBean Resultdata;
    private long ResponseTime;
    private int Type;

    public int getCode() {
        return Code;
    }

    public Object getMsg() {
        return Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    /**
     * Returns the raw field, so getResultdata().getImgUrl() throws NullPointerException when no
     * result bean was set.
     */
    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public int getType() {
        return Type;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public static class ResultdataBean {

        private String ImgName;
        private String ImgUrl;
        private String Msg;
        private String strLitimg;
        private String strProductImgUrl;

        public String getImgName() {
            return ImgName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getMsg() {
            return Msg;
        }

        public String getStrLitimg() {
            return strLitimg;
        }

        public String getStrProductImgUrl() {
            return strProductImgUrl;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public void setStrLitimg(String strLitimg) {
            this.strLitimg = strLitimg;
        }

        public void setStrProductImgUrl(String strProductImgUrl) {
            this.strProductImgUrl = strProductImgUrl;
        }
    }
}

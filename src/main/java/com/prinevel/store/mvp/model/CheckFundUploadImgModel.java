/*
 * Holds a string payload and a list of image records, each record carrying name, path, size, type,
 * URL and sequence strings. Getters replace null with an empty string or an empty list, so code
 * reading a partly filled model never meets null.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class CheckFundUploadImgModel {

    private String data;
    private List<ImgListBean> imgList;

    public String getData() {
        return data==null?"":data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<ImgListBean> getImgList() {
        // When no list was set, this returns a new ArrayList on every call, so items added to that
        // result are lost; store a list with setImgList before adding to it.
        return imgList==null?new ArrayList<>():imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * One image record in which every field is a string, including size and seq, so ordering
     * records by seq compares text, where "10" sorts before "9".
     */
    public static class ImgListBean {

        private String bankImgfileSize;
        private String bankImgname;
        private String bankImgpath;
        private String bankImgstartName;
        private String imgName;
        private String imgType;
        private String imgUrl;
        private String seq;

        public String getBankImgfileSize() {
            // Each getter in this record maps null to an empty string, so an unset field and one
            // set to an empty string cannot be told apart.
            return bankImgfileSize==null?"":bankImgfileSize;
        }

        public void setBankImgfileSize(String bankImgfileSize) {
            this.bankImgfileSize = bankImgfileSize;
        }

        public String getBankImgname() {
            return bankImgname==null?"":bankImgname;
        }

        public void setBankImgname(String bankImgname) {
            this.bankImgname = bankImgname;
        }

        public String getBankImgpath() {
            return bankImgpath==null?"":bankImgpath;
        }

        public void setBankImgpath(String bankImgpath) {
            this.bankImgpath = bankImgpath;
        }

        public String getBankImgstartName() {
            return bankImgstartName==null?"":bankImgstartName;
        }

        public void setBankImgstartName(String bankImgstartName) {
            this.bankImgstartName = bankImgstartName;
        }

        public String getImgName() {
            return imgName==null?"":imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public String getImgType() {
            return imgType==null?"":imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }

        public String getImgUrl() {
            return imgUrl==null?"":imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSeq() {
            return seq==null?"":seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }
    }
}

/*
 * Holds a result with a string payload, a message, a code, an account type and an int sequence,
 * plus nested DataBean and ListCommentImgBean types describing one entry with its text, name, head
 * image, flags, timestamps and list of image records. The outer class keeps data only as a string;
 * nothing here converts it into a DataBean. String and list getters throughout return empty values
 * instead of null.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateInfoModel {

    private String data;
    private String message;
    private int code;
    private int accountType;
    /**
     * seq is an int here, while DataBean stores SEQ and WholesaleSEQ as strings, so matching them
     * requires converting one side.
     */
    private int seq;

    public String getData() {
        return data==null?"":data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Nested static type, so instances are created without an EvaluateInfoModel; its fields change
     * only through the setters below.
     */
    public static class DataBean {

        private String Salenumber;
        private String Content;
        private String HeadImg;
        private String Name;
        /**
         * Boolean flags start false, so an entry whose flags were never set reads as not anonymous
         * and not shown.
         */
        private boolean IsAnonymity;
        private String UpdateTime;
        private int Id;
        private boolean IsShow;
        /**
         * IsFlag is an int rather than a boolean, and reads 0 until set.
         */
        private int IsFlag;
        private String Code;
        private String Remark;
        private String WholesaleSEQ;
        private String SEQ;
        /**
         * Both timestamps are kept as raw strings and never parsed here; unset values read as
         * empty strings.
         */
        private String CreateTime;
        private int CommentType;
        private List<ListCommentImgBean> listCommentImg;

        public String getSalenumber() {
            return Salenumber==null?"":Salenumber;
        }

        public void setSalenumber(String Salenumber) {
            this.Salenumber = Salenumber;
        }

        public String getContent() {
            return Content==null?"":Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getHeadImg() {
            return HeadImg==null?"":HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getName() {
            return Name==null?"":Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsAnonymity() {
            return IsAnonymity;
        }

        public void setIsAnonymity(boolean IsAnonymity) {
            this.IsAnonymity = IsAnonymity;
        }

        public String getUpdateTime() {
            return UpdateTime==null?"":UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        public int getIsFlag() {
            return IsFlag;
        }

        public void setIsFlag(int IsFlag) {
            this.IsFlag = IsFlag;
        }

        public String getCode() {
            return Code==null?"":Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getWholesaleSEQ() {
            return WholesaleSEQ==null?"":WholesaleSEQ;
        }

        public void setWholesaleSEQ(String WholesaleSEQ) {
            this.WholesaleSEQ = WholesaleSEQ;
        }

        public String getSEQ() {
            return SEQ==null?"":SEQ;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getCreateTime() {
            return CreateTime==null?"":CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCommentType() {
            return CommentType;
        }

        public void setCommentType(int CommentType) {
            this.CommentType = CommentType;
        }

        public List<ListCommentImgBean> getListCommentImg() {
            // When no list was set, each call returns a new empty ArrayList, so an image added to
            // the result is not kept; call setListCommentImg with a list first.
            return listCommentImg==null?new ArrayList<>():listCommentImg;
        }

        public void setListCommentImg(List<ListCommentImgBean> listCommentImg) {
            this.listCommentImg = listCommentImg;
        }

        /**
         * One image record for an entry: a content type and URL as strings, an int Id and a
         * creation time string.
         */
        public static class ListCommentImgBean {

            private String Salenumber;
            private String ContentType;
            private String Url;
            /**
             * Id defaults to 0, so an unset Id is indistinguishable from a real Id of 0.
             */
            private int Id;
            private String CreateTime;

            public String getSalenumber() {
                return Salenumber==null?"":Salenumber;
            }

            public void setSalenumber(String Salenumber) {
                this.Salenumber = Salenumber;
            }

            public String getContentType() {
                return ContentType==null?"":ContentType;
            }

            public void setContentType(String ContentType) {
                this.ContentType = ContentType;
            }

            public String getUrl() {
                // Url maps null to an empty string, so a caller loading the image should check for
                // an empty value rather than null.
                return Url==null?"":Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getCreateTime() {
                return CreateTime==null?"":CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}

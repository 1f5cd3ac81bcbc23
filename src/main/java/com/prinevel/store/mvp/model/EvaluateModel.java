/*
 * Holds a paged list of comments in three nested levels. The outer object carries a status code, a
 * message, an account type and a sequence number. DataBeanX carries the paging counts and the list
 * of DataBean entries, and each DataBean carries one comment's text, its author fields and a list
 * of ListCommentImgBean images. Some getters return an empty value instead of null: getData,
 * getMessage, DataBeanX.getData and the string getters of ListCommentImgBean. DataBean's getters,
 * including getListCommentImg, return their stored fields unchanged, and every setter only stores
 * its argument.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateModel {

    private int accountType;
    private int code;
    private DataBeanX data;
    private String message;
    private int seq;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * When data is null, each call builds a new empty DataBeanX and does not store it. Changes
     * made to that returned object are lost, and two calls give two distinct objects, but callers
     * can chain getData().getData() without a null check.
     */
    public DataBeanX getData() {
        return data == null ? new DataBeanX() : data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Null becomes "", so callers can call string methods on the result, but an empty message and
     * a missing one look the same.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Paging wrapper whose page, records, rows and total are stored as given; nothing here checks
     * that they agree with the size of the list.
     */
    public static class DataBeanX {
        private List<DataBean> data;
        private int page;
        private int records;
        private int rows;
        private int total;

        /**
         * A null list yields a fresh ArrayList that is not kept, so adding to it does not change
         * this object. An empty list and a missing one both report size 0.
         */
        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One comment entry; unlike the other levels, its getters return fields as stored, so any
         * string here may be null.
         */
        public static class DataBean {

            private String Code;
            private int CommentType;
            private String Content;
            private String CreateTime;
            private String HeadImg;
            private int Id;
            /**
             * IsAnonymity and IsShow are typed Object, so they keep whatever value type they are
             * given; callers must check the type before using the value, since the getters do no
             * conversion.
             */
            private Object IsAnonymity;
            private int IsFlag;
            private Object IsShow;
            private String ItemSpecifics;
            private String Name;
            private String Remark;
            private String SEQ;
            private String Salenumber;
            private String UpdateTime;
            private String WholesaleSEQ;
            private List<ListCommentImgBean> listCommentImg;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public int getCommentType() {
                return CommentType;
            }

            public void setCommentType(int CommentType) {
                this.CommentType = CommentType;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public Object getIsAnonymity() {
                return IsAnonymity;
            }

            public void setIsAnonymity(Object IsAnonymity) {
                this.IsAnonymity = IsAnonymity;
            }

            public int getIsFlag() {
                return IsFlag;
            }

            public void setIsFlag(int IsFlag) {
                this.IsFlag = IsFlag;
            }

            public Object getIsShow() {
                return IsShow;
            }

            public void setIsShow(Object IsShow) {
                this.IsShow = IsShow;
            }

            public String getItemSpecifics() {
                return ItemSpecifics;
            }

            public void setItemSpecifics(String ItemSpecifics) {
                this.ItemSpecifics = ItemSpecifics;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getSEQ() {
                return SEQ;
            }

            public void setSEQ(String SEQ) {
                this.SEQ = SEQ;
            }

            public String getSalenumber() {
                return Salenumber;
            }

            public void setSalenumber(String Salenumber) {
                this.Salenumber = Salenumber;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getWholesaleSEQ() {
                return WholesaleSEQ;
            }

            public void setWholesaleSEQ(String WholesaleSEQ) {
                this.WholesaleSEQ = WholesaleSEQ;
            }

            /**
             * Can return null, unlike DataBeanX.getData, so loops over a comment's images need a
             * null check first.
             */
            public List<ListCommentImgBean> getListCommentImg() {
                return listCommentImg;
            }

            public void setListCommentImg(List<ListCommentImgBean> listCommentImg) {
                this.listCommentImg = listCommentImg;
            }

            /**
             * One image attached to a comment; its four string getters turn null into "", while Id
             * stays 0 when never set.
             */
            public static class ListCommentImgBean {

                private String ContentType;
                private String CreateTime;
                private int Id;
                private String Salenumber;
                private String Url;

                public String getContentType() {
                    return ContentType == null ? "" : ContentType;
                }

                public void setContentType(String ContentType) {
                    this.ContentType = ContentType;
                }

                public String getCreateTime() {
                    return CreateTime == null ? "" : CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public String getSalenumber() {
                    return Salenumber == null ? "" : Salenumber;
                }

                public void setSalenumber(String Salenumber) {
                    this.Salenumber = Salenumber;
                }

                public String getUrl() {
                    return Url == null ? "" : Url;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
                }
            }
        }
    }
}

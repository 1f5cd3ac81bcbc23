/*
 * Wraps a list of downstream merchants in the code, message and data envelope, and gives each row
 * a client-side selection flag. setChoose and toggle are the only mutators, so selection state
 * lives in the row objects themselves.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 已授权(隐藏商品)的下游列表
 */
public class AuthorizationDownstreamListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the response carries no list; getList returns this same list, so changes to it
         * or to its rows are seen by every holder.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A downstream merchant of the product; choose is the local check mark of the row.
         */
        public static class ListBean {
            private int id;
            private String downNickName;
            private String downUserName;
            private String headImg;
            /**
             * False for each row until set; nothing in this class clears it.
             */
            private boolean choose;

            public int getId() {
                return id;
            }

            public String getDownNickName() {
                return downNickName;
            }

            public String getDownUserName() {
                return downUserName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            /**
             * Flips choose in place; two calls restore the start, e.g. false becomes true, then
             * false again.
             */
            public void toggle() {
                this.choose = !this.choose;
            }
        }
    }
}

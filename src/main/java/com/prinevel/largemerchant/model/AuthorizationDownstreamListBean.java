/*
 * Carries a list of downstream accounts from a reply and lets a screen mark which of them are
 * picked. The reply fields are read-only and only choose is writable, so selection state lives in
 * these objects.
 */
package com.prinevel.largemerchant.model;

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;

            public int getId() {
                return id;
            }

            private String headImg;

            public String getHeadImg() {
                return headImg;
            }

            private String downNickName;

            public String getDownNickName() {
                return downNickName;
            }

            private String downUserName;

            public String getDownUserName() {
                return downUserName;
            }

            /**
             * Selection flag that starts false; setChoose sets it directly and toggle flips it,
             * e.g. false becomes true after one toggle and false again after two.
             */
            private boolean choose;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public void toggle() {
                this.choose = !this.choose;
            }

        }
    }
}

/*
 * Models a reply whose DataBean holds a list of ListBean rows, each a nickname, head image,
 * quantity and creation time.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 凑单明细列表
 */
public class NewGoodsEditBean {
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
            private String nickname;
            private String headImg;
            /**
             * This is a primitive int, so a row without a quantity reads 0.
             */
            private int quantity;
            /**
             * createTime stays a string and no date parsing happens here, so any formatting or
             * sorting by time is left to the caller.
             */
            private String createTime;

            public String getNickname() {
                return nickname;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}

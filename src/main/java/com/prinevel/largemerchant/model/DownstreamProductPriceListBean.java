/*
 * Holds a product's price list for each downstream account from a reply, and lets a screen pick
 * entries. Each entry's id, names, avatar and salePrice are read-only, and only choose can change.
 * The list stays null until filled.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 商品的下游特价列表
 */
public class DownstreamProductPriceListBean {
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
            private int downswimId;
            private String downNickName;
            private String downUserName;
            private String headImg;
            /**
             * Price held as a double, so binary rounding applies, e.g. 0.1 plus 0.2 gives
             * 0.30000000000000004; format it before display.
             */
            private double salePrice;
            /**
             * Selection flag, false at start; setChoose sets it and toggle flips it, so two
             * toggles restore the starting value.
             */
            private boolean choose;

            public int getDownswimId() {
                return downswimId;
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

            public double getSalePrice() {
                return salePrice;
            }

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

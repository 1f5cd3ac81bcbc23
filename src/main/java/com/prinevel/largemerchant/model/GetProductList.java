/*
 * Models a product-list reply: status code and message, then a DataBean holding the product rows
 * and a remindCount. Each ListBean row exposes its values through getters only. getList hands back
 * the stored list itself, so changes a caller makes to it show up in the bean.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 商品列表
 */
public class GetProductList {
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
         * Null when never set, and getList substitutes nothing, so callers check for null before
         * iterating.
         */
        private List<ListBean> list;
        private int remindCount;

        public List<ListBean> getList() {
            return list;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public static class ListBean {
            private double includTaxPrice;

            public double getIncludTaxPrice() {
                return includTaxPrice;
            }

            private int id;
            private String name;
            private String img;
            private String unit;
            private String unit2;
            private String productPackage;
            private int minimumQuantity;
            /**
             * Prices here are doubles, so sums over several rows can carry binary rounding error;
             * for example, 0.1 + 0.2 gives 0.30000000000000004, so format values before display.
             */
            private double price;
            private int stock;
            private int remind;
            private int type;
            private double linePrice;
            /**
             * Unset primitive fields read as false or 0, so a row missing these values looks the
             * same as one explicitly set to false or 0.
             */
            private boolean priceViewable;
            private boolean displayRetailPriceStatus;
            private boolean makeuped;
            private int addProductQuantity;
            private int totalProductQuantity;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnit2() {
                return unit2;
            }

            public String getProductPackage() {
                return productPackage;
            }

            public int getMinimumQuantity() {
                return minimumQuantity;
            }

            public double getPrice() {
                return price;
            }

            public int getStock() {
                return stock;
            }

            public int getRemind() {
                return remind;
            }

            public int getType() {
                return type;
            }

            public double getLinePrice() {
                return linePrice;
            }

            public boolean isPriceViewable() {
                return priceViewable;
            }

            public boolean isDisplayRetailPriceStatus() {
                return displayRetailPriceStatus;
            }

            public boolean isMakeuped() {
                return makeuped;
            }

            public int getAddProductQuantity() {
                return addProductQuantity;
            }

            public int getTotalProductQuantity() {
                return totalProductQuantity;
            }
        }
    }
}

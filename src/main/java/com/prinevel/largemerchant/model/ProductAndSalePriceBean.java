/*
 * Models a reply with a product's name, image, type and typeValue, plus a list of StandardListBean
 * specs. Each spec has its own sale price and a From/To price range.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 商品及其售价(下游特价设置)
 */
public class ProductAndSalePriceBean {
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
        private String name;
        private String img;
        /**
         * type is an int and typeValue a string, and the class does not link them, so a caller
         * reads the two together.
         */
        private int type;
        private String typeValue;
        private List<StandardListBean> standardList;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public List<StandardListBean> getStandardList() {
            return standardList;
        }

        public static class StandardListBean {
            private String name;
            /**
             * Rows sit in a plain list with no index, so finding one by skuId means a linear scan.
             */
            private int skuId;
            /**
             * salePrice, salePriceFrom and salePriceTo are independent doubles. Nothing here
             * ensures From ≤ salePrice ≤ To, so a check such as 8.0 ≤ 9.5 ≤ 12.0 belongs to the
             * caller.
             */
            private double salePrice;
            private double salePriceFrom;
            private double salePriceTo;

            public String getName() {
                return name;
            }

            public int getSkuId() {
                return skuId;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public double getSalePriceFrom() {
                return salePriceFrom;
            }

            public double getSalePriceTo() {
                return salePriceTo;
            }
        }
    }
}

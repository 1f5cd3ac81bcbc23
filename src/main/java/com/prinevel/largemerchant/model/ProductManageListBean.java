/*
 * Models a reply whose DataBean lists SKU rows, each with skuId, name, image, spec, salePrice and
 * skuTaxPrice.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 大中商户-商品管理-按行业分类的团购商品(SKU)列表
 */
public class ProductManageListBean {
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
            /**
             * These row fields match ProductListBean's ListBean minus id, the downstream prices
             * and the select flag, so the two types are not interchangeable.
             */
            private int skuId;
            private String name;
            private String image;
            private String spec;
            /**
             * Prices are doubles that read 0.0 when absent, which looks the same as a real zero
             * price.
             */
            private double salePrice;
            private double skuTaxPrice;

            public int getSkuId() {
                return skuId;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getSpec() {
                return spec;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public double getSkuTaxPrice() {
                return skuTaxPrice;
            }
        }
    }
}

/*
 * Holds one SKU's name, image, spec and prices, plus a nested list of authorized downstream
 * stores, each with its own sale and tax prices. The list sits two levels down, under
 * getSkuManageAuthDownstream().getList(), and either level can be null. Only select on each store
 * entry can change, so a screen ticks stores in place.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 大中商户-商品管理-一个SKU及其授权下游商家列表
 */
public class GetDownstreamListBean {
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
        private String image;
        private String spec;
        private double salePrice;
        /**
         * Tax price for the SKU, read as given beside salePrice.
         */
        private double skuTaxPrice;
        private SkuManageAuthDownstreamBean skuManageAuthDownstream;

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

        public SkuManageAuthDownstreamBean getSkuManageAuthDownstream() {
            return skuManageAuthDownstream;
        }

        public static class SkuManageAuthDownstreamBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int storeId;
                private String account;
                private String mobile;
                private String avatar;
                /**
                 * Per-store prices held as doubles beside the SKU-level salePrice and skuTaxPrice;
                 * no link between the two sets is kept here.
                 */
                private double downstreamSalePrice;
                private double downstreamTaxPrice;
                /**
                 * Tick flag, false at start; setSelect is the only way to change it, since this
                 * entry has no toggle method.
                 */
                private boolean select;

                public int getStoreId() {
                    return storeId;
                }

                public String getAccount() {
                    return account;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getAvatar() {
                    return avatar;
                }

                public double getDownstreamSalePrice() {
                    return downstreamSalePrice;
                }

                public double getDownstreamTaxPrice() {
                    return downstreamTaxPrice;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}

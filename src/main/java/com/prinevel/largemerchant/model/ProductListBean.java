/*
 * Models a product reply in which DataBean holds a count and a ProductPageBean; that page's list
 * holds ListBean rows with ids, name, image, spec and two price pairs. Each row also has a select
 * flag with a setter, so the rows double as local selection state that lasts as long as the
 * objects do.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 大中商户-商铺管理-给一个下游商家授权的商品列表
 */
public class ProductListBean {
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
         * count sits beside productPage rather than inside it and is not derived from list.size(),
         * so the two can differ.
         */
        private int count;
        private ProductPageBean productPage;

        public int getCount() {
            return count;
        }

        public ProductPageBean getProductPage() {
            return productPage;
        }

        public static class ProductPageBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int id;
                private int skuId;
                private String name;
                private String image;
                private String spec;
                /**
                 * There are two price pairs, salePrice/skuTaxPrice and
                 * downstreamSalePrice/downstreamTaxPrice. All are doubles and none is computed
                 * from another here.
                 */
                private double salePrice;
                private double skuTaxPrice;
                private double downstreamSalePrice;
                private double downstreamTaxPrice;
                /**
                 * Defaults to false when absent. setSelect changes only this row, so counting the
                 * selected rows means scanning the list.
                 */
                private boolean select;

                public int getId() {
                    return id;
                }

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

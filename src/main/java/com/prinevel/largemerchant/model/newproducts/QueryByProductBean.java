/*
 * Response wrapper for a product's saved data. Its data splits the product into text fields and
 * category ids, its image lists and video link, its sku rows, and its property names, each with a
 * list of values. Nothing here links a sku to the property lists except each sku carrying its own
 * skuPropertyInfoList. With no setters or constructor, every private field is set only by
 * reflection, such as JSON parsing, and any collection left unset reads as null rather than empty.
 */
package com.prinevel.largemerchant.model.newproducts;

import java.util.List;

/**
 * 上新商品的已填资料
 */
public class QueryByProductBean {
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

    /**
     * Groups the four parts of the reply. Any part absent from the source stays null, so readers
     * check each one before use.
     */
    public static class DataBean {
        private ProductBean product;
        private ImgBean img;
        private List<SkuInfoListBean> skuInfoList;
        private List<PropertyInfoListBean> propertyInfoList;

        public ProductBean getProduct() {
            return product;
        }

        public ImgBean getImg() {
            return img;
        }

        public List<SkuInfoListBean> getSkuInfoList() {
            return skuInfoList;
        }

        public List<PropertyInfoListBean> getPropertyInfoList() {
            return propertyInfoList;
        }

        public static class ProductBean {
            private String name;
            private String categoryQName;
            private String crime;
            private String keyword;
            private String productPackage;
            /**
             * This unit belongs to the product; each sku row also carries its own unit field.
             */
            private String unit;
            private String factoryCode;
            private String barcode;
            /**
             * Category ids are boxed Integer, so a level that was never set reads as null, not 0,
             * and unboxing a null one throws NullPointerException.
             */
            private Integer firstCategoryId;
            private Integer secondCategoryId;
            private Integer thirdCategoryId;
            /**
             * Description image addresses in list order; null when unset.
             */
            private List<String> descriptionImgs;

            public String getName() {
                return name;
            }

            public String getCategoryQName() {
                return categoryQName;
            }

            public String getCrime() {
                return crime;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getProductPackage() {
                return productPackage;
            }

            public String getUnit() {
                return unit;
            }

            public String getFactoryCode() {
                return factoryCode;
            }

            public String getBarcode() {
                return barcode;
            }

            public Integer getFirstCategoryId() {
                return firstCategoryId;
            }

            public Integer getSecondCategoryId() {
                return secondCategoryId;
            }

            public Integer getThirdCategoryId() {
                return thirdCategoryId;
            }

            public List<String> getDescriptionImgs() {
                return descriptionImgs;
            }
        }

        public static class ImgBean {
            /**
             * Three separate image lists and one video address. Each list keeps the order it was
             * filled in and is null when unset.
             */
            private List<String> productImgList;
            private List<String> authorizationImgList;
            private List<String> testImgList;
            private String videoUrl;

            public List<String> getProductImgList() {
                return productImgList;
            }

            public List<String> getAuthorizationImgList() {
                return authorizationImgList;
            }

            public List<String> getTestImgList() {
                return testImgList;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }

        public static class SkuInfoListBean {
            /**
             * Prices are primitive double and counts primitive int, so a value that was never set
             * reads as 0 and cannot be told apart from a real zero.
             */
            private double salePrice;
            private double retailPrice;
            private int minimumQuantity;
            private double costPrice;
            private int stock;
            private int safeStock;
            private int count;
            private String unit;
            private String skuImg;
            /**
             * Property entries that describe this one sku.
             */
            private List<PropertyInfoList> skuPropertyInfoList;

            public double getSalePrice() {
                return salePrice;
            }

            public double getRetailPrice() {
                return retailPrice;
            }

            public int getMinimumQuantity() {
                return minimumQuantity;
            }

            public double getCostPrice() {
                return costPrice;
            }

            public int getStock() {
                return stock;
            }

            public int getSafeStock() {
                return safeStock;
            }

            public int getCount() {
                return count;
            }

            public String getUnit() {
                return unit;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public List<PropertyInfoList> getSkuPropertyInfoList() {
                return skuPropertyInfoList;
            }
        }

        public static class PropertyInfoListBean {
            /**
             * One property name with the values offered for it; each value is a
             * PropertyValueListBean holding only its name.
             */
            private String propertyName;
            private List<PropertyValueListBean> propertyValueList;

            public String getPropertyName() {
                return propertyName;
            }

            public List<PropertyValueListBean> getPropertyValueList() {
                return propertyValueList;
            }

            public static class PropertyValueListBean {
                private String propertyValueName;

                public String getPropertyValueName() {
                    return propertyValueName;
                }
            }
        }
    }
}

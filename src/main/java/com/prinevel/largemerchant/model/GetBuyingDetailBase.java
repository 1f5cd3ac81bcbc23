/*
 * Models a buyer's product detail reply: an outer code and message wrap one DataBean with prices,
 * quantities, stock and text, plus nested lists of bundled items, properties with values, SKUs and
 * parameters. The only writable values are selection flags, choice on properties and selected on
 * values, so a spec picker keeps its state in these objects. The only field that ties a SKU to
 * property values is the propertyValueName text in SkuPropertyInfoListBean, so matching a picked
 * value to a SKU means comparing strings.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 买家看的商品详情
 */
public class GetBuyingDetailBase {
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
         * Tax-included price kept apart from salePrice; nothing here derives one from the other.
         */
        private double includTaxPrice;

        public double getIncludTaxPrice() {
            return includTaxPrice;
        }

        private int productId;
        private String name;
        private List<String> imgList;
        private int orderStatus;
        private String alertMessageContent;
        /**
         * Bundle flag read as given; productMakeupList may still be null whichever way it is set,
         * since neither field is checked against the other.
         */
        private boolean makeuped;
        private List<ProductMakeupListBean> productMakeupList;
        /**
         * The add, last and total quantities are read as given; no rule such as total equals add
         * plus last is enforced here.
         */
        private int addProductQuantity;
        private int lastProductQuantity;
        private int totalProductQuantity;
        /**
         * The getters do not hide any price when this is false; the price fields still hold
         * whatever the reply sent, or 0.0 if absent, so a screen has to check this flag itself.
         */
        private boolean priceViewable;
        private double salePrice;
        private double retailPrice;
        private double platformPrice;
        private double platformLinePrice;
        private int minimumQuantity;
        private String unit;
        private String unit2;
        private String productPackage;
        /**
         * Marks whether skuList holds several specs; product-level price and stock sit beside the
         * per-SKU values either way, and this class picks neither.
         */
        private boolean manySpecStatus;
        /**
         * Stock total as sent; it is not summed from skuList here.
         */
        private int totalStock;
        private String description;
        private String buyingGuide;
        private String trait;
        private String videoUrl;
        private List<PropertyListBean> propertyList;
        private List<SkuListBean> skuList;
        private List<ParameterListBean> parameterList;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getAlertMessageContent() {
            return alertMessageContent;
        }

        public boolean isMakeuped() {
            return makeuped;
        }

        public List<ProductMakeupListBean> getProductMakeupList() {
            return productMakeupList;
        }

        public int getAddProductQuantity() {
            return addProductQuantity;
        }

        public int getLastProductQuantity() {
            return lastProductQuantity;
        }

        public int getTotalProductQuantity() {
            return totalProductQuantity;
        }

        public boolean isPriceViewable() {
            return priceViewable;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public double getPlatformPrice() {
            return platformPrice;
        }

        public double getPlatformLinePrice() {
            return platformLinePrice;
        }

        public int getMinimumQuantity() {
            return minimumQuantity;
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

        public boolean isManySpecStatus() {
            return manySpecStatus;
        }

        public int getTotalStock() {
            return totalStock;
        }

        public String getDescription() {
            return description;
        }

        public String getBuyingGuide() {
            return buyingGuide;
        }

        public String getTrait() {
            return trait;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<PropertyListBean> getPropertyList() {
            return propertyList;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public List<ParameterListBean> getParameterList() {
            return parameterList;
        }

        /**
         * One bundled item with its own id, price and unit, all read-only.
         */
        public static class ProductMakeupListBean {
            private int id;
            private String name;
            private String img;
            private double salePrice;
            private String unit;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class PropertyListBean {
            private String propertyName;
            /**
             * Property-level flag changed by setChoice; it is independent of the selected flags on
             * this property's values.
             */
            private boolean choice;
            private List<PropertyValueListBean> propertyValueList;

            public String getPropertyName() {
                return propertyName;
            }

            public boolean isChoice() {
                return choice;
            }

            public void setChoice(boolean choice) {
                this.choice = choice;
            }

            public List<PropertyValueListBean> getPropertyValueList() {
                return propertyValueList;
            }

            public static class PropertyValueListBean {
                private String value;
                /**
                 * Per-value tick; nothing stops two values of one property from both being true,
                 * so single choice is the caller's job.
                 */
                private boolean selected;

                public String getValue() {
                    return value;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * One SKU with its own prices, stock and minimum, which are kept separately from the
         * product-level fields of the same names.
         */
        public static class SkuListBean {
            /**
             * Tax-included price for this SKU, parallel to the product-level includTaxPrice.
             */
            private double includTaxPrice;

            public double getIncludTaxPrice() {
                return includTaxPrice;
            }

            private int skuId;
            private int stock;
            private double salePrice;
            private int minimumQuantity;
            private double platformLinePrice;
            private double retailPrice;
            private String skuImg;
            /**
             * Property value names that make up this SKU; this text is the only link from a SKU
             * back to entries in propertyList.
             */
            private List<SkuPropertyInfoListBean> skuPropertyInfoList;

            public int getSkuId() {
                return skuId;
            }

            public int getStock() {
                return stock;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public int getMinimumQuantity() {
                return minimumQuantity;
            }

            public double getPlatformLinePrice() {
                return platformLinePrice;
            }

            public double getRetailPrice() {
                return retailPrice;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public List<SkuPropertyInfoListBean> getSkuPropertyInfoList() {
                return skuPropertyInfoList;
            }

            public static class SkuPropertyInfoListBean {
                private String propertyValueName;

                public String getPropertyValueName() {
                    return propertyValueName;
                }
            }
        }

        /**
         * Name and value pair of texts for one parameter row, both read-only.
         */
        public static class ParameterListBean {
            private String parameter;
            private String parameterName;

            public String getParameter() {
                return parameter;
            }

            public String getParameterName() {
                return parameterName;
            }
        }
    }
}

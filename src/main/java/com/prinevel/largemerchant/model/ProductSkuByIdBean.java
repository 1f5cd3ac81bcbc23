/*
 * Models a single-SKU reply. DataBean holds a type, several price fields, quantity and stock
 * figures, a unit, two price ranges and a list of PropertyListBean name/value pairs.
 */
package com.prinevel.largemerchant.model;

import java.util.List;

/**
 * 单个规格(SKU)详情
 */
public class ProductSkuByIdBean {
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
        private int type;
        /**
         * factoryPrice, salePrice, saleLinePrice, retailPrice and costPrice are separate doubles,
         * and no relation between them is enforced here.
         */
        private double factoryPrice;
        private double salePrice;
        private double saleLinePrice;
        private double retailPrice;
        private double costPrice;
        /**
         * minimumQuantity, stock, safeStock and count are ints that default to 0, so a missing
         * stock looks the same as a real stock of zero.
         */
        private int minimumQuantity;
        private int stock;
        private int safeStock;
        private int count;
        private String unit;
        /**
         * There are two ranges, retail and sale, each a From/To pair of doubles. Neither pair is
         * checked for From ≤ To, and the single retailPrice and salePrice need not fall inside
         * them.
         */
        private double retailPriceFrom;
        private double retailPriceTo;
        private double salePriceFrom;
        private double salePriceTo;
        private List<PropertyListBean> propertyList;

        public int getType() {
            return type;
        }

        public double getFactoryPrice() {
            return factoryPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getSaleLinePrice() {
            return saleLinePrice;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public int getMinimumQuantity() {
            return minimumQuantity;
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

        public double getRetailPriceFrom() {
            return retailPriceFrom;
        }

        public double getRetailPriceTo() {
            return retailPriceTo;
        }

        public double getSalePriceFrom() {
            return salePriceFrom;
        }

        public double getSalePriceTo() {
            return salePriceTo;
        }

        public List<PropertyListBean> getPropertyList() {
            return propertyList;
        }

        /**
         * One property name/value pair of the SKU; both are strings kept as given.
         */
        public static class PropertyListBean {
            private String property;
            private String propertyValue;

            public String getProperty() {
                return property;
            }

            public String getPropertyValue() {
                return propertyValue;
            }
        }
    }
}

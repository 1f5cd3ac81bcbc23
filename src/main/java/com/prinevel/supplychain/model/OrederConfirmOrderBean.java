/*
 * Models a confirm-order result as an envelope of code, message and a DataBean. The DataBean
 * carries the address, carpool fee figures, a total price and a list of OrderListBean entries, and
 * each entry nests dispatch-place options and OrderDetailsBean item lines. Reads go top-down:
 * getData, then getOrderList, then for each order getChildrenCount and getChildItem for its items.
 * Getters hand back the held lists and objects themselves. The only writable state (remark and
 * shipType on an order, select on a dispatch place) is therefore shared with every holder of those
 * references.
 */
package com.prinevel.supplychain.model;

import java.util.List;

/**
 * 确认订单
 */
public class OrederConfirmOrderBean {
    /**
     * A primitive, so it reads as 0 when never assigned, while message and data read as null.
     */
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
        private List<OrderListBean> orderList;
        private boolean carpoolFirst;
        private AddressBean address;
        private double carpoolFeeSale;
        private double carpoolFeeNeed;
        /**
         * Kept as a String, unlike the double carpool fees beside it, so it must be parsed before
         * arithmetic; each OrderListBean also keeps its own totalOrderPrice.
         */
        private String totalOrderPrice;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public boolean isCarpoolFirst() {
            return carpoolFirst;
        }

        public AddressBean getAddress() {
            return address;
        }

        public double getCarpoolFeeSale() {
            return carpoolFeeSale;
        }

        public double getCarpoolFeeNeed() {
            return carpoolFeeNeed;
        }

        public String getTotalOrderPrice() {
            return totalOrderPrice;
        }

        public static class OrderListBean {
            private String orderNo;
            private String wholesalerName;
            private String supplierName;
            private String remark;
            /**
             * A plain int with no values defined in this class; setShipType overwrites it on the
             * shared order object.
             */
            private int shipType;
            private String freightPrice;
            private int prodcutCount;
            private String totalOrderPrice;
            private double carpoolFeeTotal;
            /**
             * One option list per order; each entry's select flag can be changed through
             * setSelect.
             */
            private List<DispatchPlaceList> dispatchPlaceList;
            private List<OrderDetailsBean> orderDetails;

            public String getOrderNo() {
                return orderNo;
            }

            public String getWholesalerName() {
                return wholesalerName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getShipType() {
                return shipType;
            }

            public void setShipType(int shipType) {
                this.shipType = shipType;
            }

            public String getFreightPrice() {
                return freightPrice;
            }

            public int getProdcutCount() {
                return prodcutCount;
            }

            public String getTotalOrderPrice() {
                return totalOrderPrice;
            }

            public double getCarpoolFeeTotal() {
                return carpoolFeeTotal;
            }

            public List<DispatchPlaceList> getDispatchPlaceList() {
                return dispatchPlaceList;
            }

            public List<OrderDetailsBean> getOrderDetails() {
                return orderDetails;
            }
            
            /**
             * Reads straight from orderDetails with no guard. A null list throws
             * NullPointerException, and an index outside 0 to getChildrenCount() - 1 throws
             * IndexOutOfBoundsException, so bound the index by getChildrenCount first.
             */
            public OrderDetailsBean getChildItem(int childPosition) {
                return orderDetails.get(childPosition);
            }
            
            /**
             * Treats a null orderDetails as empty, so an order with no item list reports 0
             * children and a list of 3 items reports 3.
             */
            public int getChildrenCount() {
                return orderDetails == null ? 0 : orderDetails.size();
            }

            public static class DispatchPlaceList {
                private int id;
                private String name;
                private boolean select;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }

            public static class OrderDetailsBean {
                private String goodsName;
                private String picUrl;
                private String spec;
                private int goodsNum;
                private String retailPrice;
                private double carpoolFeeTotal;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getSpec() {
                    return spec;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getRetailPrice() {
                    return retailPrice;
                }

                public double getCarpoolFeeTotal() {
                    return carpoolFeeTotal;
                }
            }
        }
    }
}

/*
 * Builds an order-confirmation payload. At the top level it holds an address, coupon id, device
 * string, role id and cart flag, plus a list of product/SKU lines and a list of per-order remarks.
 * Static nested classes model one product line and one remark, and the remark carries a nested
 * shipping block. The caller fills each part through setters, and the lists are held by reference.
 * Only the nested classes implement Serializable.
 */
package com.prinevel.provincialagent.model;

import java.io.Serializable;
import java.util.List;

public class GetOrderConfirmOrderBase {
    /**
     * address : AddressBean
     * couponId : 0
     * fromDevice : str
     * roleId : 0
     * productAndSkuQueryList : [{"goodsNum":0,"productId":0,"skuId":0,"wholesalerId":0}]
     * remarkList : [{"orderNo":"string","orderShip":{"remark":"送货时间","shipType":1}}]
     * fromCart : true
     */

    private AddressBean address;
    /**
     * This is a primitive int, so it cannot be null and stays 0 unless set.
     */
    private int couponId;
    private String fromDevice;
    private int roleId;
    /**
     * Defaults to false, and its getter follows the JavaBeans isX naming for booleans.
     */
    private boolean fromCart;
    /**
     * Each line carries its own wholesalerId, so one payload can mix items from several
     * wholesalers.
     */
    private List<ProductAndSkuQueryListBean> productAndSkuQueryList;
    /**
     * Remarks are matched to orders by the orderNo string, not by position in the product list.
     */
    private List<RemarkListBean> remarkList;

    public AddressBean getAddress() {
        return address;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public List<ProductAndSkuQueryListBean> getProductAndSkuQueryList() {
        return productAndSkuQueryList;
    }

    public List<RemarkListBean> getRemarkList() {
        return remarkList;
    }

    public int getRoleId() {
        return roleId;
    }

    public boolean isFromCart() {
        return fromCart;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setProductAndSkuQueryList(List<ProductAndSkuQueryListBean> productAndSkuQueryList) {
        this.productAndSkuQueryList = productAndSkuQueryList;
    }

    public void setRemarkList(List<RemarkListBean> remarkList) {
        this.remarkList = remarkList;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        // The address and each list element are printed by their own toString methods, and a null
        // address or list prints as null.
        return "GetOrderConfirmOrderBase{" +
                "address=" + address +
                ", couponId=" + couponId +
                ", fromDevice='" + fromDevice + '\'' +
                ", roleId=" + roleId +
                ", productAndSkuQueryList=" + productAndSkuQueryList +
                ", remarkList=" + remarkList +
                ", fromCart=" + fromCart +
                '}';
    }

    /**
     * Being static, an instance can be created without an outer object, as new
     * GetOrderConfirmOrderBase.ProductAndSkuQueryListBean(). All four fields are ints that default
     * to 0.
     */
    public static class ProductAndSkuQueryListBean implements Serializable {
        /**
         * goodsNum : 0
         * productId : 0
         * skuId : 0
         * wholesalerId : 0
         */

        private int goodsNum;
        private int productId;
        private int skuId;
        private int wholesalerId;

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getProductId() {
            return productId;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getWholesalerId() {
            return wholesalerId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setWholesalerId(int wholesalerId) {
            this.wholesalerId = wholesalerId;
        }

        @Override
        public String toString() {
            return "ProductAndSkuQueryListBean{" +
                    "goodsNum=" + goodsNum +
                    ", productId=" + productId +
                    ", skuId=" + skuId +
                    ", wholesalerId=" + wholesalerId +
                    '}';
        }
    }

    public static class RemarkListBean implements Serializable {
        /**
         * orderNo : string
         * orderShip : {"remark":"送货时间","shipType":1}
         */

        private String orderNo;
        /**
         * Null unless set, in which case toString shows orderShip=null.
         */
        private OrderShip orderShip;

        public String getOrderNo() {
            return orderNo;
        }

        public OrderShip getOrderShip() {
            return orderShip;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderShip(OrderShip orderShip) {
            this.orderShip = orderShip;
        }

        @Override
        public String toString() {
            // OrderShip declares no toString, so its part of this text is Object's
            // class-name-and-hash form.
            return "RemarkListBean{" +
                    "orderNo='" + orderNo + '\'' +
                    ", orderShip=" + orderShip +
                    '}';
        }

        /**
         * Holds a free-text remark and an int shipping type. Unset, shipType is 0 rather than the
         * 1 shown in the sample.
         */
        public static class OrderShip implements Serializable {
            /**
             * remark : 送货时间
             * shipType : 1
             */

            private String remark;
            private int shipType;

            public String getRemark() {
                return remark;
            }

            public int getShipType() {
                return shipType;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setShipType(int shipType) {
                this.shipType = shipType;
            }
        }
    }
}

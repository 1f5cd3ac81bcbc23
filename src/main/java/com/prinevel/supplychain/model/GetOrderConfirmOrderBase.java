/*
 * Gathers the inputs for confirming an order: a delivery AddressBean, coupon id, device label,
 * order type, role id, the ordered items as product, SKU, wholesaler and quantity rows, per-order
 * remarks with a shipping choice, and whether the order came from the cart. Callers fill it
 * through setters. The address and both lists are stored by reference, not copied. toString relies
 * on the nested objects' own toString methods. RemarkListBean defines none, so remark entries
 * print as a class name and hash.
 */
package com.prinevel.supplychain.model;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested beans and AddressBean, the outer class does not implement Serializable. Java
 * serialization of an instance therefore throws NotSerializableException.
 */
public class GetOrderConfirmOrderBase {
    private AddressBean address;
    /**
     * Held as an int, so an unset coupon reads as 0.
     */
    private int couponId;
    private String fromDevice;
    private int orderType;
    private int roleId;
    /**
     * Null until setProductAndSkuQueryList is called. Each element describes one line item.
     */
    private List<ProductAndSkuQueryListBean> productAndSkuQueryList;
    private List<RemarkListBean> remarkList;
    /**
     * Stays false until setFromCart(true) is called.
     */
    private boolean fromCart;

    public AddressBean getAddress() {
        return address;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public int getOrderType() {
        return orderType;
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

    public void setOrderType(int orderType) {
        this.orderType = orderType;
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
        // Prints orderType last, after fromCart, even though it is declared fourth among the
        // fields. The address and list contents come from their own toString methods.
        return "GetOrderConfirmOrderBase{" +
                "address=" + address +
                ", couponId=" + couponId +
                ", fromDevice='" + fromDevice + '\'' +
                ", roleId=" + roleId +
                ", productAndSkuQueryList=" + productAndSkuQueryList +
                ", remarkList=" + remarkList +
                ", fromCart=" + fromCart +
                ", orderType=" + orderType +
                '}';
    }

    /**
     * One ordered line item: goodsNum units of skuId under productId, supplied by wholesalerId.
     * All four are ints, so any value not set reads as 0.
     */
    public static class ProductAndSkuQueryListBean implements Serializable {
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

    /**
     * A remark entry keyed by orderNo and dispatchPlaceId. Its nested OrderShip is null until
     * setOrderShip is called.
     */
    public static class RemarkListBean implements Serializable {
        private int dispatchPlaceId;
        private String orderNo;
        private OrderShip orderShip;

        public int getDispatchPlaceId() {
            return dispatchPlaceId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public OrderShip getOrderShip() {
            return orderShip;
        }

        public void setDispatchPlaceId(int dispatchPlaceId) {
            this.dispatchPlaceId = dispatchPlaceId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderShip(OrderShip orderShip) {
            this.orderShip = orderShip;
        }

        /**
         * The shipping choice attached to a remark: free text in remark and an int shipType. The
         * class gives shipType's values no meaning.
         */
        public static class OrderShip implements Serializable {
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

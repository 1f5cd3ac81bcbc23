/*
 * Assembles the data for confirming an order: an AddressBean, coupon, device and role values,
 * invoice flags, the product and SKU lines and remarks for each order. The nested
 * ProductAndSkuQueryListBean describes one line by product, SKU, wholesaler and goodsNum.
 * RemarkListBean pairs an orderNo with an OrderShip that holds a remark and a shipType. The outer
 * class does not implement Serializable, while its nested beans and AddressBean do, so only those
 * can go through Java serialization on their own.
 */
package com.prinevel.largemerchant.model;

import java.io.Serializable;
import java.util.List;

public class GetOrderConfirmOrderBase {

    private AddressBean address;
    private int couponId;
    private String fromDevice;
    private int roleId;
    private boolean fromCart;
    /**
     * whetherInvoice and invoiceType are separate fields. invoiceType keeps whatever value was
     * set, even when whetherInvoice is false.
     */
    private boolean whetherInvoice;
    private int invoiceType;
    /**
     * Stays null until it is set. Each entry is one line, and nothing here removes duplicate
     * lines.
     */
    private List<ProductAndSkuQueryListBean> productAndSkuQueryList;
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

    public int getInvoiceType() {
        return invoiceType;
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

    public boolean isWhetherInvoice() {
        return whetherInvoice;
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

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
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

    public void setWhetherInvoice(boolean whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    @Override
    public String toString() {
        // Relies on the nested beans' toString methods. OrderShip defines no toString, so
        // RemarkListBean prints it in Object's default class-and-hash form.
        return "GetOrderConfirmOrderBase{" +
                "address=" + address +
                ", couponId=" + couponId +
                ", fromDevice='" + fromDevice + '\'' +
                ", roleId=" + roleId +
                ", productAndSkuQueryList=" + productAndSkuQueryList +
                ", remarkList=" + remarkList +
                ", fromCart=" + fromCart +
                ", whetherInvoice=" + whetherInvoice +
                ", invoiceType=" + invoiceType +
                '}';
    }

    public static class ProductAndSkuQueryListBean implements Serializable{

        /**
         * goodsNum takes any int, because no lower bound is enforced here, so 0 or negative values
         * pass through.
         */
        private int goodsNum;
        private int productId;
        private int skuId;
        /**
         * Each line carries its own wholesalerId, so one list can hold lines from several
         * wholesalers.
         */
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

    public static class RemarkListBean implements Serializable{

        private String orderNo;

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
            return "RemarkListBean{" +
                    "orderNo='" + orderNo + '\'' +
                    ", orderShip=" + orderShip +
                    '}';
        }

        /**
         * Declared after the methods that use it. Field position in a class body does not affect
         * how Java resolves it.
         */
        private OrderShip orderShip;
        /**
         * OrderShip is static, so it can be built without a RemarkListBean instance and then
         * attached with setOrderShip.
         */
        public static class OrderShip implements Serializable {

            private String remark;
            /**
             * shipType is a bare int, and no constants are defined here to name its values.
             */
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

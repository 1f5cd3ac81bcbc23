/*
 * Request body built through setters only: a roleId plus a list of LocalCartsBean entries, each
 * naming a productId, skuId, wholesalerId and supplierSeq. All ids are boxed Integer, so any left
 * unset stay null, and Gson leaves null fields out of the JSON unless it is configured to
 * serialize nulls.
 */
package com.prinevel.largemerchant.model.enter;

import java.util.List;

/**
 * 移除购物车的请求体(Gson 序列化后发送)
 */
public class DeleteCart {
    private List<LocalCartsBean> localCarts;
    private Integer roleId;

    public void setLocalCarts(List<LocalCartsBean> localCarts) {
        this.localCarts = localCarts;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public static class LocalCartsBean {
        private Integer productId;
        private Integer skuId;
        private Integer wholesalerId;
        private String supplierSeq;

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setWholesalerId(Integer wholesalerId) {
            this.wholesalerId = wholesalerId;
        }

        public void setSupplierSeq(String supplierSeq) {
            this.supplierSeq = supplierSeq;
        }
    }
}

/*
 * Models the shopping cart as a two-level tree: DataBean holds the cart count and a list of shops,
 * and each ShopCartsBean holds its product lines. Both levels have their own isSelect flag with
 * set and toggle methods. Neither level updates the other, so the caller must keep shop and item
 * selection in step. getChildrenCount gives a null-safe size of a shop's product list, and
 * setProductNumber lets a quantity be edited locally.
 */
package com.prinevel.provincialagent.model;

import java.util.List;

/**
 * 购物车列表
 */
public class CartListBean {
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
         * Reported separately from the lists; nothing here recomputes it from shopCarts when
         * quantities change.
         */
        private int cartNumber;
        private List<ShopCartsBean> shopCarts;

        public int getCartNumber() {
            return cartNumber;
        }

        public List<ShopCartsBean> getShopCarts() {
            return shopCarts;
        }

        public static class ShopCartsBean {
            private String shopName;
            /**
             * Selection of the whole shop; changing it leaves the isSelect flags of productCarts
             * untouched.
             */
            private boolean isSelect;
            private List<ProductCartsBean> productCarts;

            public String getShopName() {
                return shopName;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public List<ProductCartsBean> getProductCarts() {
                return productCarts;
            }
            
            /**
             * Flips only this shop's flag; e.g. true becomes false while every product line keeps
             * its own state.
             */
            public void toggle() {
                this.isSelect = !this.isSelect;
            }
            
            /**
             * Returns 0 instead of throwing when productCarts is null; e.g. a null list gives 0
             * and a three-item list gives 3.
             */
            public int getChildrenCount() {
                return productCarts == null ? 0 : productCarts.size();
            }

            public static class ProductCartsBean {
                private int productId;
                private int skuId;
                private int wholesalerId;
                private String supplierSeq;
                private String productName;
                private String productImage;
                private String specs;
                /**
                 * Price kept as text; any total must be parsed by the caller.
                 */
                private String amount;
                private int productNumber;
                private int stock;
                /**
                 * Two separate minimum fields are kept; this class does not say which one applies,
                 * nor compare either with productNumber.
                 */
                private int minimumQuantity;
                private int minOrderQuantity;
                private boolean offShelf;
                private boolean isSelect;

                public int getProductId() {
                    return productId;
                }

                public int getSkuId() {
                    return skuId;
                }

                public int getWholesalerId() {
                    return wholesalerId;
                }

                public String getSupplierSeq() {
                    return supplierSeq;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductImage() {
                    return productImage;
                }

                public String getSpecs() {
                    return specs;
                }

                public String getAmount() {
                    return amount;
                }

                public int getProductNumber() {
                    return productNumber;
                }

                /**
                 * Accepts any int, including zero, negatives, or values above stock or below the
                 * minimums; no check is made here.
                 */
                public void setProductNumber(int productNumber) {
                    this.productNumber = productNumber;
                }

                public int getStock() {
                    return stock;
                }

                public int getMinimumQuantity() {
                    return minimumQuantity;
                }

                public int getMinOrderQuantity() {
                    return minOrderQuantity;
                }

                public boolean isOffShelf() {
                    return offShelf;
                }

                public boolean isIsSelect() {
                    return isSelect;
                }

                public void setIsSelect(boolean isSelect) {
                    this.isSelect = isSelect;
                }
                
                /**
                 * Flips only this line's flag; the parent shop's isSelect is not updated.
                 */
                public void toggle() {
                    this.isSelect = !this.isSelect;
                }
            }
        }
    }
}

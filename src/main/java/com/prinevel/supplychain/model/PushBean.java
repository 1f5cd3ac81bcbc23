/*
 * Holds the fields of one push message: a business type code, a URL, a product id, a category id
 * and a role. Each getter and setter maps to one field, and toString prints all five.
 */
package com.prinevel.supplychain.model;

public class PushBean {
    /**
     * An int code. The class gives it no meaning, and all five fields stay at 0 or null until set.
     */
    private int businessType;

    private String url;
    private int productId;
    private int categoryId;
    private int role;

    public int getBusinessType() {
        return businessType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getProductId() {
        return productId;
    }

    public int getRole() {
        return role;
    }

    public String getUrl() {
        return url;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints all five fields. The url is wrapped in single quotes and shows as 'null' when
        // unset.
        return "PushBean{" +
                "businessType=" + businessType +
                ", url='" + url + '\'' +
                ", productId=" + productId +
                ", categoryId=" + categoryId +
                ", role=" + role +
                '}';
    }
}

/*
 * Holds one specification's pricing and stock values, all kept as Strings with no parsing, and
 * renders them through toString. The fields have no access modifier, so any class in the same
 * package can read or write them without the accessors.
 */
package com.prinevel.store.mvp.model;

public class SpecificationPriceMode {
    /**
     * Prices and quantities stay as text, so callers that compare or add them must parse them
     * first and handle null, empty or non-numeric strings.
     */
    String costPrice;
    //库存
    String Inventory;
    //最小起订量
    String minimumOrderQuantity;
    //供货价
    String price;
    String retailPrice;
    //安全库存
    String safetyStock;
    //规格
    String type;

    public String getCostPrice() {
        return costPrice;
    }

    public String getInventory() {
        return Inventory;
    }

    public String getMinimumOrderQuantity() {
        return minimumOrderQuantity;
    }

    public String getPrice() {
        return price;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSafetyStock() {
        return safetyStock;
    }

    public String getType() {
        return type;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * The parameter is lowercase and the field is capitalised, so the bare assignment reaches the
     * field without using this.
     */
    public void setInventory(String inventory) {
        Inventory = inventory;
    }

    public void setMinimumOrderQuantity(String minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSafetyStock(String safetyStock) {
        this.safetyStock = safetyStock;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The output is labelled Data and lists fields in its own order, not the declaration order,
     * with a null field printed inside the quotes. For example, type "Red" and price "9.9" with
     * nothing else set gives Data{type='Red', price='9.9', retailPrice='null',
     * minimumOrderQuantity='null', costPrice='null', Inventory='null', safetyStock='null'}.
     */
    @Override
    public String toString() {
        return "Data{" +
                "type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", minimumOrderQuantity='" + minimumOrderQuantity + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", Inventory='" + Inventory + '\'' +
                ", safetyStock='" + safetyStock + '\'' +
                '}';
    }
}

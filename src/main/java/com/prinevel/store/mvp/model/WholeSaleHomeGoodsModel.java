/*
 * Holds one page of wholesale home goods: a list of MerchantPageVMBean entries and a TotalPage
 * count, each stored and returned by plain setters and getters with no copying or checks. Each
 * entry carries ids, a name, prices, a sale count, a minimum order, image and time strings and a
 * type code. Both the page and its entries implement Serializable, so they can go through Java
 * serialization as long as the list they hold is itself serializable.
 */
package com.prinevel.store.mvp.model;

import java.io.Serializable;
import java.util.List;

public class WholeSaleHomeGoodsModel implements Serializable {
    /**
     * Null until setMerchantPageVM runs; the setter keeps the caller's list reference, so later
     * changes to that list are seen through getMerchantPageVM.
     */
    private List<MerchantPageVMBean> MerchantPageVM;
    /**
     * Defaults to 0 and is never compared with the size of MerchantPageVM.
     */
    private int TotalPage;

    public List<MerchantPageVMBean> getMerchantPageVM() {
        return MerchantPageVM;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setMerchantPageVM(List<MerchantPageVMBean> MerchantPageVM) {
        this.MerchantPageVM = MerchantPageVM;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    /**
     * Static nested bean, so entries can be built without an outer page instance; every field
     * except type starts at its Java default.
     */
    public static class MerchantPageVMBean implements Serializable{
        /**
         * 分类ID
         */
        private int classifyID;
        /**
         * 商品条码
         */
        private String Code;
        /**
         * 累计销量
         */
        private int CountSale;
        /**
         * 商品折扣价
         */
        private double DisCountPrice;
        /**
         * MOQ起订量
         */
        private int Moq;
        /**
         * 名称
         */
        private String Name;
        /**
         * 商品价格
         */
        private double Price;
        /**
         * 商品图片地址
         */
        private String ProductImg;
        /**
         * 上架时间
         */
        private String PutawayTime;
        /**
         * 商品ID
         */
        private int SEQ;
        /**
         * 商品sku
         */
        private String Sku;
        /**
         * 单位
         */
        private String Unit;
        /**
         * Starts at 1 for each new entry and changes only through setType.
         */
        private int type = 1;

        public int getClassifyID() {
            return classifyID;
        }

        public String getCode() {
            return Code;
        }

        public int getCountSale() {
            return CountSale;
        }

        public double getDisCountPrice() {
            return DisCountPrice;
        }

        public int getMoq() {
            return Moq;
        }

        public String getName() {
            return Name;
        }

        public double getPrice() {
            return Price;
        }

        public String getProductImg() {
            return ProductImg;
        }

        /**
         * PutawayTime is returned as the text that was set; no date parsing happens here.
         */
        public String getPutawayTime() {
            return PutawayTime;
        }

        /**
         * Returns the stored SEQ; a value of 0 means setSEQ was never called or was given 0.
         */
        public int getSEQ() {
            return SEQ;
        }

        public String getSku() {
            return Sku;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return Unit;
        }

        public void setClassifyID(int classifyID) {
            this.classifyID = classifyID;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCountSale(int CountSale) {
            this.CountSale = CountSale;
        }

        public void setDisCountPrice(double DisCountPrice) {
            this.DisCountPrice = DisCountPrice;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public void setPutawayTime(String PutawayTime) {
            this.PutawayTime = PutawayTime;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setSku(String Sku) {
            this.Sku = Sku;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

    }
}

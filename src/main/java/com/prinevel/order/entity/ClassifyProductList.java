/*
 * Represents one product returned for a category listing. It holds the code, name, four
 * classification ids, reference retail price, deduction amount, thumbnail, creation date, unit,
 * type, barcode, status and delete flags, a SEQ number, an IsUpper flag and two purchase limits.
 * It is Serializable so instances can be written with Java serialization, and otherwise it only
 * stores and returns the values set on it.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 名称：类别商品网络请求返回的实体封装类
 */

public class ClassifyProductList implements Serializable{
        private String Code;// 商品编号
        private String Name;// 商品名称
        /**
         * The four ids are independent ints that default to 0, and the class keeps no link between
         * them.
         */
        private int GenreId;// 大类别代号
        private int ThreeId;// 小类别代号
        private int FourId;// 功能分类代号
        private int CategoryId;//品牌分类代号
        /**
         * A double, while DeductiblePrice beside it is text, so combining the two requires parsing
         * that string first.
         */
        private double Saleprice;// 参考零售价
        private String DeductiblePrice;//商品抵价
        private String ImgUrl;//缩略图片
        private String ImgName;// 缩略图名称
        private String CreatDate;// 创建日期
        private String Unit;// 商品单位
        private String Sort;//商品类别
        private String Sku;//条形码
        /**
         * Status and DeleteStatus are plain strings; nothing here filters a product out by them.
         */
        private String Status;//状态
        private String DeleteStatus;//删除标识
        private String AllFieldFlag;
        /**
         * An int here, while the order beans in this package keep SEQ as a String.
         */
        private int SEQ;
        /**
         * An int flag; the class does not restrict its values.
         */
        private int IsUpper;
        /**
         * Both purchase limits are Strings, so comparing a requested quantity against them needs
         * parsing, and neither bound is enforced in this class.
         */
        private String highestCount;//最高购买量
        private String QidingCount;//起订量


        public String getAllFieldFlag() {
                return AllFieldFlag;
        }

        public int getCategoryId() {
                return CategoryId;
        }

        public String getCode() {
                return Code;
        }

        public String getCreatDate() {
                return CreatDate;
        }

        public String getDeductiblePrice() {
                return DeductiblePrice;
        }

        public String getDeleteStatus() {
                return DeleteStatus;
        }

        public int getFourId() {
                return FourId;
        }

        public int getGenreId() {
                return GenreId;
        }

        public String getHighestCount() {
                return highestCount;
        }

        public String getImgName() {
                return ImgName;
        }

        public String getImgUrl() {
                return ImgUrl;
        }

        public int getIsUpper() {
                return IsUpper;
        }

        public String getName() {
                return Name;
        }

        /**
         * Returned as text, while BuyCarModelBean and BrandChildBean hold the same quantity name
         * as an int.
         */
        public String getQidingCount() {
                return QidingCount;
        }

        public int getSEQ() {
                return SEQ;
        }

        public double getSaleprice() {
                return Saleprice;
        }

        public String getSku() {
                return Sku;
        }

        public String getSort() {
                return Sort;
        }

        public String getStatus() {
                return Status;
        }

        public int getThreeId() {
                return ThreeId;
        }

        public String getUnit() {
                return Unit;
        }

        public void setAllFieldFlag(String AllFieldFlag) {
                this.AllFieldFlag = AllFieldFlag;
        }

        public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
        }

        public void setCode(String Code) {
                this.Code = Code;
        }

        public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
        }

        public void setDeductiblePrice(String DeductiblePrice) {
                this.DeductiblePrice = DeductiblePrice;
        }

        public void setDeleteStatus(String DeleteStatus) {
                this.DeleteStatus = DeleteStatus;
        }

        public void setFourId(int FourId) {
                this.FourId = FourId;
        }

        public void setGenreId(int GenreId) {
                this.GenreId = GenreId;
        }

        public void setHighestCount(String highestCount) {
                this.highestCount = highestCount;
        }

        public void setImgName(String ImgName) {
                this.ImgName = ImgName;
        }

        public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
        }

        public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
        }

        public void setName(String Name) {
                this.Name = Name;
        }

        public void setQidingCount(String QidingCount) {
                this.QidingCount = QidingCount;
        }

        public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
        }

        public void setSaleprice(double Saleprice) {
                this.Saleprice = Saleprice;
        }

        public void setSku(String Sku) {
                this.Sku = Sku;
        }

        public void setSort(String Sort) {
                this.Sort = Sort;
        }

        public void setStatus(String Status) {
                this.Status = Status;
        }

        public void setThreeId(int ThreeId) {
                this.ThreeId = ThreeId;
        }

        public void setUnit(String Unit) {
                this.Unit = Unit;
        }
}

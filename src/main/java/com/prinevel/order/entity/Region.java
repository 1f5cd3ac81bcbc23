/*
 * Holds one page of product listing data: a page size, a page count, a keyword of any type and a
 * list of ProductListBean entries with names, codes, prices, image fields and category ids.
 * Setters store values as given and getters return them unchanged. Region.toString prints the list
 * through List.toString, which calls each entry's own toString, so a whole page renders as one
 * string.
 */
package com.prinevel.order.entity;

import java.util.List;

public class Region  {



    private int Pagesize;
    private int PageCount;
    /**
     * Typed as Object, so any value can be stored here; toString prints it through string
     * concatenation, which shows a null value as "null".
     */
    private Object KeyWord;
    /**
     * Kept as the exact reference handed to setProductList; it is null until that call, and
     * toString then prints it as null rather than [].
     */
    private List<ProductListBean> ProductList;

    public int getPagesize() {
        return Pagesize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public Object getKeyWord() {
        return KeyWord;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setKeyWord(Object KeyWord) {
        this.KeyWord = KeyWord;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * Example: with Pagesize 10, PageCount 3, a null KeyWord and an empty list, this returns
     * Region{Pagesize=10, PageCount=3, KeyWord=null, ProductList=[]}.
     */
    @Override
    public String toString() {
        return "Region{" +
                "Pagesize=" + Pagesize +
                ", PageCount=" + PageCount +
                ", KeyWord=" + KeyWord +
                ", ProductList=" + ProductList +
                '}';
    }

    /**
     * One product entry; as a static nested class it can be built without a Region instance.
     */
    public static class ProductListBean {

        /**
         * SEQ is an int here, while the nested beans in SelfOrderCarWaiAdapter hold SEQ as a
         * String, so comparing the two needs a conversion.
         */
        private int SEQ;
        private String Name;
        private String Code;
        /**
         * Both prices are double, so decimal amounts such as 0.1 are not stored exactly, and
         * totals summed from many entries can drift in the last digits.
         */
        private double Saleprice;
        private double PlatformPriceArea;
        /**
         * QidingCount is a String here, while OrderNewListInfoListsBean holds a qidingCount field
         * as an int.
         */
        private String QidingCount;
        private String Unit;
        private String Sku;
        private String ImgName;
        /**
         * ImgName and ImgUrl are separate strings; nothing here joins them or derives one from the
         * other.
         */
        private String ImgUrl;
        private int CategoryId;
        private int GenreId;
        private int ThreeId;
        private String Sort;
        private String Status;
        private int IsUpper;

        public int getSEQ() {
            return SEQ;
        }

        public String getName() {
            return Name;
        }

        public String getCode() {
            return Code;
        }

        public double getSaleprice() {
            return Saleprice;
        }

        public double getPlatformPriceArea() {
            return PlatformPriceArea;
        }

        public String getQidingCount() {
            return QidingCount;
        }

        public String getUnit() {
            return Unit;
        }

        public String getSku() {
            return Sku;
        }

        public String getImgName() {
            return ImgName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public int getGenreId() {
            return GenreId;
        }

        public int getThreeId() {
            return ThreeId;
        }

        public String getSort() {
            return Sort;
        }

        public String getStatus() {
            return Status;
        }

        public int getIsUpper() {
            return IsUpper;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setSaleprice(double Saleprice) {
            this.Saleprice = Saleprice;
        }

        public void setPlatformPriceArea(double PlatformPriceArea) {
            this.PlatformPriceArea = PlatformPriceArea;
        }

        public void setQidingCount(String QidingCount) {
            this.QidingCount = QidingCount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setSku(String Sku) {
            this.Sku = Sku;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setGenreId(int GenreId) {
            this.GenreId = GenreId;
        }

        public void setThreeId(int ThreeId) {
            this.ThreeId = ThreeId;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        /**
         * Wraps String fields in single quotes and prints numbers bare; a null Name prints as
         * Name='null', so the output does not separate a null value from the text "null".
         */
        @Override
        public String toString() {
            return "ProductListBean{" +
                    "SEQ=" + SEQ +
                    ", Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", Saleprice=" + Saleprice +
                    ", PlatformPriceArea=" + PlatformPriceArea +
                    ", QidingCount='" + QidingCount + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Sku='" + Sku + '\'' +
                    ", ImgName='" + ImgName + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", CategoryId=" + CategoryId +
                    ", GenreId=" + GenreId +
                    ", ThreeId=" + ThreeId +
                    ", Sort='" + Sort + '\'' +
                    ", Status='" + Status + '\'' +
                    ", IsUpper=" + IsUpper +
                    '}';
        }

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
        }
    }
}

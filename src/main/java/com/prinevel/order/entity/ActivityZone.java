/*
 * Holds one page of product listings: paging numbers, a keyword and a list of products, each
 * product carrying its own list of images, with a nested toString for logging. The three classes
 * hold data only and share no state. Setters store the given values and references, and getters
 * hand them back unchanged. None of them implements Serializable, so an ActivityZone cannot be
 * passed to CacheManager.saveObject, whose parameter type is Serializable.
 */
package com.prinevel.order.entity;

import java.util.List;

public class ActivityZone {

    /**
     * Int fields stay 0 and reference fields stay null until a setter assigns them.
     */
    private int Pagesize;
    private int PageCount;
    private String KeyWord;
    private List<ProductEntityVMListBean> ProductEntityVMList;

    public int getPagesize() {
        return Pagesize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this object;
     * it is null if never set.
     */
    public List<ProductEntityVMListBean> getProductEntityVMList() {
        return ProductEntityVMList;
    }

    /**
     * Accepts any int, including zero or negative; nothing here checks the paging values.
     */
    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setProductEntityVMList(List<ProductEntityVMListBean> ProductEntityVMList) {
        this.ProductEntityVMList = ProductEntityVMList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as null; list items print
        // through ProductEntityVMListBean.toString. For example, Pagesize 10, PageCount 3, KeyWord
        // tea and an empty list give ActivityZone{Pagesize=10, PageCount=3, KeyWord='tea',
        // ProductEntityVMList=[]}.
        return "ActivityZone{" +
                "Pagesize=" + Pagesize +
                ", PageCount=" + PageCount +
                ", KeyWord='" + KeyWord + '\'' +
                ", ProductEntityVMList=" + ProductEntityVMList +
                '}';
    }

    /**
     * Static, so one product entry can be built without an enclosing ActivityZone instance.
     */
    public static class ProductEntityVMListBean {
        @Override
        public String toString() {
            // Prints all 23 fields in declaration order. ProductImgsBean does not override
            // toString, so each ProductImgs entry shows as its class name and hash code.
            return "ProductEntityVMListBean{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", SEQ=" + SEQ +
                    ", Code='" + Code + '\'' +
                    ", CategoryId=" + CategoryId +
                    ", GenreId=" + GenreId +
                    ", ThreeId=" + ThreeId +
                    ", Sort=" + Sort +
                    ", Unit='" + Unit + '\'' +
                    ", Package='" + Package + '\'' +
                    ", IsUpper=" + IsUpper +
                    ", Description='" + Description + '\'' +
                    ", IActivity=" + IActivity +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", Sku='" + Sku + '\'' +
                    ", FactoryPrice=" + FactoryPrice +
                    ", PlatformPrice=" + PlatformPrice +
                    ", Moq=" + Moq +
                    ", SpecialOffer=" + SpecialOffer +
                    ", GiveNum=" + GiveNum +
                    ", ReducePrice=" + ReducePrice +
                    ", StandardName='" + StandardName + '\'' +
                    ", ProductImgs=" + ProductImgs +
                    '}';
        }

        /**
         * These fields are declared after toString but are still usable there, since Java resolves
         * fields across the whole class body.
         */
        private int Id;
        private String Name;
        private int SEQ;
        private String Code;
        private int CategoryId;
        private int GenreId;
        private int ThreeId;
        private int Sort;
        private String Unit;
        private String Package;
        /**
         * IsUpper and IActivity are ints, not booleans, so any value can be stored; nothing in
         * these classes reads a meaning from them.
         */
        private int IsUpper;
        private String Description;
        private int IActivity;
        private String ImgUrl;
        private String Sku;
        /**
         * Prices are doubles, so sums or differences can carry binary rounding error; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double FactoryPrice;
        private double PlatformPrice;
        private int Moq;
        private double SpecialOffer;
        private int GiveNum;
        private double ReducePrice;
        private String StandardName;
        private List<ProductImgsBean> ProductImgs;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getCode() {
            return Code;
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

        public int getSort() {
            return Sort;
        }

        public String getUnit() {
            return Unit;
        }

        public String getPackage() {
            return Package;
        }

        public int getIsUpper() {
            return IsUpper;
        }

        public String getDescription() {
            return Description;
        }

        public int getIActivity() {
            return IActivity;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getSku() {
            return Sku;
        }

        public double getFactoryPrice() {
            return FactoryPrice;
        }

        public double getPlatformPrice() {
            return PlatformPrice;
        }

        public int getMoq() {
            return Moq;
        }

        public double getSpecialOffer() {
            return SpecialOffer;
        }

        public int getGiveNum() {
            return GiveNum;
        }

        public double getReducePrice() {
            return ReducePrice;
        }

        public String getStandardName() {
            return StandardName;
        }

        /**
         * Returns the stored image list itself, so a caller that changes it changes this product;
         * it is null until setProductImgs is called.
         */
        public List<ProductImgsBean> getProductImgs() {
            return ProductImgs;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setCode(String Code) {
            this.Code = Code;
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

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setIActivity(int IActivity) {
            this.IActivity = IActivity;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setSku(String Sku) {
            this.Sku = Sku;
        }

        /**
         * Stores the price as passed, with no rounding or range check.
         */
        public void setFactoryPrice(double FactoryPrice) {
            this.FactoryPrice = FactoryPrice;
        }

        public void setPlatformPrice(double PlatformPrice) {
            this.PlatformPrice = PlatformPrice;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setSpecialOffer(double SpecialOffer) {
            this.SpecialOffer = SpecialOffer;
        }

        public void setGiveNum(int GiveNum) {
            this.GiveNum = GiveNum;
        }

        public void setReducePrice(double ReducePrice) {
            this.ReducePrice = ReducePrice;
        }

        public void setStandardName(String StandardName) {
            this.StandardName = StandardName;
        }

        public void setProductImgs(List<ProductImgsBean> ProductImgs) {
            this.ProductImgs = ProductImgs;
        }

        /**
         * Static nested image record with no toString, equals or hashCode override, so two beans
         * with equal fields still compare unequal.
         */
        public static class ProductImgsBean {

            private String Code;
            private String ImgUrl;
            private String ImgName;
            private int Id;

            public String getCode() {
                return Code;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public String getImgName() {
                return ImgName;
            }

            /**
             * Id is an int, so an image whose Id was never set reports 0.
             */
            public int getId() {
                return Id;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setImgName(String ImgName) {
                this.ImgName = ImgName;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}

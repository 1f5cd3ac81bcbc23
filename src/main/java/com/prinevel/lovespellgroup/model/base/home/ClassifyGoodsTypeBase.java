/*
 * Holds a paged product listing as plain mutable data: the outer class carries Code, Msg,
 * ResponseTime and Type beside one ResultdataBean, which carries paging counters, several int ids
 * and the list of ProductListBean rows. Nothing here validates, copies or links fields; each
 * getter returns the field and each setter overwrites it, so a caller reads whatever was last set,
 * or the Java default (0, 0.0 or null) if nothing was. The only logic is in getResultdata, which
 * substitutes an empty ResultdataBean for a null field so callers can reach the nested level
 * without a null check there.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.util.List;

public class ClassifyGoodsTypeBase {

    private int Code;
    private String Msg;
    private long ResponseTime;
    /**
     * Stays null until setResultdata runs; getResultdata hides that from callers, but code inside
     * this class that reads the field directly still sees the null.
     */
    private ResultdataBean Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultdataBean getResultdata() {
        // A null field yields a new ResultdataBean on every call, and it is never stored, so
        // writes made through it are lost: on an unset object, getResultdata().setPageIndex(2)
        // followed by getResultdata().getPageIndex() still returns 0. The substitute's
        // getProductList returns null and its ints are 0, so callers still need a null check
        // before iterating products. Only setResultdata makes a value stick.
        return Resultdata == null ? new ResultdataBean() : Resultdata;
    }

    public int getType() {
        return Type;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Static nested, so instances can be created and filled without an outer
     * ClassifyGoodsTypeBase; it holds the paging counters and ids beside the product rows.
     */
    public static class ResultdataBean {

        private String NavigaMenuName;
        private int fid;
        private int rid;
        private int PageCount;
        private int PageIndex;
        private int Pagesize;
        /**
         * Null until set; getProductList hands back this same reference, so adding to or clearing
         * the returned list changes the data held here.
         */
        private List<ProductListBean> ProductList;
        private int tid;
        private int way;
        private int UserType;

        public int getFid() {
            return fid;
        }

        public String getNavigaMenuName() {
            return NavigaMenuName;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPagesize() {
            return Pagesize;
        }

        public List<ProductListBean> getProductList() {
            // Returns the stored list itself, not a copy, and returns null when it was never set,
            // including on the empty fallback object from getResultdata.
            return ProductList;
        }

        public int getRid() {
            return rid;
        }

        public int getTid() {
            return tid;
        }

        public int getUserType() {
            return UserType;
        }

        public int getWay() {
            return way;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setNavigaMenuName(String NavigaMenuName) {
            this.NavigaMenuName = NavigaMenuName;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public void setPagesize(int Pagesize) {
            this.Pagesize = Pagesize;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public void setWay(int way) {
            this.way = way;
        }

        /**
         * One product row. Saleprice, MemberPrice and PlatformPriceArea are double while every
         * other numeric field is int, so a cast such as (int) 9.99 yields 9 and drops the
         * fraction.
         */
        public static class ProductListBean {

            private int ProductType;
            private String Code;
            private String Name;
            private int GenreId;
            private String ImgUrl;
            private String ImgName;
            /**
             * Kept as text; nothing here parses it or checks its format.
             */
            private String CreatDate;
            private String keywords;
            /**
             * A double holds binary fractions, so decimal prices are only approximate: 0.1 + 0.2
             * evaluates to 0.30000000000000004. Round before display or before comparing two
             * prices.
             */
            private double Saleprice;
            private int IFullPrice;
            private int IFullNum;
            private int CategoryId;
            private double MemberPrice;
            private int FourId;
            private int IsProductRegion;
            private int Isstandard;
            private int IsUpper;
            private int SEQ;
            private int ThreeId;
            private double PlatformPriceArea;
            private int IActivity;
            private int IRedActivity;
            private int LogisticsiBlling;
            private int ISpecialOffer;
            private String SupplierName;

            public int getCategoryId() {
                return CategoryId;
            }

            public String getCode() {
                return Code;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public int getFourId() {
                return FourId;
            }

            public int getGenreId() {
                return GenreId;
            }

            public int getIActivity() {
                return IActivity;
            }

            public int getIFullNum() {
                return IFullNum;
            }

            public int getIFullPrice() {
                return IFullPrice;
            }

            public int getIRedActivity() {
                return IRedActivity;
            }

            public int getISpecialOffer() {
                return ISpecialOffer;
            }

            public String getImgName() {
                return ImgName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public int getIsProductRegion() {
                return IsProductRegion;
            }

            public int getIsUpper() {
                return IsUpper;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getLogisticsiBlling() {
                return LogisticsiBlling;
            }

            public double getMemberPrice() {
                return MemberPrice;
            }

            public String getName() {
                return Name;
            }

            public double getPlatformPriceArea() {
                return PlatformPriceArea;
            }

            public int getProductType() {
                return ProductType;
            }

            public int getSEQ() {
                return SEQ;
            }

            public double getSaleprice() {
                return Saleprice;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public int getThreeId() {
                return ThreeId;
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

            /**
             * The parameter's lower-case name differs from the field, so the bare assignment
             * reaches the field without this; setIsProductRegion and setSupplierName rely on the
             * same difference.
             */
            public void setFourId(int fourId) {
                FourId = fourId;
            }

            public void setGenreId(int GenreId) {
                this.GenreId = GenreId;
            }

            public void setIActivity(int IActivity) {
                this.IActivity = IActivity;
            }

            public void setIFullNum(int IFullNum) {
                this.IFullNum = IFullNum;
            }

            public void setIFullPrice(int IFullPrice) {
                this.IFullPrice = IFullPrice;
            }

            public void setIRedActivity(int IRedActivity) {
                this.IRedActivity = IRedActivity;
            }

            public void setISpecialOffer(int ISpecialOffer) {
                this.ISpecialOffer = ISpecialOffer;
            }

            public void setImgName(String ImgName) {
                this.ImgName = ImgName;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setIsProductRegion(int isProductRegion) {
                IsProductRegion = isProductRegion;
            }

            public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setLogisticsiBlling(int LogisticsiBlling) {
                this.LogisticsiBlling = LogisticsiBlling;
            }

            public void setMemberPrice(double MemberPrice) {
                this.MemberPrice = MemberPrice;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPlatformPriceArea(double PlatformPriceArea) {
                this.PlatformPriceArea = PlatformPriceArea;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public void setSaleprice(double Saleprice) {
                this.Saleprice = Saleprice;
            }

            public void setSupplierName(String supplierName) {
                SupplierName = supplierName;
            }

            public void setThreeId(int ThreeId) {
                this.ThreeId = ThreeId;
            }
        }
    }
}

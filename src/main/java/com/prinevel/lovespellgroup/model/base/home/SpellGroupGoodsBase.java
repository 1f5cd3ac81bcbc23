/*
 * Holds plain data in three nested levels: an outer record with an int code, a message, a long
 * time value, an int type and a ResultdataBean. The ResultdataBean carries paging counts, several
 * int identifiers and a list of ProductListBean entries, one per product with names, prices and
 * flags. Values go in only through setters and come out through getters, and no method checks,
 * converts or derives anything. Each field therefore holds exactly what was last set, or the Java
 * default when nothing was set. All three classes implement Serializable, so a whole tree can be
 * written out and read back as one object graph.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance returns 0 from getCode and getType, 0L from getResponseTime, and null from getMsg
 * and getResultdata. Callers must handle the null case before they walk into Resultdata.
 */
public class SpellGroupGoodsBase implements Serializable {

    private int Code;
    /**
     * Msg is typed Object, so any value can be stored here, such as a String, a number or null.
     * Readers must check its runtime type before they cast it.
     */
    private Object Msg;
    /**
     * This is stored as a long, not an int, so values above 2147483647 fit without overflow.
     */
    private long ResponseTime;
    /**
     * This field is the only link from the outer record to the paging data and the product list.
     * Serialization follows it, so the nested beans are written out with the outer one.
     */
    private ResultdataBean Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    /**
     * Returns the stored ResultdataBean reference itself, so changes a caller makes through it are
     * visible to every other holder of this record.
     */
    public ResultdataBean getResultdata() {
        return Resultdata;
    }

    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * This class is static, so it keeps no hidden reference to an enclosing SpellGroupGoodsBase.
     * It can be created, held and serialized on its own.
     */
    public static class ResultdataBean implements Serializable {

        /**
         * Each Object-typed field in this class accepts any value. When the bean is serialized,
         * the runtime value must itself be Serializable, or the write fails with
         * NotSerializableException.
         */
        private Object KeyWord;
        private Object dealer;
        private int fid;
        private Object menus;
        private String NavigaMenuName;
        private int rid;
        private int tid;
        /**
         * PageCount, PageIndex and Pagesize are independent ints. No code here relates them, so a
         * PageIndex larger than PageCount is stored without complaint.
         */
        private int PageCount;
        private int PageIndex;
        private int Pagesize;
        private int UserType;
        private int way;
        private Object StandardProductList;
        /**
         * This field stays null until setProductList is called. An empty list and a missing list
         * are therefore two different states that readers must tell apart.
         */
        private List<ProductListBean> ProductList;

        public Object getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(Object KeyWord) {
            this.KeyWord = KeyWord;
        }

        public Object getDealer() {
            return dealer;
        }

        public void setDealer(Object dealer) {
            this.dealer = dealer;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public Object getMenus() {
            return menus;
        }

        public void setMenus(Object menus) {
            this.menus = menus;
        }

        public String getNavigaMenuName() {
            return NavigaMenuName;
        }

        public void setNavigaMenuName(String NavigaMenuName) {
            this.NavigaMenuName = NavigaMenuName;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPagesize() {
            return Pagesize;
        }

        public void setPagesize(int Pagesize) {
            this.Pagesize = Pagesize;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public Object getStandardProductList() {
            return StandardProductList;
        }

        public void setStandardProductList(Object StandardProductList) {
            this.StandardProductList = StandardProductList;
        }

        /**
         * Returns the same List object that was passed to the setter, not a copy. Adding to or
         * removing from the returned list changes this bean's contents directly.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list show up here. Passing null clears the product list.
         */
        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * Each entry describes one product. It is static, so entries can be built and serialized
         * apart from any ResultdataBean.
         */
        public static class ProductListBean implements Serializable {

            /**
             * Several fields below, including this one, are typed Object. Their getters return
             * whatever was stored, with no conversion to a number or text.
             */
            private Object DeleteStatus;
            private String Name;
            private String keywords;
            private String Code;
            private String ImgName;
            private Object strProductPrice;
            private Object QidingCount;
            private String CreatDate;
            private Object Status;
            /**
             * SEQ is a plain int. Nothing in this class sorts entries by it, so list order is
             * whatever order the list was built in.
             */
            private int SEQ;
            private Object Sort;
            /**
             * Saleprice is the only floating-point price field, so it can hold fractions such as
             * 19.9. These are subject to the usual binary rounding of double.
             */
            private double Saleprice;
            private int IsUpper;
            private Object highestCount;
            private int ThreeId;
            private int FourId;
            private int GenreId;
            private String Provice;
            private int ProductType;
            /**
             * MemberPrice is an int, unlike Saleprice. A caller holding 12.5 must cast before it
             * calls the setter, and the cast truncates toward zero, giving 12.
             */
            private int MemberPrice;
            /**
             * IFullPrice, IFullNum and the I-prefixed fields after them are raw ints with no enum
             * or range check. Any int, including negatives, is accepted and returned unchanged.
             */
            private int IFullPrice;
            private int IFullNum;
            private int ISpecialOffer;
            private int IActivity;
            private int IRedActivity;
            private int Isstandard;
            private int LogisticsiBlling;
            private int IsProductRegion;
            private Object AllFieldFlag;
            private Object Sku;
            /**
             * CategoryId sits beside GenreId, ThreeId and FourId as separate ints. No code here
             * keeps them consistent with one another.
             */
            private int CategoryId;
            private Object Unit;
            private String SupplierName;
            /**
             * TaxRate is typed Object, not a numeric type, so arithmetic on it requires a cast to
             * the actual runtime type first.
             */
            private Object TaxRate;
            private String ImgUrl;

            public Object getDeleteStatus() {
                return DeleteStatus;
            }

            public void setDeleteStatus(Object DeleteStatus) {
                this.DeleteStatus = DeleteStatus;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getImgName() {
                return ImgName;
            }

            public void setImgName(String ImgName) {
                this.ImgName = ImgName;
            }

            public Object getStrProductPrice() {
                return strProductPrice;
            }

            public void setStrProductPrice(Object strProductPrice) {
                this.strProductPrice = strProductPrice;
            }

            public Object getQidingCount() {
                return QidingCount;
            }

            public void setQidingCount(Object QidingCount) {
                this.QidingCount = QidingCount;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public Object getStatus() {
                return Status;
            }

            public void setStatus(Object Status) {
                this.Status = Status;
            }

            public int getSEQ() {
                return SEQ;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public Object getSort() {
                return Sort;
            }

            public void setSort(Object Sort) {
                this.Sort = Sort;
            }

            public double getSaleprice() {
                return Saleprice;
            }

            public void setSaleprice(double Saleprice) {
                this.Saleprice = Saleprice;
            }

            public int getIsUpper() {
                return IsUpper;
            }

            public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
            }

            public Object getHighestCount() {
                return highestCount;
            }

            public void setHighestCount(Object highestCount) {
                this.highestCount = highestCount;
            }

            public int getThreeId() {
                return ThreeId;
            }

            public void setThreeId(int ThreeId) {
                this.ThreeId = ThreeId;
            }

            public int getFourId() {
                return FourId;
            }

            public void setFourId(int FourId) {
                this.FourId = FourId;
            }

            public int getGenreId() {
                return GenreId;
            }

            public void setGenreId(int GenreId) {
                this.GenreId = GenreId;
            }

            public String getProvice() {
                return Provice;
            }

            public void setProvice(String Provice) {
                this.Provice = Provice;
            }

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public int getMemberPrice() {
                return MemberPrice;
            }

            public void setMemberPrice(int MemberPrice) {
                this.MemberPrice = MemberPrice;
            }

            public int getIFullPrice() {
                return IFullPrice;
            }

            public void setIFullPrice(int IFullPrice) {
                this.IFullPrice = IFullPrice;
            }

            public int getIFullNum() {
                return IFullNum;
            }

            public void setIFullNum(int IFullNum) {
                this.IFullNum = IFullNum;
            }

            public int getISpecialOffer() {
                return ISpecialOffer;
            }

            public void setISpecialOffer(int ISpecialOffer) {
                this.ISpecialOffer = ISpecialOffer;
            }

            public int getIActivity() {
                return IActivity;
            }

            public void setIActivity(int IActivity) {
                this.IActivity = IActivity;
            }

            public int getIRedActivity() {
                return IRedActivity;
            }

            public void setIRedActivity(int IRedActivity) {
                this.IRedActivity = IRedActivity;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public int getLogisticsiBlling() {
                return LogisticsiBlling;
            }

            public void setLogisticsiBlling(int LogisticsiBlling) {
                this.LogisticsiBlling = LogisticsiBlling;
            }

            public int getIsProductRegion() {
                return IsProductRegion;
            }

            public void setIsProductRegion(int IsProductRegion) {
                this.IsProductRegion = IsProductRegion;
            }

            public Object getAllFieldFlag() {
                return AllFieldFlag;
            }

            public void setAllFieldFlag(Object AllFieldFlag) {
                this.AllFieldFlag = AllFieldFlag;
            }

            public Object getSku() {
                return Sku;
            }

            public void setSku(Object Sku) {
                this.Sku = Sku;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public Object getUnit() {
                return Unit;
            }

            public void setUnit(Object Unit) {
                this.Unit = Unit;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public Object getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(Object TaxRate) {
                this.TaxRate = TaxRate;
            }

            /**
             * Returns the stored String as is. It is null when never set, and it is not checked or
             * normalised in any way.
             */
            public String getImgUrl() {
                return ImgUrl;
            }

            /**
             * Accepts any String, including null or an empty one, and overwrites any earlier value
             * with no check.
             */
            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

        }
    }
}

/*
 * Holds one product-detail result as plain mutable objects. An outer holder keeps an integer code,
 * a message, a long response time, an integer type and one ResultdataBean. That bean in turn
 * carries one ProductBean and nine lists of further nested beans, two of which hold lists of their
 * own. Each class declares only fields, getters, setters and nested classes, so every field starts
 * at null, 0 or false until its setter runs. Getters hand back the stored references, so a list
 * read from a getter and then changed is changed inside the bean too. Only three ProductBean
 * getters replace null or empty strings with "".
 */
package com.prinevel.store.mvp.model;

import android.text.TextUtils;

import java.util.List;

/**
 * The class has no constructor of its own, so the implicit no-argument one builds an instance
 * whose fields are all at Java defaults. Nothing in the class ties Code, Msg or Type to what
 * Resultdata contains, and no method checks any of them.
 */
public class ProductDetailsInfoMode {

    /**
     * Code is a primitive int, so an instance whose setCode never ran reports 0. A caller cannot
     * tell that apart from an explicit 0.
     */
    private int Code;
    private String Msg;
    /**
     * ResponseTime is a long, so it can hold values past the int range; for example, 3000000000
     * fits here but would overflow an int field to a negative number.
     */
    private long ResponseTime;
    /**
     * Resultdata stays null until setResultdata runs, so any chain such as
     * getResultdata().getProduct() must check for null first or it throws a NullPointerException.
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

    /**
     * Returns the stored ResultdataBean itself, not a copy, so setters called on the returned
     * object change the data this holder reports from then on.
     */
    public ResultdataBean getResultdata() {
        return Resultdata;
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

    /**
     * Stores the given reference as-is, null included; a later getResultdata returns exactly this
     * object, and the same object can be shared by two holders at once.
     */
    public void setResultdata(ResultdataBean Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Being a static nested class, ResultdataBean can be built as new
     * ProductDetailsInfoMode.ResultdataBean() with no outer instance. It groups one ProductBean
     * with nine independent lists, and no method here cross-checks one list against another or
     * against the product.
     */
    public static class ResultdataBean {

        private ProductBean product;
        /**
         * The wildcard element type means elements can only be read back as Object. Because
         * nothing fixes what those elements are, a caller has to test each element's type before
         * casting it.
         */
        private List<?> listAuthorizationImg;
        private List<ListCustomizePropertyBean> listCustomizeProperty;
        private List<ListCustomizeStandardBean> listCustomizeStandard;
        private List<ListProParameterBean> listProParameter;
        private List<ListProStandAttachedBean> listProStandAttached;
        private List<ListProStandardJointBean> listProStandardJoint;
        private List<ListProductImgBean> listProductImg;
        private List<ListProductParameterBean> listProductParameter;
        private List<ListProductPropertyBean> listProductProperty;

        /**
         * Returns the stored wildcard list unchanged. A caller may read elements as Object and
         * remove them, but the compiler rejects adding anything except null through a List<?>.
         */
        public List<?> getListAuthorizationImg() {
            return listAuthorizationImg;
        }

        public List<ListCustomizePropertyBean> getListCustomizeProperty() {
            return listCustomizeProperty;
        }

        public List<ListCustomizeStandardBean> getListCustomizeStandard() {
            return listCustomizeStandard;
        }

        public List<ListProParameterBean> getListProParameter() {
            return listProParameter;
        }

        public List<ListProStandAttachedBean> getListProStandAttached() {
            return listProStandAttached;
        }

        public List<ListProStandardJointBean> getListProStandardJoint() {
            return listProStandardJoint;
        }

        /**
         * Returns null until setListProductImg runs, and otherwise returns the very list that was
         * passed in. Iterating it therefore needs a null check first, and editing it edits the
         * bean's data.
         */
        public List<ListProductImgBean> getListProductImg() {
            return listProductImg;
        }

        public List<ListProductParameterBean> getListProductParameter() {
            return listProductParameter;
        }

        public List<ListProductPropertyBean> getListProductProperty() {
            return listProductProperty;
        }

        public ProductBean getProduct() {
            return product;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>, since
         * List<?> matches both. The getter then returns the same list typed with the wildcard.
         */
        public void setListAuthorizationImg(List<?> listAuthorizationImg) {
            this.listAuthorizationImg = listAuthorizationImg;
        }

        public void setListCustomizeProperty(List<ListCustomizePropertyBean> listCustomizeProperty) {
            this.listCustomizeProperty = listCustomizeProperty;
        }

        public void setListCustomizeStandard(List<ListCustomizeStandardBean> listCustomizeStandard) {
            this.listCustomizeStandard = listCustomizeStandard;
        }

        public void setListProParameter(List<ListProParameterBean> listProParameter) {
            this.listProParameter = listProParameter;
        }

        public void setListProStandAttached(List<ListProStandAttachedBean> listProStandAttached) {
            this.listProStandAttached = listProStandAttached;
        }

        public void setListProStandardJoint(List<ListProStandardJointBean> listProStandardJoint) {
            this.listProStandardJoint = listProStandardJoint;
        }

        public void setListProductImg(List<ListProductImgBean> listProductImg) {
            this.listProductImg = listProductImg;
        }

        public void setListProductParameter(List<ListProductParameterBean> listProductParameter) {
            this.listProductParameter = listProductParameter;
        }

        public void setListProductProperty(List<ListProductPropertyBean> listProductProperty) {
            this.listProductProperty = listProductProperty;
        }

        /**
         * Replaces the product reference outright; the old ProductBean is not touched, and passing
         * null makes getProduct return null afterwards.
         */
        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Flat record of one product. Most getters return the raw field. Only Barcode, BuyersGuide
         * and FactoryCode fall back to "" when null or empty, so every other String getter here
         * can still return null.
         */
        public static class ProductBean {
            private String Barcode;
            private String BuyersGuide;
            private int CategoryId;
            private String Code;
            private String Company;
            private String CompanyName;
            private String CreatDate;
            /**
             * Fields typed Object, such as CreatUser, accept any value their setter receives. A
             * caller must check the runtime type with instanceof before casting, or a wrong guess
             * throws ClassCastException.
             */
            private Object CreatUser;
            private String Crime;
            /**
             * DeductiblePrice, TaxRate and IsSetPrice are typed Object rather than a number type.
             * Reading them as numbers therefore needs a type check and a cast or conversion by the
             * caller.
             */
            private Object DeductiblePrice;
            private int DeleteStatus;
            private String Description;
            private Object Distance;
            private String FactoryCode;
            private int FourId;
            private int GenreId;
            private int IActivity;
            /**
             * Id is a primitive int, so a ProductBean whose setId never ran reports 0 rather than
             * null.
             */
            private int Id;
            private Object InvoiceName;
            private int IsProductRegion;
            private Object IsSetPrice;
            private int IsUpper;
            private Object IsUpperDateTime;
            private Object IsUpperDateTime2;
            private int Iscommoditynature;
            private int Isstandard;
            private String Keywords;
            private int LogisticsiBlling;
            private Object MetaDesc;
            private String Name;
            private Object OneName;
            /**
             * Inside ProductBean the field name Package obscures the class java.lang.Package in
             * expressions, so any code added to this class that needs that class must spell out
             * java.lang.Package in full.
             */
            private String Package;
            private Object ProductImgUrl;
            private Object ProductType;
            private int SEQ;
            private int Sort;
            private int SourceType;
            private Object Status;
            private Object TaxRate;
            private int ThreeId;
            private Object ThreeName;
            private Object TwoName;
            private String Unit;
            private String Volume;
            private String Weight;
            private String WeightType;

            /**
             * Both null and "" come back as "", while any other value, including " ", is returned
             * unchanged. For example, a stored null yields "", and "690123" yields "690123".
             * Callers can therefore concatenate or compare the result without a null check.
             */
            public String getBarcode() {
                return TextUtils.isEmpty(Barcode)?"":Barcode;
            }

            /**
             * Applies the same fallback as getBarcode: null or "" gives "", and any other string,
             * whitespace-only included, is returned as stored.
             */
            public String getBuyersGuide() {
                return TextUtils.isEmpty(BuyersGuide)?"":BuyersGuide;
            }

            public int getCategoryId() {
                return CategoryId;
            }

            /**
             * Unlike getBarcode, this returns the raw field, so it yields null when setCode was
             * never called or was given null.
             */
            public String getCode() {
                return Code;
            }

            public String getCompany() {
                return Company;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public Object getCreatUser() {
                return CreatUser;
            }

            public String getCrime() {
                return Crime;
            }

            public Object getDeductiblePrice() {
                return DeductiblePrice;
            }

            public int getDeleteStatus() {
                return DeleteStatus;
            }

            public String getDescription() {
                return Description;
            }

            public Object getDistance() {
                return Distance;
            }

            /**
             * Applies the same fallback as getBarcode, giving "" for null or zero length. Only
             * three getters in this class do this, so changing any other field's getter to match
             * would change what its callers see.
             */
            public String getFactoryCode() {
                return TextUtils.isEmpty(FactoryCode)?"":FactoryCode;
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

            public int getId() {
                return Id;
            }

            public Object getInvoiceName() {
                return InvoiceName;
            }

            public int getIsProductRegion() {
                return IsProductRegion;
            }

            public Object getIsSetPrice() {
                return IsSetPrice;
            }

            public int getIsUpper() {
                return IsUpper;
            }

            public Object getIsUpperDateTime() {
                return IsUpperDateTime;
            }

            public Object getIsUpperDateTime2() {
                return IsUpperDateTime2;
            }

            public int getIscommoditynature() {
                return Iscommoditynature;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public String getKeywords() {
                return Keywords;
            }

            public int getLogisticsiBlling() {
                return LogisticsiBlling;
            }

            public Object getMetaDesc() {
                return MetaDesc;
            }

            /**
             * Returns the raw field and may be null, so display code should not assume a value
             * here the way it can for getBarcode.
             */
            public String getName() {
                return Name;
            }

            public Object getOneName() {
                return OneName;
            }

            /**
             * Returns the raw field, which can be null. The accessor names pair with the field as
             * getPackage and setPackage.
             */
            public String getPackage() {
                return Package;
            }

            public Object getProductImgUrl() {
                return ProductImgUrl;
            }

            public Object getProductType() {
                return ProductType;
            }

            /**
             * The all-caps getSEQ here contrasts with getSeq on the parameter and property beans
             * below. Code reading both kinds must use each spelling, and both default to 0 when
             * unset.
             */
            public int getSEQ() {
                return SEQ;
            }

            public int getSort() {
                return Sort;
            }

            public int getSourceType() {
                return SourceType;
            }

            public Object getStatus() {
                return Status;
            }

            public Object getTaxRate() {
                return TaxRate;
            }

            public int getThreeId() {
                return ThreeId;
            }

            public Object getThreeName() {
                return ThreeName;
            }

            public Object getTwoName() {
                return TwoName;
            }

            public String getUnit() {
                return Unit;
            }

            public String getVolume() {
                return Volume;
            }

            public String getWeight() {
                return Weight;
            }

            public String getWeightType() {
                return WeightType;
            }

            /**
             * Stores the value as given, null and "" included. The fallback to "" happens only
             * when getBarcode reads the field, so the field itself can still hold null.
             */
            public void setBarcode(String Barcode) {
                this.Barcode = Barcode;
            }

            public void setBuyersGuide(String BuyersGuide) {
                this.BuyersGuide = BuyersGuide;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public void setCreatUser(Object CreatUser) {
                this.CreatUser = CreatUser;
            }

            public void setCrime(String Crime) {
                this.Crime = Crime;
            }

            public void setDeductiblePrice(Object DeductiblePrice) {
                this.DeductiblePrice = DeductiblePrice;
            }

            public void setDeleteStatus(int DeleteStatus) {
                this.DeleteStatus = DeleteStatus;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setDistance(Object Distance) {
                this.Distance = Distance;
            }

            public void setFactoryCode(String FactoryCode) {
                this.FactoryCode = FactoryCode;
            }

            public void setFourId(int FourId) {
                this.FourId = FourId;
            }

            public void setGenreId(int GenreId) {
                this.GenreId = GenreId;
            }

            public void setIActivity(int IActivity) {
                this.IActivity = IActivity;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setInvoiceName(Object InvoiceName) {
                this.InvoiceName = InvoiceName;
            }

            public void setIsProductRegion(int IsProductRegion) {
                this.IsProductRegion = IsProductRegion;
            }

            public void setIsSetPrice(Object IsSetPrice) {
                this.IsSetPrice = IsSetPrice;
            }

            public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
            }

            public void setIsUpperDateTime(Object IsUpperDateTime) {
                this.IsUpperDateTime = IsUpperDateTime;
            }

            public void setIsUpperDateTime2(Object IsUpperDateTime2) {
                this.IsUpperDateTime2 = IsUpperDateTime2;
            }

            public void setIscommoditynature(int Iscommoditynature) {
                this.Iscommoditynature = Iscommoditynature;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setKeywords(String Keywords) {
                this.Keywords = Keywords;
            }

            public void setLogisticsiBlling(int LogisticsiBlling) {
                this.LogisticsiBlling = LogisticsiBlling;
            }

            public void setMetaDesc(Object MetaDesc) {
                this.MetaDesc = MetaDesc;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOneName(Object OneName) {
                this.OneName = OneName;
            }

            public void setPackage(String Package) {
                this.Package = Package;
            }

            public void setProductImgUrl(Object ProductImgUrl) {
                this.ProductImgUrl = ProductImgUrl;
            }

            public void setProductType(Object ProductType) {
                this.ProductType = ProductType;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setSourceType(int SourceType) {
                this.SourceType = SourceType;
            }

            public void setStatus(Object Status) {
                this.Status = Status;
            }

            public void setTaxRate(Object TaxRate) {
                this.TaxRate = TaxRate;
            }

            public void setThreeId(int ThreeId) {
                this.ThreeId = ThreeId;
            }

            public void setThreeName(Object ThreeName) {
                this.ThreeName = ThreeName;
            }

            public void setTwoName(Object TwoName) {
                this.TwoName = TwoName;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public void setVolume(String Volume) {
                this.Volume = Volume;
            }

            public void setWeight(String Weight) {
                this.Weight = Weight;
            }

            public void setWeightType(String WeightType) {
                this.WeightType = WeightType;
            }
        }

        /**
         * Here Status is a boolean with an isStatus accessor, whereas the other list beans keep
         * Status as an int. A value copied between them needs an explicit conversion.
         */
        public static class ListCustomizePropertyBean {

            private String Code;
            private String CreateDate;
            private Object CreateUser;
            private int Id;
            private String Name;
            private int Sort;
            private boolean Status;

            public String getCode() {
                return Code;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public Object getCreateUser() {
                return CreateUser;
            }

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public int getSort() {
                return Sort;
            }

            /**
             * Returns false for a bean whose setStatus never ran, since a boolean field defaults
             * to false.
             */
            public boolean isStatus() {
                return Status;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public void setCreateUser(Object CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setStatus(boolean Status) {
                this.Status = Status;
            }
        }

        /**
         * Besides the fields shared with the other list beans, this class carries a select flag.
         * It is the only member of the class with a lowercase name and the only boolean in it.
         */
        public static class ListCustomizeStandardBean {

            private String Code;
            private String CreateTime;
            private Object CreateUser;
            private int Id;
            private int Level;
            private String Name;
            private int ParameterId;
            private int Status;
            /**
             * The select flag defaults to false in a new instance. Its accessors are isSelect and
             * setSelect, so the flag can be flipped on a bean after it has been filled.
             */
            private boolean select;

            public String getCode() {
                return Code;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getCreateUser() {
                return CreateUser;
            }

            public int getId() {
                return Id;
            }

            public int getLevel() {
                return Level;
            }

            public String getName() {
                return Name;
            }

            public int getParameterId() {
                return ParameterId;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * Reads the flag last written by setSelect, or false if none was written. Each bean
             * holds its own flag, and nothing here clears the flag on other beans in the same
             * list.
             */
            public boolean isSelect() {
                return select;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUser(Object CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setParameterId(int ParameterId) {
                this.ParameterId = ParameterId;
            }

            /**
             * Writes only this bean's flag; nothing here keeps other beans in
             * listCustomizeStandard consistent, so a caller wanting one selected item must clear
             * the others itself.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
        }

        /**
         * In this class CreatUser is a String, while in ProductBean and ListProStandAttachedBean
         * the field with the same name is an Object. Code moving values between them must convert
         * accordingly.
         */
        public static class ListProParameterBean {

            private String Code;
            private String CreatDate;
            private String CreatUser;
            private int Id;
            private String PDName;
            private String PName;

            public String getCode() {
                return Code;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public String getCreatUser() {
                return CreatUser;
            }

            public int getId() {
                return Id;
            }

            public String getPDName() {
                return PDName;
            }

            public String getPName() {
                return PName;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public void setCreatUser(String CreatUser) {
                this.CreatUser = CreatUser;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setPDName(String PDName) {
                this.PDName = PDName;
            }

            public void setPName(String PName) {
                this.PName = PName;
            }
        }

        /**
         * Holds one priced variant. Prices use three different kinds of type: double, which
         * defaults to 0.0; Double, which may be null; and float. Some related fields are typed
         * Object. Each kind needs its own handling when callers read or compare values.
         */
        public static class ListProStandAttachedBean {

            private String Code;
            private Object CreatDate;
            private Object CreatUser;
            /**
             * FactoryPrice is a float while the other prices are double. Widening loses nothing
             * new but shows float rounding, so storing 0.1f and reading it as a double gives about
             * 0.10000000149011612, not 0.1.
             */
            private float FactoryPrice;
            private Object FactoryUnitPrice;
            private Object GrossProfitMargin;
            /**
             * The field is ID with accessors getID and setID, unlike the Id and getId naming in
             * the other beans, so generic code keyed on getId will not find it here.
             */
            private int ID;
            private int IsUpper;
            private int Iscommoditynature;
            private int Isstandard;
            /**
             * MemberPrice, PlatformPrice, RetailPrice, ShopPrice and WholesalePrice are primitive
             * doubles, so an unset price reads as 0.0 and cannot be told apart from a real zero.
             */
            private double MemberPrice;
            private int Moq;
            private double PlatformPrice;
            private Object PlatformUnitPrice;
            private int ProStandardId;
            private Object ProduceCount;
            private Object ProduceMoq;
            private Object ProductType;
            private double RetailPrice;
            /**
             * RetailPriceMax and RetailPriceMin are boxed Double values and stay null until set.
             * Unlike the primitive prices, they can record that no value was given at all.
             */
            private Double RetailPriceMax;
            private Double RetailPriceMin;
            private int SEQ;
            /**
             * SalePriceMax and SalePriceMin are also boxed and may be null. Nothing here checks
             * that the minimum is at most the maximum.
             */
            private Double SalePriceMax;
            private Double SalePriceMin;
            private double ShopPrice;
            private String Sku;
            /**
             * Eight separate StandardName slots, numbered 1 to 8, are kept as independent String
             * fields. A variant with fewer names leaves the remaining slots null, and code reading
             * them in a loop must call each getter by name.
             */
            private String StandardName1;
            private String StandardName2;
            private String StandardName3;
            private String StandardName4;
            private String StandardName5;
            private String StandardName6;
            private String StandardName7;
            private String StandardName8;
            private int Status;
            private int StockCount;
            private double WholesalePrice;
            private Object productStatus;

            public String getCode() {
                return Code;
            }

            public Object getCreatDate() {
                return CreatDate;
            }

            public Object getCreatUser() {
                return CreatUser;
            }

            /**
             * Returns the float as stored. Any arithmetic that mixes it with the double prices
             * widens it first, and the float's rounding is carried into the result.
             */
            public float getFactoryPrice() {
                return FactoryPrice;
            }

            public Object getFactoryUnitPrice() {
                return FactoryUnitPrice;
            }

            public Object getGrossProfitMargin() {
                return GrossProfitMargin;
            }

            public int getID() {
                return ID;
            }

            public int getIsUpper() {
                return IsUpper;
            }

            public int getIscommoditynature() {
                return Iscommoditynature;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public double getMemberPrice() {
                return MemberPrice;
            }

            public int getMoq() {
                return Moq;
            }

            public double getPlatformPrice() {
                return PlatformPrice;
            }

            public Object getPlatformUnitPrice() {
                return PlatformUnitPrice;
            }

            public int getProStandardId() {
                return ProStandardId;
            }

            public Object getProduceCount() {
                return ProduceCount;
            }

            public Object getProduceMoq() {
                return ProduceMoq;
            }

            public Object getProductStatus() {
                return productStatus;
            }

            public Object getProductType() {
                return ProductType;
            }

            public double getRetailPrice() {
                return RetailPrice;
            }

            /**
             * May return null. Assigning the result to a primitive, as in double d =
             * getRetailPriceMax(), auto-unboxes it and throws a NullPointerException when the
             * field is unset.
             */
            public Double getRetailPriceMax() {
                return RetailPriceMax;
            }

            public Double getRetailPriceMin() {
                return RetailPriceMin;
            }

            public int getSEQ() {
                return SEQ;
            }

            public Double getSalePriceMax() {
                return SalePriceMax;
            }

            /**
             * Returns the boxed value as stored, and the same unboxing rule applies: compare with
             * null before doing arithmetic or passing it where a double is expected.
             */
            public Double getSalePriceMin() {
                return SalePriceMin;
            }

            public double getShopPrice() {
                return ShopPrice;
            }

            public String getSku() {
                return Sku;
            }

            public String getStandardName1() {
                return StandardName1;
            }

            public String getStandardName2() {
                return StandardName2;
            }

            public String getStandardName3() {
                return StandardName3;
            }

            public String getStandardName4() {
                return StandardName4;
            }

            public String getStandardName5() {
                return StandardName5;
            }

            public String getStandardName6() {
                return StandardName6;
            }

            public String getStandardName7() {
                return StandardName7;
            }

            public String getStandardName8() {
                return StandardName8;
            }

            public int getStatus() {
                return Status;
            }

            public int getStockCount() {
                return StockCount;
            }

            public double getWholesalePrice() {
                return WholesalePrice;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreatDate(Object CreatDate) {
                this.CreatDate = CreatDate;
            }

            public void setCreatUser(Object CreatUser) {
                this.CreatUser = CreatUser;
            }

            /**
             * Takes a float, so a double argument needs an explicit cast, and any digits beyond
             * float precision are lost at that point.
             */
            public void setFactoryPrice(float FactoryPrice) {
                this.FactoryPrice = FactoryPrice;
            }

            public void setFactoryUnitPrice(Object FactoryUnitPrice) {
                this.FactoryUnitPrice = FactoryUnitPrice;
            }

            public void setGrossProfitMargin(Object GrossProfitMargin) {
                this.GrossProfitMargin = GrossProfitMargin;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
            }

            public void setIscommoditynature(int Iscommoditynature) {
                this.Iscommoditynature = Iscommoditynature;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setMemberPrice(double MemberPrice) {
                this.MemberPrice = MemberPrice;
            }

            public void setMoq(int Moq) {
                this.Moq = Moq;
            }

            public void setPlatformPrice(double PlatformPrice) {
                this.PlatformPrice = PlatformPrice;
            }

            public void setPlatformUnitPrice(Object PlatformUnitPrice) {
                this.PlatformUnitPrice = PlatformUnitPrice;
            }

            public void setProStandardId(int ProStandardId) {
                this.ProStandardId = ProStandardId;
            }

            public void setProduceCount(Object ProduceCount) {
                this.ProduceCount = ProduceCount;
            }

            public void setProduceMoq(Object ProduceMoq) {
                this.ProduceMoq = ProduceMoq;
            }

            public void setProductStatus(Object productStatus) {
                this.productStatus = productStatus;
            }

            public void setProductType(Object ProductType) {
                this.ProductType = ProductType;
            }

            public void setRetailPrice(double RetailPrice) {
                this.RetailPrice = RetailPrice;
            }

            /**
             * A double argument such as 12.5 is auto-boxed to Double.valueOf(12.5), and passing
             * null stores null, which getRetailPriceMax then returns.
             */
            public void setRetailPriceMax(Double RetailPriceMax) {
                this.RetailPriceMax = RetailPriceMax;
            }

            public void setRetailPriceMin(Double RetailPriceMin) {
                this.RetailPriceMin = RetailPriceMin;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

            public void setSalePriceMax(Double SalePriceMax) {
                this.SalePriceMax = SalePriceMax;
            }

            public void setSalePriceMin(Double SalePriceMin) {
                this.SalePriceMin = SalePriceMin;
            }

            public void setShopPrice(double ShopPrice) {
                this.ShopPrice = ShopPrice;
            }

            public void setSku(String Sku) {
                this.Sku = Sku;
            }

            public void setStandardName1(String StandardName1) {
                this.StandardName1 = StandardName1;
            }

            public void setStandardName2(String StandardName2) {
                this.StandardName2 = StandardName2;
            }

            public void setStandardName3(String StandardName3) {
                this.StandardName3 = StandardName3;
            }

            public void setStandardName4(String StandardName4) {
                this.StandardName4 = StandardName4;
            }

            public void setStandardName5(String StandardName5) {
                this.StandardName5 = StandardName5;
            }

            public void setStandardName6(String StandardName6) {
                this.StandardName6 = StandardName6;
            }

            public void setStandardName7(String StandardName7) {
                this.StandardName7 = StandardName7;
            }

            public void setStandardName8(String StandardName8) {
                this.StandardName8 = StandardName8;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setStockCount(int StockCount) {
                this.StockCount = StockCount;
            }

            public void setWholesalePrice(double WholesalePrice) {
                this.WholesalePrice = WholesalePrice;
            }
        }

        /**
         * Holds one standard entry. It has three integer ids, CusStandardId, ParamterId and
         * StandardId, all defaulting to 0. ParamterName is typed Object, so its value needs a type
         * check before use as text.
         */
        public static class ListProStandardJointBean {

            private String Code;
            private String CreateTime;
            private Object CreateUser;
            private int CusStandardId;
            private int Id;
            private int Level;
            private String Name;
            private int ParamterId;
            private Object ParamterName;
            private int StandardId;

            public String getCode() {
                return Code;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getCreateUser() {
                return CreateUser;
            }

            public int getCusStandardId() {
                return CusStandardId;
            }

            public int getId() {
                return Id;
            }

            public int getLevel() {
                return Level;
            }

            public String getName() {
                return Name;
            }

            /**
             * The accessor names follow the field spelling ParamterId, so a caller searching for
             * "Parameter" will not find these two.
             */
            public int getParamterId() {
                return ParamterId;
            }

            public Object getParamterName() {
                return ParamterName;
            }

            public int getStandardId() {
                return StandardId;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUser(Object CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setCusStandardId(int CusStandardId) {
                this.CusStandardId = CusStandardId;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setParamterId(int ParamterId) {
                this.ParamterId = ParamterId;
            }

            public void setParamterName(Object ParamterName) {
                this.ParamterName = ParamterName;
            }

            public void setStandardId(int StandardId) {
                this.StandardId = StandardId;
            }
        }

        /**
         * Keeps ImgUrl, ProductImgUrl and strProductImgUrl as three independent strings. None of
         * the getters falls back to another, so a caller wanting whichever is present must check
         * each one for null itself.
         */
        public static class ListProductImgBean {

            private String Code;
            private int Id;
            private String ImgName;
            private String ImgUrl;
            private String ProductImgUrl;
            private String UploadDate;
            private String UploadUser;
            private String strProductImgUrl;

            public String getCode() {
                return Code;
            }

            public int getId() {
                return Id;
            }

            public String getImgName() {
                return ImgName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public String getProductImgUrl() {
                return ProductImgUrl;
            }

            /**
             * Returns the lowercase-prefixed field strProductImgUrl as stored. It is separate from
             * getProductImgUrl, and setting one never changes the other.
             */
            public String getStrProductImgUrl() {
                return strProductImgUrl;
            }

            public String getUploadDate() {
                return UploadDate;
            }

            public String getUploadUser() {
                return UploadUser;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setImgName(String ImgName) {
                this.ImgName = ImgName;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setProductImgUrl(String ProductImgUrl) {
                this.ProductImgUrl = ProductImgUrl;
            }

            public void setStrProductImgUrl(String strProductImgUrl) {
                this.strProductImgUrl = strProductImgUrl;
            }

            public void setUploadDate(String UploadDate) {
                this.UploadDate = UploadDate;
            }

            public void setUploadUser(String UploadUser) {
                this.UploadUser = UploadUser;
            }
        }

        /**
         * Holds one parameter group and its own list of detail beans. Here Code is typed Object,
         * while it is a String in most other beans. Sort and seq are separate int fields, both
         * defaulting to 0.
         */
        public static class ListProductParameterBean {

            private String CheckMark;
            private int ClassId;
            /**
             * Because Code is an Object here, reading it as text needs an instanceof String check
             * or String.valueOf, and String.valueOf turns null into the four letters "null".
             */
            private Object Code;
            private String CreateTime;
            private String CreateUser;
            private Object EditTime;
            private Object EditUser;
            private String GenreName;
            private int Id;
            private int IsUpper;
            private String Name;
            private int Sort;
            private int Status;
            private Object productStatus;
            private int seq;
            /**
             * Stays null until setListProductParameterDetail runs, so loops over
             * getListProductParameterDetail need a null check. The returned list is the stored
             * one, so edits to it reach this bean.
             */
            private List<ListProductParameterDetailBean> listProductParameterDetail;

            public String getCheckMark() {
                return CheckMark;
            }

            public int getClassId() {
                return ClassId;
            }

            public Object getCode() {
                return Code;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public Object getEditTime() {
                return EditTime;
            }

            public Object getEditUser() {
                return EditUser;
            }

            public String getGenreName() {
                return GenreName;
            }

            public int getId() {
                return Id;
            }

            public int getIsUpper() {
                return IsUpper;
            }

            public String getName() {
                return Name;
            }

            public int getSort() {
                return Sort;
            }

            public int getStatus() {
                return Status;
            }

            public Object getProductStatus() {
                return productStatus;
            }

            public int getSeq() {
                return seq;
            }

            /**
             * Returns the stored detail list without copying, so sorting it by getSort or getSeq
             * reorders the bean's own data.
             */
            public List<ListProductParameterDetailBean> getListProductParameterDetail() {
                return listProductParameterDetail;
            }

            public void setCheckMark(String CheckMark) {
                this.CheckMark = CheckMark;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public void setCode(Object Code) {
                this.Code = Code;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUser(String CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setEditTime(Object EditTime) {
                this.EditTime = EditTime;
            }

            public void setEditUser(Object EditUser) {
                this.EditUser = EditUser;
            }

            public void setGenreName(String GenreName) {
                this.GenreName = GenreName;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setIsUpper(int IsUpper) {
                this.IsUpper = IsUpper;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setProductStatus(Object productStatus) {
                this.productStatus = productStatus;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setListProductParameterDetail(List<ListProductParameterDetailBean> listProductParameterDetail) {
                this.listProductParameterDetail = listProductParameterDetail;
            }

            /**
             * Holds one detail row under a parameter group. It has two foreign-looking ids,
             * ProductGenreId and ProductParameterId, which are plain ints defaulting to 0. No
             * method here reads or checks them.
             */
            public static class ListProductParameterDetailBean {

                private String CheckMark;
                private String CreateTime;
                private String CreateUser;
                private Object EditTime;
                private Object EditUser;
                private String GenreName;
                private int Id;
                private String Name;
                private int ProductGenreId;
                private int ProductParameterId;
                private int Sort;
                private int Status;
                private int seq;

                public String getCheckMark() {
                    return CheckMark;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public String getCreateUser() {
                    return CreateUser;
                }

                public Object getEditTime() {
                    return EditTime;
                }

                public Object getEditUser() {
                    return EditUser;
                }

                public String getGenreName() {
                    return GenreName;
                }

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public int getProductGenreId() {
                    return ProductGenreId;
                }

                public int getProductParameterId() {
                    return ProductParameterId;
                }

                public int getSort() {
                    return Sort;
                }

                public int getStatus() {
                    return Status;
                }

                /**
                 * Returns seq, which is separate from Sort; the two can differ, and this class
                 * gives no rule for which one orders the rows.
                 */
                public int getSeq() {
                    return seq;
                }

                public void setCheckMark(String CheckMark) {
                    this.CheckMark = CheckMark;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public void setCreateUser(String CreateUser) {
                    this.CreateUser = CreateUser;
                }

                public void setEditTime(Object EditTime) {
                    this.EditTime = EditTime;
                }

                public void setEditUser(Object EditUser) {
                    this.EditUser = EditUser;
                }

                public void setGenreName(String GenreName) {
                    this.GenreName = GenreName;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setProductGenreId(int ProductGenreId) {
                    this.ProductGenreId = ProductGenreId;
                }

                public void setProductParameterId(int ProductParameterId) {
                    this.ProductParameterId = ProductParameterId;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public void setSeq(int seq) {
                    this.seq = seq;
                }
            }
        }

        /**
         * Holds one property group together with its own list of standard beans. It mirrors
         * ListProductParameterBean but adds CustomStatus, an int defaulting to 0, and has no
         * CheckMark or Code field.
         */
        public static class ListProductPropertyBean {

            private int ClassId;
            private String CreateTime;
            private String CreateUser;
            private int CustomStatus;
            private Object EditTime;
            private Object EditUser;
            private String GenreName;
            private int Id;
            private String Name;
            private int Sort;
            private int Status;
            private int seq;
            /**
             * Null until setListProductStandard runs; like every list in this file it is shared by
             * reference, so readers should check for null and treat the returned list as the
             * bean's live data.
             */
            private List<ListProductStandardBean> listProductStandard;

            public int getClassId() {
                return ClassId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public int getCustomStatus() {
                return CustomStatus;
            }

            public Object getEditTime() {
                return EditTime;
            }

            public Object getEditUser() {
                return EditUser;
            }

            public String getGenreName() {
                return GenreName;
            }

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public int getSort() {
                return Sort;
            }

            public int getStatus() {
                return Status;
            }

            public int getSeq() {
                return seq;
            }

            /**
             * Returns the live list, so removing an entry through it also removes that entry from
             * this bean.
             */
            public List<ListProductStandardBean> getListProductStandard() {
                return listProductStandard;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUser(String CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setCustomStatus(int CustomStatus) {
                this.CustomStatus = CustomStatus;
            }

            public void setEditTime(Object EditTime) {
                this.EditTime = EditTime;
            }

            public void setEditUser(Object EditUser) {
                this.EditUser = EditUser;
            }

            public void setGenreName(String GenreName) {
                this.GenreName = GenreName;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setListProductStandard(List<ListProductStandardBean> listProductStandard) {
                this.listProductStandard = listProductStandard;
            }

            /**
             * Holds one standard row under a property group. ProductPropertyId and ProductGenreId
             * are plain ints defaulting to 0, CustomStatus and Status are separate ints, and
             * EditTime and EditUser are Objects that may hold any type or null.
             */
            public static class ListProductStandardBean {

                private String CreateTime;
                private String CreateUser;
                private int CustomStatus;
                private Object EditTime;
                private Object EditUser;
                private String GenreName;
                private int Id;
                private String Name;
                private int ProductGenreId;
                private int ProductPropertyId;
                private int Sort;
                private int Status;
                private int seq;

                public String getCreateTime() {
                    return CreateTime;
                }

                public String getCreateUser() {
                    return CreateUser;
                }

                public int getCustomStatus() {
                    return CustomStatus;
                }

                public Object getEditTime() {
                    return EditTime;
                }

                public Object getEditUser() {
                    return EditUser;
                }

                public String getGenreName() {
                    return GenreName;
                }

                public int getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public int getProductGenreId() {
                    return ProductGenreId;
                }

                /**
                 * Returns 0 for a bean whose setProductPropertyId never ran, so callers matching
                 * rows by this value should not treat 0 as a real id without other checks.
                 */
                public int getProductPropertyId() {
                    return ProductPropertyId;
                }

                public int getSort() {
                    return Sort;
                }

                public int getStatus() {
                    return Status;
                }

                public int getSeq() {
                    return seq;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public void setCreateUser(String CreateUser) {
                    this.CreateUser = CreateUser;
                }

                public void setCustomStatus(int CustomStatus) {
                    this.CustomStatus = CustomStatus;
                }

                public void setEditTime(Object EditTime) {
                    this.EditTime = EditTime;
                }

                public void setEditUser(Object EditUser) {
                    this.EditUser = EditUser;
                }

                public void setGenreName(String GenreName) {
                    this.GenreName = GenreName;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setProductGenreId(int ProductGenreId) {
                    this.ProductGenreId = ProductGenreId;
                }

                public void setProductPropertyId(int ProductPropertyId) {
                    this.ProductPropertyId = ProductPropertyId;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                /**
                 * As with every setter in this file, the value is stored directly with no range
                 * check, so negative or duplicate seq values are kept exactly as given.
                 */
                public void setSeq(int seq) {
                    this.seq = seq;
                }
            }
        }
    }
}

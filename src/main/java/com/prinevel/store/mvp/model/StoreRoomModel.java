/*
 * Holds one response: an int status code, a message, a response time, a type, and a list of result
 * records. Each record is a ResultdataBean with many String, int and Object attributes. The class
 * only stores values. Every setter writes its field as given and every getter returns it as
 * stored, so nothing is validated, copied or computed. Until a setter runs, int and long fields
 * read 0 and reference fields read null. Callers must therefore guard getResultdata() and each
 * bean's String and Object fields against null.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

/**
 * No equals, hashCode or toString is overridden. Two instances holding the same values are unequal
 * under equals, and lists of them cannot be deduplicated by content.
 */
public class StoreRoomModel {

    /**
     * This Code is declared int, while ResultdataBean's own Code is a String. The two share a name
     * but not a type, so neither can be assigned to the other without conversion.
     */
    private int Code;
    private String Msg;
    /**
     * Kept exactly as set; this class applies no unit or conversion to it.
     */
    private long ResponseTime;
    private int Type;
    /**
     * Null until setResultdata runs. The reference is kept as passed, so the caller's list and
     * this model share the same list object, and later changes made through either are seen by
     * both.
     */
    private List<ResultdataBean> Resultdata;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public int getType() {
        return Type;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * model's content. Returns null if no list was ever set.
     */
    public List<ResultdataBean> getResultdata() {
        return Resultdata;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Replaces the reference outright. The previous list is not cleared or merged, and passing
     * null is allowed.
     */
    public void setResultdata(List<ResultdataBean> Resultdata) {
        this.Resultdata = Resultdata;
    }

    /**
     * Static nested, so a bean can be created without an enclosing StoreRoomModel and holds no
     * reference to one.
     */
    public static class ResultdataBean {

        /**
         * A String here, unlike the enclosing model's int Code.
         */
        private String Code;
        /**
         * Object-typed fields such as this one accept any value. A reader must check the runtime
         * type with instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object Barcode;
        /**
         * Like the other int fields, this reads 0 when never set, which cannot be told apart from
         * an explicit 0.
         */
        private int SEQ;
        private int CategoryId;
        private String Name;
        private String Description;
        /**
         * Held as a single String; this class neither splits it nor checks its format.
         */
        private String ProductImgUrl;
        private String Crime;
        private String Volume;
        private String Weight;
        private String WeightType;
        private String Unit;
        private String Package;
        private String Keywords;
        private String MetaDesc;
        private int Status;
        private int Sort;
        /**
         * Kept as text, not parsed into a date type. Ordering or comparing these values as dates
         * needs parsing by the caller.
         */
        private String CreatDate;
        private String CreatUser;
        private int IsUpper;
        private int Iscommoditynature;
        private Object FactoryCode;
        private int Isstandard;
        private Object InvoiceName;
        private Object DeductiblePrice;
        private int FourId;
        private int DeleteStatus;
        private Object ProductType;
        private Object LogisticsiBlling;
        private String Company;
        private Object BuyersGuide;
        private int IActivity;
        private Object IsSetPrice;
        private Object Distance;
        /**
         * IsUpperDateTime and IsUpperDateTime2 are separate Object fields with their own getter
         * and setter each. Setting one never touches the other.
         */
        private Object IsUpperDateTime;
        private String CompanyName;
        private Object SourceType;
        private Object IsUpperDateTime2;
        private int IsProductRegion;
        private int ThreeId;
        private Object ThreeName;
        private Object TwoName;
        private Object TaxRate;
        private int GenreId;
        private Object OneName;
        /**
         * Declared last, but its accessor pair sits at the top of the class; declaration order has
         * no effect on behaviour.
         */
        private int Id;

        /**
         * The parameter is named id in lower case, so the bare assignment reaches the field Id
         * without this. The other setters reuse the field's exact name and need this. so they do
         * not assign the parameter to itself.
         */
        public void setId(int id) {
            Id = id;
        }

        public int getId() {
            return Id;
        }

        /**
         * From here each getter returns its field unchanged, with no null-to-empty mapping. A
         * String or Object field that was never set comes back as null.
         */
        public String getCode() {
            return Code;
        }

        public Object getBarcode() {
            return Barcode;
        }

        public int getSEQ() {
            return SEQ;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }

        public String getProductImgUrl() {
            return ProductImgUrl;
        }

        public String getCrime() {
            return Crime;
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

        public String getUnit() {
            return Unit;
        }

        public String getPackage() {
            return Package;
        }

        public String getKeywords() {
            return Keywords;
        }

        public String getMetaDesc() {
            return MetaDesc;
        }

        public int getStatus() {
            return Status;
        }

        public int getSort() {
            return Sort;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public String getCreatUser() {
            return CreatUser;
        }

        public int getIsUpper() {
            return IsUpper;
        }

        public int getIscommoditynature() {
            return Iscommoditynature;
        }

        /**
         * Like the other Object getters, the declared return type is Object, so the caller decides
         * how to interpret the value.
         */
        public Object getFactoryCode() {
            return FactoryCode;
        }

        public int getIsstandard() {
            return Isstandard;
        }

        public Object getInvoiceName() {
            return InvoiceName;
        }

        public Object getDeductiblePrice() {
            return DeductiblePrice;
        }

        public int getFourId() {
            return FourId;
        }

        public int getDeleteStatus() {
            return DeleteStatus;
        }

        public Object getProductType() {
            return ProductType;
        }

        public Object getLogisticsiBlling() {
            return LogisticsiBlling;
        }

        public String getCompany() {
            return Company;
        }

        public Object getBuyersGuide() {
            return BuyersGuide;
        }

        public int getIActivity() {
            return IActivity;
        }

        public Object getIsSetPrice() {
            return IsSetPrice;
        }

        public Object getDistance() {
            return Distance;
        }

        public Object getIsUpperDateTime() {
            return IsUpperDateTime;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public Object getSourceType() {
            return SourceType;
        }

        public Object getIsUpperDateTime2() {
            return IsUpperDateTime2;
        }

        public int getIsProductRegion() {
            return IsProductRegion;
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

        public Object getTaxRate() {
            return TaxRate;
        }

        public int getGenreId() {
            return GenreId;
        }

        public Object getOneName() {
            return OneName;
        }

        /**
         * The setters below do no checks. Null, empty strings and any int are stored unchanged and
         * overwrite the previous value.
         */
        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setBarcode(Object Barcode) {
            this.Barcode = Barcode;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setProductImgUrl(String ProductImgUrl) {
            this.ProductImgUrl = ProductImgUrl;
        }

        public void setCrime(String Crime) {
            this.Crime = Crime;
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

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }

        public void setKeywords(String Keywords) {
            this.Keywords = Keywords;
        }

        public void setMetaDesc(String MetaDesc) {
            this.MetaDesc = MetaDesc;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }

        public void setCreatUser(String CreatUser) {
            this.CreatUser = CreatUser;
        }

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
        }

        public void setIscommoditynature(int Iscommoditynature) {
            this.Iscommoditynature = Iscommoditynature;
        }

        public void setFactoryCode(Object FactoryCode) {
            this.FactoryCode = FactoryCode;
        }

        public void setIsstandard(int Isstandard) {
            this.Isstandard = Isstandard;
        }

        public void setInvoiceName(Object InvoiceName) {
            this.InvoiceName = InvoiceName;
        }

        public void setDeductiblePrice(Object DeductiblePrice) {
            this.DeductiblePrice = DeductiblePrice;
        }

        public void setFourId(int FourId) {
            this.FourId = FourId;
        }

        public void setDeleteStatus(int DeleteStatus) {
            this.DeleteStatus = DeleteStatus;
        }

        public void setProductType(Object ProductType) {
            this.ProductType = ProductType;
        }

        public void setLogisticsiBlling(Object LogisticsiBlling) {
            this.LogisticsiBlling = LogisticsiBlling;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public void setBuyersGuide(Object BuyersGuide) {
            this.BuyersGuide = BuyersGuide;
        }

        public void setIActivity(int IActivity) {
            this.IActivity = IActivity;
        }

        public void setIsSetPrice(Object IsSetPrice) {
            this.IsSetPrice = IsSetPrice;
        }

        public void setDistance(Object Distance) {
            this.Distance = Distance;
        }

        public void setIsUpperDateTime(Object IsUpperDateTime) {
            this.IsUpperDateTime = IsUpperDateTime;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setSourceType(Object SourceType) {
            this.SourceType = SourceType;
        }

        public void setIsUpperDateTime2(Object IsUpperDateTime2) {
            this.IsUpperDateTime2 = IsUpperDateTime2;
        }

        public void setIsProductRegion(int IsProductRegion) {
            this.IsProductRegion = IsProductRegion;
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

        public void setTaxRate(Object TaxRate) {
            this.TaxRate = TaxRate;
        }

        public void setGenreId(int GenreId) {
            this.GenreId = GenreId;
        }

        /**
         * Last setter. Each field in the bean has one getter and one setter following the same
         * naming pattern, and Id's pair sits at the top.
         */
        public void setOneName(Object OneName) {
            this.OneName = OneName;
        }
    }
}

/*
 * Holds one response with a Code, Msg, ResponseTime, Type and a list of ResultdataBean entries.
 * Each entry describes one goods item with its identifiers, names, licence and company text,
 * prices, promotion values, date ranges, stock and shipping attributes. Getters come first and
 * setters after, and each setter only stores its argument. Every String getter, like getMsg and
 * getResultdata, turns null into an empty value, while numeric and boolean getters return 0, 0.0
 * or false for fields never set. No method checks, converts or links one field to another.
 */
package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageModel {

    private int Code;
    private String Msg;
    private long ResponseTime;
    /**
     * The field itself may hold null; only getResultdata hides that from callers.
     */
    private List<ResultdataBean> Resultdata;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        // Null becomes "", so a missing message and an empty one read the same.
        return Msg == null ? "" : Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public List<ResultdataBean> getResultdata() {
        // A null list gives a new ArrayList on each call that is not stored, so items added to the
        // returned list are lost. Set a list with setResultdata before adding to it.
        return Resultdata == null ? new ArrayList<>() : Resultdata;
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

    public void setResultdata(List<ResultdataBean> Resultdata) {
        this.Resultdata = Resultdata;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * One goods item; each field has exactly one getter and one setter, and nothing derives one
     * field from another.
     */
    public static class ResultdataBean {

        /**
         * Each getter for these text fields maps null to "", so an item with no value shows the
         * empty string.
         */
        private String Barcode;
        private String BusinessLicense;
        private String BuyersGuide;
        /**
         * Numeric fields start at 0 when never set, so a 0 here can mean either absent or a real
         * zero. This class gives callers no way to tell the two apart.
         */
        private int CategoryId;
        private String Code;
        private String Company;
        private String CompanyName;
        private String CreatDate;
        private String Crime;
        private String Description;
        /**
         * Distance and ShopPrice are doubles, while FullPrice, ReducePrice and IFullPrice are
         * ints. The int fields cannot hold fractional amounts, and their setters do not accept a
         * double without a cast.
         */
        private double Distance;
        private String FactoryCode;
        private int FourId;
        private int FullNum;
        private int FullPrice;
        private int GenreId;
        private int GiveNum;
        /**
         * IActivity through ISpecialOffer sit beside RedActivity, SpecialOffer, FullNum and
         * FullPrice with matching names. No method here copies or compares between the two sets;
         * each field is stored and returned on its own.
         */
        private int IActivity;
        private int IFullNum;
        private int IFullPrice;
        private int IRedActivity;
        private int ISpecialOffer;
        private int Id;
        private String InvoiceName;
        /**
         * IsBuyProduct is the only boolean field in the item, and its getter is named
         * isIsBuyProduct while its setter is setIsBuyProduct. Code that looks these methods up by
         * name must use exactly those names.
         */
        private boolean IsBuyProduct;
        private int IsProductRegion;
        private int IsUpper;
        private int Isstandard;
        private String Keywords;
        private int LogisticsiBlling;
        private String MetaDesc;
        private int Moq;
        private String Name;
        /**
         * The date fields, including CreatDate and the Num, Price, Red and Special start and end
         * pairs, are plain strings. Nothing here parses them or checks that a start comes before
         * its end, and a missing date reads as "".
         */
        private String NumEndDate;
        private String NumStartDate;
        private String Package;
        private String PriceEndDate;
        private String PriceStartDate;
        /**
         * PriductImg and ProductImgUrl are separate fields with separate getters and setters, and
         * neither falls back to the other. A caller using one sees "" even when only the other is
         * set.
         */
        private String PriductImg;
        private String ProductImgUrl;
        private int RedActivity;
        private String RedEndDate;
        private String RedStartDate;
        private int ReducePrice;
        /**
         * SEQ is an int here, while the comment entries in EvaluateModel keep SEQ as a String, so
         * values passed between these classes need converting.
         */
        private int SEQ;
        private double ShopPrice;
        private int Sort;
        private int SourceType;
        private String SpecialEndDate;
        private int SpecialOffer;
        private String SpecialStartDate;
        private String StandardName;
        private int State;
        private int Status;
        private int StockCount;
        /**
         * TaxRate, Volume and Weight are strings, not numbers, so any arithmetic on them needs
         * parsing first. An unset value arrives as "", which Integer.parseInt and
         * Double.parseDouble reject with NumberFormatException.
         */
        private String TaxRate;
        private int ThreeId;
        private String TradeLicense;
        private String Unit;
        private String Volume;
        private String Weight;
        private String WeightType;

        /**
         * The null rule shared by all String getters below works like this: after
         * setBarcode(null), getBarcode() returns "", and after setBarcode("123") it returns "123".
         */
        public String getBarcode() {
            return Barcode == null ? "" : Barcode;
        }

        public String getBusinessLicense() {
            return BusinessLicense == null ? "" : BusinessLicense;
        }

        public String getBuyersGuide() {
            return BuyersGuide == null ? "" : BuyersGuide;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public String getCode() {
            return Code == null ? "" : Code;
        }

        public String getCompany() {
            return Company == null ? "" : Company;
        }

        public String getCompanyName() {
            return CompanyName == null ? "" : CompanyName;
        }

        public String getCreatDate() {
            return CreatDate == null ? "" : CreatDate;
        }

        public String getCrime() {
            return Crime == null ? "" : Crime;
        }

        public String getDescription() {
            return Description == null ? "" : Description;
        }

        /**
         * Returns 0.0 when never set, which is the same value as a real zero distance.
         */
        public double getDistance() {
            return Distance;
        }

        public String getFactoryCode() {
            return FactoryCode == null ? "" : FactoryCode;
        }

        public int getFourId() {
            return FourId;
        }

        public int getFullNum() {
            return FullNum;
        }

        public int getFullPrice() {
            return FullPrice;
        }

        public int getGenreId() {
            return GenreId;
        }

        public int getGiveNum() {
            return GiveNum;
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

        public int getId() {
            return Id;
        }

        public String getInvoiceName() {
            return InvoiceName == null ? "" : InvoiceName;
        }

        /**
         * Named isIsBuyProduct rather than getIsBuyProduct, so bean-based or reflective lookups
         * must use this exact name.
         */
        public boolean isIsBuyProduct() {
            return IsBuyProduct;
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
            return Keywords == null ? "" : Keywords;
        }

        public int getLogisticsiBlling() {
            return LogisticsiBlling;
        }

        public String getMetaDesc() {
            return MetaDesc == null ? "" : MetaDesc;
        }

        public int getMoq() {
            return Moq;
        }

        public String getName() {
            return Name == null ? "" : Name;
        }

        public String getNumEndDate() {
            return NumEndDate == null ? "" : NumEndDate;
        }

        public String getNumStartDate() {
            return NumStartDate == null ? "" : NumStartDate;
        }

        public String getPackage() {
            return Package == null ? "" : Package;
        }

        public String getPriceEndDate() {
            return PriceEndDate == null ? "" : PriceEndDate;
        }

        public String getPriceStartDate() {
            return PriceStartDate == null ? "" : PriceStartDate;
        }

        public String getPriductImg() {
            return PriductImg == null ? "" : PriductImg;
        }

        public String getProductImgUrl() {
            return ProductImgUrl == null ? "" : ProductImgUrl;
        }

        public int getRedActivity() {
            return RedActivity;
        }

        public String getRedEndDate() {
            return RedEndDate == null ? "" : RedEndDate;
        }

        public String getRedStartDate() {
            return RedStartDate == null ? "" : RedStartDate;
        }

        public int getReducePrice() {
            return ReducePrice;
        }

        public int getSEQ() {
            return SEQ;
        }

        /**
         * ShopPrice is a double, so totals computed from it can carry binary rounding errors; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double getShopPrice() {
            return ShopPrice;
        }

        public int getSort() {
            return Sort;
        }

        public int getSourceType() {
            return SourceType;
        }

        public String getSpecialEndDate() {
            return SpecialEndDate == null ? "" : SpecialEndDate;
        }

        public int getSpecialOffer() {
            return SpecialOffer;
        }

        public String getSpecialStartDate() {
            return SpecialStartDate == null ? "" : SpecialStartDate;
        }

        public String getStandardName() {
            return StandardName == null ? "" : StandardName;
        }

        public int getState() {
            return State;
        }

        public int getStatus() {
            return Status;
        }

        public int getStockCount() {
            return StockCount;
        }

        public String getTaxRate() {
            return TaxRate == null ? "" : TaxRate;
        }

        public int getThreeId() {
            return ThreeId;
        }

        public String getTradeLicense() {
            return TradeLicense == null ? "" : TradeLicense;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getVolume() {
            return Volume == null ? "" : Volume;
        }

        public String getWeight() {
            return Weight == null ? "" : Weight;
        }

        public String getWeightType() {
            return WeightType == null ? "" : WeightType;
        }

        /**
         * Setters store arguments as given, including null and negative numbers. A null string
         * becomes "" only when read back through its getter, and the field itself keeps null.
         */
        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public void setBusinessLicense(String BusinessLicense) {
            this.BusinessLicense = BusinessLicense;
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

        public void setCrime(String Crime) {
            this.Crime = Crime;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public void setFactoryCode(String FactoryCode) {
            this.FactoryCode = FactoryCode;
        }

        public void setFourId(int FourId) {
            this.FourId = FourId;
        }

        public void setFullNum(int FullNum) {
            this.FullNum = FullNum;
        }

        public void setFullPrice(int FullPrice) {
            this.FullPrice = FullPrice;
        }

        public void setGenreId(int GenreId) {
            this.GenreId = GenreId;
        }

        public void setGiveNum(int GiveNum) {
            this.GiveNum = GiveNum;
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

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInvoiceName(String InvoiceName) {
            this.InvoiceName = InvoiceName;
        }

        public void setIsBuyProduct(boolean IsBuyProduct) {
            this.IsBuyProduct = IsBuyProduct;
        }

        public void setIsProductRegion(int IsProductRegion) {
            this.IsProductRegion = IsProductRegion;
        }

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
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

        public void setMetaDesc(String MetaDesc) {
            this.MetaDesc = MetaDesc;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNumEndDate(String NumEndDate) {
            this.NumEndDate = NumEndDate;
        }

        public void setNumStartDate(String NumStartDate) {
            this.NumStartDate = NumStartDate;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }

        public void setPriceEndDate(String PriceEndDate) {
            this.PriceEndDate = PriceEndDate;
        }

        public void setPriceStartDate(String PriceStartDate) {
            this.PriceStartDate = PriceStartDate;
        }

        public void setPriductImg(String PriductImg) {
            this.PriductImg = PriductImg;
        }

        public void setProductImgUrl(String ProductImgUrl) {
            this.ProductImgUrl = ProductImgUrl;
        }

        public void setRedActivity(int RedActivity) {
            this.RedActivity = RedActivity;
        }

        public void setRedEndDate(String RedEndDate) {
            this.RedEndDate = RedEndDate;
        }

        public void setRedStartDate(String RedStartDate) {
            this.RedStartDate = RedStartDate;
        }

        public void setReducePrice(int ReducePrice) {
            this.ReducePrice = ReducePrice;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        /**
         * Accepts any double, including negative values or NaN, with no range check.
         */
        public void setShopPrice(double ShopPrice) {
            this.ShopPrice = ShopPrice;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }

        public void setSpecialEndDate(String SpecialEndDate) {
            this.SpecialEndDate = SpecialEndDate;
        }

        public void setSpecialOffer(int SpecialOffer) {
            this.SpecialOffer = SpecialOffer;
        }

        public void setSpecialStartDate(String SpecialStartDate) {
            this.SpecialStartDate = SpecialStartDate;
        }

        public void setStandardName(String StandardName) {
            this.StandardName = StandardName;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * StockCount is stored without bounds, so a negative count is kept as is.
         */
        public void setStockCount(int StockCount) {
            this.StockCount = StockCount;
        }

        public void setTaxRate(String TaxRate) {
            this.TaxRate = TaxRate;
        }

        public void setThreeId(int ThreeId) {
            this.ThreeId = ThreeId;
        }

        public void setTradeLicense(String TradeLicense) {
            this.TradeLicense = TradeLicense;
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
}

/*
 * Holds the detail record for one product: its parameter list, its combination groups, its
 * specification rows with price and quantity fields, and a ProductBean with the product's own
 * fields and image list. The outer class and every nested class implement Serializable. A whole
 * SpellGroupInfoBase graph can therefore go through Java serialization, provided the Object-typed
 * fields hold serializable values at that time. Apart from getProStandards, which substitutes an
 * empty list for null, and getStandardNameAll, which builds a label, each accessor reads or writes
 * exactly one field. No method checks or converts what is stored, so whoever fills these objects
 * decides how consistent their values are.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so all four top-level reference fields start as null and stay
 * so until their setters run.
 */
public class SpellGroupInfoBase implements Serializable {

    /**
     * getProParameters hands this list back unchanged, so a caller that never called
     * setProParameters gets null and must check before iterating.
     */
    private List<ProParametersBean> proParameters;//参数
    /**
     * The same null rule as proParameters holds here; each element is a ProStandardJointsBeanX
     * that in turn holds its own list of ProStandardJointsBean entries.
     */
    private List<ProStandardJointsBeanX> proStandardJoints;//组合
    /**
     * The only top-level list with a null guard on read; see getProStandards.
     */
    private List<ProStandardsBean> proStandards;//规格

    /**
     * Returns the stored reference itself, so changes a caller makes to the list are seen through
     * this object too.
     */
    public List<ProParametersBean> getProParameters() {
        return proParameters;
    }

    /**
     * Like getProParameters, there is no null substitution; null comes back when nothing was set.
     */
    public List<ProStandardJointsBeanX> getProStandardJoints() {
        return proStandardJoints;
    }

    /**
     * Never returns null. When the field is unset, each call builds a fresh empty ArrayList that
     * is not stored, so items added to it are lost and the next call returns another new empty
     * list. When the field is set, the stored list itself is returned and edits to it persist.
     */
    public List<ProStandardsBean> getProStandards() {
        if (proStandards == null) {
            return new ArrayList<>();
        } else {
            return proStandards;
        }
    }

    /**
     * Stores the caller's list by reference; later edits the caller makes to that list show
     * through getProParameters.
     */
    public void setProParameters(List<ProParametersBean> proParameters) {
        this.proParameters = proParameters;
    }

    public void setProStandardJoints(List<ProStandardJointsBeanX> proStandardJoints) {
        this.proStandardJoints = proStandardJoints;
    }

    /**
     * Passing null here makes getProStandards fall back to its empty-list behaviour again.
     */
    public void setProStandards(List<ProStandardsBean> proStandards) {
        this.proStandards = proStandards;
    }

    /**
     * May return null when setProduct was never called; there is no fallback here as there is for
     * proStandards.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * Declared after its accessors; field order in Java does not affect access, so the getter and
     * setter above work on this field.
     */
    private ProductBean product;//产品详细信息

    /**
     * One entry of the parameter list: an int Id plus three String fields, which read as null
     * until set.
     */
    public static class ProParametersBean  implements Serializable{

        private String Code;
        /**
         * A primitive int, so an unset Id reads as 0 rather than null, and an unset value cannot
         * be told apart from a real id of 0.
         */
        private int Id;
        private String PDName;
        private String PName;

        public String getCode() {
            return Code;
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
     * One combination group: its own Level, ParamterId, ParamterName and ProStandardJointId, plus
     * the nested list of ProStandardJointsBean entries.
     */
    public static class ProStandardJointsBeanX  implements Serializable {

        private int Level;
        private int ParamterId;
        private String ParamterName;
        private int ProStandardJointId;
        /**
         * Differs from the outer class's proStandardJoints only in case; this one holds the inner
         * entries of one group, not the list of groups, and getProStandardJoints returns it
         * without a null guard.
         */
        private List<ProStandardJointsBean> ProStandardJoints;

        public int getLevel() {
            return Level;
        }

        public int getParamterId() {
            return ParamterId;
        }

        public String getParamterName() {
            return ParamterName;
        }

        public int getProStandardJointId() {
            return ProStandardJointId;
        }

        public List<ProStandardJointsBean> getProStandardJoints() {
            return ProStandardJoints;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public void setParamterId(int ParamterId) {
            this.ParamterId = ParamterId;
        }

        public void setParamterName(String ParamterName) {
            this.ParamterName = ParamterName;
        }

        public void setProStandardJointId(int ProStandardJointId) {
            this.ProStandardJointId = ProStandardJointId;
        }

        public void setProStandardJoints(List<ProStandardJointsBean> ProStandardJoints) {
            this.ProStandardJoints = ProStandardJoints;
        }

        /**
         * An entry inside a group. It repeats Level, ParamterId and ParamterName, which its
         * enclosing ProStandardJointsBeanX also carries, and adds Code, Name, CusStandardId and
         * StandardId. No code here ties the two levels' values together, so keeping them in step
         * is up to whoever fills them.
         */
        public static class ProStandardJointsBean  implements Serializable {

            private String Code;
            /**
             * The int ids here read as 0 when unset, like every primitive field in these classes.
             */
            private int CusStandardId;
            private int Id;
            private int Level;
            private String Name;
            private int ParamterId;
            private String ParamterName;
            private int StandardId;

            public String getCode() {
                return Code;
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

            public int getParamterId() {
                return ParamterId;
            }

            public String getParamterName() {
                return ParamterName;
            }

            public int getStandardId() {
                return StandardId;
            }

            public void setCode(String Code) {
                this.Code = Code;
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

            public void setParamterName(String ParamterName) {
                this.ParamterName = ParamterName;
            }

            public void setStandardId(int StandardId) {
                this.StandardId = StandardId;
            }
        }
    }

    /**
     * One specification row with a code, a SKU, four price fields, quantity fields, a status and
     * up to eight name parts; getStandardNameAll joins the name parts into one label.
     */
    public static class ProStandardsBean  implements Serializable {

        private String Code;
        /**
         * Boxed Float, so unlike PlatformPrice this can be null; unboxing a null value into a
         * float throws NullPointerException.
         */
        private Float FactoryPrice;
        /**
         * Typed as Object, so any value can be stored, and readers must check or cast the runtime
         * type themselves.
         */
        private Object FactoryUnitPrice;
        /**
         * MemberPrice is double, PlatformPrice is float, and FactoryPrice and RetailPrice are
         * Float, so arithmetic that mixes them widens to double.
         */
        private double MemberPrice;
        private int Moq;
        /**
         * Primitive float: reads as 0.0 when unset, never null.
         */
        private float PlatformPrice;
        private Object PlatformUnitPrice;
        /**
         * ProduceCount and ProduceMoq are int here, so they read as 0 when unset; ProductBean
         * stores fields of the same names as Object.
         */
        private int ProduceCount;
        private int ProduceMoq;
        private Float RetailPrice;
        private String Sku;
        /**
         * Name parts 1 to 3 are String and 4 to 8 are Object; getStandardNameAll turns the Object
         * ones into text through string concatenation, which calls their toString.
         */
        private String StandardName1;
        private String StandardName2;
        private String StandardName3;
        private Object StandardName4;
        private Object StandardName5;
        private Object StandardName6;
        private Object StandardName7;
        private Object StandardName8;
        private int Status;
        /**
         * Lower-case field name, unlike the rest of this class; its accessors are getDisplay and
         * setDisplay.
         */
        private int display;
        /**
         * Object like FactoryUnitPrice; also lower-case, with getUnit and setUnit.
         */
        private Object unit;

        public String getCode() {
            return Code;
        }

        public int getDisplay() {
            return display;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Float getFactoryPrice() {
            return FactoryPrice;
        }

        public Object getFactoryUnitPrice() {
            return FactoryUnitPrice;
        }

        public double getMemberPrice() {
            return MemberPrice;
        }

        public int getMoq() {
            return Moq;
        }

        public float getPlatformPrice() {
            return PlatformPrice;
        }

        public Object getPlatformUnitPrice() {
            return PlatformUnitPrice;
        }

        public int getProduceCount() {
            return ProduceCount;
        }

        public int getProduceMoq() {
            return ProduceMoq;
        }

        /**
         * Boxed like FactoryPrice; may be null.
         */
        public Float getRetailPrice() {
            return RetailPrice;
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

        /**
         * Returned as Object, while getStandardName1 to 3 return String.
         */
        public Object getStandardName4() {
            return StandardName4;
        }

        public Object getStandardName5() {
            return StandardName5;
        }

        public Object getStandardName6() {
            return StandardName6;
        }

        public Object getStandardName7() {
            return StandardName7;
        }

        public Object getStandardName8() {
            return StandardName8;
        }

        /**
         * Builds a space-separated label from the eight name parts in order. StandardName1 is
         * always placed first, followed by one space. Each of parts 2 to 7 is skipped when null,
         * or otherwise added with a trailing space. Part 8 is added with no trailing space.
         * Example: "Red" and "XL" with all others null gives "Red" + " " + "XL " = "Red XL ",
         * ending in a space; with all eight set to a through h the result is "a b c d e f g h". An
         * empty but non-null part still adds its space.
         */
        public String getStandardNameAll() {
            return StandardName1+" "
                    +(StandardName2==null?"":StandardName2+" ")
                    +(StandardName3==null?"":StandardName3+" ")
                    +(StandardName4==null?"":StandardName4+" ")
                    +(StandardName5==null?"":StandardName5+" ")
                    +(StandardName6==null?"":StandardName6+" ")
                    +(StandardName7==null?"":StandardName7+" ")
                    +(StandardName8==null?"":StandardName8);
        }

        public int getStatus() {
            return Status;
        }

        public Object getUnit() {
            return unit;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        /**
         * Accepts null, which getFactoryPrice will then return.
         */
        public void setFactoryPrice(Float FactoryPrice) {
            this.FactoryPrice = FactoryPrice;
        }

        public void setFactoryUnitPrice(Object FactoryUnitPrice) {
            this.FactoryUnitPrice = FactoryUnitPrice;
        }

        public void setMemberPrice(double MemberPrice) {
            this.MemberPrice = MemberPrice;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setPlatformPrice(float PlatformPrice) {
            this.PlatformPrice = PlatformPrice;
        }

        public void setPlatformUnitPrice(Object PlatformUnitPrice) {
            this.PlatformUnitPrice = PlatformUnitPrice;
        }

        public void setProduceCount(int ProduceCount) {
            this.ProduceCount = ProduceCount;
        }

        public void setProduceMoq(int ProduceMoq) {
            this.ProduceMoq = ProduceMoq;
        }

        public void setRetailPrice(Float RetailPrice) {
            this.RetailPrice = RetailPrice;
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

        /**
         * Takes any object; whatever is stored is rendered through its toString in
         * getStandardNameAll.
         */
        public void setStandardName4(Object StandardName4) {
            this.StandardName4 = StandardName4;
        }

        public void setStandardName5(Object StandardName5) {
            this.StandardName5 = StandardName5;
        }

        public void setStandardName6(Object StandardName6) {
            this.StandardName6 = StandardName6;
        }

        public void setStandardName7(Object StandardName7) {
            this.StandardName7 = StandardName7;
        }

        public void setStandardName8(Object StandardName8) {
            this.StandardName8 = StandardName8;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }
    }

    /**
     * Flat holder for the product's own fields plus its image list. It carries price,
     * FactoryPrice, ProduceCount, ProduceMoq and Sku fields under the same names as
     * ProStandardsBean, but some with different types, so code copying between the two must
     * convert.
     */
    public static class ProductBean  implements Serializable {

        private int CategoryId;
        private String Code;
        private Object Company;
        private Object CompanyName;
        private String CreatDate;
        private String Crime;
        private String Description;
        private int Distance;
        /**
         * Object here, while ProStandardsBean.FactoryPrice is Float.
         */
        private Object FactoryPrice;
        private int FourId;
        private int FullNum;
        /**
         * FullPrice and ReducePrice are int, so they hold whole numbers only, unlike the float and
         * double prices in this class.
         */
        private int FullPrice;
        private int GenreId;
        private int GiveNum;
        private int IActivity;
        private int IFullNum;
        private int IFullPrice;
        private int IRedActivity;
        private int ISpecialOffer;
        private int Id;
        private Object ImgUrl;
        private Object InvoiceName;
        /**
         * Primitive boolean that reads as false when unset; its accessors are isBuyProduct and
         * setBuyProduct rather than names built from the full field name.
         */
        private boolean IsBuyProduct;
        private int IsProductRegion;
        private int IsUpper;
        private int Isstandard;
        private String Keywords;
        private int LogisticsiBlling;
        /**
         * MemberPrice, PlatformPrice and RetailPrice are double, float and Float, so when unset
         * they read as 0.0, 0.0 and null respectively.
         */
        private double MemberPrice;
        private Object MetaDesc;
        private int Moq;
        private String Name;
        /**
         * The Num, Price, Red and Special start and end fields are all Object, while CreatDate is
         * a String; no code here parses them or checks that a start comes before its end.
         */
        private Object NumEndDate;
        private Object NumStartDate;
        private String Package;
        private float PlatformPrice;
        private Object PriceEndDate;
        private Object PriceStartDate;
        /**
         * A single image string kept apart from the ProductImgs list below; no code here links the
         * two.
         */
        private String PriductImg;
        /**
         * Object here, while ProStandardsBean stores ProduceCount and ProduceMoq as int.
         */
        private Object ProduceCount;
        private Object ProduceMoq;
        /**
         * Null when unset; getProductImgs does not substitute an empty list.
         */
        private List<ProductImgsBean> ProductImgs;
        private int RedActivity;
        private Object RedEndDate;
        private Object RedStartDate;
        private int ReducePrice;
        private Float RetailPrice;
        private int SEQ;
        /**
         * Object here, while ProStandardsBean keeps Sku as a String.
         */
        private Object Sku;
        private int Sort;
        private Object SpecialEndDate;
        private int SpecialOffer;
        private Object SpecialStartDate;
        private Object StandardName;
        private int State;
        private String TaxRate;
        private int ThreeId;
        /**
         * A String here, while ProStandardsBean keeps its lower-case unit as Object.
         */
        private String Unit;
        private String Volume;
        private String Weight;
        private String WeightType;

        public int getCategoryId() {
            return CategoryId;
        }

        public String getCode() {
            return Code;
        }

        public Object getCompany() {
            return Company;
        }

        public Object getCompanyName() {
            return CompanyName;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public String getCrime() {
            return Crime;
        }

        public String getDescription() {
            return Description;
        }

        public int getDistance() {
            return Distance;
        }

        public Object getFactoryPrice() {
            return FactoryPrice;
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

        public Object getImgUrl() {
            return ImgUrl;
        }

        public Object getInvoiceName() {
            return InvoiceName;
        }

        /**
         * Boolean getter with the is prefix; it pairs with setBuyProduct, not with a setter named
         * after the field.
         */
        public boolean isBuyProduct() {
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
            return Keywords;
        }

        public int getLogisticsiBlling() {
            return LogisticsiBlling;
        }

        public double getMemberPrice() {
            return MemberPrice;
        }

        public Object getMetaDesc() {
            return MetaDesc;
        }

        public int getMoq() {
            return Moq;
        }

        public String getName() {
            return Name;
        }

        public Object getNumEndDate() {
            return NumEndDate;
        }

        public Object getNumStartDate() {
            return NumStartDate;
        }

        public String getPackage() {
            return Package;
        }

        public float getPlatformPrice() {
            return PlatformPrice;
        }

        public Object getPriceEndDate() {
            return PriceEndDate;
        }

        public Object getPriceStartDate() {
            return PriceStartDate;
        }

        public String getPriductImg() {
            return PriductImg;
        }

        public Object getProduceCount() {
            return ProduceCount;
        }

        public Object getProduceMoq() {
            return ProduceMoq;
        }

        /**
         * Returns the stored reference, or null if setProductImgs was never called.
         */
        public List<ProductImgsBean> getProductImgs() {
            return ProductImgs;
        }

        public int getRedActivity() {
            return RedActivity;
        }

        public Object getRedEndDate() {
            return RedEndDate;
        }

        public Object getRedStartDate() {
            return RedStartDate;
        }

        public int getReducePrice() {
            return ReducePrice;
        }

        public Float getRetailPrice() {
            return RetailPrice;
        }

        public int getSEQ() {
            return SEQ;
        }

        public Object getSku() {
            return Sku;
        }

        public int getSort() {
            return Sort;
        }

        public Object getSpecialEndDate() {
            return SpecialEndDate;
        }

        public int getSpecialOffer() {
            return SpecialOffer;
        }

        public Object getSpecialStartDate() {
            return SpecialStartDate;
        }

        public Object getStandardName() {
            return StandardName;
        }

        public int getState() {
            return State;
        }

        public String getTaxRate() {
            return TaxRate;
        }

        public int getThreeId() {
            return ThreeId;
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
         * Assigns without this., which works because the parameter is named buyProduct and does
         * not shadow the IsBuyProduct field.
         */
        public void setBuyProduct(boolean buyProduct) {
            IsBuyProduct = buyProduct;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCompany(Object Company) {
            this.Company = Company;
        }

        public void setCompanyName(Object CompanyName) {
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

        public void setDistance(int Distance) {
            this.Distance = Distance;
        }

        /**
         * Takes any object, unlike ProStandardsBean.setFactoryPrice, which takes a Float.
         */
        public void setFactoryPrice(Object FactoryPrice) {
            this.FactoryPrice = FactoryPrice;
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

        public void setImgUrl(Object ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setInvoiceName(Object InvoiceName) {
            this.InvoiceName = InvoiceName;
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

        public void setMemberPrice(double MemberPrice) {
            this.MemberPrice = MemberPrice;
        }

        public void setMetaDesc(Object MetaDesc) {
            this.MetaDesc = MetaDesc;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNumEndDate(Object NumEndDate) {
            this.NumEndDate = NumEndDate;
        }

        public void setNumStartDate(Object NumStartDate) {
            this.NumStartDate = NumStartDate;
        }

        public void setPackage(String Package) {
            this.Package = Package;
        }

        public void setPlatformPrice(float PlatformPrice) {
            this.PlatformPrice = PlatformPrice;
        }

        public void setPriceEndDate(Object PriceEndDate) {
            this.PriceEndDate = PriceEndDate;
        }

        public void setPriceStartDate(Object PriceStartDate) {
            this.PriceStartDate = PriceStartDate;
        }

        public void setPriductImg(String PriductImg) {
            this.PriductImg = PriductImg;
        }

        public void setProduceCount(Object ProduceCount) {
            this.ProduceCount = ProduceCount;
        }

        public void setProduceMoq(Object ProduceMoq) {
            this.ProduceMoq = ProduceMoq;
        }

        /**
         * Stores the caller's list by reference, so the caller's later edits show through
         * getProductImgs.
         */
        public void setProductImgs(List<ProductImgsBean> ProductImgs) {
            this.ProductImgs = ProductImgs;
        }

        public void setRedActivity(int RedActivity) {
            this.RedActivity = RedActivity;
        }

        public void setRedEndDate(Object RedEndDate) {
            this.RedEndDate = RedEndDate;
        }

        public void setRedStartDate(Object RedStartDate) {
            this.RedStartDate = RedStartDate;
        }

        public void setReducePrice(int ReducePrice) {
            this.ReducePrice = ReducePrice;
        }

        /**
         * Null is accepted and returned unchanged by getRetailPrice.
         */
        public void setRetailPrice(Float RetailPrice) {
            this.RetailPrice = RetailPrice;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setSku(Object Sku) {
            this.Sku = Sku;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setSpecialEndDate(Object SpecialEndDate) {
            this.SpecialEndDate = SpecialEndDate;
        }

        public void setSpecialOffer(int SpecialOffer) {
            this.SpecialOffer = SpecialOffer;
        }

        public void setSpecialStartDate(Object SpecialStartDate) {
            this.SpecialStartDate = SpecialStartDate;
        }

        public void setStandardName(Object StandardName) {
            this.StandardName = StandardName;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setTaxRate(String TaxRate) {
            this.TaxRate = TaxRate;
        }

        public void setThreeId(int ThreeId) {
            this.ThreeId = ThreeId;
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

        /**
         * One product image: an int Id, ImgUrl and UploadDate as String, and Code, ImgName and
         * UploadUser as Object.
         */
        public static class ProductImgsBean  implements Serializable {

            /**
             * Object here, while Code is a String in every other class in this document.
             */
            private Object Code;
            private int Id;
            private Object ImgName;
            private String ImgUrl;
            /**
             * Kept as a String; nothing here parses it into a date type.
             */
            private String UploadDate;
            private Object UploadUser;

            public Object getCode() {
                return Code;
            }

            public int getId() {
                return Id;
            }

            public Object getImgName() {
                return ImgName;
            }

            /**
             * Returns a String, while ProductBean.getImgUrl returns Object.
             */
            public String getImgUrl() {
                return ImgUrl;
            }

            public String getUploadDate() {
                return UploadDate;
            }

            public Object getUploadUser() {
                return UploadUser;
            }

            public void setCode(Object Code) {
                this.Code = Code;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setImgName(Object ImgName) {
                this.ImgName = ImgName;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setUploadDate(String UploadDate) {
                this.UploadDate = UploadDate;
            }

            /**
             * Any object is accepted, but it must be serializable for the enclosing graph to
             * serialize.
             */
            public void setUploadUser(Object UploadUser) {
                this.UploadUser = UploadUser;
            }
        }
    }
}

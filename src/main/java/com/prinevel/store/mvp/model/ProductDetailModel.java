package com.prinevel.store.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope whose Code, Msg, Type and ResponseTime sit beside two payload beans. Callers reach the
 * product through getResultdata().getProduct(), which yields a blank ProductBean rather than a
 * null when either level is missing, because both getters fall back to fresh default objects.
 */
public class ProductDetailModel {

    /**
     * Primitive status fields start at 0 until set. A Code or Type of 0 therefore cannot be told
     * apart from one that was never assigned.
     */
    private int Code;
    private String Msg;
    /**
     * Read through getResultdata, which never returns null. A null here surfaces only as an empty
     * default payload, never as a NullPointerException.
     */
    private ResultdataBean Resultdata;
    private int Type;
    /**
     * Declared long rather than int, so it holds values above 2147483647, such as millisecond
     * counts. Like the other primitives it reads 0 when unset.
     */
    private long ResponseTime;
    /**
     * Unlike the other reference fields, data has no fallback in its getter, so getData() can
     * return null.
     */
    private DataBean data;

    public long getResponseTime() {
        return ResponseTime;
    }

    /**
     * The parameter is spelled responseTime in lowercase, so the bare name ResponseTime on the
     * left can only mean the field. No this. is needed here, unlike setters whose parameter shares
     * the field's exact name.
     */
    public void setResponseTime(long responseTime) {
        ResponseTime = responseTime;
    }

    /**
     * Returns the field as it is, so callers must check for null before reading share fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return Code;
    }

    /**
     * The parameter shadows the field Code, and this.Code is what makes the assignment reach the
     * field. Without this., the parameter would be assigned to itself and the field would stay at
     * 0.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * A null Msg reads as "", so callers can call length() or equals() on the result without a
     * null check. The field itself stays null.
     */
    public String getMsg() {
        return Msg==null ? "" : Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * When Resultdata is null, each call builds a new ResultdataBean that is not kept. Setters
     * called on that returned object are lost, and two calls return different instances. Call
     * setResultdata to attach a payload that persists.
     */
    public ResultdataBean getResultdata() {
        return Resultdata==null ? new ResultdataBean() : Resultdata;
    }

    /**
     * Accepts null, after which getResultdata falls back to a fresh default again on every call.
     */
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
     * Payload of the detail result. Its list getters substitute a new empty ArrayList for a null
     * field, so callers can loop with for-each even when a list was never set; for example,
     * getListProductImg().size() gives 0.
     */
    public static class ResultdataBean {

        private ProductBean product;
        private List<ListProductImgBean> listProductImg;
        /**
         * Capitalized unlike its sibling fields. setLimitAreaList assigns it without this. because
         * the parameter is spelled limitAreaList.
         */
        private List<LimitAreaBean> LimitAreaList;
        private List<ListProParameterBean> listProParameter;
        private List<ProStandardJointsBean> proStandardJoints;
        private List<ListProStandAttachedBean> listProStandAttached;

        /**
         * The empty list returned for a null field is created on each call and never stored, so
         * add() on it is lost and the next call returns another empty list. When the field is set,
         * the caller receives the stored list itself, and changes made to it are seen by later
         * calls.
         */
        public List<LimitAreaBean> getLimitAreaList() {
            return LimitAreaList==null ? new ArrayList<>() : LimitAreaList;
        }

        public List<ListProParameterBean> getListProParameter() {
            return listProParameter == null ? new ArrayList<>() : listProParameter;
        }

        public List<ListProStandAttachedBean> getListProStandAttached() {
            return listProStandAttached == null ? new ArrayList<>() : listProStandAttached;
        }

        /**
         * Same rule as the other list getters. With a null field, getListProductImg().isEmpty() is
         * true and no exception is thrown, but items added to that result vanish.
         */
        public List<ListProductImgBean> getListProductImg() {
            return listProductImg == null ? new ArrayList<>() : listProductImg;
        }

        public List<ProStandardJointsBean> getProStandardJoints() {
            return proStandardJoints == null ? new ArrayList<>() : proStandardJoints;
        }

        /**
         * Same fallback as getResultdata: a missing product yields a fresh ProductBean whose
         * strings read "" and numbers read 0. That instance is not stored in the field.
         */
        public ProductBean getProduct() {
            return product==null ? new ProductBean() : product;
        }

        public void setLimitAreaList(List<LimitAreaBean> limitAreaList) {
            LimitAreaList = limitAreaList;
        }

        public void setListProParameter(List<ListProParameterBean> listProParameter) {
            this.listProParameter = listProParameter;
        }

        public void setListProStandAttached(List<ListProStandAttachedBean> listProStandAttached) {
            this.listProStandAttached = listProStandAttached;
        }

        /**
         * Passing null is accepted; the getter then reports a new empty list instead of null.
         */
        public void setListProductImg(List<ListProductImgBean> listProductImg) {
            this.listProductImg = listProductImg;
        }

        public void setProStandardJoints(List<ProStandardJointsBean> proStandardJoints) {
            this.proStandardJoints = proStandardJoints;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Group of standard joints: a Level, parameter id and name, plus a nested
         * ListStandardJoints list of entries. Those entries repeat the same Level, ParamterId and
         * ParamterName fields, and nothing here checks that they match their group.
         */
        public static class ProStandardJointsBean {

            private int Level;
            private int ParamterId;
            private int ProStandardJointId;
            private String ParamterName;
            private List<ListStandardJointsBean> ListStandardJoints;

            public int getLevel() {
                return Level;
            }

            /**
             * A null list reads as a new empty ArrayList on each call. Appending to it without
             * first calling setListStandardJoints changes nothing held by this object.
             */
            public List<ListStandardJointsBean> getListStandardJoints() {
                return ListStandardJoints == null ? new ArrayList<>() : ListStandardJoints;
            }

            public int getParamterId() {
                return ParamterId;
            }

            /**
             * Returns "" for a null name, so a group with no name and one named "" look the same
             * through this getter.
             */
            public String getParamterName() {
                return ParamterName == null ? "" : ParamterName;
            }

            public int getProStandardJointId() {
                return ProStandardJointId;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setListStandardJoints(List<ListStandardJointsBean> ListStandardJoints) {
                this.ListStandardJoints = ListStandardJoints;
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

            /**
             * Entry inside a ProStandardJointsBean list. Besides its data fields it carries a
             * mutable select flag, the only boolean in this bean.
             */
            public static class ListStandardJointsBean {

                private int Level;
                private int ParamterId;
                private int Id;
                private String Code;
                private String Name;
                private String CreateUser;
                private String CreateTime;
                private int CusStandardId;
                private int StandardId;
                private String ParamterName;
                /**
                 * Defaults to false, and nothing in this class sets it. It is true only after
                 * setSelect(true) is called on this instance. Because the flag is per instance,
                 * selecting one entry does not clear the others in the same list.
                 */
                private boolean select;

                public int getLevel() {
                    return Level;
                }

                public int getParamterId() {
                    return ParamterId;
                }

                public int getId() {
                    return Id;
                }

                /**
                 * All five String getters here return "" for null, while the five int fields read
                 * 0 when unset.
                 */
                public String getCode() {
                    return Code == null ? "" : Code;
                }

                public String getName() {
                    return Name == null ? "" : Name;
                }

                public String getCreateUser() {
                    return CreateUser == null ? "" : CreateUser;
                }

                public String getCreateTime() {
                    return CreateTime == null ? "" : CreateTime;
                }

                public int getCusStandardId() {
                    return CusStandardId;
                }

                public int getStandardId() {
                    return StandardId;
                }

                public String getParamterName() {
                    return ParamterName == null ? "" : ParamterName;
                }

                /**
                 * The boolean getter uses the is prefix, so the accessor pair is
                 * isSelect/setSelect.
                 */
                public boolean isSelect() {
                    return select;
                }

                public void setLevel(int Level) {
                    this.Level = Level;
                }

                public void setParamterId(int ParamterId) {
                    this.ParamterId = ParamterId;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public void setCode(String code) {
                    this.Code = code;
                }

                public void setName(String name) {
                    this.Name = name;
                }

                public void setCreateUser(String createUser) {
                    this.CreateUser = createUser;
                }

                public void setCreateTime(String createTime) {
                    this.CreateTime = createTime;
                }

                public void setCusStandardId(int cusStandardId) {
                    this.CusStandardId = cusStandardId;
                }

                public void setStandardId(int standardId) {
                    this.StandardId = standardId;
                }

                /**
                 * The lowercase parameter differs from the field ParamterName only by case. That
                 * alone keeps the names distinct, so the this. qualifier is optional here.
                 */
                public void setParamterName(String paramterName) {
                    this.ParamterName = paramterName;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * Area-limit row holding an id, a code, province, city and area text, an int Stage and
         * three date strings. Dates are plain Strings, so no format is checked or parsed here, and
         * an absent date reads as "".
         */
        public static class LimitAreaBean {

            private int Id;
            private String Code;
            private String Province;
            private String City;
            private String Area;
            /**
             * Besides Id, this is the only numeric field, and it reads 0 when unset.
             */
            private int Stage;
            private String StartDate;
            private String EndDate;
            private String CreatDate;

            public String getArea() {
                return Area == null ? "" : Area;
            }

            public String getCity() {
                return City == null ? "" : City;
            }

            public String getCode() {
                return Code == null ? "" : Code;
            }

            public String getCreatDate() {
                return CreatDate == null ? "" : CreatDate;
            }

            /**
             * An empty result may come from a null field or from a stored "". The two cannot be
             * told apart through this getter.
             */
            public String getEndDate() {
                return EndDate == null ? "" : EndDate;
            }

            public int getId() {
                return Id;
            }

            public String getProvince() {
                return Province == null ? "" : Province;
            }

            public int getStage() {
                return Stage;
            }

            public String getStartDate() {
                return StartDate == null ? "" : StartDate;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public void setStage(int Stage) {
                this.Stage = Stage;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }
        }

        /**
         * Image row with two URL strings, ImgUrl and ProductImgUrl, kept separately. Each getter
         * falls back to "" on its own, so one can be blank while the other is set.
         */
        public static class ListProductImgBean {

            private int Id;
            private String Code;
            private String ImgUrl;
            private String ImgName;
            private String UploadUser;
            private String UploadDate;
            private String ProductImgUrl;

            public String getCode() {
                return Code == null ? "" : Code;
            }

            public int getId() {
                return Id;
            }

            public String getImgName() {
                return ImgName == null ? "" : ImgName;
            }

            public String getImgUrl() {
                return ImgUrl == null ? "" : ImgUrl;
            }

            public String getProductImgUrl() {
                return ProductImgUrl == null ? "" : ProductImgUrl;
            }

            public String getUploadDate() {
                return UploadDate == null ? "" : UploadDate;
            }

            public String getUploadUser() {
                return UploadUser == null ? "" : UploadUser;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            /**
             * The parameter is named ID but the field is Id. Since the names differ, this. is
             * optional, and the value lands in Id.
             */
            public void setId(int ID) {
                this.Id = ID;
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

            public void setUploadDate(String UploadDate) {
                this.UploadDate = UploadDate;
            }

            public void setUploadUser(String UploadUser) {
                this.UploadUser = UploadUser;
            }
        }

        /**
         * Parameter row holding PName and PDName text plus a code, an id and creator and date
         * strings. All five String getters return "" for null.
         */
        public static class ListProParameterBean {

            private String Code;
            private String PName;
            private String PDName;
            private int Id;
            private String CreatUser;
            private String CreatDate;

            public String getCode() {
                return Code == null ? "" : Code;
            }

            public String getCreatDate() {
                return CreatDate == null ? "" : CreatDate;
            }

            public String getCreatUser() {
                return CreatUser == null ? "" : CreatUser;
            }

            public int getId() {
                return Id;
            }

            public String getPDName() {
                return PDName == null ? "" : PDName;
            }

            public String getPName() {
                return PName == null ? "" : PName;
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
         * Attached standard row with eight StandardName slots, several double price fields, int
         * counts and int flags. Prices are doubles, so sums of them carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. Nothing here rounds them.
         */
        public static class ListProStandAttachedBean {

            /**
             * This class names its id field ID with accessors getID/setID, while the other beans
             * use Id/getId. Callers must use the spelling of the bean they hold.
             */
            private int ID;
            private String Code;
            /**
             * Eight fixed StandardName slots rather than a list. Each getter reads "" when its
             * slot is null, so an unused slot and an empty name look the same.
             */
            private String StandardName1;
            private String StandardName2;
            private String StandardName3;
            private String StandardName4;
            private String StandardName5;
            private String StandardName6;
            private String StandardName7;
            private String StandardName8;
            private String CreatUser;
            /**
             * Price fields default to 0.0 when unset, so a price of 0.0 may mean missing as well
             * as free.
             */
            private double FactoryPrice;
            private double PlatformPrice;
            private double MemberPrice;
            private double RetailPrice;
            private double WholesalePrice;
            private double FactoryUnitPrice;
            private double PlatformUnitPrice;
            /**
             * ProduceCount, StockCount, ProduceMoq and Moq are ints, so values above 2147483647 do
             * not fit. Nothing here checks that a count is non-negative.
             */
            private int ProduceCount;
            private String Sku;
            private int StockCount;
            private int ProduceMoq;
            private int Moq;
            private int ProStandardId;
            private int Status;
            /**
             * Iscommoditynature, IsUpper and Isstandard are ints, not booleans, so any int can be
             * stored. No setter limits them to 0 or 1.
             */
            private int Iscommoditynature;
            private double GrossProfitMargin;
            private int IsUpper;
            private int Isstandard;
            private double DisCountPrice;
            /**
             * Starts lowercase unlike the rest of the fields. Its accessors are still
             * getProductStatus/setProductStatus.
             */
            private int productStatus;
            private int SEQ;
            private int ProductType;
            private double ShopPrice;

            public String getCode() {
                return Code == null ? "" : Code;
            }

            public String getCreatUser() {
                return CreatUser == null ? "" : CreatUser;
            }

            public double getDisCountPrice() {
                return DisCountPrice;
            }

            public double getFactoryPrice() {
                return FactoryPrice;
            }

            public double getFactoryUnitPrice() {
                return FactoryUnitPrice;
            }

            /**
             * Returned as stored; nothing here derives it from the price fields. Changing a price
             * leaves this value as it was.
             */
            public double getGrossProfitMargin() {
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

            public double getPlatformUnitPrice() {
                return PlatformUnitPrice;
            }

            public int getProStandardId() {
                return ProStandardId;
            }

            public int getProduceCount() {
                return ProduceCount;
            }

            public int getProduceMoq() {
                return ProduceMoq;
            }

            public int getProductStatus() {
                return productStatus;
            }

            public int getProductType() {
                return ProductType;
            }

            public double getRetailPrice() {
                return RetailPrice;
            }

            public int getSEQ() {
                return SEQ;
            }

            public double getShopPrice() {
                return ShopPrice;
            }

            /**
             * A missing Sku reads as "", so code that looks rows up by Sku would treat all rows
             * lacking one as sharing the same empty key.
             */
            public String getSku() {
                return Sku == null ? "" : Sku;
            }

            public String getStandardName1() {
                return StandardName1 == null ? "" : StandardName1;
            }

            public String getStandardName2() {
                return StandardName2 == null ? "" : StandardName2;
            }

            public String getStandardName3() {
                return StandardName3 == null ? "" : StandardName3;
            }

            public String getStandardName4() {
                return StandardName4 == null ? "" : StandardName4;
            }

            public String getStandardName5() {
                return StandardName5 == null ? "" : StandardName5;
            }

            public String getStandardName6() {
                return StandardName6 == null ? "" : StandardName6;
            }

            public String getStandardName7() {
                return StandardName7 == null ? "" : StandardName7;
            }

            public String getStandardName8() {
                return StandardName8 == null ? "" : StandardName8;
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

            public void setCreatUser(String CreatUser) {
                this.CreatUser = CreatUser;
            }

            public void setDisCountPrice(double DisCountPrice) {
                this.DisCountPrice = DisCountPrice;
            }

            public void setFactoryPrice(double FactoryPrice) {
                this.FactoryPrice = FactoryPrice;
            }

            public void setFactoryUnitPrice(double FactoryUnitPrice) {
                this.FactoryUnitPrice = FactoryUnitPrice;
            }

            public void setGrossProfitMargin(double GrossProfitMargin) {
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

            public void setPlatformUnitPrice(double PlatformUnitPrice) {
                this.PlatformUnitPrice = PlatformUnitPrice;
            }

            public void setProStandardId(int ProStandardId) {
                this.ProStandardId = ProStandardId;
            }

            public void setProduceCount(int ProduceCount) {
                this.ProduceCount = ProduceCount;
            }

            public void setProduceMoq(int ProduceMoq) {
                this.ProduceMoq = ProduceMoq;
            }

            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public void setRetailPrice(double RetailPrice) {
                this.RetailPrice = RetailPrice;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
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
         * Product record with ids, text fields, prices, activity flags and date windows. All
         * String getters turn null into "", numeric getters return 0 or 0.0 when unset, and the
         * single boolean IsBuyProduct defaults to false.
         */
        public static class ProductBean {

            private int Id;
            private String Code;
            /**
             * CategoryId, GenreId, ThreeId and FourId are four separate int ids. Nothing here ties
             * them to each other or checks their order.
             */
            private int CategoryId;
            private int GenreId;
            private int ThreeId;
            private int FourId;
            private String Name;
            private String Barcode;
            /**
             * A single StandardName string, separate from the eight numbered slots in
             * ListProStandAttachedBean. No method here copies one into the other.
             */
            private String StandardName;
            private String Package;
            private String Volume;
            private String Unit;
            private String Weight;
            private String WeightType;
            private String Description;
            private String Company;
            private String FactoryCode;
            /**
             * Unlike the price fields, TaxRate is a String. It is returned as text, so any
             * arithmetic requires the caller to parse it, and a missing rate reads as "".
             */
            private String TaxRate;
            /**
             * ShopPrice also exists on ListProStandAttachedBean. The two fields are independent,
             * and setting one does not change the other.
             */
            private double ShopPrice;
            private int Sort;
            private int Status;
            private int Moq;
            private String TradeLicense;
            private String CreatDate;
            private String BuyersGuide;
            private String Crime;
            private int LogisticsiBlling;
            private String InvoiceName;
            private String BusinessLicense;
            private int State;
            private String Keywords;
            private String MetaDesc;
            private String PriductImg;
            private int StockCount;
            private boolean IsBuyProduct;
            private int Isstandard;
            private int IsProductRegion;
            private String CompanyName;
            /**
             * IActivity, ISpecialOffer, IFullNum, IFullPrice and IRedActivity are int flags stored
             * apart from the values beside them, such as SpecialOffer, FullNum, FullPrice and
             * RedActivity. No method here reads a flag to decide whether its value applies.
             */
            private int IActivity;
            private double SpecialOffer;
            private int ISpecialOffer;
            /**
             * Each activity has its own start and end String pair (Special, Red, Num and Price).
             * They are not parsed or compared here, so an end before a start is kept as given.
             */
            private String SpecialStartDate;
            private String SpecialEndDate;
            private int FullNum;
            private int GiveNum;
            private String RedStartDate;
            private String RedEndDate;
            private double RedActivity;
            private double ReducePrice;
            private double FullPrice;
            private int IFullNum;
            private int IFullPrice;
            private int IRedActivity;
            private String NumStartDate;
            private String NumEndDate;
            private String PriceStartDate;
            private String PriceEndDate;
            private int SEQ;
            private int SourceType;
            private int IsUpper;
            /**
             * A double defaulting to 0.0 when unset, so a distance of 0.0 may mean either not
             * supplied or zero.
             */
            private double Distance;
            /**
             * ProductImgUrl is a separate field from PriductImg. Each has its own accessors and
             * its own "" fallback.
             */
            private String ProductImgUrl;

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

            public double getFullPrice() {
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

            /**
             * Reads PriductImg, not ProductImgUrl; use the spelling as written to reach this
             * field.
             */
            public String getPriductImg() {
                return PriductImg == null ? "" : PriductImg;
            }

            public String getProductImgUrl() {
                return ProductImgUrl == null ? "" : ProductImgUrl;
            }

            public double getRedActivity() {
                return RedActivity;
            }

            public String getRedEndDate() {
                return RedEndDate == null ? "" : RedEndDate;
            }

            public String getRedStartDate() {
                return RedStartDate == null ? "" : RedStartDate;
            }

            public double getReducePrice() {
                return ReducePrice;
            }

            public int getSEQ() {
                return SEQ;
            }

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

            public double getSpecialOffer() {
                return SpecialOffer;
            }

            public String getSpecialStartDate() {
                return SpecialStartDate == null ? "" : SpecialStartDate;
            }

            /**
             * Returns "" for null like the other String getters here.
             */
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
             * The boolean accessor keeps the field name after the is prefix, giving
             * isIsBuyProduct/setIsBuyProduct.
             */
            public boolean isIsBuyProduct() {
                return IsBuyProduct;
            }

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

            /**
             * The parameter is the lowercase distance, so the bare Distance on the left is the
             * field.
             */
            public void setDistance(double distance) {
                Distance = distance;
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

            public void setFullPrice(double FullPrice) {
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

            /**
             * The parameter is the lowercase productImgUrl, so the bare ProductImgUrl on the left
             * refers to the field and the assignment reaches it without this.
             */
            public void setProductImgUrl(String productImgUrl) {
                ProductImgUrl = productImgUrl;
            }

            public void setRedActivity(double RedActivity) {
                this.RedActivity = RedActivity;
            }

            public void setRedEndDate(String RedEndDate) {
                this.RedEndDate = RedEndDate;
            }

            public void setRedStartDate(String RedStartDate) {
                this.RedStartDate = RedStartDate;
            }

            public void setReducePrice(double ReducePrice) {
                this.ReducePrice = ReducePrice;
            }

            public void setSEQ(int SEQ) {
                this.SEQ = SEQ;
            }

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

            public void setSpecialOffer(double SpecialOffer) {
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

    /**
     * Share data. Unlike every other bean here, its getters return the fields unchanged, so each
     * may be null and callers need their own null check.
     */
    public static class DataBean {
        private String shareContent;
        private String shareImg;
        private String shareUrl;

        /**
         * The accessor pair is spelled ShareConten while the field is shareContent. Callers must
         * use getShareConten/setShareConten as written.
         */
        public String getShareConten() {
            return shareContent;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        /**
         * Assigns the shareContent field even though the method name drops the final t.
         */
        public void setShareConten(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}

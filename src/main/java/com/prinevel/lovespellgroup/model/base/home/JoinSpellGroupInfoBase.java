/*
 * Holds one product's detail data as a serializable object graph: the outer class joins a
 * VSRProductInfoModelBean for the main item, with its ProductImgs list, to lists of
 * ProStandardJointsBeanX, ProParametersBean, RecommendSRProductBean and RecommendSRInfoBean. Every
 * class implements Serializable, so the whole graph can be written with Java object serialization,
 * which succeeds only if each list implementation and each Object-typed field holds serializable
 * values at runtime. Getters return stored references unchanged and setters replace them; nothing
 * validates, copies or cross-checks values, so absent data reads as null or zero. toString
 * descends into the lists, but only some nested types override it.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's shape; adding, removing or retyping a field changes it, and bytes written before such a
 * change then fail to deserialize with InvalidClassException.
 */
public class JoinSpellGroupInfoBase implements Serializable {

    /**
     * The only single-object member; the other four members are lists. Stays null until
     * setV_SRProductInfoModel runs.
     */
    private VSRProductInfoModelBean V_SRProductInfoModel;

    /**
     * Each element holds its own list of ProStandardJointsBean, so this is a two-level structure
     * that callers walk outer list first, then inner list.
     */
    private List<ProStandardJointsBeanX> proStandardJoints;

    /**
     * 基本参数
     */
    private List<ProParametersBean> proParameters;

    /**
     * The List interface does not itself guarantee serializability, so the lists stored here need
     * a serializable implementation such as ArrayList for the object to serialize.
     */
    private List<RecommendSRProductBean> RecommendSRProduct;
    private List<RecommendSRInfoBean> RecommendSRInfo;

    /**
     * Returns the stored list, not a copy, so edits to the result change this object; null when
     * never set.
     */
    public List<ProParametersBean> getProParameters() {
        return proParameters;
    }

    public List<ProStandardJointsBeanX> getProStandardJoints() {
        return proStandardJoints;
    }

    public List<RecommendSRInfoBean> getRecommendSRInfo() {
        return RecommendSRInfo;
    }

    public List<RecommendSRProductBean> getRecommendSRProduct() {
        return RecommendSRProduct;
    }

    public VSRProductInfoModelBean getV_SRProductInfoModel() {
        return V_SRProductInfoModel;
    }

    public void setProParameters(List<ProParametersBean> proParameters) {
        this.proParameters = proParameters;
    }

    public void setProStandardJoints(List<ProStandardJointsBeanX> proStandardJoints) {
        this.proStandardJoints = proStandardJoints;
    }

    public void setRecommendSRInfo(List<RecommendSRInfoBean> RecommendSRInfo) {
        this.RecommendSRInfo = RecommendSRInfo;
    }

    public void setRecommendSRProduct(List<RecommendSRProductBean> RecommendSRProduct) {
        this.RecommendSRProduct = RecommendSRProduct;
    }

    public void setV_SRProductInfoModel(VSRProductInfoModelBean v_SRProductInfoModel) {
        V_SRProductInfoModel = v_SRProductInfoModel;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which for the standard collections renders
        // every element with that element's toString. ProStandardJointsBeanX,
        // RecommendSRProductBean and RecommendSRInfoBean have no override, so their elements show
        // only as the class name, an @ and a hex hash code.
        return "JoinSpellGroupInfoBase{" +
                "V_SRProductInfoModel=" + V_SRProductInfoModel +
                ", proStandardJoints=" + proStandardJoints +
                ", proParameters=" + proParameters +
                ", RecommendSRProduct=" + RecommendSRProduct +
                ", RecommendSRInfo=" + RecommendSRInfo +
                '}';
    }

    /**
     * Main product record; its Price is a float while RecommendSRInfoBean.Price is an int, so
     * copying a value from here to there needs a cast that drops the fraction.
     */
    public static class VSRProductInfoModelBean implements Serializable {
        /**
         * 商品名称
         */
        private String Name;
        /**
         * 产品code
         */
        private String code;
        /**
         * 产品编码
         */
        private String sku;
        private int OrderNum;
        private String EndDate;
        private int MinNum;
        /**
         * 以及规格介绍
         */
        private String ItemSpecifics;

        /**
         * 价格
         */
        private float Price;
        private String Description;
        private String ProductSmallImgs;
        private int MarginType;
        /**
         * An int, so it holds whole units only; any fractional amount cannot be stored here.
         */
        private int MarginMoney;
        private int id;
        private int Isstandard;

        public int getId() {
            return id;
        }

        public int getIsstandard() {
            return Isstandard;
        }

        public void setIsstandard(int isstandard) {
            Isstandard = isstandard;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * 商品多图存放
         */
        private List<ProductImgsBean> ProductImgs;

        public String getName() {
            return Name;
        }

        public String getCode() {
            return code;
        }

        public String getSku() {
            return sku;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public String getEndDate() {
            return EndDate;
        }

        public int getMinNum() {
            return MinNum;
        }

        public String getItemSpecifics() {
            return ItemSpecifics;
        }

        /**
         * A float keeps about seven significant digits: setPrice(1234567.89f) stores 1234567.875,
         * and printing it gives 1234567.9.
         */
        public float getPrice() {
            return Price;
        }

        public List<ProductImgsBean> getProductImgs() {
            return ProductImgs;
        }

        public String getDescription() {
            return Description;
        }

        public String getProductSmallImgs() {
            return ProductSmallImgs;
        }

        public int getMarginType() {
            return MarginType;
        }

        public int getMarginMoney() {
            return MarginMoney;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setMinNum(int MinNum) {
            this.MinNum = MinNum;
        }

        public void setItemSpecifics(String ItemSpecifics) {
            this.ItemSpecifics = ItemSpecifics;
        }

        public void setPrice(float Price) {
            this.Price = Price;
        }

        public void setProductImgs(List<ProductImgsBean> ProductImgs) {
            this.ProductImgs = ProductImgs;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setProductSmallImgs(String ProductSmallImgs) {
            this.ProductSmallImgs = ProductSmallImgs;
        }

        public void setMarginType(int MarginType) {
            this.MarginType = MarginType;
        }

        public void setMarginMoney(int MarginMoney) {
            this.MarginMoney = MarginMoney;
        }

        /**
         * Covers the fields from Name through MarginMoney but leaves out id and Isstandard, so two
         * objects that differ only in those fields print identically.
         */
        @Override
        public String toString() {
            return "VSRProductInfoModelBean{" +
                    "Name='" + Name + '\'' +
                    ", code='" + code + '\'' +
                    ", sku='" + sku + '\'' +
                    ", OrderNum=" + OrderNum +
                    ", EndDate='" + EndDate + '\'' +
                    ", MinNum=" + MinNum +
                    ", ItemSpecifics='" + ItemSpecifics + '\'' +
                    ", Price=" + Price +
                    ", ProductImgs=" + ProductImgs +
                    ", Description='" + Description + '\'' +
                    ", ProductSmallImgs='" + ProductSmallImgs + '\'' +
                    ", MarginType=" + MarginType +
                    ", MarginMoney=" + MarginMoney +
                    '}';
        }

        /**
         * Code, ImgName and UploadUser are typed Object, so they accept any value; serializing
         * this bean throws NotSerializableException if one of them holds a non-serializable
         * object. ImgUrl and UploadDate are plain Strings with no format check.
         */
        public static class ProductImgsBean implements Serializable {

            private int Id;
            private Object Code;
            private Object ImgName;
            private String ImgUrl;
            private Object UploadUser;
            private String UploadDate;

            public int getId() {
                return Id;
            }

            public Object getCode() {
                return Code;
            }

            public Object getImgName() {
                return ImgName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public Object getUploadUser() {
                return UploadUser;
            }

            public String getUploadDate() {
                return UploadDate;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setCode(Object Code) {
                this.Code = Code;
            }

            public void setImgName(Object ImgName) {
                this.ImgName = ImgName;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public void setUploadUser(Object UploadUser) {
                this.UploadUser = UploadUser;
            }

            public void setUploadDate(String UploadDate) {
                this.UploadDate = UploadDate;
            }

            @Override
            public String toString() {
                return "ProductImgsBean{" +
                        "Id=" + Id +
                        ", Code=" + Code +
                        ", ImgName=" + ImgName +
                        ", ImgUrl='" + ImgUrl + '\'' +
                        ", UploadUser=" + UploadUser +
                        ", UploadDate='" + UploadDate + '\'' +
                        '}';
            }
        }
    }

    public static class ProParametersBean implements Serializable {

        private int Id;
        private String Code;
        private String PName;
        private String PDName;

        public int getId() {
            return Id;
        }

        public String getCode() {
            return Code;
        }

        public String getPName() {
            return PName;
        }

        public String getPDName() {
            return PDName;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setPName(String PName) {
            this.PName = PName;
        }

        public void setPDName(String PDName) {
            this.PDName = PDName;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and Id is not, so a null Code prints as
            // Code='null', which looks the same as the text "null".
            return "ProParametersBean{" +
                    "Id=" + Id +
                    ", Code='" + Code + '\'' +
                    ", PName='" + PName + '\'' +
                    ", PDName='" + PDName + '\'' +
                    '}';
        }
    }

    /**
     * The outer level of the two-level list: each instance carries ParamterId, ParamterName and
     * Level plus a list of ProStandardJointsBean, whose elements also carry a ParamterId and
     * ParamterName; nothing here keeps the two levels in agreement.
     */
    public static class ProStandardJointsBeanX implements Serializable {

        private String ParamterName;
        /**
         * An int here but an Object in the nested ProStandardJointsBean, so code that compares the
         * two must check and convert the nested value first.
         */
        private int Level;
        private int ProStandardJointId;
        private int ParamterId;
        private List<ProStandardJointsBean> ProStandardJoints;

        public int getProStandardJointId() {
            return ProStandardJointId;
        }

        public int getParamterId() {
            return ParamterId;
        }

        public void setParamterId(int paramterId) {
            ParamterId = paramterId;
        }

        public void setProStandardJointId(int proStandardJointId) {
            ProStandardJointId = proStandardJointId;
        }

        public String getParamterName() {
            return ParamterName;
        }

        public int getLevel() {
            return Level;
        }

        /**
         * Returns the nested list itself, and null until setProStandardJoints runs, so check for
         * null before iterating.
         */
        public List<ProStandardJointsBean> getProStandardJoints() {
            return ProStandardJoints;
        }

        public void setParamterName(String ParamterName) {
            this.ParamterName = ParamterName;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public void setProStandardJoints(List<ProStandardJointsBean> ProStandardJoints) {
            this.ProStandardJoints = ProStandardJoints;
        }

        /**
         * Inner element; Code and Level are Object, so readers must check the runtime type before
         * casting, and serialization needs those values to be serializable.
         */
        public static class ProStandardJointsBean implements Serializable {

            private int Id;
            private String Name;
            private Object Code;
            private Object Level;
            private int ParamterId;
            private String ParamterName;
            private int StandardId;
            private int CusStandardId;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public Object getCode() {
                return Code;
            }

            public Object getLevel() {
                return Level;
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

            public int getCusStandardId() {
                return CusStandardId;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setCode(Object Code) {
                this.Code = Code;
            }

            public void setLevel(Object Level) {
                this.Level = Level;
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

            public void setCusStandardId(int CusStandardId) {
                this.CusStandardId = CusStandardId;
            }
        }
    }

    /**
     * A plain holder; HMPeople and ShortCount are ints that default to 0 when never set, which
     * reads the same as an explicit zero.
     */
    public static class RecommendSRProductBean implements Serializable {

        private String code;
        private String EndDate;
        private String GroupId;
        private int HMPeople;
        private int ShortCount;

        public String getCode() {
            return code;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getGroupId() {
            return GroupId;
        }

        public int getHMPeople() {
            return HMPeople;
        }

        public int getShortCount() {
            return ShortCount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public void setHMPeople(int HMPeople) {
            this.HMPeople = HMPeople;
        }

        public void setShortCount(int ShortCount) {
            this.ShortCount = ShortCount;
        }
    }

    /**
     * 推荐商品
     */
    public static class RecommendSRInfoBean implements Serializable {

        private String code;
        private String GroupId;
        private int GroupNum;
        private String name;
        private int OrderNum;
        /**
         * An int here, unlike the float Price of VSRProductInfoModelBean, so no fraction can be
         * stored; passing a float to setPrice needs an explicit cast, and (int) 19.9f gives 19.
         */
        private int Price;
        private String ProductImg;

        public String getCode() {
            return code;
        }

        public String getGroupId() {
            return GroupId;
        }

        public int getGroupNum() {
            return GroupNum;
        }

        public String getName() {
            return name;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public int getPrice() {
            return Price;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public void setGroupNum(int GroupNum) {
            this.GroupNum = GroupNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }
    }
}

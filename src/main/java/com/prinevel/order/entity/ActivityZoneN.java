/*
 * Holds one container with three product lists, and each list's element is a separate nested bean
 * class carrying the same nineteen fields. The outer object only stores the three list references.
 * Each nested bean only stores its own fields and renders them in toString, which the outer
 * toString reaches through List.toString on each list. No constructors are declared, so every
 * object starts with numbers at zero and strings and lists at null until a setter runs. Nothing
 * checks or converts values on the way in or out.
 */
package com.prinevel.order.entity;

import java.util.List;

/**
 * 活动专区用实体类
 */
public class ActivityZoneN {
    /**
     * Not linked to FullDeliveryListBean or FullCutListBean by inheritance or interface, even
     * though all three declare the same fields. An item therefore cannot move from one list to
     * another without copying each field. A change to the field set has to be made in all three
     * classes, toString included, to keep them alike.
     */
    public static class SpecialOfferListBean {
        private int ActivityType;
        private String Brand;
        /**
         * Prices are doubles, so a value such as 0.1 is stored as the nearest binary fraction, and
         * sums of several prices can drift in the last digits; nothing in this class rounds.
         */
        private double BuyingPrice;
        private String Code;
        /**
         * Timestamps are kept as plain strings, so no format is checked or parsed here, and
         * comparing two of them compares text, not time.
         */
        private String CreateTime;
        private String CreateUser;
        private String Crime;
        private int ID;
        private String ImageUrl;
        private String ImgName;
        /**
         * IsDel is an int with no range check, so whatever value a caller sets is kept exactly as
         * given.
         */
        private int IsDel;
        private String LastTime;
        private String Name;
        private double OriginalPrice;
        private double PanicBuyingPrice;
        private double RetailPrice;
        /**
         * SEQ is only stored; neither this class nor the outer one sorts a list by it, so list
         * order is whatever order the list passed to the outer setter already had.
         */
        private int SEQ;
        private String Specifications;
        private String Unit;

        public int getActivityType() {
            return ActivityType;
        }

        public String getBrand() {
            return Brand;
        }

        public double getBuyingPrice() {
            return BuyingPrice;
        }

        public String getCode() {
            return Code;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getCrime() {
            return Crime;
        }

        /**
         * Under JavaBeans naming, getID and getSEQ give properties named ID and SEQ because their
         * first two letters are capitals, while getActivityType gives activityType. Tools that
         * bind by bean properties therefore see names that match the capitalised field names in
         * some cases and differ in others.
         */
        public int getID() {
            return ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getImgName() {
            return ImgName;
        }

        /**
         * The getter is getIsDel, not isIsDel, and its type is int, so bean introspection reports
         * a property named isDel for the field IsDel.
         */
        public int getIsDel() {
            return IsDel;
        }

        public String getLastTime() {
            return LastTime;
        }

        public String getName() {
            return Name;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public double getPanicBuyingPrice() {
            return PanicBuyingPrice;
        }

        public double getRetailPrice() {
            return RetailPrice;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Setters assign straight to the field with no validation, so a negative price, a zero ID
         * or a null string is accepted. The parameter shares the field's name, which is why this.
         * is needed to reach the field.
         */
        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public void setBuyingPrice(double BuyingPrice) {
            this.BuyingPrice = BuyingPrice;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCrime(String Crime) {
            this.Crime = Crime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public void setPanicBuyingPrice(double PanicBuyingPrice) {
            this.PanicBuyingPrice = PanicBuyingPrice;
        }

        public void setRetailPrice(double RetailPrice) {
            this.RetailPrice = RetailPrice;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Lists fields in its own order, starting with ID and SEQ rather than in declaration
         * order. String values are wrapped in single quotes and numbers are not, so an unset
         * string shows as Name='null' inside the quotes.
         */
        @Override
        public String toString() {
            // Doubles go through Double.toString, so a RetailPrice of 12.5 shows as
            // RetailPrice=12.5, a whole 3 shows as 3.0, and 12000000 shows as 1.2E7.
            return "SpecialOfferListBean{" +
                    "ID=" + ID +
                    ", SEQ=" + SEQ +
                    ", Brand='" + Brand + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", RetailPrice=" + RetailPrice +
                    ", PanicBuyingPrice=" + PanicBuyingPrice +
                    ", OriginalPrice=" + OriginalPrice +
                    ", BuyingPrice=" + BuyingPrice +
                    ", Specifications='" + Specifications + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Crime='" + Crime + '\'' +
                    ", ActivityType=" + ActivityType +
                    ", ImgName='" + ImgName + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", IsDel=" + IsDel +
                    ", CreateUser='" + CreateUser + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LastTime='" + LastTime + '\'' +
                    '}';
        }
    }

    /**
     * A field-for-field copy of SpecialOfferListBean under another name. Only the label at the
     * start of toString differs, so printed text is the one place where items of the two types
     * differ in content.
     */
    public static class FullDeliveryListBean {
        private int ActivityType;
        private String Brand;
        private double BuyingPrice;
        private String Code;
        private String CreateTime;
        private String CreateUser;
        private String Crime;
        private int ID;
        private String ImageUrl;
        private String ImgName;
        private int IsDel;
        private String LastTime;
        private String Name;
        private double OriginalPrice;
        private double PanicBuyingPrice;
        private double RetailPrice;
        private int SEQ;
        private String Specifications;
        private String Unit;

        /**
         * As in SpecialOfferListBean, getters return stored values unchanged. An unset Name comes
         * back null, and an unset price comes back 0.0, which cannot be told apart from a real
         * zero price.
         */
        public int getActivityType() {
            return ActivityType;
        }

        public String getBrand() {
            return Brand;
        }

        public double getBuyingPrice() {
            return BuyingPrice;
        }

        public String getCode() {
            return Code;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getCrime() {
            return Crime;
        }

        public int getID() {
            return ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getImgName() {
            return ImgName;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getLastTime() {
            return LastTime;
        }

        public String getName() {
            return Name;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public double getPanicBuyingPrice() {
            return PanicBuyingPrice;
        }

        public double getRetailPrice() {
            return RetailPrice;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Setters overwrite without checks, so if the same setter is called twice, only the last
         * value is kept.
         */
        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public void setBuyingPrice(double BuyingPrice) {
            this.BuyingPrice = BuyingPrice;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCrime(String Crime) {
            this.Crime = Crime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public void setPanicBuyingPrice(double PanicBuyingPrice) {
            this.PanicBuyingPrice = PanicBuyingPrice;
        }

        public void setRetailPrice(double RetailPrice) {
            this.RetailPrice = RetailPrice;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * This bean overrides only toString, not equals or hashCode, and the other two beans do
         * the same. Two beans with identical fields are still unequal, so List.contains or remove
         * on the outer lists matches by identity only.
         */
        @Override
        public String toString() {
            // Starts with FullDeliveryListBean{, so a printed item shows which type it is. The
            // rest follows the same pattern and field order as the other two beans.
            return "FullDeliveryListBean{" +
                    "ID=" + ID +
                    ", SEQ=" + SEQ +
                    ", Brand='" + Brand + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", RetailPrice=" + RetailPrice +
                    ", PanicBuyingPrice=" + PanicBuyingPrice +
                    ", OriginalPrice=" + OriginalPrice +
                    ", BuyingPrice=" + BuyingPrice +
                    ", Specifications='" + Specifications + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Crime='" + Crime + '\'' +
                    ", ActivityType=" + ActivityType +
                    ", ImgName='" + ImgName + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", IsDel=" + IsDel +
                    ", CreateUser='" + CreateUser + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LastTime='" + LastTime + '\'' +
                    '}';
        }
    }

    /**
     * A third copy of the same field set. Code that handles items from all three lists has to be
     * written once per type, because there is no shared type to accept.
     */
    public static class FullCutListBean {
        private int ActivityType;
        private String Brand;
        private double BuyingPrice;
        private String Code;
        private String CreateTime;
        private String CreateUser;
        private String Crime;
        private int ID;
        private String ImageUrl;
        private String ImgName;
        private int IsDel;
        private String LastTime;
        private String Name;
        private double OriginalPrice;
        private double PanicBuyingPrice;
        private double RetailPrice;
        private int SEQ;
        private String Specifications;
        private String Unit;

        public int getActivityType() {
            return ActivityType;
        }

        public String getBrand() {
            return Brand;
        }

        public double getBuyingPrice() {
            return BuyingPrice;
        }

        public String getCode() {
            return Code;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getCrime() {
            return Crime;
        }

        public int getID() {
            return ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getImgName() {
            return ImgName;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getLastTime() {
            return LastTime;
        }

        public String getName() {
            return Name;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public double getPanicBuyingPrice() {
            return PanicBuyingPrice;
        }

        public double getRetailPrice() {
            return RetailPrice;
        }

        public int getSEQ() {
            return SEQ;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * As with the other beans, setters store what they receive. An int argument widens to
         * double, so setRetailPrice(5) stores 5.0.
         */
        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public void setBuyingPrice(double BuyingPrice) {
            this.BuyingPrice = BuyingPrice;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCrime(String Crime) {
            this.Crime = Crime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public void setPanicBuyingPrice(double PanicBuyingPrice) {
            this.PanicBuyingPrice = PanicBuyingPrice;
        }

        public void setRetailPrice(double RetailPrice) {
            this.RetailPrice = RetailPrice;
        }

        public void setSEQ(int SEQ) {
            this.SEQ = SEQ;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Builds a new string from all nineteen fields on every call. When the outer toString runs
         * over a long list, this executes once per element.
         */
        @Override
        public String toString() {
            return "FullCutListBean{" +
                    "ID=" + ID +
                    ", SEQ=" + SEQ +
                    ", Brand='" + Brand + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", RetailPrice=" + RetailPrice +
                    ", PanicBuyingPrice=" + PanicBuyingPrice +
                    ", OriginalPrice=" + OriginalPrice +
                    ", BuyingPrice=" + BuyingPrice +
                    ", Specifications='" + Specifications + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Crime='" + Crime + '\'' +
                    ", ActivityType=" + ActivityType +
                    ", ImgName='" + ImgName + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", IsDel=" + IsDel +
                    ", CreateUser='" + CreateUser + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LastTime='" + LastTime + '\'' +
                    '}';
        }
    }

    /**
     * The three lists start null and stay null unless their setters run, so callers must check for
     * null before iterating. An empty list and a missing list are different states here.
     */
    private List<SpecialOfferListBean> SpecialOfferList;
    private List<FullDeliveryListBean> FullDeliveryList;
    private List<FullCutListBean> FullCutList;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through the
     * result changes this object's list.
     */
    public List<FullCutListBean> getFullCutList() {
        return FullCutList;
    }

    public List<FullDeliveryListBean> getFullDeliveryList() {
        return FullDeliveryList;
    }

    public List<SpecialOfferListBean> getSpecialOfferList() {
        return SpecialOfferList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well. Passing null puts the list back into its unset state.
     */
    public void setFullCutList(List<FullCutListBean> FullCutList) {
        this.FullCutList = FullCutList;
    }

    public void setFullDeliveryList(List<FullDeliveryListBean> FullDeliveryList) {
        this.FullDeliveryList = FullDeliveryList;
    }

    public void setSpecialOfferList(List<SpecialOfferListBean> SpecialOfferList) {
        this.SpecialOfferList = SpecialOfferList;
    }

    /**
     * Renders each list through List.toString, which calls each bean's toString, so a list of n
     * items yields n bracketed entries. A null list appears as FullCutList=null and an empty one
     * as FullCutList=[].
     */
    @Override
    public String toString() {
        return "ActivityZoneN{" +
                "SpecialOfferList=" + SpecialOfferList +
                ", FullDeliveryList=" + FullDeliveryList +
                ", FullCutList=" + FullCutList +
                '}';
    }
}

/*
 * Holds one response as plain mutable data: a status code, a message and a response time at the
 * top, and a result that wraps a single details record. The details record carries names, date
 * strings, numeric type and margin codes, a price, an image reference, one address and a list of
 * area names. Nothing here checks, parses or copies anything. Each setter stores the value or
 * reference it is given, and each getter returns that same reference, so all meaning and checking
 * is left to whoever fills and reads these objects.
 */
package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.util.List;

/**
 * Reaching the details record takes getResult() and then getSpell_group_details(). Either call
 * returns null when that level was never set, so a reader should check both before going deeper.
 */
public class SpellGroupDetailsBase {
    /**
     * This is a primitive int, so an object whose code was never set reads as 0, exactly like an
     * explicit 0.
     */
    private int code;
    /**
     * Declared as Object, so it keeps whatever value is set, of any type, or null; a caller must
     * check its type before treating it as text.
     */
    private Object msg;
    /**
     * Defaults to 0 when never set; nothing here gives it a unit or checks its range.
     */
    private long ResponseTime;
    /**
     * Null until setResult is called, and it is the only path from this object to the details
     * record.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResponseTime(long ResponseTime) {
        this.ResponseTime = ResponseTime;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance, and it holds exactly one
     * details record rather than a list.
     */
    public static class ResultBean {
        private SpellGroupDetailsBean Spell_group_details;

        public SpellGroupDetailsBean getSpell_group_details() {
            return Spell_group_details;
        }

        public void setSpell_group_details(SpellGroupDetailsBean Spell_group_details) {
            this.Spell_group_details = Spell_group_details;
        }

        /**
         * One details record. StartDate and EndDate are kept as raw text with no parsing or
         * ordering check, so any date comparison is left to the caller.
         */
        public static class SpellGroupDetailsBean {
            private String EndDate;
            private String GroupDataName;
            /**
             * No allowed values are listed for these int codes, and an unset code reads as 0, so a
             * 0 cannot tell a missing value from a real one.
             */
            private int GroupDataType;
            private int GroupNum;
            private int GroupType;
            private int Isstandard;
            private String ItemSpecifics;
            private int MarginType;
            private int Marginlevel;
            private String Name;
            /**
             * A plain int with no scale or unit fixed here; it defaults to 0, and any arithmetic
             * done on it is integer arithmetic.
             */
            private int Price;
            private String ProductImg;
            private String StartDate;
            /**
             * Like msg, an Object that may hold any type or null.
             */
            private Object Unit;
            /**
             * A single address object, which stays null until setUserAddress is called.
             */
            private UserAddressBean UserAddress;
            /**
             * setArea stores the list reference as given and getArea returns that same reference,
             * so a change made through either side is seen by both; it is null, not empty, until
             * set.
             */
            private List<AreaBean> Area;

            public String getEndDate() {
                return EndDate;
            }

            public String getGroupDataName() {
                return GroupDataName;
            }

            public int getGroupDataType() {
                return GroupDataType;
            }

            public int getGroupNum() {
                return GroupNum;
            }

            public int getGroupType() {
                return GroupType;
            }

            public int getIsstandard() {
                return Isstandard;
            }

            public String getItemSpecifics() {
                return ItemSpecifics;
            }

            public int getMarginType() {
                return MarginType;
            }

            public int getMarginlevel() {
                return Marginlevel;
            }

            public String getName() {
                return Name;
            }

            public int getPrice() {
                return Price;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public String getStartDate() {
                return StartDate;
            }

            public Object getUnit() {
                return Unit;
            }

            public UserAddressBean getUserAddress() {
                return UserAddress;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public void setGroupDataName(String GroupDataName) {
                this.GroupDataName = GroupDataName;
            }

            public void setGroupDataType(int GroupDataType) {
                this.GroupDataType = GroupDataType;
            }

            public void setGroupNum(int GroupNum) {
                this.GroupNum = GroupNum;
            }

            public void setGroupType(int GroupType) {
                this.GroupType = GroupType;
            }

            public void setIsstandard(int Isstandard) {
                this.Isstandard = Isstandard;
            }

            public void setItemSpecifics(String ItemSpecifics) {
                this.ItemSpecifics = ItemSpecifics;
            }

            public void setMarginType(int MarginType) {
                this.MarginType = MarginType;
            }

            public void setMarginlevel(int Marginlevel) {
                this.Marginlevel = Marginlevel;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public void setUnit(Object Unit) {
                this.Unit = Unit;
            }

            public void setUserAddress(UserAddressBean UserAddress) {
                this.UserAddress = UserAddress;
            }

            public List<AreaBean> getArea() {
                return Area;
            }

            public void setArea(List<AreaBean> Area) {
                this.Area = Area;
            }

            /**
             * Address record. Most of its fields are Object and may hold null, as the sample below
             * shows, while ID and SEQ are int and read 0 when unset.
             */
            public static class UserAddressBean {
                /**
                 * AddTime : null
                 * Address :
                 * Area : null
                 * City : null
                 * DelStatus : null
                 * ID : 0
                 * IsDefault : null
                 * Name :
                 * Phone :
                 * Province : null
                 * SEQ : 0
                 * TellPhone : null
                 * ZipCode : null
                 */

                private Object AddTime;
                private String Address;
                private Object Area;
                private Object City;
                private Object DelStatus;
                /**
                 * Because ID is an int, a record whose ID reads 0 cannot be told apart from one
                 * whose ID was never set.
                 */
                private int ID;
                private Object IsDefault;
                /**
                 * This Name belongs to the address and is separate from the Name in the enclosing
                 * details record; both are plain strings.
                 */
                private String Name;
                private String Phone;
                private Object Province;
                private int SEQ;
                private Object TellPhone;
                private Object ZipCode;

                public Object getAddTime() {
                    return AddTime;
                }

                public String getAddress() {
                    return Address;
                }

                public Object getArea() {
                    return Area;
                }

                public Object getCity() {
                    return City;
                }

                public Object getDelStatus() {
                    return DelStatus;
                }

                public int getID() {
                    return ID;
                }

                public Object getIsDefault() {
                    return IsDefault;
                }

                public String getName() {
                    return Name;
                }

                public String getPhone() {
                    return Phone;
                }

                public Object getProvince() {
                    return Province;
                }

                public int getSEQ() {
                    return SEQ;
                }

                public Object getTellPhone() {
                    return TellPhone;
                }

                public Object getZipCode() {
                    return ZipCode;
                }

                public void setAddTime(Object AddTime) {
                    this.AddTime = AddTime;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public void setArea(Object Area) {
                    this.Area = Area;
                }

                public void setCity(Object City) {
                    this.City = City;
                }

                public void setDelStatus(Object DelStatus) {
                    this.DelStatus = DelStatus;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public void setIsDefault(Object IsDefault) {
                    this.IsDefault = IsDefault;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setPhone(String Phone) {
                    this.Phone = Phone;
                }

                public void setProvince(Object Province) {
                    this.Province = Province;
                }

                public void setSEQ(int SEQ) {
                    this.SEQ = SEQ;
                }

                public void setTellPhone(Object TellPhone) {
                    this.TellPhone = TellPhone;
                }

                public void setZipCode(Object ZipCode) {
                    this.ZipCode = ZipCode;
                }
            }

            /**
             * Holds one area name. The details record keeps a list of these in Area, and that list
             * may be null or empty.
             */
            public static class AreaBean {
                /**
                 * AreaName :
                 */

                private String AreaName;

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }
            }
        }
    }
}

/*
 * Holds a status envelope (code, message, response time, type) around one ResultdataBean, which
 * carries a buy count, a price total, a list of AddressBase.ResultdataBean items and a list of
 * ListOrderBean orders, each with its own list of ListProductModelBean products. Every getter for
 * a string, list or nested bean turns null into an empty value, so callers can chain
 * getResultdata().getListOrder().size() without null checks before any data is set. No totals are
 * computed anywhere in this model; every number is returned exactly as it was set.
 */
package com.prinevel.store.mvp.model;

import com.prinevel.lovespellgroup.model.base.address.AddressBase;

import java.util.ArrayList;
import java.util.List;

public class SubmitInfoModel {

    private int Code;
    private String Msg;
    private ResultdataBean Resultdata;
    private long ResponseTime;
    private int Type;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public long getResponseTime() {
        return ResponseTime;
    }

    public ResultdataBean getResultdata() {
        // When Resultdata is null a new empty ResultdataBean is built on every call and never
        // stored, so two calls return different objects and setters called on that empty bean are
        // discarded.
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
     * Both list getters follow the outer pattern: a null field yields a fresh ArrayList that is
     * not kept, so adding to it leaves the field null; use the setters to attach real lists.
     */
    public static class ResultdataBean {

        /**
         * totalBuyCount and totalPrice are stored as given and are not recomputed from listOrder,
         * so they can differ from the sums of the per-order counts and amounts if set separately.
         */
        private int totalBuyCount;
        private double totalPrice;
        /**
         * Elements are AddressBase.ResultdataBean instances from another package; this class only
         * stores and returns the list.
         */
        private List<AddressBase.ResultdataBean> listAddressInfo;
        private List<ListOrderBean> listOrder;

        public List<AddressBase.ResultdataBean> getListAddressInfo() {
            return listAddressInfo == null ? new ArrayList<>() : listAddressInfo;
        }

        public List<ListOrderBean> getListOrder() {
            return listOrder == null ? new ArrayList<>() : listOrder;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setListAddressInfo(List<AddressBase.ResultdataBean> listAddressInfo) {
            this.listAddressInfo = listAddressInfo;
        }

        public void setListOrder(List<ListOrderBean> listOrder) {
            this.listOrder = listOrder;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            this.totalBuyCount = totalBuyCount;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Groups one order's products; getChildrenCount and getChildItem expose listProductModel
         * by position. Its Type is a String, unlike the int Type of the outer model.
         */
        public static class ListOrderBean {

            private String WholesaleName;
            private int WholesaleNo;
            private int WholesaleSEQ;
            private String leavingMsg;
            /**
             * ProdcutCount and ProdcutMoney are plain stored values; nothing here sums them from
             * listProductModel.
             */
            private int ProdcutCount;
            private double ProdcutMoney;
            private String Type;
            private List<ListProductModelBean> listProductModel;

            /**
             * Reads the field directly rather than through getListProductModel, so it needs a
             * non-null list and 0 <= childPosition < getChildrenCount(). With three products,
             * positions 0 to 2 work, 3 throws IndexOutOfBoundsException, and a null list throws
             * NullPointerException.
             */
            public ListProductModelBean getChildItem(int childPosition) {
                return listProductModel.get(childPosition);
            }

            /**
             * Goes through the null-guarded getter, so an order whose product list was never set
             * reports 0 children instead of failing.
             */
            public int getChildrenCount() {
                return getListProductModel().size();
            }

            public String getLeavingMsg() {
                return leavingMsg == null ? "" : leavingMsg;
            }

            public List<ListProductModelBean> getListProductModel() {
                // Same fresh-list rule as the outer getters: adding to the returned empty list
                // leaves listProductModel null.
                return listProductModel == null ? new ArrayList<>() : listProductModel;
            }

            public int getProdcutCount() {
                return ProdcutCount;
            }

            public double getProdcutMoney() {
                return ProdcutMoney;
            }

            public String getType() {
                return Type == null ? "" : Type;
            }

            public String getWholesaleName() {
                return WholesaleName == null ? "" : WholesaleName;
            }

            public int getWholesaleNo() {
                return WholesaleNo;
            }

            public int getWholesaleSEQ() {
                return WholesaleSEQ;
            }

            public void setLeavingMsg(String leavingMsg) {
                this.leavingMsg = leavingMsg;
            }

            public void setListProductModel(List<ListProductModelBean> listProductModel) {
                this.listProductModel = listProductModel;
            }

            public void setProdcutCount(int ProdcutCount) {
                this.ProdcutCount = ProdcutCount;
            }

            public void setProdcutMoney(double ProdcutMoney) {
                this.ProdcutMoney = ProdcutMoney;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setWholesaleName(String WholesaleName) {
                this.WholesaleName = WholesaleName;
            }

            public void setWholesaleNo(int WholesaleNo) {
                this.WholesaleNo = WholesaleNo;
            }

            public void setWholesaleSEQ(int WholesaleSEQ) {
                this.WholesaleSEQ = WholesaleSEQ;
            }

            /**
             * One product line: string getters read back as "" when null, while BuyCount, Status
             * and the five price fields are primitives that default to 0 when never set, and no
             * price is derived from another.
             */
            public static class ListProductModelBean {

                private int BuyCount;
                private String Code;
                private double MemberPrice;
                private String Name;
                private double PlatformPrice;
                private String PriductImg;
                private double ShopPrice;
                private String Sku;
                private String StandardName;
                private int Status;
                private double WholesalePrice;
                private double discountprice;

                public int getBuyCount() {
                    return BuyCount;
                }

                public String getCode() {
                    return Code == null ? "" : Code;
                }

                public double getDiscountprice() {
                    return discountprice;
                }

                public double getMemberPrice() {
                    return MemberPrice;
                }

                public String getName() {
                    return Name == null ? "" : Name;
                }

                public double getPlatformPrice() {
                    return PlatformPrice;
                }

                public String getPriductImg() {
                    return PriductImg == null ? "" : PriductImg;
                }

                public double getShopPrice() {
                    return ShopPrice;
                }

                public String getSku() {
                    return Sku == null ? "" : Sku;
                }

                public String getStandardName() {
                    return StandardName == null ? "" : StandardName;
                }

                public int getStatus() {
                    return Status;
                }

                public double getWholesalePrice() {
                    return WholesalePrice;
                }

                public void setBuyCount(int BuyCount) {
                    this.BuyCount = BuyCount;
                }

                public void setCode(String Code) {
                    this.Code = Code;
                }

                public void setDiscountprice(double discountprice) {
                    this.discountprice = discountprice;
                }

                public void setMemberPrice(double MemberPrice) {
                    this.MemberPrice = MemberPrice;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setPlatformPrice(double PlatformPrice) {
                    this.PlatformPrice = PlatformPrice;
                }

                public void setPriductImg(String PriductImg) {
                    this.PriductImg = PriductImg;
                }

                public void setShopPrice(double ShopPrice) {
                    this.ShopPrice = ShopPrice;
                }

                public void setSku(String Sku) {
                    this.Sku = Sku;
                }

                public void setStandardName(String StandardName) {
                    this.StandardName = StandardName;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public void setWholesalePrice(double WholesalePrice) {
                    this.WholesalePrice = WholesalePrice;
                }
            }
        }
    }
}

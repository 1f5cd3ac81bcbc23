/*
 * Holds one response's worth of lists as a serialisable object: a total count, a flag, a
 * class-entry list, store, polled, square-class and recommended lists, and eight indexed product
 * lists. Callers fill it through the setters and read it back through the getters. No method
 * computes a value, checks its input or copies a list, so the bean shares each list with whoever
 * handed it in. Element types 7 and 8 are static nested classes declared at the end with identical
 * fields; the others come from the frist subpackage or this package.
 */
package com.prinevel.order.entity;

import com.prinevel.order.entity.frist.BusinessClassEntryVM;
import com.prinevel.order.entity.frist.BusinessIndexProductList1Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList2Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList3Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList5Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList6Bean;
import com.prinevel.order.entity.frist.BusinessPowerPointListBean;
import com.prinevel.order.entity.frist.BusinessStoresListBean;
import com.prinevel.order.entity.frist.RecommendedListProdcutBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialisation derives one from the class structure;
 * adding, removing or retyping a member changes it, and instances serialised before the change
 * will no longer deserialise. Serialising an instance also requires every element in each non-null
 * list to be serialisable.
 */
public class OrderFristBean implements Serializable {

    /**
     * Like flag, this int is 0 until its setter runs and has no range check; getiTotal and
     * setiTotal keep the lower-case i right after get and set, so renaming the field means
     * renaming both methods by hand.
     */
    private int iTotal;
    private int flag;
    /**
     * The field has the same simple name as the imported element type, and the declaration spells
     * that type out in full. Two accessor pairs, getBusinessClassEntryVM with
     * setBusinessClassEntryVM and getBusinessclassentryvm with setBusinessclassentryvm, read and
     * write this one field.
     */
    private List<com.prinevel.order.entity.frist.BusinessClassEntryVM> BusinessClassEntryVM;
    private List<BusinessStoresListBean> BusinessStoresList;//商家列表
    private List<BusinessPowerPointListBean> BusinessPowerPointList;//轮询数据
    /**
     * ListBrandSquareClassBean is neither imported nor nested here, so it resolves to a type in
     * this same package.
     */
    private List<ListBrandSquareClassBean> ListBrandSquareClass;//广场分类
    private List<RecommendedListProdcutBean> RecommendedListProdcut;//推荐商品列表
    /**
     * The eight indexed lists are independent of each other: each has its own element type and
     * accessor pair, none is derived from another, and each stays null until its setter runs.
     */
    private List<BusinessIndexProductList1Bean> BusinessIndexProductList1;
    private List<BusinessIndexProductList2Bean> BusinessIndexProductList2;
    private List<BusinessIndexProductList3Bean> BusinessIndexProductList3;
    private List<BusinessIndexProductList4Bean> BusinessIndexProductList4;
    private List<BusinessIndexProductList5Bean> BusinessIndexProductList5;
    private List<BusinessIndexProductList6Bean> BusinessIndexProductList6;
    /**
     * Types 7 and 8 are the static nested classes below, so code outside refers to them as
     * OrderFristBean.BusinessIndexProductList7Bean and
     * OrderFristBean.BusinessIndexProductList8Bean.
     */
    private List<BusinessIndexProductList7Bean> BusinessIndexProductList7;
    private List<BusinessIndexProductList8Bean> BusinessIndexProductList8;


    /**
     * Returns the stored reference, not a copy. Adding to or clearing the returned list changes
     * this bean's state, and the result is null if no setter for this field has run.
     */
    public List<BusinessClassEntryVM> getBusinessClassEntryVM() {
        return BusinessClassEntryVM;
    }

    public List<BusinessIndexProductList1Bean> getBusinessIndexProductList1() {
        return BusinessIndexProductList1;
    }

    public List<BusinessIndexProductList2Bean> getBusinessIndexProductList2() {
        return BusinessIndexProductList2;
    }

    public List<BusinessIndexProductList3Bean> getBusinessIndexProductList3() {
        return BusinessIndexProductList3;
    }

    public List<BusinessIndexProductList4Bean> getBusinessIndexProductList4() {
        return BusinessIndexProductList4;
    }

    public List<BusinessIndexProductList5Bean> getBusinessIndexProductList5() {
        return BusinessIndexProductList5;
    }

    public List<BusinessIndexProductList6Bean> getBusinessIndexProductList6() {
        return BusinessIndexProductList6;
    }


    public List<BusinessIndexProductList7Bean> getBusinessIndexProductList7() {
        return BusinessIndexProductList7;
    }

    public List<BusinessIndexProductList8Bean> getBusinessIndexProductList8() {
        return BusinessIndexProductList8;
    }

    public List<BusinessPowerPointListBean> getBusinessPowerPointList() {
        return BusinessPowerPointList;
    }

    public List<BusinessStoresListBean> getBusinessStoresList() {
        return BusinessStoresList;
    }

    /**
     * Second getter for the same field as getBusinessClassEntryVM; the two always return the same
     * reference.
     */
    public List<BusinessClassEntryVM> getBusinessclassentryvm() {
        return BusinessClassEntryVM;
    }

    public int getFlag() {
        return flag;
    }

    public List<ListBrandSquareClassBean> getListBrandSquareClass() {
        return ListBrandSquareClass;
    }

    public List<RecommendedListProdcutBean> getRecommendedListProdcut() {
        return RecommendedListProdcut;
    }

    public int getiTotal() {
        return iTotal;
    }

    /**
     * Stores the caller's list as given, including null or an empty list, without copying it.
     * Later changes the caller makes to that list show through both getters of this field.
     */
    public void setBusinessClassEntryVM(List<BusinessClassEntryVM> businessClassEntryVM) {
        BusinessClassEntryVM = businessClassEntryVM;
    }

    public void setBusinessIndexProductList1(List<BusinessIndexProductList1Bean> businessIndexProductList1) {
        BusinessIndexProductList1 = businessIndexProductList1;
    }

    public void setBusinessIndexProductList2(List<BusinessIndexProductList2Bean> businessIndexProductList2) {
        BusinessIndexProductList2 = businessIndexProductList2;
    }

    public void setBusinessIndexProductList3(List<BusinessIndexProductList3Bean> businessIndexProductList3) {
        BusinessIndexProductList3 = businessIndexProductList3;
    }

    public void setBusinessIndexProductList4(List<BusinessIndexProductList4Bean> businessIndexProductList4) {
        BusinessIndexProductList4 = businessIndexProductList4;
    }

    public void setBusinessIndexProductList5(List<BusinessIndexProductList5Bean> businessIndexProductList5) {
        BusinessIndexProductList5 = businessIndexProductList5;
    }

    public void setBusinessIndexProductList6(List<BusinessIndexProductList6Bean> businessIndexProductList6) {
        BusinessIndexProductList6 = businessIndexProductList6;
    }

    public void setBusinessIndexProductList7(List<BusinessIndexProductList7Bean> businessIndexProductList7) {
        BusinessIndexProductList7 = businessIndexProductList7;
    }

    public void setBusinessIndexProductList8(List<BusinessIndexProductList8Bean> businessIndexProductList8) {
        BusinessIndexProductList8 = businessIndexProductList8;
    }

    public void setBusinessPowerPointList(List<BusinessPowerPointListBean> businessPowerPointList) {
        BusinessPowerPointList = businessPowerPointList;
    }

    public void setBusinessStoresList(List<BusinessStoresListBean> businessStoresList) {
        BusinessStoresList = businessStoresList;
    }

    /**
     * Overwrites the same field as setBusinessClassEntryVM, so whichever of the two runs last
     * decides what both getters return.
     */
    public void setBusinessclassentryvm(List<BusinessClassEntryVM> businessclassentryvm) {
        BusinessClassEntryVM = businessclassentryvm;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setListBrandSquareClass(List<ListBrandSquareClassBean> listBrandSquareClass) {
        ListBrandSquareClass = listBrandSquareClass;
    }

    public void setRecommendedListProdcut(List<RecommendedListProdcutBean> recommendedListProdcut) {
        RecommendedListProdcut = recommendedListProdcut;
    }

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }


    /**
     * Builds a one-line summary by string concatenation, which calls each list's own toString and
     * prints a null list as the text null. Only the class-entry list, the polled list, the eight
     * indexed lists and flag appear. iTotal and the store, square-class and recommended lists are
     * not printed, so two beans that differ only in those give identical output.
     */
    @Override
    public String toString() {
        return "OrderFristBean{" +
                "businessclassentryvm=" + BusinessClassEntryVM +
                ", BusinessPowerPointList=" + BusinessPowerPointList +
                ", BusinessIndexProductList1=" + BusinessIndexProductList1 +
                ", BusinessIndexProductList2=" + BusinessIndexProductList2 +
                ", BusinessIndexProductList3=" + BusinessIndexProductList3 +
                ", BusinessIndexProductList4=" + BusinessIndexProductList4 +
                ", BusinessIndexProductList5=" + BusinessIndexProductList5 +
                ", BusinessIndexProductList6=" + BusinessIndexProductList6 +
                ", BusinessIndexProductList7=" + BusinessIndexProductList7 +
                ", BusinessIndexProductList8=" + BusinessIndexProductList8 +
                ", flag=" + flag +
                '}';
    }



    /**
     * Row type for the eighth indexed list. Being static, an instance holds no reference to an
     * enclosing OrderFristBean and can be built and serialised on its own. It has the same twelve
     * fields and accessors as BusinessIndexProductList7Bean but is a distinct type, so a row of
     * one cannot go into a list of the other.
     */
    public static class BusinessIndexProductList8Bean implements Serializable {

        private String Code;
        private int DealerId;
        /**
         * Stored as a double with no range check; the setter keeps any value, including a negative
         * number or NaN, unchanged.
         */
        private double FactoryPrice;
        private int Hotlists;
        private int Id;
        private String ImgName;
        private String ImgUrl;
        private int IsUpper;
        private int Moq;
        private String Name;
        /**
         * Stored only: nothing in this class orders a list by Sort, so rows keep whatever order
         * the list holds.
         */
        private int Sort;
        private String Unit;

        public String getCode() {
            return Code;
        }

        public int getDealerId() {
            return DealerId;
        }

        public double getFactoryPrice() {
            return FactoryPrice;
        }

        public int getHotlists() {
            return Hotlists;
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

        public int getIsUpper() {
            return IsUpper;
        }

        public int getMoq() {
            return Moq;
        }

        public String getName() {
            return Name;
        }

        public int getSort() {
            return Sort;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Each setter parameter has the same name as its field, so the this. prefix is required.
         * Dropping it would assign the parameter to itself and leave the field unchanged.
         */
        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDealerId(int DealerId) {
            this.DealerId = DealerId;
        }

        public void setFactoryPrice(double FactoryPrice) {
            this.FactoryPrice = FactoryPrice;
        }

        public void setHotlists(int Hotlists) {
            this.Hotlists = Hotlists;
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

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }
    }

    /**
     * Row type for the seventh indexed list, matching BusinessIndexProductList8Bean field for
     * field. A field added to one of the two is absent from the other until it is added there as
     * well.
     */
    public static class BusinessIndexProductList7Bean implements Serializable {

        private String Code;
        private int DealerId;
        private double FactoryPrice;
        private int Hotlists;
        private int Id;
        private String ImgName;
        private String ImgUrl;
        private int IsUpper;
        private int Moq;
        private String Name;
        private int Sort;
        private String Unit;

        public String getCode() {
            return Code;
        }

        public int getDealerId() {
            return DealerId;
        }

        public double getFactoryPrice() {
            return FactoryPrice;
        }

        public int getHotlists() {
            return Hotlists;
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

        public int getIsUpper() {
            return IsUpper;
        }

        public int getMoq() {
            return Moq;
        }

        public String getName() {
            return Name;
        }

        public int getSort() {
            return Sort;
        }

        public String getUnit() {
            return Unit;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDealerId(int DealerId) {
            this.DealerId = DealerId;
        }

        public void setFactoryPrice(double FactoryPrice) {
            this.FactoryPrice = FactoryPrice;
        }

        public void setHotlists(int Hotlists) {
            this.Hotlists = Hotlists;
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

        public void setIsUpper(int IsUpper) {
            this.IsUpper = IsUpper;
        }

        public void setMoq(int Moq) {
            this.Moq = Moq;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }
    }

}

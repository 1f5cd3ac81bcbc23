/*
 * Describes one second-level menu node: a CN label, ParentCode and ItemCode, a Depth string, a
 * list of Ids, the third-level children as ProductThreeClass objects, a list of ProductFourClassVM
 * entries and a ProductThreeName label. The setters store the list references they are given and
 * the getters return those same lists, so a change a caller makes to a returned list changes what
 * this object holds. The class is Serializable, so every list element must also be serializable
 * for the whole object to serialize.
 */
package com.prinevel.order.entity;

import com.prinevel.order.entity.ClassifyPack.ProductThreeClass;

import java.io.Serializable;
import java.util.List;

/**
 * 二级目录的整体实体
 */
public class Menus implements Serializable {

    /**
     * CN : 交通工具
     * ParentCode : 88
     * ItemCode : 16
     * Depth : 2
     * Ids : [93,60]
     * ProductThreeClass : [{"CN":"小型汽车","ItemCode":94,"ParentCode":"16","ClassImgUrl":null},{"CN":"卡车","ItemCode":62,"ParentCode":"16","ClassImgUrl":null}]
     * ProductFourClass : []
     * ProductThreeName : 三级分类
     */

    private String CN;
    private int ParentCode;
    private int ItemCode;
    /**
     * Depth is a String even though the sample shows a number (2), so it must be parsed before any
     * numeric comparison.
     */
    private String Depth;
    /**
     * Ids holds boxed Integers. The list is null until it is set, and unboxing a null element
     * throws a NullPointerException.
     */
    private List<Integer> Ids;

    /**
     * The field has the same name as its element type ProductThreeClass. In a type position the
     * simple name still refers to the imported class, and in an expression it refers to the field.
     */
    private List<ProductThreeClass> ProductThreeClass;
    private List<ProductFourClassVM> ProductFourClass;
    private String ProductThreeName;


    public String getCN() {
        return CN;
    }

    public String getDepth() {
        return Depth;
    }

    public List<Integer> getIds() {
        return Ids;
    }

    public int getItemCode() {
        return ItemCode;
    }

    public int getParentCode() {
        return ParentCode;
    }

    public List<ProductFourClassVM> getProductFourClass() {
        return ProductFourClass;
    }

    public List<ProductThreeClass> getProductThreeClass() {
        return ProductThreeClass;
    }

    public String getProductThreeName() {
        return ProductThreeName;
    }

    public void setCN(String CN) {
        this.CN = CN;
    }

    public void setDepth(String Depth) {
        this.Depth = Depth;
    }

    public void setIds(List<Integer> Ids) {
        this.Ids = Ids;
    }

    public void setItemCode(int ItemCode) {
        this.ItemCode = ItemCode;
    }

    public void setParentCode(int ParentCode) {
        this.ParentCode = ParentCode;
    }

    public void setProductFourClass(List<ProductFourClassVM> ProductFourClass) {
        this.ProductFourClass = ProductFourClass;
    }

    public void setProductThreeClass(List<ProductThreeClass> ProductThreeClass) {
        this.ProductThreeClass = ProductThreeClass;
    }

    public void setProductThreeName(String ProductThreeName) {
        this.ProductThreeName = ProductThreeName;
    }

    @Override
    public String toString() {
        // ProductFourClass is printed inside single quotes, unlike the other list fields, so its
        // list text appears between quotes.
        return "Menus{" + "CN='" + CN + '\'' + ", ParentCode=" + ParentCode + ", ItemCode=" + ItemCode + ", Depth='"
                + Depth + '\'' + ", Ids=" + Ids + ", ProductThreeClass=" + ProductThreeClass + ", ProductFourClass='"
                + ProductFourClass + '\'' + ", ProductThreeName='" + ProductThreeName + '\'' + '}';
    }

}

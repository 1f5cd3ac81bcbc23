/*
 * Describes one product: an id and name, a code and SEQ, three int ids (CategoryId, GenreId,
 * ThreeId), unit and package text, int flags, a description and a list of ProductImgsBean images.
 * The accessors store and return fields unchanged, with one exception: getProductImgs reports an
 * empty image list as null. Callers therefore see one shape for "no images" whether the list was
 * never set or set empty.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    private int Id;
    private String Name;
    private int SEQ;
    private String Code;
    private int CategoryId;
    private int GenreId;
    private int ThreeId;
    /**
     * The only field with an initializer; 0 matches Java's int default, so an unset sort and a
     * zero sort read the same.
     */
    private int Sort = 0;//排序码
    private String Unit;
    private String Package;
    /**
     * IsUpper, Isstandard and State are plain ints with no range check; any int the setter
     * receives is kept.
     */
    private int IsUpper;
    private int Isstandard;
    private String Description;
    /**
     * Held by reference; the setter does not copy it, so later changes to the caller's list show
     * through this object.
     */
    private List<ProductImgsBean> ProductImgs;
    private int State;


    public int getCategoryId() {
        return CategoryId;
    }

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public int getGenreId() {
        return GenreId;
    }

    public int getId() {
        return Id;
    }

    public int getIsUpper() {
        return IsUpper;
    }

    public int getIsstandard() {
        return Isstandard;
    }

    public String getName() {
        return Name;
    }

    public String getPackage() {
        return Package;
    }

    /**
     * Both null and a size-0 list read back as null, so callers need only a null check and never
     * get an empty list. A non-empty list comes back as the same object that was set.
     */
    public List<ProductImgsBean> getProductImgs() {
        if (ProductImgs == null || ProductImgs.size() == 0) {
            return null;
        }
        return ProductImgs;
    }

    public int getSEQ() {
        return SEQ;
    }

    public int getSort() {
        return Sort;
    }

    public int getState() {
        return State;
    }

    public int getThreeId() {
        return ThreeId;
    }

    public String getUnit() {
        return Unit;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsUpper(int IsUpper) {
        this.IsUpper = IsUpper;
    }

    public void setIsstandard(int Isstandard) {
        this.Isstandard = Isstandard;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    /**
     * Accepts an empty list as is; it only turns into null on the way out through getProductImgs.
     */
    public void setProductImgs(List<ProductImgsBean> ProductImgs) {
        this.ProductImgs = ProductImgs;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setThreeId(int ThreeId) {
        this.ThreeId = ThreeId;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    /**
     * Prints the raw ProductImgs field through the list's own toString, so an empty list shows as
     * that list's text while the getter returns null. Isstandard and State are left out.
     */
    @Override
    public String toString() {
        return "ProductBean{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", SEQ=" + SEQ +
                ", Code='" + Code + '\'' +
                ", CategoryId=" + CategoryId +
                ", GenreId=" + GenreId +
                ", ThreeId=" + ThreeId +
                ", Sort=" + Sort +
                ", Unit='" + Unit + '\'' +
                ", Package='" + Package + '\'' +
                ", IsUpper=" + IsUpper +
                ", Description='" + Description + '\'' +
                ", ProductImgs=" + ProductImgs +
                '}';
    }
}

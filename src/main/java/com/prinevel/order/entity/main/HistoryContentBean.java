/*
 * One item of the list that HistoryResultBean holds, with ids, code, name, image URL, unit,
 * counts, a status int, a price and an update date. Accessors read and write fields directly, with
 * no checks or conversions.
 */
package com.prinevel.order.entity.main;

public class HistoryContentBean {

    /**
     * The int ids CategoryId, GenreId, ID and ThreeId default to 0 when unset, so 0 cannot mark a
     * missing id apart from a real one.
     */
    private int CategoryId;
    private String Code;
    /**
     * Count and SinceCount are independent ints; nothing here ties one to the other.
     */
    private int Count;
    private int Fstatus;
    private int GenreId;
    private int ID;
    private String ImgUrl;
    private String Name;
    /**
     * Kept as a double, so decimal prices are approximate; format before display.
     */
    private double Price;
    private int SinceCount;
    private int ThreeId;
    private String Unit;
    /**
     * The date is kept as the raw string given to the setter; nothing here parses it or checks its
     * format.
     */
    private String UpdateDate;

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCode() {
        return Code;
    }

    public int getCount() {
        return Count;
    }

    public int getFstatus() {
        return Fstatus;
    }

    public int getGenreId() {
        return GenreId;
    }

    public int getID() {
        return ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getName() {
        return Name;
    }

    public double getPrice() {
        return Price;
    }

    public int getSinceCount() {
        return SinceCount;
    }

    public int getThreeId() {
        return ThreeId;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setFstatus(int Fstatus) {
        this.Fstatus = Fstatus;
    }

    public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setSinceCount(int SinceCount) {
        this.SinceCount = SinceCount;
    }

    public void setThreeId(int ThreeId) {
        this.ThreeId = ThreeId;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }
}

/*
 * Flat record for one item of ContentBean's list. It holds ids, a code, names, an image name and
 * URL, two double prices, a price string, counts, Moq, sequence, SKU, sort and state. Each getter
 * returns its field, and each setter stores the argument without checks, so nulls, negatives and
 * zeros are kept as given.
 */
package com.prinevel.order.entity.main;

public class LisAplBean {

    private int CategoryId;
    private String Code;
    private int DifferCount;
    private double Dlprice;
    private int GenreId;
    private int ID;
    private String ImgName;
    private String ImgUrl;
    private double MemberPrice;
    /**
     * Declared long, unlike the int Moq in FavoritesList; copying it into an int needs an explicit
     * cast, and values beyond 2147483647 wrap.
     */
    private long Moq;
    private String Name;
    /**
     * QidingCount is a String while FcQiding is an int; the two are stored independently and never
     * converted into each other here.
     */
    private String QidingCount;
    private String Seq;
    private String Sku;
    private int Sort;
    private String StandardName;
    private int State;
    private int ThreeId;
    /**
     * A price held as text next to the double prices Dlprice and MemberPrice; no code here keeps
     * them consistent.
     */
    private String strProductPrice;
    private int FcQiding;

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCode() {
        return Code;
    }

    public int getDifferCount() {
        return DifferCount;
    }

    public double getDlprice() {
        return Dlprice;
    }

    public int getFcQiding() {return FcQiding;}

    public int getGenreId() {
        return GenreId;
    }

    public int getID() {
        return ID;
    }

    public String getImgName() {
        return ImgName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public double getMemberPrice() {
        return MemberPrice;
    }

    public long getMoq() {
        return Moq;
    }

    public String getName() {
        return Name;
    }

    public String getQidingCount() {
        return QidingCount;
    }

    public String getSeq() {
        return Seq;
    }

    public String getSku() {
        return Sku;
    }

    public int getSort() {
        return Sort;
    }

    public String getStandardName() {
        return StandardName;
    }

    public int getState() {
        return State;
    }

    public String getStrProductPrice() {
        return strProductPrice;
    }

    public int getThreeId() {
        return ThreeId;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDifferCount(int DifferCount) {
        this.DifferCount = DifferCount;
    }

    /**
     * The parameter differs from the field only in case, so the bare name on the left is the
     * field. Renaming the parameter to Dlprice would turn this into a self-assignment that leaves
     * the field untouched. The same holds for setFcQiding, setMoq and setStandardName.
     */
    public void setDlprice(double dlprice) {
        Dlprice = dlprice;
    }

    public void setFcQiding(int fcQiding) {FcQiding = fcQiding;}

    public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImgName(String ImgName) {
        this.ImgName = ImgName;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setMemberPrice(double MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public void setMoq(long moq) {
        Moq = moq;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setQidingCount(String QidingCount) {
        this.QidingCount = QidingCount;
    }

    public void setSeq(String Seq) {
        this.Seq = Seq;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public void setStandardName(String standardName) {
        StandardName = standardName;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setStrProductPrice(String strProductPrice) {
        this.strProductPrice = strProductPrice;
    }

    public void setThreeId(int ThreeId) {
        this.ThreeId = ThreeId;
    }

}

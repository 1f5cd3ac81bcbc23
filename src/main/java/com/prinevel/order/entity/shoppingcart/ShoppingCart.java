/*
 * Models one shopping-cart line as a plain bean: product, seller, price, promotion and quantity
 * fields, each with a getter and setter, plus Android Parcelable support so an instance can be
 * handed between Android components. writeToParcel flattens every instance field into a Parcel in
 * one fixed sequence. The protected Parcel constructor, reached through CREATOR, reads the fields
 * back in exactly that sequence, so the two methods must always change together. The nested
 * ProductImgsBean holds one image record and rides inside the parcel as part of the ProductImgs
 * list.
 */
package com.prinevel.order.entity.shoppingcart;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCart implements Parcelable {
    /**
     * Android rebuilds parcelled carts through this public static field; createFromParcel
     * delegates to the protected Parcel constructor, so all field decoding lives in one place.
     */
    public static final Creator<ShoppingCart> CREATOR = new Creator<ShoppingCart>() {
        @Override
        public ShoppingCart createFromParcel(Parcel source) {
            return new ShoppingCart(source);
        }

        @Override
        public ShoppingCart[] newArray(int size) {
            return new ShoppingCart[size];
        }
    };
    //商品序号
    private int ordernumber;
    //商家编号
    private String company;
    //商家名称
    private String companyName;
    //商品序号
    private String SEQ;
    //唯一编号
    private String code;
    //下单时间
    private String ordertime;
    private String lasttime;
    //下单来源
    private String comeFrom;
    //所属厂房
    private String fromprodh;
    //团队提成
    private double DjPercentage;
    //商品ID
    private String sku;
    //购买数量
    private int buycount;
    //原价
    private String price;
    //折扣价
    private double saleprice;
    //实际价钱
    private double dlprice;
    /**
     * Stored, parcelled and printed as-is; no method in this class interprets it, and the same
     * holds for other2, other2Name, unit, YN and IActivity.
     */
    private String other1;
    //商品隶属
    private String other1Name;
    private String other2;
    private String other2Name;
    private String unit;
    //商品单位
    private String unitName;
    //起订量
    private int qidingCount;
    //商品名称
    private String name;
    private String YN;
    //图片网路地址
    private String PriductImg;
    //商品图片列表
    private List<ProductImgsBean> ProductImgs;
    //满几返现（ 现价）
    private String RedPrice;
    //几减几 赠送（ 赠送数量）
    private String GiveNum;
    //满几返现（ 返现多少）
    private String ReducePrice;
    //起订量特惠
    private double SpecialOffer;
    private int IActivity;
    //底价
    private double ActualPayment;
    //几减几 赠送（ 返现多少-底价）
    private int ActualPurchase;
    //是否选中
    private boolean isChecked;

    /**
     * Leaves every field at its Java default: null for Strings and the list, 0 for numbers, false
     * for isChecked. Callers then fill it through the setters.
     */
    public ShoppingCart() {
    }

    /**
     * Static accessor for the same CREATOR instance; it adds no behaviour of its own.
     */
    public static Creator<ShoppingCart> getCREATOR() {
        return CREATOR;
    }

    public double getActualPayment() {
        return ActualPayment;
    }

    public int getActualPurchase() {
        return ActualPurchase;
    }

    public int getBuycount() {
        return buycount;
    }

    public String getCode() {
        return code;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getDjPercentage() {
        return DjPercentage;
    }

    public double getDlprice() {
        return dlprice;
    }

    public String getFromprodh() {
        return fromprodh;
    }

    public String getGiveNum() {
        return GiveNum;
    }

    public int getIActivity() {
        return IActivity;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getName() {
        return name;
    }

    public int getOrdernumber() {
        return ordernumber;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getOther1() {
        return other1;
    }

    public String getOther1Name() {
        return other1Name;
    }

    public String getOther2() {
        return other2;
    }

    public String getOther2Name() {
        return other2Name;
    }

    /**
     * Unlike saleprice and dlprice, the price comes back as a String, so any arithmetic against
     * the other prices needs a parse first.
     */
    public String getPrice() {
        return price;
    }

    public String getPriductImg() {
        return PriductImg;
    }

    /**
     * Returns the live list, which may be null on an instance built with the no-arg constructor
     * and never given a list. After unparcelling it is never null.
     */
    public List<ProductImgsBean> getProductImgs() {
        return ProductImgs;
    }

    public int getQidingCount() {
        return qidingCount;
    }

    public String getRedPrice() {
        return RedPrice;
    }

    public String getReducePrice() {
        return ReducePrice;
    }

    public String getSEQ() {
        return SEQ;
    }

    public double getSaleprice() {
        return saleprice;
    }

    public String getSku() {
        return sku;
    }

    public double getSpecialOffer() {
        return SpecialOffer;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getYN() {
        return YN;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActualPayment(double ActualPayment) {
        this.ActualPayment = ActualPayment;
    }

    public void setActualPurchase(int ActualPurchase) {
        this.ActualPurchase = ActualPurchase;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDjPercentage(double DjPercentage) {
        this.DjPercentage = DjPercentage;
    }

    public void setDlprice(double dlprice) {
        this.dlprice = dlprice;
    }

    public void setFromprodh(String fromprodh) {
        this.fromprodh = fromprodh;
    }

    public void setGiveNum(String giveNum) {
        GiveNum = giveNum;
    }

    public void setIActivity(int IActivity) {
        this.IActivity = IActivity;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOther1(String other1) {
        this.other1 = other1;
    }

    public void setOther1Name(String other1Name) {
        this.other1Name = other1Name;
    }

    public void setOther2(String other2) {
        this.other2 = other2;
    }

    public void setOther2Name(String other2Name) {
        this.other2Name = other2Name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriductImg(String PriductImg) {
        this.PriductImg = PriductImg;
    }

    public void setProductImgs(List<ProductImgsBean> ProductImgs) {
        this.ProductImgs = ProductImgs;
    }

    public void setQidingCount(int qidingCount) {
        this.qidingCount = qidingCount;
    }

    public void setRedPrice(String redPrice) {
        RedPrice = redPrice;
    }

    public void setReducePrice(String reducePrice) {
        ReducePrice = reducePrice;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSpecialOffer(double specialOffer) {
        SpecialOffer = specialOffer;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setYN(String YN) {
        this.YN = YN;
    }

    /**
     * Lists every field in declaration order. ProductImgs is printed through List.toString, which
     * in turn calls ProductImgsBean.toString for each image.
     */
    @Override
    public String toString() {
        return "ShoppingCart{" +
                "ordernumber=" + ordernumber +
                ", company='" + company + '\'' +
                ", companyName='" + companyName + '\'' +
                ", SEQ='" + SEQ + '\'' +
                ", code='" + code + '\'' +
                ", ordertime='" + ordertime + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", fromprodh='" + fromprodh + '\'' +
                ", DjPercentage=" + DjPercentage +
                ", sku='" + sku + '\'' +
                ", buycount=" + buycount +
                ", price='" + price + '\'' +
                ", saleprice=" + saleprice +
                ", dlprice=" + dlprice +
                ", other1='" + other1 + '\'' +
                ", other1Name='" + other1Name + '\'' +
                ", other2='" + other2 + '\'' +
                ", other2Name='" + other2Name + '\'' +
                ", unit='" + unit + '\'' +
                ", unitName='" + unitName + '\'' +
                ", qidingCount=" + qidingCount +
                ", name='" + name + '\'' +
                ", YN='" + YN + '\'' +
                ", PriductImg='" + PriductImg + '\'' +
                ", ProductImgs=" + ProductImgs +
                ", RedPrice=" + RedPrice +
                ", GiveNum=" + GiveNum +
                ", ReducePrice=" + ReducePrice +
                ", SpecialOffer=" + SpecialOffer +
                ", IActivity='" + IActivity + '\'' +
                ", ActualPayment=" + ActualPayment +
                ", ActualPurchase=" + ActualPurchase +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag describes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordernumber);
        dest.writeString(company);
        dest.writeString(companyName);
        dest.writeString(SEQ);
        dest.writeString(code);
        dest.writeString(ordertime);
        dest.writeString(lasttime);
        dest.writeString(comeFrom);
        dest.writeString(fromprodh);
        dest.writeDouble(DjPercentage);
        dest.writeString(sku);
        dest.writeInt(buycount);
        dest.writeString(price);
        dest.writeDouble(saleprice);
        dest.writeDouble(dlprice);
        dest.writeString(other1);
        dest.writeString(other1Name);
        dest.writeString(other2);
        dest.writeString(other2Name);
        dest.writeString(unit);
        dest.writeString(unitName);
        dest.writeInt(qidingCount);
        dest.writeString(name);
        dest.writeString(YN);
        dest.writeString(PriductImg);
        // writeList writes the element count and then each ProductImgsBean as a Serializable
        // value, which is why the nested class implements Serializable.
        dest.writeList(ProductImgs);
        dest.writeString(RedPrice);
        dest.writeString(GiveNum);
        dest.writeString(ReducePrice);
        dest.writeDouble(SpecialOffer);
        dest.writeInt(IActivity);
        dest.writeDouble(ActualPayment);
        dest.writeInt(ActualPurchase);
        // Parcel has no boolean writer in use here, so true becomes byte 1 and false byte 0. The
        // constructor turns any non-zero byte back into true.
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Exact mirror of writeToParcel, one read per write. For example, the fourth read, SEQ, must
     * match the fourth write. Called only through CREATOR.createFromParcel.
     */
    protected ShoppingCart(Parcel in) {
        ordernumber = in.readInt();
        company = in.readString();
        companyName = in.readString();
        SEQ = in.readString();
        code = in.readString();
        ordertime = in.readString();
        lasttime = in.readString();
        comeFrom = in.readString();
        fromprodh = in.readString();
        DjPercentage = in.readDouble();
        sku = in.readString();
        buycount = in.readInt();
        price = in.readString();
        saleprice = in.readDouble();
        dlprice = in.readDouble();
        other1 = in.readString();
        other1Name = in.readString();
        other2 = in.readString();
        other2Name = in.readString();
        unit = in.readString();
        unitName = in.readString();
        qidingCount = in.readInt();
        name = in.readString();
        YN = in.readString();
        PriductImg = in.readString();
        // readList appends into the list it is given and does not return a new one, so a fresh
        // list is made first. As a result the restored cart always holds a list object, which is
        // empty when no images were read.
        ProductImgs = new ArrayList();
        // The class loader lets the parcel resolve ProductImgsBean when it deserializes each
        // stored element.
        in.readList(ProductImgs, ProductImgsBean.class.getClassLoader());
        RedPrice = in.readString();
        GiveNum = in.readString();
        ReducePrice = in.readString();
        SpecialOffer = in.readDouble();
        IActivity = in.readInt();
        ActualPayment = in.readDouble();
        ActualPurchase = in.readInt();
        isChecked = in.readByte() != 0;
    }

    // Serializable so that writeList/readList can marshal the image list
    public static class ProductImgsBean implements Serializable {

        /**
         * Plain image record with no validation; every field starts null or 0 until a setter runs.
         */
        private int Id;
        private String Code;
        private String ImgName;
        private String ImgUrl;
        private String UploadUser;
        private String UploadDate;

        public String getCode() {
            return Code;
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

        public String getUploadDate() {
            return UploadDate;
        }

        public String getUploadUser() {
            return UploadUser;
        }

        public void setCode(String Code) {
            this.Code = Code;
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

        public void setUploadDate(String UploadDate) {
            this.UploadDate = UploadDate;
        }

        public void setUploadUser(String UploadUser) {
            this.UploadUser = UploadUser;
        }

        @Override
        public String toString() {
            return "ProductImgsBean{" +
                    "Id=" + Id +
                    ", Code='" + Code + '\'' +
                    ", ImgName='" + ImgName + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", UploadUser='" + UploadUser + '\'' +
                    ", UploadDate='" + UploadDate + '\'' +
                    '}';
        }
    }
}

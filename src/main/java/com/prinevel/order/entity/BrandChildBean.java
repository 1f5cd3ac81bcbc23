/*
 * Holds one product entry with its company and customer codes, product code and barcode, order
 * times, quantity and minimum order, prices, two attributes with names, unit, listing state,
 * images, promotion text and actual paid amount and quantity, and lets it cross Android component
 * boundaries as a Parcel. Every field has a plain getter and setter with no checks or computation.
 * writeToParcel and the protected Parcel constructor form a pair that must write and read the same
 * fields in the same order and with the same types. CREATOR is the entry point Android uses to run
 * that constructor. The nested ProductImgsBean is a separate plain image record with its own
 * toString.
 */
package com.prinevel.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinevel.order.entity.shoppingcart.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are declared in the order writeToParcel writes them. A new field must be added both to
 * writeToParcel and to the Parcel constructor at matching positions, or every value read after it
 * shifts onto the wrong field.
 */
public class BrandChildBean implements Parcelable {
    private int ordernumber;// 序号
    private String company;// 公司
    private String companyName;// 公司名称
    private String SEQ; // 客户编码
    private String code;// 编码
    private String ordertime;// 更新产品时间
    private String lasttime;// 上期
    private String comeFrom;// 从何而来
    private String fromprodh;// 订单编号
    private double DjPercentage;// 提点
    private String sku;// 条形码
    /**
     * Independent of ActualPurchase: nothing in this class keeps the two counts in step.
     */
    private int buycount;// 订货量
    /**
     * Kept as text, unlike saleprice and dlprice, so any arithmetic on it needs parsing by the
     * caller. setPrice stores the string unchanged.
     */
    private String price;// 订货金额
    private double saleprice;// 零售价
    private double dlprice;
    private String other1;// 属性1
    private String other1Name;//属性1名称
    private String other2;// 属性2
    private String other2Name;//属性2名称
    private String unit;//单位
    private String unitName;//单位名称
    private int qidingCount;// 起订量
    private String name;// 名称
    private String YN;// 上架状态y上架 n 下架
    private String PriductImg;// 商品展示图片
    /**
     * Holds ShoppingCart.ProductImgsBean elements, not the nested ProductImgsBean declared at the
     * end of this class. The parcel code reads the list back with that type's class loader.
     */
    private List<ShoppingCart.ProductImgsBean> ProductImgs;// 商品图片集合
    private String RedPrice;// 每种商品红包面值
    private String GiveNum;// 促销展示
    private String ReducePrice;// 促销展示
    private double SpecialOffer;//特价数量；
    private int IActivity;//是否是活动商品
    /**
     * Stored as given: the bean never derives it from price, saleprice or the counts.
     */
    private double ActualPayment;// 实际付款
    private int ActualPurchase;//实际购买数量
    /**
     * Carried in the parcel as a single byte, so the selection mark survives being rebuilt from a
     * Parcel.
     */
    private boolean isChecked;//记录商品是否选中

    /**
     * Returns the same shared CREATOR instance as the public field below and adds no behaviour of
     * its own.
     */
    public static Parcelable.Creator<BrandChildBean> getCREATOR() {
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

    public String getPrice() {
        return price;
    }

    public String getPriductImg() {
        return PriductImg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean. It is
     * null on a bean made with the no-argument constructor until setProductImgs runs.
     */
    public List<ShoppingCart.ProductImgsBean> getProductImgs() {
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

    public void setActualPayment(double actualPayment) {
        ActualPayment = actualPayment;
    }

    public void setActualPurchase(int actualPurchase) {
        ActualPurchase = actualPurchase;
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

    /**
     * Keeps the caller's list reference as is, so the bean and the caller then share one list.
     */
    public void setProductImgs(List<ShoppingCart.ProductImgsBean> ProductImgs) {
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

    @Override
    public String toString() {
        // Joins all 34 fields as name=value pairs in declaration order. The image list is printed
        // through the list's own toString, which prints each element in turn.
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
     * Leaves every number at 0, isChecked false and every object field null until setters fill
     * them. It is needed alongside the Parcel constructor because declaring that one removes
     * Java's default constructor.
     */
    public BrandChildBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, the only special
        // content this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order and with fixed types that the Parcel constructor reads
        // back one to one; the flags argument is not consulted. For example, swapping the
        // writeString calls for company and companyName here without the same swap there would
        // hand each value to the other field.
        dest.writeInt(this.ordernumber);
        dest.writeString(this.company);
        dest.writeString(this.companyName);
        dest.writeString(this.SEQ);
        dest.writeString(this.code);
        dest.writeString(this.ordertime);
        dest.writeString(this.lasttime);
        dest.writeString(this.comeFrom);
        dest.writeString(this.fromprodh);
        dest.writeDouble(this.DjPercentage);
        dest.writeString(this.sku);
        dest.writeInt(this.buycount);
        dest.writeString(this.price);
        dest.writeDouble(this.saleprice);
        dest.writeDouble(this.dlprice);
        dest.writeString(this.other1);
        dest.writeString(this.other1Name);
        dest.writeString(this.other2);
        dest.writeString(this.other2Name);
        dest.writeString(this.unit);
        dest.writeString(this.unitName);
        dest.writeInt(this.qidingCount);
        dest.writeString(this.name);
        dest.writeString(this.YN);
        dest.writeString(this.PriductImg);
        // writeList sends each element through Parcel's generic value writer, so every element
        // must be a type Parcel can write. The read side needs a class loader for that element
        // type.
        dest.writeList(this.ProductImgs);
        dest.writeString(this.RedPrice);
        dest.writeString(this.GiveNum);
        dest.writeString(this.ReducePrice);
        dest.writeDouble(this.SpecialOffer);
        dest.writeInt(this.IActivity);
        dest.writeDouble(this.ActualPayment);
        dest.writeInt(this.ActualPurchase);
        // true goes out as byte 1 and false as byte 0; the constructor reverses this with a single
        // readByte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. A read of
     * the wrong type, or one read too many or too few, misaligns every later field. It is
     * protected, so outside the package and subclasses it is reached only through CREATOR.
     */
    protected BrandChildBean(Parcel in) {
        this.ordernumber = in.readInt();
        this.company = in.readString();
        this.companyName = in.readString();
        this.SEQ = in.readString();
        this.code = in.readString();
        this.ordertime = in.readString();
        this.lasttime = in.readString();
        this.comeFrom = in.readString();
        this.fromprodh = in.readString();
        this.DjPercentage = in.readDouble();
        this.sku = in.readString();
        this.buycount = in.readInt();
        this.price = in.readString();
        this.saleprice = in.readDouble();
        this.dlprice = in.readDouble();
        this.other1 = in.readString();
        this.other1Name = in.readString();
        this.other2 = in.readString();
        this.other2Name = in.readString();
        this.unit = in.readString();
        this.unitName = in.readString();
        this.qidingCount = in.readInt();
        this.name = in.readString();
        this.YN = in.readString();
        this.PriductImg = in.readString();
        // Creates the list first because readList adds into an existing list, so ProductImgs is a
        // non-null ArrayList after unparceling.
        this.ProductImgs = new ArrayList<ShoppingCart.ProductImgsBean>();
        // The class loader of ShoppingCart.ProductImgsBean lets the parcel instantiate elements of
        // that type while reading.
        in.readList(this.ProductImgs, ShoppingCart.ProductImgsBean.class.getClassLoader());
        this.RedPrice = in.readString();
        this.GiveNum = in.readString();
        this.ReducePrice = in.readString();
        this.SpecialOffer = in.readDouble();
        this.IActivity = in.readInt();
        this.ActualPayment = in.readDouble();
        this.ActualPurchase = in.readInt();
        // Any nonzero byte counts as true, matching the 1 or 0 written in writeToParcel.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild BrandChildBean objects,
     * for example when one is read back from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<BrandChildBean> CREATOR = new Parcelable.Creator<BrandChildBean>() {
        @Override
        public BrandChildBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values this class's
            // writeToParcel produced.
            return new BrandChildBean(source);
        }

        @Override
        public BrandChildBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new BrandChildBean[size];
        }
    };

    /**
     * Plain image record with id, code, name, URL, uploader and upload date. It is neither
     * Parcelable nor Serializable and only offers getters, setters and toString.
     */
    public static class ProductImgsBean {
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
            // Prints all six fields, quoting the text ones and leaving Id unquoted.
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

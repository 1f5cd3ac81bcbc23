/*
 * Models a cart grouped by supplier. Each StoreSCModel holds a supplier name, a list of
 * StoreSCChildModel entries and a checked flag for multi-select mode, and each child holds one
 * contract product's values plus its own checked flag. getChildrenCount, getChildItem and
 * addChildrenItem read and change the group's list directly, so they need setCart or unparcelling
 * to have supplied a list first. Both classes implement Parcelable, and each Parcel constructor
 * reads values back in exactly the order its writeToParcel wrote them. Group and child flags are
 * independent; nothing here updates one when the other changes.
 */
package com.prinevel.store.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: 购物车 供应商model
 */
public class StoreSCModel implements Parcelable {

    private String supplierName; // 供应商名字
    /**
     * Null after the no-argument constructor, so getChildrenCount, getChildItem and
     * addChildrenItem throw NullPointerException until setCart supplies a list.
     */
    private List<StoreSCChildModel> cart;
    private boolean isChecked; // true:多选状态下选中 | false:多选状态下未选中

    /**
     * Only clears the flag; cart stays null here.
     */
    public StoreSCModel() {
        isChecked = false;
    }

    public List<StoreSCChildModel> getCart() {
        return cart;
    }

    public void setCart(List<StoreSCChildModel> cart) {
        this.cart = cart;
    }

    /**
     * Reports the group's own flag only; it is not derived from whether its children are checked.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    // 多选状态选中切换
    public void toggle() {
        // Flips only the group flag and leaves each child's flag as it was. A caller that wants
        // group and children in step must update the children itself.
        isChecked = !isChecked;
    }

    /**
     * 获取group下child数量
     */
    public int getChildrenCount() {
        // Reads the live list size, so it rises right after addChildrenItem. Throws
        // NullPointerException if cart was never set.
        return cart.size();
    }

    public StoreSCChildModel getChildItem(int position) {
        // position must run from 0 to getChildrenCount() - 1, or List.get throws
        // IndexOutOfBoundsException. For example, with 3 children, positions 0, 1 and 2 are valid
        // and 3 throws.
        return cart.get(position);
    }

    /**
     * 添加 children
     */
    public void addChildrenItem(StoreSCChildModel childItem) {
        // Appends to the very list passed to setCart, so the caller's list grows too. Throws if
        // that list is null or does not support add.
        cart.add(childItem);
    }

    /**
     * Static nested and Parcelable on its own; the group writes and reads its children through
     * this class's writeToParcel and CREATOR.
     */
    public static class StoreSCChildModel implements Parcelable {
        // 源json字段

        private int ordernumber; // 合同产品序号
        private String WhosaleNo; // 合同编号
        private String WhosaleName; // 供应商名字
        private String SEQ;     // 产品ID
        private String code; // 产品编码
        private String ordertime;   //合同订单创建时间
        private String lasttime;    //价格更新的时间
        private String sku;     // 产品SKU
        private int buycount; // 购买数量
        /**
         * Stored exactly as set. No relation between saleprice, dlprice, discountprice or
         * ActualPayment is computed or enforced here.
         */
        private double saleprice;    // 市场价
        private double dlprice; // 平台价格（单价）
        private String other1Name;    // 产品名称
        private String unitName; // 产品单位
        private int qidingCount; // 起订数量
        private String name;    // 产品名称
        private String YN;  // 合同状态 Y表示有效 N 无效
        private String PriductImg;  // 产品图片  用 逗号分隔
        private String ProductImgs; // 产品大图
        private int GiveNum;    // 赠品数量
        private double ActualPayment;   // 购买金额
        private int ActualPurchase; // 实购数量
        private String IsStandard;  // 是否是标准品 Y N
        private int WholesaleSEQ;   // 合同ID
        private int stockcount; // 库存
        private int isupper;    // 是否上架 0 是已上加
        private int DeleteStatus; // 产品状态
        private double discountprice;   // 折扣价(当期价)
        private boolean isChecked; // true:多选状态下选中 | false:多选状态下未选中

        /**
         * Only clears the flag. The String fields stay null, and their getters report null as an
         * empty string.
         */
        public StoreSCChildModel() {
            isChecked = false;
        }

        public void setOrdernumber(int ordernumber) {
            this.ordernumber = ordernumber;
        }

        public int getOrdernumber() {
            return ordernumber;
        }

        public void setWhosaleNo(String WhosaleNo) {
            this.WhosaleNo = WhosaleNo;
        }

        public String getWhosaleNo() {
            // Like every String getter in this class, this one returns an empty string for null,
            // so callers cannot tell an unset value from an empty one. The numeric getters have no
            // such mapping and return 0 when unset.
            return WhosaleNo == null ? "" : WhosaleNo;
        }

        public void setWhosaleName(String WhosaleName) {
            this.WhosaleName = WhosaleName;
        }

        public String getWhosaleName() {
            return WhosaleName == null ? "" : WhosaleName;
        }

        public void setSEQ(String SEQ) {
            this.SEQ = SEQ;
        }

        public String getSEQ() {
            return SEQ == null ? "" : SEQ;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getOrdertime() {
            return ordertime == null ? "" : ordertime;
        }

        public void setLasttime(String lasttime) {
            this.lasttime = lasttime;
        }

        public String getLasttime() {
            return lasttime == null ? "" : lasttime;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku == null ? "" : sku;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setSaleprice(double saleprice) {
            this.saleprice = saleprice;
        }

        public double getSaleprice() {
            return saleprice;
        }

        public void setDlprice(double dlprice) {
            this.dlprice = dlprice;
        }

        public double getDlprice() {
            return dlprice;
        }

        public void setOther1Name(String other1Name) {
            this.other1Name = other1Name;
        }

        public String getOther1Name() {
            return other1Name == null ? "" : other1Name;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitName() {
            return unitName == null ? "" : unitName;
        }

        public void setQidingCount(int qidingCount) {
            this.qidingCount = qidingCount;
        }

        public int getQidingCount() {
            return qidingCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setYN(String YN) {
            this.YN = YN;
        }

        public String getYN() {
            return YN == null ? "" : YN;
        }

        public void setPriductImg(String PriductImg) {
            this.PriductImg = PriductImg;
        }

        public String getPriductImg() {
            // Returns the whole stored string unsplit, or an empty string when none was set.
            return PriductImg == null ? "" : PriductImg;
        }

        public void setProductImgs(String ProductImgs) {
            this.ProductImgs = ProductImgs;
        }

        public String getProductImgs() {
            return ProductImgs == null ? "" : ProductImgs;
        }

        public void setGiveNum(int GiveNum) {
            this.GiveNum = GiveNum;
        }

        public int getGiveNum() {
            return GiveNum;
        }

        public void setActualPayment(double ActualPayment) {
            this.ActualPayment = ActualPayment;
        }

        public double getActualPayment() {
            return ActualPayment;
        }

        public void setActualPurchase(int ActualPurchase) {
            this.ActualPurchase = ActualPurchase;
        }

        public int getActualPurchase() {
            return ActualPurchase;
        }

        public void setIsStandard(String IsStandard) {
            this.IsStandard = IsStandard;
        }

        public String getIsStandard() {
            return IsStandard == null ? "" : IsStandard;
        }

        public void setWholesaleSEQ(int WholesaleSEQ) {
            this.WholesaleSEQ = WholesaleSEQ;
        }

        public int getWholesaleSEQ() {
            return WholesaleSEQ;
        }

        public void setStockcount(int stockcount) {
            this.stockcount = stockcount;
        }

        public int getStockcount() {
            return stockcount;
        }

        public void setIsupper(int isupper) {
            this.isupper = isupper;
        }

        public int getIsupper() {
            return isupper;
        }

        public void setDeleteStatus(int DeleteStatus) {
            this.DeleteStatus = DeleteStatus;
        }

        public int getDeleteStatus() {
            return DeleteStatus;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public boolean getChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * Flips only this child's flag; the parent group's flag is not updated.
         */
        public void toggle() {
            isChecked = !isChecked;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field written here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fields in a fixed order that the Parcel constructor reads back with the same
            // types. A new field must be added at the same position in both places, or every later
            // value is read from the wrong bytes.
            dest.writeInt(this.ordernumber);
            dest.writeString(this.WhosaleNo);
            dest.writeString(this.WhosaleName);
            dest.writeString(this.SEQ);
            dest.writeString(this.code);
            dest.writeString(this.ordertime);
            dest.writeString(this.lasttime);
            dest.writeString(this.sku);
            dest.writeInt(this.buycount);
            dest.writeDouble(this.saleprice);
            dest.writeDouble(this.dlprice);
            dest.writeString(this.other1Name);
            dest.writeString(this.unitName);
            dest.writeInt(this.qidingCount);
            dest.writeString(this.name);
            dest.writeString(this.YN);
            dest.writeString(this.PriductImg);
            dest.writeString(this.ProductImgs);
            dest.writeInt(this.GiveNum);
            dest.writeDouble(this.ActualPayment);
            dest.writeInt(this.ActualPurchase);
            dest.writeString(this.IsStandard);
            dest.writeInt(this.WholesaleSEQ);
            dest.writeInt(this.stockcount);
            dest.writeInt(this.isupper);
            dest.writeInt(this.DeleteStatus);
            dest.writeDouble(this.discountprice);
            // The boolean goes out as one byte, 1 for true and 0 for false, and comes back as true
            // for any nonzero byte.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        protected StoreSCChildModel(Parcel in) {
            // Reads each value in writeToParcel's order. A null String written with writeString
            // comes back as null, which the getters then report as an empty string.
            this.ordernumber = in.readInt();
            this.WhosaleNo = in.readString();
            this.WhosaleName = in.readString();
            this.SEQ = in.readString();
            this.code = in.readString();
            this.ordertime = in.readString();
            this.lasttime = in.readString();
            this.sku = in.readString();
            this.buycount = in.readInt();
            this.saleprice = in.readDouble();
            this.dlprice = in.readDouble();
            this.other1Name = in.readString();
            this.unitName = in.readString();
            this.qidingCount = in.readInt();
            this.name = in.readString();
            this.YN = in.readString();
            this.PriductImg = in.readString();
            this.ProductImgs = in.readString();
            this.GiveNum = in.readInt();
            this.ActualPayment = in.readDouble();
            this.ActualPurchase = in.readInt();
            this.IsStandard = in.readString();
            this.WholesaleSEQ = in.readInt();
            this.stockcount = in.readInt();
            this.isupper = in.readInt();
            this.DeleteStatus = in.readInt();
            this.discountprice = in.readDouble();
            this.isChecked = in.readByte() != 0;
        }

        /**
         * Rebuilds children through the protected constructor; the group's createTypedArrayList
         * call depends on it.
         */
        public static final Parcelable.Creator<StoreSCChildModel> CREATOR
                = new Parcelable.Creator<StoreSCChildModel>() {
            @Override
            public StoreSCChildModel createFromParcel(Parcel source) {
                return new StoreSCChildModel(source);
            }

            @Override
            public StoreSCChildModel[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new StoreSCChildModel[size];
            }
        };
    }

    /**
     * Parcelable
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name, then the children, then the flag; the Parcel constructor below reads
        // the same three values in the same order.
        dest.writeString(this.supplierName);
        // Each child is written through its own writeToParcel. A null cart is written as a marker
        // and read back as null.
        dest.writeTypedList(this.cart);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected StoreSCModel(Parcel in) {
        this.supplierName = in.readString();
        // Builds a new list from the parcel, so the restored group does not share its list with
        // the group that was written.
        this.cart = in.createTypedArrayList(StoreSCChildModel.CREATOR);
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Lets Parcel reads rebuild groups through the protected constructor, and with them their
     * children through the child CREATOR.
     */
    public static final Parcelable.Creator<StoreSCModel> CREATOR = new Parcelable.Creator<StoreSCModel>() {
        @Override
        public StoreSCModel createFromParcel(Parcel source) {
            return new StoreSCModel(source);
        }

        @Override
        public StoreSCModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new StoreSCModel[size];
        }
    };
}

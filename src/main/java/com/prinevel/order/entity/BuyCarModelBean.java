/*
 * Holds one product entry from an order record: company and customer codes, product code and
 * barcode, order and previous times, order number, quantity and minimum order, prices, two
 * attributes with names, unit, listing state and images. It is a plain mutable holder. Each getter
 * returns exactly what its setter stored, nothing is validated or computed, and the class has no
 * parcel or serialization support. Its nested ProductImgsBean carries the image records kept in
 * ProductImgs.
 */
package com.prinevel.order.entity;

import java.util.List;

/**
 *名称：查询订单历史最新(我的美物)
 */

public class BuyCarModelBean {
    private int ordernumber; //序号
    private String company; //所属分公司
    private String companyName; //所属公司名
    private String SEQ; //客户编码
    private String code; //商品编码
    private String ordertime; //订货时间
    private String lasttime; //上次打印时间
    private String comeFrom;//订购商品来源
    private String fromprodh; //订单号
    private double DjPercentage;//提点比例
    private String sku; //条形码
    private int buycount; // 订货量
    /**
     * Text rather than a number, unlike saleprice and dlprice, so callers must parse it before any
     * arithmetic.
     */
    private String price; //商品售价
    private double saleprice; //零售价
    private double dlprice;
    private String other1;//属性1
    private String other1Name;
    private String other2;
    private String other2Name;
    private String unit; //单位
    private String unitName;
    /**
     * An int here, while ClassifyProductList keeps its QidingCount as a String, so moving a value
     * between the two needs a conversion.
     */
    private int qidingCount;
    private String name; //商品名称
    /**
     * Kept as a String flag; this class does not check or interpret its value.
     */
    private String YN;//该商品是否下架
    private String PriductImg;//商品图片
    /**
     * Typed with this class's own nested ProductImgsBean, which is distinct from the same-named
     * classes nested in BrandChildBean and ShoppingCart. Lists therefore cannot be assigned
     * between these beans without converting each element.
     */
    private List<ProductImgsBean> ProductImgs;  //商品图片集合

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

    /**
     * Returned as a double exactly as set; the bean never applies it to any price.
     */
    public double getDjPercentage() {
        return DjPercentage;
    }

    public double getDlprice() {
        return dlprice;
    }

    public String getFromprodh() {
        return fromprodh;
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
     * Returns the stored list itself, or null if setProductImgs was never called.
     */
    public List<ProductImgsBean> getProductImgs() {
        return ProductImgs;
    }

    public int getQidingCount() {
        return qidingCount;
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

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getYN() {
        return YN;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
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
     * Stores the caller's list reference, so later changes to that list are visible through
     * getProductImgs.
     */
    public void setProductImgs(List<ProductImgsBean> ProductImgs) {
        this.ProductImgs = ProductImgs;
    }

    public void setQidingCount(int qidingCount) {
        this.qidingCount = qidingCount;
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
     * Image record with id, code, name, URL, uploader and upload date. Unlike the BrandChildBean
     * version it has no toString, so printing it shows only Object's class-name-and-hash form.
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
    }
}

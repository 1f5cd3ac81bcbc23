/*
 * Aggregates a product's detail data from ProductDetailPack types: the product itself, a limit
 * area, a WlBean, lists of standards, standard joints, parameters and activity info, plus an int
 * SEQ, an isLine flag and two Object-typed company fields. Apart from getProStandards, every
 * getter returns its field unchanged. It implements Serializable, but writing an instance only
 * succeeds if the nested types and the runtime objects in company and companyName are serializable
 * too.
 */
package com.prinevel.order.entity;

import com.prinevel.order.entity.ProductDetailPack.ActivityInfoListBean;
import com.prinevel.order.entity.ProductDetailPack.LimitAreaBeanX;
import com.prinevel.order.entity.ProductDetailPack.ProParametersBean;
import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBeanX;
import com.prinevel.order.entity.ProductDetailPack.ProStandardsBean;
import com.prinevel.order.entity.ProductDetailPack.ProductBean;
import com.prinevel.order.entity.ProductDetailPack.WlBean;

import java.io.Serializable;
import java.util.List;

/**
 * =================================
 * <p>
 * 产品详情pack
 * <p>
 * =================================
 */
public class ProductDetail implements Serializable {

    private ProductBean product;
    private LimitAreaBeanX limitArea;
    /**
     * SEQ is an int here but a String in OrderNewListInfosBean, so values passed between the two
     * need explicit conversion.
     */
    private int SEQ;
    /**
     * company and companyName are typed Object, so callers must cast or call toString before use,
     * and a null stays null.
     */
    private Object company;
    private Object companyName;
    private WlBean wl;
    private List<ProStandardsBean> proStandards;
    private List<ProStandardJointsBeanX> proStandardJoints;
    private List<ProParametersBean> proParameters;
    /**
     * The boolean field is named isLine, so its accessors are isLine() and setLine(boolean); it
     * defaults to false.
     */
    private boolean isLine;
    /**
     * 产品的活动信息
     */
    private List<ActivityInfoListBean> ActivityInfoList;

    public List<ActivityInfoListBean> getActivityInfoList() {
        return ActivityInfoList;
    }

    public Object getCompany() {
        return company;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public LimitAreaBeanX getLimitArea() {
        return limitArea;
    }

    public List<ProParametersBean> getProParameters() {
        return proParameters;
    }

    public List<ProStandardJointsBeanX> getProStandardJoints() {
        return proStandardJoints;
    }

    /**
     * Callers must null-check the result rather than rely on an empty list: after
     * setProStandards(new ArrayList<>()) this returns null, while toString still prints
     * proStandards=[] because it reads the field directly.
     */
    public List<ProStandardsBean> getProStandards() {
        // 空的规格列表按null返回
        if (proStandards == null || proStandards.size() == 0) return null;
        else return proStandards;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getSEQ() {
        return SEQ;
    }

    public WlBean getWl() {
        return wl;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setActivityInfoList(List<ActivityInfoListBean> activityInfoList) {
        ActivityInfoList = activityInfoList;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setLimitArea(LimitAreaBeanX limitArea) {
        this.limitArea = limitArea;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public void setProParameters(List<ProParametersBean> proParameters) {
        this.proParameters = proParameters;
    }

    public void setProStandardJoints(List<ProStandardJointsBeanX> proStandardJoints) {
        this.proStandardJoints = proStandardJoints;
    }

    public void setProStandards(List<ProStandardsBean> proStandards) {
        this.proStandards = proStandards;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public void setWl(WlBean wl) {
        this.wl = wl;
    }

    /**
     * ActivityInfoList and isLine are left out of this output, and the nested beans print through
     * their own toString methods.
     */
    @Override
    public String toString() {
        return "ProductDetail{" +
                "product=" + product +
                ", limitArea=" + limitArea +
                ", SEQ=" + SEQ +
                ", company=" + company +
                ", companyName=" + companyName +
                ", wl=" + wl +
                ", proStandards=" + proStandards +
                ", proStandardJoints=" + proStandardJoints +
                ", proParameters=" + proParameters +
                '}';
    }
}

/*
 * Holds one page of a classified product listing: a ClassifyMenus object, a page count and a list
 * of ClassifyProductListBean rows. Each has a plain getter and setter. ClassifyResultBean holds
 * this object as its content.
 */
package com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList;

import com.prinevel.order.entity.main.ClassifyMenus;

import java.io.Serializable;
import java.util.List;

public class ClassifyContentBean implements Serializable {
    //    "menus": {
//        "pageIndex": 1,
//            "pageSize": 1000
//    },
//    "PageCount": 35,
//            "ProductList"

    private ClassifyMenus menus;
    /**
     * An int, so it reads 0 until set, and nothing here ties it to the size of ProductList.
     */
    private int PageCount;
    private List<ClassifyProductListBean> ProductList;

    public ClassifyMenus getMenus() {
        return menus;
    }

    public int getPageCount() {
        return PageCount;
    }

    /**
     * Returns the stored list reference, so changes a caller makes to it show up in this object;
     * it is null until setProductList is called.
     */
    public List<ClassifyProductListBean> getProductList() {
        return ProductList;
    }

    public void setMenus(ClassifyMenus menus) {
        this.menus = menus;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public void setProductList(List<ClassifyProductListBean> productList) {
        ProductList = productList;
    }

    @Override
    public String toString() {
        return "ClassifyContentBean{" +
                "menus=" + menus +
                ", PageCount=" + PageCount +
                ", ProductList=" + ProductList +
                '}';
    }
}

/*
 * Carries one page of CarWaitOrderNewListInfoListBean items along with a page count, page index
 * and page size, each in a plain get/set pair with no checks between them.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

public class SelfWaitCarBean implements Serializable {
    private List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList;
    /**
     * The three int paging values start at 0 and take any value, negatives included; nothing ties
     * them to the list's size.
     */
    private int PageCount;
    private int PageIndex;
    private int Pagesize;

    public List<CarWaitOrderNewListInfoListBean> getCarWaitOrderNewListInfoList() {
        return CarWaitOrderNewListInfoList;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPagesize() {
        return Pagesize;
    }

    public void setCarWaitOrderNewListInfoList(List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList) {
        this.CarWaitOrderNewListInfoList = CarWaitOrderNewListInfoList;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

}

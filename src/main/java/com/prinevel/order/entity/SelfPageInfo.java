/*
 * Holds five paging ints, PageCount, PageIndex, PageNum, Pagesize and TotalPage, each set and read
 * on its own, and it is Serializable. Nothing derives TotalPage from the other values or checks
 * that PageIndex is in range, so callers must keep the five values consistent with each other.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

public class SelfPageInfo implements Serializable {
    private int PageCount;
    private int PageIndex;
    private int PageNum;
    private int Pagesize;
    private int TotalPage;

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageNum() {
        return PageNum;
    }

    public int getPagesize() {
        return Pagesize;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageNum(int PageNum) {
        this.PageNum = PageNum;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }
}

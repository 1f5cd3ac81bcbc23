/*
 * Pairs a list of LisAplBean items with two paging integers; fields are set and read directly, and
 * unset integers stay 0.
 */
package com.prinevel.order.entity.main;

import java.util.List;

public class ContentBean {

    private List<LisAplBean> lisApl;
    private int PageCount;
    private int Pagesize;

    public List<LisAplBean> getLisApl() {
        return lisApl;
    }

    public int getPageCount() {
        return PageCount;
    }

    /**
     * The accessor name keeps the field's lower-case s: getPagesize, not getPageSize.
     */
    public int getPagesize() {
        return Pagesize;
    }

    public void setLisApl(List<LisAplBean> lisApl) {
        this.lisApl = lisApl;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPagesize(int Pagesize) {
        this.Pagesize = Pagesize;
    }

}

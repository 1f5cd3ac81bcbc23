/*
 * A Serializable response root that pairs a ResultBean with a SelfPageInfo page descriptor; the
 * ResultBean wraps the list of CarWaitOrderNewListInfoListBean orders. Keeping the data and the
 * paging side by side lets a caller read both from one object.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单（部分退货）列表的返回：订单和分页信息。
 */
public class SelfRoot implements Serializable {
    private ResultBean result;
    private SelfPageInfo pageInfo;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public SelfPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(SelfPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The inner level, which holds only the order list. The list is kept by reference and is not
     * copied.
     */
    public static class ResultBean implements Serializable {
        private List<CarWaitOrderNewListInfoListBean> carWaitOrderNewListInfoList;

        public List<CarWaitOrderNewListInfoListBean> getCarWaitOrderNewListInfoList() {
            return carWaitOrderNewListInfoList;
        }

        public void setCarWaitOrderNewListInfoList(List<CarWaitOrderNewListInfoListBean> carWaitOrderNewListInfoList) {
            this.carWaitOrderNewListInfoList = carWaitOrderNewListInfoList;
        }
    }
}

/*
 * Wraps one list of CarWaitOrderNewListInfoListBean items so it can be serialized.
 */
package com.prinevel.order.entity;

import java.io.Serializable;
import java.util.List;

public class SelfResult implements Serializable {
    private List<CarWaitOrderNewListInfoListBean> content;

    public SelfResult() {
    }


    public List<CarWaitOrderNewListInfoListBean> getCarWaitOrderNewListInfoList() {
        return content;
    }

    /**
     * Stores the caller's list by reference in content, so later changes to that list show here
     * too.
     */
    public void setCarWaitOrderNewListInfoList(List<CarWaitOrderNewListInfoListBean> CarWaitOrderNewListInfoList) {
        this.content = CarWaitOrderNewListInfoList;
    }
}

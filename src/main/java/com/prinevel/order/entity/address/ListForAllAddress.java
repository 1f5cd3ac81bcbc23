/*
 * A Serializable holder for a single list of Address objects, stored under the field named list.
 */
package com.prinevel.order.entity.address;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表：接口返回的数组包成 {list:[...]} 后解析。
 */
public class ListForAllAddress implements Serializable {
    private List<Address> list;

    public List<Address> getList() {
        return list;
    }

    public void setList(List<Address> list) {
        this.list = list;
    }
}

/*
 * Orders area entries by their catetory char, so a sorted list groups areas by initial letter.
 */
package com.prinevel.order.utils;

import com.prinevel.store.mvp.model.AreaBean;

import java.util.Comparator;

/**
 * 地区按拼音首字母（catetory）升序排列；首字母未知（'\uffff'）的排在最后。两边有 null 时视为相等。
 */
public class AreaComparator implements Comparator<AreaBean.DataBean> {

    @Override
    public int compare(AreaBean.DataBean o1, AreaBean.DataBean o2) {
        if (o1 == null || o2 == null) {
            return 0;
        }
        // Character.compare returns o1.catetory minus o2.catetory, so 'b' against 'a' gives 1,
        // which places o1 after o2.
        return Character.compare(o1.catetory, o2.catetory);
    }
}

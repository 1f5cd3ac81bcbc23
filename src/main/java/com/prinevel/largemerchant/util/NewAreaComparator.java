package com.prinevel.largemerchant.util;

import com.prinevel.largemerchant.model.GetRegion;

import java.util.Comparator;

public class NewAreaComparator  implements Comparator<GetRegion.DataBean> {
    @Override
    public int compare(GetRegion.DataBean o1, GetRegion.DataBean o2) {
        // A null on either side counts as equal, so a stable sort leaves null entries where they
        // are.
        if (o1 == null || o2 == null)
            return 0;
        if (o1.catetory == '\uffff' && o2.catetory != '\uffff') { // 分类为'\uffff'的排在后面
            return 1;
        }
        if (o1.catetory == o2.catetory) {
            return 0;
        } else if (o1.catetory < o2.catetory) {
            return -1;
        } else {
            return 1;
        }
    }
}

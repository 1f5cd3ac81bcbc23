package com.prinevel.supplychain.util;

import com.prinevel.supplychain.model.GetRegion;

import java.util.Comparator;

public class NewAreaComparator implements Comparator<GetRegion.DataBean> {
    @Override
    public int compare(GetRegion.DataBean o1, GetRegion.DataBean o2) {
        // A null on either side counts as equal, so compare(null, x) is 0.
        if (o1 == null || o2 == null)
            return 0;
        if ('\uFFFF' == o1.catetory && o2.catetory != '\uFFFF')
            return 1;
        if (o1.catetory == o2.catetory)
            return 0;
        if (o1.catetory < o2.catetory)
            return -1;
        if (o1.catetory > o2.catetory)
            return 1;
        return 0;
    }
}

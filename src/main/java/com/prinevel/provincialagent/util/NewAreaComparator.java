/*
 * Sorts region entries in ascending order by their single catetory character, and treats a null on
 * either side as equal.
 */
package com.prinevel.provincialagent.util;

import com.prinevel.provincialagent.model.GetRegion;

import java.util.Comparator;

public class NewAreaComparator implements Comparator<GetRegion.DataBean> {


    @Override
    public int compare(GetRegion.DataBean  o1, GetRegion.DataBean  o2) {

        if (o1 == null || o2 == null) {
            return 0;
        } else{
            char value1 = o1.catetory;
            char value2 = o2.catetory;
            if (value1 == '\uFFFF' && value2 != '\uFFFF') {
                return 1;
            }else if(value1 == value2){
                return 0;
            } else if (value1 < value2) {
                return -1;
            } else if (value1 > value2) {
                return 1;
            }
        }

        return 0;
    }
}

/*
 * Wraps a single list of ListProductFourClassVMBean entries; the list stays null until the setter
 * is called, and the getter returns that same list object.
 */
package com.prinevel.order.entity.main;

import java.util.List;

public class ClassifyMenus {

    private List<ListProductFourClassVMBean> ListProductFourClassVM;

    public List<ListProductFourClassVMBean> getListProductFourClassVM() {
        return ListProductFourClassVM;
    }

    public void setListProductFourClassVM(List<ListProductFourClassVMBean> ListProductFourClassVM) {
        this.ListProductFourClassVM = ListProductFourClassVM;
    }

}

/*
 * Groups a list of ProStandardJointsBean entries under one ParamterName, with plain accessors and
 * a toString that prints the name and the list.
 */
package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;
import java.util.List;

public class ProStandardJointsBeanX implements Serializable {
    private String ParamterName;
    private List<ProStandardJointsBean> ProStandardJoints;

    public String getParamterName() {
        return ParamterName;
    }

    /**
     * Returns the held list reference, which is null until set; unlike LimitAreaBeanX, an empty
     * list is returned as is.
     */
    public List<ProStandardJointsBean> getProStandardJoints() {
        return ProStandardJoints;
    }

    public void setParamterName(String paramterName) {
        ParamterName = paramterName;
    }

    public void setProStandardJoints(List<ProStandardJointsBean> proStandardJoints) {
        ProStandardJoints = proStandardJoints;
    }

    @Override
    public String toString() {
        return "ProStandardJointsBeanX{" +
                "ParamterName='" + ParamterName + '\'' +
                ", ProStandardJoints=" + ProStandardJoints +
                '}';
    }
}

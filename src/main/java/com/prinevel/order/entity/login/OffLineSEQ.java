/*
 * Pairs a service name with a service sequence string. Both are null until set, and toString
 * prints the sequence first, then the name.
 */
package com.prinevel.order.entity.login;

public class OffLineSEQ {
    private String ServiceName;
    private String ServiceSeq;

    public String getServiceName() {
        return ServiceName;
    }

    public String getServiceSeq() {
        return ServiceSeq;
    }

    /**
     * The parameters have the same names as the fields, so the this. prefix is what makes each
     * setter assign the field instead of the parameter.
     */
    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public void setServiceSeq(String ServiceSeq) {
        this.ServiceSeq = ServiceSeq;
    }

    @Override
    public String toString() {
        return "OffLineSEQ{" +
                "ServiceSeq='" + ServiceSeq + '\'' +
                ", ServiceName='" + ServiceName + '\'' +
                '}';
    }
}

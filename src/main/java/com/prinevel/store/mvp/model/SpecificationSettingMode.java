/*
 * Pairs a form name with its list of Specification values and prints both.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class SpecificationSettingMode {
    String formName;
    List<Specification> SpecificationValue;

    public String getFormName() {
        return formName;
    }

    public List<Specification> getSpecificationValue() {
        return SpecificationValue;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setSpecificationValue(List<Specification> specificationValue) {
        SpecificationValue = specificationValue;
    }

    /**
     * The list prints through its own toString, so each Specification appears however its class
     * formats itself. For example, formName "Color" with an empty list gives
     * SpecificationSettingMode{formName='Color', SpecificationValue=[]}.
     */
    @Override
    public String toString() {
        return "SpecificationSettingMode{" +
                "formName='" + formName + '\'' +
                ", SpecificationValue=" + SpecificationValue +
                '}';
    }
}

/*
 * Wraps a list of SpecificationSettingMode entries. Its toString delegates to the list, which
 * prints each entry through that entry's own toString, giving settingModes=[] for an empty list or
 * settingModes=null when the list is unset.
 */
package com.prinevel.store.mvp.model;

import java.util.List;

public class SpecificationSettingData {
    List<SpecificationSettingMode> settingModes;

    public List<SpecificationSettingMode> getSettingModes() {
        return settingModes;
    }

    public void setSettingModes(List<SpecificationSettingMode> settingModes) {
        this.settingModes = settingModes;
    }

    @Override
    public String toString() {
        return "SpecificationSettingData{" +
                "settingModes=" + settingModes +
                '}';
    }
}

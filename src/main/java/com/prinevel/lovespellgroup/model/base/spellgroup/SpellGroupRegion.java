package com.prinevel.lovespellgroup.model.base.spellgroup;

import java.io.Serializable;

/**
 * One area picked as a target region of a group buy: its id and name.
 */
public class SpellGroupRegion implements Serializable {

    private String areaid;
    private String areaname;

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}

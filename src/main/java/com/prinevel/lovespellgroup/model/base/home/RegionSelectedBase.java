/*
 * Serializable as a whole. Each declared field type is Serializable or an interface, so the List
 * and Map instances set here must be serializable classes such as ArrayList or HashMap, or writing
 * this object fails. A caller reads back only what has a getter; the street lists and the names of
 * the last tap have setters only.
 */
package com.prinevel.lovespellgroup.model.base.home;

import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupRegion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What the region dialog has picked for a group buy: i is the region type (1 cities and areas,
 * 2 service centres); the whole cities chosen (ids and names, parallel lists), the areas chosen per
 * city id, the service centres, the streets, and the province/city/area last tapped.
 */
public class RegionSelectedBase implements Serializable {

    /**
     * This is 0 until setI is called, which matches neither region type.
     */
    private int i;
    /**
     * listCityId and listCityName are parallel: index k of each describes the same city. Add to or
     * remove from both together, or ids and names drift apart; for example, ids [a, b] go with
     * names [A, B].
     */
    private List<String> listCityId;
    private List<String> listCityName;
    /**
     * Keyed by city id, each value lists the areas chosen in that city. A city with two areas
     * picked maps to a list of two SpellGroupRegion.
     */
    private Map<String, List<SpellGroupRegion>> mapareaidname;
    private List<RegionCoreBase> listcorebase;
    /**
     * streetid and streetname form a parallel pair like the city lists, and are reachable only
     * through their setters.
     */
    private List<String> streetid;
    private List<String> streetname;
    /**
     * Each of the last-tapped province, city and area is an id/name pair. Only the ids have
     * getters here.
     */
    private String provinceid;
    private String provincename;
    private String cityid;
    private String cityname;
    private String areaid;
    private String areaname;

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    public List<String> getListCityId() {
        return listCityId;
    }

    public void setListCityId(List<String> listCityId) {
        this.listCityId = listCityId;
    }

    /**
     * This returns listCityName, the partner of setListCityName, despite the spelling of its own
     * name.
     */
    public List<String> getLisCityName() {
        return listCityName;
    }

    public void setListCityName(List<String> listCityName) {
        this.listCityName = listCityName;
    }

    public Map<String, List<SpellGroupRegion>> getMapareaidname() {
        return mapareaidname;
    }

    public void setMapareaidname(Map<String, List<SpellGroupRegion>> mapareaidname) {
        this.mapareaidname = mapareaidname;
    }

    public List<RegionCoreBase> getListcorebase() {
        return listcorebase;
    }

    public void setListcorebase(List<RegionCoreBase> listcorebase) {
        this.listcorebase = listcorebase;
    }

    public void setStreetid(List<String> streetid) {
        this.streetid = streetid;
    }

    public void setStreetname(List<String> streetname) {
        this.streetname = streetname;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}

/*
 * Value object for a place picked in the city picker; name and province come from the constructor,
 * while type and location are set afterwards.
 */
package com.alvavio.thxs.standard.common.citypicker.model;

import com.baidu.mapapi.model.LatLng;

/**
 * A picked place: type 0 a place with its location (searched), 1 a city by name.
 */
public class City {

    private String name;
    private String province;
    private int type;
    private LatLng location;

    /**
     * Only name and province are assigned here, so type starts at 0 and location at null until the
     * setters are called.
     */
    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}

// Stand-in for the Baidu map SDK's place of interest (com.baidu.mapapi.search.core.PoiInfo).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    /**
     * Private here and read only through the getters, while the SDK's PoiInfo also exposes name,
     * city, address and location as public fields.
     */
    private final String name;
    private final String city;
    private final String address;
    private final LatLng location;

    public PoiInfo(String name, String city, String address, LatLng location) {
        this.name = name;
        this.city = city;
        this.address = address;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}

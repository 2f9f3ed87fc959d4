package com.alvavio.thxs.standard.common.citypicker.model;

/**
 * One city of api/mp-v2/GeoPosition/CityProgrammes: its name, pinyin (sorts and indexes the
 * list) and isHot (1 shown among the hot cities).
 */
public class GetCityBean {

    private String name;
    private String pinyin;
    private int isHot;

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getIsHot() {
        return isHot;
    }
}

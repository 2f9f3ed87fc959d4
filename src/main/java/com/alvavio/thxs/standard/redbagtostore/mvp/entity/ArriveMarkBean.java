package com.alvavio.thxs.standard.redbagtostore.mvp.entity;

/**
 * One arrival marker of visit/locations: the task uuid, its title and where it is (lat and lng
 * come as strings).
 */
public class ArriveMarkBean {

    private String uuid;
    private String title;
    private String lat;
    private String lng;
    private int share_fen;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getShare_fen() {
        return share_fen;
    }
}

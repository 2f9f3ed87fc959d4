package com.alvavio.thxs.standard.home.main.mvp.entity;

/**
 * One reward marker of market/locations. lat and lng come as strings.
 */
public class MarkBean {

    private String uuid;
    private String title;
    private String lat;
    private String lng;
    private int share_reward_fen;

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

    public int getShare_reward_fen() {
        return share_reward_fen;
    }
}

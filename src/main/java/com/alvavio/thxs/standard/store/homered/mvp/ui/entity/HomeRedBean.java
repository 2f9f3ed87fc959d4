package com.alvavio.thxs.standard.store.homered.mvp.ui.entity;

/**
 * One store red-packet activity of welfare/section. max_reward_fen is in fen; type_flag 1 means a
 * fixed amount; lat and lng come as strings. show is set on the client for the card in front.
 */
public class HomeRedBean {

    private String biz_name;
    private String logo;
    private String ad_img_url;
    private int max_reward_fen;
    private int type_flag;
    private String lat;
    private String lng;
    private int rec_num;
    private int total_num;
    private String date_from;
    private String date_to;
    private String act_readme;
    private String reward_readme;
    private boolean show;

    public String getBiz_name() {
        return biz_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAd_img_url() {
        return ad_img_url;
    }

    public int getMax_reward_fen() {
        return max_reward_fen;
    }

    public int getType_flag() {
        return type_flag;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getRec_num() {
        return rec_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getAct_readme() {
        return act_readme;
    }

    public String getReward_readme() {
        return reward_readme;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

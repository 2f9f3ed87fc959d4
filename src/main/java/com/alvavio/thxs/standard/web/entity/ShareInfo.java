/*
 * Holds values for one share: a web address, an id, two amounts in integer form, a title, an
 * image, an id and name pair with a logo, and a reward type. Each field has a plain getter and
 * setter with no checks.
 */
package com.alvavio.thxs.standard.web.entity;

public class ShareInfo {

    /**
     * The field name starts with a capital letter, but its accessors are getH5Web and setH5Web;
     * anything that reads fields by name sees H5Web.
     */
    private String H5Web;

    private String uuid;
    /**
     * Both amounts are ints and read as 0 until set, as rewardType does; the String fields read as
     * null until set.
     */
    private int share_reward_fen;
    private int reward_total_fen;
    private String title;
    private String shareimg;
    private String sid;
    private String sname;
    private String logo;
    private int rewardType;

    public String getH5Web() {
        return H5Web;
    }

    public void setH5Web(String h5Web) {
        H5Web = h5Web;
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getShare_reward_fen() {
        return share_reward_fen;
    }

    public void setShare_reward_fen(int share_reward_fen) {
        this.share_reward_fen = share_reward_fen;
    }

    public int getReward_total_fen() {
        return reward_total_fen;
    }

    public void setReward_total_fen(int reward_total_fen) {
        this.reward_total_fen = reward_total_fen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }}

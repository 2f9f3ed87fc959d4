/*
 * Plain data holder for one advertisement or market entry, with a private field and a public
 * getter and setter for each value and no logic of its own, so it can be filled by a deserializer
 * or by hand.
 */
package com.alvavio.thxs.standard.home.channel.mvp.entity;

public class AdDetailsBean {
    private String marketTitle;
    private String marketCover;
    /**
     * Starts as the string "0" rather than null, so a reader gets "0" until the setter runs; the
     * setter still accepts null and replaces the default.
     */
    private String marketShareMoney = "0";
    private String bizId;
    private String bizName;
    /**
     * The int fields id, linkType and spotType read as 0 when never set, so 0 cannot be told apart
     * from an absent value.
     */
    private int id;
    private String image;
    private int linkType;
    private String linkWords;
    private String linkTitle;
    private int spotType;

    public String getMarketTitle() {
        return marketTitle;
    }

    public void setMarketTitle(String marketTitle) {
        this.marketTitle = marketTitle;
    }

    public String getMarketCover() {
        return marketCover;
    }

    public void setMarketCover(String marketCover) {
        this.marketCover = marketCover;
    }

    public String getMarketShareMoney() {
        return marketShareMoney;
    }

    public void setMarketShareMoney(String marketShareMoney) {
        this.marketShareMoney = marketShareMoney;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkWords() {
        return linkWords;
    }

    public void setLinkWords(String linkWords) {
        this.linkWords = linkWords;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public int getSpotType() {
        return spotType;
    }

    public void setSpotType(int spotType) {
        this.spotType = spotType;
    }
}

/*
 * Plain mutable holder with a getter and a setter per field and no checks. Each field starts at
 * its Java default, so unset strings are null and an unset rewardType reads as 0, the square task.
 */
package com.alvavio.thxs.standard.web;

/**
 * What StartActivityUtil needs to open a task page: rewardType 0 square task, 1 arrival task,
 * 2 cloud task, other values the appeal page.
 */
public class XsValueBean {

    private String uuid;
    private String fen;
    private int type;
    private int notificationtype;
    /**
     * Only 0, 1 and 2 have their own page; any other value, negatives included, leads to the
     * appeal page.
     */
    private int rewardType;
    private String fromid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNotificationtype() {
        return notificationtype;
    }

    public void setNotificationtype(int notificationtype) {
        this.notificationtype = notificationtype;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }
}

/*
 * A plain mutable holder for one record entry. It has eleven private fields, each read and written
 * only through its own getter and setter pair. Nothing here validates, converts or derives any
 * value; every setter stores exactly what it is given.
 */
package com.alvavio.thxs.standard.mine.money.record.entity;

public class RecordChildBean {
    private int cashStatus;
    private String title;
    /**
     * Underscore field names carry into the accessor names unchanged, as in getReward_detail, so
     * callers must use those exact spellings.
     */
    private String reward_detail;
    private int subject_type;
    /**
     * An int field that is never set stays 0, so a zero here cannot be told apart from a value
     * that was never filled in.
     */
    private int fen;
    private int changeType;
    private String biz_id;
    private String bizName;
    private String bizAvatar;
    /**
     * Kept as an int exactly as set; nothing in this class parses, converts or range-checks it.
     */
    private int created_at;
    private String cash_channel;

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReward_detail() {
        return reward_detail;
    }

    public void setReward_detail(String reward_detail) {
        this.reward_detail = reward_detail;
    }

    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBizAvatar() {
        return bizAvatar;
    }

    public void setBizAvatar(String bizAvatar) {
        this.bizAvatar = bizAvatar;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getCash_channel() {
        return cash_channel;
    }

    public void setCash_channel(String cash_channel) {
        this.cash_channel = cash_channel;
    }

    /**
     * These subject_type accessors sit after the others but behave the same way: a direct read and
     * a direct write.
     */
    public int getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }
}

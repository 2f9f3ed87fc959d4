/*
 * Holds one code's details as plain mutable state in three groups: the activity's own settings and
 * counters, the merchant's info, and the current user's claim state with a nested ReceiveDataBean.
 * It only stores and returns values; nothing here validates, parses or derives them, so status
 * codes, amounts and dates mean whatever the caller puts in. Both classes implement Serializable,
 * so the whole bean, nested part included, can go through Java serialization.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.entity;

import java.io.Serializable;

/** 描述:一维码详情
 */

public class RedCodeDetailsBean implements Serializable {

    /**
     * 一维码属性
     */
    private int isOpened;                       //二维码是否开启 0.关闭 1.开启
    /**
     * Identifiers and text fields are plain Strings with no format check; an unset one stays null.
     */
    private String uuid;
    private String biz_id;
    private String sn;
    private String item_name;
    /**
     * The date range is kept as raw Strings, so any comparison or display needs parsing by the
     * caller, and no ordering between date_from and date_to is enforced.
     */
    private String date_from;
    private String date_to;
    private String copywriting;
    private String ad_img_url;
    private String rec_rules;
    private String reward_readme;
    private String act_readme;
    /**
     * Integer codes are stored as given; a value outside the listed ones is accepted without
     * error.
     */
    private int type_flag;          // 0.指定金额;1.随机金额
    /**
     * Amounts are in fen, one hundredth of a yuan, so a per_fen of 1250 means 12.50 yuan; as an
     * int, the largest amount is 2147483647 fen, about 21.47 million yuan.
     */
    private int per_fen;            //指定金额
    private int total_num;          //总份数
    private int total_fen;          //总金额
    private int max_reward_fen;  //包含最大金额的数量
    /**
     * Received totals are separate fields; nothing here checks them against total_fen or total_num
     * or works out what remains.
     */
    private int rec_fen;            //已领红包金额（单位：分）
    private int rec_num;            //已领红包个数
    private int status;             //0:已结束1:进行中2:未开始


    /**
     * 商家信息
     */
    private String biz_name;     //商家名称
    private String logo;         //logo 图标
    /**
     * Coordinates are Strings, so map or distance code must parse them and handle null or
     * malformed text.
     */
    private String lat;           //纬度
    private String lng;           //经度

    /**
     * 用户领取信息
     */
    private int isReceived;    //isReceived   是否已领取：0.未领取 1.已领取(返回已领取时，不返回canBeReceive，receiveData信息)
    /**
     * When isReceived is 1, canBeReceive and receiveData keep their Java defaults of 0 and null
     * unless something sets them, so read receiveData with a null check.
     */
    private ReceiveDataBean receiveData;     //领取信息
    /**
     * canBeReceive is a bare int and canNotReceiveReason a separate String; no code here ties the
     * reason to the flag.
     */
    private int canBeReceive;
    private String canNotReceiveReason;


    /**
     * Accessors copy each field name exactly, underscores included, and do no conversion.
     */
    public int getIsOpened() {
        return isOpened;
    }

    public void setIsOpened(int isOpened) {
        this.isOpened = isOpened;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getAd_img_url() {
        return ad_img_url;
    }

    public void setAd_img_url(String ad_img_url) {
        this.ad_img_url = ad_img_url;
    }

    public String getRec_rules() {
        return rec_rules;
    }

    public void setRec_rules(String rec_rules) {
        this.rec_rules = rec_rules;
    }

    public String getReward_readme() {
        return reward_readme;
    }

    public void setReward_readme(String reward_readme) {
        this.reward_readme = reward_readme;
    }

    public String getAct_readme() {
        return act_readme;
    }

    public void setAct_readme(String act_readme) {
        this.act_readme = act_readme;
    }

    public int getType_flag() {
        return type_flag;
    }

    public void setType_flag(int type_flag) {
        this.type_flag = type_flag;
    }

    public int getPer_fen() {
        return per_fen;
    }

    public void setPer_fen(int per_fen) {
        this.per_fen = per_fen;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_fen() {
        return total_fen;
    }

    public void setTotal_fen(int total_fen) {
        this.total_fen = total_fen;
    }

    public int getMax_reward_fen() {
        return max_reward_fen;
    }

    public void setMax_reward_fen(int max_reward_fen) {
        this.max_reward_fen = max_reward_fen;
    }

    public int getRec_fen() {
        return rec_fen;
    }

    public void setRec_fen(int rec_fen) {
        this.rec_fen = rec_fen;
    }

    public int getRec_num() {
        return rec_num;
    }

    public void setRec_num(int rec_num) {
        this.rec_num = rec_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public ReceiveDataBean getReceiveData() {
        return receiveData;
    }

    public void setReceiveData(ReceiveDataBean receiveData) {
        this.receiveData = receiveData;
    }

    public int getCanBeReceive() {
        return canBeReceive;
    }

    public void setCanBeReceive(int canBeReceive) {
        this.canBeReceive = canBeReceive;
    }

    public String getCanNotReceiveReason() {
        return canNotReceiveReason;
    }

    public void setCanNotReceiveReason(String canNotReceiveReason) {
        this.canNotReceiveReason = canNotReceiveReason;
    }

    /**
     * Must stay Serializable itself, or serializing the outer bean would fail with
     * NotSerializableException whenever receiveData is non-null.
     */
    public static class ReceiveDataBean implements Serializable{
        /**
         * 用户领取信息
         */
        private int rec_time;       //1,2,3 表示第几次
        /**
         * Also in hundredths of a yuan, so 88 means 0.88 yuan.
         */
        private int fen;            //单位 分

        public int getRec_time() {
            return rec_time;
        }

        public void setRec_time(int rec_time) {
            this.rec_time = rec_time;
        }

        public int getFen() {
            return fen;
        }

        public void setFen(int fen) {
            this.fen = fen;
        }
    }

}

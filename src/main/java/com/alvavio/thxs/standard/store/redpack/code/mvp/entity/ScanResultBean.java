/*
 * Mutable holder for a scan result: merchant and welfare IDs, which claim it is, and an amount in
 * fen. Unlike RedCodeDetailsBean it is not Serializable.
 */
package com.alvavio.thxs.standard.store.redpack.code.mvp.entity;

public class ScanResultBean {
    private String biz_id;          //商家ID，
    private String welfare_id;      //福利ID
    /**
     * Starts at -1 instead of Java's default 0, so a result whose rec_time was never set reports
     * -1.
     */
    private int rec_time = -1;      //第几次领取
    private int fen;                //可领取金额，单位-分

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getWelfare_id() {
        return welfare_id;
    }

    public void setWelfare_id(String welfare_id) {
        this.welfare_id = welfare_id;
    }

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

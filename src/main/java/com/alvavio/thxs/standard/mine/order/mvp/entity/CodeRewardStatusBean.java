/*
 * Carries the outcome of a scan: a visit id, three int status fields and a reward count, each with
 * a plain getter and setter and no checks. getArriveOrderScanResult in OrderModelImpl hands one of
 * these to its callback on success.
 */
package com.alvavio.thxs.standard.mine.order.mvp.entity;

public class CodeRewardStatusBean {

    /**
     * 扫码后结果
     */
    private String visit_id;// 访问id
    /**
     * The three status fields are bare ints, and this class gives no meaning to any of their
     * values.
     */
    private int rp_status;// 红包状态
    private int goods_status;// 商品状态
    private int coupon_status;// 优惠状态
    private int reward_fen;// 已获得的集分宝数量 0表示无集分宝


    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public int getRp_status() {
        return rp_status;
    }

    public void setRp_status(int rp_status) {
        this.rp_status = rp_status;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public int getReward_fen() {
        return reward_fen;
    }

    public void setReward_fen(int reward_fen) {
        this.reward_fen = reward_fen;
    }
}

package com.alvavio.thxs.standard.redbagtostore.mvp.entity;

import java.util.List;

/**
 * One page of visit/list (and biz/ongoingVisits): the total count and the arrival tasks of that
 * page.
 */
public class RedTagToStoreBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One arrival task of a store. defindtype 1 is a theme window shown by window_url, otherwise
     * cover is shown. distance is in metres (-1 shows "0m", -2 hides it). orderStatus 1 booked,
     * 2 done; hasTask 0 taken. Amounts are in fen.
     */
    public static class RowsBean {

        private String uuid;
        private String biz_name;
        private String title;
        private String cover;
        private String window_url;
        private int defindtype;
        private double distance;
        private int goods_amount;
        private int coupon_amount;
        private int joined_num;
        private int reward_total_fen;
        private int hasReward;
        private int hasTask;
        private int orderStatus;
        private int max_fen;
        private int share_fen;

        public String getUuid() {
            return uuid;
        }

        public String getBiz_name() {
            return biz_name;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getWindow_url() {
            return window_url;
        }

        public int getDefindtype() {
            return defindtype;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public int getJoined_num() {
            return joined_num;
        }

        public int getReward_total_fen() {
            return reward_total_fen;
        }

        public int getHasReward() {
            return hasReward;
        }

        public int getHasTask() {
            return hasTask;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getMax_fen() {
            return max_fen;
        }

        public int getShare_fen() {
            return share_fen;
        }
    }
}

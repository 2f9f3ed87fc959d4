/*
 * Models the parsed voucher list response: a page of rows plus the overall total, with getters for
 * reading and setters only for the two statuses that change when a red packet or coupon is used.
 */
package com.alvavio.thxs.standard.mine.order.mvp.entity;

import java.util.List;

/**
 * One page of visitOrder/list: the total of vouchers and this page's rows.
 */
public class OrderBean {
    private int total;
    private List<RowsBean> rows;

    /**
     * The total across all pages, not the size of rows.
     */
    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One arrival voucher: the store, and for each of red packet, coupon and gift its id or
     * amount, how many were got and its status (1 = used). flag 1 is valid; date_to ends it.
     */
    public static class RowsBean {
        /**
         * Matches the "uuid" extra, the visit id, that the qualification code screen takes.
         */
        private String visit_id;
        private String biz_name;
        private String logo;
        private int rp_amount;
        private int rp_got_num;
        private int rp_status;
        private int coupon_id;
        private int coupon_amount;
        private int coupon_got_num;
        private int coupon_status;
        private int goods_id;
        private int goods_amount;
        private int goods_got_num;
        private int goods_status;
        private int flag;
        /**
         * Kept as the text the server sends; nothing here parses it.
         */
        private String date_to;

        public String getVisit_id() {
            return visit_id;
        }

        public String getBiz_name() {
            return biz_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getRp_amount() {
            return rp_amount;
        }

        public int getRp_got_num() {
            return rp_got_num;
        }

        public int getRp_status() {
            return rp_status;
        }

        /**
         * Only red packet and coupon status can be changed after parsing, which lets a row be
         * marked used in place; gift status has no setter.
         */
        public void setRp_status(int rp_status) {
            this.rp_status = rp_status;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public int getCoupon_got_num() {
            return coupon_got_num;
        }

        public int getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(int coupon_status) {
            this.coupon_status = coupon_status;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public int getGoods_got_num() {
            return goods_got_num;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public int getFlag() {
            return flag;
        }

        public String getDate_to() {
            return date_to;
        }
    }
}

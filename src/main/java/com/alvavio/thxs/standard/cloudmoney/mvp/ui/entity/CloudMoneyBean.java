/*
 * Holds one page of cloud-money task results: a total count plus a list of RowsBean entries, each
 * a plain set of fields with getters and setters and no other logic. MineCloudMoneyListAdapter
 * reads title, reward_fen, my_status and appeal_status to draw a row, and uses uuid and share_fen
 * to build its navigation bean. Int fields stay 0 when never set, and String and List fields stay
 * null.
 */
package com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity;

import java.util.List;

public class CloudMoneyBean {

    /**
     * total is stored separately from rows; nothing here keeps it equal to rows.size().
     */
    private int total;
    /**
     * Null until setRows is called; passing a null list to MineCloudMoneyListAdapter.setData gives
     * zero rows, because its getItemCount checks for null.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that list show through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int id;
        /**
         * uuid is what the list adapter copies into XsValueBean to identify the task when opening
         * the web page.
         */
        private String uuid;
        private String biz_id;
        private int cat_id;
        private String title;
        private String cover;
        private String tags;
        /**
         * end_ts, like created_at, is a plain int; nothing here converts or checks it.
         */
        private int end_ts;
        private int join_total;
        private int done_num;
        private int surplus_num;
        private int total_fen;
        /**
         * reward_fen is displayed divided by 100 with two decimals, so 250 shows as "2.50".
         */
        private int reward_fen;
        private int got_fen;
        /**
         * share_fen is passed as its decimal string (300 becomes "300") in every XsValueBean the
         * list adapter builds.
         */
        private int share_fen;
        private int created_at;
        private int sex;
        private int min_age;
        private int max_age;
        private String zones;
        private String zone_label;
        private String clients;
        private String client_label;
        private int real_name_auth;
        private String ex_tags;
        private String ex_tag_label;
        /**
         * my_status values 0 to 3 each get their own label in the list adapter, and any other
         * value is shown as "已过期". If it is never set it stays 0 and the row shows "待提交".
         */
        private int my_status;
        /**
         * appeal_status matters only when my_status is 3; left unset it stays 0, which together
         * with my_status 3 makes the adapter offer the appeal button.
         */
        private int appeal_status;
        /**
         * my_mission_id is not copied into the bean the list adapter sends; navigation relies on
         * uuid instead.
         */
        private int my_mission_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getBiz_id() {
            return biz_id;
        }

        public void setBiz_id(String biz_id) {
            this.biz_id = biz_id;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getEnd_ts() {
            return end_ts;
        }

        public void setEnd_ts(int end_ts) {
            this.end_ts = end_ts;
        }

        public int getJoin_total() {
            return join_total;
        }

        public void setJoin_total(int join_total) {
            this.join_total = join_total;
        }

        public int getDone_num() {
            return done_num;
        }

        public void setDone_num(int done_num) {
            this.done_num = done_num;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }

        public int getTotal_fen() {
            return total_fen;
        }

        public void setTotal_fen(int total_fen) {
            this.total_fen = total_fen;
        }

        public int getReward_fen() {
            return reward_fen;
        }

        public void setReward_fen(int reward_fen) {
            this.reward_fen = reward_fen;
        }

        public int getGot_fen() {
            return got_fen;
        }

        public void setGot_fen(int got_fen) {
            this.got_fen = got_fen;
        }

        public int getShare_fen() {
            return share_fen;
        }

        public void setShare_fen(int share_fen) {
            this.share_fen = share_fen;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getMin_age() {
            return min_age;
        }

        public void setMin_age(int min_age) {
            this.min_age = min_age;
        }

        public int getMax_age() {
            return max_age;
        }

        public void setMax_age(int max_age) {
            this.max_age = max_age;
        }

        public String getZones() {
            return zones;
        }

        public void setZones(String zones) {
            this.zones = zones;
        }

        public String getZone_label() {
            return zone_label;
        }

        public void setZone_label(String zone_label) {
            this.zone_label = zone_label;
        }

        public String getClients() {
            return clients;
        }

        public void setClients(String clients) {
            this.clients = clients;
        }

        public String getClient_label() {
            return client_label;
        }

        public void setClient_label(String client_label) {
            this.client_label = client_label;
        }

        public int getReal_name_auth() {
            return real_name_auth;
        }

        public void setReal_name_auth(int real_name_auth) {
            this.real_name_auth = real_name_auth;
        }

        public String getEx_tags() {
            return ex_tags;
        }

        public void setEx_tags(String ex_tags) {
            this.ex_tags = ex_tags;
        }

        public String getEx_tag_label() {
            return ex_tag_label;
        }

        public void setEx_tag_label(String ex_tag_label) {
            this.ex_tag_label = ex_tag_label;
        }

        /**
         * The adapter reads this again inside the button's click handler, so a value changed after
         * binding takes effect at click time even though the label was drawn from the old value.
         */
        public int getMy_status() {
            return my_status;
        }

        public void setMy_status(int my_status) {
            this.my_status = my_status;
        }

        /**
         * Like my_status, this is re-read when the button is clicked, and together they choose
         * between the appeal and view beans.
         */
        public int getAppeal_status() {
            return appeal_status;
        }

        public void setAppeal_status(int appeal_status) {
            this.appeal_status = appeal_status;
        }

        public int getMy_mission_id() {
            return my_mission_id;
        }

        /**
         * Setters here assign without any checks, so any int value is accepted.
         */
        public void setMy_mission_id(int my_mission_id) {
            this.my_mission_id = my_mission_id;
        }
    }
}

package com.alvavio.thxs.standard.home.main.mvp.entity;

import java.util.List;

/**
 * One page of market/list (and biz/ongoingQuests): the total count and the rows of that page.
 */
public class QuestListBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One reward task. tags is a comma list; rewardStatus 1 or 2 means the user already got it;
     * amounts are in fen.
     */
    public static class RowsBean {

        private String uuid;
        private String title;
        private String cover;
        private String tags;
        private int joined_num;
        private int reward_total_fen;
        private int rewardStatus;
        private int surplus;
        private int share_reward_fen;

        public String getUuid() {
            return uuid;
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

        public String getTags() {
            return tags;
        }

        public int getJoined_num() {
            return joined_num;
        }

        public int getReward_total_fen() {
            return reward_total_fen;
        }

        public int getRewardStatus() {
            return rewardStatus;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getShare_reward_fen() {
            return share_reward_fen;
        }
    }
}

/*
 * Read-only view of the answer: getters only, with the status code at the top and the task details
 * in a nested DataBean.
 */
package com.alvavio.thxs.standard.web.entity;

/**
 * Answer of api/mp-v2/Share/SpotTouPwd: the task a pasted share password points to.
 */
public class WordToDetailsBean {

    private int code;
    /**
     * This stays null unless it is filled in, and getData returns it unchanged, so callers reading
     * its fields must handle null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String cover;
        /**
         * 1 square task, 2 arrival task, 3 cloud task.
         */
        private int rewardType;
        private int shareMoney;
        private String shareUserId;
        private String shareUserName;
        private String shareUserAvatar;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        /**
         * An unfilled rewardType reads as 0, which is none of the three values listed above.
         */
        public int getRewardType() {
            return rewardType;
        }

        public int getShareMoney() {
            return shareMoney;
        }

        public String getShareUserId() {
            return shareUserId;
        }

        public String getShareUserName() {
            return shareUserName;
        }

        public String getShareUserAvatar() {
            return shareUserAvatar;
        }
    }
}

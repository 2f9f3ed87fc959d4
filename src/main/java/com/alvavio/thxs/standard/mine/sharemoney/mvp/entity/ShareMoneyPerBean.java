package com.alvavio.thxs.standard.mine.sharemoney.mvp.entity;

import java.util.List;

/**
 * hunter/hunterInfo: how many friends the user invited (huntersNum), what they earned the user
 * (huntersIncome, fen), the invitation task to share and this page of invited friends.
 */
public class ShareMoneyPerBean {
    private int huntersNum;
    private double huntersIncome;
    private InvitationBean invitation;
    private List<RowsBean> rows;

    public int getHuntersNum() {
        return huntersNum;
    }

    public double getHuntersIncome() {
        return huntersIncome;
    }

    public InvitationBean getInvitation() {
        return invitation;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class InvitationBean {
        private String uuid;
        private int rewardType;

        public String getUuid() {
            return uuid;
        }

        public int getRewardType() {
            return rewardType;
        }
    }

    /**
     * An invited friend: avatar, nickname, what the friend has earned the user (fen) and when the
     * friend joined.
     */
    public static class RowsBean {
        private String avatar_url;
        private String nick_name;
        private int income;
        private int created_at;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getIncome() {
            return income;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}

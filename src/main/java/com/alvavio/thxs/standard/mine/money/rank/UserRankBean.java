/*
 * Holds the parsed ranking response: one summary of the current user and a list of leaders, each
 * exposed through getters only.
 */
package com.alvavio.thxs.standard.mine.money.rank;

import java.util.List;

/**
 * user/incomeRankingList: the user's own place and the top earners. Incomes are in fen.
 */
public class UserRankBean {
    private UserIncomeRankingBean userIncomeRanking;
    /**
     * Leader rows carry no rank number of their own.
     */
    private List<IncomeRankingListBean> incomeRankingList;

    public UserIncomeRankingBean getUserIncomeRanking() {
        return userIncomeRanking;
    }

    public List<IncomeRankingListBean> getIncomeRankingList() {
        return incomeRankingList;
    }

    /**
     * The user's rank and the share of users (percent) the user is ahead of.
     */
    public static class UserIncomeRankingBean {
        private String avatar_url;
        private double total_income;
        /**
         * An int, so the share arrives as a whole percent, such as 85 for being ahead of 85
         * percent of users.
         */
        private int rankingPoint;
        private int ranking;

        public String getAvatar_url() {
            return avatar_url;
        }

        public double getTotal_income() {
            return total_income;
        }

        public int getRankingPoint() {
            return rankingPoint;
        }

        public int getRanking() {
            return ranking;
        }
    }

    public static class IncomeRankingListBean {
        private String avatar_url;
        private String nick_name;
        /**
         * Same fen unit as the user's total_income, so both can be formatted alike.
         */
        private double total_income;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public double getTotal_income() {
            return total_income;
        }
    }
}

package com.alvavio.thxs.standard.mine.sharemoney.mvp.entity;

import java.util.List;

/**
 * hunter/huntersIncome: one page of the income that invited friends brought in.
 */
public class MineShareMoneyBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One income entry: the friend (avatar, nickname), what it was for (title), amount in fen and
     * time.
     */
    public static class RowsBean {
        private String avatar_url;
        private String nick_name;
        private String title;
        private int fen;
        private int created_at;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTitle() {
            return title;
        }

        public int getFen() {
            return fen;
        }

        public int getCreated_at() {
            return created_at;
        }
    }
}

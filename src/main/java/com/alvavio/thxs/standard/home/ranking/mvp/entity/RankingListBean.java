/*
 * Read-only holder with no setters. total and rows come back exactly as they were filled, and rows
 * stays null if the list was never set.
 */
package com.alvavio.thxs.standard.home.ranking.mvp.entity;

import java.util.List;

/**
 * One page of ranking/list: the stores of one ranking, best first.
 */
public class RankingListBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One store entry, with its id kept as a string.
     */
    public static class RowsBean {

        private String biz_id;
        private String biz_name;
        private String logo;

        public String getBiz_id() {
            return biz_id;
        }

        public String getBiz_name() {
            return biz_name;
        }

        public String getLogo() {
            return logo;
        }
    }
}

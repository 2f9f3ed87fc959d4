package com.alvavio.thxs.standard.home.search.mvp.entity;

import java.util.List;

/**
 * One page of search/subjects: the stores matching the keyword, nearest first.
 */
public class ShListBean {

    private int total;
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
     * One store: its id, name, logo and distance from the searcher in metres.
     */
    public static class RowsBean {

        private String biz_id;
        private String biz_name;
        private String logo;
        private double distance;

        public String getBiz_id() {
            return biz_id;
        }

        public String getBiz_name() {
            return biz_name;
        }

        public void setBiz_name(String biz_name) {
            this.biz_name = biz_name;
        }

        public String getLogo() {
            return logo;
        }

        public double getDistance() {
            return distance;
        }
    }
}

package com.alvavio.thxs.standard.mine.attention;

import java.util.List;

/**
 * One page of follow/list: the total of followed stores and this page's rows.
 */
public class AttentionBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String bizId;
        private String bizName;
        private String bizIntro;
        private String bizLogo;

        public String getBizId() {
            return bizId;
        }

        public String getBizName() {
            return bizName;
        }

        public String getBizIntro() {
            return bizIntro;
        }

        public String getBizLogo() {
            return bizLogo;
        }
    }
}

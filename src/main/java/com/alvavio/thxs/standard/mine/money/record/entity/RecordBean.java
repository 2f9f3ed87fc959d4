package com.alvavio.thxs.standard.mine.money.record.entity;

import java.util.List;

/**
 * user/changeList: the total of records and this page's records grouped by date.
 */
public class RecordBean {
    private int total;
    private List<RecordHeaderBean> monData;

    public int getTotal() {
        return total;
    }

    public List<RecordHeaderBean> getMonData() {
        return monData;
    }
}

/*
 * Groups a list of RecordChildBean entries under one date string, with income and payout totals
 * and a footer string. The totals are stored as set and are never computed from the list, so
 * nothing here keeps them in step with the entries.
 */
package com.alvavio.thxs.standard.mine.money.record.entity;

import java.util.List;

public class RecordHeaderBean {

    private String footer;
    private int totalIncome;
    private int totalPayout;
    private String date;


    /**
     * Null until setList runs. The setter keeps the caller's list reference and the getter returns
     * that same reference, so changes made through either side are shared.
     */
    private List<RecordChildBean> list;

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getTotalPayout() {
        return totalPayout;
    }

    public void setTotalPayout(int totalPayout) {
        this.totalPayout = totalPayout;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<RecordChildBean> getList() {
        return list;
    }

    public void setList(List<RecordChildBean> list) {
        this.list = list;
    }
}

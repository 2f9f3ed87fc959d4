/*
 * Plain holder for a task row's name and three counts, set and read through unchecked setters and
 * getters. Any int is stored as given, including a negative value or a done count above the needed
 * count.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui.entity;

/**
 * A cumulative task row: energy per step, the steps needed (totalnum) and the steps done
 * (totalnumsure).
 */
public class TotalTaskBean {
    private String name;
    private int number;
    private int totalnum;
    /**
     * Nothing here ties this value to totalnum, so code that divides by totalnum to get progress
     * must handle zero itself.
     */
    private int totalnumsure;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public int getTotalnumsure() {
        return totalnumsure;
    }

    public void setTotalnumsure(int totalnumsure) {
        this.totalnumsure = totalnumsure;
    }
}

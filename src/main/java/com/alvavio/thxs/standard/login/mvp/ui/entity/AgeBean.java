/*
 * Holds a year and whether it is selected; both are mutable, so selection is tracked by toggling
 * select on the same object.
 */
package com.alvavio.thxs.standard.login.mvp.ui.entity;

/**
 * One birth year offered on the onboarding page.
 */
public class AgeBean {

    private int year;
    private boolean select;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

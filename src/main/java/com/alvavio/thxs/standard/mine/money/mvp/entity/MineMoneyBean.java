/*
 * Carries the account figures that MoneyModel.getMineMoney delivers. It has four integer amounts
 * (change, dayRewardFen, totalRewardFen and cashedFen), an integer is_free_cashed and a telephone
 * string. It holds no logic: every field has a plain getter and setter, and until set the ints
 * default to 0 and the string to null. MoneyPresenterImpl null-checks the whole object before
 * handing it to the view.
 */
package com.alvavio.thxs.standard.mine.money.mvp.entity;

public class MineMoneyBean {

    private int change;
    private int dayRewardFen;
    private int totalRewardFen;
    private String telephone;
    private int is_free_cashed;
    private int cashedFen;

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public int getDayRewardFen() {
        return dayRewardFen;
    }

    public void setDayRewardFen(int dayRewardFen) {
        this.dayRewardFen = dayRewardFen;
    }

    public int getTotalRewardFen() {
        return totalRewardFen;
    }

    public void setTotalRewardFen(int totalRewardFen) {
        this.totalRewardFen = totalRewardFen;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getIs_free_cashed() {
        return is_free_cashed;
    }

    public void setIs_free_cashed(int is_free_cashed) {
        this.is_free_cashed = is_free_cashed;
    }

    public int getCashedFen() {
        return cashedFen;
    }

    public void setCashedFen(int cashedFen) {
        this.cashedFen = cashedFen;
    }
}

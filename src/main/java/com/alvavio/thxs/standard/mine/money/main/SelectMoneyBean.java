package com.alvavio.thxs.standard.mine.money.main;

/**
 * One withdrawal amount of the grid: the amount in fen as text, its grid position and whether it
 * is the chosen one.
 */
public class SelectMoneyBean {
    private String money;
    private int position;
    private boolean isselect;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}

/*
 * Holds a single string value, inname, with a plain getter and setter.
 */
package com.alvavio.thxs.standard.mine.money.mvp.entity;

public class InMoneyBean {

    private String inname;

    public String getInname() {
        return inname;
    }

    public void setInname(String inname) {
        this.inname = inname;
    }
}

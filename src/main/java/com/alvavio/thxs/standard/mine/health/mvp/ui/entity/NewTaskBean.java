package com.alvavio.thxs.standard.mine.health.mvp.ui.entity;

/**
 * A task row of the energy page: its name and the energy it gives.
 */
public class NewTaskBean {
    private String name;
    private int number;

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
}

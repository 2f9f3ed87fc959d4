package com.alvavio.thxs.standard.cloudmoney.mvp.ui.entity;

/**
 * One chip under a mission: its text and its style (0 the red share chip, 1 a plain tag).
 */
public class LableBean {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

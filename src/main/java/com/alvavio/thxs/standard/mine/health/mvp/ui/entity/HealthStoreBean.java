/*
 * Holds one int, drawble, exposed through a plain getter and setter.
 */
package com.alvavio.thxs.standard.mine.health.mvp.ui.entity;

public class HealthStoreBean {
    private int drawble;

    public int getDrawble() {
        return drawble;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }
}

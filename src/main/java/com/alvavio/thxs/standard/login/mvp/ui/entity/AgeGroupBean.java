package com.alvavio.thxs.standard.login.mvp.ui.entity;

import java.io.Serializable;

/**
 * One age group offered on the onboarding page; its years run from minage to maxage.
 */
public class AgeGroupBean implements Serializable {

    private int minage;
    private int maxage;
    private boolean select;

    public int getMinage() {
        return minage;
    }

    public void setMinage(int minage) {
        this.minage = minage;
    }

    public int getMaxage() {
        return maxage;
    }

    public void setMaxage(int maxage) {
        this.maxage = maxage;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

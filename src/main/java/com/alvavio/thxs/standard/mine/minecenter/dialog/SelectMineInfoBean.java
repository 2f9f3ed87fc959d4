package com.alvavio.thxs.standard.mine.minecenter.dialog;

/**
 * One row of the info picker wheel; text is what the row shows.
 */
public class SelectMineInfoBean {
    public String text;
}

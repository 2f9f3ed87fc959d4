package com.alvavio.thxs.standard.web.entity;

import java.util.ArrayList;

/**
 * The page's request to show its pictures: all image urls and the one tapped.
 */
public class CheckImageBean {

    private int index;
    private ArrayList<String> imgs;

    public int getIndex() {
        return index;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }
}

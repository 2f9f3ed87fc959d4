package com.alvavio.thxs.standard.mine.xsfoot.mvp.entity;

import java.util.ArrayList;

/**
 * One day of the footprint list: the day of month as header, a footer text and that day's rows.
 */
public class GroupEntity {
    private int header;
    private String footer;
    private ArrayList<ChildEntity> children;

    public GroupEntity(int header, String footer, ArrayList<ChildEntity> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public int getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }
}

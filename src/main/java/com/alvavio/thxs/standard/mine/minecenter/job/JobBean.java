package com.alvavio.thxs.standard.mine.minecenter.job;

import java.io.Serializable;

/**
 * One pickable job: its group (id, title), the job itself (itemid, itemname) and whether it is
 * the chosen one. Sent back to the info screen as the "job" extra.
 */
public class JobBean implements Serializable {
    private int id;
    private String title;
    private int itemid;
    private String itemname;
    private boolean isselect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemid() {
        return itemid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}

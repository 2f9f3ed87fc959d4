package com.alvavio.thxs.standard.common.view.sharedialog;

/**
 * One share target of the share sheets: its id (the click switch), title and icon.
 */
public class ShareInfoBean {

    private int id;
    private String title;
    private int draw;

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

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }
}

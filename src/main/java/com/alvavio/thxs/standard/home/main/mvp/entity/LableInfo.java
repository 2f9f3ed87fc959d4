package com.alvavio.thxs.standard.home.main.mvp.entity;

import java.io.Serializable;

/**
 * A label (channel) of the home strip, from Ad/AdfieldList: id, name and coverPic. The mine screen
 * builds its own entries with title, drawble (a local image) and icon. Passed in Intents.
 */
public class LableInfo implements Serializable {

    private int id;
    private String name;
    private String coverPic;
    private String title;
    private String icon;
    private int drawble;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public int getDrawble() {
        return drawble;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }
}

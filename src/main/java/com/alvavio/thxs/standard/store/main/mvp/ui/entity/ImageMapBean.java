/*
 * Holds one image path string with a getter and a setter and no other behaviour.
 */
package com.alvavio.thxs.standard.store.main.mvp.ui.entity;

public class ImageMapBean {

    private String imagepath;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

}

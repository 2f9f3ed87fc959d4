package com.alvavio.thxs.standard.home.classifydetails.mvp.entity;

/**
 * One option of a dropdown menu; name is the text shown and reported when picked.
 */
public class ClassifyBean {
    private String name;

    public String getName() {
        return name;
    }
}

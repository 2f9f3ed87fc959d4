package com.alvavio.thxs.standard.home.classifydetails.mvp.entity;

/**
 * The one shared record of the current dropdown choice: the picked option, its text and the
 * position inside the menu.
 */
public class FilterUrl {
    private static volatile FilterUrl filterUrl;

    public ClassifyBean singleListPosition;
    public String positionTitle;
    public int position;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (filterUrl == null) {
            synchronized (FilterUrl.class) {
                if (filterUrl == null) {
                    filterUrl = new FilterUrl();
                }
            }
        }
        return filterUrl;
    }
}

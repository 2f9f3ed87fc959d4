package com.alvavio.thxs.standard.xq.mvp.entity;

import java.util.List;

/**
 * The launcher answer: the category (banner image and the page each mini-app opens in) and its
 * mini-apps.
 */
public class XqBean {

    private CategoryBean category;
    private List<RowsBean> rows;

    public CategoryBean getCategory() {
        return category;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class CategoryBean {

        private String img_url;
        private String page_url;

        public String getImg_url() {
            return img_url;
        }

        public String getPage_url() {
            return page_url;
        }
    }

    /**
     * One mini-app: its name, icon and the path appended to the category page.
     */
    public static class RowsBean {

        private String name;
        private String cover;
        private String app_path;

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getApp_path() {
            return app_path;
        }
    }
}

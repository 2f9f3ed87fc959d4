package com.alvavio.thxs.standard.home.main.mvp.entity;

import java.util.List;

/**
 * The config/get answer: "home_tag" fills tags (the square chips), "home_ads" fills ad_map_top
 * (the text banner over the map).
 */
public class AdvertInfo {

    private List<AdMapTopBean> ad_map_top;
    private List<TagsBean> tags;

    public List<AdMapTopBean> getAd_map_top() {
        return ad_map_top;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * One banner text; id is the task uuid the tap opens.
     */
    public static class AdMapTopBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One tag chip; select is set on the client for the chip shown as chosen.
     */
    public static class TagsBean {

        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

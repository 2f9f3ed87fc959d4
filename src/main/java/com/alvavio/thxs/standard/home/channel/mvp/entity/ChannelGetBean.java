package com.alvavio.thxs.standard.home.channel.mvp.entity;

import java.util.List;

/**
 * The sections of a channel (Ad/ExhAdfield): the banner, the showcase tiles, the ad image and, for
 * the classify screen, its filter and order options.
 */
public class ChannelGetBean {

    private List<DataBannerBean> data_banner;
    private List<DataShowcaseBean> data_showcase;
    private List<DataAd1Bean> data_ad1;
    private List<DataListFilterBean> data_listFilter;
    private List<DataListOrderBean> data_listOrder;

    public List<DataBannerBean> getData_banner() {
        return data_banner;
    }

    public List<DataShowcaseBean> getData_showcase() {
        return data_showcase;
    }

    public List<DataAd1Bean> getData_ad1() {
        return data_ad1;
    }

    public List<DataListFilterBean> getData_listFilter() {
        return data_listFilter;
    }

    public List<DataListOrderBean> getData_listOrder() {
        return data_listOrder;
    }

    /**
     * One banner slide and where a tap leads: linkType 1 store (linkWords = store id), 2 web page
     * (spotType 2 = outside browser), 3 square task (linkTitle names the square), 5 cloud task; the
     * market* and biz* fields describe the task.
     */
    public static class DataBannerBean {

        private int id;
        private String image;
        private int linkType;
        private String linkWords;
        private String linkTitle;
        private int spotType;
        private String marketTitle;
        private String marketCover;
        private String marketShareMoney;
        private String bizId;
        private String bizName;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkWords() {
            return linkWords;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public int getSpotType() {
            return spotType;
        }

        public String getMarketTitle() {
            return marketTitle;
        }

        public String getMarketCover() {
            return marketCover;
        }

        public String getMarketShareMoney() {
            return marketShareMoney;
        }

        public String getBizId() {
            return bizId;
        }

        public String getBizName() {
            return bizName;
        }
    }

    /**
     * The ad image under the showcase; links like a banner slide.
     */
    public static class DataAd1Bean extends DataBannerBean {
    }

    /**
     * A showcase tile: an icon with a title, linking like a banner slide.
     */
    public static class DataShowcaseBean extends DataBannerBean {

        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One option of the filter dropdown.
     */
    public static class DataListFilterBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One option of the order dropdown.
     */
    public static class DataListOrderBean extends DataListFilterBean {
    }
}

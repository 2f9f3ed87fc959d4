package com.alvavio.thxs.standard.store.main.mvp.ui.entity;

import java.util.List;

/**
 * A store as biz/info returns it. biz_sn is shown as the phone text, telephone is dialled; lat and
 * lng come as strings; images holds albums of picture urls; amounts are in fen.
 */
public class StoreInfoBean {

    private String biz_name;
    private String logo;
    private int isFollow;
    private int fans_num;
    private String open_time;
    private String close_time;
    private String introduce;
    private String biz_sn;
    private String telephone;
    private String addr;
    private String lat;
    private String lng;
    private int redPackFen;
    private int surplusRedPackNum;
    private int receivedRewardFen;
    private String questNum;
    private OngoingQuestBean ongoingQuest;
    private List<List<String>> images;
    private List<VideosBean> videos;

    public String getBiz_name() {
        return biz_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getFans_num() {
        return fans_num;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getBiz_sn() {
        return biz_sn;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getRedPackFen() {
        return redPackFen;
    }

    public int getSurplusRedPackNum() {
        return surplusRedPackNum;
    }

    public int getReceivedRewardFen() {
        return receivedRewardFen;
    }

    public String getQuestNum() {
        return questNum;
    }

    public OngoingQuestBean getOngoingQuest() {
        return ongoingQuest;
    }

    public List<List<String>> getImages() {
        return images;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * The store's reward task now running, if any.
     */
    public static class OngoingQuestBean {

        private String uuid;
        private int share_reward_fen;

        public String getUuid() {
            return uuid;
        }

        public int getShare_reward_fen() {
            return share_reward_fen;
        }
    }

    /**
     * One store video: video is its url, src its source name passed to the player.
     */
    public static class VideosBean {

        private String video;
        private String src;

        public String getVideo() {
            return video;
        }

        public String getSrc() {
            return src;
        }
    }
}

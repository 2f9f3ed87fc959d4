/*
 * Mutable holder for everything the share sheets need about one item: texts, ids, image URL,
 * target links, reward amounts and the ShareInfo it came from. ShareUtil.makeShareInfo fills it
 * from a ShareInfo. shareDialog then reads it to choose the dialog mode and thumbnail and to build
 * each platform's payload.
 */
package com.alvavio.thxs.standard.mine.sharemoney.share;

import com.alvavio.thxs.standard.web.entity.ShareInfo;

public class ShareBean {

    private String userid = "";
    private String titlestr = "";
    /**
     * Unlike the other strings, des has no default and stays null until it is set; makeShareInfo
     * sets it to the item title.
     */
    private String des;
    private String uuid = "";
    private String shareimg = "";

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    /**
     * Kept as text because shareDialog compares it with "0" to choose the no-per-share-reward
     * mode; the default "0" selects that mode when the field is never set.
     */
    private String Share_reward_fen = "0";

    public String getShare_reward_fen() {
        return Share_reward_fen;
    }

    public void setShare_reward_fen(String share_reward_fen) {
        Share_reward_fen = share_reward_fen;
    }

    /**
     * Total reward; it is shown only in the zero-per-share-reward dialog mode.
     */
    private int sharemoney = 0;

    public int getSharemoney() {
        return sharemoney;
    }

    public void setSharemoney(int sharemoney) {
        this.sharemoney = sharemoney;
    }

    /**
     * Passed on to the poster dialog; it stays null when shareDialog is called with a bean that
     * makeShareInfo did not build.
     */
    private ShareInfo shareInfo;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * web h5链接
     */
    private String H5Web = "";

    public String getH5Web() {
        return H5Web;
    }

    public void setH5Web(String h5Web) {
        H5Web = h5Web;
    }

    /**
     * webh5 小程序链接
     */
    private String MiniWeb = "";

    public String getMiniWeb() {
        return MiniWeb;
    }

    public void setMiniWeb(String miniWeb) {
        MiniWeb = miniWeb;
    }

    /**
     * 0 文章 1 视频 2 赚钱
     */
    private int type;

    /**
     * Set from ShareInfo.getRewardType. getWord's caller treats any value other than 0 or 1 like
     * 2, while onShareToWX checks for 2 exactly.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}

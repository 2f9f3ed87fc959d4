/*
 * Mutable data holder for one footprint record: business identity and category, display strings,
 * several integer counters and flags, and a uuid. It has no behaviour beyond paired getters and
 * setters, and none of them validate, convert or cross-check the values.
 */
package com.alvavio.thxs.standard.mine.xsfoot.mvp.entity;

public class ChildEntity {

    private String biz_id;
    private String biz_name;
    private String biz_category;
    private String logo;
    private String city;
    private String title;
    private int fen;
    private int sharer_id;
    private int date_num;
    private String uuid;
    /**
     * Only reward_type has an initial value; a new instance reports 1 here until set, while the
     * other ints start at 0 and the Strings at null.
     */
    private int reward_type = 1;
    private String cover;
    private int type_flag;
    private int share_fen;
    private int type;



    /**
     * Lets callers create an empty instance and fill it field by field through the setters.
     */
    public ChildEntity(){
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public String getBiz_category() {
        return biz_category;
    }

    public void setBiz_category(String biz_category) {
        this.biz_category = biz_category;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * fen and share_fen are stored independently; nothing ties one to the other or bounds either.
     */
    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public int getSharer_id() {
        return sharer_id;
    }

    public void setSharer_id(int sharer_id) {
        this.sharer_id = sharer_id;
    }

    public int getDate_num() {
        return date_num;
    }

    public void setDate_num(int date_num) {
        this.date_num = date_num;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * type_flag and type are separate ints with no enforced relation or range.
     */
    public int getType_flag() {
        return type_flag;
    }

    public void setType_flag(int type_flag) {
        this.type_flag = type_flag;
    }

    public int getShare_fen() {
        return share_fen;
    }

    public void setShare_fen(int share_fen) {
        this.share_fen = share_fen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

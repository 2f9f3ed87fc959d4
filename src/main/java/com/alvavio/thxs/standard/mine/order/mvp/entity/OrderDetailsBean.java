/*
 * Holds the details of one order as a flat set of fields with plain getters and setters, and no
 * logic or checks between them. It repeats the visit id and three status fields found in
 * CodeRewardStatusBean. It adds an id, an amount and a got count for each of the same three reward
 * kinds, plus event, business and goods text. getArriveOrderDetails in OrderModelImpl passes one
 * to its callback on success.
 */
package com.alvavio.thxs.standard.mine.order.mvp.entity;

public class OrderDetailsBean {

    /**
     * The int flag fields such as is_none, is_expired and flag are 0 until set, and the class
     * itself attaches no meaning to 0 or 1.
     */
    private int user_id;
    private int is_none;
    private int is_expired;
    private int flag;
    /**
     * These four fields share names and types with CodeRewardStatusBean, and nothing here copies
     * values between the two beans.
     */
    private String visit_id;
    private int rp_status;
    private int goods_status;
    private int coupon_status;

    /**
     * biz_id is a String while material_id and the reward ids are int, so comparisons must not mix
     * the two kinds of id.
     */
    private String biz_id;
    private int material_id;
    private String title;
    private String cover;
    /**
     * The date range is kept as raw strings, so any ordering or expiry check has to parse them
     * first, and nothing here ties date_to to is_expired.
     */
    private String date_from;
    private String date_to;
    /**
     * Counts and amounts are plain int with no bounds, so a negative or oversized value is stored
     * exactly as given.
     */
    private int order_amount;
    private int joined_num;
    /**
     * Each reward kind has an id, an amount and a got count, and nothing keeps rp_got_num at or
     * below rp_amount. For example, amount 10 with got 12 is stored unchanged, so a remaining
     * count worked out as amount minus got can come out as 10 - 12 = -2.
     */
    private int rp_id;
    private int rp_amount;
    private int rp_got_num;
    private int goods_id;
    private int goods_amount;
    private int goods_got_num;
    private int coupon_id;
    private int coupon_amount;
    private int coupon_got_num;
    /**
     * share_fen and max_fen are separate ints, and the class does not cap one by the other.
     */
    private int share_fen;
    private int max_fen;
    /**
     * The description fields start as null when never set, so display code must allow for null
     * text.
     */
    private String valid_desc;
    private String other_desc;
    private int stage;
    /**
     * Business name, logo, contact and address text are stored as given, with no format check on
     * telephone.
     */
    private String biz_name;
    private String logo;
    private String telephone;
    private String city;
    private String addr;
    /**
     * lat and lng are strings, so any map or distance use must parse them and handle null or
     * non-numeric text, on which Double.parseDouble would throw.
     */
    private String lat;
    private String lng;
    private String readme;
    private String goods_desc;
    private String goods_cover;
    private String goods_title;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public int getRp_status() {
        return rp_status;
    }

    public void setRp_status(int rp_status) {
        this.rp_status = rp_status;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    /**
     * Returns the raw int, and callers decide which values count as expired.
     */
    public int getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }

    /**
     * Returns the raw int as set, or 0 when it was never set.
     */
    public int getIs_none() {
        return is_none;
    }

    public void setIs_none(int is_none) {
        this.is_none = is_none;
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public int getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(int order_amount) {
        this.order_amount = order_amount;
    }

    public int getJoined_num() {
        return joined_num;
    }

    public void setJoined_num(int joined_num) {
        this.joined_num = joined_num;
    }

    public int getRp_id() {
        return rp_id;
    }

    public void setRp_id(int rp_id) {
        this.rp_id = rp_id;
    }

    public int getRp_amount() {
        return rp_amount;
    }

    public void setRp_amount(int rp_amount) {
        this.rp_amount = rp_amount;
    }

    public int getRp_got_num() {
        return rp_got_num;
    }

    public void setRp_got_num(int rp_got_num) {
        this.rp_got_num = rp_got_num;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(int goods_amount) {
        this.goods_amount = goods_amount;
    }

    public int getGoods_got_num() {
        return goods_got_num;
    }

    public void setGoods_got_num(int goods_got_num) {
        this.goods_got_num = goods_got_num;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getCoupon_got_num() {
        return coupon_got_num;
    }

    public void setCoupon_got_num(int coupon_got_num) {
        this.coupon_got_num = coupon_got_num;
    }

    public int getShare_fen() {
        return share_fen;
    }

    public void setShare_fen(int share_fen) {
        this.share_fen = share_fen;
    }

    public int getMax_fen() {
        return max_fen;
    }

    public void setMax_fen(int max_fen) {
        this.max_fen = max_fen;
    }

    public String getValid_desc() {
        return valid_desc;
    }

    public void setValid_desc(String valid_desc) {
        this.valid_desc = valid_desc;
    }

    public String getOther_desc() {
        return other_desc;
    }

    public void setOther_desc(String other_desc) {
        this.other_desc = other_desc;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getBiz_name() {
        return biz_name;
    }

    public void setBiz_name(String biz_name) {
        this.biz_name = biz_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getReadme() {
        return readme;
    }

    public void setReadme(String readme) {
        this.readme = readme;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    /**
     * Returns flag unchanged; its meaning is not defined in this class.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}

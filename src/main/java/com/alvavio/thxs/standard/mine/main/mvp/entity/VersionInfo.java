/*
 * Mutable record of one version entry: version code and name, download url, note, platform, mode
 * and force flags, two flag fields and created and updated values, each with a plain getter and
 * setter. Only two fields have non-default starting values: id starts at -1 and share_mode at 2.
 * Every other int reads 0, the boolean reads false and the strings read null until set. No setter
 * checks or converts its argument, so any value, including negatives or null strings, is kept as
 * given.
 */
package com.alvavio.thxs.standard.mine.main.mvp.entity;

/**
 * 版本信息
 */

public class VersionInfo {

    private boolean success;
    /**
     * A fresh instance reports -1 here until setId is called, so an id that was never set does not
     * look the same as an id set to 0.
     */
    private int id = -1;
    private String ver_code;
    private String ver;
    private String url;
    private String note;
    private int platform;
    private int ver_mode;
    /**
     * Kept as an int rather than a boolean, so callers compare it against whatever numeric values
     * the source uses; the setter accepts any int.
     */
    private int is_force;
    private String flag;
    private int flag_yd;
    private int updated_at;
    private int created_at;
    /**
     * Unlike the other int fields this one does not start at 0; an instance whose share_mode is
     * never set keeps 2.
     */
    private int share_mode = 2;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getFlag_yd() {
        return flag_yd;
    }

    public void setFlag_yd(int flag_yd) {
        this.flag_yd = flag_yd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVer_code() {
        return ver_code;
    }

    public void setVer_code(String ver_code) {
        this.ver_code = ver_code;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getVer_mode() {
        return ver_mode;
    }

    public void setVer_mode(int ver_mode) {
        this.ver_mode = ver_mode;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getShare_mode() {
        return share_mode;
    }

    public void setShare_mode(int share_mode) {
        this.share_mode = share_mode;
    }
}

/*
 * Holds one signed-in user's account and profile values as plain fields read through getters. Only
 * status, nickname, avatar_url, introduce, sex, birthday and address have setters, so those are
 * the only values other code can change once the object is filled. Because the class is
 * Serializable, renaming or retyping a field changes the form Java serialization writes and reads,
 * and a copy stored that way would no longer load into it.
 */
package com.alvavio.thxs.standard.login.mvp.entity;

import java.io.Serializable;

/**
 * The signed-in user as login, profile and user/getInfo answer it; kept whole in SP login_userinfo/userInfo.
 */
public class LoginInfoBean implements Serializable {

    /**
     * The int and double fields default to 0 (0.0 for dayIncome) when nothing assigns them, so a 0
     * cannot be told apart from an absent value.
     */
    private int id;
    private String token;
    /**
     * isFilledBaseInfo, authFlag and haspw are ints rather than booleans, so any number, not just
     * 0 or 1, is held as given.
     */
    private int isFilledBaseInfo;
    private int authFlag;
    /**
     * statusCode (a String) and status (an int) are separate fields, and setStatus changes only
     * the second.
     */
    private String statusCode;
    private int status;
    private String telephone;
    private String nickname;
    /**
     * Underscore names such as avatar_url, sex_status and inv_code carry into their accessors
     * (getAvatar_url), so renaming a field also means renaming its getter and setter.
     */
    private String avatar_url;
    private String signature;
    private String introduce;
    private int sex;
    private int sex_status;
    private String birthday;
    private int birthday_status;
    private String address;
    private String star_sign;
    /**
     * height and weight are Strings, so no unit or numeric range is checked here.
     */
    private String height;
    private String weight;
    private String job;
    private int job_id;
    private String income;
    private String hobbies;
    private int haspw;
    private int score;
    /**
     * dayIncome is the only floating-point field; as a double it can carry rounding error when
     * summed.
     */
    private double dayIncome;
    private int energyLevel;
    private String inv_code;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getIsFilledBaseInfo() {
        return isFilledBaseInfo;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only reassigns this field on this object; no other field or stored copy is touched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getSignature() {
        return signature;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex_status() {
        return sex_status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthday_status() {
        return birthday_status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStar_sign() {
        return star_sign;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getJob() {
        return job;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getIncome() {
        return income;
    }

    public String getHobbies() {
        return hobbies;
    }

    public int getHaspw() {
        return haspw;
    }

    public int getScore() {
        return score;
    }

    public double getDayIncome() {
        return dayIncome;
    }

    public int getEnergyLevel() {
        return energyLevel;
    }

    public String getInv_code() {
        return inv_code;
    }
}

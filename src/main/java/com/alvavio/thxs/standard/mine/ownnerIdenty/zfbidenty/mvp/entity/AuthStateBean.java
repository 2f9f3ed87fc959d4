/*
 * Holds two integer authentication flags, both zero until they are set.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity;

public class AuthStateBean {

    private int id_auth;
    private int my_auth;

    public int getId_auth() {
        return id_auth;
    }

    public void setId_auth(int id_auth) {
        this.id_auth = id_auth;
    }

    /**
     * The Alipay_auth getter and setter read and write the my_auth field.
     */
    public int getAlipay_auth() {
        return my_auth;
    }

    public void setAlipay_auth(int alipay_auth) {
        this.my_auth = alipay_auth;
    }
}

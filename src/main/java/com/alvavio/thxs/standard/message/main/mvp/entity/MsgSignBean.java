package com.alvavio.thxs.standard.message.main.mvp.entity;

/**
 * The IM user id and signature from api/mp-v2/service/tlsSig.
 */
public class MsgSignBean {

    private int userId;
    private String sig;

    public int getUserId() {
        return userId;
    }

    public String getSig() {
        return sig;
    }
}

package com.alvavio.thxs.standard.store.redpack.code.mvp.entity;

/**
 * The user's receive code from user/qrCode; code is the text the QR image carries.
 */
public class QcCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}

package com.alvavio.thxs.standard.mine.order.mvp.entity;

/**
 * visit/qrCode: the qualification code of one voucher item (shown as text and as a QR code) and
 * the date it is valid to.
 */
public class OrderCodeBean {
    private String code;
    private String date_to;

    public String getCode() {
        return code;
    }

    public String getDate_to() {
        return date_to;
    }
}

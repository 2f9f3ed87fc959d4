package com.alvavio.thxs.standard.mine.sharemoney.share;

/**
 * Reply of Share/GenTouPwd: code 0 on success, data holds the share password.
 */
public class GetWordBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

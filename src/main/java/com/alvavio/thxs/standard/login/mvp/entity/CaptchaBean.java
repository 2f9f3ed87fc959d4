/*
 * Holds one captcha reply as three plain string fields, err, svg and ciphertext, with getters and
 * setters that store values without checks, so any field may be null.
 */
package com.alvavio.thxs.standard.login.mvp.entity;

public class CaptchaBean {
    private String err;
    private String svg;
    private String ciphertext;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }
}

/*
 * Carries one captcha answer and the ciphertext of the challenge it answers, as filled by
 * LoginCodeDialog's confirm button and handed to its sure listener.
 */
package com.alvavio.thxs.standard.login.mvp.dialog;

public class LoginCodeResultBean {
    private String captcha;
    private String ciphertext;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }
}

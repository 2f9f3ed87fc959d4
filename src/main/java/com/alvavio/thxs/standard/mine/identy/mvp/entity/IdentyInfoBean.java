/*
 * Read-only holder of a certificate record. It has private fields, getters and no setters or
 * constructor arguments, so from outside only reflection-based code, such as a JSON parser, can
 * fill it. Any string left unset reads as null, and sex reads as 0.
 */
package com.alvavio.thxs.standard.mine.identy.mvp.entity;

/**
 * The stored certificate of user/getCert.
 */
public class IdentyInfoBean {
    private String real_name;
    /**
     * sex is a plain int code, and this class gives no meaning to its values.
     */
    private int sex;
    private String nationality;
    private String certificate_num;
    private String expiry_date;
    private String id_photo_a;
    private String id_photo_b;

    public String getReal_name() {
        return real_name;
    }

    public int getSex() {
        return sex;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCertificate_num() {
        return certificate_num;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getId_photo_a() {
        return id_photo_a;
    }

    public String getId_photo_b() {
        return id_photo_b;
    }
}

package com.alvavio.thxs.standard.message.main.mvp.entity;

/**
 * The whole answer of api/mp-v2/service/tlsSig when it is posted through OkHttp3Util.
 */
public class OkhttpUtilMsgSignBean {

    private int code;
    private MsgSignBean data;

    public int getCode() {
        return code;
    }

    public MsgSignBean getData() {
        return data;
    }
}

package com.alvavio.thxs.standard.common.net;

/**
 * The envelope every endpoint answers with: {code, msg, data}. code 0 means success.
 */
public class BaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

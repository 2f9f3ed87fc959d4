package com.alvavio.base.exception;

/**
 * A failed response envelope: the server's own code and msg, which ExceptionEngine maps to an
 * ApiException.
 */
public class ServerException extends RuntimeException {

    private int code;
    private String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

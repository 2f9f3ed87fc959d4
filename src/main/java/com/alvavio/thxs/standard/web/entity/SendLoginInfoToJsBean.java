package com.alvavio.thxs.standard.web.entity;

/**
 * A message to the page's script: funcName names the page function, data carries a code and a
 * text value (the token, a path).
 */
public class SendLoginInfoToJsBean {

    private String funcName;
    private DataBean data;

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int code;
        private String value;

        public void setCode(int code) {
            this.code = code;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

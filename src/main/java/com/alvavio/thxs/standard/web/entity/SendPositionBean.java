/*
 * Write-only message object: setters fill in a funcName and a DataBean holding a code and a nested
 * latitude/longitude pair, and nothing here reads the values back.
 */
package com.alvavio.thxs.standard.web.entity;

/**
 * A message to the page's script carrying the user's position.
 */
public class SendPositionBean {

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
        private ValueBean value;

        public void setCode(int code) {
            this.code = code;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public static class ValueBean {
            /**
             * Doubles default to 0.0, so a ValueBean whose setters were never called holds the
             * point 0,0 rather than no position.
             */
            private double lat;
            private double lng;

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}

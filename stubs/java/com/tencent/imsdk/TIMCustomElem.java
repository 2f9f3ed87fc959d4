// Stand-in for the Tencent IM SDK's TIMCustomElem: an element carrying the app's own bytes (JSON here).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private final byte[] data;

    TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

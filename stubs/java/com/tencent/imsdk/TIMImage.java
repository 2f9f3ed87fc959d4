// Stand-in for the Tencent IM SDK's TIMImage: one size of an image message, fetched into a local file.
package com.tencent.imsdk;

public class TIMImage {
    private final TIMImageType type;
    private final String uuid;
    /** A local path or an http(s) URL. */
    private final String source;

    TIMImage(TIMImageType type, String uuid, String source) {
        this.type = type;
        this.uuid = uuid;
        this.source = source;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /** Copies the image to path; the callback runs on the main thread. */
    public void getImage(String path, TIMCallBack callBack) {
        TIMManager.download(source, path, callBack);
    }
}

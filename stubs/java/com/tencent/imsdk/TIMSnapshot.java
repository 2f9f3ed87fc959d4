// Stand-in for the Tencent IM SDK's TIMSnapshot: the still image of a video message.
package com.tencent.imsdk;

public class TIMSnapshot {
    private final String uuid;
    private final String source;

    TIMSnapshot(String uuid, String source) {
        this.uuid = uuid;
        this.source = source;
    }

    public String getUuid() {
        return uuid;
    }

    /** Copies the snapshot to path; the callback runs on the main thread. */
    public void getImage(String path, TIMCallBack callBack) {
        TIMManager.download(source, path, callBack);
    }
}

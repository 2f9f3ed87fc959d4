// Stand-in for the Tencent IM SDK's TIMVideo: the video of a video message, fetched into a local file.
package com.tencent.imsdk;

public class TIMVideo {
    private final String uuid;
    private final String source;

    TIMVideo(String uuid, String source) {
        this.uuid = uuid;
        this.source = source;
    }

    public String getUuid() {
        return uuid;
    }

    /** Copies the video to path; the callback runs on the main thread. */
    public void getVideo(String path, TIMCallBack callBack) {
        TIMManager.download(source, path, callBack);
    }
}

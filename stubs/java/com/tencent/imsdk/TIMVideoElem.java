// Stand-in for the Tencent IM SDK's TIMVideoElem: a video element with its snapshot.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private final TIMVideo videoInfo;
    private final TIMSnapshot snapshotInfo;

    TIMVideoElem(TIMVideo videoInfo, TIMSnapshot snapshotInfo) {
        this.videoInfo = videoInfo;
        this.snapshotInfo = snapshotInfo;
    }

    public TIMVideo getVideoInfo() {
        return videoInfo;
    }

    public TIMSnapshot getSnapshotInfo() {
        return snapshotInfo;
    }
}

// Stand-in for TUIKit's TUIKitConstants: where fetched message files go.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    /** java.io.tmpdir is the app's cache folder on Android. */
    private static final String DOWNLOAD_ROOT = System.getProperty("java.io.tmpdir") + "/tuikit/";
    public static final String IMAGE_DOWNLOAD_DIR = DOWNLOAD_ROOT + "image/download/";
    public static final String VIDEO_DOWNLOAD_DIR = DOWNLOAD_ROOT + "video/download/";
}

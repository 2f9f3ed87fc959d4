// Stand-in for TUIKit's FileUtil: the Uri of a file path.
package com.tencent.qcloud.tim.uikit.utils;

import android.net.Uri;

import java.io.File;

public class FileUtil {

    /** A path that already has a scheme (content://, http://...) is parsed as it is. */
    public static Uri getUriFromPath(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }
}

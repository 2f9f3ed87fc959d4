/*
 * Builds a navigation URI for Gaode, Baidu or Tencent Maps and starts it, tied to that app's
 * package. If the app is missing, it shows a toast naming the app instead of failing.
 */
package com.alvavio.thxs.standard.mapnavi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens turn-by-turn navigation to a point in an installed map app.
 */
public class MapUtil {

    /**
     * NAMES and PACKAGES are indexed by the same type number and must keep the same order as the
     * switch cases.
     */
    private static final String[] NAMES = {"高德地图", "百度地图", "腾讯地图"};
    private static final String[] PACKAGES = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};

    /**
     * type 0 Gaode, 1 Baidu, 2 Tencent (the order of the apps' pickers). lat/lng are GCJ02, the
     * app's coordinate type; name labels the destination.
     */
    public static void openNavi(Context context, int type, double lat, double lng, String name) {
        // A null name becomes empty, and encoding keeps spaces and symbols from breaking the
        // query; for example, "A B" becomes "A%20B".
        String dname = Uri.encode(name == null ? "" : name);
        String uri;
        switch (type) {
            case 0:
                uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + dname + "&dev=0&t=0";
                break;
            case 1:
                uri = "baidumap://map/direction?destination=name:" + dname + "|latlng:" + lat + "," + lng
                        + "&coord_type=gcj02&mode=driving";
                break;
            case 2:
                uri = "qqmap://map/routeplan?type=drive&to=" + dname + "&tocoord=" + lat + "," + lng;
                break;
            default:
                // Any type other than 0, 1 or 2 returns quietly before PACKAGES[type] could go out
                // of bounds.
                return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to one package means that app, and no other handler, must be
        // installed, or startActivity throws.
        intent.setPackage(PACKAGES[type]);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android rejects the call.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; other failures from startActivity
            // propagate to the caller.
            Toast.makeText(context, "请先安装" + NAMES[type], Toast.LENGTH_SHORT).show();
        }
    }
}

// Stand-in for the Baidu map SDK initializer (com.baidu.mapapi.SDKInitializer): keeps the
// application context and the coordinate type the app asks for; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}

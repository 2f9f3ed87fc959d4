// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient): the device's
// position comes from the system property stub.location = "lat,lng,city[,radius[,mock]]" (gcj02;
// radius in metres, default 30; mock the mock-GPS level 0-3, default 0); without it, the centre
// of Beijing. Fixes go to the listeners on the main thread, once or every scan span, and fail
// (type 62) while the app holds no location permission.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0, null, 0, 0);
        }
        String[] device = System.getProperty("stub.location", "39.908748,116.39755,北京市").split(",");
        double latitude = Double.parseDouble(device[0].trim());
        double longitude = Double.parseDouble(device[1].trim());
        String city = device.length > 2 ? device[2].trim() : null;
        float radius = device.length > 3 ? Float.parseFloat(device[3].trim()) : 30f;
        int mock = device.length > 4 ? Integer.parseInt(device[4].trim()) : 0;
        // Only bd09ll is converted; any other coorType, bd09 included, comes back as gcj02 degrees
        // here, whereas the SDK gives bd09 in Baidu Mercator metres.
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            // gcj02 to bd09ll
            double z = Math.sqrt(longitude * longitude + latitude * latitude) + 0.00002 * Math.sin(latitude * Math.PI * 3000.0 / 180.0);
            double theta = Math.atan2(latitude, longitude) + 0.000003 * Math.cos(longitude * Math.PI * 3000.0 / 180.0);
            longitude = z * Math.cos(theta) + 0.0065;
            latitude = z * Math.sin(theta) + 0.006;
        }
        // The type follows openGps alone, so a client that asks for GPS always gets type 61, while
        // the SDK reports the source it actually used; enableSimulateGps is never read.
        return new BDLocation(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation,
                latitude, longitude, radius, option.isNeedAddress ? city : null, Math.min(mock, 2), mock);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}

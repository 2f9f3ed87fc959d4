// Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap): holds the map's
// state (centre, zoom, overlays, location layer) for its MapView, projects between latitude/longitude
// and the view's pixels (Web Mercator, 256 px tiles) and tells the listeners of each change.
package com.baidu.mapapi.map;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.908748, 116.39755);
    private float zoom = 12;
    /**
     * Overlook is kept and reported but never used in projection or drawing, so this stub's map
     * never tilts, unlike the SDK map.
     */
    private float overlook = 0;
    private float minZoom = 4;
    private float maxZoom = 21;
    private OnMapStatusChangeListener mapStatusChangeListener;
    private OnMarkerClickListener markerClickListener;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The status holds only centre, zoom, overlook and visible bounds; the SDK status also carries
     * the rotation and the centre's screen point.
     */
    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, overlook, visibleBounds());
    }

    /** Moves the map at once, telling the listener of the change. */
    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Moves the map on the next turn of the main loop, as an animated move ends. */
    public void animateMapStatus(final MapStatusUpdate update) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                changeStatus(update.status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            }
        });
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = clampZoom(zoom);
        mapView.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        Collections.sort(overlays, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        if (overlay instanceof Marker && options instanceof MarkerOptions
                && ((MarkerOptions) options).animateType == MarkerOptions.MarkerAnimateType.drop) {
            mapView.drop((Marker) overlay);
        }
        mapView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mapView.invalidate();
    }

    /** In FOLLOWING and COMPASS modes the map recentres on the new location. */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationEnabled && data != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            // Only the centre follows the fix; in COMPASS mode the SDK map also turns to the
            // heading, which this stub cannot do because it has no rotation.
            changeStatus(new MapStatus(new LatLng(data.latitude, data.longitude), Float.NaN, Float.NaN, null),
                    OnMapStatusChangeListener.REASON_API_ANIMATION);
        }
        mapView.invalidate();
    }

    void changeStatus(MapStatus change, int reason) {
        if (mapStatusChangeListener != null) {
            MapStatus before = getMapStatus();
            mapStatusChangeListener.onMapStatusChangeStart(before);
            mapStatusChangeListener.onMapStatusChangeStart(before, reason);
        }
        if (change.target != null) {
            target = change.target;
        }
        if (!Float.isNaN(change.zoom)) {
            zoom = clampZoom(change.zoom);
        }
        if (!Float.isNaN(change.overlook)) {
            overlook = change.overlook;
        }
        mapView.invalidate();
        if (mapStatusChangeListener != null) {
            MapStatus after = getMapStatus();
            mapStatusChangeListener.onMapStatusChange(after);
            mapStatusChangeListener.onMapStatusChangeFinish(after);
        }
    }

    /** A drag gesture: begins, moves the centre by the given pixels, ends. */
    void gestureStart() {
        if (mapStatusChangeListener != null) {
            MapStatus status = getMapStatus();
            mapStatusChangeListener.onMapStatusChangeStart(status);
            mapStatusChangeListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void gestureMove(float dx, float dy) {
        target = fromScreen(mapView.viewWidth() / 2f - dx, mapView.viewHeight() / 2f - dy);
        mapView.invalidate();
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChange(getMapStatus());
        }
    }

    void gestureFinish() {
        if (mapStatusChangeListener != null) {
            mapStatusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    /** The topmost marker drawn under the point, told to the click listener; false if none. */
    boolean clickAt(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && mapView.markerFrame((Marker) overlay).contains((int) x, (int) y)) {
                return markerClickListener != null && markerClickListener.onMarkerClick((Marker) overlay);
            }
        }
        return false;
    }

    float getZoom() {
        return zoom;
    }

    private float clampZoom(float value) {
        return Math.max(minZoom, Math.min(maxZoom, value));
    }

    private double worldSize() {
        return 256 * mapView.density() * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    PointF toScreen(LatLng point) {
        double size = worldSize();
        return new PointF((float) (worldX(point.longitude, size) - worldX(target.longitude, size) + mapView.viewWidth() / 2.0),
                (float) (worldY(point.latitude, size) - worldY(target.latitude, size) + mapView.viewHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double wx = worldX(target.longitude, size) + x - mapView.viewWidth() / 2.0;
        double wy = worldY(target.latitude, size) + y - mapView.viewHeight() / 2.0;
        double longitude = wx / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    /** Metres on the ground per pixel at the map's centre. */
    double metresPerPixel() {
        return 40075016.686 * Math.cos(Math.toRadians(target.latitude)) / worldSize();
    }

    private LatLngBounds visibleBounds() {
        LatLng northwest = fromScreen(0, 0);
        LatLng southeast = fromScreen(mapView.viewWidth(), mapView.viewHeight());
        return new LatLngBounds(new LatLng(northwest.latitude, southeast.longitude),
                new LatLng(southeast.latitude, northwest.longitude));
    }
}

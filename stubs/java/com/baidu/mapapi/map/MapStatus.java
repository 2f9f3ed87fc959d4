// Stand-in for the Baidu map SDK's camera state (com.baidu.mapapi.map.MapStatus).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {

    /** Centre of the map; null in a status built only to change other values. */
    public final LatLng target;
    /** Zoom level; NaN in a status built only to change other values. */
    public final float zoom;
    /** Tilt in degrees; NaN in a status built only to change other values. */
    public final float overlook;
    /** The visible area; set on statuses reported by the map. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float overlook, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.overlook = overlook;
        this.bound = bound;
    }

    public static final class Builder {

        private LatLng target;
        private float zoom = Float.NaN;
        private float overlook = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook, null);
        }
    }
}

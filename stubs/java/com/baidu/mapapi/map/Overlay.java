// Stand-in for the Baidu map SDK's overlay base (com.baidu.mapapi.map.Overlay): something drawn on
// the map, removable.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}

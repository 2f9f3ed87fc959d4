// Stand-in for the Baidu map SDK's camera change (com.baidu.mapapi.map.MapStatusUpdate): the
// values to change; unset ones keep the map's current values.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}

// Stand-in for the Baidu map SDK's gesture and control switches (com.baidu.mapapi.map.UiSettings).
// This map has no rotate or tilt gestures; the compass switch shows or hides its north mark.
package com.baidu.mapapi.map;

public final class UiSettings {

    boolean compassEnabled = true;
    boolean overlookingGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}

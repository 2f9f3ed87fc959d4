// Stand-in for the chart library's data point (com.MpAndroidChart.data.Entry).
package com.MpAndroidChart.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

// Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation).
package com.baidu.location;

public class BDLocation {

    /** A satellite fix. */
    public static final int TypeGpsLocation = 61;
    /** No fix: the app may not read the device's location. */
    public static final int TypeCriteriaException = 62;
    /** A fix the SDK kept from before. */
    public static final int TypeCacheLocation = 65;
    /** A fix from the offline data. */
    public static final int TypeOffLineLocation = 66;
    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final int mockGpsStrategy;
    private final int mockGpsProbability;

    BDLocation(int locType, double latitude, double longitude, float radius, String city,
               int mockGpsStrategy, int mockGpsProbability) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.mockGpsStrategy = mockGpsStrategy;
        this.mockGpsProbability = mockGpsProbability;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Null unless the client was asked for addresses. */
    public String getCity() {
        return city;
    }

    /** Mock-GPS risk: 0 none, 1 uncertain, 2 certain. */
    public int getMockGpsStrategy() {
        return mockGpsStrategy;
    }

    /** Mock-GPS likelihood, 0 (none) to 3 (highest). */
    public int getMockGpsProbability() {
        return mockGpsProbability;
    }
}

// Stand-in for the city picker's settings (com.lljjcoder.citywheel.CityConfig). The picker shows
// lists, which do not wrap round, so the *Cyclic switches have nothing to change here.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO,
        PRO_CITY,
        PRO_CITY_DIS
    }

    public final String title;
    public final int visibleItemsCount;
    public final String defaultProvinceName;
    public final String defaultCityName;
    public final String defaultDistrict;
    public final int lineHeigh;
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;
    public final WheelType wheelType;
    public final int customItemLayout;
    public final int customItemTextViewId;
    public final boolean showGAT;

    private CityConfig(Builder b) {
        title = b.title;
        visibleItemsCount = b.visibleItemsCount;
        defaultProvinceName = b.province;
        defaultCityName = b.city;
        defaultDistrict = b.district;
        lineHeigh = b.lineHeigh;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        wheelType = b.wheelType;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
        showGAT = b.showGAT;
    }

    public static class Builder {

        private String title = "选择地区";
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private String district;
        private int lineHeigh = 1;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private int customItemLayout;
        private int customItemTextViewId;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Divider height between items, in pixels. */
        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        /** Layout of one list item; its text view is customItemTextViewId. */
        public Builder setCustomItemLayout(int layout) {
            customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            customItemTextViewId = id;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are offered. */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}

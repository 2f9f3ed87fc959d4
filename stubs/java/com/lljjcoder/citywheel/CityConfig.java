// Stand-in for the city picker's settings (com.lljjcoder.citywheel.CityConfig). The picker shows a
// province and a city list, as the app's one caller asks (PRO_CITY, every region shown); lists do not
// wrap round, so the wheel type, the district, the region switch and the *Cyclic switches change nothing.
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
    public final int lineHeigh;
    public final int customItemLayout;
    public final int customItemTextViewId;

    private CityConfig(Builder b) {
        title = b.title;
        visibleItemsCount = b.visibleItemsCount;
        defaultProvinceName = b.province;
        defaultCityName = b.city;
        lineHeigh = b.lineHeigh;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
    }

    public static class Builder {

        private String title = "选择地区";
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private int lineHeigh = 1;
        private int customItemLayout;
        private int customItemTextViewId;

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
            return this;
        }

        /** Divider height between items, in pixels. */
        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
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
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}

/*
 * Stand-in for the CityPicker library's CityConfig: how the city picker looks (title, colours,
 * visible rows, whether wheels wrap round), which levels it offers (WheelType) and which
 * province, city and district it starts on.
 */
package com.lljjcoder.citywheel;

/**
 * Keeps the title, colours, wrap-round flags and visible-row count but offers no getter for them,
 * unlike the library's CityConfig, which exposes each of them to its picker.
 */
public class CityConfig {

    /**
     * Holds two of the levels, while the library's WheelType also has PRO_CITY, for province and
     * city without district.
     */
    public enum WheelType {
        /** Province only. */
        PRO,
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final WheelType wheelType;
    private final String title;
    private final String confirmTextColor;
    private final String lineColor;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final int visibleItemsCount;

    private CityConfig(Builder builder) {
        defaultProvinceName = builder.province;
        defaultCityName = builder.city;
        defaultDistrict = builder.district;
        wheelType = builder.wheelType;
        title = builder.title;
        confirmTextColor = builder.confirmTextColor;
        lineColor = builder.lineColor;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        visibleItemsCount = builder.visibleItemsCount;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private String title;
        private String confirmTextColor;
        private String lineColor;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;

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

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** A colour such as "#585858". */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        /** A colour such as "#00000000". */
        public Builder setLineColor(String color) {
            this.lineColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}

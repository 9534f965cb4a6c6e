/*
 * Holds the parsed bus city list: data wraps a list of cities, and each city carries a name, an id
 * and a version number.
 */
package com.rennolin.gohang195.entity;

import java.util.List;

/** The bus city list; an empty CityBean (no data) means the list could not be loaded. */
public class CityBean {
    /**
     * Stays null when the answer had no data object or the list failed to load, so callers must
     * check it before calling getAllRealtimeCity.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AllRealtimeCityBean> allRealtimeCity;

        public List<AllRealtimeCityBean> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        /**
         * Setters return this, so a city can be built in one chained expression.
         */
        public static class AllRealtimeCityBean {
            private String cityName;
            private String cityId;
            private int cityVersion;

            public String getCityName() { return cityName; }
            public AllRealtimeCityBean setCityName(String cityName) { this.cityName = cityName; return this; }
            public String getCityId() { return cityId; }
            public AllRealtimeCityBean setCityId(String cityId) { this.cityId = cityId; return this; }
            public int getCityVersion() { return cityVersion; }
            public AllRealtimeCityBean setCityVersion(int cityVersion) { this.cityVersion = cityVersion; return this; }
        }
    }
}

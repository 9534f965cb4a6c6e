// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): one place found by the POI search.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet, cityName, adCode;
    private final LatLonPoint latLonPoint;
    private final int distance;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet, String cityName, String adCode, int distance) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adCode = adCode;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    // Metres from the search centre; -1 when the search had no centre.
    public int getDistance() {
        return distance;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCode() {
        return adCode;
    }
}

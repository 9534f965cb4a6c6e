// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): one place found by the POI search.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId, title, snippet, typeDes, cityName, adCode;
    private final LatLonPoint latLonPoint;
    private final int distance;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String typeDes, String cityName, String adCode, int distance) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.cityName = cityName;
        this.adCode = adCode;
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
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

    public String getTypeDes() {
        return typeDes;
    }
}

/*
 * Places an AMap marker for each POI of the list given at construction and remembers the markers
 * it created, so removeFromMap takes exactly those off. zoomToSpan fits the camera to the bounds
 * of all POIs, whether or not their markers are on the map.
 */
package com.rennolin.gohang195.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One marker per POI on the map; the markers can be taken off again and the camera can be fitted
 * to them.
 */
public class MyPoiOverlay {
    private final AMap aMap;
    private final List<PoiItem> pois;
    /**
     * Filled by addToMap; calling it twice adds a second marker per POI, and removeFromMap removes
     * them all.
     */
    private final List<Marker> markers = new ArrayList<>();

    public MyPoiOverlay(AMap aMap, List<PoiItem> pois, Context context) {
        this.aMap = aMap;
        this.pois = pois;
    }

    public void addToMap() {
        for (PoiItem poi : pois) {
            markers.add(aMap.addMarker(new MarkerOptions().position(latLng(poi))));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        // With no POIs there are no bounds to fit, so the camera stays where it is.
        if (pois.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (PoiItem poi : pois) {
            builder.include(latLng(poi));
        }
        // 5 is the padding in pixels kept around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
    }

    private static LatLng latLng(PoiItem poi) {
        return new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }
}

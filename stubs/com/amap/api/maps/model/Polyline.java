// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private final List<Object> map;

    public Polyline(List<LatLng> points, List<Object> map) {
        this.points = new ArrayList<>(points);
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}

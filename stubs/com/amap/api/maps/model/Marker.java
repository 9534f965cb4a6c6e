// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): a marker on the map.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final LatLng position;
    private final List<Object> map;

    public Marker(LatLng position, List<Object> map) {
        this.position = position;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        map.remove(this);
    }
}

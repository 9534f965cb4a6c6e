// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the map SDK's error.
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}

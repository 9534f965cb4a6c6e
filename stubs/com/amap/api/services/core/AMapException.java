// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the search service's result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}

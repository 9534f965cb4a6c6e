// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): receives location results.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

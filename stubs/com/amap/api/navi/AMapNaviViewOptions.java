// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): navigation screen settings.
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private int tilt;

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }
}

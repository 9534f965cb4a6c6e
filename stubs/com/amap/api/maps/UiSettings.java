// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the map's UI switches.
package com.amap.api.maps;

/**
 * These settings are only stored here, while the AMap SDK shows or enables the matching controls
 * and gestures.
 */
public class UiSettings {
    private boolean zoomGestures = true, tiltGestures = true, rotateGestures = true;
    private boolean myLocationButton, zoomControls = true, indoorSwitch = true, compass;
    private int logoLeftMargin, logoBottomMargin;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        indoorSwitch = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}

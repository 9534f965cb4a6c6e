// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the map's location input.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

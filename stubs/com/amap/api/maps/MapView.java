// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): a plain view holding the map's state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    // A tap becomes a map click at the point under the finger: the offset from the view's centre
    // at the camera's zoom (256-pixel Web Mercator tiles).
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CameraPosition p = map.getCameraPosition();
            double degreesPerPixel = 360 / (256 * Math.pow(2, p.zoom));
            double lat = p.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel * Math.cos(Math.toRadians(p.target.latitude));
            double lng = p.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel;
            map.click(new LatLng(lat, lng));
        }
        return true;
    }

    /**
     * These lifecycle calls do nothing; the map exists from construction here, whereas AMap's
     * MapView builds it in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

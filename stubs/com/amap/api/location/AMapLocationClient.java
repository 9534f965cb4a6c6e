// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): the location client, fed by Android's LocationManager and Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    // One result for a once-only option, otherwise one every interval until stopLocation.
    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        // Each run reads the last known fix and never asks for a new one, so with nothing cached
        // every result fails, unlike AMap's client.
        if (!option.onceLocation) {
            handler.postDelayed(locate, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
    }

    private AMapLocation currentLocation() {
        Location fix = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // no location permission: same as no fix
        }
        if (fix == null) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.errorCode = 12;
            failed.errorInfo = "定位失败：没有可用的位置，请检查定位权限和定位服务";
            return failed;
        }
        AMapLocation result = new AMapLocation(fix);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                result.city = text(a.getLocality());
                result.street = text(a.getThoroughfare());
                result.address = text(a.getAddressLine(0));
                // Android's Address has no adcode field; its postal-code slot carries it.
                result.adCode = text(a.getPostalCode());
            }
        } catch (Exception e) {
            // no geocoder here: the coordinates alone
        }
        return result;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}

/*
 * Shows a compass heading and a radar of visible satellites. CompassUtil headings are moved onto
 * the UI thread and shown as degrees plus a compass point. The radar view is redrawn from
 * satelliteList, which a GNSS status callback refills with GPS, GLONASS and BeiDou satellites on
 * API 24+. Older devices only count satellites, through the legacy GpsStatus listener. Once
 * privacy consent and permission are given, a one-shot AMap location request starts and the
 * satellite callback is registered. onResume and onPause start and stop the compass and satellite
 * listeners, and onDestroy releases the AMap client.
 */
package com.rennolin.gohang195.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import base.support.permission.PermissionChecker;

import base.utils.common.tools.NetworkUtils;
import base.utils.common.tools.CompassUtil;
import base.utils.common.tools.PermissionUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.kevin.viewtools.SatelliteInfo;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.FragmentRadarBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 指南针雷达
 */
public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {

    /**
     * Created in init and started or stopped with the resume and pause cycle. Its listener
     * forwards every heading to onCompassChanged.
     */
    private CompassUtil compassUtil;

    /**
     * Last heading shown; 0 means none yet, so a stored 0 never suppresses the next update.
     */
    private float lastDegree;
    /**
     * Assigned in init and again in initLocation. The register and unregister methods return early
     * while it is null.
     */
    private LocationManager locationManager;
    /**
     * satelliteCount is the number of satellites reported, and usedInFixCount is how many of them
     * are used in the current fix.
     */
    private int satelliteCount, usedInFixCount;
    /**
     * Filled only by GnssSatelliteCallback, so below API 24 it stays empty and the radar view is
     * never updated.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>();

    @Override
    public boolean usesAdControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    private CompassUtil.CompassListener getCompassListener() {
        return this::onCompassChanged;
    }

    @Override
    public void init() {
        setCustomTitle("GPS雷达");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The satellite layout is shown only on API 24+, where GnssStatus supplies the
        // per-satellite list.
        viewBinding.conVisibleLayout.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        initSensorManager();
        // Without privacy consent no permission is requested, so the location client and satellite
        // callback never start. The compass still runs from onResume.
        if (isPrivacyAgreed()) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSIONS, NetworkUtils.RATIONALE, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Location setup waits for the grant; on denial the screen stays compass-only,
                    // because the permission checks in the register methods then return early.
                    initLocation();
                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    private void initSensorManager() {
        compassUtil = new CompassUtil(this);
        compassUtil.setListener(getCompassListener());
    }

    private void onCompassChanged(float degree) {
        // Sensor callbacks may arrive off the UI thread, so the view update is posted with
        // runOnUiThread.
        runOnUiThread(() -> applyCompassData(degree));
    }


    private void applyCompassData(float compassData) {
        setCompassData(compassData);
    }

    private AMapLocationClient mLocClient;
    private AMapLocationClientOption mLocationOption = null;

    public void initLocation() {
        try {
            //初始化client
            mLocClient = new AMapLocationClient(this);
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocClient.setLocationListener(mAMapLocationListener);

            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置是否只定位一次

            mLocationOption.setOnceLocation(true);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiScan(false);
            //设置定位间隔
            mLocationOption.setInterval(1000 * 60 * 5);

            mLocationOption.setNoLocReqCgiEnable(false);

            mLocationOption.setSensorEnable(true);

            mLocClient.setLocationOption(mLocationOption);

            // Results arrive in mAMapLocationListener. An exception during setup is only logged,
            // and the satellite callback below is registered either way.
            mLocClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位管理
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Registered here as well as on resume, because the first onResume can run before the
        // permission grant arrives.
        registerGnssStatusCallback();
    }

    /**
     * Forwards each AMap result to handleLocation, where only error code 0 reaches showLocation.
     */
    private AMapLocationListener mAMapLocationListener = location -> handleLocation(location);

    private void handleLocation(AMapLocation location) {
        if (null != location) {
            //错误码返回0 获取相关数据
            if (location.getErrorCode() == 0) {
                showLocation(location);
            }
        }
    }

    private void showLocation(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
    }

    // 卫星状态监听
    private final GpsStatus.Listener statusListener = eventType -> onGpsStatusChanged(eventType);

    /**
     * Legacy path for devices below API 24. It rechecks both location permissions, then reads a
     * fresh GpsStatus snapshot for updateGpsStatus.
     */
    private void onGpsStatusChanged(int eventType) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        updateGpsStatus(eventType, gpsStatus);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has already removed the listeners; this repeats the legacy removal.
        removeGpsStatusListener();
        if (mLocClient != null) {
            mLocClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adLayout, this);
        registerListener();
        // On every resume the Toast appears whenever a permission is missing, even on API 24+;
        // the legacy listener is added only below API 24.
        registerGpsStatusListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops compass and satellite updates while hidden; onResume registers them again.
        unregisterListener();
        removeGpsStatusListener();
    }

    @SuppressLint("MissingPermission")
    private void registerGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        // Returns silently without permission; registerGpsStatusListener is the path that warns
        // the user.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // One callback instance is reused, so unregisterGnssStatusCallback removes the same
            // object that was registered.
            if (satelliteCallback == null) {
                satelliteCallback = new GnssSatelliteCallback();
            }
            locationManager.registerGnssStatusCallback(satelliteCallback);
        } else {
            locationManager.addGpsStatusListener(statusListener);
        }
    }

    @SuppressLint("MissingPermission")
    private void registerGpsStatusListener() {
        if (locationManager == null) {
            return;
        }
        if (!PermissionChecker.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) || !PermissionChecker.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(this, "请打开定位使用权限，否则无法使用功能", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locationManager.addGpsStatusListener(statusListener);
        }
    }

    private void registerListener() {
        if (compassUtil != null) {
            compassUtil.start();
        }
        registerGnssStatusCallback();
    }

    private void removeGpsStatusListener() {
        // On API 24+ there is no legacy listener here; the GNSS callback is handled by
        // unregisterGnssStatusCallback.
        if (locationManager == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        locationManager.removeGpsStatusListener(statusListener);
    }

    private void setCompassData(float degree) {
        if (lastDegree != 0) {
            // Skips the update when the rounded difference is 0. For example, 100.2 then 100.4
            // gives -0.2, which rounds to 0 and is skipped. 100.2 then 100.8 gives -0.6, which
            // rounds to -1 and updates.
            if (Math.abs(Math.round(lastDegree - degree)) == 0) {
                return;
            }
        }
        lastDegree = degree;
        try {
            // The rounded degree is paired with its compass point, so 45.6 shows "46°NE".
            viewBinding.dragressText.setText(Math.round(degree) + "°" + getDirectionName(degree));
            // The radar is redrawn only once satellites are known; the heading text updates
            // regardless.
            if (satelliteList.size() > 0) {
                viewBinding.compassRadarView.setData(degree, satelliteList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Eight 45° sectors. A boundary falls in the lower sector, so 67.5 is NE and 67.6 is E. The
     * exception is 337.5, which the first test makes N. Inputs below 0 or above 360 also read N,
     * and only NaN fails every test and returns null.
     */
    public static String getDirectionName(float degree) {
        if (22.5 >= degree || degree >= 337.5) {
            return "N";
        }
        if (22.5 < degree && degree <= 67.5) {
            return "NE";
        }
        if (67.5 < degree && degree <= 112.5) {
            return "E";
        }
        if (112.5 < degree && degree <= 157.5) {
            return "SE";
        }
        if (157.5 < degree && degree <= 202.5) {
            return "S";
        }
        if (202.5 < degree && degree <= 247.5) {
            return "SW";
        }
        if (247.5 < degree && degree <= 292.5) {
            return "W";
        }
        if (292.5 < degree && degree <= 337.5) {
            return "NW";
        }
        return null;
    }


    /**
     * Used only on API 24+. Each status update recounts all satellites and those used in the fix,
     * and rebuilds satelliteList from GPS, GLONASS and BeiDou entries. Other constellations are
     * counted but not listed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public class GnssSatelliteCallback extends GnssStatus.Callback {

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            int satellites = status.getSatelliteCount();    //卫星数量
            satelliteCount = satellites;
            usedInFixCount = 0;
            if (satellites > 0) {
                boolean listCleared = false;
                for (int i = 0; i < satellites; i++) {
                    if (status.usedInFix(i)) {
                        usedInFixCount++;
                    }
                    int gnssType = status.getConstellationType(i);
                    if (gnssType == GnssStatus.CONSTELLATION_GPS || gnssType == GnssStatus.CONSTELLATION_GLONASS || gnssType == GnssStatus.CONSTELLATION_BEIDOU) {
                        // The list is cleared only at the first matching satellite. An update with
                        // none of these constellations leaves the previous list in place for the
                        // radar.
                        if (!listCleared) {
                            listCleared = true;
                            satelliteList.clear();
                        }
                        SatelliteInfo satellite = new SatelliteInfo(status.getSvid(i), gnssType, status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i), status.hasAlmanacData(i), status.hasEphemerisData(i), status.usedInFix(i));
                        satelliteList.add(satellite);
                    }
                }
            }
            Log.e("卫星个数", "卫星个数：" + satellites);
        }
    }

    private GnssSatelliteCallback satelliteCallback;

    /**
     * Legacy counterpart that acts only on satellite-status events. It counts satellites and those
     * used in the fix, but never touches satelliteList.
     */
    private void updateGpsStatus(int event, GpsStatus status) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iters = status.getSatellites().iterator();
            satelliteCount = 0;
            usedInFixCount = 0;
            int count = 0;
            // `<=` allows up to maxSatellites + 1 iterations. satelliteCount counts the satellites
            // seen.
            while (iters.hasNext() && count <= maxSatellites) {
                GpsSatellite gs = iters.next();
                if (gs.usedInFix()) {
                    usedInFixCount += 1;
                }
                satelliteCount += 1;
                count++;
            }
            Log.e("卫星个数", "卫星个数：" + satelliteCount);
        }

    }

    private void unregisterListener() {
        if (compassUtil != null) {
            compassUtil.stop();
        }
        // Stops the compass first, then removes the satellite callback.
        unregisterGnssStatusCallback();
    }

    private void unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        // Mirrors registerGnssStatusCallback: the GNSS callback on API 24+, the legacy listener
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(satelliteCallback);
        } else {
            locationManager.removeGpsStatusListener(statusListener);
        }
    }
}

/*
 * Shows an AMap map tab that places the user on the map and opens the search screen, with each
 * button gated on isPrivacyAgreed and a permission request. init wires the buttons and registers
 * this fragment as the map's location source, so turning on the location layer makes the map call
 * activate, which starts a one-shot location client whose fixes come back through
 * onLocationChanged. Each valid fix is written into the application's shared POI bean and the
 * cache; the first fix, or one after a relocate tap, calls moveToCurrentLocation, which reads that
 * bean to drop a marker and centre the camera. Saved SettingConfig options are reapplied on resume
 * and when a DismissDialogEventBus event arrives.
 */
package com.rennolin.gohang195.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.ui.core.widget.utils.DensityUtils;
import lib.app.core.utils.AppUtils;
import lib.common.core.utils.ToastUtils;
import lib.common.core.utils.LocationPermission;
import lib.common.core.utils.PermissionHints;
import lib.common.core.utils.PermissionUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.lbsapi.BMapManager;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.FragmentMaptab2Binding;
import com.rennolin.gohang195.dialog.StyleDialog;
import com.rennolin.gohang195.entity.DismissDialogEventBus;
import com.rennolin.gohang195.entity.RefreshPositionEvent;
import com.rennolin.gohang195.entity.SettingConfig;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.view.MyPoiOverlay;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    /**
     * init fills this from the map view; the zoom, overlook, style and location paths use it
     * without a null check, so they rely on init having run first.
     */
    public AMap aMap;
    public BMapManager bMapManager = null;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged drops every fix while it is
     * null, so fixes only reach the map while the location layer is active.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Built lazily in activate and destroyed and nulled in deactivate; the relocate button
     * restarts it only when it exists.
     */
    public AMapLocationClient locationClient;
    public boolean locationMarkerPending;
    // set once a valid location fix has moved the camera
    public boolean locatedOnce;
    /**
     * True only while the search bar is waiting for a first fix because no city is known yet; the
     * timeout tick or onLocationChanged clears it, whichever comes first.
     */
    public boolean waitingForLocate;
    /**
     * A new handler is made for each search-bar wait; onDestroy removes its pending message 1 when
     * one exists.
     */
    public Handler locateTimeoutHandler;
    /**
     * Counts one-second ticks of the current wait and is reset to 0 by both the timeout and a fix.
     */
    public int locateWaitSeconds;
    public String noPoiFoundMessage = "对不起，附近没有搜索到厕所！";
    /**
     * onPoiSearched compares each result's query with this one and ignores results for any other
     * query.
     */
    public PoiSearch.Query poiQuery;
    public List<PoiItem> poiItems;
    public MyPoiOverlay poiOverlay;
    /**
     * Tick limit for the search-bar wait; with the first tick at 0 s, the count reaches 5 after
     * the tick at 4 s and the wait ends on the tick at about 5 s.
     */
    private static final int LOCATION_REQUEST_WAIT_SECONDS = 5;
    /**
     * Lets one more fix pass the locatedOnce gate in onLocationChanged, so a relocate tap
     * recentres the camera again.
     */
    public boolean relocateRequested = false;

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Zooms the camera out one step after privacy consent and permission; nothing happens on
     * denial.
     */
    private void onZoomOutClick(View v) {
        if (!isPrivacyAgreed())
            return;
        PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                // Stops at the map's minimum: if the minimum is 3 and the camera is already at 3,
                // no zoom-out is started.
                if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom) {
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * Flips the live traffic layer, saves the new state and swaps the icon so map, setting and
     * button stay in step; does nothing before aMap exists.
     */
    private void toggleTraffic(View v) {
        if (aMap != null) {
            boolean newState = !aMap.isTrafficEnabled();
            aMap.setTrafficEnabled(newState);
            SettingConfig.setTrafficEnable(newState);
            viewBinding.trafficIcon.setImageResource(newState ? R.mipmap.set_lk_s : R.mipmap.set_lk);
        }
    }

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initBMapManager(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is null when the search bar never had to wait; removing message 1 stops a
        // queued tick from running after destroy.
        if (locateTimeoutHandler != null) {
            locateTimeoutHandler.removeMessages(1);
        }
        // The map view has its own lifecycle; this call and the forwards in onViewCreated,
        // onPause, onResume and onSaveInstanceState keep it in step with the fragment.
        viewBinding.mapView.onDestroy();

    }

    private void onZoomInClick(View v) {
        if (!isPrivacyAgreed())
            return;
        PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom) {
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * Runs the permission request only when the location permission check already passes, which on
     * API levels below M is always. Turning on the location layer makes the map call activate on
     * this location source.
     */
    public void enableMyLocation() {
        if (hasLocationPermission()) {
            PermissionUtils.requestForFragment(MapFragment.this, PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
                @Override
                public void onGranted() {
                    aMap.setMyLocationEnabled(true);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Checked tilts the camera to 45 degrees and unchecked returns it to 0, so the overlook
     * setting maps to exactly these two angles.
     */
    public final void setOverlook(boolean isChecked) {
        if (isChecked) {
            aMap.animateCamera(CameraUpdateFactory.changeTilt(45));
        } else {
            aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
        }
    }

    /**
     * Pushes the saved gesture, traffic, tilt and map-type options onto the map and the traffic
     * icon. The whole body is in one try, so a throw in any step skips all later steps, including
     * the traffic button listener.
     */
    public final void applyMapSettings() {
        try {
            aMap.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            aMap.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());
            aMap.setTrafficEnabled(SettingConfig.isTrafficEnable());
            aMap.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());
            setOverlook(SettingConfig.getMapTagOverLook() == 1);
            viewBinding.trafficIcon.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s : R.mipmap.set_lk);
            // Only tags 0 and 2 change the type; with any other tag, the current map type is left
            // as it is.
            if (SettingConfig.getMapTag() == 0) {
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
            // Set again on each call; the new listener simply replaces the old one.
            viewBinding.trafficButton.setOnClickListener(v -> {
                toggleTraffic(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recentres on the position held in the application's POI bean, which onLocationChanged fills;
     * the null check covers a callback that arrives before init has set aMap.
     */
    public void moveToCurrentLocation() {
        if (!isPrivacyAgreed()) return;
        PermissionUtils.checkForFragment(MapFragment.this, PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                if (aMap == null) {
                    return;
                }
                // A coordinate of exactly 0 or Double.MIN_VALUE counts as no fix here, the same
                // rule onLocationChanged uses before storing a location.
                if (MyApplication.getInstance().getPoiBean().getLatitude() != 0 && MyApplication.getInstance().getPoiBean().getLongitude() != 0
                        && MyApplication.getInstance().getPoiBean().getLongitude() != Double.MIN_VALUE && MyApplication.getInstance().getPoiBean().getLatitude() != Double.MIN_VALUE) {
                    locationMarkerPending = false;
                    // clear removes every marker and overlay, including a POI overlay added by
                    // onPoiSearched, so only the new position marker remains.
                    aMap.clear();
                    aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_marker)))
                            .position(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                } else {
                    // With no stored position, this turns on the location layer, so the map calls
                    // activate; a later valid fix stores a position and calls this method again
                    // through onLocationChanged.
                    aMap.setMyLocationEnabled(true);
                }
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * Called by the map once setLocationSource(this) is set and the location layer is on. The
     * client is built only once and asks for a single high-accuracy fix; a failure is printed, and
     * when the client itself can't be built, locationClient stays null.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity());
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                // One-shot mode means each startLocation yields a single fix; the relocate button
                // calls startLocation again to get another.
                locationOption.setOnceLocation(true);
                locationOption.setWifiScan(false);
                locationOption.setInterval(300000);
                locationOption.setNoLocReqCgiEnable(false);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            // The client is destroyed and then nulled, so the next activate builds a fresh client
            // instead of reusing a dead one.
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void init() {
        viewBinding.mapStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPrivacyAgreed())
                    return;
                PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        StyleDialog.create(SettingConfig.getMapTagOverLook() == 1).show(getChildFragmentManager(), "StyleDialog");
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        viewBinding.relocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPrivacyAgreed())
                    return;
                PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        // Set before the client restarts, so the fix it produces passes the gate
                        // in onLocationChanged and moves the camera.
                        relocateRequested = true;
                        if (locationClient != null) {
                            locationClient.startLocation();
                        }
                        // Recentres at once on the stored position, which may be old; the new fix
                        // recentres again when it arrives.
                        moveToCurrentLocation();
                    }

                    @Override
                    public void onDenied() {
                    }
                });

            }
        });
        if (aMap == null) {
            aMap = viewBinding.mapView.getMap();
        }
        // Registered before the location layer is turned on, so activate goes to this fragment
        // rather than to the map's own locating.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.showIndoorMap(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(600000);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        // Runs after the fixed UI defaults above, so the saved user options take effect on top of
        // them.
        applyMapSettings();
        aMap.getUiSettings().setLogoLeftMargin(DensityUtils.dp2px(25));
        aMap.getUiSettings().setLogoBottomMargin(DensityUtils.dp2px(-20));
        enableMyLocation();
        viewBinding.zoomIn.setOnClickListener(v -> onZoomInClick(v));
        viewBinding.zoomOut.setOnClickListener(v -> onZoomOutClick(v));
        viewBinding.searchBar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isPrivacyAgreed())
                    return;
                PermissionUtils.request(requireActivity(), PermissionUtils.PERMISSIONS, PermissionHints.MESSAGE, new PermissionUtils.Callback() {
                    @Override
                    public void onGranted() {
                        // A known city means a fix already arrived, so search opens at once;
                        // otherwise the tap waits for a fix or for the timeout, whichever comes
                        // first.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())) {
                            Search2Activity.startAc(requireActivity(),"");
                        } else {
                            waitingForLocate = true;
                            aMap.setMyLocationEnabled(true);
                            showLoadDialog(false);
                            // polls once a second until a location arrives or the wait runs out
                            locateTimeoutHandler = new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(@NonNull Message msg) {
                                    super.handleMessage(msg);
                                    // Trace: the first message at 0 s sees 0 and counts to 1, and
                                    // the ticks at 1 to 4 s count up to 5; the tick at 5 s finds 5
                                    // and opens search without a fix.
                                    if (locateWaitSeconds == LOCATION_REQUEST_WAIT_SECONDS) {
                                        // The wait and its count end on a timeout as on a location,
                                        // so the next wait starts from 0.
                                        waitingForLocate = false;
                                        locateWaitSeconds = 0;
                                        locateTimeoutHandler.removeMessages(1);
                                        hideLoadDialog();
                                        Search2Activity.startAc(requireActivity(),"");
                                        return;
                                    }
                                    locateWaitSeconds++;
                                    locateTimeoutHandler.sendEmptyMessageDelayed(1, 1000);
                                }
                            };
                            // Starts the first tick right away; each later tick is posted one
                            // second after the one before.
                            locateTimeoutHandler.sendEmptyMessage(1);

                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        viewBinding.appName.setText(AppUtils.getAppName(requireActivity()));
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null listener means the layer was deactivated, so late fixes are dropped.
        if (locationChangedListener == null || aMapLocation == null) {
            return;
        }
        if (aMapLocation.getErrorCode() == 0) {
            if (aMapLocation.getLongitude() == 0 || aMapLocation.getLatitude() == 0
                    || aMapLocation.getLongitude() == Double.MIN_VALUE || aMapLocation.getLatitude() == Double.MIN_VALUE) {
                return;
            }
            // The bean and cache are written before moveToCurrentLocation runs below, because that
            // method reads its marker position back from this bean.
            MyApplication.getInstance().getPoiBean().setLongitude(aMapLocation.getLongitude());
            MyApplication.getInstance().getPoiBean().setLatitude(aMapLocation.getLatitude());
            MyApplication.getInstance().getPoiBean().setAdcode(aMapLocation.getAdCode());
            MyApplication.getInstance().getPoiBean().setAddress(aMapLocation.getAddress());
            MyApplication.getInstance().getPoiBean().setAccuracy(aMapLocation.getAccuracy());
            MyApplication.getInstance().getPoiBean().setCity(aMapLocation.getCity());
            MyApplication.getInstance().getPoiBean().setName("我的位置");
            MyApplication.getInstance().getPoiBean().setNewName(aMapLocation.getStreet());
            MyApplication.getInstance().getPoiBean().setAltitude(aMapLocation.getAltitude());
            CacheUtils.setCity(aMapLocation.getCity());
            CacheUtils.setLongitude(aMapLocation.getLongitude() + "");
            CacheUtils.setLatitude(aMapLocation.getLatitude() + "");
            // Hands the fix to the map so it draws its own location layer.
            locationChangedListener.onLocationChanged(aMapLocation);
            if (!locatedOnce || relocateRequested) {
                relocateRequested = false;
                // A fix that arrives during a search-bar wait ends the wait early: the tick is
                // cancelled, the count is reset and search opens without waiting for the timeout.
                if (waitingForLocate) {
                    waitingForLocate = false;
                    locateWaitSeconds = 0;
                    locateTimeoutHandler.removeMessages(1);
                    hideLoadDialog();
                    Search2Activity.startAc(requireActivity(),"");
                }
                locatedOnce = true;
                moveToCurrentLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // A failed search code or a result with no query shows the same no-results toast; a
        // successful result for a different query is dropped without any message.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        if (poiOverlay != null) {
                            poiOverlay.removeFromMap();
                        }
                        // The old overlay is removed and the map cleared before drawing, so
                        // markers from an earlier search or the position marker do not remain.
                        aMap.clear();
                        poiOverlay = new MyPoiOverlay(aMap, poiItems, requireActivity());
                        poiOverlay.addToMap();
                        // Moves and zooms the camera so all found POIs fit on screen.
                        poiOverlay.zoomToSpan();
                    } else {
                        ToastUtils.show(requireActivity(), noPoiFoundMessage, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                ToastUtils.show(requireActivity(), noPoiFoundMessage, Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(requireActivity(), noPoiFoundMessage, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // aMap is null until init has run, so the map view is resumed and settings applied only
        // after that.
        if (aMap != null) {
            viewBinding.mapView.onResume();
            applyMapSettings();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent refreshPositionEvent) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus event) {
        try {
            applyMapSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one manager per fragment and calls init on each call; a false return shows a long
     * toast, and the empty listener ignores errors reported later.
     */
    public void initBMapManager(Context context) {
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }
        if (!bMapManager.init(error -> {
        })) {/*初始化BMapManager*/
            Toast.makeText(MyApplication.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API level M, runtime permissions do not exist, so the check returns true there.
     */
    public boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return LocationPermission.isGranted(requireActivity());
        } else {
            return true;
        }
    }
}

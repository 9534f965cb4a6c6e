/*
 * Runs turn-by-turn driving navigation with the AMap navigation SDK between two PoiBean places
 * carried in the launching Intent. start packs both places as extras; onCreate turns them into one
 * start point and one end point, registers this activity as a listener and sets up the navigation
 * view. The SDK then drives the flow through callbacks. onInitNaviSuccess calculates a driving
 * route, onCalculateRouteSuccess selects a cached route id when one is stored and starts
 * navigation, and the cancel button closes the screen. These callbacks act only while isForeground
 * is true, and onDestroy tears down the shared AMapNavi instance and announces this over EventBus.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import chinese.name.ToastUtil;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.entity.MapNaviDestroyEvent;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GPSNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener, ParallelRoadListener {
    public AMapNaviView naviView;
    /**
     * Stays null if getInstance throws, and onDestroy relies on that to skip teardown.
     */
    public AMapNavi navi;
    /**
     * Each of the two point lists holds the single point added in onCreate; wayPoints stays empty,
     * so the route has no intermediate stops.
     */
    public final List<NaviLatLng> startPoints = new ArrayList<>();
    public final List<NaviLatLng> endPoints = new ArrayList<>();
    public List<NaviLatLng> wayPoints =  new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause; SDK callbacks that check it do nothing while it is
     * false.
     */
    public boolean isForeground;
    public PoiBean startPoi,endPoi;
    /**
     * Both places travel as Parcelable extras under the keys startPoi and endPoi, which onCreate
     * reads back.
     */
    public static void start(Context context, PoiBean startPoi,PoiBean endPoi) {
        Intent intent = new Intent(context, GPSNaviActivity.class);
        intent.putExtra("startPoi", startPoi);
        intent.putExtra("endPoi", endPoi);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent()!= null){
            startPoi = getIntent().getParcelableExtra("startPoi");
            endPoi = getIntent().getParcelableExtra("endPoi");
        }

        // Precondition: both extras must be present, because their coordinates are read here
        // directly.
        NaviLatLng start = new NaviLatLng(startPoi.getLatitude(), startPoi.getLongitude());
        NaviLatLng end = new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude());

        startPoints.add(start);
        endPoints.add(end);

        setContentView(R.layout.activity_basic_navi);
        // An AMapException during SDK setup shows an error toast and closes the screen, unless the
        // screen is already finishing.
        try {
            naviView = findViewById(R.id.navi_view);
            navi = AMapNavi.getInstance(MyApplication.getInstance());
            // Registers this activity for navigation and parallel-road events and turns on the
            // SDK's built-in voice guidance.
            navi.setIsNaviTravelView(true);
            navi.addAMapNaviListener(this);
            navi.addParallelRoadListener(this);
            navi.setUseInnerVoice(true, true);

            // The view receives the saved state here, and the lifecycle methods below forward
            // onResume, onPause and onDestroy to it.
            naviView.onCreate(savedInstanceState);
            naviView.setAMapNaviViewListener(this);
            AMapNaviViewOptions aMapNaviViewOptions = new AMapNaviViewOptions();
            // A tilt of 0 keeps the map view flat.
            aMapNaviViewOptions.setTilt(0);
            naviView.setViewOptions(aMapNaviViewOptions);

        } catch (AMapException e1) {
            if (!isFinishing()){
                ToastUtil.show(this,"加载出错，请重试!");
                finish();
            }
            e1.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is torn down first, then the navigation engine.
        if (naviView!= null) {
            naviView.onDestroy();
        }

        // The listener is removed before stopping and destroying, so no callback arrives during
        // teardown. MapNaviDestroyEvent is posted only when an instance was obtained.
        if (null != navi) {
            navi.removeAMapNaviListener(this);
            navi.stopNavi();
            // destroy is static and acts on the shared engine, not just on this activity's
            // registration.
            AMapNavi.destroy();
            EventBus.getDefault().post(new MapNaviDestroyEvent());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        if (naviView != null) {
            naviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        if (naviView != null) {
            naviView.onResume();
        }
    }



    /**
     * 导航创建失败时的回调函数。
     */
    @Override
    public void onInitNaviFailure() {
        // An init failure only shows a toast in the foreground; the screen stays open.
        if (isForeground) {
            Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 导航创建成功时的回调函数。
     */
    @Override
    public void onInitNaviSuccess() {
      if (isForeground) {
            // strategy falls back to 0 if strategyConvert throws; only the first of its five flags
            // is set.
            int strategy = 0;
            try {
                strategy = navi.strategyConvert(true, false, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Calculates a route from the single start to the single end with no waypoints; the
            // outcome arrives through the onCalculateRoute callbacks.
            navi.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
        }
    }

    /**
     * Most of the remaining listener callbacks are required by the three interfaces and are left
     * empty.
     */
    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    /**
     * 路径计算失败通知
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {

        // Details of the failure are logged and shown in a long toast, only in the foreground; no
        // retry is made and the screen stays open.
        if (isForeground) {
            Log.e("dm", "--------------------------------------------");
            Log.i("dm", "路线计算失败：错误码=" + errorInfo.getErrorCode() + ",Error Message= " + errorInfo.getErrorDescription());
            Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
            Log.e("dm", "--------------------------------------------");
            Toast.makeText(this, "errorInfo：" + errorInfo.getErrorDetail() + ", Message：" + errorInfo.getErrorDescription(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }

    /**
     * 路线计算成功通知
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult routeResult) {

        if (isForeground) {
            // A positive route id from CacheUtils is selected first; 0 or a negative id leaves the
            // SDK's own choice in place.
            int routeID = CacheUtils.getRouteID();
            if (routeID > 0) {
                navi.selectRouteId(routeID);
            }
            // Navigation starts whether or not a cached id was applied.
            navi.startNavi(1);
        }
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfo) {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }


    /**
     * 导航界面加载完成后的回调函数。
     */
    @Override
    public void onNaviViewLoaded() {
        // Only logs; no map-load listener is set on the view.
        if (isForeground) {
            Log.d("wlx", "导航页面加载成功");
            Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
        }
    }

    /**
     * 导航栏返回按钮点击后的回调函数。
     */
    @Override
    public boolean onNaviBackClick() {
        // Returning false leaves the back press to the SDK's own handling.
        return false;
    }

    /**
     * 导航界面地图状态改变的回调函数。
     */
    @Override
    public void onNaviMapMode(int isLock) {

    }

    /**
     * 导航界面下一个路口点击后的回调函数。
     */
    @Override
    public void onNextRoadClick() {

    }

    /**
     * 导航界面导航设置按钮点击后的回调函数。
     */
    @Override
    public void onNaviSetting() {

    }

    /**
     * Cancelling from the navigation view closes the screen, which leads to onDestroy stopping and
     * destroying the engine.
     */
    @Override
    public void onNaviCancel() {
       finish();
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }
}

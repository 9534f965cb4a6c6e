/*
 * Shows the current and highest speed from a repeating AMap location client started in init().
 * Each fix reaches handleLocation(), which shows the speed in metres per second, converts the
 * rounded value to km/h for the gauge and text, and raises the stored maximum when the new speed
 * beats it. The client is released in onDestroy().
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.util.Log;

import lib.util.common.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityTextSpeedBinding;

public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {
    private AMapLocationClient mlocationClient;
    private double maxSpeed = 0;
    private LatLng startLatLng;
    private float maxDistance;
    private final AMapLocationListener mAMapLocationListener = aMapLocation -> handleLocation(aMapLocation);

    private void handleLocation(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                try {
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    double speed = amapLocation.getSpeed();
                    double roundedSpeed = CommonUtils.round(speed,1);
                    viewBinding.currentSpeedText.setText(roundedSpeed + "米/秒");
                    // The km/h figure is computed from the rounded value, e.g. a rounded 2.5 gives
                    // 2.5 * 3600 = 9000, then 9000 / 1000 = 9.0.
                    double kmSpeed = 3600 * roundedSpeed;
                    kmSpeed = kmSpeed / 1000;
                    viewBinding.speedView.setData((float) kmSpeed);
                    viewBinding.currentKmText.setText(kmSpeed + "km/h");
                    // Only the first successful fix is kept as the start point.
                    if (startLatLng == null) {
                        startLatLng = new LatLng(latitude, longitude);
                    }
                    // The maximum is compared using the unrounded speed, so it can differ slightly
                    // from the rounded current readout.
                    if (speed > maxSpeed) {
                        maxSpeed = speed;
                        viewBinding.maxSpeedText.setText(CommonUtils.formatNumber(maxSpeed,1) + "米/秒");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failed fixes are only logged and leave the readouts unchanged.
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen returns.
        adControl.showBannerAd(viewBinding.adLayout,this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public boolean usesAdControl() {
        return true;
    }

    @Override
    public void init() {
        viewBinding.currentSpeedText.setText("0.0米/秒");
        viewBinding.maxSpeedText.setText("0.0米/秒");
        setCustomTitle("测速工具");
        try {
            mlocationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        // 设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes keep coming at the interval set below, so the readout and the highest speed update.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiScan(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(5*60*1000);
        mLocationOption.setNoLocReqCgiEnable(false);
        mLocationOption.setSensorEnable(true);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the client is built inside a try block in init() and may not exist.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

}

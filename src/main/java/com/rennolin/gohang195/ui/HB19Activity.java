/*
 * Reuses GetPositionActivity.locateOnce for a single AMap fix and writes the altitude in metres
 * and the coordinates into the bound views; the client is kept so onDestroy can release it.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityHbjwdBinding;

/**
 * 海拔测量: one location fix, shown as altitude, latitude and longitude.
 */
public class HB19Activity extends BaseActivity<ActivityHbjwdBinding> {
    private AMapLocationClient mlocationClient;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hbjwd;
    }

    @Override
    public void init() {
        setCustomTitle("海拔测量");
        mlocationClient = GetPositionActivity.locateOnce(this, this::showLocation);
    }

    private void showLocation(AMapLocation location) {
        // On an error only the altitude view shows the failure text, and the coordinate views stay
        // as laid out.
        if (location.getErrorCode() != 0) {
            viewBinding.altitudeText.setText("定位失败");
            return;
        }
        // Altitude is shown as the raw double from the fix; for example 12.5 gives "海拔 12.5 米".
        viewBinding.altitudeText.setText("海拔 " + location.getAltitude() + " 米");
        viewBinding.latitudeText.setText("纬度：" + location.getLatitude());
        viewBinding.longitudeText.setText("经度：" + location.getLongitude());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}

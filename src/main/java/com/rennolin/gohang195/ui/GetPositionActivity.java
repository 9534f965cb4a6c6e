/*
 * locateOnce builds a one-shot AMap client on the application context and starts it. The client it
 * returns is kept, so onDestroy can release it. The result arrives in showLocation, which writes
 * the coordinates and address, or a failure text.
 */
package com.rennolin.gohang195.ui;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityGetPositionBinding;

/**
 * 位置获取: one location fix, shown as latitude, longitude and address.
 */
public class GetPositionActivity extends BaseActivity<ActivityGetPositionBinding> {
    private AMapLocationClient mlocationClient;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_position;
    }

    @Override
    public void init() {
        setCustomTitle("位置获取");
        mlocationClient = locateOnce(this, this::showLocation);
    }

    /** Starts a client that asks for one fix; HB19Activity shares it. */
    static AMapLocationClient locateOnce(Context context, AMapLocationListener listener) {
        // The application context keeps the client from holding on to the activity after it
        // closes.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix only: the client stops after its first result, so the listener runs once per
        // start.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
        return client;
    }

    private void showLocation(AMapLocation location) {
        // A nonzero error code means there is no usable fix; only the address view changes, so the
        // coordinate views keep their layout text.
        if (location.getErrorCode() != 0) {
            viewBinding.addressText.setText("定位失败");
            return;
        }
        viewBinding.latitudeText.setText("纬度：" + location.getLatitude());
        viewBinding.longitudeText.setText("经度：" + location.getLongitude());
        viewBinding.addressText.setText("地址：" + location.getAddress());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}

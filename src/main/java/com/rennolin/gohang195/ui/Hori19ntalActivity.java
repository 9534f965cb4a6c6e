/*
 * Shows the device's tilt as pitch and roll in degrees, computed from accelerometer readings. init
 * fetches the sensor service, onResume registers this activity for accelerometer updates at UI
 * rate, and onPause unregisters it, so readings arrive only while the screen is in front. Each
 * reading goes through onSensorChanged straight into the two text views.
 */
package com.rennolin.gohang195.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityHorizontalBinding;

import java.util.Locale;

/**
 * 水平仪: pitch and roll from the accelerometer, in degrees.
 */
public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        setCustomTitle("水平仪");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on each resume pairs with the unregister in onPause, so the sensor is not
        // left running in the background.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Pitch is the angle of the x axis against the y-z plane. Lying flat, (0, 0, 9.8) gives
        // atan2(0, 9.8) = 0°; with x = -9.8 and y = z = 0 it gives atan2(9.8, 0) = 90°.
        double pitch = Math.toDegrees(Math.atan2(-x, Math.sqrt(y * y + z * z)));
        // Roll turns y against z: flat gives 0°, y = 9.8 with z = 0 gives 90°, and a negative z
        // lets the value reach toward ±180°.
        double roll = Math.toDegrees(Math.atan2(y, z));
        // The value is rounded to tenths before formatting, e.g. 12.345 becomes round(123.45) =
        // 123, then 12.3.
        viewBinding.pitchText.setText(String.format(Locale.US, "俯仰角：%.1f°", Math.round(pitch * 10) / 10.0));
        viewBinding.rollText.setText(String.format(Locale.US, "横滚角：%.1f°", Math.round(roll * 10) / 10.0));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

/*
 * Measures on a map: each tap adds a marker and a point. In mode 0 it then redraws a polyline and
 * the summed path length. In any other mode, once there are three points, it redraws a polygon and
 * its area. The mode comes from the intent extra set by startAc and defaults to 0. Clearing,
 * confirmed through PublicDialog kind 6, wipes the map and the point list so drawing starts over.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivityMeasureBinding;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Map taps add points: mode 0 measures the path length, mode 1 the enclosed area.
 */
public class MeasureUse1Activity extends BaseActivity<ActivityMeasureBinding> {
    /**
     * 0 selects distance; any other value selects area.
     */
    private int mode;
    private AMap aMap;
    /**
     * The tapped points, in order; the line or polygon is rebuilt from the whole list after each
     * tap.
     */
    private final List<LatLng> points = new ArrayList<>();
    private Polyline polyline;
    private Polygon polygon;

    public static void startAc(Activity activity, int mode) {
        Intent intent = new Intent(activity, MeasureUse1Activity.class);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_measure;
    }

    @Override
    public void init() {
        mode = getIntent().getIntExtra("mode", 0);
        setCustomTitle(mode == 0 ? "地图测距" : "面积测量");
        // The map view receives null rather than a saved bundle, so no earlier map state is
        // restored here.
        viewBinding.mapView.onCreate(null);
        aMap = viewBinding.mapView.getMap();
        PoiBean poiBean = MyApplication.getInstance().getPoiBean();
        // The camera starts at the application's current location at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()), 16));
        aMap.setOnMapClickListener(this::addPoint);
        viewBinding.clearButton.setOnClickListener(v ->
                PublicDialog.create(6).setCallback(text -> clearPoints()).show(getSupportFragmentManager(), "PublicDialog"));
    }

    private void addPoint(LatLng latLng) {
        points.add(latLng);
        aMap.addMarker(new MarkerOptions().position(latLng));
        if (mode == 0) {
            // The old line is removed before a new one is drawn through all points, so at most one
            // line is on the map.
            if (polyline != null) {
                polyline.remove();
            }
            polyline = aMap.addPolyline(new PolylineOptions().addAll(points));
            float length = 0;
            // Adds segment distances in metres starting from the second point; a single point
            // gives a length of 0.
            for (int i = 1; i < points.size(); i++) {
                length += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            }
            // Below 1000 m the length shows in whole metres, e.g. 850.4 gives 850米; from 1000 m it
            // shows in kilometres to two places, e.g. 1500 gives 1.50公里.
            viewBinding.resultText.setText(length < 1000 ? "总长度：" + Math.round(length) + "米"
                    : String.format(Locale.US, "总长度：%.2f公里", length / 1000));
        } else if (points.size() >= 3) {
            if (polygon != null) {
                polygon.remove();
            }
            polygon = aMap.addPolygon(new PolygonOptions().addAll(points));
            viewBinding.resultText.setText(String.format(Locale.US, "面积：%.2f平方米", AMapUtils.calculateArea(points)));
        }
    }

    private void clearPoints() {
        // clear() also removes the markers. The fields are then set to null so addPoint does not
        // call remove on shapes already gone.
        aMap.clear();
        points.clear();
        polyline = null;
        polygon = null;
        viewBinding.resultText.setText("");
    }

    /**
     * Each lifecycle callback is forwarded to the map view, which needs them to start, pause and
     * release its rendering.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.mapView.onDestroy();
    }
}

/*
 * Holds final references to the map tab's views: zoom in and zoom out controls, relocate and map
 * style icons, a MapView from the com.amap.api.maps library, a search bar, a traffic button with
 * its icon, and an app name label. The constructor stores each once in its parameter order.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class FragmentMaptab2Binding extends ViewDataBinding {
    @NonNull
    public final TextView zoomIn;
    @NonNull
    public final ImageView relocate;
    @NonNull
    public final TextView zoomOut;
    @NonNull
    public final ImageView mapStyle;
    /**
     * Unlike the other fields, this view comes from the maps library rather than android.widget,
     * so code that holds it depends on that library's classes.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final ImageView trafficIcon;
    @NonNull
    public final LinearLayout trafficButton;
    @NonNull
    public final TextView appName;

    public FragmentMaptab2Binding(Object component, View root, int fieldCount, TextView zoomIn, ImageView relocate, TextView zoomOut, ImageView mapStyle, MapView mapView, LinearLayout searchBar, ImageView trafficIcon, LinearLayout trafficButton, TextView appName) {
        super(component, root, fieldCount);
        this.zoomIn = zoomIn;
        this.relocate = relocate;
        this.zoomOut = zoomOut;
        this.mapStyle = mapStyle;
        this.mapView = mapView;
        this.searchBar = searchBar;
        this.trafficIcon = trafficIcon;
        this.trafficButton = trafficButton;
        this.appName = appName;
    }
}

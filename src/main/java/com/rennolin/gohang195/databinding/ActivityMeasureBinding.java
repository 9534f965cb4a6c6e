/*
 * Holds final references to a map view, a result label and a clear button; the constructor stores
 * them once, in parameter order, after building the superclass, so screen code reaches them
 * without id lookups.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActivityMeasureBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final Button clearButton;

    /**
     * The map, the result text and the clear button.
     */
    public ActivityMeasureBinding(Object component, View root, int fieldCount, MapView mapView, TextView resultText, Button clearButton) {
        // fieldCount tells ViewDataBinding how many observable fields to track.
        super(component, root, fieldCount);
        this.mapView = mapView;
        this.resultText = resultText;
        this.clearButton = clearButton;
    }
}

/*
 * Holds typed handles for a screen built around a SatelliteWeiXingView: a title text, a status
 * text, and container, share and bottom layouts. Each handle is final and assigned once by the
 * constructor.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.SatelliteWeiXingView;

public abstract class ActivityWeixinBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SatelliteWeiXingView satelliteView;
    @NonNull
    public final TextView statusText;

    /**
     * Parameters are positional and four LinearLayouts come first. A subclass must pass
     * containerLayout, linContent, shareLayout and bottomLayout in that exact order, since
     * swapping any two still compiles.
     */
    public ActivityWeixinBinding(Object component, View root, int fieldCount, LinearLayout containerLayout, LinearLayout linContent, LinearLayout shareLayout, LinearLayout bottomLayout, TextView titleText, SatelliteWeiXingView satelliteView, TextView statusText) {
        super(component, root, fieldCount);
        this.containerLayout = containerLayout;
        this.shareLayout = shareLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.satelliteView = satelliteView;
        this.statusText = statusText;
    }
}

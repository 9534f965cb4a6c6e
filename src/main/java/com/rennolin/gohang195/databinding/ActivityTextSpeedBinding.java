/*
 * Holds typed handles for a speed screen: a SpeedView gauge, text views for distance, current
 * speed and maximum speed, and an ad container. Each handle is final and set once by the
 * constructor.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.SpeedView;

public abstract class ActivityTextSpeedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView currentKmText;
    @NonNull
    public final SpeedView speedView;
    @NonNull
    public final TextView currentSpeedText;
    @NonNull
    public final TextView maxSpeedText;

    /**
     * Arguments are positional. linCurrent sits between currentKmText and speedView, so a subclass
     * must supply a view there to keep the later arguments aligned.
     */
    public ActivityTextSpeedBinding(Object component, View root, int fieldCount, LinearLayout adLayout, TextView currentKmText, LinearLayout linCurrent, SpeedView speedView, TextView currentSpeedText, TextView maxSpeedText) {
        super(component, root, fieldCount);
        this.adLayout = adLayout;
        this.currentKmText = currentKmText;
        this.speedView = speedView;
        this.currentSpeedText = currentSpeedText;
        this.maxSpeedText = maxSpeedText;
    }
}

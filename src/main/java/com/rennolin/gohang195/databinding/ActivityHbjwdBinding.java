/*
 * Abstract binding that exposes altitude, latitude and longitude TextViews, assigned once from the
 * views its Impl subclass maps by id.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHbjwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView altitudeText;
    @NonNull
    public final TextView latitudeText;
    @NonNull
    public final TextView longitudeText;

    /**
     * The three readouts: altitude, latitude and longitude.
     */
    public ActivityHbjwdBinding(Object component, View root, int fieldCount, TextView altitudeText, TextView latitudeText, TextView longitudeText) {
        // Parameter order is altitude, latitude, longitude, which the Impl matches with slots 1, 2
        // and 3.
        super(component, root, fieldCount);
        this.altitudeText = altitudeText;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
    }
}

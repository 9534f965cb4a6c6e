/*
 * Abstract binding holding three TextView readouts for a position screen, set once in the
 * constructor from the views the Impl subclass maps.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetPositionBinding extends ViewDataBinding {
    @NonNull
    public final TextView latitudeText;
    @NonNull
    public final TextView longitudeText;
    @NonNull
    public final TextView addressText;

    /**
     * The three readouts: latitude, longitude and address.
     */
    public ActivityGetPositionBinding(Object component, View root, int fieldCount, TextView latitudeText, TextView longitudeText, TextView addressText) {
        // The fields are final, so each readout is fixed once this constructor returns.
        super(component, root, fieldCount);
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.addressText = addressText;
    }
}

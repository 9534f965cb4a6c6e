/*
 * Holds a final reference to one tip text view, which the constructor stores after the superclass
 * has been built.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPanoramaBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    public ActivityPanoramaBinding(Object component, View root, int fieldCount, TextView tipText) {
        super(component, root, fieldCount);
        this.tipText = tipText;
    }
}

/*
 * Abstract binding exposing final pitch and roll TextViews, set only by the constructor from views
 * the Impl maps.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final TextView pitchText;
    @NonNull
    public final TextView rollText;

    /**
     * The pitch and roll readouts.
     */
    public ActivityHorizontalBinding(Object component, View root, int fieldCount, TextView pitchText, TextView rollText) {
        // The Impl supplies pitch from slot 1 and roll from slot 2.
        super(component, root, fieldCount);
        this.pitchText = pitchText;
        this.rollText = rollText;
    }
}

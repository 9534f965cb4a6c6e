/*
 * Holds a final reference to one text view, stored by the constructor after the superclass is set
 * up, so screen code can write to it without an id lookup.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNorthBinding extends ViewDataBinding {
    @NonNull
    public final TextView degreeText;

    /**
     * The heading readout.
     */
    public ActivityNorthBinding(Object component, View root, int fieldCount, TextView degreeText) {
        super(component, root, fieldCount);
        this.degreeText = degreeText;
    }
}

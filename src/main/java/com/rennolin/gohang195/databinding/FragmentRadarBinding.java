/*
 * Stores four final view references: a TextView, two LinearLayouts and a CompassRadarView from
 * com.kevin.viewtools. Each is passed once through the constructor.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.CompassRadarView;

public abstract class FragmentRadarBinding extends ViewDataBinding {
    @NonNull
    public final TextView dragressText;
    @NonNull
    public final LinearLayout conVisibleLayout;
    @NonNull
    public final CompassRadarView compassRadarView;
    /**
     * Filled from the view whose id is adLinearLayout, as mapped in FragmentRadarBindingImpl, not
     * from an id named adLayout.
     */
    @NonNull
    public final LinearLayout adLayout;

    public FragmentRadarBinding(Object component, View root, int fieldCount, TextView dragressText, LinearLayout conVisibleLayout, CompassRadarView compassRadarView, LinearLayout adLayout) {
        super(component, root, fieldCount);
        this.dragressText = dragressText;
        this.conVisibleLayout = conVisibleLayout;
        this.compassRadarView = compassRadarView;
        this.adLayout = adLayout;
    }
}

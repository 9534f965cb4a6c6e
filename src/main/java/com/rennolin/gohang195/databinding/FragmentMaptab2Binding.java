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
    public final TextView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final MapView e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final TextView i;

    /**
     * Letters as MapFragment reads them: a zoom in, b relocate, c zoom out, d map style,
     * e map view, f search, g traffic icon, h traffic button, i app name.
     */
    public FragmentMaptab2Binding(Object component, View root, int fieldCount, TextView a, ImageView b, TextView c, ImageView d, MapView e, LinearLayout f, ImageView g, LinearLayout h, TextView i) {
        super(component, root, fieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

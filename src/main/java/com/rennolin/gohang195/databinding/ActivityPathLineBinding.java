/*
 * Stores ten text views in final fields, one per constructor parameter, after the superclass is
 * built, so screen code can attach handlers and set text without id lookups.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the route screen: the route type tabs, start, end, distance and the action buttons.
 */
public abstract class ActivityPathLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDrive;
    @NonNull
    public final TextView tvBus;
    @NonNull
    public final TextView tvWalk;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvPickCollect;
    @NonNull
    public final TextView tvSaveCollect;
    @NonNull
    public final TextView tvStreetView;
    @NonNull
    public final TextView tvNavi;

    /**
     * All ten parameters are TextView, so argument order alone decides which field gets which
     * view; a swap still compiles, for example putting the start view into tvEnd.
     */
    public ActivityPathLineBinding(Object component, View root, int fieldCount, TextView tvDrive, TextView tvBus, TextView tvWalk, TextView tvStart, TextView tvEnd, TextView tvDistance, TextView tvPickCollect, TextView tvSaveCollect, TextView tvStreetView, TextView tvNavi) {
        // fieldCount is the number of observable fields ViewDataBinding will track.
        super(component, root, fieldCount);
        this.tvDrive = tvDrive;
        this.tvBus = tvBus;
        this.tvWalk = tvWalk;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.tvDistance = tvDistance;
        this.tvPickCollect = tvPickCollect;
        this.tvSaveCollect = tvSaveCollect;
        this.tvStreetView = tvStreetView;
        this.tvNavi = tvNavi;
    }
}

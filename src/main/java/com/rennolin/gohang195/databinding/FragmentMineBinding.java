/*
 * Stores five TextViews passed in by the constructor so fragment code reaches them directly,
 * without view lookups. FragmentMineBindingImpl finds them in the inflated layout.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the mine tab: the user name and the entry rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvLogin;

    /**
     * All five views share the TextView type, so swapped arguments compile and wire the wrong row.
     */
    public FragmentMineBinding(Object component, View root, int fieldCount, TextView tvUserName, TextView tvCollect, TextView tvFeedback, TextView tvSpeed, TextView tvLogin) {
        super(component, root, fieldCount);
        this.tvUserName = tvUserName;
        this.tvCollect = tvCollect;
        this.tvFeedback = tvFeedback;
        this.tvSpeed = tvSpeed;
        this.tvLogin = tvLogin;
    }
}

/*
 * Holds a single typed handle, the RelativeLayout content container, assigned once by the
 * constructor and fixed for the binding's lifetime.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplLaunchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;

    public ActivitySplLaunchBinding(Object component, View root, int fieldCount, RelativeLayout contentLayout) {
        super(component, root, fieldCount);
        this.contentLayout = contentLayout;
    }
}

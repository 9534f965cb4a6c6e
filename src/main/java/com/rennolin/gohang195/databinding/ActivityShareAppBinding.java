/*
 * Holds typed handles for a share screen: an ad container, a share button, an icon and the root
 * RelativeLayout. Each handle is final and assigned once by the constructor.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * rootLayout is a declared field here, unlike most other bindings, where the root lives in the
 * Impl class.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    /**
     * Parameters are positional and filled by the subclass from its bindings array. Because
     * rootLayout is set here, a subclass can use it only after this constructor returns.
     */
    public ActivityShareAppBinding(Object component, View root, int fieldCount, LinearLayout adLayout, IncludeBarBinding barBinding, TextView shareButton, RelativeLayout rootLayout, ImageView iconView) {
        super(component, root, fieldCount);
        this.adLayout = adLayout;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}

/*
 * Abstract binding base that adds no view fields; the constructor hands component, root and field
 * count to ViewDataBinding.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
    public ActivityDeviceSettingBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
}

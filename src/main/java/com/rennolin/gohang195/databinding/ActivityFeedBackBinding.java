/*
 * Abstract binding for the feedback layout. It holds four views found by id, filled in once by the
 * constructor from values the Impl subclass pulls out of the mapped bindings array.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final TextView tvN;
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final LinearLayout adLinearLayout;

    public ActivityFeedBackBinding(Object component, View root, int fieldCount, EditText etRemark, TextView tvN, LinearLayout clickLayout, LinearLayout adLinearLayout) {
        super(component, root, fieldCount);
        this.etRemark = etRemark;
        this.tvN = tvN;
        this.clickLayout = clickLayout;
        this.adLinearLayout = adLinearLayout;
    }
}

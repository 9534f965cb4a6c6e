/*
 * Builds a binding for a screen with four linear layouts, two text views and a
 * SatelliteWeiXingView. mapBindings fills an eight-slot array from the inflated tree; the
 * constructor casts slots 1 to 7 in order for the superclass and keeps slot 0 as the root layout.
 * A lock-guarded dirty flag is the only mutable state: invalidateAll sets it, executeBindings
 * clears it.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class ActivityWeixinBindingImpl extends ActivityWeixinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots must match the cast order in the constructor. For example, R.id.satelliteView
        // maps to slot 6, which is cast to SatelliteWeiXingView; mapping another view there would
        // throw ClassCastException.
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.linContent, 2);
        sViewsWithIds.put(R.id.shareLayout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.satelliteView, 6);
        sViewsWithIds.put(R.id.statusText, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWeixinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root in slot 0 plus seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWeixinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as fieldCount, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.kevin.viewtools.SatelliteWeiXingView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Throws ClassCastException if the root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records the binding on the root view so it can be fetched from there.
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

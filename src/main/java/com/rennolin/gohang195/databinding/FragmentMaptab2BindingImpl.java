/*
 * Fills FragmentMaptab2Binding from an inflated RelativeLayout root. Nine view ids mapped to slots
 * 1 to 9 let ViewDataBinding.mapBindings collect the views into a ten-slot array, and the array
 * constructor casts each slot to its field type. No expressions are bound, so the dirty-flag
 * methods only record whether invalidateAll has run since the last executeBindings.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zoomIn, 1);
        sViewsWithIds.put(R.id.relocate, 2);
        sViewsWithIds.put(R.id.zoomOut, 3);
        sViewsWithIds.put(R.id.mapStyle, 4);
        // Slot 5 is cast to MapView in the constructor below, so the view with this id must be
        // that class. Otherwise construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.searchBar, 6);
        sViewsWithIds.put(R.id.trafficIcon, 7);
        sViewsWithIds.put(R.id.trafficButton, 8);
        sViewsWithIds.put(R.id.appName, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentMaptab2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMaptab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings
        // in this package. This cast must match the layout's top element or construction throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

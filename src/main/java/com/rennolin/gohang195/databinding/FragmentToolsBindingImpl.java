/*
 * Builds the tools screen binding. A static table gives each view ID a slot from 1 to 20,
 * mapBindings fills a 21-slot array from the inflated tree, and the constructor casts the slots
 * into the superclass fields, keeping slot 0 as rootScrollView. The rebind cycle only sets and
 * clears mDirtyFlags under a lock on this instance.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmevio.zxbddh.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    /**
     * Null since there are no included layouts needing nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1; slot 0 is the root, stored in rootScrollView.
        sViewsWithIds.put(R.id.recyclerViewOwn, 1);
        sViewsWithIds.put(R.id.linTop1, 2);
        sViewsWithIds.put(R.id.relClickNear, 3);
        sViewsWithIds.put(R.id.tvalgi34, 4);
        sViewsWithIds.put(R.id.gpsClick, 5);
        sViewsWithIds.put(R.id.tvalgi324, 6);
        sViewsWithIds.put(R.id.relPhone, 7);
        sViewsWithIds.put(R.id.tvalgi3412, 8);
        sViewsWithIds.put(R.id.positionGet, 9);
        sViewsWithIds.put(R.id.localMusic, 10);
        sViewsWithIds.put(R.id.tvalgi3242, 11);
        sViewsWithIds.put(R.id.linClickKtwx, 12);
        sViewsWithIds.put(R.id.linClickHb, 13);
        sViewsWithIds.put(R.id.mapCj, 14);
        sViewsWithIds.put(R.id.linClickMj, 15);
        sViewsWithIds.put(R.id.linNorth, 16);
        sViewsWithIds.put(R.id.linClickHor, 17);
        sViewsWithIds.put(R.id.linClickGj, 18);
        sViewsWithIds.put(R.id.linDt, 19);
        // The highest slot is 20, matching the count of 21 given to mapBindings below.
        sViewsWithIds.put(R.id.adLinearLayout, 20);
    }
    /**
     * Held only here, because the superclass keeps no field for the root; it is filled from slot
     * 0.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass parameter order. For example,
        // R.id.gpsClick is slot 5, which is the second view argument and becomes gpsClickLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Assigned after super returns, since a Java constructor can touch its own fields only
        // after the super call.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Last step: replaces the all-ones initial flags with 1 and requests the first rebind.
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

    /**
     * Returns true for every ID without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never requests a rebind, because no local fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and updates no views, so hasPendingBindings turns false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Creates the route screen binding. mapBindings fills an eleven-slot array from the inflated tree
 * using the ids in sViewsWithIds; the constructor passes slots 1 to 10 to the superclass in field
 * order and keeps slot 0 as the root layout. A dirty flag guarded by the object's lock marks a
 * pending rebind, and executeBindings only clears it because no values are bound.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class ActivityPathLineBindingImpl extends ActivityPathLineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the superclass parameter order, from tvDrive in slot 1 to tvNavi in
        // slot 10. For example, R.id.tvDistance maps to slot 6, and bindings[6] becomes
        // tvDistance. Since every cast is to TextView, a mismatched slot raises no error and
        // silently wires the wrong view.
        sViewsWithIds.put(R.id.tvDrive, 1);
        sViewsWithIds.put(R.id.tvBus, 2);
        sViewsWithIds.put(R.id.tvWalk, 3);
        sViewsWithIds.put(R.id.tvStart, 4);
        sViewsWithIds.put(R.id.tvEnd, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.tvPickCollect, 7);
        sViewsWithIds.put(R.id.tvSaveCollect, 8);
        sViewsWithIds.put(R.id.tvStreetView, 9);
        sViewsWithIds.put(R.id.tvNavi, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPathLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root in slot 0 plus the ten id slots. Adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPathLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 0: no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be fetched from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings
                // write it under.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed; the rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

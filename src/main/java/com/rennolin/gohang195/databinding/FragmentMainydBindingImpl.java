/*
 * Connects the layout's views to FragmentMainydBinding. sViewsWithIds gives each of the 22 view
 * ids a slot, and ViewDataBinding.mapBindings walks the inflated tree into a 23-slot array. The
 * array constructor then casts slot 0 to the root LinearLayout and slots 1 to 22 to the typed
 * fields. Nothing in the layout is bound to data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the binding's lock.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class FragmentMainydBindingImpl extends FragmentMainydBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the first slot after the root. Adding a view means registering its id here
        // with the next free slot number, raising the count passed to mapBindings and adding a
        // matching cast in the constructor below.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.homeLayout, 2);
        sViewsWithIds.put(R.id.homeText, 3);
        sViewsWithIds.put(R.id.editHome, 4);
        sViewsWithIds.put(R.id.companyLayout, 5);
        sViewsWithIds.put(R.id.companyText, 6);
        sViewsWithIds.put(R.id.editCompany, 7);
        sViewsWithIds.put(R.id.food, 8);
        sViewsWithIds.put(R.id.scenicSpot, 9);
        sViewsWithIds.put(R.id.hotel, 10);
        sViewsWithIds.put(R.id.life, 11);
        sViewsWithIds.put(R.id.shopping, 12);
        sViewsWithIds.put(R.id.bank, 13);
        sViewsWithIds.put(R.id.travel, 14);
        sViewsWithIds.put(R.id.entertainment, 15);
        sViewsWithIds.put(R.id.parking, 16);
        sViewsWithIds.put(R.id.gasStation, 17);
        sViewsWithIds.put(R.id.hospital, 18);
        sViewsWithIds.put(R.id.toilet, 19);
        sViewsWithIds.put(R.id.routeDefault, 20);
        sViewsWithIds.put(R.id.routeTypeOne, 21);
        sViewsWithIds.put(R.id.routeTypeTwo, 22);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMainydBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 registered ids, so the highest index, 22, fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentMainydBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for fieldCount because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set only after every field is assigned, and the rebind it
        // requests runs executeBindings on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, value 1. Any non-zero value counts as pending, so this and
                // the all-ones initial value mean the same thing to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // check sees the latest write even from another thread.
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

/*
 * Concrete binding for the speed layout. mapBindings fills an 8-slot array where slot 0 is the
 * root LinearLayout, slot 1 an included bar, and slots 2 to 7 the mapped views passed to the
 * parent. The included bar is bound right after the parent constructor, so only the parent's
 * handles and the root remain as fields. The dirty-flag cycle is the same as in the other
 * bindings.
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

public class ActivityTextSpeedBindingImpl extends ActivityTextSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 2 because slot 0 is the root and slot 1 is left for the included bar.
        // The top slot, 7, gives the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.speendView, 2);
        sViewsWithIds.put(R.id.currentTvKm, 3);
        sViewsWithIds.put(R.id.linCurrent, 4);
        sViewsWithIds.put(R.id.tvSpeedCurrent, 5);
        sViewsWithIds.put(R.id.tvSpeedMax, 6);
        sViewsWithIds.put(R.id.adLinearLayout, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTextSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTextSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, slot 7
        // (adLinearLayout) comes first as adLayout, then slot 3 (currentTvKm) as currentKmText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.kevin.viewtools.SpeedView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // the included bar is bound but not kept
        if (bindings[1] != null) {
            IncludeBarBinding.bind((View) bindings[1]);
        }
        // Slot 0 must be a LinearLayout at the top of the layout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

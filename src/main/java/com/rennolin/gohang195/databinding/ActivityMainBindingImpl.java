/*
 * Builds the main screen's binding from an inflated view tree. ViewDataBinding.mapBindings walks
 * the tree and puts each view whose id is listed in sViewsWithIds into the array slot mapped to
 * that id. The array constructor casts slots 1 to 22 to their view types for the superclass, reads
 * slot 0 as the root layout, registers the binding on the root and marks it dirty. The only
 * mutable state is mDirtyFlags, guarded by the object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it, because executeBindings pushes no
 * values into any view.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to the array slot the constructor reads it from. For example,
        // R.id.musicPlay goes to slot 7, bindings[7] is cast to ImageView, and it becomes the
        // musicPlay field. Slots run from 1 to 22 with no gaps; renumbering an entry means
        // changing the matching cast as well.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.musicBar, 2);
        sViewsWithIds.put(R.id.localMusicEntry, 3);
        sViewsWithIds.put(R.id.musicName, 4);
        sViewsWithIds.put(R.id.musicProgress, 5);
        sViewsWithIds.put(R.id.musicPrevious, 6);
        sViewsWithIds.put(R.id.musicPlay, 7);
        sViewsWithIds.put(R.id.musicNext, 8);
        sViewsWithIds.put(R.id.musicClose, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
        sViewsWithIds.put(R.id.tab1, 11);
        sViewsWithIds.put(R.id.tabIcon1, 12);
        sViewsWithIds.put(R.id.tabText1, 13);
        sViewsWithIds.put(R.id.tab2, 14);
        sViewsWithIds.put(R.id.tabIcon2, 15);
        sViewsWithIds.put(R.id.tabText2, 16);
        sViewsWithIds.put(R.id.tab3, 17);
        sViewsWithIds.put(R.id.tabIcon3, 18);
        sViewsWithIds.put(R.id.tabText3, 19);
        sViewsWithIds.put(R.id.tab4, 20);
        sViewsWithIds.put(R.id.tabIcon4, 21);
        sViewsWithIds.put(R.id.tabText4, 22);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slot 0 for the root plus the 22 id slots above. A new id needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as fieldCount, so no observable fields are watched, and onFieldChange never has
        // anything to act on; slot 0 is not passed here but stored after super returns.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.rennolin.gohang195.view.MusicProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // This cast throws ClassCastException if the inflated root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then records this binding
        // on the root view so it can be fetched from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set all 64 flag bits; this lowers them to 1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any non-zero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change notice never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view values are computed or set, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

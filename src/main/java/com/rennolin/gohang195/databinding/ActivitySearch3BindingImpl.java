/*
 * Concrete binding for the search layout. It locates the layout's views by id into a 17-slot
 * array, passes them to the parent constructor in that constructor's parameter order, and keeps
 * the root RelativeLayout itself. The layout has no variables or observed fields, so the rebind
 * cycle only toggles a dirty flag. The constructor raises the flag through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package com.rennolin.gohang195.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevio.zxbddh.R;

public class ActivitySearch3BindingImpl extends ActivitySearch3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 16
     * ids fill slots 1 to 16, which is why mapBindings is asked for 17 slots. For example,
     * etAddress lands in slot 2, is cast to AppCompatEditText and becomes addressEdit.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.returnFinish, 1);
        sViewsWithIds.put(R.id.etAddress, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.tvSearchs, 4);
        sViewsWithIds.put(R.id.cardResult, 5);
        sViewsWithIds.put(R.id.algint4, 6);
        sViewsWithIds.put(R.id.searListView, 7);
        sViewsWithIds.put(R.id.linNotDatas, 8);
        sViewsWithIds.put(R.id.algiimg23, 9);
        sViewsWithIds.put(R.id.searchLinLayout, 10);
        sViewsWithIds.put(R.id.historyRelHeader, 11);
        sViewsWithIds.put(R.id.algint2, 12);
        sViewsWithIds.put(R.id.tvCleanAll, 13);
        sViewsWithIds.put(R.id.recViewHistory1, 14);
        sViewsWithIds.put(R.id.linNotDatasHistory, 15);
        sViewsWithIds.put(R.id.banner, 16);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivitySearch3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A new id added to the map above needs this 17 raised to match, or its slot index falls
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout declares for that id, otherwise construction
     * fails with a ClassCastException.
     */
    public ActivitySearch3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.rennolin.gohang195.view.LoadMoreListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then attaches this binding to
        // the root so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling the rebind does not hold this
        // binding's monitor.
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
        // With no binding expressions, executing only clears the flags, so hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

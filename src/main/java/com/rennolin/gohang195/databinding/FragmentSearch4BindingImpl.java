/*
 * Connects a large search-screen layout to typed view references. A static table gives each view
 * ID a slot number, and mapBindings walks the inflated tree from the root to fill an array of 136
 * slots. The second constructor then casts each slot and hands it to the superclass, with slot 0
 * becoming rootLayout. No layout variables or observed fields exist, so the binding cycle only
 * toggles mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Each read and write of the flags in
 * those methods happens under a lock on this instance.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmevio.zxbddh.R;

/**
 * Binding with no expressions: every view reference is fixed at construction, and nothing is
 * written to the views afterwards.
 */
public class FragmentSearch4BindingImpl extends FragmentSearch4Binding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its index in the bindings array; mapBindings uses it to decide
     * which slot a view with an ID fills. The indexes are unique and run from 1 to 135 in order,
     * leaving 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is filled with the root view itself.
        sViewsWithIds.put(R.id.rootview, 1);
        sViewsWithIds.put(R.id.toolbab, 2);
        sViewsWithIds.put(R.id.imgClickFinish, 3);
        sViewsWithIds.put(R.id.linNearBarRight, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.nearbtn, 6);
        sViewsWithIds.put(R.id.imgChecks, 7);
        sViewsWithIds.put(R.id.relClickMsTitle, 8);
        sViewsWithIds.put(R.id.arrowMs, 9);
        sViewsWithIds.put(R.id.relClickMsTitleLine, 10);
        sViewsWithIds.put(R.id.linMs1, 11);
        sViewsWithIds.put(R.id.tvMs, 12);
        sViewsWithIds.put(R.id.tvZc, 13);
        sViewsWithIds.put(R.id.tvHg, 14);
        sViewsWithIds.put(R.id.tvKc, 15);
        sViewsWithIds.put(R.id.linMs2, 16);
        sViewsWithIds.put(R.id.tvSk, 17);
        sViewsWithIds.put(R.id.tvNc, 18);
        sViewsWithIds.put(R.id.tvZzc, 19);
        sViewsWithIds.put(R.id.tvJb, 20);
        sViewsWithIds.put(R.id.linMs3, 21);
        sViewsWithIds.put(R.id.tvKft, 22);
        sViewsWithIds.put(R.id.tvXc, 23);
        sViewsWithIds.put(R.id.relClickJdTitle, 24);
        sViewsWithIds.put(R.id.arrowJd, 25);
        sViewsWithIds.put(R.id.relClickJdTitleLine, 26);
        sViewsWithIds.put(R.id.linJd1, 27);
        sViewsWithIds.put(R.id.tvJd, 28);
        sViewsWithIds.put(R.id.tvGy, 29);
        sViewsWithIds.put(R.id.tvMsgj, 30);
        sViewsWithIds.put(R.id.tvFjq, 31);
        sViewsWithIds.put(R.id.linJd2, 32);
        sViewsWithIds.put(R.id.tvDjc, 33);
        sViewsWithIds.put(R.id.tvDwy, 34);
        sViewsWithIds.put(R.id.tvZwy, 35);
        sViewsWithIds.put(R.id.tvBwg, 36);
        sViewsWithIds.put(R.id.linZs1, 37);
        sViewsWithIds.put(R.id.relClickZsTitle, 38);
        sViewsWithIds.put(R.id.imgZs, 39);
        sViewsWithIds.put(R.id.arrowZs, 40);
        sViewsWithIds.put(R.id.relClickZsTitleLine, 41);
        sViewsWithIds.put(R.id.linZs111, 42);
        sViewsWithIds.put(R.id.tvJd2, 43);
        sViewsWithIds.put(R.id.tvBg, 44);
        sViewsWithIds.put(R.id.tvKjjd, 45);
        sViewsWithIds.put(R.id.tvXjjd, 46);
        sViewsWithIds.put(R.id.linZs222, 47);
        sViewsWithIds.put(R.id.tvTjjd, 48);
        sViewsWithIds.put(R.id.tvQnls, 49);
        sViewsWithIds.put(R.id.tvGyjd, 50);
        sViewsWithIds.put(R.id.relClickShTitle, 51);
        sViewsWithIds.put(R.id.arrowSh, 52);
        sViewsWithIds.put(R.id.relClickShTitleLine, 53);
        sViewsWithIds.put(R.id.linSh1, 54);
        sViewsWithIds.put(R.id.tvYy, 55);
        sViewsWithIds.put(R.id.tvCs, 56);
        sViewsWithIds.put(R.id.tvYd, 57);
        sViewsWithIds.put(R.id.tvCs2, 58);
        sViewsWithIds.put(R.id.linSh2, 59);
        sViewsWithIds.put(R.id.tvCsc, 60);
        sViewsWithIds.put(R.id.tvKd, 61);
        sViewsWithIds.put(R.id.tvWjd, 62);
        sViewsWithIds.put(R.id.tvZxg, 63);
        sViewsWithIds.put(R.id.linSh3, 64);
        sViewsWithIds.put(R.id.tvSd, 65);
        sViewsWithIds.put(R.id.tvTyg, 66);
        sViewsWithIds.put(R.id.relClickGwTitle, 67);
        sViewsWithIds.put(R.id.arrowGw, 68);
        sViewsWithIds.put(R.id.relClickGwTitleLine, 69);
        sViewsWithIds.put(R.id.linGw1, 70);
        sViewsWithIds.put(R.id.tvGw, 71);
        sViewsWithIds.put(R.id.tvSc, 72);
        sViewsWithIds.put(R.id.tvGwzx, 73);
        sViewsWithIds.put(R.id.tvDxcs, 74);
        sViewsWithIds.put(R.id.linGw2, 75);
        sViewsWithIds.put(R.id.tvBxj, 76);
        sViewsWithIds.put(R.id.tvWdgc, 77);
        sViewsWithIds.put(R.id.tvWem, 78);
        sViewsWithIds.put(R.id.tv24, 79);
        sViewsWithIds.put(R.id.relClickYhTitle, 80);
        sViewsWithIds.put(R.id.arrowYh, 81);
        sViewsWithIds.put(R.id.relClickYhTitleLine, 82);
        sViewsWithIds.put(R.id.linYh1, 83);
        sViewsWithIds.put(R.id.tvYh, 84);
        sViewsWithIds.put(R.id.tvATM, 85);
        sViewsWithIds.put(R.id.tvZgyh, 86);
        sViewsWithIds.put(R.id.tvJsyh, 87);
        sViewsWithIds.put(R.id.linYh2, 88);
        sViewsWithIds.put(R.id.tvGsyh, 89);
        sViewsWithIds.put(R.id.tvZsyh, 90);
        sViewsWithIds.put(R.id.tvNyyh, 91);
        sViewsWithIds.put(R.id.tvJtyh, 92);
        sViewsWithIds.put(R.id.linYh3, 93);
        sViewsWithIds.put(R.id.tvZgyz, 94);
        sViewsWithIds.put(R.id.tvPayh, 95);
        sViewsWithIds.put(R.id.relClickCxTitle, 96);
        sViewsWithIds.put(R.id.arrowCx, 97);
        sViewsWithIds.put(R.id.relClickCxTitleLine, 98);
        sViewsWithIds.put(R.id.linCx1, 99);
        sViewsWithIds.put(R.id.tvJyz, 100);
        sViewsWithIds.put(R.id.tvDtz, 101);
        sViewsWithIds.put(R.id.tvTcc, 102);
        sViewsWithIds.put(R.id.tvGjz, 103);
        sViewsWithIds.put(R.id.linCx2, 104);
        sViewsWithIds.put(R.id.tvQcz, 105);
        sViewsWithIds.put(R.id.tvJqz, 106);
        sViewsWithIds.put(R.id.tvFwq, 107);
        sViewsWithIds.put(R.id.tvCdz, 108);
        sViewsWithIds.put(R.id.linCx3, 109);
        sViewsWithIds.put(R.id.tvGtz, 110);
        sViewsWithIds.put(R.id.tvHcz, 111);
        sViewsWithIds.put(R.id.relClickYlTitle, 112);
        sViewsWithIds.put(R.id.arrowYl, 113);
        sViewsWithIds.put(R.id.relClickYlTitleLine, 114);
        sViewsWithIds.put(R.id.linYl1, 115);
        sViewsWithIds.put(R.id.tvXxyl, 116);
        sViewsWithIds.put(R.id.tvWb, 117);
        sViewsWithIds.put(R.id.tvXy, 118);
        sViewsWithIds.put(R.id.tvZl, 119);
        sViewsWithIds.put(R.id.linYl2, 120);
        sViewsWithIds.put(R.id.tvDyy, 121);
        sViewsWithIds.put(R.id.tvAm, 122);
        sViewsWithIds.put(R.id.tvKTV, 123);
        sViewsWithIds.put(R.id.tvYly, 124);
        sViewsWithIds.put(R.id.root2, 125);
        sViewsWithIds.put(R.id.returnFinish, 126);
        sViewsWithIds.put(R.id.etAddress, 127);
        sViewsWithIds.put(R.id.ivClear, 128);
        sViewsWithIds.put(R.id.tvSearchs, 129);
        sViewsWithIds.put(R.id.cardResult, 130);
        sViewsWithIds.put(R.id.algint4, 131);
        sViewsWithIds.put(R.id.searListView, 132);
        sViewsWithIds.put(R.id.linNotDatas, 133);
        sViewsWithIds.put(R.id.algiimg23, 134);
        // The highest slot is 135, which is why the first constructor asks mapBindings for 136
        // entries; a new ID needs the next number and a count raised to match.
        sViewsWithIds.put(R.id.addLine, 135);
    }

    /**
     * Inflation-time entry point: collects the views into a fresh array and delegates to the
     * array-taking constructor.
     */
    public FragmentSearch4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 136 must stay one more than the largest index in sViewsWithIds, or the
        // highest-numbered views would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }
    public FragmentSearch4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each cast slot must line up with the superclass
        // constructor parameter for the same view. For example, R.id.linMs1 is registered as slot
        // 11, and bindings[11] is the 26th view argument, cast to LinearLayout. A cast throws
        // ClassCastException if the inflated view under that ID is of another class. The 0 before
        // the views tells ViewDataBinding that no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.TextView) bindings[131]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[127]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.view.View) bindings[98]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.view.View) bindings[69]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.view.View) bindings[53]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.view.View) bindings[82]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.view.View) bindings[114]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.LinearLayout) bindings[125]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.rennolin.gohang195.view.LoadMoreListView) bindings[132]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[19]
            );
        // Removes any plain tag from the root view; the binding itself is stored on the root by
        // the next call.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // object. It also replaces the all-ones value that the field initializer gave mDirtyFlags
        // with 1.
        invalidateAll();
    }

    /**
     * Marks bit 0 as dirty and asks for a rebind; after construction, this class sets no other
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written inside the lock so hasPendingBindings and executeBindings, which also
                // lock on this, see a consistent value.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules a later call to executeBindings rather than binding
        // inline.
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings. With no included layouts
     * there are no child bindings to ask, so the flag is the only check.
     */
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
     * Ignores both arguments and returns true for every ID; no variable is stored, so
     * executeBindings has nothing to apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed (the count passed up is 0), so a change notification never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags: with no expressions to evaluate, binding performs no view
     * updates, and hasPendingBindings then returns false until invalidateAll runs again.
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

/*
 * Keeps typed references to the views that fragment code reaches on this layout. These are
 * rootLayout, a close image, the address input and search text, the scroll view and result card,
 * the result list and the linNotDatas layout, and 32 text views with tv prefixes. The constructor
 * receives 136 views in one fixed order and assigns 40 of them to final fields.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.rennolin.gohang195.view.LoadMoreListView;

/**
 * Holds the views of the nearby search layout that code reads: the title bar, the search box,
 * the category words and the result list. The other mapped views are accepted but not stored.
 */
public abstract class FragmentSearch4Binding extends ViewDataBinding {
    /**
     * Unlike the other bindings in this package, the root layout reference lives in the base type.
     * It is typed RelativeLayout and arrives as the thirteenth view argument, between cardResult
     * and etAddress.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imgClickFinish;
    /**
     * Typed as AppCompatEditText, so its AppCompat methods are available without a cast.
     */
    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final TextView tvSearchs;
    /**
     * Despite the similar name, this is the NestedScrollView passed as rootview, not the
     * RelativeLayout held in rootLayout. Because both are Views, mixing them up still compiles
     * wherever a plain View is accepted.
     */
    @NonNull
    public final NestedScrollView rootview;
    @NonNull
    public final RelativeLayout cardResult;
    /**
     * Typed as LoadMoreListView, so callers reach that class's own methods without casting.
     */
    @NonNull
    public final LoadMoreListView searListView;
    @NonNull
    public final RelativeLayout linNotDatas;
    /**
     * From here to tvZl come 32 TextView fields. Their order differs from the parameter order,
     * which does no harm, because the constructor matches each field to its parameter by name.
     */
    @NonNull
    public final TextView tvMs;
    @NonNull
    public final TextView tvZc;
    @NonNull
    public final TextView tvHg;
    @NonNull
    public final TextView tvKc;
    @NonNull
    public final TextView tvJd;
    @NonNull
    public final TextView tvGy;
    @NonNull
    public final TextView tvMsgj;
    @NonNull
    public final TextView tvFjq;
    @NonNull
    public final TextView tvJd2;
    @NonNull
    public final TextView tvBg;
    @NonNull
    public final TextView tvKjjd;
    @NonNull
    public final TextView tvXjjd;
    @NonNull
    public final TextView tvYy;
    @NonNull
    public final TextView tvCs;
    @NonNull
    public final TextView tvYd;
    @NonNull
    public final TextView tvCs2;
    @NonNull
    public final TextView tvGw;
    @NonNull
    public final TextView tvSc;
    @NonNull
    public final TextView tvGwzx;
    @NonNull
    public final TextView tvDxcs;
    @NonNull
    public final TextView tvYh;
    @NonNull
    public final TextView tvATM;
    @NonNull
    public final TextView tvZgyh;
    @NonNull
    public final TextView tvJsyh;
    @NonNull
    public final TextView tvJyz;
    @NonNull
    public final TextView tvDtz;
    @NonNull
    public final TextView tvTcc;
    @NonNull
    public final TextView tvGjz;
    @NonNull
    public final TextView tvXxyl;
    @NonNull
    public final TextView tvWb;
    @NonNull
    public final TextView tvXy;
    @NonNull
    public final TextView tvZl;

    public FragmentSearch4Binding(Object component, View root, int fieldCount
            , LinearLayout addLine
            , ImageView algiimg23
            , TextView algint4
            , ImageView arrowCx
            , ImageView arrowGw
            , ImageView arrowJd
            , ImageView arrowMs
            , ImageView arrowSh
            , ImageView arrowYh
            , ImageView arrowYl
            , ImageView arrowZs
            , RelativeLayout cardResult
            , RelativeLayout rootLayout
            , AppCompatEditText etAddress
            , ImageView imgChecks
            , ImageView imgClickFinish
            , ImageView imgZs
            , ImageView ivClear
            , LinearLayout linCx1
            , LinearLayout linCx2
            , LinearLayout linCx3
            , LinearLayout linGw1
            , LinearLayout linGw2
            , LinearLayout linJd1
            , LinearLayout linJd2
            , LinearLayout linMs1
            , LinearLayout linMs2
            , LinearLayout linMs3
            , LinearLayout linNearBarRight
            , RelativeLayout linNotDatas
            , LinearLayout linSh1
            , LinearLayout linSh2
            , LinearLayout linSh3
            , LinearLayout linYh1
            , LinearLayout linYh2
            , LinearLayout linYh3
            , LinearLayout linYl1
            , LinearLayout linYl2
            , LinearLayout linZs1
            , LinearLayout linZs111
            , LinearLayout linZs222
            , LinearLayout nearbtn
            , RelativeLayout relClickCxTitle
            , View relClickCxTitleLine
            , RelativeLayout relClickGwTitle
            , View relClickGwTitleLine
            , RelativeLayout relClickJdTitle
            , View relClickJdTitleLine
            , RelativeLayout relClickMsTitle
            , View relClickMsTitleLine
            , RelativeLayout relClickShTitle
            , View relClickShTitleLine
            , RelativeLayout relClickYhTitle
            , View relClickYhTitleLine
            , RelativeLayout relClickYlTitle
            , View relClickYlTitleLine
            , RelativeLayout relClickZsTitle
            , View relClickZsTitleLine
            , ImageView returnFinish
            , LinearLayout root2
            , NestedScrollView rootview
            , LoadMoreListView searListView
            , RelativeLayout toolbab
            , TextView tv24
            , TextView tvATM
            , TextView tvAm
            , TextView tvBg
            , TextView tvBwg
            , TextView tvBxj
            , TextView tvCdz
            , TextView tvCs
            , TextView tvCs2
            , TextView tvCsc
            , TextView tvDjc
            , TextView tvDtz
            , TextView tvDwy
            , TextView tvDxcs
            , TextView tvDyy
            , TextView tvFjq
            , TextView tvFwq
            , TextView tvGjz
            , TextView tvGsyh
            , TextView tvGtz
            , TextView tvGw
            , TextView tvGwzx
            , TextView tvGy
            , TextView tvGyjd
            , TextView tvHcz
            , TextView tvHg
            , TextView tvJb
            , TextView tvJd
            , TextView tvJd2
            , TextView tvJqz
            , TextView tvJsyh
            , TextView tvJtyh
            , TextView tvJyz
            , TextView tvKTV
            , TextView tvKc
            , TextView tvKd
            , TextView tvKft
            , TextView tvKjjd
            , TextView tvMs
            , TextView tvMsgj
            , TextView tvName
            , TextView tvNc
            , TextView tvNyyh
            , TextView tvPayh
            , TextView tvQcz
            , TextView tvQnls
            , TextView tvSc
            , TextView tvSd
            , TextView tvSearchs
            , TextView tvSk
            , TextView tvTcc
            , TextView tvTjjd
            , TextView tvTyg
            , TextView tvWb
            , TextView tvWdgc
            , TextView tvWem
            , TextView tvWjd
            , TextView tvXc
            , TextView tvXjjd
            , TextView tvXxyl
            , TextView tvXy
            , TextView tvYd
            , TextView tvYh
            , TextView tvYly
            , TextView tvYy
            , TextView tvZc
            , TextView tvZgyh
            , TextView tvZgyz
            , TextView tvZl
            , TextView tvZsyh
            , TextView tvZwy
            , TextView tvZxg
            , TextView tvZzc
            ) {
        // fieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(component, root, fieldCount);
        // Only these 40 assignments keep a view. Every parameter not named here, such as addLine,
        // the arrow views or the relClick views, goes out of scope when the constructor returns
        // and cannot be reached through this binding.
        this.rootLayout = rootLayout;
        this.imgClickFinish = imgClickFinish;
        this.etAddress = etAddress;
        this.tvSearchs = tvSearchs;
        this.rootview = rootview;
        this.cardResult = cardResult;
        this.searListView = searListView;
        this.linNotDatas = linNotDatas;
        // Each tv field takes the parameter of the same name. Adding a field means adding both a
        // parameter to the list above and an assignment in this block.
        this.tvMs = tvMs;
        this.tvZc = tvZc;
        this.tvHg = tvHg;
        this.tvKc = tvKc;
        this.tvJd = tvJd;
        this.tvGy = tvGy;
        this.tvMsgj = tvMsgj;
        this.tvFjq = tvFjq;
        this.tvJd2 = tvJd2;
        this.tvBg = tvBg;
        this.tvKjjd = tvKjjd;
        this.tvXjjd = tvXjjd;
        this.tvYy = tvYy;
        this.tvCs = tvCs;
        this.tvYd = tvYd;
        this.tvCs2 = tvCs2;
        this.tvGw = tvGw;
        this.tvSc = tvSc;
        this.tvGwzx = tvGwzx;
        this.tvDxcs = tvDxcs;
        this.tvYh = tvYh;
        this.tvATM = tvATM;
        this.tvZgyh = tvZgyh;
        this.tvJsyh = tvJsyh;
        this.tvJyz = tvJyz;
        this.tvDtz = tvDtz;
        this.tvTcc = tvTcc;
        this.tvGjz = tvGjz;
        this.tvXxyl = tvXxyl;
        this.tvWb = tvWb;
        this.tvXy = tvXy;
        // Last assignment. A final field declared above but left out of this block is a compile
        // error, so a new field cannot be forgotten here unnoticed.
        this.tvZl = tvZl;
    }
}


/*
 * Declares the typed view handles for a search screen. The handles cover an address input with
 * clear and back icons, a result card, a load-more result list, and a history RecyclerView with a
 * clear-all row. They also cover empty-state layouts for results and history, and a banner
 * container. Each field is final and set once by the constructor from views a subclass has already
 * located in the inflated layout, so a handle never changes for the life of the binding.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolin.gohang195.view.LoadMoreListView;

public abstract class ActivitySearch3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final RelativeLayout cardResultLayout;
    @NonNull
    public final AppCompatEditText addressEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final LinearLayout noHistoryLayout;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LoadMoreListView searchListView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final LinearLayout cleanAllLayout;
    @NonNull
    public final TextView searchText;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Several
     * neighbours share a type: RelativeLayouts are spread between cardResultLayout and
     * searchLayout, and there are several ImageViews and TextViews. A swapped pair would therefore
     * still compile but wire the wrong view to a field. fieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivitySearch3Binding(Object component, View root, int fieldCount, ImageView algiimg23, TextView algint2, TextView algint4, LinearLayout bannerLayout, RelativeLayout cardResultLayout, AppCompatEditText addressEdit, RelativeLayout relativeLayout, ImageView clearIcon, RelativeLayout noDataLayout, LinearLayout noHistoryLayout, RecyclerView historyRecyclerView, ImageView backButton, LoadMoreListView searchListView, RelativeLayout searchLayout, LinearLayout cleanAllLayout, TextView searchText) {
        super(component, root, fieldCount);
        this.bannerLayout = bannerLayout;
        this.cardResultLayout = cardResultLayout;
        this.addressEdit = addressEdit;
        this.clearIcon = clearIcon;
        this.noDataLayout = noDataLayout;
        this.noHistoryLayout = noHistoryLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.backButton = backButton;
        this.searchListView = searchListView;
        this.searchLayout = searchLayout;
        this.cleanAllLayout = cleanAllLayout;
        this.searchText = searchText;
    }
}

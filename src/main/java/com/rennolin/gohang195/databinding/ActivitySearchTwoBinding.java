/*
 * Declares the typed view handles for a second search screen. It has an address input with clear
 * and back icons, a result card, a load-more result list, and a history ListView with a clean-all
 * icon. It also has a separate RecyclerView, empty-state layouts and a banner container. Every
 * field is final and assigned once by the constructor from views the subclass supplies, so the
 * handles stay fixed for the binding's lifetime.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolin.gohang195.view.LoadMoreListView;

public abstract class ActivitySearchTwoBinding extends ViewDataBinding {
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
    public final ListView historyListView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LoadMoreListView searchListView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final ImageView cleanIcon;
    @NonNull
    public final TextView searchText;

    /**
     * Arguments are positional and filled by the subclass from its bindings array. historyListView
     * and recyclerView are different widget types, but several ImageView and RelativeLayout
     * parameters sit side by side, and swapping any two of those still compiles.
     */
    public ActivitySearchTwoBinding(Object component, View root, int fieldCount, ImageView algiimg23, TextView algint2, TextView algint4, LinearLayout bannerLayout, RelativeLayout cardResultLayout, AppCompatEditText addressEdit, ImageView clearIcon, RelativeLayout noDataLayout, LinearLayout noHistoryLayout, ListView historyListView, RecyclerView recyclerView, ImageView backButton, LoadMoreListView searchListView, RelativeLayout searchLayout, ImageView cleanIcon, TextView searchText) {
        super(component, root, fieldCount);
        this.bannerLayout = bannerLayout;
        this.cardResultLayout = cardResultLayout;
        this.addressEdit = addressEdit;
        this.clearIcon = clearIcon;
        this.noDataLayout = noDataLayout;
        this.noHistoryLayout = noHistoryLayout;
        this.historyListView = historyListView;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.searchListView = searchListView;
        this.searchLayout = searchLayout;
        this.cleanIcon = cleanIcon;
        this.searchText = searchText;
    }
}

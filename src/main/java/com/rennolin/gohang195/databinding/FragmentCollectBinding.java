/*
 * Keeps final references to the views of the collect layout so fragment code can reach them
 * without looking them up. The views are the back and manage buttons, a content frame holding a
 * RecyclerView and an empty layout, a bottom bar with select-all, delete and cancel buttons, and
 * an ad container. A subclass finds the views in the inflated tree and passes each one once
 * through the constructor.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView manageButton;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LinearLayout adLinearLayout;

    public FragmentCollectBinding(Object component, View root, int fieldCount, ImageView backButton, TextView manageButton, FrameLayout contentLayout, RecyclerView recyclerView, LinearLayout emptyLayout, LinearLayout bottomBar, TextView selectAllButton, TextView deleteButton, TextView cancelButton, LinearLayout adLinearLayout) {
        super(component, root, fieldCount);
        this.backButton = backButton;
        this.manageButton = manageButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.bottomBar = bottomBar;
        this.selectAllButton = selectAllButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.adLinearLayout = adLinearLayout;
    }
}

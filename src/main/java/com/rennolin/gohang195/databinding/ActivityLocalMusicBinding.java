/*
 * Abstract binding for the local music layout; its two view fields are final and set only in the
 * constructor from views the Impl maps by id.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocalMusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ListView musicListView;

    /**
     * The empty-list text and the music list.
     */
    public ActivityLocalMusicBinding(Object component, View root, int fieldCount, TextView emptyText, ListView musicListView) {
        // The Impl passes emptyText from slot 1 and musicListView from slot 2.
        super(component, root, fieldCount);
        this.emptyText = emptyText;
        this.musicListView = musicListView;
    }
}

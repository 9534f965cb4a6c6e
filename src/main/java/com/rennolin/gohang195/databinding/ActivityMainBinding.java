/*
 * Holds one final reference to each named view of a screen built around a ViewPager2, a music bar
 * with a progress view and four icon buttons, an ad container and four tabs, each tab made of a
 * layout, an icon and a label. The constructor fills every field once and none is reassigned, so
 * screen code reads the views directly instead of looking them up by id. A concrete subclass finds
 * the views in the inflated tree and passes them in, in the constructor's parameter order.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennolin.gohang195.view.MusicProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout musicBar;
    @NonNull
    public final TextView localMusicEntry;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final MusicProgressBar musicProgress;
    @NonNull
    public final ImageView musicPrevious;
    @NonNull
    public final ImageView musicPlay;
    @NonNull
    public final ImageView musicNext;
    @NonNull
    public final ImageView musicClose;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final LinearLayout tab1;
    @NonNull
    public final ImageView tabIcon1;
    @NonNull
    public final TextView tabText1;
    @NonNull
    public final LinearLayout tab2;
    @NonNull
    public final ImageView tabIcon2;
    @NonNull
    public final TextView tabText2;
    @NonNull
    public final LinearLayout tab3;
    @NonNull
    public final ImageView tabIcon3;
    @NonNull
    public final TextView tabText3;
    @NonNull
    public final LinearLayout tab4;
    @NonNull
    public final ImageView tabIcon4;
    @NonNull
    public final TextView tabText4;

    /**
     * Each view parameter is stored unchanged in the field of the same name. Several parameters
     * share a type, so the caller's argument order alone decides which field gets which view:
     * passing tabIcon2's view in tabIcon1's place compiles and runs but wires the wrong icon.
     */
    public ActivityMainBinding(Object component, View root, int fieldCount, ViewPager2 viewPager, LinearLayout musicBar, TextView localMusicEntry, TextView musicName, MusicProgressBar musicProgress, ImageView musicPrevious, ImageView musicPlay, ImageView musicNext, ImageView musicClose, LinearLayout adContainer, LinearLayout tab1, ImageView tabIcon1, TextView tabText1, LinearLayout tab2, ImageView tabIcon2, TextView tabText2, LinearLayout tab3, ImageView tabIcon3, TextView tabText3, LinearLayout tab4, ImageView tabIcon4, TextView tabText4) {
        // The superclass must be set up before any field is assigned; fieldCount is the number of
        // observable fields ViewDataBinding will track for this binding.
        super(component, root, fieldCount);
        this.viewPager = viewPager;
        this.musicBar = musicBar;
        this.localMusicEntry = localMusicEntry;
        this.musicName = musicName;
        this.musicProgress = musicProgress;
        this.musicPrevious = musicPrevious;
        this.musicPlay = musicPlay;
        this.musicNext = musicNext;
        this.musicClose = musicClose;
        this.adContainer = adContainer;
        this.tab1 = tab1;
        this.tabIcon1 = tabIcon1;
        this.tabText1 = tabText1;
        this.tab2 = tab2;
        this.tabIcon2 = tabIcon2;
        this.tabText2 = tabText2;
        this.tab3 = tab3;
        this.tabIcon3 = tabIcon3;
        this.tabText3 = tabText3;
        this.tab4 = tab4;
        this.tabIcon4 = tabIcon4;
        this.tabText4 = tabText4;
    }
}

/*
 * Holds final references to the views of the mainyd layout. These are a plain View named
 * statusBarView, home and company rows each with a text and an edit view, twelve category
 * TextViews from food to toilet, and three route TextViews. The constructor takes them
 * positionally after the three values ViewDataBinding needs and stores each once.
 * FragmentMainydBindingImpl locates them in the inflated tree and passes them in.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainydBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final TextView homeText;
    @NonNull
    public final TextView editHome;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView editCompany;
    @NonNull
    public final TextView food;
    @NonNull
    public final TextView scenicSpot;
    @NonNull
    public final TextView hotel;
    @NonNull
    public final TextView life;
    @NonNull
    public final TextView shopping;
    @NonNull
    public final TextView bank;
    @NonNull
    public final TextView travel;
    @NonNull
    public final TextView entertainment;
    @NonNull
    public final TextView parking;
    @NonNull
    public final TextView gasStation;
    @NonNull
    public final TextView hospital;
    @NonNull
    public final TextView toilet;
    @NonNull
    public final TextView routeDefault;
    @NonNull
    public final TextView routeTypeOne;
    @NonNull
    public final TextView routeTypeTwo;

    /**
     * All twenty-two views after fieldCount are positional. The fifteen from food onward are all
     * TextViews, so a reordering among them compiles and silently swaps which view each field
     * holds.
     */
    public FragmentMainydBinding(Object component, View root, int fieldCount, View statusBarView, LinearLayout homeLayout, TextView homeText, TextView editHome, LinearLayout companyLayout, TextView companyText, TextView editCompany, TextView food, TextView scenicSpot, TextView hotel, TextView life, TextView shopping, TextView bank, TextView travel, TextView entertainment, TextView parking, TextView gasStation, TextView hospital, TextView toilet, TextView routeDefault, TextView routeTypeOne, TextView routeTypeTwo) {
        super(component, root, fieldCount);
        this.statusBarView = statusBarView;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.editHome = editHome;
        this.companyLayout = companyLayout;
        this.companyText = companyText;
        this.editCompany = editCompany;
        this.food = food;
        this.scenicSpot = scenicSpot;
        this.hotel = hotel;
        this.life = life;
        this.shopping = shopping;
        this.bank = bank;
        this.travel = travel;
        this.entertainment = entertainment;
        this.parking = parking;
        this.gasStation = gasStation;
        this.hospital = hospital;
        this.toilet = toilet;
        this.routeDefault = routeDefault;
        this.routeTypeOne = routeTypeOne;
        this.routeTypeTwo = routeTypeTwo;
    }
}

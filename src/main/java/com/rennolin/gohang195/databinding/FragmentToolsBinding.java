/*
 * Holds typed references to the containers and list of a tools screen, set once by a subclass
 * constructor that passes in views taken from the inflated tree. The fields are final and marked
 * non-null, so the subclass must supply a real view for each stored parameter.
 */
package com.rennolin.gohang195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so a concrete subclass decides how the views are located; this class only stores them.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout gpsClickLayout;

  @NonNull
  public final RelativeLayout gjClickLayout;

  @NonNull
  public final RelativeLayout hbClickLayout;

  @NonNull
  public final RelativeLayout horClickLayout;

  @NonNull
  public final RelativeLayout ktwxClickLayout;

  @NonNull
  public final RelativeLayout mjClickLayout;

  @NonNull
  public final RelativeLayout dtLayout;

  @NonNull
  public final RelativeLayout northLayout;

  @NonNull
  public final RelativeLayout localMusicLayout;

  @NonNull
  public final RelativeLayout mapCjLayout;

  @NonNull
  public final RelativeLayout positionGetLayout;

  /**
   * The only list-type view here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewOwn;

  @NonNull
  public final RelativeLayout nearClickLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * Forwards the binding component, the root view and the number of observed local fields to
   * ViewDataBinding before any field is assigned, since Java requires the super call first.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, RelativeLayout gpsClickLayout, RelativeLayout gjClickLayout,
      RelativeLayout hbClickLayout, RelativeLayout horClickLayout,
      RelativeLayout ktwxClickLayout, RelativeLayout mjClickLayout, RelativeLayout dtLayout,
      RelativeLayout northLayout, LinearLayout linTop1Layout, RelativeLayout localMusicLayout,
      RelativeLayout mapCjLayout, RelativeLayout positionGetLayout,
      RecyclerView recyclerViewOwn, RelativeLayout nearClickLayout,
      RelativeLayout phoneLayout, TextView tvalgi324, TextView tvalgi3242,
      TextView tvalgi34, TextView tvalgi3412) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.gpsClickLayout = gpsClickLayout;
    this.gjClickLayout = gjClickLayout;
    this.hbClickLayout = hbClickLayout;
    this.horClickLayout = horClickLayout;
    this.ktwxClickLayout = ktwxClickLayout;
    this.mjClickLayout = mjClickLayout;
    this.dtLayout = dtLayout;
    this.northLayout = northLayout;
    this.localMusicLayout = localMusicLayout;
    this.mapCjLayout = mapCjLayout;
    this.positionGetLayout = positionGetLayout;
    this.recyclerViewOwn = recyclerViewOwn;
    this.nearClickLayout = nearClickLayout;
    this.phoneLayout = phoneLayout;
  }
}

/*
 * Exposes a RelativeLayout as a ViewBinding root through a non-final field that stays null until
 * something assigns it.
 */
package com.rennolin.gohang195.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InforwindowLineBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

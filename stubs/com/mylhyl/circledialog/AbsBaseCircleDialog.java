// Stand-in for Android-CircleDialog's AbsBaseCircleDialog: a DialogFragment whose subclass makes its view in
// createView(); setRadius(int) sets the corner radius (dp) and setBackgroundColor(int) the background colour of
// the dialog window.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int radius;
    private int backgroundColor = 0xFFFFFFFF;
    /** Dialog width as a share of the screen width. */
    protected float widthRatio = 0.8f;

    public AbsBaseCircleDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius * dm.density);
        requireDialog().getWindow().setBackgroundDrawable(background);
        requireDialog().getWindow().setLayout((int) (dm.widthPixels * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}

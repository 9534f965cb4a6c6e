package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Sizes a placeholder view to the status bar's height (screens drawn under a transparent bar). */
public class StatusBarHelper {

    /**
     * The view must already have LayoutParams, since only their height is changed. getIdentifier
     * gives 0 when the dimen is missing, and the height then becomes 0.
     */
    public static void fitStatusBar(View view, Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }
}

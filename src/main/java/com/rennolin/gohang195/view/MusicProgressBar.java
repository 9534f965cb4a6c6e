package com.rennolin.gohang195.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The music bar's progress line (a horizontal ProgressBar): position and duration in ms.
 */
public class MusicProgressBar extends ProgressBar {

    public MusicProgressBar(Context context, AttributeSet attrs) {
        // This passes the horizontal style attribute, so the bar draws as a line without a style
        // in XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void updateProgress(int position, int duration) {
        // The max is set first so the position isn't clamped by the old max. For example, with max
        // 100 a position of 5000 would stop at 100.
        setMax(duration);
        setProgress(position);
    }
}

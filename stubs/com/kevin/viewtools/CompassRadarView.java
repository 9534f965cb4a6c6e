// Stand-in for the view-tools library's compass radar view: the same sky plot, turned with the compass
// heading.
package com.kevin.viewtools;

import android.content.Context;
import android.util.AttributeSet;

public class CompassRadarView extends SatelliteWeiXingView {
    public CompassRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

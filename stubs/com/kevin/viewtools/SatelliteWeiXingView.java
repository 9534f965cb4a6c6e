// Stand-in for the view-tools library's SatelliteWeiXingView: a sky plot that keeps the satellites it is
// given and draws them by azimuth and elevation, turned by the given heading (satellites used in the fix
// in green).
package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SatelliteWeiXingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;
    private List<? extends SatelliteInfo> satellites = new ArrayList<>();

    public SatelliteWeiXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float degree, List<? extends SatelliteInfo> satellites) {
        this.degree = degree;
        this.satellites = new ArrayList<>(satellites);
        invalidate();
    }

    public List<? extends SatelliteInfo> getSatellites() {
        return satellites;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3, paint);
        }
        canvas.drawLine(cx - radius, cy, cx + radius, cy, paint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, paint);
        paint.setStyle(Paint.Style.FILL);
        for (SatelliteInfo s : satellites) {
            double angle = Math.toRadians(s.getAzimuthDegrees() - degree);
            float r = radius * (90 - s.getElevationDegrees()) / 90;
            float x = cx + (float) (r * Math.sin(angle));
            float y = cy - (float) (r * Math.cos(angle));
            paint.setColor(s.isUsedInFix() ? Color.parseColor("#2E7D32") : Color.parseColor("#9E9E9E"));
            canvas.drawCircle(x, y, 12, paint);
        }
    }
}

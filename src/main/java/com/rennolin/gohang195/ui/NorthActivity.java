/*
 * Shows the compass heading in whole degrees plus a direction name from
 * RadNsActivity.getDirectionName. The CompassUtil created in init delivers each heading to its
 * listener, and it runs only between onResume and onPause.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;

import base.utils.common.tools.CompassUtil;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityNorthBinding;

/**
 * 指南针: the compass heading with its direction.
 */
public class NorthActivity extends BaseActivity<ActivityNorthBinding> {
    private CompassUtil compassUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public void init() {
        setCustomTitle("指南针");
        compassUtil = new CompassUtil(this);
        // The heading is rounded to whole degrees, e.g. 123.6 shows as 124°.
        compassUtil.setListener(degree ->
                viewBinding.degreeText.setText(Math.round(degree) + "°" + RadNsActivity.getDirectionName(degree)));
    }

    @Override
    public void onResume() {
        super.onResume();
        compassUtil.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        compassUtil.stop();
    }
}

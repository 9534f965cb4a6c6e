/*
 * Shows a route's start, end, straight-line distance and chosen route type, and offers favorites,
 * street view and navigation for the end. Start, end and type arrive as intent extras from
 * startAc. The end may be null until a RefreshLineEvent arrives on the main thread, after which
 * showPoints redraws. Every action that needs the end checks for it first and shows a toast
 * otherwise. Navigation receives the start and end only.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import chinese.name.ToastUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivityPathLineBinding;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.ListCacheConfig;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.entity.RefreshLineEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route screen: start and end, their straight-line distance and the route type (0 drive, 1 bus,
 * 2 walk). The end may be missing; it is picked through the search (Search3Activity mode 0) or
 * the favorites, both of which answer with a RefreshLineEvent.
 */
public class PathLineActivity extends BaseActivity<ActivityPathLineBinding> {

    /**
     * startPoi must not be null: showPoints reads its coordinates without a check.
     */
    public PoiBean startPoi, endPoi;
    public int type;

    public static void startAc(Activity activity, PoiBean start, PoiBean end, int type) {
        Intent intent = new Intent(activity, PathLineActivity.class);
        intent.putExtra("startPoi", start);
        intent.putExtra("endPoi", end);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_path_line;
    }

    @Override
    public void init() {
        setCustomTitle("路线规划");
        startPoi = getIntent().getParcelableExtra("startPoi");
        endPoi = getIntent().getParcelableExtra("endPoi");

        viewBinding.tvDrive.setOnClickListener(v -> setType(0));
        viewBinding.tvBus.setOnClickListener(v -> setType(1));
        viewBinding.tvWalk.setOnClickListener(v -> setType(2));
        // Opens the search in mode 0 with an empty keyword, so no search runs at first and the
        // pick comes back as a RefreshLineEvent.
        viewBinding.tvEnd.setOnClickListener(v -> Search3Activity.startAc(this, "", 0));
        viewBinding.tvPickCollect.setOnClickListener(v -> startActivity(new Intent(this, CollectActivity.class)));
        viewBinding.tvSaveCollect.setOnClickListener(v -> {
            if (endPoi == null) {
                ToastUtil.show(this, "请选择终点");
                return;
            }
            // Saving needs confirmation through PublicDialog kind 5; the favorite is written only
            // in its callback.
            PublicDialog publicDialog = PublicDialog.create(5);
            publicDialog.setCallback(msg -> ListCacheConfig.saveFavorite(endPoi, 0));
            publicDialog.show(getSupportFragmentManager(), "PublicDialog5");
        });
        viewBinding.tvStreetView.setOnClickListener(v -> {
            if (endPoi == null) {
                ToastUtil.show(this, "请选择终点");
                return;
            }
            Intent intent = new Intent(this, PanoramaActivity.class);
            intent.putExtra("poi", endPoi);
            startActivity(intent);
        });
        viewBinding.tvNavi.setOnClickListener(v -> {
            if (endPoi == null) {
                ToastUtil.show(this, "请选择终点");
            } else {
                GPSNaviActivity.start(this, startPoi, endPoi);
            }
        });

        // The type defaults to 0 when the extra is missing, and is highlighted before the points
        // are drawn.
        setType(getIntent().getIntExtra("type", 0));
        showPoints();
    }

    private void setType(int type) {
        this.type = type;
        // Only the matching tab turns blue and the others gray, so values 0 to 2 highlight exactly
        // one tab and any other value highlights none.
        viewBinding.tvDrive.setTextColor(type == 0 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
        viewBinding.tvBus.setTextColor(type == 1 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
        viewBinding.tvWalk.setTextColor(type == 2 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
    }

    /** Before the first location fix the start has no coordinates: it shows as being located, with no distance. */
    private void showPoints() {
        boolean located = startPoi.getLatitude() != 0 || startPoi.getLongitude() != 0;
        viewBinding.tvStart.setText("起点：" + (located ? startPoi.getName() : "正在定位…"));
        viewBinding.tvEnd.setText("终点：" + (endPoi == null ? "请选择终点" : endPoi.getName()));
        if (endPoi == null || !located) {
            viewBinding.tvDistance.setText("");
        } else {
            float distance = AMapUtils.calculateLineDistance(new LatLng(startPoi.getLatitude(), startPoi.getLongitude()),
                    new LatLng(endPoi.getLatitude(), endPoi.getLongitude()));
            // Metres are converted to kilometres with one decimal place, e.g. 12345 m shows as
            // 12.3公里.
            viewBinding.tvDistance.setText(String.format("直线距离：%.1f公里", distance / 1000));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLine(RefreshLineEvent event) {
        // Replaces only the end with the picked place; the start stays as passed in, and the
        // distance is recomputed.
        endPoi = event.getPoiBean();
        showPoints();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}

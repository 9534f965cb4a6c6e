/*
 * Lets the user pick a place by keyword search, then hands the place on according to the mode from
 * startAc's extra, which defaults to 0. Modes 1 and 2 store it through ListCacheConfig. Any other
 * mode posts a RefreshLineEvent on the default EventBus for the route screen. The history and
 * search box are wired through PoiSearchHelper, as in Search2Activity.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.ActivitySearch3Binding;
import com.rennolin.gohang195.entity.ListCacheConfig;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.entity.RefreshLineEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a place by keyword search around the current location, with the search history
 * (PoiSearchHelper.History). Mode 1 saves it as home, mode 2 as company (the home tab re-reads
 * both in onResume), mode 0 hands it to the route screen as a RefreshLineEvent.
 */
public class Search3Activity extends BaseActivity<ActivitySearch3Binding> {

    /**
     * Read once in init; it decides what pick does with the chosen place.
     */
    public int mode;

    public static void startAc(Activity activity, String keyword, int mode) {
        Intent intent = new Intent(activity, Search3Activity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_3;
    }

    @Override
    public void init() {
        mode = getIntent().getIntExtra("mode", 0);
        viewBinding.backButton.setOnClickListener(v -> finish());
        viewBinding.clearIcon.setOnClickListener(v -> viewBinding.addressEdit.setText(""));
        PoiSearchHelper.History history = new PoiSearchHelper.History(this, viewBinding.addressEdit,
                viewBinding.searchListView, viewBinding.noDataLayout, viewBinding.cardResultLayout,
                viewBinding.searchLayout, viewBinding.historyRecyclerView, viewBinding.noHistoryLayout, viewBinding.cleanAllLayout);
        // Bound after History is built, because a non-empty keyword extra searches at once.
        PoiSearchHelper.bindSearchBox(this, viewBinding.searchText, viewBinding.addressEdit, history::search);
        viewBinding.searchListView.setOnItemClickListener((parent, view, position, id) ->
                pick((PoiBean) parent.getItemAtPosition(position)));
    }

    private void pick(PoiBean poi) {
        if (mode == 1) {
            // The place is stored, then the screen closes; nothing is returned to the caller
            // directly.
            ListCacheConfig.setHomePoi(poi);
            finish();
        } else if (mode == 2) {
            ListCacheConfig.setCompanyPoi(poi);
            finish();
        } else {
            // Every mode other than 1 and 2, including 0, closes the screen and posts the whole
            // PoiBean for the subscriber to use as the route end.
            finish();
            EventBus.getDefault().post(new RefreshLineEvent(poi));
        }
    }
}

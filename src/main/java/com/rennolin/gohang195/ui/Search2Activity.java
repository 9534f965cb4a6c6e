/*
 * Keyword search screen with history. PoiSearchHelper.History runs the search, the history list
 * and the switching between views, and bindSearchBox feeds it the box text or the keyword extra
 * from startAc. Tapping a result opens the route screen from the application's current location to
 * that place, with type 0.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;


import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivitySearchTwoBinding;
import com.rennolin.gohang195.entity.PoiBean;

/**
 * Keyword search around the current location, with the search history (PoiSearchHelper.History);
 * a result opens the route screen from the current location.
 */
public class Search2Activity extends BaseActivity<ActivitySearchTwoBinding> {

    public static void startAc(Activity activity, String keyword) {
        Intent intent = new Intent(activity, Search2Activity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_two;
    }

    @Override
    public void init() {
        viewBinding.backButton.setOnClickListener(v -> finish());
        // Only empties the box; the shown results and history stay as they are.
        viewBinding.clearIcon.setOnClickListener(v -> viewBinding.addressEdit.setText(""));
        PoiSearchHelper.History history = new PoiSearchHelper.History(this, viewBinding.addressEdit,
                viewBinding.searchListView, viewBinding.noDataLayout, viewBinding.cardResultLayout,
                viewBinding.searchLayout, viewBinding.historyListView, viewBinding.noHistoryLayout, viewBinding.cleanIcon);
        // getItemAtPosition returns the PoiBean from the PoiAdapter that the last search set on
        // this list.
        viewBinding.searchListView.setOnItemClickListener((parent, view, position, id) ->
                PathLineActivity.startAc(this, MyApplication.getInstance().getPoiBean(),
                        (PoiBean) parent.getItemAtPosition(position), 0));

        // Bound after History exists, because a non-empty keyword extra searches through it
        // immediately.
        PoiSearchHelper.bindSearchBox(this, viewBinding.searchText, viewBinding.addressEdit, history::search);
    }
}

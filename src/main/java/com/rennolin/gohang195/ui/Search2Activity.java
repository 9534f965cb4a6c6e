package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;


import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivitySearchTwoBinding;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.ListCacheConfig;
import com.rennolin.gohang195.entity.PoiBean;

import java.util.List;

/**
 * Keyword search around the current location. Every search keyword goes into the history, which
 * is shown whenever there are no results; a result opens the route screen from the current
 * location.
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
        showHistory();
        viewBinding.cleanIcon.setOnClickListener(v -> {
            PublicDialog publicDialog = PublicDialog.create(2);
            publicDialog.setCallback(msg -> {
                ListCacheConfig.clearHistory();
                showHistory();
            });
            publicDialog.show(getSupportFragmentManager(), "PublicDialog2");
        });
        viewBinding.searchListView.setOnItemClickListener((parent, view, position, id) ->
                PathLineActivity.startAc(this, MyApplication.getInstance().getPoiBean(),
                        (PoiBean) parent.getItemAtPosition(position), 0));

        PoiSearchHelper.bindSearchBox(this, viewBinding.searchText, viewBinding.addressEdit, this::search);
    }

    private void search(String keyword) {
        ListCacheConfig.addHistory(keyword);
        PoiSearchHelper.search(this, keyword, viewBinding.searchListView, viewBinding.noDataLayout, pois -> {
            viewBinding.cardResultLayout.setVisibility(View.VISIBLE);
            viewBinding.searchLayout.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
            showHistory();
        });
    }

    private void showHistory() {
        List<String> history = ListCacheConfig.getHistory();
        viewBinding.historyListView.setAdapter(new ArrayAdapter<>(this, R.layout.item_search_history, history));
        viewBinding.noHistoryLayout.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

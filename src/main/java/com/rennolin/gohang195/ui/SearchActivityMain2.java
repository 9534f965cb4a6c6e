/*
 * Nearby search screen: a set of category words and a search box both feed search. search hides
 * the category layout, shows the result card and runs PoiSearchHelper.search with no callback and
 * no history. Tapping a result opens the route screen from the application's current location to
 * the chosen place, with type 0. A keyword extra from startAc is put in the box and searched as
 * soon as init binds the box.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.FragmentSearch4Binding;
import com.rennolin.gohang195.entity.PoiBean;

/**
 * Nearby search: each category word is a keyword, and the box searches any keyword. Results
 * replace the category list; a result opens the route screen from the current location.
 */
public class SearchActivityMain2 extends BaseActivity<FragmentSearch4Binding> {

    public static void startAc(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchActivityMain2.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_search_4;
    }

    @Override
    public void init() {
        viewBinding.imgClickFinish.setOnClickListener(v -> finish());
        // Thirty-two category views; each one searches the text it displays, so changing a label
        // in the layout changes its search.
        TextView[] words = {viewBinding.tvMs, viewBinding.tvZc, viewBinding.tvHg, viewBinding.tvKc,
                viewBinding.tvJd, viewBinding.tvGy, viewBinding.tvMsgj, viewBinding.tvFjq,
                viewBinding.tvJd2, viewBinding.tvBg, viewBinding.tvKjjd, viewBinding.tvXjjd,
                viewBinding.tvYy, viewBinding.tvCs, viewBinding.tvYd, viewBinding.tvCs2,
                viewBinding.tvGw, viewBinding.tvSc, viewBinding.tvGwzx, viewBinding.tvDxcs,
                viewBinding.tvYh, viewBinding.tvATM, viewBinding.tvZgyh, viewBinding.tvJsyh,
                viewBinding.tvJyz, viewBinding.tvDtz, viewBinding.tvTcc, viewBinding.tvGjz,
                viewBinding.tvXxyl, viewBinding.tvWb, viewBinding.tvXy, viewBinding.tvZl};
        for (TextView word : words) {
            // The text is read at click time, not when the listener is set.
            word.setOnClickListener(v -> search(word.getText().toString()));
        }
        PoiSearchHelper.bindSearchBox(this, viewBinding.tvSearchs, viewBinding.etAddress, this::search);
        viewBinding.searListView.setOnItemClickListener((parent, view, position, id) ->
                PathLineActivity.startAc(this, MyApplication.getInstance().getPoiBean(),
                        (PoiBean) parent.getItemAtPosition(position), 0));
    }

    private void search(String keyword) {
        // Once any search runs, the category layout stays hidden; nothing in this class shows it
        // again.
        viewBinding.rootview.setVisibility(View.GONE);
        viewBinding.cardResult.setVisibility(View.VISIBLE);
        // With a null callback, the helper only fills the list and switches the no-data view.
        PoiSearchHelper.search(this, keyword, viewBinding.searListView, viewBinding.linNotDatas, null);
    }
}

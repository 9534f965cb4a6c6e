/*
 * Holds the search logic shared by the search screens. search builds an AMap POI query for a
 * keyword in the current city, bounded to 50 km around the current location. On the asynchronous
 * answer it converts each PoiItem to a PoiBean, fills the given ListView through PoiAdapter,
 * switches between the list and the no-data view, and then calls the optional callback.
 * bindSearchBox wires a button and box to any Search function. History wraps search with a stored
 * keyword list that it redraws after every change.
 */
package com.rennolin.gohang195.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.ListCacheConfig;
import com.rennolin.gohang195.entity.PoiBean;

import chinese.name.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screens' shared work: searches POIs for a keyword around the current location, in
 * its city, and shows them in a list, or the no-data view when nothing is found.
 */
public class PoiSearchHelper {

    /**
     * Receives the converted results after the views are updated; the list is empty when nothing
     * was found or the result was null.
     */
    public interface Callback {
        void onResult(List<PoiBean> pois);
    }

    /**
     * Any keyword consumer, such as History.search, a screen's own search method, or a history row
     * tap.
     */
    public interface Search {
        void search(String keyword);
    }

    /**
     * The search button searches the box's text, or says that the box is empty; the keyword the
     * screen was opened with is put in the box and searched at once.
     */
    public static void bindSearchBox(Activity activity, View button, EditText box, Search search) {
        // Keywords are trimmed, so a box holding only spaces shows the toast and does not search.
        button.setOnClickListener(v -> {
            String keyword = box.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.show(v.getContext(), "请输入搜索内容");
            } else {
                search.search(keyword);
            }
        });
        // Runs once, at setup. A null or empty keyword extra is ignored, so screens opened with ""
        // start without a search.
        String keyword = activity.getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            box.setText(keyword);
            search.search(keyword);
        }
    }

    public static void search(Context context, String keyword, ListView listView, View noDataView, Callback callback) {
        PoiBean current = MyApplication.getInstance().getPoiBean();
        // An empty category means no type filter, and the current location's city limits the
        // search; the location is read anew on each call.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", current.getCity());
        // Requests one page of at most 30 results; later pages are never requested.
        query.setPageSize(30);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);
        // The search is limited to a radius of 50000 metres around the current coordinates.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(current.getLatitude(), current.getLongitude()), 50000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                List<PoiBean> pois = new ArrayList<>();
                // A null result yields an empty list, which shows the no-data view.
                if (result != null) {
                    for (PoiItem item : result.getPois()) {
                        pois.add(toPoiBean(item));
                    }
                }
                // A new adapter on each answer replaces earlier results instead of appending to
                // them.
                listView.setAdapter(new PoiAdapter(context, pois));
                listView.setVisibility(pois.isEmpty() ? View.GONE : View.VISIBLE);
                noDataView.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
                // The callback may be null, as in the nearby-search screen.
                if (callback != null) {
                    callback.onResult(pois);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // Returns at once; the views change only when the listener fires.
        poiSearch.searchPOIAsyn();
    }

    /**
     * A search screen with the search history (ListCacheConfig): each keyword searched goes into
     * it, the result card shows and the history section only while a search finds nothing. The
     * history list (a ListView or a RecyclerView) shows the entries, or the no-history view when
     * there are none; a tapped entry is put in the box and searched again; clear-all empties the
     * history after asking (PublicDialog kind 2).
     */
    public static class History {
        /**
         * The views are passed once to the constructor. historyList must be a ListView or a
         * RecyclerView, because show casts anything that is not a ListView to RecyclerView.
         */
        private final FragmentActivity activity;
        private final EditText box;
        private final ListView results;
        private final View noDataView, resultCard, historySection, historyList, noHistoryView;

        public History(FragmentActivity activity, EditText box, ListView results, View noDataView, View resultCard,
                       View historySection, View historyList, View noHistoryView, View clearAll) {
            this.activity = activity;
            this.box = box;
            this.results = results;
            this.noDataView = noDataView;
            this.resultCard = resultCard;
            this.historySection = historySection;
            this.historyList = historyList;
            this.noHistoryView = noHistoryView;
            // Clear-all asks through PublicDialog kind 2 first; only the confirm callback empties
            // the store and redraws the list.
            clearAll.setOnClickListener(v -> {
                PublicDialog publicDialog = PublicDialog.create(2);
                publicDialog.setCallback(msg -> {
                    ListCacheConfig.clearHistory();
                    show();
                });
                publicDialog.show(activity.getSupportFragmentManager(), "PublicDialog2");
            });
            // Draws the stored history immediately, so the screen opens showing it.
            show();
        }

        public void search(String keyword) {
            // The keyword is stored before the search runs, so a search that finds nothing is
            // still recorded.
            ListCacheConfig.addHistory(keyword);
            PoiSearchHelper.search(activity, keyword, results, noDataView, pois -> {
                // After every search the result card shows; the history section shows only on zero
                // results, together with the card's no-data view.
                resultCard.setVisibility(View.VISIBLE);
                historySection.setVisibility(pois.isEmpty() ? View.VISIBLE : View.GONE);
                // Redraws so the keyword just added appears in the list.
                show();
            });
        }

        /**
         * Puts the tapped entry back in the box, so the box matches what was searched.
         */
        private void searchAgain(String keyword) {
            box.setText(keyword);
            search(keyword);
        }

        private void show() {
            // Reads the history from the store on each redraw. The click handlers capture this
            // list, so a tap picks the entry at the position shown.
            List<String> history = ListCacheConfig.getHistory();
            noHistoryView.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
            if (historyList instanceof ListView) {
                ListView listView = (ListView) historyList;
                listView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_search_history, history));
                listView.setOnItemClickListener((parent, view, position, id) -> searchAgain(history.get(position)));
            } else {
                RecyclerView recyclerView = (RecyclerView) historyList;
                // The layout manager and adapter are recreated on each redraw.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new HistoryAdapter(history, this::searchAgain));
            }
        }
    }

    /** History rows of a RecyclerView (item_search_history); a tap searches the entry. */
    private static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> history;
        private final Search search;

        HistoryAdapter(List<String> history, Search search) {
            this.history = history;
            this.search = search;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is an anonymous subclass because RecyclerView.ViewHolder is abstract. The
            // row's root view must be a TextView, since onBindViewHolder casts it.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String keyword = history.get(position);
            ((TextView) holder.itemView).setText(keyword);
            // The listener is set on every bind, so a recycled row searches its current keyword
            // rather than an old one.
            holder.itemView.setOnClickListener(v -> search.search(keyword));
        }

        @Override
        public int getItemCount() {
            return history.size();
        }
    }

    /**
     * Copies name, address (the snippet), city, area code and coordinates; the item must carry a
     * LatLonPoint.
     */
    private static PoiBean toPoiBean(PoiItem item) {
        PoiBean poi = new PoiBean();
        poi.setName(item.getTitle());
        poi.setAddress(item.getSnippet());
        poi.setCity(item.getCityName());
        poi.setAdcode(item.getAdCode());
        poi.setLatitude(item.getLatLonPoint().getLatitude());
        poi.setLongitude(item.getLatLonPoint().getLongitude());
        return poi;
    }

    /** Result rows: name and address (item_search_poi). */
    public static class PoiAdapter extends ArrayAdapter<PoiBean> {

        public PoiAdapter(Context context, List<PoiBean> pois) {
            super(context, R.layout.item_search_poi, pois);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when the list offers one and inflates a row only when it does
            // not.
            View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_search_poi, parent, false);
            ((TextView) view.findViewById(R.id.tvPoiName)).setText(getItem(position).getName());
            ((TextView) view.findViewById(R.id.tvPoiAddress)).setText(getItem(position).getAddress());
            return view;
        }
    }
}

// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): POI search over the data file amap/pois.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        // Pages count from 1 (0 also gives the first page).
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    // A place matches when the keyword is in its name or type, the query's type is in its type,
    // its city is the query's city (by name, "北京" for "北京市", or adcode) and, with a bound, it
    // lies within the radius; results near the centre come first. The answer arrives on the main
    // looper with code 1000, an empty list when nothing matches.
    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        ArrayList<PoiItem> found = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("/amap/pois.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            JSONArray all = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                String name = o.getString("name"), type = o.getString("type");
                String city = o.getString("city"), adcode = o.getString("adcode");
                double lat = o.getDouble("lat"), lng = o.getDouble("lng");
                if (!(name.contains(q.keyword) || type.contains(q.keyword)) || !type.contains(q.type)) {
                    continue;
                }
                if (!q.city.isEmpty() && !city.startsWith(q.city) && !adcode.equals(q.city)) {
                    continue;
                }
                int distance = -1;
                if (b != null) {
                    distance = Math.round(AMapUtils.calculateLineDistance(new LatLng(b.center.getLatitude(), b.center.getLongitude()), new LatLng(lat, lng)));
                    if (distance > b.radius) {
                        continue;
                    }
                }
                found.add(new PoiItem(new LatLonPoint(lat, lng), name, o.getString("address"), city, adcode, distance));
            }
        } catch (Exception e) {
            // A missing or unreadable data file throws here, unlike the AMap service, which
            // reports failures through the listener's result code.
            throw new IllegalStateException("amap/pois.json unreadable", e);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.max(0, (q.pageNum - 1) * q.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + q.pageSize, found.size())));
        PoiResult result = new PoiResult(q, page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}

package com.rennolin.gohang195.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Saved places and search history, kept as JSON in SharePreferenceUtils.
 * Favorites are kept in separate lists by kind (the favorites screen uses kind 0).
 */
public class ListCacheConfig {
    private static final Gson GSON = new Gson();

    public static PoiBean getHomePoi() {
        return GSON.fromJson((String) SharePreferenceUtils.get("homePoi", ""), PoiBean.class);
    }

    public static void setHomePoi(PoiBean poi) {
        SharePreferenceUtils.put("homePoi", GSON.toJson(poi));
    }

    public static PoiBean getCompanyPoi() {
        return GSON.fromJson((String) SharePreferenceUtils.get("companyPoi", ""), PoiBean.class);
    }

    public static void setCompanyPoi(PoiBean poi) {
        SharePreferenceUtils.put("companyPoi", GSON.toJson(poi));
    }

    /** Never null; a new list on every call. */
    public static List<PoiBean> getFavoriteList(int kind) {
        // The anonymous TypeToken subclass keeps the element type PoiBean for Gson, which type
        // erasure would otherwise drop.
        return readList("favorites" + kind, new TypeToken<List<PoiBean>>() {}.getType());
    }

    /** Adds the poi at the top of the list; an entry for the same place is replaced. */
    public static void saveFavorite(PoiBean poi, int kind) {
        List<PoiBean> list = getFavoriteList(kind);
        // Removing first keeps one entry per place. samePlace compares latitude, longitude and
        // name, not object identity.
        list.removeIf(p -> samePlace(p, poi));
        list.add(0, poi);
        SharePreferenceUtils.put("favorites" + kind, GSON.toJson(list));
    }

    public static void deleteFavorite(PoiBean poi, int kind) {
        List<PoiBean> list = getFavoriteList(kind);
        list.removeIf(p -> samePlace(p, poi));
        SharePreferenceUtils.put("favorites" + kind, GSON.toJson(list));
    }

    /** Search keywords, newest first; never null. */
    public static List<String> getHistory() {
        return readList("searchHistory", new TypeToken<List<String>>() {}.getType());
    }

    public static void addHistory(String keyword) {
        List<String> list = getHistory();
        // Removing any older copy first moves a repeated keyword to the top instead of listing it
        // twice.
        list.remove(keyword);
        list.add(0, keyword);
        SharePreferenceUtils.put("searchHistory", GSON.toJson(list));
    }

    public static void clearHistory() {
        SharePreferenceUtils.put("searchHistory", "");
    }

    private static <T> List<T> readList(String key, Type type) {
        List<T> list = GSON.fromJson((String) SharePreferenceUtils.get(key, ""), type);
        // Falls back to a new list when Gson yields null, so callers can always add to the result.
        return list == null ? new ArrayList<>() : list;
    }

    private static boolean samePlace(PoiBean a, PoiBean b) {
        // Doubles are compared exactly, so a place moved by any fraction is a different place.
        // String.valueOf turns a null name into "null", so two unnamed places at one point match.
        return a.getLatitude() == b.getLatitude() && a.getLongitude() == b.getLongitude()
                && String.valueOf(a.getName()).equals(String.valueOf(b.getName()));
    }
}

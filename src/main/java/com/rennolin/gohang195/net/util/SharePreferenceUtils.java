/*
 * Static wrapper over one SharedPreferences file named share_data. init must run before any get or
 * put, since both use the sp field that init sets.
 */
package com.rennolin.gohang195.net.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store; the type of the default value picks the stored type.
 */
public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /**
     * Checks Boolean, Integer, Long and Float in turn and treats anything else as a String, so a
     * null default falls through to getString.
     */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk in the background, but the new value is visible at once to a
        // following get.
        editor.apply();
    }
}

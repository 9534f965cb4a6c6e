/*
 * Static getters and setters that read and write map options, each under a single preference key.
 * Each getter supplies the default that applies before anything is stored, and the type of that
 * default decides which typed read SharePreferenceUtils performs.
 */
package com.rennolin.gohang195.entity;

import com.rennolin.gohang195.net.util.SharePreferenceUtils;

/**
 * Map settings chosen in StyleDialog and the map tab, kept in SharePreferenceUtils.
 * Map tag: 0 normal, 2 satellite. Overlook tag: 1 tilted, 0 flat.
 */
public class SettingConfig {

    /**
     * The int cast works because the default 0 is an Integer; a Long or String default here would
     * make the cast throw.
     */
    public static int getMapTag() {
        return (int) SharePreferenceUtils.get("mapTag", 0);
    }

    public static void setMapTag(int tag) {
        SharePreferenceUtils.put("mapTag", tag);
    }

    public static int getMapTagOverLook() {
        return (int) SharePreferenceUtils.get("mapTagOverLook", 0);
    }

    public static void setMapTagOverLook(int tag) {
        SharePreferenceUtils.put("mapTagOverLook", tag);
    }

    public static boolean isTrafficEnable() {
        return (boolean) SharePreferenceUtils.get("trafficEnable", false);
    }

    public static void setTrafficEnable(boolean enable) {
        SharePreferenceUtils.put("trafficEnable", enable);
    }

    public static boolean isRotateEnable() {
        return (boolean) SharePreferenceUtils.get("rotateEnable", true);
    }

    public static void setRotateEnable(boolean enable) {
        SharePreferenceUtils.put("rotateEnable", enable);
    }

    /**
     * No setter in this class writes this key, so it reads true until something stores it.
     */
    public static boolean isZoomGesturesEnabled() {
        return (boolean) SharePreferenceUtils.get("zoomGesturesEnabled", true);
    }

    public static boolean isOverlookEnable() {
        return (boolean) SharePreferenceUtils.get("overlookEnable", true);
    }
}

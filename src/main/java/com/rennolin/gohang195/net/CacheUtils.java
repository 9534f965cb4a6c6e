/*
 * Static accessors over SharePreferenceUtils keys for the account, the backend configs and the
 * last location. getLoginData and getUserPassword wrap stored strings in small immutable holders.
 * setLogin writes all three account keys together. setConfigs stores four values at once, which
 * isNeedPay, getNumbers, canUse and getRouteID read back one by one.
 */
package com.rennolin.gohang195.net;

import com.rennolin.gohang195.net.constants.FeatureEnum;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import java.util.Arrays;

/**
 * Login state, the backend's configs and the last located city and coordinates, kept in
 * SharePreferenceUtils. With nothing loaded: payment needed, no free uses, no feature granted.
 */
public class CacheUtils {

    public static class LoginData {
        private final String userId;

        public LoginData(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Never returns null; on a new install or after logout the userId is the empty string.
     */
    public static LoginData getLoginData() {
        return new LoginData((String) SharePreferenceUtils.get("userId", ""));
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SharePreferenceUtils.get("userName", ""),
                (String) SharePreferenceUtils.get("password", ""));
    }

    public static void setLogin(String userId, String userName, String password) {
        SharePreferenceUtils.put("userId", userId);
        SharePreferenceUtils.put("userName", userName);
        SharePreferenceUtils.put("password", password);
    }

    /**
     * Writes empty strings to all three keys, which are the same values the getters return when
     * nothing was stored.
     */
    public static void logout() {
        setLogin("", "", "");
    }

    public static void setConfigs(boolean needPay, int numbers, String features, int routeID) {
        SharePreferenceUtils.put("needPay", needPay);
        SharePreferenceUtils.put("numbers", numbers);
        SharePreferenceUtils.put("features", features);
        SharePreferenceUtils.put("routeID", routeID);
    }

    public static boolean isNeedPay() {
        return (boolean) SharePreferenceUtils.get("needPay", true);
    }

    /** Free uses of a paid tool. */
    public static int getNumbers() {
        return (int) SharePreferenceUtils.get("numbers", 0);
    }

    /** features: comma-separated FeatureEnum names granted by the configs. */
    public static boolean canUse(FeatureEnum feature) {
        // Splits on commas and matches whole names exactly. With "BEIDOU,X", BEIDOU passes, but "
        // BEIDOU" with a space or "beidou" fails. An empty string splits to one empty entry, so no
        // feature passes.
        return Arrays.asList(((String) SharePreferenceUtils.get("features", "")).split(",")).contains(feature.name());
    }

    public static int getRouteID() {
        return (int) SharePreferenceUtils.get("routeID", 0);
    }

    public static void setCity(String city) {
        SharePreferenceUtils.put("city", city);
    }

    /**
     * Coordinates are stored as strings here, unlike the doubles in PoiBean.
     */
    public static void setLatitude(String latitude) {
        SharePreferenceUtils.put("latitude", latitude);
    }

    public static void setLongitude(String longitude) {
        SharePreferenceUtils.put("longitude", longitude);
    }
}

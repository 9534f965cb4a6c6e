package com.rennolin.gohang195.net;

import com.rennolin.gohang195.net.event.AutoLoginEvent;
import com.rennolin.gohang195.net.util.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.net.URLEncoder;

/** The app's own backend. */
public class InterfaceManager {
    /** Base URL of the app's backend. */
    public static final String BASE_URL = "http://api.gohang195.com/";

    public static class LoginNet {

        /**
         * Logs in on a background thread; on success stores the account, on refusal drops the stored account;
         * loads the configs either way. Posts AutoLoginEvent.
         */
        public static void login(String userName, String password) {
            // AutoLoginEvent is posted from this worker thread. A subscriber that updates views
            // needs a main-thread delivery mode.
            inBackground(() -> {
                // Both values are URL-encoded, so characters such as & or = cannot break the form.
                JSONObject json = new JSONObject(HttpUtil.post(BASE_URL + "login",
                        "userName=" + URLEncoder.encode(userName, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")));
                boolean success = json.optBoolean("success");
                if (success) {
                    CacheUtils.setLogin(json.getString("userId"), userName, password);
                } else {
                    // A refused login clears the stored account, so later reads see no account.
                    CacheUtils.logout();
                }
                // Runs after the account update. If loading the configs throws, the event reports
                // false even though the login itself succeeded.
                fetchConfigs();
                return success;
            });
        }

        /** Loads the configs on a background thread into CacheUtils. Posts AutoLoginEvent. */
        public static void loadConfigs() {
            inBackground(() -> {
                fetchConfigs();
                return true;
            });
        }

        private interface Call {
            boolean run() throws Exception;
        }

        /** Runs call on a background thread and posts its outcome (false on any failure) as AutoLoginEvent. */
        private static void inBackground(Call call) {
            new Thread(() -> {
                boolean success = false;
                try {
                    success = call.run();
                } catch (Exception e) {
                    // Failures are only logged; the event below still fires, with false.
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new AutoLoginEvent(success));
            }).start();
        }

        private static void fetchConfigs() throws Exception {
            JSONObject json = new JSONObject(HttpUtil.getJson(BASE_URL + "configs"));
            // needPay defaults to true when the field is absent, numbers and routeID default to 0,
            // and features to an empty string.
            CacheUtils.setConfigs(json.optBoolean("needPay", true), json.optInt("numbers"),
                    json.optString("features"), json.optInt("routeID"));
        }
    }
}

/*
 * Exercises SubwayBusWebViewActivity in its bus and subway modes. open() seeds the application's
 * shared PoiBean with a city, an adcode and coordinates, launches with a type extra, and waits
 * until a WebView is added or the retry button shows. Bus mode fetches a city list from the
 * LocalServer, matches the current city, and builds a page URL from the matched name, id and
 * version plus the coordinates. Subway mode loads a bundled asset page and exposes a JS bridge
 * named Android. The link and back-key tests drive the WebViewClient and onKeyDown directly.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.ui.SubwayBusWebViewActivity;
import com.velmevio.zxbddh.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bus and subway pages (SubwayBusWebViewActivity): city list, page URL, JS bridge, links and back. */
@RunWith(RobolectricTestRunner.class)
public class WebSubwayBusTest {
    private LocalServer server;

    /**
     * Null when a test never started a server, as the subway tests don't; the failed-fetch test
     * stops its first server itself.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A minimal main-frame GET with a user gesture and no headers, enough for
     * shouldOverrideUrlLoading; it is package-private so WebPanoramaTest can reuse it.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static SubwayBusWebViewActivity open(int type, String city, String adcode) throws Exception {
        // This is the application's shared PoiBean, changed in place, so each open() overwrites
        // what the previous call set.
        PoiBean here = MyApplication.getInstance().getPoiBean();
        here.setCity(city);
        here.setAdcode(adcode);
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubwayBusWebViewActivity.class).putExtra("type", type);
        SubwayBusWebViewActivity activity = Robolectric.buildActivity(SubwayBusWebViewActivity.class, intent).setup().get();
        // Either a WebView or a visible retry button ends the wait, which covers both success and
        // a failed fetch.
        TestSupport.settleUntil(() -> web(activity) != null || activity.findViewById(R.id.btRetry).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static WebView web(SubwayBusWebViewActivity activity) {
        LinearLayout layout = activity.findViewById(R.id.webLayout);
        // Null until the activity adds its WebView; the failed-fetch test relies on this.
        return layout.getChildCount() == 0 ? null : (WebView) layout.getChildAt(0);
    }

    private static String title(SubwayBusWebViewActivity activity) {
        return ((TextView) activity.findViewById(R.id.mTitle)).getText().toString();
    }

    @Test
    public void busLoadsThePageOfTheFirstListedCityInTheCurrentCity() throws Exception {
        server = TestSupport.startServer(new LocalServer());
        // 杭州市 matches 杭州 in the default list, giving cityId 004 and version 0; lat and lng come
        // from the seeded PoiBean.
        SubwayBusWebViewActivity activity = open(SubwayBusWebViewActivity.TYPE_BUS, "杭州市", "330106");
        String url = shadowOf(web(activity)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://web.chelaile.net.cn/ch5/index.html?"));
        assertTrue(url, url.endsWith("&cityName=杭州&cityId=004&supportSubway=1&cityVersion=0&lat=22.54&lng=114.05"));
        // The title is the short city name followed by 公交.
        assertEquals("杭州公交", title(activity));
    }

    @Test
    public void insertedCitiesComeAfterTheFirstListedCityOrFillAnEmptyList() throws Exception {
        Path data = Files.createTempDirectory("bus");
        // A custom list in which 广州 comes first and 深圳 second, both with their own ids and version
        // 5.
        Files.writeString(data.resolve("buscities.json"), "{\"data\":{\"allRealtimeCity\":["
                + "{\"cityName\":\"广州\",\"cityId\":\"900\",\"cityVersion\":5},{\"cityName\":\"深圳\",\"cityId\":\"999\",\"cityVersion\":5}]}}");
        server = TestSupport.startServer(new LocalServer(data));
        // 广州, the first listed city, keeps the file's id 900 and version 5.
        assertTrue(shadowOf(web(open(SubwayBusWebViewActivity.TYPE_BUS, "广州市", ""))).getLastLoadedUrl()
                .contains("cityName=广州&cityId=900&supportSubway=1&cityVersion=5"));
        // 深圳 resolves to 014 with version 0, not the file's 999. The app's own cities are inserted
        // right after the first listed city, so they match before the file's later entries.
        assertTrue(shadowOf(web(open(SubwayBusWebViewActivity.TYPE_BUS, "深圳市", ""))).getLastLoadedUrl()
                .contains("cityName=深圳&cityId=014&supportSubway=1&cityVersion=0"));

        // With an empty list the inserted cities alone fill it, so 天津 still resolves to 006.
        Files.writeString(data.resolve("buscities.json"), "{\"data\":{\"allRealtimeCity\":[]}}");
        assertTrue(shadowOf(web(open(SubwayBusWebViewActivity.TYPE_BUS, "天津市", ""))).getLastLoadedUrl()
                .contains("cityName=天津&cityId=006&supportSubway=1&cityVersion=0"));
    }

    @Test
    public void failedFetchShowsRetryAndRetryAsksAgain() throws Exception {
        // A server started and stopped at once leaves nothing listening, so the city fetch fails.
        TestSupport.startServer(new LocalServer()).stop();
        SubwayBusWebViewActivity activity = open(SubwayBusWebViewActivity.TYPE_BUS, "杭州市", "");
        View retry = activity.findViewById(R.id.btRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("获取数据失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertNull(web(activity));

        // A fresh server lets the retry click fetch again; the wait ends when the retry button
        // hides, and the bus title must then be set.
        server = TestSupport.startServer(new LocalServer());
        retry.performClick();
        TestSupport.settleUntil(() -> retry.getVisibility() == View.GONE);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("杭州公交", title(activity));
    }

    @Test
    public void subwayLoadsTheAssetPageWithTheAndroidBridge() throws Exception {
        // Subway mode loads the bundled asset page and needs no server.
        SubwayBusWebViewActivity activity = open(SubwayBusWebViewActivity.TYPE_SUBWAY, "深圳市", "440305");
        assertEquals("file:///android_asset/subway.html", shadowOf(web(activity)).getLastLoadedUrl());
        SubwayBusWebViewActivity.SubwayJsBridge bridge =
                (SubwayBusWebViewActivity.SubwayJsBridge) shadowOf(web(activity)).getJavascriptInterface("Android");
        // Code 4403 matches the first four digits of adcode 440305; position gives longitude
        // first, then latitude.
        assertEquals(4403, bridge.getCode());
        assertEquals("114.05,22.54", bridge.getPosition());
        assertTrue(bridge.isCenter());
        assertEquals("深圳市地铁路线", title(activity));

        // With an empty city and adcode, the bridge reports 1100 and the title drops the city
        // prefix.
        SubwayBusWebViewActivity unknown = open(SubwayBusWebViewActivity.TYPE_SUBWAY, "", "");
        assertEquals(1100, ((SubwayBusWebViewActivity.SubwayJsBridge) shadowOf(web(unknown)).getJavascriptInterface("Android")).getCode());
        assertEquals("地铁路线", title(unknown));
    }

    @Test
    public void telLinksOpenTheDialerOtherLinksLoadInThePageAndBackWalksThePageHistoryThenCloses() throws Exception {
        SubwayBusWebViewActivity activity = open(SubwayBusWebViewActivity.TYPE_SUBWAY, "深圳市", "440305");
        WebView web = web(activity);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // tel: links are consumed (true) and handed to the dialer with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:10086")));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // Other links return false, so the WebView loads them itself and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/line/1")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back with history calls goBack once and keeps the activity open; without history the
        // same key finishes it.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(web).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}

/*
 * Launches PanoramaActivity with a PoiBean at fixed coordinates against a LocalServer, then checks
 * what its WebView loads and how its WebViewClient treats links. open() waits until the activity
 * has either added a WebView to web_layout or set the tip text to the no-network message, so each
 * test inspects one of those two outcomes. The street page URL is STREET followed by the panorama
 * id that the local server returns for the point.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.ui.PanoramaActivity;
import com.velmevio.zxbddh.R;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Street panorama (PanoramaActivity): the point, the panorama id lookup, the street page and its links. */
@RunWith(RobolectricTestRunner.class)
public class WebPanoramaTest {
    /**
     * Fixed street-view URL prefix; the panorama id is appended after pid=, and tests compare
     * whole URLs against it.
     */
    private static final String STREET = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455"
            + "&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=";
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer(new LocalServer());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The PoiBean travels as the poi extra; setup() runs create through resume before the wait
     * starts.
     */
    private static PanoramaActivity open(double lat, double lng) throws Exception {
        PoiBean poi = new PoiBean();
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanoramaActivity.class).putExtra("poi", poi);
        PanoramaActivity activity = Robolectric.buildActivity(PanoramaActivity.class, intent).setup().get();
        // Either outcome ends the wait; waiting only for a WebView would leave the offline test
        // waiting for one that never comes.
        TestSupport.settleUntil(() -> web(activity) != null || "网络未连接".contentEquals(((TextView) activity.findViewById(R.id.tipText)).getText()));
        return activity;
    }

    private static WebView web(PanoramaActivity activity) {
        // The WebView is the first child of web_layout; this returns null before it is added.
        return (WebView) ((LinearLayout) activity.findViewById(R.id.web_layout)).getChildAt(0);
    }

    @Test
    public void withoutAPointTheScreenCloses() {
        // Without a poi extra the activity finishes itself during setup.
        assertTrue(Robolectric.buildActivity(PanoramaActivity.class).setup().get().isFinishing());
    }

    @Test
    public void offlineSaysTheNetworkIsDown() throws Exception {
        // Removing active network info before launch makes the activity take its offline branch.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        PanoramaActivity activity = open(39.915, 116.404);
        TextView tip = activity.findViewById(R.id.tipText);
        assertEquals("网络未连接", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
    }

    @Test
    public void onlineTheBd09PointsPanoramaIdPicksTheStreetPage() throws Exception {
        PanoramaActivity activity = open(39.915, 116.404);
        assertEquals(View.GONE, activity.findViewById(R.id.tipText).getVisibility());
        // For 39.915, 116.404 the lookup yields id 090001FA330000BDA1, which is appended to
        // STREET.
        assertEquals(STREET + "090001FA330000BDA1", shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void listedLinksAreBlockedAndOnlyTheFirstBaidumapLinkReloadsTheStreetPage() throws Exception {
        WebView web = web(open(39.915, 116.404));
        WebViewClient client = shadowOf(web).getWebViewClient();
        String street = STREET + "090001FA330000BDA1";
        // Two link shapes are swallowed (true); an ordinary mobile map page is left to the WebView
        // (false).
        assertTrue(client.shouldOverrideUrlLoading(web, WebSubwayBusTest.request("https://map.baidu.com/zt/client/index/x?a=1")));
        assertTrue(client.shouldOverrideUrlLoading(web, WebSubwayBusTest.request("http://itunes.apple.com/cn/app/id1")));
        assertFalse(client.shouldOverrideUrlLoading(web, WebSubwayBusTest.request("https://map.baidu.com/mobile/webapp/other")));

        // When the street page finishes loading, the client injects script, which shows as a
        // javascript: last URL.
        client.onPageFinished(web, street);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        // The first app-scheme street-view link is consumed and reloads the street page. After the
        // next page finish the same link is still consumed, but the last URL stays the injected
        // script, so no second reload happens.
        assertTrue(client.shouldOverrideUrlLoading(web, WebSubwayBusTest.request("baidumap://map/streetview")));
        assertEquals(street, shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, street);
        assertTrue(client.shouldOverrideUrlLoading(web, WebSubwayBusTest.request("baidumap://map/streetview")));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
    }
}

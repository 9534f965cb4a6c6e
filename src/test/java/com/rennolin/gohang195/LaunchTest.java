/*
 * Drives the launch screen under Robolectric against a local server started for each test. The
 * tests cover refusing the privacy dialog, agreeing and loading configs, logging in a stored user,
 * launching with no server, and the splash ad's retries and timeout. Each test builds
 * SplashActivity, answers or skips the privacy dialog, and lets queued work run through
 * TestSupport.settle or settleUntil. It then checks the stored preferences, the CacheUtils values,
 * the login results collected from EventBus, and whether MainActivity was started. Setup and
 * teardown reset the shared server, the EventBus registration, the analytics SDK's static fields
 * and the splash-ad flag.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.constants.FeatureEnum;
import com.rennolin.gohang195.net.event.AutoLoginEvent;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.MainActivity;
import com.rennolin.gohang195.ui.SplashActivity;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import lib.ads.core.AdControl;
import lib.ads.core.config.AdConfig;
import lib.ads.core.listener.SplashAdListener;
import localserver.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** SplashActivity: privacy dialog, set-up, auto-login and configs through the local server, splash ad, jump. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private LocalServer server;
    /**
     * Login outcomes in posting order. The list is thread-safe because EventBus delivers on the
     * posting thread, which may not be the test thread that reads it in settleUntil.
     */
    private final List<Boolean> logins = new CopyOnWriteArrayList<>();
    /**
     * Counts showSplashAd calls made through countingAds. JUnit builds a new instance per test
     * method, so the count starts at zero in each test.
     */
    private final AtomicInteger adTries = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer(new LocalServer());
        // EventBus.getDefault() is process-wide, so registration must happen before any activity
        // is built. Without it, an AutoLoginEvent posted during launch would be missed.
        EventBus.getDefault().register(this);
        UMConfigure.isInit = false; // the SDK's state outlives a test
        // Tests assert the app key is still null after a refusal, so it must start null.
        UMConfigure.sAppkey = null;
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop();
        // The ad tests set this static flag to true. It is reset so that later tests launch
        // without a splash ad.
        AdConfig.setShowSplashAd(false);
    }

    @Subscribe
    public void onLogin(AutoLoginEvent event) {
        // Per the assertions, true marks an accepted login and false a refused or unreachable one.
        logins.add(event.isSuccess());
    }

    private static AlertDialog privacy() {
        // Assumes the privacy prompt is the most recently shown dialog; the cast fails if it is
        // not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean jumpedToMain(Activity splash) {
        // getNextStartedActivity removes the intent from the queue. A second call returning null
        // therefore proves exactly one start, and it must be MainActivity with the splash
        // finishing.
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())
                && shadowOf(splash).getNextStartedActivity() == null && splash.isFinishing();
    }

    /** Counts the splash ad requests; silent ones never call back. */
    private AdControl countingAds(boolean silent) {
        // With silent set, the request is only counted and the listener never hears success or
        // failure, which exercises the timeout path. Otherwise the request goes to the real
        // AdControl, whose failures drive the retries.
        return new AdControl() {
            @Override
            public void showSplashAd(Activity activity, ViewGroup container, String adId, SplashAdListener listener) {
                adTries.incrementAndGet();
                if (!silent) {
                    super.showSplashAd(activity, container, adId, listener);
                }
            }
        };
    }

    @Test
    public void disagreeFinishesWithoutSetUp() throws Exception {
        // The config says no payment, yet a refusal must leave isNeedPay true, which shows no
        // config was fetched.
        server.setConfigsJson("{\"needPay\": false}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The negative button refuses.
        privacy().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.settle(8);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse((boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        assertNull(MyApplication.getInstance().bMapManager);
        assertNull(UMConfigure.sAppkey);
        assertTrue(CacheUtils.isNeedPay());
        assertTrue(logins.isEmpty());
    }

    @Test
    public void agreeSetsUpAndLoadsConfigsThenASecondLaunchSkipsTheDialog() throws Exception {
        // Each field maps to a getter: needPay to isNeedPay, numbers to getNumbers, and the
        // features string BEIDOU to canUse(FeatureEnum.BEIDOU).
        server.setConfigsJson("{\"needPay\": false, \"numbers\": 3, \"features\": \"BEIDOU\", \"routeID\": 2}");
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacy().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits for the single login result, then gives the jump two more settle units.
        TestSupport.settleUntil(() -> logins.size() == 1);
        TestSupport.settle(2);
        assertTrue(jumpedToMain(first));
        assertTrue((boolean) SharePreferenceUtils.get("isReadPrivacy", false));
        assertNotNull(MyApplication.getInstance().bMapManager);
        assertEquals("umeng-app-key", UMConfigure.sAppkey);
        assertEquals("360", UMConfigure.sChannel);
        assertFalse(CacheUtils.isNeedPay());
        assertEquals(3, CacheUtils.getNumbers());
        assertTrue(CacheUtils.canUse(FeatureEnum.BEIDOU));
        assertEquals(List.of(true), logins);
        // The dialog count is taken before the second launch; an unchanged count afterwards shows
        // the stored isReadPrivacy skips the prompt.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        TestSupport.settle(2);
        assertTrue(jumpedToMain(second));
    }

    @Test
    public void storedUserIsLoggedInOrDroppedOnRefusal() throws Exception {
        // Skips the dialog so the launch goes straight to login.
        SharePreferenceUtils.put("isReadPrivacy", true);
        // The stored user has an empty id. After a successful login the id returned by the server,
        // 10002, is kept.
        CacheUtils.setLogin("", "demo", "demo2024");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.settleUntil(() -> logins.size() == 1);
        assertEquals("10002", CacheUtils.getLoginData().getUserId());

        // Same id, changed password: the server refuses, the stored id is cleared to "", and the
        // login result is false.
        CacheUtils.setLogin("10002", "demo", "changed");
        server.setConfigsJson("{\"needPay\": true, \"numbers\": 9}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.settleUntil(() -> logins.size() == 2);
        assertEquals("", CacheUtils.getLoginData().getUserId());
        assertEquals(9, CacheUtils.getNumbers()); // the configs load all the same
        assertEquals(List.of(true, false), logins);
    }

    @Test
    public void noServerKeepsPaymentNeededAndStillJumps() throws Exception {
        // After this call the launch is expected to reach no server. Login then reports false and
        // the configs keep their defaults: payment needed and numbers 0.
        TestSupport.startServer(new LocalServer()).stop();
        SharePreferenceUtils.put("isReadPrivacy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.settleUntil(() -> logins.size() == 1);
        TestSupport.settle(2);
        assertTrue(CacheUtils.isNeedPay());
        assertEquals(0, CacheUtils.getNumbers());
        assertEquals(List.of(false), logins);
        assertTrue(jumpedToMain(splash));
    }

    @Test
    public void fourFailedAdsJumpAboutASecondLater() throws Exception {
        AdConfig.setShowSplashAd(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Swapped in after setup but before consent, so every ad request after agreeing goes
        // through the counting control.
        splash.adControl = countingAds(false);
        privacy().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Four failed tries must not jump yet. peekNextStartedActivity leaves the queue untouched,
        // so jumpedToMain can still consume the intent afterwards.
        TestSupport.settleUntil(() -> adTries.get() == 4);
        assertEquals(4, adTries.get());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestSupport.settle(1);
        assertTrue(jumpedToMain(splash));
    }

    @Test
    public void silentAdFallsBackAfterSevenSecondsAndAStoppedSplashJumpsOnResume() throws Exception {
        AdConfig.setShowSplashAd(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        splash.adControl = countingAds(true);
        privacy().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One silent request and no jump at 6.5 units, below the seven the test name gives for the
        // fallback.
        TestSupport.settle(6.5);
        assertEquals(1, adTries.get());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The activity is stopped before the fallback is due; a further settle must still not
        // start MainActivity while stopped.
        controller.pause().stop();
        TestSupport.settle(1);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The jump happens on resume itself, with no further settle.
        controller.restart().resume();
        assertTrue(jumpedToMain(splash));
    }
}

package com.rennolin.gohang195;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Shared by the tests: the local server behind the JVM's HTTP proxy, the main looper, screen texts. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the local server stand-in and points the JVM's HTTP proxy at it. */
    public static LocalServer startServer(LocalServer server) throws Exception {
        // Only the http.* properties are set, so HTTPS requests do not go through this proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // start() returns the port the server listens on.
        System.setProperty("http.proxyPort", String.valueOf(server.start()));
        return server;
    }

    /** Runs the main looper until the background threads the screens start have posted back. */
    public static void settle(double seconds) throws InterruptedException {
        // Runs seconds × 4 rounds, rounded up. Each round is 100 ms of real sleep and 250 ms of
        // looper time. settle(3) takes 12 rounds: 1.2 s asleep and 3 s on the looper clock.
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Runs the main looper until done holds, at most about ten seconds of real time. */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // done is checked before each round. After 200 rounds it gives up without failing, and the
        // caller's own assertion reports what was left.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            settle(0.25);
        }
    }

    /** The first text view under view that shows text, or null. */
    public static View withText(View view, String text) {
        // Needs an exact match of the whole text and also searches hidden views. The search is
        // depth-first in child order.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = withText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The texts of the visible text views under view, each in brackets. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so no "[]" appears.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

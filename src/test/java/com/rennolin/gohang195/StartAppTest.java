/*
 * Plays the app's start from SplashActivity through agreeing to the privacy dialog to
 * MainActivity, with the local server running around the test. It asserts that the splash starts
 * MainActivity and finishes, that the four tab titles are shown with page 0 selected, and then
 * draws the main window into a PNG.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.rennolin.gohang195.ui.MainActivity;
import com.rennolin.gohang195.ui.SplashActivity;
import com.velmevio.zxbddh.R;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start as a user makes it: SplashActivity, agree to the privacy dialog, the main screen on
 * its map tab. Prints the texts on screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer(new LocalServer());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void agreeLeadsToTheMainScreenWithFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The privacy prompt is the latest dialog; its positive button is the agreement.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three seconds of real and looper time let the splash finish its work and start the next
        // screen.
        TestSupport.settle(3);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash's own intent, so MainActivity gets exactly what it was sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.settle(1);
        View root = main.getWindow().getDecorView();
        String texts = TestSupport.texts(root);
        System.out.println("Main screen shows:" + texts);
        for (String tab : new String[] {"地图", "首页", "工具", "我的"}) {
            assertTrue(tab, texts.contains(tab));
        }
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());

        // Native graphics mode makes drawing produce real pixels; the file path is relative to the
        // working directory.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

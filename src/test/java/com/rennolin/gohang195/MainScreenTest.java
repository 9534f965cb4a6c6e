/*
 * Opens MainActivity with a logged-in user, a local server and a fake MediaStore provider, then
 * exercises the main screen. It covers tab switching and HomeSetEvent, the exit dialog on back,
 * the mine tab's entries and logout, and the music bar. The music tests pick tracks through
 * LocalMusicActivity and read playback state from the app-wide MyApplication fields mediaPlayer
 * and currentMusic. tapInDialog, which answers a dialog fragment by tag, is also used by
 * MainFavoritesFeedbackTest.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennolin.gohang195.entity.HomeSetEvent;
import com.rennolin.gohang195.net.CacheUtils;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.*;
import com.velmevio.zxbddh.R;

import localserver.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The main screen: tabs, back and DialogExit, the mine tab, the music bar over the app-wide player. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** The device's audio (MediaStore): tracks A, B, C of 10 s each. */
    public static class Media extends ContentProvider {
        /**
         * Ignores the URI, selection and order, and fills every row positionally as name, path and
         * a 10000 ms duration. This only lines up if the caller asks for exactly three columns in
         * that order. Each path is also registered with ShadowMediaPlayer as 10000 ms long with no
         * preparation delay, so the shadow player can play it.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : new String[] {"A", "B", "C"}) {
                cursor.addRow(new Object[] {name, "/sdcard/" + name, 10000L});
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/" + name), new ShadowMediaPlayer.MediaInfo(10000, 0));
            }
            return cursor;
        }

        /**
         * Only query supplies data; these overrides change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The application singleton whose player and current track the music tests assert on.
     */
    private final MyApplication app = MyApplication.getInstance();
    private LocalServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        server = TestSupport.startServer(new LocalServer());
        // Media queries under MediaStore's authority are answered by Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        SharePreferenceUtils.put("isReadPrivacy", true);
        // User id 7, named zhang, is shown on the mine tab and must be cleared by logout.
        CacheUtils.setLogin("7", "zhang", "pw");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TestSupport.settle(0.5);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the view id in the dialog fragment shown under tag; returns the dialog's texts. */
    static String tapInDialog(FragmentManager fm, String tag, int id) {
        // Pending transactions are run so the dialog shown by a transaction exists before the
        // lookup. They are run again after the tap so its dismissal completes before the caller
        // asserts. The texts are read first because the tap may remove the view.
        fm.executePendingTransactions();
        View dialog = ((DialogFragment) fm.findFragmentByTag(tag)).requireView();
        String texts = TestSupport.texts(dialog);
        dialog.findViewById(id).performClick();
        fm.executePendingTransactions();
        return texts;
    }

    private View view(String name) {
        // Resolves an id from its name, so loops can build names such as "tab" + n.
        return main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void tabsShowTheirPagesAndHomeSetEventReturnsFromPagesOneAndTwo() throws Exception {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Swiping is disabled, so only the tabs change pages.
        assertFalse(pager.isUserInputEnabled());
        Class<?>[] pages = {MapFragment.class, MainYD1Fragment.class, ToolsFragment.class, MineFragment.class};
        // Each tab is checked from the last to the first. The page index must match, the fragment
        // under ViewPager2's tag "f" + index must be the expected type and resumed, and only the
        // chosen tab's text and icon are highlighted. For i = 1, icon 1 is maintab_nor and icon 2
        // is maintab2_selector.
        for (int i = 3; i >= 0; i--) {
            view("tab" + (i + 1)).performClick();
            TestSupport.settle(0.25);
            assertEquals(i, pager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page) && page.isResumed());
            for (int j = 0; j < 4; j++) {
                assertEquals(Color.parseColor(i == j ? "#0F50E9" : "#B4B5B8"), ((TextView) view("tabText" + (j + 1))).getCurrentTextColor());
                String icon = "maintab" + (j == 0 ? "" : j + 1) + (i == j ? "_selector" : "_nor");
                assertEquals(main.getResources().getIdentifier(icon, "mipmap", main.getPackageName()),
                        shadowOf(((ImageView) view("tabIcon" + (j + 1))).getDrawable()).getCreatedFromResId());
            }
        }
        // From the third tab, a HomeSetEvent returns to page 0 and its highlight.
        tap(R.id.tab3);
        EventBus.getDefault().post(new HomeSetEvent());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.parseColor("#0F50E9"), ((TextView) view("tabText1")).getCurrentTextColor());
        tap(R.id.tab4);
        EventBus.getDefault().post(new HomeSetEvent());
        // From the fourth tab, the event leaves the page at 3.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void backAsksDialogExitWhoseYesFinishesAndNoKeeps() {
        main.onBackPressed();
        // MainDIAlog is the tag as the code spells it.
        tapInDialog(main.getSupportFragmentManager(), "MainDIAlog", R.id.tvClickNo);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        tapInDialog(main.getSupportFragmentManager(), "MainDIAlog", R.id.tvClickYes);
        assertTrue(main.isFinishing());
    }

    private String mineOpens(int id) {
        main.mineFragment.requireView().findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only the start its own tap
        // caused.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineEntriesOpenTheirScreensAndLoggedInLogOutAsksDialogHintLogout() {
        tap(R.id.tab4);
        View mine = main.mineFragment.requireView();
        assertTrue(TestSupport.texts(mine).contains("[zhang]"));
        assertTrue(TestSupport.texts(mine).contains("[测速工具]"));
        assertEquals(CollectActivity.class.getName(), mineOpens(R.id.tvCollect));
        assertEquals(FeekCommitActivity.class.getName(), mineOpens(R.id.tvFeedback));
        assertEquals(TestSpeedActivity.class.getName(), mineOpens(R.id.tvSpeed));
        // The logout dialog is shown by the mine fragment's child manager, not the activity's.
        FragmentManager fm = main.mineFragment.getChildFragmentManager();
        mine.findViewById(R.id.tvLogin).performClick();
        tapInDialog(fm, "DialogHintLogout", R.id.tvClickNo);
        assertEquals("7", CacheUtils.getLoginData().getUserId());
        mine.findViewById(R.id.tvLogin).performClick();
        tapInDialog(fm, "DialogHintLogout", R.id.tvClickYes);
        // Id and name are joined, so an empty result means both were cleared.
        assertEquals("", CacheUtils.getLoginData().getUserId() + CacheUtils.getUserPassword().getUserName());
        // Logout starts no screen; afterwards the same entry opens the login screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(LoginDH19Activity.class.getName(), mineOpens(R.id.tvLogin));
    }

    /** Opens the list from the bar's entry, taps the track at index (none when -1), back to the main screen. */
    private LocalMusicActivity pick(int index) {
        tap(R.id.localMusicEntry);
        // Built from the intent main started, as the system would do.
        LocalMusicActivity list = Robolectric.buildActivity(LocalMusicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Positions and ids coincide, and no item view is needed for the click.
        if (index >= 0) {
            ((ListView) list.findViewById(R.id.musicListView)).performItemClick(null, index, index);
        }
        // The pause and resume mimic returning from the list, which is when the bar refreshes.
        controller.pause().resume();
        return list;
    }

    /** The current track's name and the play button's icon. */
    private String music() {
        int icon = shadowOf(((ImageView) main.findViewById(R.id.musicPlay)).getDrawable()).getCreatedFromResId();
        // Per the assertions, the pause icon shows while a track plays and the start icon while it
        // does not.
        return app.currentMusic.getName() + (icon == R.mipmap.main_music_pause ? " pause" : " start");
    }

    @Test
    public void musicPickedTrackPlaysAndTheBarShowsItsNameAndProgressThenTheNextTrack() throws Exception {
        // The bar stays hidden until a track is chosen.
        assertEquals(View.GONE, main.findViewById(R.id.musicBar).getVisibility());
        LocalMusicActivity list = pick(1);
        assertTrue(TestSupport.texts(list.getWindow().getDecorView()).contains("[A] [B] [C]"));
        assertTrue(list.isFinishing());
        assertEquals("B pause", music());
        // Reading settle in seconds, as these timings imply, B has played about 3 of its 10
        // seconds, so progress is at least 2000 of a 10000 maximum.
        TestSupport.settle(3);
        assertTrue(TestSupport.texts(main.findViewById(R.id.musicBar)).contains("[B]"));
        ProgressBar progress = main.findViewById(R.id.musicProgress);
        assertEquals(10000, progress.getMax());
        assertTrue(progress.getProgress() >= 2000);
        // At 11 seconds, B has ended and C plays.
        TestSupport.settle(8);
        assertTrue(app.mediaPlayer.isPlaying());
        assertEquals("C pause", music());
        // A further 11 seconds outlasts C, the last track, and playback stops.
        TestSupport.settle(11);
        assertFalse(app.mediaPlayer.isPlaying());
    }

    @Test
    public void musicPlayStartsTheFirstTrackOrTogglesAndPreviousNextActOnlyInsideTheList() throws Exception {
        // Opens the list without choosing. Play with no current track starts A; a second tap
        // pauses it.
        pick(-1);
        tap(R.id.musicPlay);
        assertEquals("A pause", music());
        TestSupport.settle(1);
        tap(R.id.musicPlay);
        assertFalse(app.mediaPlayer.isPlaying());
        // Previous on the first track changes nothing while paused. After two nexts reach C and
        // play toggles it off, next on the last track changes nothing, and previous moves to B
        // with B playing.
        tap(R.id.musicPrevious);
        assertEquals("A start", music());
        tap(R.id.musicPlay);
        assertEquals("A pause", music());
        tap(R.id.musicNext);
        tap(R.id.musicNext);
        tap(R.id.musicPlay);
        tap(R.id.musicNext);
        assertEquals("C start", music());
        tap(R.id.musicPrevious);
        assertEquals("B pause", music());
    }

    @Test
    public void musicCloseAsksKind16ThenClearsThePlayerAsLeavingTheMainScreenDoes() {
        pick(0);
        tap(R.id.musicClose);
        // Tag PublicDialog; yes hides the bar and clears both app fields.
        assertTrue(tapInDialog(main.getSupportFragmentManager(), "PublicDialog", R.id.tvClickYes).contains("[音乐提醒]"));
        assertEquals(View.GONE, main.findViewById(R.id.musicBar).getVisibility());
        assertNull(app.mediaPlayer);
        assertNull(app.currentMusic);
        pick(0);
        // Destroying the main screen clears the player the same way.
        controller.pause().stop().destroy();
        assertNull(app.mediaPlayer);
        assertNull(app.currentMusic);
    }
}

/*
 * Checks the favorites and feedback screens opened from the mine tab. Favorites are written to
 * ListCacheConfig before CollectActivity is built. The tests then compare the rendered list and
 * the stored list after taps, selection and deletion in manage mode. A tap outside manage mode
 * must finish the screen and post the chosen place as a RefreshLineEvent. The feedback test checks
 * the character counter, the 200-character cap and the two submit outcomes.
 */
package com.rennolin.gohang195;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennolin.gohang195.entity.*;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;
import com.rennolin.gohang195.ui.CollectActivity;
import com.rennolin.gohang195.ui.FeekCommitActivity;
import com.velmevio.zxbddh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens the mine tab opens: favorites (CollectActivity) and feedback (FeekCommitActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainFavoritesFeedbackTest {
    /**
     * Set by onPicked only while this test is registered with EventBus.
     */
    private RefreshLineEvent picked;
    private CollectActivity collect;

    @Subscribe
    public void onPicked(RefreshLineEvent event) {
        picked = event;
    }

    private void openFavorites(String... names) {
        SharePreferenceUtils.put("isReadPrivacy", true);
        // Names are saved last to first, and the list shows them in the given order. For ("Home",
        // "Park"), Park is saved first with latitude 31, then Home with 30, and the screen shows
        // Home then Park, so the newest save comes first.
        for (int i = names.length - 1; i >= 0; i--) {
            PoiBean poi = new PoiBean();
            poi.setName(names[i]);
            poi.setLatitude(30 + i);
            // The second argument matches the 0 that stored() passes to getFavoriteList.
            ListCacheConfig.saveFavorite(poi, 0);
        }
        collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
    }

    /** The list's texts once laid out; taps the entry at position unless -1. */
    private String shownThenTap(int position) throws Exception {
        // Lets the RecyclerView lay out; findViewHolderForAdapterPosition returns null for a
        // position that has no laid-out holder.
        TestSupport.settle(0.25);
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        // TestSupport.texts yields the format seen in the assertions, each text in brackets after
        // a space, as in " [Home] [Park]".
        String shown = TestSupport.texts(list);
        if (position >= 0) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        return shown;
    }

    private View view(int id) {
        return collect.findViewById(id);
    }

    /** Delete, check the dialog is kind 1, confirm. */
    private void deleteAndConfirm() {
        view(R.id.deleteButton).performClick();
        // The dialog is looked up under the tag PublicDialog1. Its texts are read before the yes
        // tap dismisses it.
        assertTrue(MainScreenTest.tapInDialog(collect.getSupportFragmentManager(), "PublicDialog1", R.id.tvClickYes)
                .contains("[是否确定删除？]"));
    }

    private static String stored() {
        StringBuilder names = new StringBuilder();
        // Names are joined with no separator, so Home and Shop give "HomeShop".
        ListCacheConfig.getFavoriteList(0).forEach(p -> names.append(p.getName()));
        return names.toString();
    }

    @Test
    public void favoritesListedAndATapHandsThePlaceBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openFavorites("Home", "Park");
        // Registered only around the tap, so picked holds the event the tap posts.
        EventBus.getDefault().register(this);
        // Position 1 is Park, which must come back in the event after the screen finishes.
        assertEquals(" [Home] [Park]", shownThenTap(1));
        EventBus.getDefault().unregister(this);
        assertTrue(collect.isFinishing());
        assertEquals("Park", picked.getPoiBean().getName());
    }

    @Test
    public void favoritesDeleteWithNoneSelectedToastsAndCancelLeavesManageMode() {
        openFavorites("Home");
        view(R.id.manageButton).performClick();
        assertEquals(View.VISIBLE, view(R.id.bottomBar).getVisibility());
        // With nothing selected, confirming only toasts, and storage keeps Home.
        deleteAndConfirm();
        assertEquals("请选择要删除的地点数据", ShadowToast.getTextOfLatestToast());
        assertEquals("Home", stored());
        view(R.id.cancelButton).performClick();
        assertEquals(View.GONE, view(R.id.bottomBar).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.manageButton).getVisibility());
    }

    @Test
    public void favoritesDeleteRemovesTheSelectedOrAllFromStorageAndListThenShowsEmpty() throws Exception {
        openFavorites("Home", "Park", "Shop");
        view(R.id.manageButton).performClick();
        // In manage mode a tap selects the entry instead of handing it back; position 1 is Park.
        shownThenTap(1);
        deleteAndConfirm();
        assertEquals("HomeShop", stored());
        // Passing -1 reads the list without tapping. After deletion the list shows the other two,
        // and manage mode has ended with the bottom bar hidden.
        assertEquals(" [Home] [Shop]", shownThenTap(-1));
        assertEquals(View.GONE, view(R.id.bottomBar).getVisibility());
        view(R.id.manageButton).performClick();
        // Selecting all and deleting empties storage and swaps the content layout for the empty
        // layout.
        view(R.id.selectAllButton).performClick();
        deleteAndConfirm();
        assertEquals("", stored());
        assertEquals(View.VISIBLE, view(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.contentLayout).getVisibility());
    }

    @Test
    public void feedbackCountsCutsAt200AndSubmitsOnlyText() {
        FeekCommitActivity feedback = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();
        EditText remark = feedback.findViewById(R.id.etRemark);
        TextView counter = feedback.findViewById(R.id.tvN);
        assertEquals(feedback.getString(R.string.tsyj), ((TextView) feedback.findViewById(R.id.mTitle)).getText().toString());
        // Three spaces count as 3 in the counter, but submitting treats them as no content: a
        // toast appears and the screen stays open.
        remark.setText("   ");
        assertEquals("3/200", counter.getText().toString());
        feedback.findViewById(R.id.clickLayout).performClick();
        assertEquals(feedback.getString(R.string.qsrndnr), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Appending 250 characters to the 3 spaces would give 253, but the field keeps 200.
        remark.append("x".repeat(250));
        assertEquals(200, remark.length());
        assertEquals("200/200", counter.getText().toString());
        // With real text, submit toasts and finishes the screen.
        feedback.findViewById(R.id.clickLayout).performClick();
        assertEquals(feedback.getString(R.string.ycjtj), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
